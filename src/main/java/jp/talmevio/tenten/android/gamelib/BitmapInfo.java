package jp.talmevio.tenten.android.gamelib;

/**
 * A texture and how its image is cut into cells, numbered row by row from the top left.
 */
public class BitmapInfo {
	final int mResId;
	final int mTextureWidth;
	final int mTextureHeight;
	final int mImageWidth;
	final int mImageHeight;
	final int mCellWidth;
	final int mCellHeight;

	public BitmapInfo(int resId, int textureWidth, int textureHeight, int imageWidth, int imageHeight, int cellWidth, int cellHeight) {
		mResId = resId;
		mTextureWidth = textureWidth;
		mTextureHeight = textureHeight;
		mImageWidth = imageWidth;
		mImageHeight = imageHeight;
		mCellWidth = cellWidth;
		mCellHeight = cellHeight;
	}
}
