/*
 * Shows the title screen: the field and logo, the player's current weapon and armor sprites, and
 * the pet if one is set. Buttons let the player start the game by closing this window, switch save
 * slots through another activity, or open the tutorial or settings windows. Two buttons toggle BGM
 * and sound effects on the shared SoundManager. Each button's caption is kept in step with that
 * state. Touches reach the buttons first and go to the other-game banner only when no button took
 * them.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.gamelib.GameProcess;
import jp.talmevio.tenten.android.gamelib.OtherGame;
import jp.talmevio.tenten.android.gamelib.SoundManager;
import jp.talmevio.tenten.android.himatsubuquest.ENEMY;
import jp.talmevio.tenten.android.himatsubuquest.GameButton;
import jp.talmevio.tenten.android.himatsubuquest.Global;
import jp.talmevio.tenten.android.himatsubuquest.MyConstants;
import jp.talmevio.tenten.android.himatsubuquest.R;
import jp.talmevio.tenten.android.himatsubuquest.SelectSlotActivity;

/**
 * タイトル用ウィンドウ
 */
public class TitleWindow implements GameWindow {
	/** 画面の比率 */
	private static final float RATIO = 0.8f;
	/** 項目表示間隔 */
	private static final float INTERVAL = 8.0f;
	/** 高さ */
	private static final float HEIGHT = 10.0f;
	/** スタートY座標 */
	private static final float START_Y = 38.0f;
	/** ボタンスタートX座標 */
	private static final float BTN_START_X = 100.0f;
	/** ボタンスタートY座標 */
	private static final float BTN_START_Y = 93.0f;
	/** 音設定スタートX座標 */
	private static final float SETTING_START_X = 48.0f;
	/** 音設定スタートY座標 */
	private static final float SETTING_START_Y = 195.0f;

	/** ウィンドウマネージャー */
	private WindowManager mWindowManager;
	/** オープンフラグ */
	private boolean mOpenFlg;
	/** 音管理クラス */
	private SoundManager mSoundManager;
	/** 他アプリ紹介画像 */
	private OtherGame mOtherGame;

	/** ボタンリスト */
	List<GameButton> mBtnList;
	/** スタートボタン */
	GameButton mBtnStart;
	/**
	 * Slot-switch button, placed 37 below the start button at y 130.
	 */
	GameButton mBtnStart2;
	/** チュートリアルボタン */
	GameButton mBtnTutorial;
	/** BGMボタン */
	GameButton mBtnBgm;
	/** SEボタン */
	GameButton mBtnSound;
	/** 設定ボタン */
	GameButton mBtnSetting;

