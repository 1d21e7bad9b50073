/*
 * Robolectric tests drive the title screen through the Screen helper. Each test starts
 * MainActivity for save slot 0, taps screen points and then checks the game's state. That state
 * comes from private fields read by name with Screen.field, from Global settings, and from the
 * shared preferences written when the activity pauses. The helpers below start the game, find the
 * window manager and its top window, and force the save.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import jp.talmevio.tenten.android.gamelib.SoundManager;
import jp.talmevio.tenten.android.himatsubuquest.window.SettingWindow;
import jp.talmevio.tenten.android.himatsubuquest.window.TitleWindow;
import jp.talmevio.tenten.android.himatsubuquest.window.TutorialWindow;
import jp.talmevio.tenten.android.himatsubuquest.window.WindowManager;

@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	/**
	 * Builds the android.resource URI for the field BGM id, so tests can match it against the
	 * player's data source.
	 */
	private static DataSource fieldBgm() {
		return DataSource.toDataSource("android.resource://"
				+ RuntimeEnvironment.getApplication().getPackageName() + "/" + MyConstants.BGM_ID_FIELD);
	}

	private Screen start() {
		// The shadow player can only prepare a source that has media info registered.
		// MediaInfo(100, 0) gives it a duration of 100 ms and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(fieldBgm(), new ShadowMediaPlayer.MediaInfo(100, 0));
		Context app = RuntimeEnvironment.getApplication();
		// Asks for save slot 0.
		Screen s = new Screen(new Intent(app, MainActivity.class).putExtra("INTENT_KEY_SLOT_NO", 0));
		s.run(1000);
		return s;
	}

	private static WindowManager wm(Screen s) {
		return (WindowManager) Screen.field(Screen.field(s.activity, "mGameProcess"), "mWindowManager");
	}

	private static Object top(Screen s) {
		// Stack.peek throws when the stack is empty, so call this only while a window is open.
		return ((Stack<?>) Screen.field(wm(s), "mActiveWindowStack")).peek();
	}

	private static SharedPreferences pausedSave(Screen s) {
		// Runs onPause, which the tests count on to write the settings before the preferences are
		// read back.
		new Instrumentation().callActivityOnPause(s.activity);
		return s.activity.getSharedPreferences("PREF_HIMATSUBU_QUEST", Context.MODE_PRIVATE);
	}

	/** A button caption's full-width character whose second Shift_JIS byte is 0x5C is no escape. */
	@Test
	public void captionLengthSkipsFullWidthTrailByte() {
		// The expected 4 equals the four characters of the string, so the backslash after ソ is
		// counted as plain text.
		assertEquals(4, GameCalc.calcLength("\u30bd\\h\u30a2"));
	}

	/** Job 2: "game start" closes the title, the field BGM plays and a held touch walks the hero. */
	@Test
	public void gameStartClosesTitleAndPlaysFieldBgm() {
		Screen s = start();
		// (143, 105) is the "game start" button. Later tests reuse this tap to reach the field.
		s.tap(143, 105);
		assertFalse(wm(s).isOpen());
		MediaPlayer bgm = (MediaPlayer) Screen.field(Global.getInstance().getSoundManager(), "mBgm");
		assertTrue(bgm.isPlaying());
		assertEquals(fieldBgm(), shadowOf(bgm).getDataSource());
		Player p = (Player) Screen.field(Screen.field(s.activity, "mGameProcess"), "mPlayer");
		float x = p.getPosX();
		// A 500-long hold at (150, 150) must raise the hero's x, so this point must lie to the
		// hero's right.
		s.touch(150, 150, 500);
		assertTrue(p.getPosX() > x);
	}

	/** Job 3: "switch record" starts the slot screen and ends the game activity. */
	@Test
	public void switchRecordStartsSlotScreen() {
		Screen s = start();
		s.tap(136, 137);
		Intent next = shadowOf(s.activity).getNextStartedActivity();
		assertEquals(SelectSlotActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(s.activity.isFinishing());
	}

	/** Job 4: the 7-page tutorial: back and next stop at the ends, info fills the text, finish closes. */
	@Test
	public void tutorialPagesInfoAndFinish() {
		Screen s = start();
		s.tap(48, 100);
		TutorialWindow t = (TutorialWindow) top(s);
		// Back on page 0 leaves the index at 0, the lower end.
		s.tap(42, 252);
		assertEquals(0, Screen.field(t, "mPageIndex"));
		s.tap(102, 252);
		// (34, 92) is the info button, which fills mInfo for the current page.
		s.tap(34, 92);
		assertEquals(1, Screen.field(t, "mPageIndex"));
		assertFalse(((String[]) Screen.field(t, "mInfo"))[0].isEmpty());
		s.tap(42, 252);
		assertEquals(0, Screen.field(t, "mPageIndex"));
		// Seven taps of next from page 0 would reach 7, but the index stops at 6, the last of the
		// seven pages.
		for (int i = 0; i < 7; i++) {
			s.tap(102, 252);
		}
		assertEquals(6, Screen.field(t, "mPageIndex"));
		s.tap(162, 252);
		assertTrue(top(s) instanceof TitleWindow);
	}

	/** Job 5: the title's BGM and sound switches silence the game, are saved and come back on restart. */
	@Test
	public void bgmAndSoundSwitchesAreSaved() {
		Screen s = start();
		SoundManager sm = Global.getInstance().getSoundManager();
		SoundPool pool = (SoundPool) Screen.field(sm, "mSoundPool");
		// Turns BGM off, then sound off. The click sound is still recorded from these taps.
		s.tap(70, 207);
		s.tap(126, 207);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.se_maoudamashii_system37));
		assertFalse(sm.isBgmEnable());
		assertFalse(sm.isSoundEnable());
		// Clears the record, so the next check sees only sounds played after sound was turned off.
		shadowOf(pool).clearPlayed();
		s.tap(143, 105);
		assertFalse(wm(s).isOpen());
		// With BGM off, entering the field creates no player.
		assertNull(Screen.field(sm, "mBgm"));
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.se_maoudamashii_system37));
		SharedPreferences save = pausedSave(s);
		assertFalse(save.getBoolean("PREF_KEY_BGM_ENABLE", true));
		assertFalse(save.getBoolean("PREF_KEY_SOUND_ENABLE", true));
		// A fresh start must read both switches back from the saved preferences.
		start();
		assertFalse(Global.getInstance().getSoundManager().isBgmEnable());
		assertFalse(Global.getInstance().getSoundManager().isSoundEnable());
	}

	/** Job 6: the title's detailed settings flip all six switches, back returns, the save keeps them. */
	@Test
	public void detailedSettingsFromTitleAreSaved() {
		Screen s = start();
		s.tap(98, 236);
		assertTrue(top(s) instanceof SettingWindow);
		for (int i = 0; i < 6; i++) {
			// Rows sit 34 apart from y = 52: 52, 86, 120, 154, 188 and 222. Each tap flips one
			// switch away from its default.
			s.tap(100, 52 + 34 * i);
		}
		s.tap(100, 257);
		assertTrue(top(s) instanceof TitleWindow);
		Global g = Global.getInstance();
		assertTrue(g.isAutoPet() && g.isHardColosseum());
		assertFalse(g.isDrawPlayerStatus() || g.isDrawEnemyStatus() || g.isHitEffect() || g.isCriticalEffect());
		SharedPreferences save = pausedSave(s);
		assertTrue(save.getBoolean("PREF_KEY_AUTO_PET_ENABLE", false));
		assertTrue(save.getBoolean("PREF_KEY_HARD_COLOSSEUM", false));
		assertFalse(save.getBoolean("PREF_KEY_DRAW_PLAYER_STATUS", true));
		assertFalse(save.getBoolean("PREF_KEY_DRAW_ENEMY_STATUS", true));
		assertFalse(save.getBoolean("PREF_KEY_HIT_EFFECT", true));
		assertFalse(save.getBoolean("PREF_KEY_CRITICAL_EFFECT", true));
	}

	/** Issue 4: a setting switched off from the field's settings button is off in Global and the save. */
	@Test
	public void fieldSettingSwitchedOffIsSaved() {
		Screen s = start();
		s.tap(143, 105);
		s.tap(80, 254);
		assertTrue(top(s) instanceof SettingWindow);
		// 188 = 52 + 34 × 4, the row for the hit effect switch.
		s.tap(100, 188);
		s.tap(100, 257);
		assertFalse(wm(s).isOpen());
		assertFalse(Global.getInstance().isHitEffect());
		assertFalse(pausedSave(s).getBoolean("PREF_KEY_HIT_EFFECT", true));
	}
}
