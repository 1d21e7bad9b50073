/*
 * Runs a GameProcess in an activity. onCreate takes the process and its GameParam, decodes the
 * param's textures into a DrawController and shows a GameView. While resumed, a main-thread
 * runnable runs actionFunc once a frame and invalidates the view. The view's onDraw maps game
 * units to pixels for drawFunc, and touches are mapped back for onTouchFunc.
 */
package jp.talmevio.tenten.android.gamelib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * An activity that shows one view running its GameProcess: a frame loop at the GameParam's fps
 * while resumed, the game space scaled to fit the view, and touches handed on in game units.
 */
public abstract class GameActivity extends Activity {
	private GameProcess mGameProcess;
	private GameParam mGameParam;
	private DrawController mDrawController;
	private final ActionController mActionController = new ActionController();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private View mView;
	private boolean mRunning;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			if (mRunning) {
				// Reposted first, 1000 / fps ms ahead in integer division, e.g. 33 ms at 30 fps;
				// fps has to be positive, since 0 would divide by zero.
				mHandler.postDelayed(this, 1000 / mGameParam.getFps());
				mGameProcess.actionFunc(mActionController);
				mView.invalidate();
			}
		}
	};

	protected abstract GameProcess getGameProcess();

	protected abstract String getAdUnitId();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGameProcess = getGameProcess();
		mGameParam = mGameProcess.getGameParamFunc();
		Map<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decode at pixel size rather than density-scaled, so the cell rectangles worked out from
		// BitmapInfo match the pixels.
		options.inScaled = false;
		for (BitmapInfo info : mGameParam.getBitmapInfoTable().values()) {
			// Bitmaps are keyed by mResId while DrawController looks both maps up by the same id,
			// so each table key has to equal its entry's mResId.
			bitmaps.put(info.mResId, BitmapFactory.decodeResource(getResources(), info.mResId, options));
		}
		mDrawController = new DrawController(bitmaps, mGameParam.getBitmapInfoTable());
		mView = new GameView(this);
		setContentView(mView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGameProcess.gameStartAction();
		mRunning = true;
		mHandler.post(mFrame);
	}

	@Override
	protected void onPause() {
		// Clearing the flag and removing the pending post together stop the loop before
		// gameStopAction runs.
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
		mGameProcess.gameStopAction();
		super.onPause();
	}

	/** The view that draws the game space scaled to fit, centred. */
	private class GameView extends View {
		GameView(Context context) {
			super(context);
		}

		private float scale() {
			// Uniform fit, e.g. a 400 x 900 view and a 200 x 300 game give min(2, 3) = 2, offsetX
			// 0 and offsetY (900 - 600) / 2 = 150.
			return Math.min(getWidth() / mGameParam.getGameWidth(), getHeight() / mGameParam.getGameHeight());
		}

		private float offsetX() {
			return (getWidth() - mGameParam.getGameWidth() * scale()) / 2;
		}

		private float offsetY() {
			return (getHeight() - mGameParam.getGameHeight() * scale()) / 2;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.save();
			canvas.translate(offsetX(), offsetY());
			canvas.scale(scale(), scale());
			canvas.clipRect(0, 0, mGameParam.getGameWidth(), mGameParam.getGameHeight());
			mDrawController.setCanvas(canvas);
			mGameProcess.drawFunc(mDrawController);
			canvas.restore();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Inverse of onDraw's transform: with the numbers above, a touch at (100, 350) reaches
			// the game as (50, 100); returning true keeps the gesture's later events coming.
			mGameProcess.onTouchFunc(event, (event.getX() - offsetX()) / scale(), (event.getY() - offsetY()) / scale());
			return true;
		}
	}
}
