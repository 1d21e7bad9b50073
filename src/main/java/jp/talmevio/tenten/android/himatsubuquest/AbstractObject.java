/*
 * Base class for drawable game objects: it keeps a top-left position, a body rectangle stored
 * relative to that position, and a sprite index made of a base index plus a pose. Per-frame action
 * and draw calls go straight to the subclass hooks, and the overlap tests compare body rectangles
 * shifted by each object's position.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import jp.talmevio.tenten.android.gamelib.DrawController;

public abstract class AbstractObject {
	private boolean mEnableFlg = true;
	private PointF mPos;
	private RectF mBodyRect;
	private Point mPicSize;
	private int mPicBaseIndex = 0;
	private int mPicIndex = 0;
	private int mPose = 0;
	private float mOffsetX;
	private float mOffsetY;
	private boolean mLeftFlg;

	/**
	 * Centres the body horizontally in the picture and rests it on the picture's bottom, both
	 * shifted by the offsets. With picture width 64, body width 32 and offsetX 4, left is
	 * (64-32)/2-4 = 12 and right is 44; the integer division drops a half pixel when the width
	 * difference is odd.
	 */
	public AbstractObject( int picWidth, int picHeight, int width, int height, float offsetX, float offsetY ){
		mPos = new PointF( 50, MyConstants.LAND_Y-picHeight+offsetY );
		mBodyRect = new RectF();
		mBodyRect.left = ( picWidth-width )/2-offsetX;
		mBodyRect.top = picHeight-height-offsetY;
		mBodyRect.right = mBodyRect.left+width;
		mBodyRect.bottom = picHeight-offsetY;
		mPicSize = new Point( picWidth, picHeight );
		mOffsetX = offsetX;
		mOffsetY = offsetY;
		mLeftFlg = false;
	}

	public void action(){
		actionFunc();
	}

	public void draw( DrawController dc ){
		drawFunc( dc );
	}

	public void setEnable( boolean enableFlg ){
		mEnableFlg = enableFlg;
	}

	public boolean isEnable(){
		return mEnableFlg;
	}

	/**
	 * Resets the sprite index to the new base but keeps the stored pose, so call setPose
	 * afterwards to reapply it.
	 */
	public void setPicBaseIndex( int index ){
		mPicBaseIndex = index;
		mPicIndex = index;
	}

	public void setPose( int pose ){
		mPose = pose;
		mPicIndex = mPicBaseIndex+pose;
	}

	public int getPose(){
		return mPose;
	}

	public int getPicIndex(){
		return mPicIndex;
	}

	/**
	 * Treats x as the body centre and y as the foot line: for a 40x20 picture with no offsets,
	 * setCenterPos(240, 30) puts the top-left at (220, 11).
	 */
	public void setCenterPos( float x, float y ){
		mPos.x = x-mPicSize.x*0.5f+mOffsetX;
		mPos.y = y-mPicSize.y+mOffsetY+1;
	}

	public void setPos( float x, float y ){
		mPos.x = x;
		mPos.y = y;
	}

	public void addPos( float x, float y ){
		mPos.x += x;
		mPos.y += y;
	}

	public float getPosX(){
		return mPos.x;
	}

	public float getPosY(){
		return mPos.y;
	}

	public void setLeft( boolean flg ){
		mLeftFlg = flg;
	}

	public boolean isLeft(){
		return mLeftFlg;
	}

	public float getOpacity(){
		return 1.f;
	}

	/**
	 * Edges that only touch still count as overlapping, because only strict less-than rules a pair
	 * out.
	 */
	public boolean isOverlapX( AbstractObject obj ){
		return !( ( mPos.x+mBodyRect.right < obj.mPos.x+obj.mBodyRect.left )
		                                    || ( obj.mPos.x+obj.mBodyRect.right < mPos.x+mBodyRect.left ) );
	}

	public boolean isInside( float x, float y ){
		x -= mPos.x;
		y -= mPos.y;
		return !( ( x < mBodyRect.left )
			   || ( mBodyRect.right < x )
			   || ( y < mBodyRect.top )
			   || ( mBodyRect.bottom < y ) );
	}

	/**
	 * Returns the signed shift that moves this body clear of obj. When this right edge lies inside
	 * obj the shift is negative: this spanning 0..20 and obj 15..35 gives 15-20 = -5. When this
	 * left edge lies inside obj the shift is positive. It is 0 when neither edge is inside,
	 * including when this encloses obj.
	 */
	public float calcOverlapX( AbstractObject obj ){
		float ret = 0;
		if( ( obj.mPos.x+obj.mBodyRect.left <= mPos.x+mBodyRect.right )
			&& ( mPos.x+mBodyRect.right <= obj.mPos.x+obj.mBodyRect.right ) ){
			ret = obj.mPos.x+obj.mBodyRect.left-( mPos.x+mBodyRect.right );
		} else if( ( obj.mPos.x+obj.mBodyRect.left <= mPos.x+mBodyRect.left )
			&& ( mPos.x+mBodyRect.left <= obj.mPos.x+obj.mBodyRect.right ) ){
			ret = obj.mPos.x+obj.mBodyRect.right-( mPos.x+mBodyRect.left );
		}
		return ret;
	}

	abstract protected void actionFunc();

	abstract protected void drawFunc( DrawController dc );
}
