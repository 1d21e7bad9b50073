package jp.talmevio.tenten.android.gamelib;

import java.util.Random;

/**
 * Random numbers and small calculations.
 */
public class CalcUtil {
	private static final Random RANDOM = new Random();

	/** A random int in [min, max). */
	public static int getRandomInt(int min, int max) {
		return min + RANDOM.nextInt(max - min);
	}

	/** The number of decimal digits of value, 1 for 0. */
	public static int calcDigit(long value) {
		int digit = 1;
		for (long v = Math.abs(value); v >= 10; v /= 10) {
			digit++;
		}
		return digit;
	}

	/** Shuffles the array in place. */
	public static <T> void shuffle(T[] array) {
		for (int i = array.length - 1; i > 0; i--) {
			int j = RANDOM.nextInt(i + 1);
			T tmp = array[i];
			array[i] = array[j];
			array[j] = tmp;
		}
	}

	/** Whether two rectangles overlap; touching edges count. */
	public static boolean isOverlap2(float left1, float top1, float right1, float bottom1,
			float left2, float top2, float right2, float bottom2) {
		return left1 <= right2 && left2 <= right1 && top1 <= bottom2 && top2 <= bottom1;
	}
}
