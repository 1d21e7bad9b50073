package jp.talmevio.tenten.android.himatsubuquest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the manifest's launcher activity, performs the touches of
 * -Dtaps ("x,y" a tap, "x,y,ms" a held touch, separated by ';', in game units) with one second
 * of game time after each, and writes the screen after each step to target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		Screen screen = new Screen(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
		screen.run(1000);
		screen.write("target/screen-0.png");
		String taps = System.getProperty("taps", "");
		int n = 0;
		for (String step : taps.split(";")) {
			if (step.trim().isEmpty()) {
				continue;
			}
			String[] p = step.trim().split(",");
			screen.touch(Float.parseFloat(p[0]), Float.parseFloat(p[1]), p.length > 2 ? Long.parseLong(p[2]) : 0);
			screen.run(1000);
			Intent next = shadowOf(screen.activity).getNextStartedActivity();
			if (next != null && next.getComponent() != null && pkg.equals(next.getComponent().getPackageName())) {
				screen.start(next);
				screen.run(1000);
			}
			screen.write("target/screen-" + (++n) + ".png");
			System.out.println("screen-" + n + ": " + step.trim() + " on " + screen.activity.getClass().getSimpleName());
		}
	}
}
