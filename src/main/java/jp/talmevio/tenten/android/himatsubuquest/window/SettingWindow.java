/*
 * A full-screen window of six on/off switches over flags held by the Global singleton. Each switch
 * button flips its flag through setValue and redraws its own caption, and a back button asks the
 * WindowManager to close. The static helpers read and write Global on every call, so the window
 * keeps no copy of the flags. action, draw and touch reach only enabled buttons.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.himatsubuquest.GameButton;
import jp.talmevio.tenten.android.himatsubuquest.Global;
import jp.talmevio.tenten.android.himatsubuquest.MyConstants;
import jp.talmevio.tenten.android.himatsubuquest.R;

/**
 * 詳細設定ウィンドウ
 * One on/off button per Global switch, in a column: button i is reset(BTN_X, BTN_START_Y +
 * BTN_STEP_Y * i, false, 11, ...), i.e. the rect (57, 40+34i)-(143, 64+34i). Back: (78, 250)-(122, 265).
 */
public class SettingWindow implements GameWindow {
	private static final float BTN_X = 57.0f;
	private static final float BTN_START_Y = 40.0f;
	/**
	 * At 34 per row the sixth button spans y 210 to 234, above the back button at 250.
	 */
	private static final float BTN_STEP_Y = 34.0f;

	/** 0:オートペット 1:ハードコロシアム 2:自分のステータス 3:敵のステータス 4:ヒットエフェクト 5:クリティカルエフェクト */
	private static final String[] NAMES = {
		"\\k\uff75\uff70\uff84\uff8d\uff9f\uff6f\uff84",
		"\\k\uff8a\uff70\uff84\uff9e\uff7a\uff9b\uff7c\uff71\uff91",
		"\\h\uff7c\uff9e\uff8c\uff9e\uff9d\uff89\\k\uff7d\uff83\uff70\uff80\uff7d",
		"\\h\uff83\uff77\uff89\\k\uff7d\uff83\uff70\uff80\uff7d",
		"\\k\uff8b\uff6f\uff84\uff74\uff8c\uff6a\uff78\uff84",
		"\\k\uff78\uff98\uff83\uff68\uff76\uff99\uff74\uff8c\uff6a\uff78\uff84",
	};

	/** ウィンドウマネージャー */
	private WindowManager mWindowManager;
	/** オープンフラグ */
	private boolean mOpenFlg;

	/** ボタンリスト */
	List<GameButton> mBtnList;
	/** 設定ボタン (NAMESの順) */
	GameButton[] mBtnSwitch;
	/** 戻るボタン */
	GameButton mBtnBack;

	/** コンストラクタ */
	public SettingWindow(WindowManager windowManager) {
		mWindowManager = windowManager;
		mOpenFlg = false;

		mBtnList = new ArrayList<GameButton>();
		mBtnSwitch = new GameButton[NAMES.length];
		for (int i = 0; i < NAMES.length; i++) {
			// A per-iteration final copy, so each runnable toggles only its own switch.
			final int index = i;
			mBtnSwitch[i] = new GameButton();
			mBtnSwitch[i].reset(BTN_X, BTN_START_Y + BTN_STEP_Y * i, false, 11,
					NAMES[i], onOff(index), new Runnable() {
						@Override
						public void run() {
							// Reads the current value at tap time, so a flag changed elsewhere
							// still flips correctly; only this button's caption is redrawn.
							setValue(index, !getValue(index));
							mBtnSwitch[index].updateCaption2(onOff(index));
						}
					});
			mBtnList.add(mBtnSwitch[i]);
		}

		mBtnBack = new GameButton();
		mBtnBack.reset(78.0f, 250.0f, false, 0, "\\h\uff93\uff84\uff9e\uff99", null, new Runnable() {
			@Override
			public void run() {
				mWindowManager.close();
			}
		});
		mBtnList.add(mBtnBack);
	}

	/** 開く処理 */
	public void open() {
		mOpenFlg = true;
		// All captions are refreshed on open, since the flags may have been changed outside this
		// window.
		for (int i = 0; i < mBtnSwitch.length; i++) {
			mBtnSwitch[i].updateCaption2(onOff(i));
		}
	}

	/** オープンフラグを返す */
	public boolean isOpen() {
		return mOpenFlg;
	}

	/** 閉じる処理 */
	public void close() {
		mOpenFlg = false;
	}

	/** 動かす */
	public void action() {
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.action();
			}
		}
	}

	/** 描画する */
	public void draw(DrawController dc) {
		dc.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0, 0, 0, 1.0f);
		// The title is fixed; only the switch captions carry state.
		dc.drawString(R.drawable.okd_font12, 64.0f, 15.0f, MyConstants.STR_INTERVAL_M, MyConstants.STR_RATIO_M,
				"\\h\uff7c\uff6e\uff73\uff7b\uff72\uff7e\uff6f\uff83\uff72", 1.0f);

		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.draw(dc);
			}
		}
	}

	/** タッチする */
	public boolean touch(float x, float y) {
		boolean ret = false;
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				// Non-short-circuit OR, so every enabled button is offered the touch; the sound
				// plays once if any hit.
				ret |= b.touch(x, y);
			}
		}

		if (ret) {
			Global.getInstance().getSoundManager()
					.playSound(R.raw.se_maoudamashii_system37);
		}

		return ret;
	}

	private static String onOff(int index) {
		// Picks the caption from the live flag in Global.
		return getValue(index) ? "\\k\uff75\uff9d" : "\\k\uff75\uff8c";
	}

	private static boolean getValue(int index) {
		Global g = Global.getInstance();
		switch (index) {
		case 0: return g.isAutoPet();
		case 1: return g.isHardColosseum();
		case 2: return g.isDrawPlayerStatus();
		case 3: return g.isDrawEnemyStatus();
		case 4: return g.isHitEffect();
		// Index 5 and any other index fall to the critical-effect flag; setValue keeps the same
		// order, so each switch reads and writes one flag.
		default: return g.isCriticalEffect();
		}
	}

	private static void setValue(int index, boolean value) {
		Global g = Global.getInstance();
		switch (index) {
		case 0: g.setAutoPet(value); break;
		case 1: g.setHardColosseum(value); break;
		case 2: g.setDrawPlayerStatus(value); break;
		case 3: g.setDrawEnemyStatus(value); break;
		case 4: g.setHitEffect(value); break;
		default: g.setCriticalEffect(value); break;
		}
	}
}
