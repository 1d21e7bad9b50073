/*
 * Manages the pet that follows the player: draws it beside the player with a knock-back shake, may
 * offer a button after an enemy is killed, and animates the old pet running off screen. killEnemy
 * rolls luck to set a waiting enemy and arm the button. The button's callback, or action when
 * auto-pet is on and the candidate has at least the current pet's exp, makes the waiting enemy the
 * pet. action also drops the pet when pet time runs out or the ALONE equip effect is active.
 * mEscapeEnemyBaseFrame of -1 means no escape animation is playing.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.graphics.PointF;

import jp.talmevio.tenten.android.gamelib.CalcUtil;
import jp.talmevio.tenten.android.gamelib.DrawController;

public class Pet {

	//--- member -------------------------------------------------------------
	private Status mStatus;
	private StatusBean mStatusBean;
	private Player mPlayer;

	private int mPoseCnt;
	private EnemyParamBean mWaitEnemyParam;
	private int mPetKnockBackCnt;
	private PointF mWaitEnemyPos;
	private boolean mWaitEnemyLeftFlg;
	private int mEscapeEnemyBaseFrame;
	private PointF mEscapeEnemyPos;
	private GameButton mBtnFollow;
	private CallbackFollowButton mCallbackFollowButton;

	//--- constructor --------------------------------------------------------
	public Pet(Status status, Player player) {
		mStatus = status;
		mStatusBean = status.getStatusBean();
		mPlayer = player;

		mPoseCnt = 0;
		mWaitEnemyParam = null;
		mPetKnockBackCnt = 0;
		mWaitEnemyPos = new PointF(0, 0);
		mWaitEnemyLeftFlg = false;
		mEscapeEnemyBaseFrame = -1;
		mEscapeEnemyPos = new PointF(0, 0);
		mBtnFollow = new GameButton();
		mCallbackFollowButton = new CallbackFollowButton();
	}

	//--- method -------------------------------------------------------------
	public void reset() {
		mWaitEnemyParam = null;
		mEscapeEnemyBaseFrame = -1;
		mBtnFollow.reset();
	}

	public void action() {
		if (mPetKnockBackCnt > 0) {
			mPetKnockBackCnt--;
		}

		// Wraps to 0 at Integer.MAX_VALUE so the counter never overflows into negatives, which
		// would break the pose calculation.
		if (mPoseCnt < Integer.MAX_VALUE) {
			mPoseCnt++;
		} else {
			mPoseCnt = 0;
		}


		if (Global.getInstance().isAutoPet()) {
			if (mWaitEnemyParam != null
					&& mWaitEnemyParam.exp >= mStatusBean.getPetParam().exp) {
				mCallbackFollowButton.run();
			}
		}

		// The departing pet slides left 5 px per frame and vanishes once past x -30.
		if (mEscapeEnemyBaseFrame >= 0) {
			mEscapeEnemyPos.x -= 5;
			if (mEscapeEnemyPos.x < -30) {
				mEscapeEnemyBaseFrame = -1;
			}
		}
		if (mBtnFollow.isEnable()) {
			mBtnFollow.action();
		}

		// Escape runs before changePet(null) because it reads the current pet's frame and does
		// nothing when the pet is already NONE.
		if (mStatusBean.getPetTime() <= 0 ||
				mStatusBean.getEquipEffect().equals(EquipEffect.EFFECT.ALONE)) {
			doEscapeFollowEnemy();
			mStatusBean.changePet(null);
		}
	}

	public void draw(DrawController dc) {
		// Alternates between two frames, switching every 4 frames.
		int pose = (mPoseCnt / 4) % 2;
		if (!mStatusBean.getPetParam().enemy.equals(ENEMY.NONE)) {
			int frame = mStatusBean.getPetParam().baseFrame + pose;
			// The pet sits 20 px right of the player when facing left and 10 px left otherwise,
			// shifted by the knock-back count, which drops by 1 each frame.
			dc.drawTexture(R.drawable.enemy,
					frame,
					((mPlayer.isLeft() ? 20 : -10) + mPlayer.getPosX() + 4
							+ (mPlayer.isLeft() ? mPetKnockBackCnt : -mPetKnockBackCnt)),
					(mPlayer.getPosY() + 8 + 6),
					24,
					24,
					mPlayer.isLeft(),
                    1.0f);

		}
		if (mEscapeEnemyBaseFrame >= 0) {
			dc.drawTexture(R.drawable.enemy,
					(mEscapeEnemyBaseFrame + pose),
					mEscapeEnemyPos.x + 4,
					mEscapeEnemyPos.y + 6,
					24,
					24,
					true,
                    1.0f);
		}
		if (mWaitEnemyParam != null) {
			dc.drawTexture(R.drawable.enemy,
					(mWaitEnemyParam.baseFrame + pose),
					(mWaitEnemyPos.x + 4),
					(mWaitEnemyPos.y + 6),
					24,
					24,
					mWaitEnemyLeftFlg,
                    1.0f);
		}
		// The button is shown, and in touch answered, only while the player is within 16 px
		// horizontally of the waiting enemy.
		if (mBtnFollow.isEnable() && Math.abs((mPlayer.getPosX() + 20) - (mWaitEnemyPos.x + 16)) < 16) {
			mBtnFollow.draw(dc);
		}
	}

	public boolean touch(final float x, final float y) {
		boolean ret = false;
		if (mBtnFollow.isEnable() && Math.abs((mPlayer.getPosX() + 20) - (mWaitEnemyPos.x + 16)) < 16) {
			ret = mBtnFollow.touch(x, y);
		}
		return ret;
	}

	public void killEnemy(EnemyObject enemy) {
		if (ENEMY.NONE.equals(enemy.getEnemyParam().enemy)) {
			return;
		}

		// ﾌｫﾛｰ待ち状態
		if (mWaitEnemyParam != null) {
			return;
		}
		// No candidates once distance reaches HELL_THRESHOLD.
		if (mStatusBean.getNowDistance() >= MyConstants.HELL_THRESHOLD) {
			return;
		}

		// Example: life 10 + power 6 + speed 4 gives 20, halved to 10 for the bookmarked enemy; a
		// roll up to that must fall below the player's luck, and unless CHARM is equipped a second
		// roll must also hit 0.
		int threshold = enemy.getEnemyParam().life + enemy.getEnemyParam().power + enemy.getEnemyParam().speed;
		if (enemy.getEnemyParam().enemy.equals(mStatus.getStatusBean().getBookmarkEnemy())) {
			threshold /= 2;
		}

		if ((CalcUtil.getRandomInt(0, threshold) < mStatusBean.getLucky() &&
				(mStatusBean.getEquipEffect().equals(EquipEffect.EFFECT.CHARM) ||
						(CalcUtil.getRandomInt(0, 10) == 0)))) {

			mWaitEnemyPos.x = enemy.getPosX();
			mWaitEnemyPos.y = enemy.getPosY();
			mWaitEnemyParam = enemy.getEnemyParam();
			mWaitEnemyLeftFlg = enemy.isLeft();

			// Places the button under the enemy at y 84, wired to the callback that adopts it.
			mBtnFollow.reset(mWaitEnemyPos.x + 16, 84, true, 0 , "\\h\uff82\uff9a\uff83\uff78", null, mCallbackFollowButton);
		}
	}

	//--- private method -----------------------------------------------------
	private void doEscapeFollowEnemy() {
		if (mStatusBean.getPetParam().enemy.equals(ENEMY.NONE)) {
			return;
		}
		// Starts the escape animation from where the pet is drawn and plays a sound.
		mEscapeEnemyBaseFrame = mStatusBean.getPetParam().baseFrame;
		mEscapeEnemyPos.x = mPlayer.getPosX() + (mPlayer.isLeft() ? (20) : -10);
		mEscapeEnemyPos.y = mPlayer.getPosY() + 8;
		Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_battle19);
	}

	//--- inner class --------------------------------------------------------
	private class CallbackFollowButton implements Runnable {
		@Override
		public void run() {
			// Order matters: the escape reads the old pet before changePet replaces it; clearing
			// the waiting enemy and the button ends the offer.
			doEscapeFollowEnemy();
			mStatusBean.changePet(mWaitEnemyParam);
			mWaitEnemyParam = null;
			mBtnFollow.reset();
		}
	}

	/**
	 * Costs 10 pet time and starts a 5-frame knock-back offset.
	 */
	public void doPetDamage() {
		mStatus.getStatusBean().addPetTime(-10);
		mPetKnockBackCnt = 5;
	}
}
