package jp.talmevio.tenten.android.himatsubuquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

	private static StatusBean bean(Screen s) {
		return ((Status) Screen.field(process(s), "mStatus")).getStatusBean();
	}

	private static MainProcess process(Screen s) {
		return (MainProcess) Screen.field(s.activity, "mGameProcess");
	}

	private static Screen play(Object... kv) {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences.Editor e = app.getSharedPreferences("PREF_HIMATSUBU_QUEST", 0).edit()
				.putInt("PREF_KEY_STATUS_POWER", 500).putInt("PREF_KEY_STATUS_SPEED", 100).putInt("PREF_KEY_STATUS_LIFE", 9999).putInt("PREF_KEY_STATUS_MAX_LIFE", 9999);
		for (int i = 0; i < kv.length; i += 2) {
			String k = "PREF_KEY_STATUS_" + kv[i];
			Object v = kv[i + 1];
			if (v instanceof Long) e.putLong(k, (Long) v);
			else if (v instanceof Integer) e.putInt(k, (Integer) v);
			else e.putBoolean(k, (Boolean) v);
		}
		e.commit();
		Screen s = new Screen(new Intent(app, MainActivity.class).putExtra("INTENT_KEY_SLOT_NO", 0));
		s.run(1000);
		s.tap(140, 105);
		return s;
	}

	private static Object enter(Screen s) {
		MainProcess p = process(s);
		float side = ((Status) Screen.field(p, "mStatus")).getStatusBean().getNowDistance() == 0 ? 50 : 150;
		for (int i = 0; i < 300 && Screen.field(p, "mTargetHouse") == null; i++) {
			s.touch(side, 200, 100);
		}
		s.tap(((HouseObject) Screen.field(p, "mTargetHouse")).getPosX() + 24, 40);
		return top(s);
	}

	private static Object top(Screen s) {
		return ((Stack<?>) Screen.field(Screen.field(process(s), "mWindowManager"), "mActiveWindowStack")).peek();
	}
}
