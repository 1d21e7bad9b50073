package jp.talmevio.tenten.android.gamelib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Map;

/**
 * Draws in game units on the canvas of the game view. Colour parts and alpha run from 0 to 1.
 */
public class DrawController {
	private final Map<Integer, Bitmap> mBitmaps;
	private final Map<Integer, BitmapInfo> mBitmapInfos;
	private final Paint mPaint = new Paint();
	private final Rect mSrc = new Rect();
	private final RectF mDst = new RectF();
	private Canvas mCanvas;

	DrawController(Map<Integer, Bitmap> bitmaps, Map<Integer, BitmapInfo> bitmapInfos) {
		mBitmaps = bitmaps;
		mBitmapInfos = bitmapInfos;
		// Unfiltered, so that scaling takes no pixels from the next cell.
		mPaint.setFilterBitmap(false);
	}

	void setCanvas(Canvas canvas) {
		mCanvas = canvas;
	}

	private static int toByte(float value) {
		return (int) (255 * Math.max(0, Math.min(1, value)));
	}

	public void fillRect(float left, float top, float right, float bottom, float r, float g, float b, float a) {
		mPaint.setARGB(toByte(a), toByte(r), toByte(g), toByte(b));
		mCanvas.drawRect(left, top, right, bottom, mPaint);
	}

	/** Draws cell frame of the texture at its own cell size. */
	public void drawTexture(int id, int frame, float x, float y, boolean flip, float alpha) {
		BitmapInfo info = mBitmapInfos.get(id);
		drawTexture(id, frame, x, y, info.mCellWidth, info.mCellHeight, flip, alpha);
	}

	/** Draws cell frame of the texture w x h, mirrored left-right when flip. */
	public void drawTexture(int id, int frame, float x, float y, float w, float h, boolean flip, float alpha) {
		BitmapInfo info = mBitmapInfos.get(id);
		int columns = info.mImageWidth / info.mCellWidth;
		int left = (frame % columns) * info.mCellWidth;
		int top = (frame / columns) * info.mCellHeight;
		mSrc.set(left, top, left + info.mCellWidth, top + info.mCellHeight);
		mDst.set(x, y, x + w, y + h);
		mPaint.setARGB(toByte(alpha), 255, 255, 255);
		mCanvas.save();
		if (flip) {
			mCanvas.scale(-1, 1, x + w / 2, y);
		}
		mCanvas.drawBitmap(mBitmaps.get(id), mSrc, mDst, mPaint);
		mCanvas.restore();
	}

	public void drawOkdString(int id, float x, float y, float interval, float ratio, OkdString str, float alpha) {
		BitmapInfo info = mBitmapInfos.get(id);
		for (int i = 0; i < str.mCells.length; i++) {
			drawTexture(id, str.mCells[i], x + interval * i, y, info.mCellWidth * ratio, info.mCellHeight * ratio, false, alpha);
		}
	}

	public void drawString(int id, float x, float y, float interval, float ratio, String str, float alpha) {
		drawOkdString(id, x, y, interval, ratio, new OkdString(str), alpha);
	}

	/**
	 * Writes num right-aligned in digit cells, leading zeros left blank; -1 in one cell draws the
	 * cell before '0', the '/'.
	 */
	public void drawNum(int id, float x, float y, float interval, float ratio, long num, int digit, float alpha) {
		BitmapInfo info = mBitmapInfos.get(id);
		long rest = num;
		for (int i = digit - 1; i >= 0; i--) {
			drawTexture(id, '0' + (int) (rest % 10), x + interval * i, y, info.mCellWidth * ratio, info.mCellHeight * ratio, false, alpha);
			rest /= 10;
			if (rest == 0) {
				break;
			}
		}
	}
}
