/*
 * Exercises the game-clear flow end to end through Screen. start seeds slot 0 with a strong hero
 * at a chosen distance and best king time, then launches MainActivity. fight closes the title and
 * walks until the game process's clear button turns on. boast taps a button and returns the share
 * URL that was started for result. The tests then check the best times, the share text, the castle
 * window's type, the reset distance and the best hell time saved on pause.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class ClearTest {
	/**
	 * Every share URL must begin with this prefix; the tests then look for URL-encoded message
	 * fragments after it.
	 */
	private static final String SHARE = "https://twitter.com/intent/tweet?text=";

	/** A strong hero saved at that distance, under the title. */
	private Screen start(long distance, int bestKing) {
		Context app = RuntimeEnvironment.getApplication();
		// commit() writes synchronously, so the values are stored before the activity reads them
		// while it is created; the 99999 stats make the hero strong enough to win the fight inside
		// fight's loop.
		app.getSharedPreferences("PREF_HIMATSUBU_QUEST", Context.MODE_PRIVATE).edit()
				.putLong("PREF_KEY_STATUS_NOW_DISTANCE", distance).putInt("PREF_KEY_STATUS_LEVEL", 7)
				.putLong("PREF_KEY_STATUS_MONEY", 1234).putInt("PREF_KEY_STATUS_LIFE", 99999)
				.putInt("PREF_KEY_STATUS_MAX_LIFE", 99999).putInt("PREF_KEY_STATUS_POWER", 99999)
				.putInt("PREF_KEY_STATUS_SPEED", 99999).putInt("PREF_KEY_STATUS_STRENGTH", 99999)
				.putInt("PREF_KEY_HELL_TIME", 30).putInt("PREF_KEY_BEST_KING_TIME", bestKing).commit();
		// Slot 0 matches the unsuffixed preference name written above, as MainActivityTest shows
		// slot 1 reading the name ending in 1.
		Screen screen = new Screen(new Intent(app, MainActivity.class).putExtra("INTENT_KEY_SLOT_NO", 0));
		// Half a second of game time lets the title window open before the first tap.
		screen.run(500);
		return screen;
	}

	/** Closes the title, walks toward x until the clear buttons show; returns the hell time then. */
	private int fight(Screen screen, float x) {
		screen.tap(143, 105);
		// The clear button is reached by reflection through mGameProcess; the loop below polls its
		// enabled state.
		GameButton clear = (GameButton) Screen.field(Screen.field(screen.activity, "mGameProcess"), "mClearButton");
		// Each pass is one second of held touch at (x, 150), so the cap is 60 s of game time; the
		// assertTrue after the loop fails if the cap is reached first.
		for (int i = 0; i < 60 && !clear.isEnable(); i++) {
			screen.touch(x, 150, 1000);
		}
		assertTrue(clear.isEnable());
		return Global.getInstance().getHellTimeSec();
	}

	private static String boast(Screen screen, float x, float y) {
		screen.tap(x, y);
		// getNextStartedActivityForResult also consumes the recorded start, so each boast call
		// sees only the latest share.
		IntentForResult next = shadowOf(screen.activity).getNextStartedActivityForResult();
		assertEquals(5, next.requestCode);
		assertEquals(Intent.ACTION_VIEW, next.intent.getAction());
		return next.intent.getDataString();
	}

	private static Object window(Screen screen, String name) {
		// Follows mGameProcess, then mWindowManager, then the named field, so a window can be read
		// even when it is not on top of the stack.
		return Screen.field(Screen.field(Screen.field(screen.activity, "mGameProcess"), "mWindowManager"), name);
	}

	/** Job 19 (and 20's clear boast): beating Satan shows the clear buttons, keeps the best time, and the castle opens its clear window. */
	@Test
	public void beatingSatanClearsTheGame() throws Exception {
		Screen screen = start(104, 0);
		int hell = fight(screen, 150);
		// No best hell time was seeded, so this run's time becomes the best.
		assertEquals(hell, Global.getInstance().getBestHellTimeSec());
		String url = boast(screen, 50, 45);
		// The expected fragment is URL-encoded as UTF-8 so that it matches the encoded data
		// string; the URL is also the failure message.
		assertTrue(url, url.startsWith(SHARE) && url.contains(URLEncoder.encode("地獄攻略タイム" + hell + "秒", "UTF-8")));

		screen.tap(50, 70);
		screen.run(1000);
		assertEquals("CASTLE_CLEAR", String.valueOf(Screen.field(window(screen, "mHomeWindow"), "mType")));
		Status status = (Status) Screen.field(Screen.field(screen.activity, "mGameProcess"), "mStatus");
		assertEquals(0, status.getStatusBean().getNowDistance());
		// Pausing triggers the save, and the -1 default tells a missing key apart from a stored
		// time.
		new Instrumentation().callActivityOnPause(screen.activity);
		assertEquals(hell, screen.activity.getSharedPreferences("PREF_HIMATSUBU_QUEST", Context.MODE_PRIVATE)
				.getInt("PREF_KEY_BEST_HELL_TIME", -1));
	}

	/** Job 19: beating the king of hell opens the all-clear window; a slower time keeps the better best. */
	@Test
	public void beatingTheKingOfHellClearsAll() throws Exception {
		// The seeded best king time of 5 s should survive, so this run must take longer than that
		// to clear.
		Screen screen = start(-100, 5);
		int hell = fight(screen, 50);
		assertEquals(5, Global.getInstance().getBestKingTimeSec());
		String url = boast(screen, 50, 45);
		// The boast quotes this run's time, not the kept best.
		assertTrue(url, url.contains(URLEncoder.encode("王様攻略タイム" + hell + "秒", "UTF-8")));
		screen.tap(50, 70);
		screen.run(1000);
		assertEquals("CASTLE_ALL_CLEAR", String.valueOf(Screen.field(window(screen, "mHomeWindow"), "mType")));
	}

	/** Job 20: the field's boast button shares the status; under the title it does nothing. */
	@Test
	public void fieldBoastSharesStatus() throws Exception {
		Screen screen = start(0, 0);
		// Under the title the same button starts nothing, which the assertNull checks.
		screen.tap(25, 254);
		assertNull(shadowOf(screen.activity).getNextStartedActivityForResult());

		screen.tap(143, 105);
		String url = boast(screen, 25, 254);
		// The seeded money of 1234 appears as 1k, so money is shown in whole thousands.
		assertTrue(url, url.startsWith(SHARE) && url.contains(URLEncoder.encode("暇過ぎて0分【Lv:7,", "UTF-8"))
				&& url.contains(URLEncoder.encode(",金:1kG,", "UTF-8")));
	}
}
