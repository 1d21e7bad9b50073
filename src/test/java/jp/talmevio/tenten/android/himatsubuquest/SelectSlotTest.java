/*
 * Opens the slot screen from slot 0's title, deletes a save with repeated presses and picks
 * another slot. Robolectric only records started activities, so each recorded intent is launched
 * by hand with Screen.start. Choosing slot 2 must start MainActivity with slot extra 2, finish the
 * slot screen, and load that slot's level 3.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectSlotTest {
	/** Job 7: a slot's delete button clears it on the ninth press; choosing a slot starts the game on it. */
	@Test
	public void deleteAfterNinePressesAndSelectStartsGame() {
		Context app = RuntimeEnvironment.getApplication();
		// The file ending in 1 is the one the delete button at (152, 110) clears.
		SharedPreferences slot2 = app.getSharedPreferences("PREF_HIMATSUBU_QUEST1", Context.MODE_PRIVATE);
		slot2.edit().putInt("PREF_KEY_STATUS_LEVEL", 7).commit();
		app.getSharedPreferences("PREF_HIMATSUBU_QUEST2", Context.MODE_PRIVATE).edit()
				.putInt("PREF_KEY_STATUS_LEVEL", 3).commit();
		Screen s = new Screen(new Intent(app, MainActivity.class).putExtra("INTENT_KEY_SLOT_NO", 0));
		s.run(1000);
		s.tap(136, 137);
		// The tap only records the start; Screen.start builds and resumes the slot screen it
		// names.
		s.start(shadowOf(s.activity).getNextStartedActivity());
		s.run(1000);

		// Eight presses must leave the key in place; only the ninth clears it.
		for (int i = 0; i < 8; i++) {
			s.tap(152, 110);
		}
		assertTrue(slot2.contains("PREF_KEY_STATUS_LEVEL"));
		s.tap(152, 110);
		assertFalse(slot2.contains("PREF_KEY_STATUS_LEVEL"));

		s.tap(70, 160);
		Intent next = shadowOf(s.activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("INTENT_KEY_SLOT_NO", -1));
		assertTrue(s.activity.isFinishing());
		// No extra game time is run, because the level is already loaded when the activity is set
		// up.
		s.start(next);
		Object process = Screen.field(s.activity, "mGameProcess");
		assertEquals(3, ((Status) Screen.field(process, "mStatus")).getStatusBean().getLevel());
	}
}
