/*
 * A rectangular touch area that runs an optional callback when touched, then shows a white flash
 * that fades out over the following frames.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.graphics.RectF;

import jp.talmevio.tenten.android.gamelib.DrawController;

public class Button
{
	/**
	 * After a touch the overlay alpha goes 5/5, 4/5 and on down to 1/5 across successive action
	 * calls, after which nothing is drawn.
	 */
	private static final int ENABLE_CNT = 5;
	private RectF mRect;
	private int enableCnt;
	private Runnable callback;

	public Button( float left, float top, float right, float bottom, Runnable callback ){
		mRect = new RectF( left, top, right, bottom );
		enableCnt = 0;
		this.callback = callback;
	}

	public void action(){
		if( enableCnt > 0 ){
			enableCnt--;
		}
	}

	public void draw( DrawController dc, float offsetX, float offsetY ){
		if( enableCnt > 0 ){
			dc.fillRect( mRect.left+offsetX, mRect.top+offsetY, mRect.right+offsetX, mRect.bottom+offsetY, 1, 1, 1, enableCnt/(float)ENABLE_CNT );
		}
	}

	/**
	 * Edges count as inside; the offsets that draw applies are not used here.
	 */
	public boolean checkTouch( float x, float y ){
		return !( ( x < mRect.left )
			   || ( mRect.right < x )
			   || ( y < mRect.top )
			   || ( mRect.bottom < y ) );
	}

	public void doTouch(){
		enableCnt = ENABLE_CNT;
		if( callback != null ){
			callback.run();
		}
	}

	public float getCenterPosX(){
		return mRect.centerX();
	}

	public float getCenterPosY(){
		return mRect.centerY();
	}
}
