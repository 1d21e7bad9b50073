/*
 * Pools and animates short-lived battle effects: blood and attribute sparks drawn as small
 * squares, floating damage numbers, falling coins, and one level-up banner. Each kind has a fixed
 * pool built once and an active list. The add methods take the next pool slot by a wrapping index,
 * reinitialise it and put it on the active list. action advances every active item each frame and
 * drops disabled ones, and draw renders the active lists. getCoins lets the player collect landed
 * coins and returns how many were taken.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.CalcUtil;
import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.gamelib.OkdString;

public class ParticleManager {

	//--- 定数 --------------------------------------------------------------
	private static final int ATTRIBUTE_CNT = 20;
	/**
	 * Frames the level-up banner stays up; at 0.1 px per frame it rises 4 px in total.
	 */
	private static final int LEVELUP_CNT = 40;

	/**
	 * Pool sizes: blood and attribute dots share one pool of 30, damage numbers have 5 and coins
	 * 45.
	 */
	private static final int MAX_NUM = 30;
	private static final int MAX_NUM_NUM = 5;
	private static final int MAX_COIN_NUM = 45;
	/**
	 * Added to vertical speed each frame for blood dots and coins.
	 */
	private static final float GRAVITY = 0.3f;

    private static final OkdString OKD_STR_MISS = new OkdString("\\k\uff90\uff7d");


	//--- enum ---------------------------------------------------------------
	public enum TYPE {
		NONE, BLOOD, LEVELUP, ATTRIBUTE
	}

	//--- member -------------------------------------------------------------
	private int mNextIndex;
	/**
	 * Next slot to hand out in each pool; after the last slot it wraps to 0, so the oldest slot is
	 * reused next.
	 */
	private int mNextNumIndex;
	private int mNextCoinIndex;
	private int mLevelupCnt;
	private PointF mLevelupPos;

	/**
	 * Active lists hold the pooled objects currently in flight; the pool lists own every object
	 * and never change size.
	 */
	private List<Dot> mDotActiveList;
	private List<Dot> mDotList;
	private List<Num> mNumActiveList;
	private List<Num> mNumList;
	private List<Coin> mCoinActiveList;
	private List<Coin> mCoinList;

	//--- constructor --------------------------------------------------------
	public ParticleManager() {
		mNextIndex = 0;
		mDotActiveList = new ArrayList<Dot>();
		mDotList = new ArrayList<Dot>();

		for (int i = 0; i < MAX_NUM; i++) {
			mDotList.add(new Dot());
		}

		mNextNumIndex = 0;
		mNumActiveList = new ArrayList<Num>();
		mNumList = new ArrayList<Num>();

		for (int i = 0; i < MAX_NUM_NUM; i++) {
			mNumList.add(new Num());
		}

		mNextCoinIndex = 0;
		mCoinActiveList = new ArrayList<Coin>();
		mCoinList = new ArrayList<Coin>();

		for (int i = 0; i < MAX_COIN_NUM; i++) {
			mCoinList.add(new Coin());
		}

		mLevelupCnt = 0;
		mLevelupPos = new PointF(0, 0);
	}

	//--- method -------------------------------------------------------------
	public void reset() {
		// Disables every pooled object and empties the active lists; the next-slot indices and the
		// level-up counter are left as they are.
		for (Dot d : mDotList) {
			d.reset();
		}
		mDotActiveList.clear();

		for (Num n : mNumList) {
			n.reset();
		}
		mNumActiveList.clear();

		for (Coin c : mCoinList) {
			c.reset();
		}
		mCoinActiveList.clear();
	}

	public void action() {
		// Items disabled in an earlier pass are removed here through the iterator, so an item
		// disabled during this pass stays listed until the next call.
		Iterator<Dot> dotItr = mDotActiveList.iterator();
		Dot d;
		while (dotItr.hasNext()) {
			d = dotItr.next();
			if (d.enableFlg) {
				switch (d.type) {
				case BLOOD:
					d.pos.x += d.move.x;
					d.pos.y += d.move.y;
					// Example: a blood dot launched with move.y -2.5 rises for about 8 frames
					// before gravity turns it downward, and it is disabled once below y 80.
					d.move.y += GRAVITY;
					if (d.pos.y > 80) {
						d.enableFlg = false;
					}
					break;
				case ATTRIBUTE:
					d.pos.x += d.move.x;
					d.pos.y += d.move.y;
					// option counts down the spark's remaining frames; addAttribute sets it to
					// ATTRIBUTE_CNT.
					d.option--;
					if (d.option <= 0) {
						d.enableFlg = false;
					}
					break;
				default:
					break;
				}
			} else {
				dotItr.remove();
			}
		}

		Iterator<Num> numItr = mNumActiveList.iterator();
		Num n;
		while (numItr.hasNext()) {
			n = numItr.next();
			if (n.enableFlg) {
				// Numbers rise 1.3 px per frame above y 45, then 0.5 px until y 40, where they are
				// disabled. Example: a number added at y 50 takes 4 fast frames (to 44.8), then 10
				// slow ones.
				if (n.pos.y > 45) {
					n.pos.y -= 1.3f;
				} else if (n.pos.y > 40) {
					n.pos.y -= 0.5f;
				} else {
					n.reset();
				}
			} else {
				numItr.remove();
			}
		}

		Iterator<Coin> coinItr = mCoinActiveList.iterator();
		Coin c;
		while (coinItr.hasNext()) {
			c = coinItr.next();
			if (c.isEnable()) {
				c.action();
			} else {
				coinItr.remove();
			}
		}


		// The banner only rises while counting; at 0 draw stops showing it.
		if (mLevelupCnt > 0) {
			mLevelupCnt--;
			mLevelupPos.y -= 0.1f;
		}
	}

	public void draw(DrawController dc) {
		for (Dot dot: mDotActiveList) {
			switch (dot.type) {
			case BLOOD:
				// Blood is a 2 x 2 square at full opacity.
				dc.fillRect(
						(dot.pos.x - 1),
						(dot.pos.y - 1),
						(dot.pos.x + 1),
						(dot.pos.y + 1),
						dot.color.r,
						dot.color.g,
						dot.color.b,
						1.0f);
				break;
			case ATTRIBUTE:
				// Sparks are 5 x 5 squares whose alpha is remaining frames over ATTRIBUTE_CNT,
				// e.g. 10 left gives 0.5.
				dc.fillRect(
						(dot.pos.x - 2.5f),
						(dot.pos.y - 2.5f),
						(dot.pos.x +2.5f),
						(dot.pos.y + 2.5f),
						dot.color.r,
						dot.color.g,
						dot.color.b,
						(float)dot.option / ATTRIBUTE_CNT);
				break;
			default:

				break;
			}
		}


		for (Num num: mNumActiveList) {
			float interval = 6;
			float ratio = 0.7f;
			// Big numbers use wider spacing (8 instead of 6) and a larger scale (0.9 instead of
			// 0.7).
			if (num.bigFlg) {
				interval = 8;
				ratio = 0.9f;
			}
			// A negative value draws the fixed OKD_STR_MISS text instead of digits.
			if (num.value >= 0) {
	            dc.drawNum(R.drawable.okd_font12,
	            		(num.pos.x - 2),
	            		(num.pos.y - 6),
	            		interval,
	            		ratio,
	                    num.value,
	                    num.digit,
	                    1.0f);
			} else {
	            dc.drawOkdString(R.drawable.okd_font12,
	            		(num.pos.x - 2),
	            		(num.pos.y - 6),
	            		interval,
	            		ratio,
	                    OKD_STR_MISS,
	                    1.0f);

			}
		}

		for (Coin c: mCoinActiveList) {
			c.draw(dc);
		}

		// Frame 0 of a 32 x 8 texture, centred on the stored x.
		if (mLevelupCnt > 0) {
			dc.drawTexture(R.drawable.free6416,
					0,
					mLevelupPos.x - 16,
					mLevelupPos.y ,
					32,
					8,
					false,
					1.0f);
		}

	}


	public void addBlood(
			boolean atackerIsLeft,
			float posX,
			float posY,
			Color color,
			int num) {
		// Nothing spawns when the global hit-effect setting is off.
		if (Global.getInstance().isHitEffect()) {
			for (int i = 0; i < num; i++) {
				// The slot is taken whether or not it is busy, so once all 30 dots are in flight
				// the oldest is restarted; the contains check keeps it from being listed twice.
				Dot d = mDotList.get(mNextIndex);
				// Start position is jittered by about -3.0..3.0 px sideways and 4.0..12.0 px below
				// posY; the dot flies away from the attacker at 0.5..1.5 px per frame, starting
				// upward at 1.5..3.5.
				d.reset(TYPE.BLOOD,
						(posX + CalcUtil.getRandomInt(-30, 30) * 0.1f),
						(posY + CalcUtil.getRandomInt(40, 120) * 0.1f),
						 ((atackerIsLeft ? -1 : 1) * (CalcUtil.getRandomInt(5, 15) * 0.1f)),
						 (CalcUtil.getRandomInt(15, 35) * -0.1f),
						 color,
						 0);
				if (!mDotActiveList.contains(d)) mDotActiveList.add(d);
				mNextIndex++;
				if (mNextIndex >= mDotList.size()) {
					mNextIndex = 0;
				}
			}
		}
	}

	public void addAttribute(
			float posX,
			float posY,
			ATTRIBUTE attribute) {
		if (Global.getInstance().isHitEffect()) {
			// Always five sparks, sharing the dot pool and index with blood.
			for (int i = 0; i < 5; i++) {
				Dot d = mDotList.get(mNextIndex);
				// Random angle from 0 to about 2π in steps of 0.01 rad; sin and cos give a
				// unit-speed direction.
				double rad = CalcUtil.getRandomInt(0, 628) * 0.01;
				d.reset(TYPE.ATTRIBUTE,
						posX,
						(posY + 3),
						(float)Math.sin(rad),
						(float)Math.cos(rad),
						attribute.getColor(),
						ATTRIBUTE_CNT);
				if (!mDotActiveList.contains(d)) mDotActiveList.add(d);
				mNextIndex++;
				if (mNextIndex >= mDotList.size()) {
					mNextIndex = 0;
				}
			}
		}
	}

	public void addNum(
			float posX,
			float posY,
			long num,
			boolean bigFlg) {
		// Centres the number by shifting left half the digit count times 6 px, e.g. 3 digits start
		// 9 px left of posX.
		int digit = CalcUtil.calcDigit(num);
		// With 5 slots, a sixth number added while five are shown replaces the oldest.
		Num n = mNumList.get(mNextNumIndex);
		n.reset((posX - digit * 0.5f * 6), posY, num, digit, bigFlg);
		if (!mNumActiveList.contains(n)) mNumActiveList.add(n);
		mNextNumIndex++;
		if (mNextNumIndex >= mNumList.size()) {
			mNextNumIndex = 0;
		}
	}

	public void addCoin(
			float posX, float posY, int num, boolean damagerLeftFlg, boolean blowFlg)
	{
		for (int i = 0; i < num; i++) {
			Coin c = mCoinList.get(mNextCoinIndex);
			// Stops at the first slot still in use, so unlike dots, live coins are never
			// overwritten and fewer than num may appear.
			if (c.isEnable()) {
				break;
			}
			c.reset(posX, posY, damagerLeftFlg, blowFlg);
			mCoinActiveList.add(c);
			mNextCoinIndex++;
			if (mNextCoinIndex >= mCoinList.size()) {
				mNextCoinIndex = 0;
			}
		}
	}

	public void addLevelup(
			float x,
			float y) {
		// A new level-up restarts the banner at the new position.
		mLevelupCnt = LEVELUP_CNT;
		mLevelupPos.x = x;
		mLevelupPos.y = y;
	}

	public int getCoins(Player player) {
		int ret = 0;
		for (Coin c: mCoinActiveList) {
			// Only catchAble coins can be taken; each taken coin is disabled and leaves the active
			// list on the next action.
			if (c.catchAble) {
				if (player.isOverlapX(c)) {
					ret++;
					c.reset();
				}
			}
		}
		return ret;
	}


	//--- inner class --------------------------------------------------------
	private class Coin extends AbstractObject {
		/**
		 * Random phase added to the animation step so coins do not all show the same frame.
		 */
		int offset;
		PointF move;
		/**
		 * Set by actionFunc once the coin is descending at y 55 or lower; cleared by both resets.
		 */
		boolean catchAble;

		/**
		 * Pooled coin; setEnable marks it in use, and it starts disabled.
		 */
		public Coin() {
			super(16, 16, 4, 8, 2, 6);
			setEnable(false);
			offset = CalcUtil.getRandomInt(0, 4);
			move = new PointF(0, 0);
			catchAble = false;
		}

		void reset() {
			this.setEnable(false);
			this.catchAble = false;
		}
		/**
		 * damagerLeftFlg picks the direction, true moving right. A blow sends the coin fast and
		 * low, 2.8..3.8 px sideways and 0.1..1.0 up; otherwise 1.0..2.0 sideways and 1.5..3.5 up.
		 */
		void reset(float x, float y, boolean damagerLeftFlg, boolean blowFlg) {
			this.setEnable(true);
			this.setCenterPos(x, y);
			if (blowFlg) {
				this.move.x = (damagerLeftFlg ? 0.1f : -0.1f) * CalcUtil.getRandomInt(28, 38);
				this.move.y = -0.1f * CalcUtil.getRandomInt(1, 10);
			} else {
				this.move.x = (damagerLeftFlg ? 0.1f : -0.1f) * CalcUtil.getRandomInt(10, 20);
				this.move.y = -0.1f * CalcUtil.getRandomInt(15, 35);
			}
			this.catchAble = false;
		}

		@Override
		protected void actionFunc() {
			// 地面(y=67)に着くまで落下する
			if (isEnable() && getPosY() < 67) {
				// Horizontal motion stops once the coin is left of x 0 or right of x 190.
				if ((getPosX() < 0) || (190 < getPosX())) {
					move.x = 0;
				}
				addPos(move.x, move.y);
				move.y += GRAVITY;
				// Clamps to the ground so the coin rests exactly at y 67, after which the guard
				// above stops all movement.
				if (getPosY() >= 67) {
					setPos(getPosX(), 67);
				}

				// Catchable only on the way down, so a coin is not collected while still rising.
				if (move.y > 0 && getPosY() >= 55) {
					this.catchAble = true;
				}
			}
		}

		@Override
		protected void drawFunc(DrawController dc) {
			// The frame advances every 80 ms through 4 frames, shifted by the coin's phase.
			dc.drawTexture(R.drawable.free1616,
					(int)((System.currentTimeMillis() / 80 + offset) % 4),
					getPosX(),
					getPosY(),
					12,
					12,
					false,
					1.0f);
		}
	}

	/**
	 * Pooled particle for both blood and attribute effects; type selects how action moves it and
	 * how draw paints it.
	 */
	private class Dot {
		//--- member
		private boolean enableFlg;
		private TYPE type;
		private PointF pos;
		private PointF move;
		private Color color;
		/**
		 * For ATTRIBUTE, the remaining frames; not read for BLOOD.
		 */
		private int option;

		//--- constructor
		public Dot() {
			enableFlg = false;
			type = TYPE.NONE;
			pos = new PointF(0, 0);
			move = new PointF(0, 0);
			color = null;
			option = 0;
		}

		/**
		 * Disables the dot; action removes it from the active list on its next pass.
		 */
		public void reset() {
			enableFlg = false;
			type = TYPE.NONE;
		}

		public void reset(
				TYPE type,
				float posX,
				float posY,
				float moveX,
				float moveY,
				Color color,
				int option) {
			enableFlg = true;
			this.type = type;
			pos.x = posX;
			pos.y = posY;
			move.x = moveX;
			move.y = moveY;
			this.color = color;
			this.option = option;

			return;
		}
	}

	/**
	 * Pooled damage number: its value, digit count for drawing, and whether it uses the large
	 * style.
	 */
	private class Num {
		//--- member
		private boolean enableFlg;
		private long value;
		private PointF pos;
		private int digit;
		private boolean bigFlg;

		//--- constructor
		public Num() {
			enableFlg = false;
			value = 0;
			pos = new PointF(0, 0);
			bigFlg = false;
		}

		public void reset() {
			enableFlg = false;
		}

		public void reset(
				float posX,
				float posY,
				long value,
				int digit,
				boolean bigFlg) {
			enableFlg = true;
			this.value = value;
			this.digit = digit;
			pos.x = posX;
			pos.y = posY;
			this.bigFlg = bigFlg;

			return;
		}
	}
}
