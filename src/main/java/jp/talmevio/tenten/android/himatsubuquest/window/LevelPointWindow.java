/*
 * A full-screen window for spending level points. One button per stat runs addPoint with its own
 * index, which moves a point from the bean's pool into that stat and refreshes the number
 * captions. A back button asks the WindowManager to close. action, draw and touch reach only
 * enabled buttons, and the StatusBean is fetched through the WindowManager on each use.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.himatsubuquest.GameButton;
import jp.talmevio.tenten.android.himatsubuquest.GeneralDraw;
import jp.talmevio.tenten.android.himatsubuquest.Global;
import jp.talmevio.tenten.android.himatsubuquest.MyConstants;
import jp.talmevio.tenten.android.himatsubuquest.R;
import jp.talmevio.tenten.android.himatsubuquest.StatusBean;

/**
 * レベルポイント振り分けウィンドウ
 * One button per stat, in a column: button i is reset(BTN_X, BTN_START_Y + BTN_STEP_Y * i, false,
 * 6, name, value), i.e. the rect (10, 50+32i)-(61, 74+32i). Back: (78, 250)-(122, 265).
 */
public class LevelPointWindow implements GameWindow {
	private static final float BTN_X = 10.0f;
	private static final float BTN_START_Y = 50.0f;
	/**
	 * With 32 between rows the fifth button spans y 178 to 202, above the back button at 250.
	 */
	private static final float BTN_STEP_Y = 32.0f;

	/** 0:ちから 1:すばやさ 2:たいりょく 3:かしこさ 4:うんのよさ */
	private static final String[] NAMES = {
		"\\h\uff81\uff76\uff97", "\\h\uff7d\uff8a\uff9e\uff94\uff7b", "\\h\uff80\uff72\uff98\uff6e\uff78", "\\h\uff76\uff7c\uff7a\uff7b", "\\h\uff73\uff9d\uff89\uff96\uff7b",
	};

	/** ウィンドウマネージャー */
	private WindowManager mWindowManager;
	/** オープンフラグ */
	private boolean mOpenFlg;

	/** ボタンリスト */
	List<GameButton> mBtnList;
	/** 能力ボタン (NAMESの順) */
	GameButton[] mBtnStat;
	/** 戻るボタン */
	GameButton mBtnBack;

	/** コンストラクタ */
	public LevelPointWindow(WindowManager windowManager) {
		// Set before the loop, because getStat inside the loop reads the bean through it.
		mWindowManager = windowManager;
		mOpenFlg = false;

		mBtnList = new ArrayList<GameButton>();
		mBtnStat = new GameButton[NAMES.length];
		for (int i = 0; i < NAMES.length; i++) {
			// A per-iteration final copy, so each runnable keeps its own index.
			final int index = i;
			mBtnStat[i] = new GameButton();
			mBtnStat[i].reset(BTN_X, BTN_START_Y + BTN_STEP_Y * i, false, 6,
					NAMES[i], "" + getStat(index), new Runnable() {
						@Override
						public void run() {
							addPoint(index);
						}
					});
			mBtnList.add(mBtnStat[i]);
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
		// Captions are refreshed on open, since the stats may have changed while the window was
		// closed.
		updateCaptions();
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
		dc.drawString(R.drawable.okd_font12, 10.0f, 20.0f, MyConstants.STR_INTERVAL_M, MyConstants.STR_RATIO_M,
				"\\h\uff89\uff7a\uff98\\k\uff8e\uff9f\uff72\uff9d\uff84 " + getBean().getHavePoint(), 1.0f);
		GeneralDraw.drawEquipStatus(dc, 70.0f, 60.0f, mWindowManager.getStatus());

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
				// Non-short-circuit OR, so every enabled button sees the touch even after one
				// hits; the sound then plays once.
				ret |= b.touch(x, y);
			}
		}

		if (ret) {
			Global.getInstance().getSoundManager()
					.playSound(R.raw.se_maoudamashii_system37);
		}

		return ret;
	}

	/** ポイントを1つ能力に移す (残りがなければ何もしない) */
	private void addPoint(int index) {
		StatusBean b = getBean();
		// With no points left a tap changes nothing; otherwise e.g. 5 points and power 10 become 4
		// points and power 11.
		if (b.getHavePoint() <= 0) {
			return;
		}
		switch (index) {
		case 0: b.setPower(b.getPower() + 1); break;
		case 1: b.setSpeed(b.getSpeed() + 1); break;
		case 2: b.setStrength(b.getStrength() + 1); break;
		case 3: b.setIntelligence(b.getIntelligence() + 1); break;
		// Index 4, and any other index, goes to luck; getStat keeps the same order.
		default: b.setLucky(b.getLucky() + 1); break;
		}
		b.setHavePoint(b.getHavePoint() - 1);
		updateCaptions();
	}

	private int getStat(int index) {
		StatusBean b = getBean();
		switch (index) {
		case 0: return b.getPower();
		case 1: return b.getSpeed();
		case 2: return b.getStrength();
		case 3: return b.getIntelligence();
		default: return b.getLucky();
		}
	}

	private void updateCaptions() {
		for (int i = 0; i < mBtnStat.length; i++) {
			// Reads each stat through getStat, so the captions follow the same index order as
			// NAMES.
			mBtnStat[i].updateCaption2("" + getStat(i));
		}
	}

	private StatusBean getBean() {
		return mWindowManager.getStatus().getStatusBean();
	}
}
