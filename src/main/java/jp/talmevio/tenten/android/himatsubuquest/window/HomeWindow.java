/*
 * Runs one full-screen game window that is opened in one of several modes: the home, four castle
 * variants and the toilet. open(TYPE) stores the mode, enables the mode's buttons, prepares the
 * paid recovery amount or the two king message lines, and refreshes the recovery caption. action,
 * draw and touch then each walk the shared button list and handle only enabled buttons. draw reads
 * the Status passed in by the WindowManager and the Global best times each frame, so what it shows
 * follows the current game state. Button callbacks either change Status directly or ask the
 * WindowManager to open or close windows.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.CalcUtil;
import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.gamelib.OkdString;
import jp.talmevio.tenten.android.himatsubuquest.EquipEffect;
import jp.talmevio.tenten.android.himatsubuquest.GameButton;
import jp.talmevio.tenten.android.himatsubuquest.GeneralDraw;
import jp.talmevio.tenten.android.himatsubuquest.Global;
import jp.talmevio.tenten.android.himatsubuquest.MyConstants;
import jp.talmevio.tenten.android.himatsubuquest.R;
import jp.talmevio.tenten.android.himatsubuquest.Status;

public class HomeWindow implements GameWindow {
	/**
	 * Selects what open prepares and what draw renders; the four CASTLE values share one drawing
	 * branch and differ mainly in the messages chosen in open.
	 */
	public enum TYPE {
		HOME,
		CASTLE,
		CASTLE_DEATH,
		CASTLE_CLEAR,
		CASTLE_ALL_CLEAR,
		TOILET,
	}

	private final static String KINGS_MESSAGE1_NORMAL = "\\h\uff95\uff73\uff7c\uff6c\uff96\uff64\uff7c\uff9d\uff83\uff9e\uff7c\uff8f\uff73\uff84\uff8a\uff85\uff7b\uff79\uff85\uff72\uff61";
	private final static String KINGS_MESSAGE1_GOOD = "\\h\uff95\uff73\uff7c\uff6c\uff96\uff64\uff7a\uff9e\uff78\uff9b\uff73\uff83\uff9e\uff71\uff6f\uff80\uff61";
	private final static String KINGS_MESSAGE1_BAD = "\\h\uff95\uff73\uff7c\uff6c\uff96\uff64\uff85\uff9d\uff7c\uff9e\uff6c\uff7f\uff89\uff7d\uff76\uff9e\uff80\uff8a!?";
	private final static String KINGS_MESSAGE1_CLEAR = "\\h\uff85\uff9d\uff84\uff6f\uff64\uff8f\uff75\uff73\uff66\uff80\uff75\uff7c\uff80\uff89\uff76!?";
	private final static String KINGS_MESSAGE1_ALL_CLEAR = "\\h\uff72\uff81\uff86\uff81\uff7c\uff9e\uff6d\uff73\uff7d\uff9c\uff6f\uff83\uff75\uff99\\k\uff9c\uff7c\\h\uff96\uff98\uff82\uff96\uff72\uff84\uff8a";

	private final static String[] KINGS_MESSAGE2_NORMAL = {"\\h\uff8b\uff8f\uff85\uff9d\uff7c\uff9e\uff6c\uff9b\uff61\uff93\uff6f\uff84\\k\uff9a\uff8d\uff9e\uff99\\h\uff66\uff71\uff79\uff9e\uff68\uff61"};
	private final static String[] KINGS_MESSAGE2_GOOD = {
		"\\h\uff82\uff76\uff9a\uff80\uff7c\uff9e\uff6c\uff9b\uff73\uff61\uff91\uff98\uff8a\uff7d\uff99\uff85\uff96\uff61",
		"\\h\uff96\uff78\uff94\uff6f\uff83\uff75\uff99\uff96\uff73\uff7c\uff9e\uff6c\uff89\uff73\uff61\\k\uff72\uff72\uff88!",
		"\\h\uff82\uff77\uff9e\uff89\uff75\uff73\uff7b\uff8f\uff8a\uff7f\uff85\uff80\uff76\uff89\uff61\uff8e\uff8e\uff8e\uff61",
		"\\h\uff80\uff9e\uff72\uff7c\uff9e\uff6e\uff73\uff8c\uff9e?\uff84\uff9e\uff7a\uff93\uff72\uff80\uff78\uff85\uff72?",
		"\\h\uff81\uff6e\uff73\uff84\uff9e\uff7f\uff85\uff80\uff86\uff71\uff72\uff80\uff76\uff6f\uff80\uff89\uff7c\uff9e\uff6c\uff61",
		"\\h\uff96\uff72\uff76\uff64\uff8f\uff75\uff73\uff86\uff81\uff76\uff82\uff9e\uff72\uff83\uff8a\uff85\uff97\uff87\uff7f\uff9e\uff61"};
	private final static String[] KINGS_MESSAGE2_BAD = {
		"\\h\uff85\uff9d\uff76\uff78\uff7b\uff72\uff7f\uff9e!\uff8a\uff96\uff73\uff83\uff9e\uff83\uff72\uff79!",
		"\\h\uff77\uff93\uff81\uff9c\uff99\uff72\uff89\uff73...\uff83\uff9e\uff83\uff72\uff6f\uff83\uff8e\uff7c\uff72",
		"\\k\uff81\uff6e\uff70\uff94\uff8a\uff9e\uff72\\h\uff9d\uff83\uff9e\uff7d\uff79\uff84\uff9e\uff70",
		"\\h\uff71\uff72\uff76\uff9c\uff97\uff7d\uff9e\uff8b\uff8f\uff7f\uff73\uff7c\uff9e\uff6c\uff89\uff73\uff61",
		"\\h\uff85\uff9d\uff83\uff72\uff73\uff76\uff64\uff7e\uff72\uff98\uff83\uff77\uff86\uff91\uff98\uff61",
		"\\k\uff9c\uff9b\uff7d\uff61",
		"\\k\uff72\uff94\uff70\uff64\\h\uff93\uff73\uff71\uff6f\uff81\uff72\uff6f\uff83\uff70\uff70"};
	private final static String[] KINGS_MESSAGE2_CLEAR = {
			"\\h\uff7c\uff76\uff7c\uff8f\uff80\uff9e\uff78\uff7e\uff9d\uff7c\uff83\uff75\uff99\uff96\uff73\uff7c\uff9e\uff6c\uff89\uff73\uff61",
			"\\h\uff7b\uff7d\uff76\uff9e\uff8a\uff9c\uff7c\uff89\uff90\uff7a\uff9d\uff80\uff9e\uff8b\uff8f\uff7c\uff9e\uff9d\uff7c\uff9e\uff6c\uff61",
			"\\h\uff7f\uff85\uff80\uff8a\uff8f\uff7a\uff84\uff89\uff8b\uff8f\uff7c\uff9e\uff9d\uff7c\uff9e\uff6c!!",
			"\\h\uff74\uff74\uff72\uff64\uff81\uff76\uff82\uff9e\uff78\uff83\uff9e\uff85\uff72!\uff8b\uff8f\uff76\uff9e\uff73\uff82\uff99!"};
	private final static String[] KINGS_MESSAGE2_ALL_CLEAR = {
			"\\h\uff7d\uff8f\uff9d\uff64\\k\uff9c\uff7c\\h\uff86\uff8a\uff93\uff73\uff7f\uff85\uff80\uff89\uff8b\uff8f\uff66\uff82\uff8c\uff9e\uff7e\uff87\uff61"};

	/**
	 * Used both as the text spacing passed to every drawString call and as a layout unit, so
	 * positions such as INTERVAL * 13.75f resolve to 110.
	 */
	private final static float INTERVAL = 8.0f;
	private final static float RATIO = 0.8f;

	/**
	 * Built once in the static block so draw can reuse the same OkdString objects on every frame.
	 */
	private final static OkdString OKD_STR_CLEAR_LEFT;
	private final static OkdString OKD_STR_CLEAR_END;
	static {
		OKD_STR_CLEAR_LEFT = new OkdString("\\h\uff94\uff99\uff7a\uff84\uff76\uff9e\uff85\uff72\uff85\uff97\uff64\uff8b\uff80\uff9e\uff98\uff86\uff83\uff9e\uff93\uff95\uff79!");
		OKD_STR_CLEAR_END = new OkdString("\\h\uff8b\uff8f\uff82\uff8c\uff9e\\k\uff78\uff74\uff7d\uff84\\h\uff64\uff76\uff9d\uff7e\uff9e\uff9d\\k\uff78\uff98\uff71\\h\uff7c\uff9e\uff6c!!");
	}

	private TYPE mType;
	private WindowManager mWindowManager;
	private Status mStatus;

	/**
	 * Set by open and cleared by close; isOpen reports it to the WindowManager.
	 */
	private boolean mOpenFlg;

	/**
	 * Computed only by open(HOME) and consumed by the recovery button, which deducts it from money
	 * and then sets it back to zero.
	 */
	private int mRecoveryPayment;

	List<GameButton> mBtnList;
	GameButton mBtnRecovery;
	GameButton mBtnChangeWeapon;
	GameButton mBtnChangeArmor;
	GameButton mBtnBack;
	GameButton mBtnLibrary;

	String mKingsMessage1;
	String mKingsMessage2;

	/**
	 * Creates every button once and adds each to mBtnList; the list order is the order in which
	 * action, draw and touch visit them.
	 */
	public HomeWindow(WindowManager windowManager) {
		mWindowManager = windowManager;
		mStatus = mWindowManager.getStatus();

		mOpenFlg = false;

		mRecoveryPayment = 0;

		mBtnList = new ArrayList<GameButton>();
		mBtnRecovery = new GameButton();
		mBtnRecovery.reset(10.0f, 80.0f, false, 10, "\\h\uff76\uff72\uff8c\uff78", "", new Runnable() {
			@Override
			public void run() {
				// The callback checks the mode because the button object lives across all modes;
				// only at home is a payment computed. Life always becomes the maximum, while the
				// money taken is the amount precomputed in open.
				if (mType == TYPE.HOME) {
					mStatus.getStatusBean().setLife(mStatus.getStatusBean().getMaxLife());
					mStatus.getStatusBean().addMoney(mRecoveryPayment * -1);
					mRecoveryPayment = 0;
					// Refreshes the caption right away so the button shows 0G after paying,
					// without waiting for the next open.
					mBtnRecovery.updateCaption2(String.format("%8dG", mRecoveryPayment));
				}
			}
		});
		mBtnList.add(mBtnRecovery);
		mBtnChangeWeapon = new GameButton();
		mBtnChangeWeapon.reset(113.0f, 110.0f, false, 8, "\\h\uff8c\uff9e\uff77", "\\h\uff8d\uff9d\uff7a\uff73\uff7d\uff99", new Runnable() {
			@Override
			public void run() {
				mWindowManager.open(WindowManager.WINDOW_TYPE.EQUIP_WEAPON);
				// Resetting the messages here means that after the equipment window opens, this
				// window shows the default king lines rather than a death or clear message.
				resetKingsMessage();
			}
		});
		mBtnList.add(mBtnChangeWeapon);
		mBtnChangeArmor = new GameButton();
		mBtnChangeArmor.reset(113.0f, 175.0f, false, 8, "\\h\uff8e\uff9e\uff73\uff78\uff9e", "\\h\uff8d\uff9d\uff7a\uff73\uff7d\uff99", new Runnable() {
			@Override
			public void run() {
				mWindowManager.open(WindowManager.WINDOW_TYPE.EQUIP_ARMOR);
				resetKingsMessage();
			}
		});
		mBtnList.add(mBtnChangeArmor);
		mBtnBack = new GameButton();
		// Back only asks the WindowManager to close the top window; this window's own flag is
		// cleared when the manager calls close.
		mBtnBack.reset(100.0f, 240.0f, true, 0, "\\h\uff7f\uff84\uff86\uff83\uff9e\uff99", null, new Runnable() {
			@Override
			public void run() {
				mWindowManager.close();
			}
		});
		mBtnList.add(mBtnBack);
		mBtnLibrary = new GameButton();
		mBtnLibrary.reset(32.0f, 15.0f, true, 0, "\\h\uff84\uff7c\uff6e\uff7c\uff82", null, new Runnable() {
			@Override
			public void run() {
				mWindowManager.open(WindowManager.WINDOW_TYPE.LIBRARY);
			}
		});
		mBtnList.add(mBtnLibrary);

		mKingsMessage1 = "";
		mKingsMessage2 = "";
	}

	/**
	 * Must be called before draw, because draw switches on mType and a switch on a null enum
	 * throws NullPointerException.
	 */
	public void open(TYPE type) {
		mType = type;
		mOpenFlg = true;

		switch (type) {
		case HOME:
		{
			// The payment is capped three ways: missing life, current money, and the absolute
			// current distance. With max life 100, life 40, money 30 and distance 50: min(60, 30)
			// gives 30, and min(30, 50) keeps 30.
			int value = (int) Math.min(
					mStatus.getStatusBean().getMaxLife() - mStatus.getStatusBean().getLife(),
					mStatus.getStatusBean().getMoney());
			mRecoveryPayment = (int) Math.min(value, mStatus.getStatusBean().getNowDistanceAbs());
			mBtnRecovery.setEnable(true);
			break;
		}
		case CASTLE:
		{
			mBtnRecovery.setEnable(false);
			resetKingsMessage();
			break;
		}
		case CASTLE_DEATH:
			mBtnRecovery.setEnable(false);
			mKingsMessage1 = KINGS_MESSAGE1_NORMAL;
			// Picks a random line from the normal set, then replaces both lines when the equip
			// effect is KINGS_GOOD or KINGS_BAD.
			mKingsMessage2 = KINGS_MESSAGE2_NORMAL[CalcUtil.getRandomInt(0, KINGS_MESSAGE2_NORMAL.length)];
			if (mStatus.getStatusBean().getEquipEffect().equals(EquipEffect.EFFECT.KINGS_GOOD)) {
				mKingsMessage1 = KINGS_MESSAGE1_GOOD;
				mKingsMessage2 = KINGS_MESSAGE2_GOOD[CalcUtil.getRandomInt(0, KINGS_MESSAGE2_GOOD.length)];
			} else if (mStatus.getStatusBean().getEquipEffect().equals(EquipEffect.EFFECT.KINGS_BAD)) {
				mKingsMessage1 = KINGS_MESSAGE1_BAD;
				mKingsMessage2 = KINGS_MESSAGE2_BAD[CalcUtil.getRandomInt(0, KINGS_MESSAGE2_BAD.length)];
			}
			break;
		case CASTLE_CLEAR:
			mBtnRecovery.setEnable(false);
			mKingsMessage1 = KINGS_MESSAGE1_CLEAR;
			// Faster best times pick higher indexes: up to 60 seconds gives index 3, up to 3600
			// gives 2, up to 21600 gives 1, and anything longer gives 0. A best time of 0 also
			// falls into the first branch.
			if (Global.getInstance().getBestHellTimeSec() <= 60) {
				mKingsMessage2 = KINGS_MESSAGE2_CLEAR[3];
			} else if (Global.getInstance().getBestHellTimeSec() <= 3600) {
				mKingsMessage2 = KINGS_MESSAGE2_CLEAR[2];
			} else if (Global.getInstance().getBestHellTimeSec() <= 21600) {
				mKingsMessage2 = KINGS_MESSAGE2_CLEAR[1];
			} else {
				mKingsMessage2 = KINGS_MESSAGE2_CLEAR[0];
			}
			break;
		case CASTLE_ALL_CLEAR:
			mBtnRecovery.setEnable(false);
			mKingsMessage1 = KINGS_MESSAGE1_ALL_CLEAR;
			mKingsMessage2 = KINGS_MESSAGE2_ALL_CLEAR[0];
			break;
		case TOILET:
			mBtnRecovery.setEnable(false);
			break;
		}

		// The library button is shown only in the castle modes. Home and toilet disable it.
		mBtnLibrary.setEnable(
				TYPE.CASTLE.equals(type)
				|| TYPE.CASTLE_DEATH.equals(type)
				|| TYPE.CASTLE_ALL_CLEAR.equals(type)
				|| TYPE.CASTLE_CLEAR.equals(type));

		// Outside HOME the payment is not recalculated, so the caption keeps the last value; the
		// recovery button is disabled there and is neither drawn nor touched.
		mBtnRecovery.updateCaption2(String.format("%8dG", mRecoveryPayment));
	}

	@Override
	public void close() {
		mOpenFlg = false;
	}

	@Override
	public boolean isOpen() {
		return mOpenFlg;
	}

	@Override
	public void action() {
		// Only enabled buttons get their per-frame action, matching what draw and touch handle.
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.action();
			}
		}
	}

	@Override
	public void draw(DrawController dc) {
		// Clears the whole game area to opaque black before any mode content is drawn.
		dc.fillRect(0.0f, 0.0f, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0,  0,  0,  1.0f);
		int interiorFrame = 0;
		boolean isCastle = false;
		switch (mType) {
		case HOME:
			interiorFrame = 1;
			// %15s right-aligns the label and amount to 15 characters, so the text ends at the
			// same place as the money grows.
			dc.drawString(
					R.drawable.okd_font12,
					73.0f, 67.0f, INTERVAL, RATIO,
					String.format("\\h%15s", "\uff7c\uff6e\uff7c\uff9e\uff77\uff9d " + mStatus.getStatusBean().getMoney() + "G"), 1.0f);
			break;
		case CASTLE:
		case CASTLE_DEATH:
		case CASTLE_CLEAR:
		case CASTLE_ALL_CLEAR:
			interiorFrame = 3;
			// The two king lines sit 12 units apart, at y 70 and 82. A third line goes at y 94
			// when a best time exists.
			dc.drawString(R.drawable.okd_font12, 10.0f, 70.0f, INTERVAL, RATIO, mKingsMessage1, 1.0f);
			dc.drawString(R.drawable.okd_font12, 10.0f, 70.0f + 12.0f, INTERVAL, RATIO, mKingsMessage2, 1.0f);
			// The third line is skipped after a death. It needs a recorded best hell time, and it
			// switches to the end string only in CASTLE_ALL_CLEAR when a best king time is also
			// recorded.
			if (!mType.equals(TYPE.CASTLE_DEATH)) {
				if (Global.getInstance().getBestHellTimeSec() > 0) {
					dc.drawOkdString(R.drawable.okd_font12, 10.0f, 70.0f + 24.0f, INTERVAL, RATIO,
							(mType.equals(TYPE.CASTLE_ALL_CLEAR) && Global.getInstance().getBestKingTimeSec() > 0)
								? OKD_STR_CLEAR_END : OKD_STR_CLEAR_LEFT, 1.0f);
				}
			}
			isCastle = true;
			break;
		case TOILET:
			interiorFrame = 2;
			if (!mStatus.getStatusBean().getEquipEffect().equals(EquipEffect.EFFECT.NONE)) {
				dc.drawString(R.drawable.okd_font12, 2.0f, 70.0f, INTERVAL, RATIO,
						"\\h\uff79\uff9e\uff9d\uff7b\uff9e\uff72\uff89\uff7f\uff73\uff8b\uff9e\\k\uff7e\uff6f\uff84\\h\uff7a\uff73\uff76\uff8a\uff7a\uff9a\uff80\uff9e\uff96", 1.0f);
				dc.drawString(R.drawable.okd_font12, 10.0f, 83.0f, INTERVAL, RATIO,
						mStatus.getStatusBean().getEquipEffect().getInfo1(), 1.0f);
				dc.drawString(R.drawable.okd_font12, 10.0f, 93.0f, INTERVAL, RATIO,
						mStatus.getStatusBean().getEquipEffect().getInfo2(), 1.0f);
			} else {
				dc.drawString(R.drawable.okd_font12, 2.0f, 70.0f, INTERVAL, RATIO,
						"\\k\uff8e\uff9e\uff78\\h\uff8a\uff93\uff89\uff7c\uff98\uff8a\uff76\uff7e\uff80\uff9e\uff96", 1.0f);
				dc.drawString(R.drawable.okd_font12, 10.0f, 83.0f, INTERVAL, RATIO,
						"\\h\uff79\uff9e\uff9d\uff7b\uff9e\uff72\uff89\uff7f\uff73\uff8b\uff9e\uff83\uff9e\uff8a\uff64", 1.0f);
				dc.drawString(R.drawable.okd_font12, 10.0f, 93.0f, INTERVAL, RATIO,
						"\\h\uff85\uff9d\uff89\uff7a\uff73\uff76\uff93\uff8a\uff82\uff84\uff9e\uff73\uff7c\uff85\uff72\uff88", 1.0f);
			}
			break;
		}

		// interiorFrame selects the background frame: 1 for home, 3 for castles and 2 for the
		// toilet. The value 0 is never used, because every mode sets it.
		dc.drawTexture(R.drawable.interior, interiorFrame, 0.0f, 0.0f, false, 1.0f);

		if (isCastle) {
			if (Global.getInstance().getBestHellTimeSec() > 0) {
				dc.drawString(R.drawable.okd_font12, 65.0f, 5.0f, INTERVAL, RATIO,
						"\\k\uff78\uff98\uff71\uff8d\uff9e\uff7d\uff84\uff80\uff72\uff91", 1.0f);
				// Splits seconds into hours, minutes and seconds. For example, 3725 becomes 1, 2
				// and 5, drawn at x 80 and y 15.
				GeneralDraw.drawTime(dc, INTERVAL * 10.0f, 15.0f,
						Global.getInstance().getBestHellTimeSec() / 3600,
						(Global.getInstance().getBestHellTimeSec() / 60) % 60,
						Global.getInstance().getBestHellTimeSec() % 60);
			}
		}

		if (isCastle) {
			if (Global.getInstance().getBestKingTimeSec() > 0) {
				// The best king time is drawn one row lower, at y 25 and x 110, and only in castle
				// modes once it is above zero.
				GeneralDraw.drawTime(dc, INTERVAL * 13.75f, 25.0f,
						Global.getInstance().getBestKingTimeSec() / 3600,
						(Global.getInstance().getBestKingTimeSec() / 60) % 60,
						Global.getInstance().getBestKingTimeSec() % 60);
			}
		}

		// Enabled buttons are drawn after the background and time texts.
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.draw(dc);
			}
		}

		// The weapon sprite goes at x 87 and y 26, and the player sprite at x 80 and y 20. Both
		// frames come from the equipped parameters, so changing equipment changes them.
		dc.drawTexture(R.drawable.weapon, mStatus.getWeaponParam().baseFrame,
				87.0f, INTERVAL * 3.25f, false, 1.0f);
		dc.drawTexture(R.drawable.player, mStatus.getArmorParam().baseFrame,
				INTERVAL * 10.0f, 20.0f, false, 1.0f);
		// The parameter blocks start at y 110 and y 175, the same rows as the weapon and armor
		// change buttons.
		GeneralDraw.drawWeaponParam(dc, INTERVAL * 1.25f, INTERVAL * 13.75f, mStatus.getWeaponParam());
		GeneralDraw.drawArmorParam(dc, INTERVAL * 1.25f, 175.0f, mStatus.getArmorParam());

		if (!mStatus.getStatusBean().getEquipEffect().equals(EquipEffect.EFFECT.NONE)) {
			// Right-aligns the effect name so it ends at x 198. A name of length 5 starts at 198 -
			// 8 * 5 = 158.
			dc.drawString(R.drawable.okd_font12,
					198.0f - INTERVAL * mStatus.getStatusBean().getEquipEffect().getNameLength(),
					53.0f, INTERVAL, RATIO,
					mStatus.getStatusBean().getEquipEffect().getName(), 1.0f);
		}
	}

	@Override
	public boolean touch(float x, float y) {
		boolean ret = false;
		// |= does not short-circuit, so every enabled button still receives the touch after an
		// earlier one has claimed it. The sound then plays only once.
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				ret |= b.touch(x, y);
			}
		}

		if (ret) {
			Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_system37);
		}

		return ret;
	}

	/**
	 * Sets the default pair of king lines, used when a plain castle visit opens and after either
	 * equipment button is pressed.
	 */
	private void resetKingsMessage() {
		mKingsMessage1 = "\\h\uff95\uff73\uff7c\uff6c\uff96\uff64\uff95\uff78\uff89\uff7c\uff9e\uff6c!";
		mKingsMessage2 = "\\h\uff90\uff77\uff9e\uff89\uff8e\uff73\uff8d\uff84\uff9e\uff9d\uff84\uff9e\uff9d\uff7d\uff7d\uff91\uff89\uff7c\uff9e\uff6c!!";
	}
}
