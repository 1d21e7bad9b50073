/*
 * Robolectric tests of the game library, with native graphics so that bitmaps and canvas drawing
 * produce real pixels. They check random bounds, digit counts, font cells, the cells drawNum
 * paints, delayed sound timing, the sound switches and an activity's frame rate and touch mapping.
 * TinyActivity and TinyProcess give the activity a game that only counts frames and records
 * touches.
 */
package jp.talmevio.tenten.android.gamelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import jp.talmevio.tenten.android.himatsubuquest.R;
import jp.talmevio.tenten.android.himatsubuquest.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameLibTest {
	/** getRandomInt draws from [min, max); calcDigit counts digits, 1 for 0. */
	@Test
	public void randomBoundsAndDigits() {
		// 300 draws from three values; comparing the whole set checks both that nothing falls
		// outside [3, 6) and that each value appears.
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 300; i++) {
			seen.add(CalcUtil.getRandomInt(3, 6));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(3, 4, 5)), seen);
		assertEquals(1, CalcUtil.calcDigit(0));
		assertEquals(1, CalcUtil.calcDigit(9));
		assertEquals(2, CalcUtil.calcDigit(10));
		assertEquals(5, CalcUtil.calcDigit(99999));
	}

	/** Font cells: ASCII as is, katakana at 0xA1.., "\h" hiragana at XOR 0x40, "\k" back; null is empty. */
	@Test
	public void okdStringCells() {
		// Traced: 0xFF71 - 0xFF60 + 0xA0 = 0xB1 and 0xFF9E gives 0xDE; after \h they XOR to 0xF1
		// and 0x9E; \k returns to 0xB1, and 0xFF61 gives 0xA1.
		assertArrayEquals(new int[] { 'A', 0xB1, 0xDE, 0xF1, 0x9E, 0xB1, 0xA1 },
				new OkdString("A\uff71\uff9e\\h\uff71\uff9e\\k\uff71\uff61").mCells);
		assertEquals(0, new OkdString(null).mCells.length);
	}

	/** drawNum: right-aligned digits, leading zeros blank, -1 in one cell is the cell before '0'. */
	@Test
	public void drawNumCells() {
		Bitmap font = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		// Each font pixel is opaque with red equal to its cell index, so the red of a drawn pixel
		// names the cell.
		for (int c = 0; c < 256; c++) {
			font.setPixel(c % 16, c / 16, Color.argb(255, c, 0, 0));
		}
		DrawController dc = new DrawController(Collections.singletonMap(1, font),
				Collections.singletonMap(1, new BitmapInfo(1, 16, 16, 16, 16, 1, 1)));
		assertArrayEquals(new int[] { -1, -1, '7' }, cells(dc, 7, 3));
		// 305 in four places: '5', then 30 gives '0', then 3 gives '3', and rest 0 ends the loop,
		// leaving place 0 blank.
		assertArrayEquals(new int[] { -1, '3', '0', '5' }, cells(dc, 305, 4));
		assertArrayEquals(new int[] { -1, '0' }, cells(dc, 0, 2));
		// In Java -1 % 10 is -1, so the cell is '0' - 1, which is '/'.
		assertArrayEquals(new int[] { '/' }, cells(dc, -1, 1));
	}

	/** The cell drawn in each of digit one-pixel places, -1 where nothing is drawn. */
	private static int[] cells(DrawController dc, long num, int digit) {
		Bitmap out = Bitmap.createBitmap(digit, 1, Bitmap.Config.ARGB_8888);
		dc.setCanvas(new Canvas(out));
		// Interval and ratio 1 put place i on pixel i of the digit x 1 output.
		dc.drawNum(1, 0, 0, 1, 1, num, digit, 1);
		int[] ret = new int[digit];
		for (int i = 0; i < digit; i++) {
			int p = out.getPixel(i, 0);
			// A new bitmap starts transparent, so alpha 0 marks a place left undrawn.
			ret[i] = Color.alpha(p) == 0 ? -1 : Color.red(p);
		}
		return ret;
	}

	/** A delayed sound plays on its frame; the sound switch mutes, the BGM switch stops and blocks the BGM. */
	@Test
	public void soundTimingAndSwitches() {
		Context app = RuntimeEnvironment.getApplication();
		// Registers the BGM resource URI with a duration, so the shadow MediaPlayer can create and
		// start it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.bgm_gameover_1),
				new ShadowMediaPlayer.MediaInfo(100, 0));
		SoundManager sm = new SoundManager(app);
		sm.loadSound(R.raw.se_recovery);
		ShadowSoundPool pool = shadowOf((SoundPool) Screen.field(sm, "mSoundPool"));
		// Three action calls take the count to 2, 1, then 0, so the sound plays on the third and
		// not before.
		sm.delayPlaySound(R.raw.se_recovery, 3);
		sm.action();
		sm.action();
		assertFalse(pool.wasResourcePlayed(R.raw.se_recovery));
		sm.action();
		assertTrue(pool.wasResourcePlayed(R.raw.se_recovery));
		sm.action();
		sm.setSoundEnable(false);
		sm.playSound(R.raw.se_recovery);
		// Still one playback: the fourth action found nothing queued, and the disabled switch
		// blocked the direct play.
		assertEquals(1, pool.getResourcePlaybacks(R.raw.se_recovery).size());

		sm.playBgm(R.raw.bgm_gameover_1);
		MediaPlayer bgm = (MediaPlayer) Screen.field(sm, "mBgm");
		assertTrue(bgm.isPlaying() && bgm.isLooping());
		sm.setBgmEnable(false);
		// Turning BGM off stops and releases the player, leaving it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(bgm).getState());
		sm.playBgm(R.raw.bgm_gameover_1);
		// With BGM off, playBgm only stops, so no player is created.
		assertNull(Screen.field(sm, "mBgm"));
	}

	/** A game at 10 fps: actionFunc runs 10 times a second while resumed, and touches arrive in game units. */
	@Test
	public void frameLoopAndTouches() {
		// setup() creates, starts and resumes the activity, so the frame loop is already posted.
		ActivityController<TinyActivity> controller = Robolectric.buildActivity(TinyActivity.class).setup();
		TinyProcess process = controller.get().process;
		View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		float scale = Math.min(view.getWidth() / 200f, view.getHeight() / 300f);
		float left = (view.getWidth() - 200 * scale) / 2;
		float top = (view.getHeight() - 300 * scale) / 2;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left + 50 * scale, top + 270 * scale, 0));
		assertEquals(50, process.x, 0.01);
		assertEquals(270, process.y, 0.01);

		process.frames = 0;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// At 10 fps frames are 1000 / 10 = 100 ms apart, so one second gives 10 frames.
		assertEquals(10, process.frames);
		controller.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(10, process.frames);
	}

	public static class TinyActivity extends GameActivity {
		TinyProcess process;

		@Override
		protected GameProcess getGameProcess() {
			// Kept so the test can reach the process; onCreate calls this once.
			return process = new TinyProcess(this);
		}

		@Override
		protected String getAdUnitId() {
			return "";
		}
	}

	static class TinyProcess extends GameProcess {
		int frames;
		float x = -1;
		float y = -1;

		TinyProcess(GameActivity activity) {
			super(activity);
		}

		@Override
		protected GameParam getGameParamFunc() {
			GameParam param = GameParam.createDefaultParam();
			param.setFps(10);
			return param;
		}

		@Override
		public void gameStartAction() {
		}

		@Override
		public void gameStopAction() {
		}

		@Override
		protected void actionFunc(ActionController ac) {
			frames++;
		}

		@Override
		protected void drawFunc(DrawController dc) {
		}

		@Override
		protected void onTouchFunc(MotionEvent e, float gameX, float gameY) {
			x = gameX;
			y = gameY;
		}
	}
}