	/** コンストラクタ */
	public TitleWindow(GameProcess gameProcess, WindowManager windowManager) {
		mOtherGame = new OtherGame(gameProcess, R.drawable.other,
				3.0f, 3.0f, 6,
				32.0f, 3.0f);

		mWindowManager = windowManager;
		mOpenFlg = false;
		mSoundManager = Global.getInstance().getSoundManager();

		mBtnList = new ArrayList<GameButton>();
		mBtnStart = new GameButton();
		// The caption is built once, here: the slot index is shown one-based, so slot 0 appears as
		// 1, followed by the current level. open does not rebuild it.
		mBtnStart.reset(
				BTN_START_X,
				BTN_START_Y,
				false,
				11,
				"\\hｷﾛｸ"
						+ (Global.getInstance().getSaveSlotNo() + 1)
						+ " Lv"
						+ mWindowManager.getStatus().getStatusBean().getLevel(),
				"\\kｹﾞｰﾑｽﾀｰﾄ", new Runnable() {
					@Override
					public void run() {
						// Starting the game is done only by closing this window through the
						// manager.
						mWindowManager.close();
					}
				});
		mBtnList.add(mBtnStart);
		mBtnStart2 = new GameButton();
		mBtnStart2.reset(BTN_START_X, BTN_START_Y + 37.0f, false, 8,
				"\\hｷﾛｸﾉｷﾘｶｴ", null, new Runnable() {
					@Override
					public void run() {
						// The slot activity is launched with NEW_TASK and CLEAR_TOP, and the
						// current activity is then finished, so the game activity ends after the
						// switch.
						Intent intent = new Intent(mWindowManager.getStatus()
								.getActivity(), SelectSlotActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						mWindowManager.getStatus().getActivity()
								.startActivity(intent);
						mWindowManager.getStatus().getActivity().finish();
					}
				});
		mBtnList.add(mBtnStart2);

		mBtnTutorial = new GameButton();
		// Tutorial button sits at x 12, on the same row as the start button.
		mBtnTutorial.reset(BTN_START_X - 88.0f, BTN_START_Y, false, 8,
				"\\hｱｿﾋﾞｶﾀ", null, new Runnable() {
					@Override
					public void run() {
						mWindowManager.open(WindowManager.WINDOW_TYPE.TUTORIAL);
					}
				});
		mBtnList.add(mBtnTutorial);

		mBtnBgm = new GameButton();
		mBtnBgm.reset(SETTING_START_X, SETTING_START_Y, false, 0,
				"\\hｵﾝｶﾞｸ", "\\kｵﾝ", new Runnable() {
					@Override
					public void run() {
						// The setting is flipped first, and then the caption is read back from the
						// new state, so caption and SoundManager cannot disagree.
						mSoundManager.setBgmEnable(!mSoundManager
								.isBgmEnable());
						mBtnBgm.updateCaption2(mSoundManager.isBgmEnable() ? "\\kｵﾝ"
								: "\\kｵﾌ");
					}
				});
		mBtnList.add(mBtnBgm);

		mBtnSound = new GameButton();
		mBtnSound.reset(SETTING_START_X + 56.0f, SETTING_START_Y, false, 0,
				"\\hｺｳｶｵﾝ", "\\kｵﾝ", new Runnable() {
					@Override
					public void run() {
						mSoundManager.setSoundEnable(!mSoundManager
								.isSoundEnable());
						mBtnSound.updateCaption2(mSoundManager
								.isSoundEnable() ? "\\kｵﾝ" : "\\kｵﾌ");
					}
				});
		mBtnList.add(mBtnSound);
		
		mBtnSetting = new GameButton();
		// The detailed-settings button sits 34 below the sound toggles, at (48, 229).
		mBtnSetting.reset(SETTING_START_X, SETTING_START_Y + 34.0f, false, 0,
				"\\hｼｮｳｻｲｾｯﾃｲ   ", null, new Runnable() {
					@Override
					public void run() {
						mWindowManager.open(WindowManager.WINDOW_TYPE.SETTING);
					}
				});
		mBtnList.add(mBtnSetting);
	}

	/** 開く処理 */
	public void open() {
		// Both sound captions are re-read from the SoundManager on every open so they match its
		// current state.
		mOpenFlg = true;
		mBtnBgm.updateCaption2(mSoundManager.isBgmEnable() ? "\\kｵﾝ"
				: "\\kｵﾌ");
		mBtnSound.updateCaption2(mSoundManager.isSoundEnable() ? "\\kｵﾝ"
				: "\\kｵﾌ");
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
		float y = START_Y;

		// Scene elements are placed relative to y, which starts at START_Y, so moving that
		// constant shifts the whole scene.
		dc.drawTexture(R.drawable.field, Global.getInstance().getFieldFrame(), 0, y, false, 1.0f);
		
		dc.drawTexture(R.drawable.logo,
				0, 5f, y + HEIGHT * 0.8f, 192f,
				48f, false, 1.0f);

		dc.drawTexture(R.drawable.weapon, mWindowManager.getStatus()
						.getWeaponParam().baseFrame, 30.0f, y + 87.0f + 5.0f, false, 1.0f);
		dc.drawTexture(R.drawable.player, mWindowManager.getStatus()
				.getArmorParam().baseFrame, 22.0f, y + 87.0f, false, 1.0f);
		
		// The pet sprite is drawn only when its enemy is not NONE, with two extra 24.0f size
		// arguments.
		if(!mWindowManager.getStatus().getStatusBean().getPetParam().enemy.equals(ENEMY.NONE)) {
			dc.drawTexture(R.drawable.enemy, mWindowManager.getStatus()
					.getStatusBean().getPetParam().baseFrame, 10.0f, y + 102.0f, 24.0f, 24.0f, false,
					1.0f);
		}
		
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.draw(dc);
			}
		}

		// The other-game banner is drawn last, on top of the buttons.
		mOtherGame.draw(dc);
	}

	/** タッチする */
	public boolean touch(float x, float y) {
		boolean ret = false;

		// Every enabled button sees the touch, because |= does not stop the loop.
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				ret |= b.touch(x, y);
			}
		}

		// The banner gets the touch only when no button claimed it, so overlapping areas favour
		// the buttons.
		if (!ret) {
			ret |= mOtherGame.touch(x, y);
		}

		// The system sound plays when either a button or the banner handled the touch.
		if (ret) {
			Global.getInstance().getSoundManager()
					.playSound(R.raw.se_maoudamashii_system37);
		}

		return ret;
	}
}
