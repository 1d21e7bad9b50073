/*
 * Seeds two save slots with different last play times, then launches through the package's
 * launcher intent. It checks that Global chose the more recent slot and its preference name, that
 * the status loaded that slot's level, and that a window, the title, is open.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.talmevio.tenten.android.himatsubuquest.window.WindowManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/** Job 1: the launcher picks the most recently played slot and opens the title over the field. */
	@Test
	public void startPicksLatestSlotAndOpensTitle() {
		Context app = RuntimeEnvironment.getApplication();
		// 200 is later than 100, so slot 1 wins, and its preference name is the base name with 1
		// appended.
		app.getSharedPreferences("PREF_HIMATSUBU_QUEST1", Context.MODE_PRIVATE).edit()
				.putLong("PREF_KEY_STATUS_LAST_PLAY_TIME", 200).putInt("PREF_KEY_STATUS_LEVEL", 7).commit();
		app.getSharedPreferences("PREF_HIMATSUBU_QUEST2", Context.MODE_PRIVATE).edit()
				.putLong("PREF_KEY_STATUS_LAST_PLAY_TIME", 100).commit();
		Screen screen = new Screen(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// One second of game time lets the title window open before isOpen is checked.
		screen.run(1000);

		assertEquals(1, Global.getInstance().getSaveSlotNo());
		assertEquals("PREF_HIMATSUBU_QUEST1", Global.getInstance().getPrefName());
		MainProcess process = (MainProcess) Screen.field(screen.activity, "mGameProcess");
		assertEquals(7, ((Status) Screen.field(process, "mStatus")).getStatusBean().getLevel());
		assertTrue(((WindowManager) Screen.field(process, "mWindowManager")).isOpen());
	}
}
