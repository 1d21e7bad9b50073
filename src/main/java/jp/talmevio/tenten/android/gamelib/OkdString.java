package jp.talmevio.tenten.android.gamelib;

/**
 * A string turned once into cells of the bitmap font: ASCII at its own code, half-width katakana
 * U+FF61..U+FF9F at 0xA1..0xDF, and the same in hiragana at that cell XOR 0x40. The string starts
 * in katakana; "\h" switches to hiragana and "\k" back.
 */
public class OkdString {
	final int[] mCells;

	public OkdString(String source) {
		String s = (source == null) ? "" : source;
		int[] cells = new int[s.length()];
		int n = 0;
		boolean hiragana = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length() && (s.charAt(i + 1) == 'h' || s.charAt(i + 1) == 'k')) {
				hiragana = s.charAt(++i) == 'h';
			} else if (c >= '\uff61' && c <= '\uff9f') {
				cells[n++] = (c - 0xff60 + 0xa0) ^ (hiragana ? 0x40 : 0);
			} else {
				cells[n++] = c < 0x80 ? c : '?';
			}
		}
		mCells = java.util.Arrays.copyOf(cells, n);
	}
}
