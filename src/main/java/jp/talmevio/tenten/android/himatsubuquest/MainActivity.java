/*
 * Entry activity that gives GameActivity its MainProcess and ad unit id and drives the AppC SDK.
 * The SDK object is created in onCreate, the cutin is set up on every resume, and the finish cutin
 * is called when back is pressed.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.os.Bundle;
import android.view.KeyEvent;

import jp.co.cayto.appc.sdk.android.AppC;
import jp.talmevio.tenten.android.gamelib.GameActivity;
import jp.talmevio.tenten.android.gamelib.GameProcess;

public class MainActivity extends GameActivity {

	private AppC mAppC;
	
	@Override
	protected GameProcess getGameProcess() {
        return new MainProcess(this);
	}

	@Override
	protected String getAdUnitId() {
		return MyConstants.AD_UNIT_ID;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAppC = new AppC(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAppC.initCutin();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 終了ボタンなのでBACKキーだけを判定
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			mAppC.callCutinFinish(1);
		}
		// Returns false for every key and never calls super.onKeyDown.
		return false;
	}
}
