/*
 * Tests movement on the field. seed writes a distance, a 30 s hell time and 10 of 100 life to the
 * preferences and returns an intent with no slot extra. start launches it, optionally taps game
 * start, then caches the process and the live status bean by reflection. walk holds short touches
 * until the distance changes. Together they cover floor changes at the edges, the castle gate,
 * cloud drift, saving and restoring on pause and resume, and the Back key.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FieldTest {
	/**
	 * The file seed writes to and the save test reads back from.
	 */
	private final SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("PREF_HIMATSUBU_QUEST", Context.MODE_PRIVATE);
	private Screen screen;
	private MainProcess process;
	/**
	 * The live bean the game mutates, so assertions see its changes without reloading.
	 */
	private StatusBean bean;

	private Intent seed(long distance) {
		// Life 10 of 100 leaves room for the restore check: 10 plus 50 is still under the maximum.
		pref.edit().putLong("PREF_KEY_STATUS_NOW_DISTANCE", distance).putInt("PREF_KEY_HELL_TIME", 30)
				.putInt("PREF_KEY_STATUS_MAX_LIFE", 100).putInt("PREF_KEY_STATUS_LIFE", 10).commit();
		return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
	}

	private void start(long distance, boolean gameStart) {
		screen = new Screen(seed(distance));
		screen.run(500);
		if (gameStart) {
			screen.tap(140, 105);
		}
		// Read after start, so it belongs to the activity the latest Screen built.
		process = (MainProcess) Screen.field(screen.activity, "mGameProcess");
		bean = ((Status) Screen.field(process, "mStatus")).getStatusBean();
	}

	private void walk(float x, long distance) {
		// The loop stops as soon as the distance moves; its cap is 100 touches of 100 ms, or 10 s
		// of game time, and callers assert the new distance.
		for (int i = 0; i < 100 && bean.getNowDistance() == distance; i++) {
			screen.touch(x, 150, 100);
		}
	}

	/** Job 8: the clock follows the time, the hell timer counts at 10.0 km; walking off the left then right edge changes floor. */
	@Test
	public void walkingOffEdgesChangesFloorAndHellTimer() throws InterruptedException {
		start(100, true);
		// A real sleep is needed because the clock is compared with System.currentTimeMillis,
		// within 1000 ms, and the timer must pass the seeded 30.
		Thread.sleep(1000);
		screen.run(100);
		assertTrue(Global.getInstance().getHellTimeSec() > 30);
		assertEquals(System.currentTimeMillis(), ((Calendar) Screen.field(process, "mCalendar")).getTimeInMillis(), 1000);

		Player player = (Player) Screen.field(process, "mPlayer");
		// Leaving the left edge of 100 lands on 99, resets the hell timer to 0 and puts the
		// player, facing left, near x 175 within 2 units.
		walk(50, 100);
		assertEquals(99, bean.getNowDistance());
		assertEquals(0, Global.getInstance().getHellTimeSec());
		assertTrue(player.isLeft());
		assertEquals(175, player.getPosX(), 2);

		walk(150, 99);
		assertEquals(100, bean.getNowDistance());
		assertFalse(player.isLeft());
		assertEquals(-15, player.getPosX(), 2);
	}

	/** Job 8: at the castle the left edge is closed until hell has been cleared once. */
	@Test
	public void castleLeftEdgeOpensOnlyAfterHellCleared() {
		start(0, true);
		Player player = (Player) Screen.field(process, "mPlayer");
		// Three seconds held toward the left at the castle leave the distance at 0 and the player
		// above x -3, stopped at the edge.
		screen.touch(50, 150, 3000);
		assertEquals(0, bean.getNowDistance());
		assertTrue(player.getPosX() > -3);

		// Setting any best hell time on the Global singleton opens the gate, so the same walk now
		// reaches -1.
		Global.getInstance().setBestHellTimeSec(100);
		walk(50, 0);
		assertEquals(-1, bean.getNowDistance());
	}

	/** Issue 5 / job 8: clouds stand still under the title and drift left once the game starts. */
	@Test
	public void cloudsDriftOnceGameStarts() {
		start(0, false);
		List<?> clouds = (List<?>) Screen.field(Screen.field(process, "mCloudManager"), "mCloudList");
		float before = xSum(clouds);
		screen.run(1000);
		// A delta of 0 demands the summed positions stay exactly unchanged under the title.
		assertEquals(before, xSum(clouds), 0);

		screen.tap(140, 105);
		before = xSum(clouds);
		screen.run(500);
		assertTrue(xSum(clouds) < before);
	}

	private static float xSum(List<?> clouds) {
		float sum = 0;
		for (Object c : clouds) {
			// A sum detects any single cloud moving left; an empty list sums to 0 and would fail
			// the drift check.
			sum += ((AbstractObject) c).getPosX();
		}
		return sum;
	}

	/** Job 21: leaving saves; coming back 50 s later gives 50 life and 50 s of hell time; a clock set back takes no life. */
	@Test
	public void leavingSavesAndComingBackRestoresLife() {
		start(101, true);
		// Walking from 101 down to 100 before pausing shows the save stores the current floor, not
		// the seed.
		walk(50, 101);
		Instrumentation instrumentation = new Instrumentation();
		instrumentation.callActivityOnPause(screen.activity);
		assertEquals(100, pref.getLong("PREF_KEY_STATUS_NOW_DISTANCE", 0));
		int hell = Global.getInstance().getHellTimeSec();
		int life = bean.getLife();

		// The last play time is moved 50 000 ms back, and resuming adds 1 life and 1 hell second
		// per elapsed second: 50 s gives 50 of each.
		pref.edit().putLong("PREF_KEY_STATUS_LAST_PLAY_TIME", System.currentTimeMillis() - 50000).commit();
		instrumentation.callActivityOnResume(screen.activity);
		assertEquals(life + 50, bean.getLife());
		assertEquals(hell + 50, Global.getInstance().getHellTimeSec());

		instrumentation.callActivityOnPause(screen.activity);
		// A last play time in the future gives a negative gap, which must take no life, leaving it
		// at life + 50.
		pref.edit().putLong("PREF_KEY_STATUS_LAST_PLAY_TIME", System.currentTimeMillis() + 50000).commit();
		instrumentation.callActivityOnResume(screen.activity);
		assertEquals(life + 50, bean.getLife());
	}

	/** Job 22: the Back key ends the game through the cut-in; other keys do not. */
	@Test
	public void backKeyEndsGame() {
		start(0, true);
		screen.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(screen.activity.isFinishing());
		screen.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.activity.isFinishing());
	}
}
