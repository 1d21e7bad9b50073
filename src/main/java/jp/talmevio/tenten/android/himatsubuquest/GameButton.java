/*
 * Implements a rectangular tap button with one or two text lines, where the selectable line blinks
 * between a space and a ">" marker. `reset` with arguments sizes and places the box from the
 * caption length and stores the callback. `touch` starts a short flash countdown, and each call to
 * `action` decrements it and runs the callback once when it reaches zero. `draw` fades a white
 * overlay by the remaining count, and no further touches are accepted until the count ends.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.graphics.RectF;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.gamelib.OkdString;

public class GameButton {
	private boolean mEnableFlg;
	private RectF mRect;
	private OkdString mCaption1;
	private OkdString mCaption1Arrow;
	private OkdString mCaption2;
	private OkdString mCaption2Arrow;
	/**
	 * A null callback makes touch ignore the button even when it is enabled.
	 */
	private Runnable mCallback;
	/**
	 * Frames left in the flash; while it is positive, touch returns false.
	 */
	private int mFlushCnt;

	/**
	 * Flash length in action calls, also used as the denominator of the overlay alpha.
	 */
	private static final int FLUSH_CNT = 4;

	public GameButton(){
		this.mEnableFlg = false;
		this.mCaption1 = new OkdString("cap1");
		this.mCaption1Arrow = new OkdString(">cap1");
		this.mCaption2 = new OkdString("cap2");
		this.mCaption2Arrow = new OkdString(">cap2");
		this.mRect = new RectF(0f, 0f, 0f, 0f);
		this.mFlushCnt = 0;
		this.mCallback = null;
	}//コンストラクタ

	/**
	 * Disables the button and drops the callback; the rect and captions are left as they are.
	 */
	public void reset(){
		this.mEnableFlg = false;
		this.mCallback = null;
	}//reset()

	public void reset(float x, float y, boolean centerFlg, int minLength, String caption1, String caption2, Runnable callback){
		int captionLen1 = GameCalc.calcLength(caption1);
		// Pads with spaces up to minLength, measured by GameCalc.calcLength rather than
		// String.length.
		for(int i=captionLen1; i<minLength; i++){
			caption1 += " ";
			captionLen1++;
		}

		// A single-line button gets one extra character of width for its leading marker.
		if(caption2 == null) captionLen1++;
		// Example: a 4-character single-line caption becomes 5, so width is 9+5*7=44 and height is
		// 6+9=15.
		int width = 9 + captionLen1 * 7;
		int lineNum = (caption2 == null ? 1 : 2);
		int height = 6 + 9*lineNum;
		this.mEnableFlg = true;
		this.mRect.left = x; this.mRect.top = y; this.mRect.right = width + x; this.mRect.bottom = height + y;
		// Centering shifts by half the size using integer halves, e.g. 22 for width 44.
		if(centerFlg){
			this.mRect.left -= width / 2;
			this.mRect.right -= width / 2;
			this.mRect.top -= height / 2;
			this.mRect.bottom -= height / 2;
		}

		if(caption2 == null){
			this.mCaption1 = new OkdString(" " + caption1);
			this.mCaption1Arrow = new OkdString(">" + caption1);
		}else{
			// In two-line mode the first line has no marker, so both variants match and only line
			// two blinks.
			this.mCaption1 = new OkdString(caption1);
			this.mCaption1Arrow = new OkdString(caption1);
		}
		if(caption2 == null){
			this.mCaption2 = null;
			this.mCaption2Arrow = null;
		}else{
			this.mCaption2 = new OkdString(" " + caption2);
			this.mCaption2Arrow = new OkdString(">" + caption2);
		}
		this.mCallback = callback;
	}//reset()

	public boolean isEnable(){ return this.mEnableFlg; }
	public void setEnable(boolean enable){ this.mEnableFlg = enable; }

	public void action(){
		// The callback runs on the transition to zero, so it fires once per accepted touch.
		if(this.mFlushCnt > 0){
			this.mFlushCnt--;
			if(this.mFlushCnt <= 0 && this.mCallback != null){
				this.mCallback.run();
			}
		}
	}//action()

	public void draw(DrawController dc){
		if(this.isEnable()){
			dc.fillRect(this.mRect.left, this.mRect.top,
					this.mRect.right, this.mRect.bottom,
					1f, 1f, 1f, 1f);
			dc.fillRect(this.mRect.left + 0.8f, this.mRect.top + 0.8f,
					this.mRect.right - 0.8f, this.mRect.bottom - 0.8f,
					0, 0, 0,
					1f);

			// Switches between plain and arrow text every 500 ms of wall-clock time.
			boolean plainCaption = (System.currentTimeMillis() / 500) % 2 == 0;

			dc.drawOkdString(R.drawable.okd_font12, 
					this.mRect.left + 3, this.mRect.top + 3,
					7f, 0.8f,
					(plainCaption ? this.mCaption1 : this.mCaption1Arrow), 1f);
			if(this.mCaption2 != null)
				dc.drawOkdString(R.drawable.okd_font12, 
						this.mRect.left + 3, this.mRect.top + 3 + 8,
						7f, 0.8f,
						(plainCaption ? this.mCaption2 : this.mCaption2Arrow), 1f);
			// Overlay alpha fades from 1 at touch through 0.75, 0.5 and 0.25.
			if(this.mFlushCnt > 0) dc.fillRect(this.mRect.left, this.mRect.top,
					this.mRect.right, this.mRect.bottom,
					1f, 1f, 1f,
					(float)this.mFlushCnt / GameButton.FLUSH_CNT);
		}
	}//draw()

	public boolean touch(float touchX, float touchY){
		if(!this.mEnableFlg || this.mFlushCnt > 0 || this.mCallback == null) return false;
		if(touchX < this.mRect.left || this.mRect.right < touchX ||
				touchY < this.mRect.top || this.mRect.bottom < touchY) return false;

		this.mFlushCnt = GameButton.FLUSH_CNT;
		return true;
	}//touch()

	/**
	 * The format follows whether a second line currently exists; the rect is not resized.
	 */
	public void updateCaption1(String caption){
		if(this.mCaption2 == null){
			this.mCaption1 = new OkdString(" " + caption);
			this.mCaption1Arrow = new OkdString(">" + caption);
		}else{
			this.mCaption1 = new OkdString(caption);
			this.mCaption1Arrow = new OkdString(caption);
		}
	}//updateCaption1()

	/**
	 * Only the second line changes; neither the rect nor the first line's format is recomputed.
	 */
	public void updateCaption2(String caption){
		if(caption == null){
			this.mCaption2 = null;
			this.mCaption2Arrow = null;
		}else{
			this.mCaption2 = new OkdString(" " + caption);
			this.mCaption2Arrow = new OkdString(">" + caption);
		}
	}//updateCaption2()

}
