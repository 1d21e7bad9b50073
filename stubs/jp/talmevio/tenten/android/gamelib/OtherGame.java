package jp.talmevio.tenten.android.gamelib;

/**
 * Stand-in for the maker's banner of its other games (an ad, not rebuilt here): it shows nothing
 * and takes no touch.
 */
public class OtherGame {
	public OtherGame(GameProcess gameProcess, int bitmapId, float x, float y, int num, float interval, float size) {
	}

	public void draw(DrawController dc) {
	}

	public boolean touch(float x, float y) {
		return false;
	}
}
