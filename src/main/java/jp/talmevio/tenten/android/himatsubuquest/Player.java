/*
 * Player character whose animation state is rebuilt each frame from countdown timers. The do
 * methods arm the timers, actionFunc counts them down and picks the state, and drawFunc turns the
 * state into an armour frame from the Equip plus a small position offset. Moves and attacks are
 * refused while damaged, levelling up or dying.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import jp.talmevio.tenten.android.gamelib.DrawController;

public class Player extends AbstractObject {

	//--- const member -------------------------------------------------------
	public static final int DAMAGE_BACK_LENGTH = 6;

	/**
	 * Durations in frames of each timed action.
	 */
	private static final int SWING_CNT = 3;
	private static final int LEVELUP_CNT = 20;
	private static final int DAMAGE_CNT = 12;
	private static final int DEATH_CNT = 50;

	//--- enum ---------------------------------------------------------------
	public enum EQUIP
	{
		BRONZE_ARMOR,
		SAMURAI_ARMOR,
	}

	public enum STATE
	{
		NORMAL,
		MOVE,
		ATACK,
		DAMAGE,
		LEVELUP,
		DEATH,
	}

	//--- member -------------------------------------------------------------
	private STATE mState;

	private int mStepCnt;
	private int mAtackCnt;
	private int mDamageCnt;
	private int mLevelupCnt;
	private int mSwingCnt;
	private int mDeathCnt;
	private boolean mDeathFlg;

	private Equip mEquip;

	//--- public method ------------------------------------------------------
	public void reset(boolean playerBackFlg) {
		this.setLeft(playerBackFlg);

		mDeathFlg = false;
		mState = STATE.NORMAL;
	}

	//--- constructor -------------------------------------------------------
	public Player(Equip equip) {
		super(40, 40, 16, 20, 0, 6);
		mEquip = equip;
		mState = STATE.NORMAL;

		mStepCnt = 0;
		mAtackCnt = 0;
		mDamageCnt = 0;
		mDeathCnt = 0;
		mDeathFlg = false;
	}

	@Override
	protected void actionFunc() {
		// Later checks override earlier ones, so priority runs death, level-up, attack, damage,
		// swing, move, then normal.
		mState = STATE.NORMAL;
		if (mStepCnt > 0) {
			mStepCnt--;
			mState = STATE.MOVE;
		}
		if (mSwingCnt > 0) {
			mSwingCnt--;
			// With SWING_CNT 3, the first frame (2 left) counts as moving and the last two as
			// attacking.
			if (mSwingCnt > 1) {
				mState = STATE.MOVE;
			} else {
				mState = STATE.ATACK;
			}
		}
		if (mDamageCnt > 0) {
			mDamageCnt--;
			mState = STATE.DAMAGE;
		}
		if (mAtackCnt > 0) {
			mAtackCnt--;
			mState = STATE.ATACK;
		}
		if (mLevelupCnt > 0) {
			mLevelupCnt--;
			mState = STATE.LEVELUP;
		}
		// Death counts down 50 frames, then mDeathFlg keeps the state at DEATH.
		if (mDeathCnt > 0 || mDeathFlg) {
			mDeathCnt--;
			if (mDeathCnt <= 0) {
				mDeathFlg = true;
			}
			mState = STATE.DEATH;
		}
	}

	@Override
	protected void drawFunc(DrawController dc) {
		float dispX = getPosX();
		float dispY = getPosY();
		if (mStepCnt > 0) {
			dispY -= 1;
		}
		int baseFrame = mEquip.getArmorBaseFrame();
		if (mState == STATE.DEATH) {
			// The first 10 death frames show frame +2, the rest +3.
			if (mDeathCnt > 40) {
				baseFrame += 2;
			} else {
				baseFrame += 3;
			}
		} else if (mState == STATE.DAMAGE) {
			baseFrame += 2;
			// Damage pushes the sprite DAMAGE_BACK_LENGTH px, right when facing left and left
			// otherwise.
			dispX += (isLeft() ? 1 : -1) * DAMAGE_BACK_LENGTH;
		} else if (mState == STATE.LEVELUP) {
			baseFrame += 1;
		}
		dc.drawTexture(R.drawable.player, baseFrame, dispX, dispY, isLeft(), getOpacity());
	}

	public boolean doMove(float distance, boolean leftFlg) {
		boolean ret = false;

		if (mDamageCnt > 0 || mLevelupCnt > 0 || mDeathCnt > 0 || isDeath()) {
			return ret;
		}

		addPos((leftFlg ? -1: 1) * distance, 0);
		this.setLeft(leftFlg);

		// A step already under way is not restarted, so the 3-frame bob runs out first.
		if (mStepCnt == 0) {
			mStepCnt = 3;
		}
		ret = true;
		return ret;
	}

	public boolean doAtack() {
		boolean ret = false;

		// Unlike doMove, also refused while an attack is still counting.
		if (mDamageCnt > 0 || mAtackCnt > 0 || mLevelupCnt > 0 || mDeathCnt > 0 || isDeath()) {
			return ret;
		}

		mAtackCnt = 2;
		ret = true;
		return ret;
	}

	public boolean doSwing() {
		// A swing under way is not restarted; the call still returns true.
		if (mSwingCnt == 0) {
			mSwingCnt = SWING_CNT;
		}
		return true;
	}

	public void doDamage() {
		mDamageCnt = DAMAGE_CNT;
	}

	public void doLevelup() {
		mLevelupCnt = LEVELUP_CNT;
	}

	public void doDeath() {
		mDeathCnt = DEATH_CNT;
	}

	public boolean isDeath() {
		return mDeathFlg;
	}

	public boolean isDeathing() {
		return (mDeathCnt > 0);
	}

	public boolean isMoving() {
		return (mStepCnt > 0);
	}

	public boolean isAtacking() {
		return (mAtackCnt > 0);
	}

	public boolean isSwinging() {
		return (mSwingCnt > 0);
	}

	public boolean isDamaging() {
		return (mDamageCnt > 0);
	}

	public STATE getState() {
		return mState;
	}
}
