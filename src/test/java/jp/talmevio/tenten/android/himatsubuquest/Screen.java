package jp.talmevio.tenten.android.himatsubuquest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Stack;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives a game activity as a player would: touches in game units (200 x 300) on its view, game
 * time on the main looper, and the screen as a PNG.
 */
public class Screen {
	public Activity activity;

	public Screen(Intent intent) {
		start(intent);
	}

	/** Builds and resumes the activity that the intent names. */
	public void start(Intent intent) {
		try {
			Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			activity = Robolectric.buildActivity(c, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public View view() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Runs the game loop for that many milliseconds of game time. */
	public void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Touches at game coordinates, holds for ms, releases. */
	public void touch(float x, float y, long ms) {
		View v = view();
		float scale = Math.min(v.getWidth() / 200f, v.getHeight() / 300f);
		float vx = (v.getWidth() - 200 * scale) / 2 + x * scale;
		float vy = (v.getHeight() - 300 * scale) / 2 + y * scale;
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
		run(ms);
		v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, vx, vy, 0));
	}

	/** A tap, then time for the button's flash and the window's fade to end. */
	public void tap(float x, float y) {
		touch(x, y, 0);
		run(500);
	}

	/** A field of the object, private or inherited, as the game holds it. */
	public static Object field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}

	public void write(String path) throws IOException {
		View v = view();
		Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	static StatusBean bean(Screen s) {
		return ((Status) Screen.field(process(s), "mStatus")).getStatusBean();
	}

	static MainProcess process(Screen s) {
		return (MainProcess) Screen.field(s.activity, "mGameProcess");
	}

	/** Starts slot 0 on a strong save (keys PREF_KEY_STATUS_*, then values) and taps "game start". */
	static Screen play(Object... kv) {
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

	/** Walks to the floor's house and taps its enter button; returns the window opened. */
	static Object enter(Screen s) {
		MainProcess p = process(s);
		float side = ((Status) Screen.field(p, "mStatus")).getStatusBean().getNowDistance() == 0 ? 50 : 150;
		for (int i = 0; i < 300 && Screen.field(p, "mTargetHouse") == null; i++) {
			s.touch(side, 200, 100);
		}
		s.tap(((HouseObject) Screen.field(p, "mTargetHouse")).getPosX() + 24, 40);
		return top(s);
	}

	static Object top(Screen s) {
		return ((Stack<?>) Screen.field(Screen.field(process(s), "mWindowManager"), "mActiveWindowStack")).peek();
	}
}
