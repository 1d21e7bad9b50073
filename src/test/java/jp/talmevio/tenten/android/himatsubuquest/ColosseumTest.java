package jp.talmevio.tenten.android.himatsubuquest;

import static jp.talmevio.tenten.android.himatsubuquest.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.talmevio.tenten.android.himatsubuquest.window.WindowManager;

@RunWith(RobolectricTestRunner.class)
public class ColosseumTest {
	/** Job 18: tapping the slime king down wins its weapon, the equip button wears it and back leaves. */
	@Test
	public void colosseumWinGivesBossWeapon() {
		Screen s = play("NOW_DISTANCE", 1L);
		Object w = enter(s);
		s.tap(100, 180);
		s.run(2000);
		for (int i = 0; i < 300 && (Integer) Screen.field(w, "mBossLife") > 0; i++) {
			s.touch(100, 100, 30);
		}
		s.run(500);
		StatusBean b = bean(s);
		assertEquals("WIN", String.valueOf(Screen.field(w, "mState")));
		assertTrue(b.hasWeapon(WEAPON.GEL_BLADE));
		s.tap(150, 215);
		assertEquals(WEAPON.GEL_BLADE, b.getNowEquipWeapon());
		s.tap(100, 240);
		assertFalse(((WindowManager) Screen.field(process(s), "mWindowManager")).isOpen());
	}

	/** Job 18: with hard mode switched on in the settings the idle player soon loses, gets nothing, and may retry. */
	@Test
	public void hardColosseumFromSettingsLosesAndRetries() {
		Screen s = play("NOW_DISTANCE", 1L);
		s.tap(80, 254);
		s.tap(100, 86);
		s.tap(100, 257);
		Object w = enter(s);
		s.tap(100, 180);
		s.run(20000);
		assertEquals("LOSE", String.valueOf(Screen.field(w, "mState")));
		assertFalse(bean(s).hasWeapon(WEAPON.GEL_BLADE));
		s.tap(100, 180);
		assertEquals("START_WAIT", String.valueOf(Screen.field(w, "mState")));
		assertEquals(100, Screen.field(w, "mPlayerLife"));
	}
}
