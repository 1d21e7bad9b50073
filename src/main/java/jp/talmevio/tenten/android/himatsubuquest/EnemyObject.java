/*
 * Runs one enemy on the battle screen. reset or resetSpecial loads its parameters and clears its
 * counters. actionFunc then ticks those counters and picks the pose, drawFunc turns them into
 * pixel offsets, icons and an HP bar, and battleAction decides when to attack. doNumb,
 * doKnockBack, doSlow and addDamage only set counters or life, which the per-tick methods read.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import jp.talmevio.tenten.android.gamelib.CalcUtil;
import jp.talmevio.tenten.android.gamelib.DrawController;

public class EnemyObject extends AbstractObject {

	//***********************************************************************
	// 定数
	//***********************************************************************
	private static final int ATACK_CNT = 8;
	private static final int ATACK_CNT_HALF = ATACK_CNT / 2;
	private static final int DAMAGE_CNT = 5;

	//***********************************************************************
	// フィールド
	//***********************************************************************
	// インスタンス
	private EnemyParamBean mEnemyParam;
	private StatusBean mPlayerStatusBean;
	
	// 変数
	private int mLife, mMaxLife;
	private int mAtackCnt;
	private int mDamageCnt;
	private int mNumbCnt;
	private int mKnockBackCnt;
	private int mSlowCnt;
	private int mWaitCnt;
	private int mPoseCnt;
	private int mEscapeCnt;
	
	private boolean mStrongFlg;
	
	//***********************************************************************
	// public メソッド
	//***********************************************************************
	public EnemyObject() {
		super(32, 32, 18, 20, 0, 6);

		// Starts disabled with NONE's parameters and a null player status, so drawFunc skips the
		// bookmark mark until a reset supplies one.
		reset(ENEMY.NONE, null, false);
	}

	public void reset(ENEMY enemy, StatusBean playerStatus, boolean strongFlg) {
		// 参照セット
		mPlayerStatusBean = playerStatus;
		mStrongFlg = strongFlg;
		setEnable(!ENEMY.NONE.equals(enemy));
		mEnemyParam = EnemyParamManager.getInstance().getParam(enemy);

		// 各ライフセット
		mMaxLife = mEnemyParam.life;
		if (strongFlg) {
			// Strong enemies get twice their own life plus the last enemy's life: life 10 with a
			// last-enemy life of 500 gives 10 + 10 + 500 = 520. getPower, getSpeed and getExp use
			// the same formula.
			mMaxLife += mMaxLife + EnemyParamManager.getInstance().getLastEnemyParam().life;
		}
		mLife = mMaxLife;

		// パラメータ初期化
		mDamageCnt = 0;
		mAtackCnt = 0;
		mNumbCnt = 0;
		mKnockBackCnt = 0;
		mSlowCnt = 0;
		// The first attack comes after a random wait from CalcUtil between 3 and the attack
		// interval, so enemies reset together tend to strike at different times.
		mWaitCnt = CalcUtil.getRandomInt(3, mEnemyParam.atackInterVal);
		mPoseCnt = 0;
		mEscapeCnt = 0;
		
		setPicBaseIndex(mEnemyParam.baseFrame);
	}

	public void resetSpecial(SPECIAL_ENEMY enemy, StatusBean playerStatus) {
		// 参照セット
		mPlayerStatusBean = playerStatus;
		mStrongFlg = false;
		setEnable(true);
		mEnemyParam = SpecialEnemyParamManager.getInstance().getParam(enemy);

		// 各ライフセット
		mLife = mMaxLife = mEnemyParam.life;

		// パラメータ初期化
		mDamageCnt = 0;
		mAtackCnt = 0;
		mNumbCnt = 0;
		mKnockBackCnt = 0;
		mSlowCnt = 0;
		mWaitCnt = CalcUtil.getRandomInt(3, mEnemyParam.atackInterVal);
		mPoseCnt = 0;
		// Unlike reset, which leaves this at 0, a positive value makes the enemy leave on its own
		// once actionFunc counts it down.
		mEscapeCnt = mEnemyParam.escapeCnt;

		setPicBaseIndex(mEnemyParam.baseFrame);

		// パラメータ調整
		switch (enemy) {
		case METAL_SLYME:
			// These writes go into the parameter object from the manager: speed becomes ten times
			// the player's move power, and exp becomes the player's next-level exp, clamped to 0
			// when negative.
			mEnemyParam.speed = playerStatus.getMovePower()*10;
			mEnemyParam.exp = (int) playerStatus.getNextExp();
			if (mEnemyParam.exp < 0) {
				mEnemyParam.exp = 0;
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void actionFunc() {
		// ダメージ表示カウントダウン
		if (mDamageCnt > 0) {
			mDamageCnt--;
		}
		if (mSlowCnt > 0) {
			mSlowCnt--;
		}
		// ポーズ用カウントアップ(越えたら0)
		if (mPoseCnt < Integer.MAX_VALUE) {
			mPoseCnt++;
		}
		else {
			mPoseCnt = 0;
		}
		
		// 逃走カウント
		if (mEscapeCnt > 0) {
			mEscapeCnt--;
			if (mEscapeCnt <= 0) {
				setEnable(false);
				Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_battle19);
			}
		}

		// 痺れ待ち
		if (mNumbCnt > 0) {
			mNumbCnt--;
			setPose(1);
		}
		// 攻撃アニメーション
		else {
			if (mAtackCnt > 0) {
				mAtackCnt--;
				setPose(2);
			}
			else {
				if (mSlowCnt > 0) {
					setPose((mPoseCnt/30)%2);
				}
				else {
					setPose((mPoseCnt/8)%2);
				}
			}
		}
		// ノックバック
		if (mKnockBackCnt > 0) {
			// From the 12 set by doKnockBack this runs 9, 6, 3, 0, so the push lasts four ticks.
			mKnockBackCnt -= 3;
		}
	}

	@Override
	protected void drawFunc(DrawController dc) {
		float x = getPosX();
		// ダメージ時震わせる
		if (mDamageCnt > 0) {
			x += (isLeft() ? 1 : -1) * 4;
		}
		// 攻撃時に手前に滑らせる
		else {
			if (mAtackCnt > 0) {
				// もどるとき少し詰まるようにする
				x += (isLeft() ? -1 : 1) * (ATACK_CNT_HALF - Math.abs(ATACK_CNT_HALF - mAtackCnt)) * 3;
			}
		}
		// 痺れ時震わせる
		if (mNumbCnt > 0) {
			x += (mNumbCnt%2)*3;
		}
		
		// Strong enemies draw at 36 by 36, shifted 2 left and 3 up. Knockback adds mKnockBackCnt
		// pixels in the damage-shake direction.
		if (mStrongFlg) {
			dc.drawTexture(R.drawable.enemy, getPicIndex(), x + (isLeft() ? 1 : -1) * mKnockBackCnt - 2, getPosY() - 3, 36, 36, isLeft(), getOpacity());
		}
		else {
			dc.drawTexture(R.drawable.enemy, getPicIndex(), x + (isLeft() ? 1 : -1) * mKnockBackCnt, getPosY(), isLeft(), getOpacity());
		}
		// ブックマーク印
		if (mPlayerStatusBean != null) {
			if (mPlayerStatusBean.getBookmarkEnemy().equals(mEnemyParam.enemy)) {
				dc.drawTexture(R.drawable.free1616, 6, getPosX() + 14, getPosY() - 13, 8, 8, false, 1);
			}
		}
		// 攻撃種別印
		if (mEnemyParam.bothAtack) {
			dc.drawTexture(R.drawable.free1616, 4, getPosX() + 14 - 3, getPosY() - 6, 8, 8, false, 1);
			dc.drawTexture(R.drawable.free1616, 5, getPosX() + 14 + 3, getPosY() - 6, 8, 8, false, 1);
		}
		else {
			dc.drawTexture(R.drawable.free1616, mEnemyParam.magicAtack ? 5 : 4, getPosX() + 14, getPosY() - 6, 8, 8, false, 1);
		}
		
		// HP表示
		float hpRatio = 0;
		// A ratio of 0 at zero or negative life keeps the bar from going negative. For example, 3
		// of 12 life fills 3.5 of the 14 pixels in the attribute colour, over a black frame 0.75
		// wider on each side.
		if (getLife() > 0) {
			hpRatio = (float)getLife() / getMaxLife();
		}
		dc.fillRect(getPosX() + 9 - 0.75f, getPosY() + 30 - 0.75f, getPosX() + 9 + 14 + 0.75f, getPosY() + 31 + 0.75f, 0, 0, 0, 1);
		dc.fillRect(getPosX() + 9, getPosY() + 30, getPosX() + 9 + 14 * hpRatio, getPosY() + 31, getEnemyParam().attribute.getColor().r, getEnemyParam().attribute.getColor().g, getEnemyParam().attribute.getColor().b, 1);
	}

	public boolean battleAction() {
		boolean ret = false;

		// Numbness or a running attack pauses the wait. While slowed it only counts on ticks where
		// mSlowCnt is odd, which is about half as often, since actionFunc lowers mSlowCnt by one
		// per call.
		if (mAtackCnt <= 0 && mNumbCnt <= 0 && (mSlowCnt <= 0 || mSlowCnt%2 != 0)) {
			mWaitCnt--;

			// A true result tells the caller to resolve the attack; the wait then restarts from
			// the full interval, not a random one.
			if (mWaitCnt <= 0) {
				mDamageCnt = 0;
				mAtackCnt = ATACK_CNT;
				mWaitCnt = mEnemyParam.atackInterVal;
				ret = true;
			}
		}

		return ret;
	}

	public void doNumb() {
		// A new numb does not extend one already running, while doKnockBack and doSlow restart
		// their counters on every call.
		if (mNumbCnt <= 0) {
			mNumbCnt = 90;
		}
	}

	public void doKnockBack() {
		mKnockBackCnt = 12;
	}

	public void doSlow() {
		mSlowCnt = 150;
	}

	// 敵は起き上がりなし
	public boolean addDamage(int power) {
		boolean death = false;

		// Returns true for any hit that leaves life at zero or below; mLife is not clamped.
		mDamageCnt = DAMAGE_CNT;
		mLife -= power;
		if (mLife <= 0) {
			setEnable(false);
			death = true;
		}

		return death;
	}

	//***********************************************************************
	// getter
	//***********************************************************************
	public int getLife() {
		return mLife;
	}

	public int getMaxLife() {
		return mMaxLife;
	}

	public EnemyParamBean getEnemyParam() {
		return mEnemyParam;
	}
	
	public int getPower() {
		// For example, power 5 with a last-enemy power of 40 gives 5*2 + 40 = 50 when strong.
		return mStrongFlg ? mEnemyParam.power*2 + EnemyParamManager.getInstance().getLastEnemyParam().power : mEnemyParam.power;
	}
	
	public int getSpeed() {
		return mStrongFlg ? mEnemyParam.speed*2 + EnemyParamManager.getInstance().getLastEnemyParam().speed : mEnemyParam.speed;
	}
	
	public int getExp() {
		return mStrongFlg ? mEnemyParam.exp*2 + EnemyParamManager.getInstance().getLastEnemyParam().exp : mEnemyParam.exp;
	}
}
