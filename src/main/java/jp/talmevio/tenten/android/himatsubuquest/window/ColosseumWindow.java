/*
 * Runs the colosseum: it picks a boss by adventure distance, plays a short tap-driven fight
 * against it, and on a win grants a weapon or armor the player does not yet own. The host window
 * calls open() first, then action(), draw() and touch() every frame, and the flow is START_WAIT,
 * then BOSS_OPEN once the fight button is pressed, then BATTLE, then WIN or LOSE. Each of the
 * fourteen bosses has its own init, action, draw, touch and getItem method, and the generic
 * methods pick among them with a switch on mBoss. All bosses share the mOption and mOptionF
 * scratch arrays, and each one gives the slots its own meaning. Both sides start at MAX_LIFE, and
 * the boss code lowers those two life counters directly.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.CalcUtil;
import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.himatsubuquest.ARMOR;
import jp.talmevio.tenten.android.himatsubuquest.ArmorParamBean;
import jp.talmevio.tenten.android.himatsubuquest.ArmorParamManager;
import jp.talmevio.tenten.android.himatsubuquest.ENEMY;
import jp.talmevio.tenten.android.himatsubuquest.EnemyParamBean;
import jp.talmevio.tenten.android.himatsubuquest.Equip;
import jp.talmevio.tenten.android.himatsubuquest.GameButton;
import jp.talmevio.tenten.android.himatsubuquest.GeneralDraw;
import jp.talmevio.tenten.android.himatsubuquest.Global;
import jp.talmevio.tenten.android.himatsubuquest.MyConstants;
import jp.talmevio.tenten.android.himatsubuquest.Player;
import jp.talmevio.tenten.android.himatsubuquest.R;
import jp.talmevio.tenten.android.himatsubuquest.Status;
import jp.talmevio.tenten.android.himatsubuquest.StatusBean;
import jp.talmevio.tenten.android.himatsubuquest.WEAPON;
import jp.talmevio.tenten.android.himatsubuquest.WeaponParamBean;
import jp.talmevio.tenten.android.himatsubuquest.WeaponParamManager;

public class ColosseumWindow implements GameWindow {
	private static final String PLAYER_NAME = "\\h\uff8b\uff8f\uff82\uff8c\uff9e\uff95\uff73\uff7c\uff6c";

	/**
	 * Text scale, and the glyph spacing in INTERVAL, passed to every drawString call here.
	 */
	private static final float RATIO = 0.7f;
	private static final float INTERVAL = 7;
	private static final float PLAYER_LIFE_X = 15;
	private static final float LIFE_Y = 40;
	private static final float BOSS_LIFE_X = 115;

	/**
	 * Base player position; most bosses move the player by adding an offset to these values each
	 * frame rather than moving it step by step.
	 */
	private static final float PLAYER_X = 90 - 35;
	private static final float PLAYER_Y = 77;
	private static final float BOSS_X = 110;
	private static final float BOSS_Y = 85;

	/**
	 * Shared full value of both life counters, and the divisor that scales the 70-pixel life bars.
	 */
	private static final int MAX_LIFE = 100;

	private static final int OPTION_NUM = 5;
	private static final int OPTIONF_NUM = 5;

	// ボス一覧
	public enum BOSS {
		/**
		 * NONE maps to distance -1, so it passes the reached-distance test at any non-negative
		 * distance and always comes first in BOSS.values().
		 */
		NONE,
		SLYME_KING,
		FLOW_EYE,
		HARPUIA,
		TENTACLES,
		UDO,
		GOLD_KNIGHT,
		MEDUSA,
		LEO,
		ASHURA,
		DOPPELGANGER,
		PANIC_BIRD,
		PUPPET_MASTER,
		TORNE,
		DEAD_BODY,
	}

	/**
	 * START_WAIT shows the closed cage, BOSS_OPEN raises it, BATTLE runs the boss logic and takes
	 * touches, and WIN and LOSE are end states left only through a button.
	 */
	private enum BATTLE_STATE {
		START_WAIT,
		BOSS_OPEN,
		BATTLE,
		WIN,
		LOSE,
	}

	/**
	 * 現在の冒険距離に存在しているか
	 */
	private static boolean isExistTargetBoss(StatusBean bean, BOSS boss, long nowDistance) {
		// A boss counts as reached once the distance is at or past its threshold; bean is not
		// consulted.
		return (nowDistance >= getBossDistance(boss));
	}

	/**
	 * 現在の冒険距離におけるボスを取得
	 */
	public static BOSS getBossAtNowDistance(StatusBean bean, long nowDistance) {
		// Returns a boss only on an exact distance match, so 16 gives HARPUIA while 17 gives NONE;
		// the loop stops at the first match in enum order.
		BOSS ret = BOSS.NONE;
		BOSS[] bosses = ColosseumWindow.BOSS.values();
		for (BOSS boss : bosses) {
			if (ColosseumWindow.isExistTargetBoss(bean, boss, nowDistance) && nowDistance == ColosseumWindow.getBossDistance(boss)) {
				ret = boss;
				break;
			}
		}
		return ret;
	}

	/**
	 * Thresholds rise with enum order, from 0 for SLYME_KING to 88 for DEAD_BODY; NONE and unknown
	 * values give -1.
	 */
	private static long getBossDistance(BOSS boss) {
		long ret = -1;

		switch (boss) {
		case NONE:
			break;
		case SLYME_KING:
			ret = 0;
			break;
		case FLOW_EYE:
			ret = 7;
			break;
		case HARPUIA:
			ret = 16;
			break;
		case TENTACLES:
			ret = 22;
			break;
		case UDO:
			ret = 28;
			break;
		case GOLD_KNIGHT:
			ret = 35;
			break;
		case MEDUSA:
			ret = 40;
			break;
		case LEO:
			ret = 47;
			break;
		case ASHURA:
			ret = 56;
			break;
		case DOPPELGANGER:
			ret = 62;
			break;
		case PANIC_BIRD:
			ret = 67;
			break;
		case PUPPET_MASTER:
			ret = 73;
			break;
		case TORNE:
			ret = 80;
			break;
		case DEAD_BODY:
			ret = 88;
			break;
		default:
			break;
		}

		return ret;
	}

	private WindowManager mWindowManager;
	private boolean mOpenFlg;
	private List<GameButton> mBtnList;
	private GameButton mBtnBattle;
	private GameButton mBtnEquip;
	private GameButton mBtnBack;
	private GameButton mBtnRetry;
	/**
	 * Frame counter for the fight, used by the draw methods to alternate animation frames (for
	 * example mCnt / 8 % 2 flips every 8 frames).
	 */
	private int mCnt;
	/**
	 * Grows by 5 a frame during BOSS_OPEN and lifts the cage sprite by the same number of pixels.
	 */
	private int mCageOpenCnt;
	private BATTLE_STATE mState;
	/**
	 * Hard-mode flag, read from Global on each open(); every boss reads it to tighten its timings
	 * or raise its damage.
	 */
	private boolean mHard;
	private BOSS mBoss;
	private Status mStatus;
	private int mPlayerLife;
	private int mBossLife;
	private String mBossName;
	/**
	 * Set only by a win that grants a new item, and cleared by open(); it drives the reward text
	 * and what the equip button applies.
	 */
	private WeaponParamBean mGetWeapon;
	private ArmorParamBean mGetArmor;
	private Player mPlayer;
	/**
	 * Per-boss scratch state: initBattle zeroes both arrays, and the boss's init method then gives
	 * each slot its meaning, as noted in the init comments.
	 */
	private int[] mOption;
	private float[] mOptionF;

	private Equip mEquip;

	/**
	 * Builds the four buttons once; battle and retry share position (100, 180), and the code keeps
	 * at most one of them enabled, so they act as one swapping button.
	 */
	public ColosseumWindow(WindowManager mng) {
		mWindowManager = mng;
		mStatus = mWindowManager.getStatus();
		mOpenFlg = false;
		mEquip = new Equip(mStatus);
		mPlayer = new Player(mEquip);

		mOption = new int[OPTION_NUM];
		mOptionF = new float[OPTIONF_NUM];
		mPlayerLife = 0;
		mBossName = "\\h\uff7c\uff6e\uff73\uff80\uff72\uff8c\uff92\uff72";

		mGetWeapon = null;
		mGetArmor = null;
		mBossLife = 0;

		mBtnList = new ArrayList<GameButton>();

		mBtnBattle = new GameButton();
		// Starting the fight disables the back button until a WIN or LOSE turns it on again, so
		// the window cannot be left mid-fight.
		mBtnBattle.reset(100, 180, true, 0, "\\h\uff80\uff80\uff76\uff73  ", null, new Runnable() {
			public void run() {
				mState = BATTLE_STATE.BOSS_OPEN;
				mBtnBattle.setEnable(false);
				mBtnBack.setEnable(false);
			}
		});
		mBtnList.add(mBtnBattle);

		mBtnRetry = new GameButton();
		// Retry re-runs initBattle on the same boss and returns to START_WAIT with the fight
		// button showing.
		mBtnRetry.reset(100, 180, true, 0, "\\h\uff93\uff73\uff72\uff81\uff84\uff9e", null, new Runnable() {
			public void run() {
				initBattle();
				mBtnBattle.setEnable(true);
				mBtnRetry.setEnable(false);
			}
		});
		mBtnList.add(mBtnRetry);

		mBtnEquip = new GameButton();
		// Only one of the two fields is set for any boss, because each getItem method grants
		// either a weapon or an armor.
		mBtnEquip.reset(150, 215, true, 0, "\\h\uff7f\uff73\uff8b\uff9e\uff7d\uff99", null, new Runnable() {
			public void run() {
				// 手に入れた武器・防具を装備
				if (mGetWeapon != null) {
					mStatus.changeWeapon(mGetWeapon);
				}
				if (mGetArmor != null) {
					mStatus.changeArmor(mGetArmor);
				}
				mBtnEquip.setEnable(false);
			}
		});
		mBtnList.add(mBtnEquip);

		mBtnBack = new GameButton();
		mBtnBack.reset(100, 240, true, 0, "\\h\uff7f\uff84\uff86\uff83\uff9e\uff99", null, new Runnable() {
			public void run() {
				mWindowManager.close();
			}
		});
		mBtnList.add(mBtnBack);
	}

	@Override
	public boolean isOpen() {
		return mOpenFlg;
	}

	@Override
	public void close() {
		mOpenFlg = false;
	}

	/**
	 * 闘技場を開く
	 */
	public void open(long nowDistance, boolean allFlg) {
		// 難易度
		mHard = Global.getInstance().isHardColosseum();

		// 対象となるボス
		mBoss = BOSS.NONE;
		// In all-bosses mode every reached boss joins the list, NONE included at index 0; the draw
		// starts at index 1.
		if (allFlg) {
			// 到達済みのボスからランダムに選択
			List<BOSS> bossList = new ArrayList<BOSS>();
			for (BOSS b : BOSS.values()) {
				if (ColosseumWindow.isExistTargetBoss(mStatus.getStatusBean(), b, nowDistance)) {
					bossList.add(b);
				}
			}
			if (bossList.size() > 0) {
				mBoss = bossList.get(CalcUtil.getRandomInt(1, bossList.size()));
			}
		} else {
			mBoss = ColosseumWindow.getBossAtNowDistance(mStatus.getStatusBean(), nowDistance);
		}

		mGetWeapon = null;
		mGetArmor = null;

		// With no boss at this distance the fight button stays off, and draw shows the no-opponent
		// message instead.
		mBtnBattle.setEnable(mBoss != BOSS.NONE);
		mBtnBack.setEnable(true);
		mBtnRetry.setEnable(false);
		mBtnEquip.setEnable(false);

		// Must follow the choice of mBoss, because initBattle picks the boss setup with a switch
		// on it.
		initBattle();
	}

	/**
	 * 戦闘初期化
	 */
	public void initBattle() {
		// Resets the shared counters and arrays before the boss init fills in its own values;
		// bosses that set only some slots rely on the rest being zero.
		mCnt = 0;
		mCageOpenCnt = 0;

		mState = BATTLE_STATE.START_WAIT;
		mPlayer.reset(false);
		for (int i = 0; i < mOption.length; i++) {
			mOption[i] = 0;
		}
		for (int i = 0; i < mOptionF.length; i++) {
			mOptionF[i] = 0;
		}

		mPlayerLife = MAX_LIFE;
		mBossLife = MAX_LIFE;
		switch (mBoss) {
		case SLYME_KING:
			initSlymeKing();
			break;
		case FLOW_EYE:
			initFlowEye();
			break;
		case HARPUIA:
			initHarpuia();
			break;
		case TENTACLES:
			initTentacles();
			break;
		case UDO:
			initUdo();
			break;
		case GOLD_KNIGHT:
			initGoldKnight();
			break;
		case MEDUSA:
			initMedusa();
			break;
		case LEO:
			initLeo();
			break;
		case ASHURA:
			initAshura();
			break;
		case DOPPELGANGER:
			initDoppelganger();
			break;
		case PANIC_BIRD:
			initPanicBird();
			break;
		case PUPPET_MASTER:
			initPuppetMaster();
			break;
		case TORNE:
			initTorne();
			break;
		case DEAD_BODY:
			initDeadBody();
			break;
		default:
			break;
		}
	}

	/**
	 * During BOSS_OPEN, 41 frames of +5 take mCageOpenCnt past 200 and start the fight music.
	 */
	@Override
	public void action() {
		if (mState == BATTLE_STATE.BOSS_OPEN) {
			mCageOpenCnt += 5;
			if (mCageOpenCnt > 200) {
				mState = BATTLE_STATE.BATTLE;
				Global.getInstance().getSoundManager().playBgm(MyConstants.BGM_ID_COLOSSEUM);
			}
		} else if (mState == BATTLE_STATE.BATTLE) {
			// Wraps the counter to 0 before it overflows, so the frame math in the draw methods
			// never sees a negative value.
			if (mCnt < Integer.MAX_VALUE) {
				mCnt++;
			} else {
				mCnt = 0;
			}

			// The boss KO is checked before the player's death, so if both lives hit zero before
			// the LOSE check fires, the fight is a win.
			if (mBossLife <= 0) {
				// 勝利
				mState = BATTLE_STATE.WIN;
				getItem();
				mBtnEquip.setEnable((mGetWeapon != null) || (mGetArmor != null));
				mBtnBack.setEnable(true);

				Global.getInstance().getSoundManager().stopBgm();
				Global.getInstance().getSoundManager().delayPlaySound(R.raw.bgm_gameclear_3, 8);
			} else if (mPlayer.isDeath()) {
				// 敗北
				mState = BATTLE_STATE.LOSE;
				mBtnRetry.setEnable(true);
				mBtnBack.setEnable(true);

				Global.getInstance().getSoundManager().stopBgm();
				Global.getInstance().getSoundManager().delayPlaySound(R.raw.bgm_gameover_1, 8);
			} else if ((!mPlayer.isDeathing()) && (mPlayerLife <= 0)) {
				mPlayer.doDeath();
			}

			// The player and boss logic run even on the frame that sets WIN or LOSE; from the next
			// frame on, the BATTLE branch is skipped.
			mPlayer.action();

			switch (mBoss) {
			case SLYME_KING:
				actionSlymeKing();
				break;
			case FLOW_EYE:
				actionFlowEye();
				break;
			case HARPUIA:
				actionHarpuia();
				break;
			case TENTACLES:
				actionTentacles();
				break;
			case UDO:
				actionUdo();
				break;
			case GOLD_KNIGHT:
				actionGoldKnight();
				break;
			case MEDUSA:
				actionMedusa();
				break;
			case LEO:
				actionLeo();
				break;
			case ASHURA:
				actionAshura();
				break;
			case DOPPELGANGER:
				actionDoppelganger();
				break;
			case PANIC_BIRD:
				actionPanicBird();
				break;
			case PUPPET_MASTER:
				actionPuppetMaster();
				break;
			case TORNE:
				actionTorne();
				break;
			case DEAD_BODY:
				actionDeadBody();
				break;
			default:
				break;
			}
		}

		// Buttons tick in every state, but only while enabled.
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.action();
			}
		}
	}

	/**
	 * Draws back to front: the background, then both life bars, the pet and the boss scene, then
	 * the cage, the reward or defeat text, the buttons and the win/lose banner.
	 */
	@Override
	public void draw(DrawController c) {
		// 背景
		c.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0, 0, 0, 1.0f);
		c.drawTexture(R.drawable.field, 0, 0, 0, false, 1.0f);

		if (mBoss != BOSS.NONE) {
			// プレイヤライフ
			c.drawString(R.drawable.okd_font12, PLAYER_LIFE_X - 2, LIFE_Y - 10, INTERVAL, RATIO, PLAYER_NAME, 1.0f);
			c.fillRect(PLAYER_LIFE_X - 0.8f, LIFE_Y - 0.8f, PLAYER_LIFE_X + 70 + 0.8f, LIFE_Y + 5.0f + 0.8f, 1.0f, 1.0f, 1.0f, 1.0f);
			c.fillRect(PLAYER_LIFE_X, LIFE_Y, PLAYER_LIFE_X + 70, LIFE_Y + 5.0f, 0.0f, 0.0f, 0.0f, 1.0f);
			if (mPlayerLife > 0) {
				// The bar fill scales with life: 40 of 100 life draws 70 * 0.4 = 28 pixels; lives
				// below zero are skipped by the guard.
				c.fillRect(PLAYER_LIFE_X, LIFE_Y, PLAYER_LIFE_X + (70.0f * ((float)mPlayerLife / MAX_LIFE)), LIFE_Y + 5.f, 255, 201, 14, 1.0f);
			}

			// ボスライフ
			if (mHard) {
				c.drawString(R.drawable.okd_font12, BOSS_LIFE_X - 2, LIFE_Y - 20, INTERVAL, RATIO, "\\h\uff82\uff96\uff72", 1.0f);
			}
			c.drawString(R.drawable.okd_font12, BOSS_LIFE_X - 2, LIFE_Y - 10, INTERVAL, RATIO, mBossName, 1.0f);
			c.fillRect(BOSS_LIFE_X - 0.8f, LIFE_Y - 0.8f, BOSS_LIFE_X + 70 + 0.8f, LIFE_Y + 5.0f + 0.8f, 1.0f, 1.0f, 1.0f, 1.0f);
			c.fillRect(BOSS_LIFE_X, LIFE_Y, BOSS_LIFE_X + 70, LIFE_Y + 5.0f, 0.0f, 0.0f, 0.0f, 1.0f);
			if (mBossLife > 0) {
				c.fillRect(BOSS_LIFE_X, LIFE_Y, BOSS_LIFE_X + (70.0f * ((float)mBossLife / MAX_LIFE)), LIFE_Y + 5.f, 255, 201, 14, 1.0f);
			}

			// とも
			EnemyParamBean bean = mStatus.getStatusBean().getPetParam();
			if (!bean.enemy.equals(ENEMY.NONE)) {
				// The pet sprite is shown only when the status has a pet, alternating between its
				// two frames every 8 ticks.
				c.drawTexture(R.drawable.enemy, bean.baseFrame + (mCnt / 8 % 2), 17, 101, 24, 24, false, 1.0f);
			}

			switch (mBoss) {
			case SLYME_KING:
				drawSlymeKing(c);
				break;
			case FLOW_EYE:
				drawFlowEye(c);
				break;
			case HARPUIA:
				drawHarpuia(c);
				break;
			case TENTACLES:
				drawTentacles(c);
				break;
			case UDO:
				drawUdo(c);
				break;
			case GOLD_KNIGHT:
				drawGoldKnight(c);
				break;
			case MEDUSA:
				drawMedusa(c);
				break;
			case LEO:
				drawLeo(c);
				break;
			case ASHURA:
				drawAshura(c);
				break;
			case DOPPELGANGER:
				drawDoppelganger(c);
				break;
			case PANIC_BIRD:
				drawPanicBird(c);
				break;
			case PUPPET_MASTER:
				drawPuppetMaster(c);
				break;
			case TORNE:
				drawTorne(c);
				break;
			case DEAD_BODY:
				drawDeadBody(c);
				break;
			default:
				break;
			}

		} else {
			// 対戦相手なし
			c.drawString(R.drawable.okd_font12, 47, 40, INTERVAL, RATIO, "\\h\uff80\uff72\uff7e\uff9d\uff71\uff72\uff83\uff76\uff9e\uff72\uff8f\uff7e\uff9d", 1.0f);
		}

		// 舞台装置
		if ((mState == BATTLE_STATE.START_WAIT) || (mState == BATTLE_STATE.BOSS_OPEN)) {
			// The cage slides up as mCageOpenCnt grows and stops being drawn once the state leaves
			// BOSS_OPEN.
			c.drawTexture(R.drawable.cage, 0, 90, 48 - mCageOpenCnt, false, 0.8f);
		}

		if (mGetWeapon != null) {
			c.drawString(R.drawable.okd_font12, 5, 148, INTERVAL, RATIO, mGetWeapon.name + "\\h\uff66\uff76\uff78\uff84\uff78\uff7c\uff8f\uff7c\uff80", 1.0f);
			GeneralDraw.drawWeaponParam(c, 10, 165, mGetWeapon);
		}
		if (mGetArmor != null) {
			c.drawString(R.drawable.okd_font12, 5, 148, INTERVAL, RATIO, mGetArmor.name + "\\h\uff66\uff76\uff78\uff84\uff78\uff7c\uff8f\uff7c\uff80", 1.0f);
			GeneralDraw.drawArmorParam(c, 10, 165, mGetArmor);
		}

		if (mState == BATTLE_STATE.LOSE) {
			c.drawString(R.drawable.okd_font12, 5, 148, INTERVAL, RATIO, "\\h\uff94\uff97\uff9a\uff8f\uff7c\uff80", 1.0f);
		}

		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.draw(c);
			}
		}

		if (mState == BATTLE_STATE.WIN) {
			c.drawTexture(R.drawable.winlose, 0, 60, 50, 80, 40, false, 1.0f);
		} else if (mState == BATTLE_STATE.LOSE) {
			c.drawTexture(R.drawable.winlose, 1, 60, 50, 80, 40, false, 1.0f);
		}
	}

	/**
	 * An enabled button that takes the touch consumes it and returns true; otherwise the boss
	 * handler gets it during BATTLE, and the method returns false even when the boss used the tap.
	 */
	@Override
	public boolean touch(float x, float y) {
		for (GameButton b : mBtnList) {
			if (b.isEnable() && b.touch(x, y)) {
				Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_system37);
				return true;
			}
		}

		if (mState == BATTLE_STATE.BATTLE) {
			switch (mBoss) {
			case SLYME_KING:
				touchSlymeKing(x, y);
				break;
			case FLOW_EYE:
				touchFlowEye(x, y);
				break;
			case HARPUIA:
				touchHarpuia(x, y);
				break;
			case TENTACLES:
				touchTentacles(x, y);
				break;
			case UDO:
				touchUdo(x, y);
				break;
			case GOLD_KNIGHT:
				touchGoldKnight(x, y);
				break;
			case MEDUSA:
				touchMedusa(x, y);
				break;
			case LEO:
				touchLeo(x, y);
				break;
			case ASHURA:
				touchAshura(x, y);
				break;
			case DOPPELGANGER:
				touchDoppelganger(x, y);
				break;
			case PANIC_BIRD:
				touchPanicBird(x, y);
				break;
			case PUPPET_MASTER:
				touchPuppetMaster(x, y);
				break;
			case TORNE:
				touchTorne(x, y);
				break;
			case DEAD_BODY:
				touchDeadBody(x, y);
				break;
			default:
				break;
			}
		}
		return false;
	}

	/**
	 * 武器・防具入手
	 */
	private void getItem() {
		// Called once, on the frame the boss's life reaches zero; each boss grants its item only
		// if the player lacks it, so a repeat win leaves both reward fields null and the equip
		// button off.
		switch (mBoss) {
		case NONE:
			break;
		case SLYME_KING:
			getItemSlymeKing();
			break;
		case FLOW_EYE:
			getItemFlowEye();
			break;
		case HARPUIA:
			getItemHarpuia();
			break;
		case TENTACLES:
			getItemTentacles();
			break;
		case UDO:
			getItemUdo();
			break;
		case GOLD_KNIGHT:
			getItemGoldKnight();
			break;
		case MEDUSA:
			getItemMedusa();
			break;
		case LEO:
			getItemLeo();
			break;
		case ASHURA:
			getItemAshura();
			break;
		case DOPPELGANGER:
			getItemDoppelganger();
			break;
		case PANIC_BIRD:
			getItemPanicBird();
			break;
		case PUPPET_MASTER:
			getItemPuppetMaster();
			break;
		case TORNE:
			getItemTorne();
			break;
		case DEAD_BODY:
			getItemDeadBody();
			break;
		default:
			break;
		}
	}


	/*
	 * スライムキング
	 */
	private void initSlymeKing() {
		// Slots: [0] countdown to the next strike, [1] strike animation, [2] recoil, [3] player
		// pushback. At 1 damage per tap the player needs 100 taps, and can take 10 strikes of 10.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff7d\uff97\uff72\uff91\uff77\uff9d\uff78\uff9e";

		mOption[0] = 100; // 攻撃までのカウンタ
		mOption[1] = 0; // 攻撃アニメーション
		mOption[2] = 0; // のけぞりカウンタ
		mOption[3] = 0; // プレイヤの移動量
	}


	/**
	 * The pushback from a tap, 12 pixels, shrinks by one a frame back to PLAYER_X.
	 */
	private void actionSlymeKing() {
		// プレイヤ移動
		if (mOption[3] > 0) {
			mOption[3]--;
		}
		mPlayer.setPos(PLAYER_X + mOption[3], PLAYER_Y);

		// ボス攻撃
		if (mBossLife > 0) {
			// のけぞりカウンタ
			if (mOption[2] > 0) {
				mOption[2]--;
			}

			// The strike countdown pauses while a strike animation is still playing.
			if (mOption[1] > 0) {
				mOption[1]--;
			} else {
				if (mOption[0] > 0) {
					mOption[0]--;
				} else {
					if (mPlayerLife > 0) {
						// 攻撃
						if (mHard) {
							// In hard mode the slime strikes every 25 frames; otherwise it waits
							// max(life, 30) frames, 100 at full life and 30 once below 30.
							mOption[0] = 25;
						} else {
							mOption[0] = Math.max(mBossLife, 30);
						}
						mOption[1] = 10;
						mPlayerLife -= 10;

						Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
						mPlayer.doDamage();
					}
				}
			}
		}
	}

	/**
	 * The body is scaled by 1 + 2 * life / 100: 96 pixels at full life, 64 at 50 life, and 32 when
	 * dead.
	 */
	private void drawSlymeKing(DrawController c) {
		mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		mPlayer.draw(c);

		// ボス本体
		float ratio = 1 + ((mBossLife > 0) ? (mBossLife / (float)MAX_LIFE * 2) : 0);
		float size = 32 * ratio;
		int pose;
		if (mOption[1] > 0) {
			pose = 2;
		} else {
			pose = (mCnt / 8 % 2);
		}

		if (mBossLife > 0) {
			c.drawTexture(R.drawable.boss, pose, BOSS_X - 18 - size * 0.3f - mOption[1] + mOption[2], BOSS_Y + 26 + 6 * ratio - size, size, size, true, 1.0f);
		} else {
			// 死亡
			c.drawTexture(R.drawable.boss, 3, BOSS_X - 18 - size * 0.3f - mOption[1] + mOption[2], BOSS_Y, true, 1.0f);
		}
	}

	/**
	 * Taps are ignored while the player is in its damage state.
	 */
	private void touchSlymeKing(float x, float y) {
		if ((mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// 剣で殴る
		mPlayer.doSwing();
		Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
		mBossLife--;
		mOption[2] = 5; // のけぞりカウンタON
		mOption[3] = 12; // プレイヤの移動
	}


	/**
	 * This is the pattern every boss reward follows: it looks up the parameters of a fixed item
	 * for display and adds that item to the owned list at once, before the player chooses whether
	 * to equip it.
	 */
	private void getItemSlymeKing() {
		// ジェルブレード
		WEAPON w = WEAPON.GEL_BLADE;
		if (!mStatus.getStatusBean().hasWeapon(w)) {
			mGetWeapon = WeaponParamManager.getInstance().getParam(w);
			mStatus.getStatusBean().addWeapon(w);
		}
	}

	/*
	 * フローアイ
	 */
	private void initFlowEye() {
		// Slots: [0] a 30-frame hit flinch that also blocks the boss's attack, [1] a 20-frame
		// swing lockout, F[0] the orbit angle, F[1] and F[2] its cos and sin, F[3] the falling y
		// after death.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff8c\uff9b\uff70\uff65\uff71\uff72";

		mOption[0] = 0; // 被弾カウンタ
		mOption[1] = 0; // 攻撃遅延カウンタ

		mOptionF[0] = 0.3f; // 飛翔角度
		mOptionF[1] = (float)Math.cos(mOptionF[0]); // x座標
		mOptionF[2] = (float)Math.sin(mOptionF[0]); // y座標
		mOptionF[3] = 0.0f; // y座標(死亡後)
	}

	private void actionFlowEye() {
		if (mOption[0] > 0) {
			mOption[0]--;
		}
		if (mOption[1] > 0) {
			mOption[1]--;
		}

		// Normal speed is 0.08 rad per frame plus 0.0005 for each lost life point, so 0.105 at 50
		// life. Hard mode scales the added part by a random factor from CalcUtil.getRandomInt(1,
		// 6).
		if (mBossLife > 0) {
			// 飛翔
			mOptionF[0] += ((mHard) ? ((MAX_LIFE - mBossLife) * 0.0005f * CalcUtil.getRandomInt(1, 6) + 0.08f) : ((MAX_LIFE - mBossLife) * 0.0005f + 0.08f));
			if (mOptionF[0] > Math.PI * 2) {
				mOptionF[0] = 0;
			}
			mOptionF[1] = (float)Math.cos(mOptionF[0]);
			mOptionF[2] = (float)Math.sin(mOptionF[0]);

			// Strikes only in the narrow arc where cos < -0.6 and sin > 0.6 (about 127°–143°), for
			// 15 damage, so 7 strikes kill. The damage-state check keeps it from striking again on
			// each frame the eye stays in the arc.
			if ((mOption[0] == 0) && (!mPlayer.isDamaging()) && (mOptionF[1] < -0.6f) && (mOptionF[2] > 0.6f)) {
				// 攻撃
				mPlayerLife -= 15;

				Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
				mPlayer.doDamage();
			}
		} else {
			// 落下
			if (mOptionF[3] < 87) {
				mOptionF[3] += 0.2f;
			}
		}
	}

	/**
	 * Between swings the equipment is drawn in the MOVE pose, and as ATACK while the swing lockout
	 * runs, because this fight never calls doSwing.
	 */
	private void drawFlowEye(DrawController c) {
		// プレイヤ装備
		Player.STATE pState = mPlayer.getState();
		if (pState != Player.STATE.DAMAGE && pState != Player.STATE.DEATH) {
			if (mOption[1] > 0) {
				pState = Player.STATE.ATACK;
			} else {
				pState = Player.STATE.MOVE;
			}
		}
		mEquip.draw(c, pState, mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// ボス本体
		if (mBossLife > 0) {
			// 生存
			c.drawTexture(R.drawable.boss, (mOption[0] > 0) ? 5 : 4,
				BOSS_X - 15 + mOptionF[1] * 36 + mOption[0] / 3,
				BOSS_Y - 20 + mOptionF[2] * 20, true, 1.0f);
		} else {
			// 死亡
			c.drawTexture(R.drawable.boss, 6,
				BOSS_X - 15 + mOptionF[1] * 36,
				mOptionF[3], true, 1.0f);
		}
	}

	/**
	 * Any tap spends the 20-frame lockout even when it misses.
	 */
	private void touchFlowEye(float x, float y) {
		if ((mOption[1] != 0) || (mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// 剣を振る
		mOption[1] = 20;

		// 範囲内ならあたる
		if ((mOptionF[1] < -0.3f) && (mOptionF[2] > 0.1f)) {
			// ヒット
			Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
			// The hit arc (cos < -0.3 and sin > 0.1, about 107°–174°) is wider than the strike
			// arc; 10 damage per hit means 10 hits.
			mBossLife -= 10;
			mOption[0] = 30;
			if (mBossLife <= 0) {
				// Falling starts from the eye's current screen y, so the death sprite drops from
				// where it was hit.
				mOptionF[3] = BOSS_Y - 20 + mOptionF[2] * 20;
			}
		}
	}

	private void getItemFlowEye() {
		// 眼の剣
		WEAPON w = WEAPON.EYE;
		if (!mStatus.getStatusBean().hasWeapon(w)) {
			mGetWeapon = WeaponParamManager.getInstance().getParam(w);
			mStatus.getStatusBean().addWeapon(w);
		}
	}

	/*
	 * ハルピュイア
	 */
	private void initHarpuia() {
		// Slots: F[0] the boss x, [0] height level 0–2 (only level 0 can be hit), [1] frames until
		// the height changes, [2] a 10-frame swing timer, [3] the attack animation.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff8a\uff99\uff8b\uff9f\uff6d\uff72\uff71";

		mOptionF[0] = BOSS_X; // ボスのX座標
		mOption[0] = 0; // 高さ0～2
		mOption[1] = 30; // 高さ変更までの時間
		mOption[2] = 0; // 剣アニメーション
		mOption[3] = 0; // 攻撃アニメーション
	}

	private void actionHarpuia() {
		if (mOption[2] > 0) {
			mOption[2]--;
		}
		// The boss closes in 1 pixel a frame until x reaches 79; a hit throws it back 30 pixels.
		if (mOptionF[0] > 79) {
			mOptionF[0] -= 1;
		}
		if (mOption[3] > 0) {
			mOption[3]--;
		}

		// 高さ変更
		if (mOption[1] > 0) {
			mOption[1]--;
		} else {
			// 次の高さ変更までの時間
			if (mHard) {
				// Normal mode holds each height for life / 3 + 5 frames (38 at full life, 8 at 10
				// life); hard mode uses 8, or 7 once life falls below 20.
				mOption[1] = (mBossLife >= 20) ? 8 : 7;
			} else {
				mOption[1] = (mBossLife) / 3 + 5;
			}
			// Adding 1 or more, then taking mod 3, moves to a new height in the 0–2 range,
			// assuming the random step is not a multiple of 3.
			mOption[0] = mOption[0] + CalcUtil.getRandomInt(1, 3);
			mOption[0] = mOption[0] % 3;
		}

		// ボス攻撃
		if ((mOptionF[0] < 83) && (mOption[2] == 6)) {
			// The counter comes when the boss is close (x < 83) and the swing timer, set to 10 by
			// the tap, has counted down to 6, four frames after the tap. A hit pushes x to at
			// least 109, so only a miss near the boss is punished, for 20 damage: 5 of these kill.
			mOption[3] = 10;
			mOption[0] = 0;
			mPlayerLife -= 20;

			Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
			mPlayer.doDamage();
		}
	}

	private void drawHarpuia(DrawController c) {
		// プレイヤ装備
		Player.STATE pState = mPlayer.getState();
		if (pState != Player.STATE.DAMAGE && pState != Player.STATE.DEATH) {
			if (mOption[2] > 0) {
				pState = Player.STATE.ATACK;
			} else {
				pState = Player.STATE.MOVE;
			}
		}
		mEquip.draw(c, pState, mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// ボス本体
		int pose;
		if (mOption[3] > 0) {
			pose = 2;
		} else {
			pose = mCnt / 4 % 2;
		}
		if (mBossLife > 0) {
			// Each height level raises the sprite by 15 pixels.
			c.drawTexture(R.drawable.boss, pose + 7, mOptionF[0] - mOption[3], BOSS_Y - 5 - (mOption[0] * 15), true, 1.0f);
		} else {
			// 死亡
			c.drawTexture(R.drawable.boss, 11, BOSS_X - 20, BOSS_Y, true, 1.0f);
		}
	}

	private void touchHarpuia(float x, float y) {
		if ((mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}
		if (mOption[2] != 0) {
			return;
		}

		// 剣を振る
		mPlayer.doSwing();
		mOption[2] = 10;

		// Damage lands only when the boss is near (x < 85) and at height 0, for 10 damage.
		if ((mOptionF[0] < 85) && (mOption[0] == 0)) {
			Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
			mBossLife -= 10;
			mOptionF[0] += 30;
		}
	}

	private void getItemHarpuia() {
		// 風の鎧
		ARMOR a = ARMOR.WIND_ARMOR;
		if (!mStatus.getStatusBean().hasArmor(a)) {
			mGetArmor = ArmorParamManager.getInstance().getParam(a);
			mStatus.getStatusBean().addArmor(a);
		}
	}

	/*
	 * テンタクルス
	 */
	private void initTentacles() {
		// Slots: [0] a leg-attack countdown that deals damage when it reaches 3, [1] the pause
		// before the next leg, [2] the side (0 = left), [3] a 10-frame swing lockout.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff83\uff9d\uff80\uff78\uff99\uff7d";

		mOption[0] = 0; // 足攻撃カウンタ
		mOption[1] = 50; // 次の足攻撃までのウェイト
		mOption[2] = 0; // どっち側ねらうか0左
		mOption[3] = 0; // 攻撃遅延
	}

	private void actionTentacles() {
		if (mOption[3] > 0) {
			mOption[3]--;
		}

		if (mOption[0] > 0) {
			mOption[0]--;
			// The blow lands when the countdown reaches 3, turning the player to face the attacked
			// side; a 35-damage blow means 3 kill.
			if (mOption[0] == 3) {
				mPlayerLife -= 35;

				Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
				mPlayer.setLeft(mOption[2] == 0);
				mPlayer.doDamage();
			}
		} else {
			if (mOption[1] > 0) {
				mOption[1]--;
			} else {
				// Schedules the next leg only while both sides are alive; the 30-frame pause
				// starts counting once this leg ends.
				if ((mPlayerLife > 0) && (mBossLife > 0)) {
					// 攻撃方向決定
					mOption[2] = CalcUtil.getRandomInt(0, 2);

					if (mHard) {
						mOption[0] = 13;
					} else {
						// The warning before the blow is countdown minus 3 frames: 22 at full life
						// (100 / 6 + 9 = 25) and 7 at 10 life; hard mode fixes the countdown at
						// 13.
						mOption[0] = (mBossLife) / 6 + 9;
					}
					mOption[1] = 30;
				}
			}
		}
	}

	private void drawTentacles(DrawController c) {
		// プレイヤ装備
		mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// ボス本体
		int pose;
		if (mOption[0] > 0) {
			pose = 2;
		} else {
			pose = mCnt / 5 % 2;
		}
		if (mBossLife <= 0) {
			pose = 5;
		}
		c.drawTexture(R.drawable.boss, pose + 12, BOSS_X - 8, BOSS_Y - 12, 48, 48, true, 1.0f);

		if (mOption[0] > 0) {
			// The leg sprite switches to its striking frame once the countdown reaches 3.
			int footPose = (mOption[0] > 3) ? 0 : 1;
			c.drawTexture(R.drawable.boss, footPose + 15, PLAYER_X + (mOption[2] == 0 ? -12 : 22), BOSS_Y, mOption[2] != 0, 1.0f);
		}
	}

	private void touchTentacles(float x, float y) {
		if ((mOption[3] != 0) || (mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// 剣を振る
		mPlayer.setLeft(x <= 75);
		// The tap side (x <= 75 means left) sets the facing, which must match the attacking leg's
		// side.
		mPlayer.doSwing();
		mOption[3] = 10;

		boolean wantLeft = mOption[2] == 0;
		// A parry needs an active leg and the matching side; it deals 10 damage and cancels the
		// leg before its blow lands.
		if ((mOption[0] > 0) && (wantLeft == mPlayer.isLeft())) {
			Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
			mBossLife -= 10;
			mOption[0] = 0;
		}
	}

	private void getItemTentacles() {
		// ゲソの服
		ARMOR a = ARMOR.GESO_DRESS;
		if (!mStatus.getStatusBean().hasArmor(a)) {
			mGetArmor = ArmorParamManager.getInstance().getParam(a);
			mStatus.getStatusBean().addArmor(a);
		}
	}

	/*
	 * ウド
	 */
	private void initUdo() {
		// Slots: [0] a power gauge that climbs 0 to 10 and wraps to 0 (a hit sets it to -10), [1]
		// frames until the next 25-damage blow, [2] the blow animation.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff73\uff84\uff9e";

		mOption[0] = 0; // 攻撃ゲージ
		mOption[1] = 150; // 攻撃ウェイト
		mOption[2] = 0; // 攻撃アニメーション
	}

	private void actionUdo() {
		if (mOption[0] < 10) {
			mOption[0]++;
		} else {
			mOption[0] = 0;
		}

		// Udo heals 1 life every frame while alive and hurt, so slow hits are undone.
		if ((mBossLife > 0) && (mBossLife < MAX_LIFE)) {
			// ライフ回復
			mBossLife++;
		}

		// Strikes unconditionally on a fixed timer, every 150 frames or 140 in hard mode; 4 blows
		// kill.
		if (mOption[1] > 0) {
			mOption[1]--;
		} else {
			mPlayerLife -= 25;

			Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
			mPlayer.doDamage();
			if (mHard) {
				mOption[1] = 140;
			} else {
				mOption[1] = 150;
			}
			mOption[2] = 10;
		}

		if (mOption[2] > 0) {
			mOption[2]--;
		}
	}

	private void drawUdo(DrawController c) {
		// プレイヤ装備
		mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// ボス本体
		int pose;
		if (mOption[2] > 0) {
			pose = 2;
		} else {
			pose = mCnt / 20 % 2;
		}
		if (mBossLife <= 0) {
			pose = 3;
		}
		// After a hit the gauge is negative and shifts the sprite right by -gauge / 3, 3 pixels at
		// -10.
		int dx = (mOption[0] < 0) ? (-1 * mOption[0] / 3) : 0;
		c.drawTexture(R.drawable.boss, pose + 18, BOSS_X - 33 + dx, BOSS_Y - 12, 48, 48, true, 1.0f);

		// The gauge bar fills 7 pixels per point, so a gauge of 5 draws 35 pixels.
		float y = 50;
		c.fillRect(14.2f, y - 0.8f, 85.8f, y + 5.0f + 0.8f, 1.0f, 1.0f, 1.0f, 1.0f);
		c.fillRect(15, y, 85, y + 5.0f, 0.0f, 0.0f, 0.0f, 1.0f);
		if (mOption[0] > 0) {
			c.fillRect(15, y, 15 + 70.0f * (mOption[0] / 10.0f), y + 5.0f, 1.0f, 0.0f, 0.0f, 1.0f);
		}
	}

	/**
	 * A tap needs a positive gauge, so taps made during the -10 recovery are ignored.
	 */
	private void touchUdo(float x, float y) {
		if ((mOption[0] <= 0) || (mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// 剣で殴る
		mPlayer.doSwing();
		Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
		// Damage is three times the gauge: 30 at a full gauge of 10, 3 at 1.
		mBossLife -= mOption[0] * 3;
		mOption[0] = -10;
	}

	private void getItemUdo() {
		// 木づち
		WEAPON w = WEAPON.WOOD_HAMMER;
		if (!mStatus.getStatusBean().hasWeapon(w)) {
			mGetWeapon = WeaponParamManager.getInstance().getParam(w);
			mStatus.getStatusBean().addWeapon(w);
		}
	}

	/*
	 * ゴールドナイト
	 */
	private void initGoldKnight() {
		// Slots: [0] player motion (positive: a 10-frame pushback after a hit; negative: a
		// 10-frame dodge), [1] strike recovery, [2] frames until the next strike, [3] is not
		// changed after init.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff7a\uff9e\uff70\uff99\uff84\uff9e\uff85\uff72\uff84";

		mOption[0] = 0; // ディレクション
		mOption[1] = 0; // 攻撃遅延時間
		mOption[2] = 50; // 次攻撃までの時間
		mOption[3] = 0; // 剣遅延カウンタ
	}

	private void actionGoldKnight() {
		if (mOption[0] > 0) {
			mOption[0]--;
		} else if (mOption[0] < 0) {
			mOption[0]++;
		}
		// A dodge holds the player 10 pixels left for its whole duration, while the pushback
		// shrinks from 10 pixels to 0.
		int moveX = (mOption[0] < 0) ? -10 : mOption[0];
		mPlayer.setPos(PLAYER_X + moveX, PLAYER_Y);

		if (mOption[3] > 0) {
			mOption[3]--;
		}

		// The strike countdown waits until the 10-frame recovery of the last strike has ended.
		if (mOption[1] > 0) {
			mOption[1]--;
		} else {
			if (mOption[2] > 0) {
				mOption[2]--;
			} else {
				// ヒットさせる
				if (mOption[0] >= 0) {
					// A strike misses only while the player is dodging; otherwise it costs 30, so
					// 4 strikes kill.
					mPlayerLife -= 30;

					Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
					mPlayer.doDamage();
				}
				mOption[1] = 10;
				// The wait before the next strike is random: CalcUtil.getRandomInt(22, 50).
				mOption[2] = CalcUtil.getRandomInt(22, 50); // 次攻撃までの時間
			}
		}
	}

	private void drawGoldKnight(DrawController c) {
		// プレイヤ装備
		mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// ボス本体
		int pose;
		// The wind-up pose shows when the remaining wait is at most 2 * life / 10 frames (20 at
		// full life, 2 at 10 life); in hard mode the limit is life / 7, 14 at full life.
		int windUpThreshold = (2 * mBossLife / 10);
		if (mHard) {
			windUpThreshold = mBossLife / 7;
		}
		if (mOption[1] > 0) {
			pose = 3;
		} else {
			if (mOption[2] <= windUpThreshold) {
				pose = 2;
			} else {
				pose = mCnt / 8 % 2;
			}
		}
		if (mBossLife <= 0) {
			pose = 4;
		}
		c.drawTexture(R.drawable.boss, pose + 22, BOSS_X - 20 - mOption[1] * 2, BOSS_Y, true, 1.0f);
	}

	/**
	 * No input is taken while a dodge is running.
	 */
	private void touchGoldKnight(float x, float y) {
		if ((mOption[0] < 0) || (mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// 回り込み
		if (x <= 75) {
			// A tap on the left half dodges; a tap on the right half attacks for 1 damage, so 100
			// hits are needed.
			mOption[0] = -10;
		} else {
			// 剣で殴る
			if (!mPlayer.isSwinging()) {
				mPlayer.doSwing();
				Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
				mBossLife--;
				mOption[0] = 10; // 移動
			}
		}
	}

	private void getItemGoldKnight() {
		// 黄金の鎧
		ARMOR a = ARMOR.GOLD_ARMOR;
		if (!mStatus.getStatusBean().hasArmor(a)) {
			mGetArmor = ArmorParamManager.getInstance().getParam(a);
			mStatus.getStatusBean().addArmor(a);
		}
	}

	/*
	 * メデューサ
	 */
	private void initMedusa() {
		// Slots: [0] frames since the last tap (a tap sets 5; it then counts down to -100), [1]
		// the boss's recoil, [2] the current gaze interval, [3] the countdown to the next gaze,
		// F[0] the white flash alpha.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff92\uff83\uff9e\uff6d\uff70\uff7b";

		mOption[0] = 0; // プレイヤctl
		mOption[1] = 0; // 攻撃アニメーション
		mOption[2] = 100; // 稼動時間
		mOption[3] = 110; // 次攻撃までのリキャスト
		mOptionF[1] = -1.0f;
	}

	private void actionMedusa() {
		if (mOption[0] > (0 - 100)) {
			mOption[0]--;
		}

		if (mOption[1] > 0) {
			mOption[1]--;
		}

		// While the flash fades by 0.1 a frame, about 10 frames, the gaze countdown is paused.
		if (mOptionF[0] > 0.0f) {
			mOptionF[0] -= 0.1f;
		} else {
			if (mOption[3] > 0) {
				mOption[3]--;
			} else {
				// 稼働してるか
				if ((mPlayerLife > 0) && (mBossLife > 0)) {
					// Each gaze sets the next wait to the current interval and then shrinks it by
					// 6 (12 in hard mode) while it is above 21: the waits run 110, 100, 94, …, 22,
					// then 16 from then on.
					mOption[3] = mOption[2];
					if (mOption[2] > 21) {
						if (mHard) {
							mOption[2] -= 12;
						} else {
							mOption[2] -= 6;
						}
					}
					mOption[1] = 0;
					mOptionF[0] = 1.0f;
					// A gaze kills outright (100 damage) unless the player is turned away.
					if (!mPlayer.isLeft()) {
						mPlayerLife -= 100;

						Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
						mPlayer.doDamage();
					}
				}
			}
		}
		// For 5 frames after a tap the player stands up to 10 pixels right of the base position.
		mPlayer.setPos(PLAYER_X + ((mOption[0] > 0) ? (mOption[0] * 2) : 0),
			PLAYER_Y);
		// The player turns away only once the counter is below -10, which is 16 frames after the
		// last tap, so taps must stop that early before each gaze.
		mPlayer.setLeft(mOption[0] < (0 - 10));
	}

	private void drawMedusa(DrawController c) {
		// At zero life the player is drawn as a fixed damage frame under a grey stone overlay
		// instead of its normal sprite.
		if (mPlayerLife > 0) {
			// プレイヤ装備
			mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
			// プレイヤ本体
			mPlayer.draw(c);
		} else {
			// プレイヤ装備
			mEquip.draw(c, Player.STATE.DAMAGE, mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
			// プレイヤ本体
			c.drawTexture(R.drawable.player, mEquip.getArmorBaseFrame() + 2,
				mPlayer.getPosX() - 6,
				mPlayer.getPosY(),
				false, 1.0f);
			// 石化
			c.fillRect(mPlayer.getPosX(), mPlayer.getPosY() + 5, mPlayer.getPosX() + 30, mPlayer.getPosY() + 35, 0.5f, 0.5f, 0.5f, 0.8f);
		}

		// ボス本体
		int pose;
		if (mOptionF[0] > 0.0f) {
			pose = 2;
		} else if (mOption[1] > 0) {
			pose = 3;
		} else {
			pose = (mCnt / 6 % 2);
		}

		if (mBossLife <= 0) {
			pose = 4;
		}
		c.drawTexture(R.drawable.boss, pose + 27, BOSS_X - 23 + mOption[1], BOSS_Y, true, 1.0f);

		// 石化の閃光
		if ((mBossLife > 0) && (mOptionF[0] > 0.0f)) {
			// The full-screen flash is drawn on top of the scene at the fading alpha.
			c.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 1.0f, 1.0f, 1.0f, mOptionF[0]);
		}
	}

	private void touchMedusa(float x, float y) {
		if ((mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}
		if (mPlayer.isSwinging()) {
			return;
		}

		mPlayer.doSwing();
		Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
		mBossLife--;
		// A tap does 1 damage, restarts the turn-away timer at 5, and sets a 6-pixel boss recoil
		// that shrinks each frame.
		mOption[0] = 5;
		mOption[1] = 6;
	}

	private void getItemMedusa() {
		// ヘビのムチ
		WEAPON w = WEAPON.SNAKE_WHIP;
		if (!mStatus.getStatusBean().hasWeapon(w)) {
			mGetWeapon = WeaponParamManager.getInstance().getParam(w);
			mStatus.getStatusBean().addWeapon(w);
		}
	}

	/*
	 * レオ
	 */
	private void initLeo() {
		// Slots: [0] whose turn it is (0: the player strikes, 1: the boss strikes), [3] a 10-frame
		// wait after each tap, F[0] and F[1] the player and boss charge gauges, 0–10.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff9a\uff75";

		mOption[0] = 0; // 攻撃パターン 0 = プレイヤ攻撃 1 = ボス攻撃
		mOption[3] = 0; // 攻撃ウェイト
		mOptionF[0] = 0.0f; // チャージ量(プレイヤ攻撃)
		mOptionF[1] = 0.0f; // チャージ量(ボス攻撃)
	}

	private void actionLeo() {
		float dx = 0;
		// Only the gauge for the current turn charges, by 0.4 a frame (1.0 in hard mode), and it
		// wraps to 0 after reaching 10.
		if (mOption[0] == 0) {
			if (mOptionF[0] < 10) {
				mOptionF[0] += (mHard) ? 1.0f : 0.4f;
			} else {
				mOptionF[0] = 0.0f;
			}
		} else {
			if (mOptionF[1] < 10) {
				mOptionF[1] += (mHard) ? 1.0f : 0.4f;
			} else {
				mOptionF[1] = 0.0f;
			}
			// On the boss's turn the player is pushed right by 4 pixels for each remaining wait
			// frame, 40 at the start.
			dx += mOption[3] * 4;
		}

		if (mOption[3] > 0) {
			mOption[3]--;
		}
		mPlayer.setPos(PLAYER_X + dx, PLAYER_Y);
	}

	private void drawLeo(DrawController c) {
		// プレイヤ装備
		mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// プレイヤ攻撃ゲージ
		float y = 50;
		c.fillRect(14.2f, y - 0.8f, 85.8f, y + 5.0f + 0.8f, 1.0f, 1.0f, 1.0f, 1.0f);
		c.fillRect(15, y, 85, y + 5.0f, 0.0f, 0.0f, 0.0f, 1.0f);
		if (mOptionF[0] > 0.0f) {
			// Each gauge draws 7 pixels per charge point, capped at 70.
			c.fillRect(15, y, 15 + 70.0f * Math.min(mOptionF[0] / 10.0f, 1.0f), y + 5.0f, 1.0f, 0.0f, 0.0f, 1.0f);
		}
		y += 10;
		// ボス攻撃ゲージ
		c.fillRect(14.2f, y - 0.8f, 85.8f, y + 5.0f + 0.8f, 1.0f, 1.0f, 1.0f, 1.0f);
		c.fillRect(15, y, 85, y + 5.0f, 0.0f, 0.0f, 0.0f, 1.0f);
		if (mOptionF[1] > 0.0f) {
			c.fillRect(15, y, 15 + 70.0f * Math.min(mOptionF[1] / 10.0f, 1.0f), y + 5.0f, 0.0f, 0.0f, 1.0f, 1.0f);
		}

		// ボス本体
		int pose;
		if (mOption[3] > 0) {
			pose = (mOption[0] == 0) ? 2 : 3;
		} else {
			pose = (mCnt / 5 % 2);
		}
		if (mBossLife <= 0) {
			pose = 4;
		}
		// On the player's turn the boss sprite recoils left by 4 pixels for each remaining wait
		// frame.
		float dx = 0;
		if ((mOption[3] > 0) && (mOption[0] == 0)) {
			dx += mOption[3] * -4;
		}
		c.drawTexture(R.drawable.boss, pose + 32, BOSS_X + dx, BOSS_Y - 3, true, 1.0f);
	}

	private void touchLeo(float x, float y) {
		if ((mOption[3] > 0) || (mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// A tap on the player's turn deals the whole charge as damage (a gauge of 9.6 gives 9); a
		// tap on the boss's turn takes 16 minus the charge (17 in hard mode), so 9.6 costs 7, or
		// 16 at an empty gauge.
		if (mOption[0] == 0) {
			// プレイヤの攻撃
			mPlayer.doSwing();
			Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
			mBossLife -= (int)mOptionF[0];
		} else {
			// ボスの攻撃
			if (mHard) {
				mPlayerLife -= 17 - (int)mOptionF[1];
			} else {
				mPlayerLife -= 16 - (int)mOptionF[1];
			}

			Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
			mPlayer.doDamage();
		}

		mOption[3] = 10;
		// Every tap swaps the turn, so each player attack is followed by one boss attack that the
		// player also triggers with a tap.
		mOption[0] = 1 - mOption[0];
	}

	private void getItemLeo() {
		// ライオンハート
		ARMOR a = ARMOR.LION_HEART;
		if (!mStatus.getStatusBean().hasArmor(a)) {
			mGetArmor = ArmorParamManager.getInstance().getParam(a);
			mStatus.getStatusBean().addArmor(a);
		}
	}

	/*
	 * アシュラ
	 */
	private void initAshura() {
		// Slots: [0] player motion (5 after a swing, negative during a dodge), [1] recoil, [2]
		// frames until the next strike, [3] recovery after a strike.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff71\uff7c\uff6d\uff97";
		mOption[0] = 0; // プレイヤ位置ctl
		mOption[1] = 0; // のけぞりカウンタ
		mOption[2] = 30; // 攻撃遅延
		mOption[3] = 0; // 攻撃後スキ
	}

	private void actionAshura() {
		if (mOption[0] > 0) {
			mOption[0]--;
		} else if (mOption[0] < 0) {
			mOption[0]++;
		}
		if (mOption[1] > 0) {
			mOption[1]--;
		}

		// 攻撃分岐
		if (mOption[3] > 0) {
			// The strike wait counts down only after the 6-frame recovery has ended, so strikes
			// come every 35 + 6 frames.
			mOption[3]--;
		} else if (mOption[2] > 0) {
			mOption[2]--;
		} else {
			if ((mPlayerLife > 0) && (mBossLife > 0)) {
				mOption[3] = 6;
				// Only a running dodge (a negative counter) avoids the 20-damage strike; 5 strikes
				// kill.
				if (mOption[0] >= 0) {
					mPlayerLife -= 20;

					Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
					mPlayer.doDamage();
				}
				mOption[2] = 35;
			}
		}

		// During a swing the player stands 10 pixels right, during a dodge 20 pixels left.
		float dx = 0;
		if (mOption[0] > 0) {
			dx += 10;
		} else if (mOption[0] < 0) {
			dx -= 20;
		}
		mPlayer.setPos(PLAYER_X + dx, PLAYER_Y);
	}

	private void drawAshura(DrawController c) {
		// プレイヤ装備
		mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// ボス本体
		int pose;
		// The wind-up pose covers the last 20 frames before a strike and the recovery after it.
		if ((mOption[2] < 20) || (mOption[3] > 0)) {
			pose = 2;
		} else {
			pose = (mCnt / 4 % 2);
		}
		if (mBossLife <= 0) {
			pose = 3;
		}
		c.drawTexture(R.drawable.boss, pose + 37, BOSS_X - 18 + mOption[1] - mOption[3] * 3, BOSS_Y, true, 1.0f);
	}

	private void touchAshura(float x, float y) {
		if ((mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// Left-half taps start a dodge, but only from rest, so for 5 frames after a swing no dodge
		// can start.
		if (x <= 75) {
			// 回避
			if (mOption[0] == 0) {
				// The dodge lasts 10 frames, or 4 in hard mode, so the timing window in hard mode
				// is much tighter.
				if (mHard) {
					mOption[0] = -4;
				} else {
					mOption[0] = -10;
				}
			}
		} else {
			// 剣で殴る
			mPlayer.doSwing();
			Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
			mBossLife--;
			mOption[1] = 2;
			mOption[0] = 5;
		}
	}

	private void getItemAshura() {
		// 虎徹
		WEAPON w = WEAPON.KOTETSU;
		if (!mStatus.getStatusBean().hasWeapon(w)) {
			mGetWeapon = WeaponParamManager.getInstance().getParam(w);
			mStatus.getStatusBean().addWeapon(w);
		}
	}

	/*
	 * ドッペルゲンガー
	 */
	private void initDoppelganger() {
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff84\uff9e\uff6f\uff8d\uff9f\uff99\uff79\uff9e\uff9d\uff76\uff9e\uff70";
		mOption[0] = 0; // 挙動カウンタ
		mOption[1] = 0; // 武器チェンジカウンタ
		mOption[2] = WEAPON.getIndex(mStatus.getWeaponParam().weapon); // プレイヤ武器
		mOption[3] = mOption[2]; // ボス武器
		mOption[4] = mOption[2]; // ハード時のプレイヤ武器
	}

	private void actionDoppelganger() {
		if (mOption[0] > 0) {
			mOption[0]--;
		}
		// A new weapon is drawn every 31 frames, when the timer passes 30.
		mOption[1]++;
		if (mOption[1] > 30) {
			mOption[1] = 0;

			// ランダム武器取得
			for (int i = 0; i < WEAPON.values().length; i++) {
				// Makes up to one try per weapon at random and keeps the first owned weapon it
				// finds; if every try misses, the previous index stays.
				int idx = CalcUtil.getRandomInt(0, WEAPON.values().length);
				WEAPON weapon = WeaponParamManager.getInstance().getParamByIndex(idx).weapon;
				if (mStatus.getStatusBean().hasWeapon(weapon)) {
					mOption[3] = idx;
					break;
				}
			}
			if (mHard) {
				for (int i = 0; i < WEAPON.values().length; i++) {
					int idx = CalcUtil.getRandomInt(0, WEAPON.values().length);
					WEAPON weapon = WeaponParamManager.getInstance().getParamByIndex(idx).weapon;
					if (mStatus.getStatusBean().hasWeapon(weapon)) {
						mOption[4] = idx;
						break;
					}
				}
			}
			mOption[2]++;
		}
	}

	private void drawDoppelganger(DrawController c) {
		// プレイヤ
		mPlayer.setLeft(false);
		// The single mPlayer object is drawn twice, first as the player and then, turned left at
		// 95 - offset, as the double. The next draw moves it back to the player's side before
		// drawing.
		mPlayer.setPos(PLAYER_X + mOption[0] * 2, PLAYER_Y);
		if (mHard) {
			mEquip.draw(c, mPlayer.getState(), WeaponParamManager.getInstance().getParam(WEAPON.values()[mOption[4]]), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		} else {
			mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		}
		mPlayer.draw(c);

		// ボス本体
		if ((mBossLife > 0) && (mPlayerLife > 0)) {
			mPlayer.setLeft(true);
			mPlayer.setPos(95 - mOption[0] * 2, PLAYER_Y);
			mEquip.draw(c, mPlayer.getState(), WeaponParamManager.getInstance().getParam(WEAPON.values()[mOption[3]]), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
			mPlayer.draw(c);
		}
	}

	private void touchDoppelganger(float x, float y) {
		if ((mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// プレイヤ攻撃判定
		mPlayer.doSwing();
		Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
		// Each tap trades blows: the boss loses a random power in [min, max] of the player's
		// weapon divided by 10 (so min 30 and max 50 give 3–5), using the random weapon in hard
		// mode.
		if (mHard) {
			WeaponParamBean bean = WeaponParamManager.getInstance().getParamByIndex(mOption[4]);
			mBossLife -= (CalcUtil.getRandomInt(bean.minPower, bean.maxPower + 1) / 10);
		} else {
			mBossLife -= (CalcUtil.getRandomInt(mStatus.getWeaponParam().minPower, mStatus.getWeaponParam().maxPower + 1) / 10);
		}

		// ボス攻撃判定
		WeaponParamBean bean = WeaponParamManager.getInstance().getParamByIndex(mOption[3]);
		// The player loses the same kind of roll for the double's weapon, or that weapon's maximum
		// power / 10 in hard mode.
		if (mHard) {
			mPlayerLife -= (bean.maxPower / 10);
		} else {
			mPlayerLife -= (CalcUtil.getRandomInt(bean.minPower, bean.maxPower + 1) / 10);
		}

		mOption[0] = 5;
	}

	private void getItemDoppelganger() {
		// 透明マント
		ARMOR a = ARMOR.INVISIBLE_MANTLE;
		if (!mStatus.getStatusBean().hasArmor(a)) {
			mGetArmor = ArmorParamManager.getInstance().getParam(a);
			mStatus.getStatusBean().addArmor(a);
		}
	}

	/*
	 * パニックバード
	 */
	private void initPanicBird() {
		// Slots: [0] the phase, [1] frames left in the wait phase, [2] feints left in this charge,
		// [3] a 7-frame swing lockout, F[0] the bird's x.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff8a\uff9f\uff86\uff6f\uff78\uff8a\uff9e\uff70\uff84\uff9e";
		mOption[0] = 0; // 0待機 1接近 2後退 3被弾
		mOption[1] = 60; // 突進までの時間
		mOption[2] = 0; // フェイント回数
		mOption[3] = 0; // 攻撃待ち
		mOptionF[0] = 125.0f; // X座標
	}

	private void actionPanicBird() {
		if (mOption[3] > 0) {
			mOption[3]--;
		}

		if (mOption[0] == 0) {
			// 待機
			mOption[1]--;
			// At the end of a wait a charge starts; the next wait is 60 frames, or 10 in hard
			// mode.
			if (mOption[1] <= 0) {
				mOption[1] = (mHard) ? 10 : 60;
				mOption[0] = 1;
				// Feints start only once life is 80 or less; the count comes from
				// CalcUtil.getRandomInt(0, 3).
				mOption[2] = (mBossLife <= 80) ? CalcUtil.getRandomInt(0, 3) : 0;
			}
		} else if (mOption[0] == 1) {
			// 接近
			mOptionF[0] -= (mHard) ? 7.0f : 5.0f;
			// A charge that reaches x 55 costs the player 51, so 2 hits kill, and the bird goes
			// back to wait at x 125.
			if (mOptionF[0] <= 55) {
				// 当たる
				mPlayerLife -= 51;

				Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
				mPlayer.doDamage();

				mOption[0] = 0;
				mOptionF[0] = 125;
			} else if ((mOption[2] > 0) && (mOptionF[0] <= 95)) {
				// A feint turns the bird back at x 95, before it reaches the hit zone; it returns
				// to 125 and charges again.
				mOption[0] = 2;
				mOption[2]--;
			}
		} else if (mOption[0] == 2) {
			// 戻って
			mOptionF[0] += (mHard) ? 6.0f : 5.0f;
			if (mOptionF[0] >= 125) {
				mOption[0] = 1;
			}
		} else if (mOption[0] == 3) {
			// 戻る
			mOptionF[0] += 8.0f;
			// After being hit, the bird flies back to 125 at 8 pixels a frame and then waits.
			if (mOptionF[0] >= 125) {
				mOption[0] = 0;
				mOptionF[0] = 125;
			}
		}
	}

	private void drawPanicBird(DrawController c) {
		// プレイヤ装備
		Player.STATE pState = mPlayer.getState();
		if (!pState.equals(Player.STATE.DAMAGE) && !pState.equals(Player.STATE.DEATH)) {
			if (mOption[3] > 0) {
				pState = Player.STATE.ATACK;
			} else {
				pState = Player.STATE.MOVE;
			}
		}
		mEquip.draw(c, pState, mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// ボス本体
		int pose;
		if (mOption[0] == 3) {
			pose = 2;
		} else {
			pose = mCnt / 3 % 2;
		}
		if (mBossLife <= 0) {
			pose = 3;
			// On death, draw moves the stored x to 85 so the corpse always lies there.
			mOptionF[0] = BOSS_X - 25;
		}
		// The sprite faces the player except while the bird is backing off after a feint.
		c.drawTexture(R.drawable.boss, pose + 41, mOptionF[0], BOSS_Y, mOption[0] != 2, 1.0f);
	}

	private void touchPanicBird(float x, float y) {
		if ((mOption[3] != 0) || (mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// 剣を振る
		mOption[3] = 7;

		// A swing hits when the bird is at x 82 or less. At 5 pixels a frame that is five frames
		// of a charge (80 down to 60); at 7 in hard mode it is three (76, 69, 62).
		if (mOptionF[0] <= (BOSS_X - 28)) {
			Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
			mBossLife -= 10;
			mOption[0] = 3;
		}
	}

	private void getItemPanicBird() {
		// チキン
		WEAPON w = WEAPON.FRIED_CHICKEN;
		if (!mStatus.getStatusBean().hasWeapon(w)) {
			mGetWeapon = WeaponParamManager.getInstance().getParam(w);
			mStatus.getStatusBean().addWeapon(w);
		}
	}

	/*
	 * パペットマスター
	 */
	private void initPuppetMaster() {
		// Slots: [0] frames until the next attack, [1] the master's drop (negative while it holds
		// the strings), [2] recoil, F[0] player knockback, F[1] the lunge counter.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff8a\uff9f\uff8d\uff9f\uff6f\uff84\uff8f\uff7d\uff80\uff70";
		mOption[0] = 120; // 次攻撃まで
		mOption[1] = -1; // 引きずり下ろしカウンタ
		mOption[2] = 0; // のけぞりカウンタ
		mOptionF[0] = 0.0f; // プレイヤのノックバック
		mOptionF[1] = 0.0f; // 攻撃カウンタ
	}

	private void actionPuppetMaster() {
		// The attack and heal cycle runs only while the master holds the strings; once the master
		// is pulled down, the puppet stops attacking.
		if (mOption[1] < 0) {
			// マスター操作中
			if (mOptionF[1] > 0) {
				mOptionF[1] -= 1.0f;
			} else {
				if (mOption[0] > 0) {
					mOption[0]--;
					// In the last 59 frames before each attack, the puppet heals 1 life a frame.
					if (mOption[0] < 60) {
						mBossLife++; // 回復
						if (mBossLife > MAX_LIFE) {
							mBossLife = MAX_LIFE;
						}
					}
				} else {
					// 攻撃
					mOptionF[1] = 10.0f;
					mOption[0] = 100;
					// The lunge costs 35 only while the knockback from the player's own hit is
					// still above 2, which means a tap in the last 7 frames or so; 3 such lunges
					// kill.
					if (mOptionF[0] > 2.0f) {
						mPlayerLife -= 35;

						Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
						mPlayer.doDamage();
					}
				}
			}
		}
		if (mOption[2] > 0) {
			mOption[2]--;
		}
		// Once pulled down, the master falls 6 pixels a frame until it comes to rest at y 97.
		if ((mOption[1] >= 0) && (mOption[1] < 97)) {
			mOption[1] += 6;
			if (mOption[1] > 97) {
				mOption[1] = 97;
			}
		}

		if (mOptionF[0] > 0) {
			mOptionF[0] -= 1;
		}
		// A hit knocks the player back 4 pixels for each knockback point, 40 at first.
		mPlayer.setPos(PLAYER_X + mOptionF[0] * 4, PLAYER_Y);
	}

	private void drawPuppetMaster(DrawController c) {
		// プレイヤ装備
		mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// ボス踊る
		float y = 0;
		int pose = 0;
		if (mOptionF[1] > 0) {
			pose = 3;
		} else if ((mOption[0] > 0) && (mOption[0] < 60)) {
			pose = (mCnt / 3 % 2) + 1;
			y = (mOption[0] % 5) - 5;
		}
		// The downed pose is used from 1 life down, because life is held at 1 while the master
		// still holds the strings.
		if (mBossLife <= 1) {
			pose = 4;
			y = 0;
		}
		c.drawTexture(R.drawable.boss, pose + 45, BOSS_X - (mOptionF[1] * 2.5f) + mOption[2], BOSS_Y + y, true, 1.0f);

		// マスター
		if (mOption[1] < 0) {
			// The master hangs higher the longer the wait, at y -35 when 100 frames remain, and
			// dips during a lunge.
			float py = -10 - mOption[0] * 0.25f;
			if (mOptionF[1] > 0) {
				py = -10 - (10.0f - mOptionF[1]);
			}
			c.drawTexture(R.drawable.boss, 50 + mCnt / 10 % 2, BOSS_X, py, true, 1.0f);
		} else {
			c.drawTexture(R.drawable.boss, 52,
				BOSS_X,
				mOption[1],
				true, 1.0f);
		}

		// 画面上部を暗くする
		c.fillRect(0, 0, 200, 20, 0, 0, 0, 0.85f);
	}

	private void touchPuppetMaster(float x, float y) {
		// Taps in the top 30 pixels grab the master; this works only during the heal dance or a
		// lunge, and it sets a huge countdown so the attack cycle stays stopped.
		if (y <= 30) {
			// マスターを引きずり下ろす
			if ((mOption[1] < 0) && ((mOption[0] < 60) || (mOptionF[1] > 0))) {
				mOption[1] = 0;
				mOptionF[1] = 0.0f;
				mOption[0] = 999;
			}
		} else {
			// 攻撃
			if ((mPlayerLife <= 0) || (mBossLife <= 0)) {
				return;
			}
			if (mPlayer.isDamaging()) {
				return;
			}

			mPlayer.doSwing();
			Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
			mBossLife -= 10;
			// Each hit does 10, but while the master holds the strings life is held at 1, so it
			// must be pulled down before the puppet can be beaten.
			if ((mBossLife <= 0) && (mOption[1] < 0)) {
				mBossLife = 1;
			}
			mOptionF[0] = 10;
			mOption[2] = 4;
		}
	}

	private void getItemPuppetMaster() {
		// シャーマンローブ
		ARMOR a = ARMOR.SHAMAN_ROBE;
		if (!mStatus.getStatusBean().hasArmor(a)) {
			mGetArmor = ArmorParamManager.getInstance().getParam(a);
			mStatus.getStatusBean().addArmor(a);
		}
	}

	/*
	 * トルネ
	 */
	private void initTorne() {
		// Slots: [0] the player's lane (-1 to 5, 14 pixels apart), [1] the phase (0 roaming, 1
		// dropping, 2 grounded), [2] the phase timer, [3] knockback frames, [4] player
		// invulnerability; F[0] and F[1] position, F[2] and F[3] velocity, F[4] knockback speed.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\k\uff84\uff99\uff88";
		mOption[0] = 0; // プレイヤ位置
		mOption[1] = 0; // 行動フェーズ
		mOption[2] = 60; // カウンタ
		mOption[3] = 0; // 被弾後ノックバック
		mOption[4] = 0; // 無敵カウンタ
		mOptionF[0] = BOSS_X; // X座標
		mOptionF[1] = BOSS_Y; // Y座標
		if (mHard) {
			mOptionF[2] = -6.0f; // x速度
			mOptionF[3] = -5.0f; // y速度
		} else {
			mOptionF[2] = -3.0f; // x速度
			mOptionF[3] = -2.0f; // y速度
		}
		mOptionF[4] = 0.0f; // ノックバック速度
	}

	private void actionTorne() {
		// While knocked back, the boss slides at the knockback speed and its phase logic pauses.
		if (mOption[3] > 0) {
			mOption[3]--;
			mOptionF[0] += mOptionF[4];
		} else {
			switch (mOption[1]) {
			case 0:
				mOptionF[0] += mOptionF[2];
				// Roaming bounces between x 0 and 168 and y 10 and 85, with a new random speed
				// after each bounce (getRandomInt(20, 60) * 0.1 in normal mode, (50, 80) * 0.1 in
				// hard mode).
				if (mOptionF[0] < 0) {
					// 右へ
					mOptionF[2] = (mHard) ? CalcUtil.getRandomInt(50, 80) * 0.1f : CalcUtil.getRandomInt(20, 60) * 0.1f;
				} else if (mOptionF[0] > 168) {
					// 左へ
					mOptionF[2] = (mHard) ? -CalcUtil.getRandomInt(50, 80) * 0.1f : -CalcUtil.getRandomInt(20, 60) * 0.1f;
				}
				mOptionF[1] += mOptionF[3];
				if (mOptionF[1] < 10) {
					// 下へ
					mOptionF[3] = CalcUtil.getRandomInt(20, 40) * 0.1f;
				} else if (mOptionF[1] > 85) {
					// 上へ
					mOptionF[3] = -CalcUtil.getRandomInt(20, 40) * 0.1f;
				}
				mOption[2]--;
				// The dive starts only after the timer has run out and while the boss is over the
				// x range 50–80.
				if ((mOption[2] <= 0) && (50 < mOptionF[0]) && (mOptionF[0] < 80)) {
					mOption[1] = 1;
				}
				break;
			// The boss drops 5 pixels a frame to the ground at y 85, then stays grounded for 30
			// frames (15 in hard mode).
			case 1:
				mOptionF[1] += 5.0f;
				if (mOptionF[1] >= 85) {
					mOptionF[1] = 85;
					mOption[1] = 2;
					mOption[2] = (mHard) ? 15 : 30;
				}
				break;
			case 2:
				mOption[2]--;
				if (mOption[2] <= 0) {
					mOption[1] = 0;
					mOption[2] = CalcUtil.getRandomInt(20, 60);
				}
				break;
			default:
				break;
			}
		}
		if (mOption[4] > 0) {
			mOption[4]--;
		}
		// The lane sets the player's x, from 41 to 125.
		mPlayer.setPos(PLAYER_X + mOption[0] * 14, PLAYER_Y);

		if (mOption[3] <= 0) {
			// 激突
			if (CalcUtil.isOverlap2(mPlayer.getPosX() + 12,
				mPlayer.getPosY() + 20,
				mPlayer.getPosX() + 28,
				mPlayer.getPosY() + 34,
				mOptionF[0] + 16 - 8, mOptionF[1] + 5,
				mOptionF[0] + 16 + 8, mOptionF[1] + 20)) {
				// Touching a grounded boss hurts it for 10, knocks it 55 pixels in the direction
				// the player faces, and zeroes the timer so it takes off again next frame.
				if (mOption[1] == 2) {
					// ヒット
					Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
					mBossLife -= 10;
					mOption[3] = 10;
					mOptionF[4] = (mPlayer.isLeft()) ? -5.5f : 5.5f;
					mOption[2] = 0;

					mPlayer.doAtack();
				} else {
					// Touching it in the other phases costs 20, with 30 frames of invulnerability
					// after, and always sends the boss back to roaming for 50 frames.
					if (mOption[4] <= 0) {
						Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
						mPlayerLife -= 20;
						mPlayer.doDamage();
						mOption[4] = 30;
					}
					mOption[1] = 0;
					mOption[2] = 50;
				}
			}
		}
	}

	private void drawTorne(DrawController c) {
		// プレイヤ装備
		mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		// ボス本体
		int pose;
		float shakeX = 0;
		if (mOption[3] > 0) {
			pose = 3;
		} else if (mOption[1] == 2) {
			pose = 2;
			shakeX = CalcUtil.getRandomInt(-15, 15) * 0.1f;
		} else {
			pose = mCnt / 3 % 2;
		}
		if (mBossLife <= 0) {
			pose = 4;
		}
		c.drawTexture(R.drawable.boss, pose + 53, mOptionF[0] + shakeX, mOptionF[1], mPlayer.getPosX() <= mOptionF[0], 1.0f);
	}

	private void touchTorne(float x, float y) {
		if ((mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}
		if (mPlayer.isSwinging()) {
			return;
		}

		// Taps only move the player one lane at a time, left of x 100 or to the right; the damage
		// comes from the collision check in the action step.
		if (x <= 100) {
			if (mOption[0] > -1) {
				mOption[0]--;
				mPlayer.setLeft(true);
			}
		} else {
			if (mOption[0] < 5) {
				mOption[0]++;
				mPlayer.setLeft(false);
			}
		}
	}

	private void getItemTorne() {
		// ムラクモ
		WEAPON w = WEAPON.MURAKUMO;
		if (!mStatus.getStatusBean().hasWeapon(w)) {
			mGetWeapon = WeaponParamManager.getInstance().getParam(w);
			mStatus.getStatusBean().addWeapon(w);
		}
	}

	/*
	 * でっどぼでー
	 */
	private void initDeadBody() {
		// Slots: F[0]–F[3] hold up to four walkers (0 = empty slot, positive = walking left,
		// negative = knocked back to the right), [0] the spawn timer, [1] a 7-frame swing
		// cooldown, [2] the width of the dark strip on the right.
		mPlayer.setPos(PLAYER_X, PLAYER_Y);
		mBossName = "\\h\uff78\uff7b\uff6f\uff83\uff99\uff7c\uff80\uff72\uff80\uff81";
		mOption[0] = 80; // でるまでの時間
		mOption[1] = 0; // 切り払い後のウェイト
		// In hard mode the dark strip starts 3 pixels wider.
		mOption[2] = (mHard) ? 3 : 0; // 右側の暗幕の幅
		for (int i = 1; i < 4; i++) {
			mOptionF[i] = 0.0f; // 各個体のX座標 (負は吹き飛ばされ中)
		}
		// The first walker starts on screen at x 110.
		mOptionF[0] = 110.0f;
	}

	private void actionDeadBody() {
		if (mOption[1] > 0) {
			mOption[1]--;
		}

		mOption[0]--;
		if (mOption[0] <= 0) {
			// A new walker enters at x 160 in the first empty slot every getRandomInt(6, 27)
			// frames (6–18 in hard mode); with all four slots busy, that spawn is skipped.
			mOption[0] = (mHard) ? CalcUtil.getRandomInt(6, 18) : CalcUtil.getRandomInt(6, 27);
			for (int i = 0; i < 4; i++) {
				if (mOptionF[i] == 0.0f) {
					mOptionF[i] = 160;
					break;
				}
			}
		}
		// Walkers move left 4 pixels a frame, and knocked-back ones go right 8 a frame until they
		// pass 160, which frees their slot.
		for (int i = 0; i < 4; i++) {
			if (mOptionF[i] != 0.0f) {
				if (mOptionF[i] > 0) {
					mOptionF[i] -= 4.0f;
				} else if (mOptionF[i] < 0) {
					mOptionF[i] -= 8.0f;
					if (mOptionF[i] < -160) {
						mOptionF[i] = 0.0f;
					}
				}
			}
		}
		for (int i = 0; i < 4; i++) {
			if (mOptionF[i] > 0) {
				// A walker that gets to x 63 hits for 35, unless the player is already in the
				// damage state, and then bounces back, so 3 hits kill.
				if (mOptionF[i] + 10 <= 73) {
					// 殴る
					if (!mPlayer.isDamaging()) {
						mPlayerLife -= 35;

						Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_retro22);
						mPlayer.doDamage();
					}
					if (mOptionF[i] > 0) {
						mOptionF[i] *= -1;
					}
				}
			}
		}
	}

	private void drawDeadBody(DrawController c) {
		// プレイヤ装備
		mEquip.draw(c, mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(), mPlayer.isLeft(), mPlayer.getOpacity());
		// プレイヤ本体
		mPlayer.draw(c);

		for (int i = 0; i < 4; i++) {
			if (mOptionF[i] > 0) {
				c.drawTexture(R.drawable.boss, (mBossLife > 0) ? (58 + (mCnt / 5 % 2)) : 60, mOptionF[i], BOSS_Y, true, 1.0f);
			} else if (mOptionF[i] < 0) {
				c.drawTexture(R.drawable.boss, (mBossLife > 0) ? (58 + (mCnt / 3 % 2)) : 60, -mOptionF[i], BOSS_Y, false, 1.0f);
			}
		}
		// The strip runs from x 150 minus its width to 190, hiding walkers as they come in.
		c.fillRect(200 - 50 - mOption[2], 80, 190, 80 + 40, 0, 0, 0, 1.0f);
	}

	private void touchDeadBody(float x, float y) {
		if ((mOption[1] > 0) || (mPlayerLife <= 0) || (mBossLife <= 0)) {
			return;
		}
		if (mPlayer.isDamaging()) {
			return;
		}

		// 切り払い
		mPlayer.doSwing();
		mOption[1] = 7;
		// One swing clears every walker at x 89 or less, and each costs the boss 4, so 25 are
		// needed in all.
		for (int i = 0; i < 4; i++) {
			if (mOptionF[i] > 0) {
				if (mOptionF[i] + 10 <= (BOSS_X - 11)) {
					// 切り払い
					Global.getInstance().getSoundManager().playSound(R.raw.se_attacksword_4);
					mBossLife -= 4;
					// Each successful clear widens the dark strip by a pixel, so after 20 clears
					// it starts at x 130 and walkers stay hidden for longer.
					mOption[2]++;
					mOptionF[i] *= -1;
				}
			}
		}
	}

	private void getItemDeadBody() {
		// てぃーウイルス
		ARMOR a = ARMOR.T_VIRUS;
		if (!mStatus.getStatusBean().hasArmor(a)) {
			mGetArmor = ArmorParamManager.getInstance().getParam(a);
			mStatus.getStatusBean().addArmor(a);
		}
	}

}
