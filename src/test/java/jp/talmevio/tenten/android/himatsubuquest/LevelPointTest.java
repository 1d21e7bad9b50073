/*
 * Seeds slot 0 with 2 level points, starts the game, taps the level button and checks through the
 * window stack that LevelPointWindow is on top. Three stat taps follow: the first two spend the
 * points (2 to 1 to 0), the third comes at zero. Closing the window leaves no window open and the
 * level button disabled.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.talmevio.tenten.android.himatsubuquest.window.LevelPointWindow;
import jp.talmevio.tenten.android.himatsubuquest.window.WindowManager;

@RunWith(RobolectricTestRunner.class)
public class LevelPointTest {
	/** Issue 4: the level button opens LevelPointWindow; points raise stats and stop at 0. */
	@Test
	public void levelPointsRaiseStatsAndStopAtZero() {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("PREF_HIMATSUBU_QUEST", Context.MODE_PRIVATE).edit()
				.putInt("PREF_KEY_STATUS_HAVE_POINT", 2).commit();
		Screen s = new Screen(new Intent(app, MainActivity.class).putExtra("INTENT_KEY_SLOT_NO", 0));
		s.run(1000);
		Object process = Screen.field(s.activity, "mGameProcess");
		WindowManager wm = (WindowManager) Screen.field(process, "mWindowManager");
		StatusBean b = ((Status) Screen.field(process, "mStatus")).getStatusBean();
		s.tap(143, 105);
		s.tap(111, 14);
		assertTrue(((Stack<?>) Screen.field(wm, "mActiveWindowStack")).peek() instanceof LevelPointWindow);

		s.tap(35, 62);
		assertEquals(2, b.getPower());
		assertEquals(1, b.getHavePoint());
		s.tap(35, 126);
		// No points are left when this tap arrives; that is the stop-at-zero case.
		s.tap(35, 190);
		assertEquals(2, b.getStrength());
		assertEquals(10, b.getMaxLife());
		assertEquals(1, b.getLucky());
		assertEquals(0, b.getHavePoint());

		s.tap(100, 257);
		assertFalse(wm.isOpen());
		// With zero points the level button must end up disabled.
		assertFalse(((GameButton) Screen.field(process, "mLevelButton")).isEnable());
	}
}
