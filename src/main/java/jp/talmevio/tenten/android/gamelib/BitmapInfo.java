package jp.talmevio.tenten.android.gamelib;

/**
 * A texture and how its image is cut into cells, numbered row by row from the top left. The image
 * lies at the texture's top left, so only its width and the cell size place a cell.
 */
public class BitmapInfo {
	final int mResId;
	final int mImageWidth;
	final int mCellWidth;
	final int mCellHeight;

	public BitmapInfo(int resId, int textureWidth, int textureHeight, int imageWidth, int imageHeight, int cellWidth, int cellHeight) {
		mResId = resId;
		mImageWidth = imageWidth;
		mCellWidth = cellWidth;
		mCellHeight = cellHeight;
	}
}
