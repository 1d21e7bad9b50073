/*
 * Creates a fixed set of background clouds, scatters them horizontally, and passes per-frame
 * action and draw calls on to each one.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.CalcUtil;
import jp.talmevio.tenten.android.gamelib.DrawController;

public class CloudManager {
	private static final int CLOUD_NUM = 8;

	private List<Cloud> mCloudList;

	public CloudManager(){
		mCloudList = new ArrayList<Cloud>();

		// Speed accumulates across the loop, so each cloud is at least as fast as the one before;
		// the first cloud can get 0 and then never moves.
		float speed = 0;
		for( int i=0; i<CLOUD_NUM; i++ ){
			speed += CalcUtil.getRandomInt( 0, 10 )/60.f;
			Cloud c = new Cloud( speed );
			c.reset();
			c.setCenterPos( CalcUtil.getRandomInt( 0, 400 ), c.getPosY() );
			mCloudList.add( c );
		}
	}

	public void action(){
		for( Cloud c : mCloudList ){
			c.action();
		}
	}

	public void draw( DrawController dc ){
		for( Cloud c : mCloudList ){
			c.draw( dc );
		}
	}

	/**
	 * クラス：雲
	 */
	private class Cloud extends AbstractObject
	{
		private static final int OUT_TOP_Y = 10;
		private static final int OUT_BOTTOM_Y = 60;
		private static final int TYPE_NUM = 9;
		private float mSpeed;

		public Cloud( float speed ){
			super( 40, 20, 40, 20, 0, 0 );
			// Negated so that addPos moves the cloud left.
			mSpeed = -1.f*speed;
			reset();
		}

		/**
		 * 行動
		 */
		@Override
		protected void actionFunc(){
			addPos( mSpeed, 0 );
			// Once the 40-pixel-wide picture passes x = -40 it is fully off the left edge, so it
			// respawns centred at x 240 with a new height and shape.
			if( getPosX() < -40 ){
				reset();
			}
		}

		/**
		 * 表示
		 */
		@Override
		protected void drawFunc( DrawController dc ){
			dc.drawTexture( R.drawable.cloud, getPicIndex(), getPosX(), getPosY(), false, 1 );
		}

		/**
		 * 自分リセット
		 */
		private void reset(){
			setCenterPos( 240, CalcUtil.getRandomInt( OUT_TOP_Y, OUT_BOTTOM_Y ) );
			setPose( CalcUtil.getRandomInt( 0, TYPE_NUM ) );
		}
	}
}
