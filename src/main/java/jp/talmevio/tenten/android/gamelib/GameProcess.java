package jp.talmevio.tenten.android.gamelib;

import android.content.Intent;
import android.view.MotionEvent;

/**
 * The game run by a GameActivity: its parameters, a step and a drawing a frame, and touches in game
 * units.
 */
public abstract class GameProcess {
	protected GameActivity mGameActivity;

	public GameProcess(GameActivity gameActivity) {
		mGameActivity = gameActivity;
	}

	protected abstract GameParam getGameParamFunc();

	public abstract void gameStartAction();

	public abstract void gameStopAction();

	protected abstract void actionFunc(ActionController ac);

	protected abstract void drawFunc(DrawController dc);

	protected abstract void onTouchFunc(MotionEvent e, float gameX, float gameY);

	/** Starts the intent through the activity, for a result with requestCode. */
	public void startActivity(Intent intent, int requestCode) {
		mGameActivity.startActivityForResult(intent, requestCode);
	}
}
