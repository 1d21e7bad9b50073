package jp.co.cayto.appc.sdk.android;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's cut-in (an ad service, not rebuilt here): no ad is shown, and finishing
 * the cut-in ends the activity it was made with.
 */
public class AppC {
	private final Activity mActivity;

	public AppC(Activity activity) {
		mActivity = activity;
	}

	/** Nothing to prepare: no ad is loaded. */
	public void initCutin() {
	}

	/** Ends the activity, as the cut-in does when it is closed. */
	public void callCutinFinish(int type) {
		mActivity.finish();
	}
}
