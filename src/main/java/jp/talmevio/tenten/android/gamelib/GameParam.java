/*
 * Holds what a GameActivity reads from its process: frame rate, game space size, font texture id
 * and the texture table.
 */
package jp.talmevio.tenten.android.gamelib;

import java.util.HashMap;
import java.util.Map;

/**
 * Frame rate, game space size, font and textures of a GameProcess.
 */
public class GameParam {
	private int mFps;
	private float mGameWidth;
	private float mGameHeight;
	private int mFontBitmapId;
	private final Map<Integer, BitmapInfo> mBitmapInfoTable = new HashMap<Integer, BitmapInfo>();

	public static GameParam createDefaultParam() {
		GameParam ret = new GameParam();
		// Defaults are 30 fps in a 200 x 300 space; the font id stays 0 and the table stays empty.
		ret.mFps = 30;
		ret.mGameWidth = 200;
		ret.mGameHeight = 300;
		return ret;
	}

	public int getFps() { return mFps; }
	public void setFps(int fps) { mFps = fps; }
	public float getGameWidth() { return mGameWidth; }
	public void setGameWidth(float width) { mGameWidth = width; }
	public float getGameHeight() { return mGameHeight; }
	public void setGameHeight(float height) { mGameHeight = height; }
	public void setFontBitmapId(int id) { mFontBitmapId = id; }
	/**
	 * Returns the live map for callers to fill; its textures are decoded only when the activity is
	 * created.
	 */
	public Map<Integer, BitmapInfo> getBitmapInfoTable() { return mBitmapInfoTable; }
}
