/*
 * Draws item stat panels, the equipped-status rows and a clock through a DrawController in the
 * okd_font12 font. The two panel methods paint a black box with a thin white border sized from
 * MyConstants. They then put an icon and the item name on the top row and one labelled stat on
 * each row below, each row HEIGHT lower than the last. drawEquipStatus writes rows with no box,
 * and drawTime places single glyphs at fixed offsets. Every method is static and keeps nothing
 * between calls.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import jp.talmevio.tenten.android.gamelib.DrawController;

public class GeneralDraw {
	/**
	 * These hold the same numbers as STR_RATIO_M, STR_INTERVAL_M and STR_HEIGHT_M. Box sizes use
	 * the MyConstants values and text uses these, so changing only one set makes the text and the
	 * box drift apart.
	 */
	private static final float RATIO = 0.8f;
	private static final float INTERVAL = 8.0f;
	private static final float HEIGHT = 10f;

	public static void drawWeaponParam(DrawController dc, float baseX, float baseY, WeaponParamBean data) {
		float x = baseX;
		float y = baseY;

		int width = MyConstants.MAX_EQUIP_NAME_LENGTH;
		int height = 5;

		// The box is sized for 11 glyphs by 5 rows: width 8*11+9 = 97 and height 10*5+8 = 58,
		// matching the five rows drawn below.
		float rectWidth = MyConstants.STR_INTERVAL_M * width + 9;
		float rectHeight = MyConstants.STR_HEIGHT_M * height + 8;

		// The white rectangle goes first and the black one, inset by 0.8 on each side, is drawn
		// over it, which leaves a 0.8-wide white border. Swapping the two calls would leave the
		// whole box white.
		dc.fillRect(x, y, x + rectWidth, y + rectHeight, 1f, 1f, 1f, 1f);
		dc.fillRect(x+MyConstants.STR_RATIO_M, y+MyConstants.STR_RATIO_M, x+rectWidth-MyConstants.STR_RATIO_M,
				y+rectHeight-MyConstants.STR_RATIO_M, 0, 0, 0, 1f);

		x += 5;
		y += 5;

		dc.drawTexture(R.drawable.weapon, data.baseFrame, x - 7, y-3, 16, 16, false, 1f);
		dc.drawString(R.drawable.okd_font12, x + 6, y, INTERVAL, RATIO, data.name, 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h \uff7f\uff9e\uff78\uff7e\uff72:" + data.attribute.toString()), 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h \uff72\uff98\uff6e\uff78:%d-%d",
				data.minPower, data.maxPower), 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h \uff7c\uff9e\uff6e\uff73\uff8c\uff9e\uff7b:%d", data.guard), 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h \uff75\uff93\uff7b:%d", data.weight), 1f);
		y += HEIGHT;
	}

	public static void drawArmorParam(DrawController dc, float baseX, float baseY, ArmorParamBean data) {
		float x = baseX;
		float y = baseY;

		int width = MyConstants.MAX_EQUIP_NAME_LENGTH;
		// There are four rows here (name, attribute, guard, weight) and no power row, so the box
		// is 10*4+10 = 50 tall.
		int height = 4;

		float rectWidth = MyConstants.STR_INTERVAL_M * width + 9;
		float rectHeight = MyConstants.STR_HEIGHT_M * height + 10;

		dc.fillRect(x, y, x + rectWidth, y + rectHeight, 1f, 1f, 1f, 1f);
		dc.fillRect(x+MyConstants.STR_RATIO_M, y+MyConstants.STR_RATIO_M, x+rectWidth-MyConstants.STR_RATIO_M,
				y+rectHeight-MyConstants.STR_RATIO_M, 0, 0, 0, 1f);

		x += 5;
		y += 5;

		dc.drawTexture(R.drawable.player, data.baseFrame, x - 5, y-3, 16, 16, false, 1f);
		dc.drawString(R.drawable.okd_font12, x + 6, y, INTERVAL, RATIO, data.name, 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h \uff7f\uff9e\uff78\uff7e\uff72:" + data.attribute.toString()), 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h \uff7c\uff9e\uff6e\uff73\uff8c\uff9e\uff7b:%d", data.guard), 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h \uff75\uff93\uff7b:%d", data.weight), 1f);
		y += HEIGHT;
	}
	
	public static void drawEquipStatus(DrawController dc, float x, float y, Status status) {
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, "E " + status.getWeaponParam().name, 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, "E " + status.getArmorParam().name, 1f);
		// Adding two HEIGHTs leaves one blank row between the names and the powers. Then %4d
		// right-aligns each value in four columns, so 42 prints as two spaces followed by 42.
		y += HEIGHT + HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h \uff7a\uff73\uff79\uff9e\uff77\\k\uff76:%4d", status.getStatusBean().getAtackPowerMax()), 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h  \uff7c\uff6d\uff8b\uff9e\\k\uff76:%4d", status.getStatusBean().getGuardPower()), 1f);
		y += HEIGHT;
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, String.format("\\h  \uff77\uff84\uff9e\uff73\\k\uff76:%4d", status.getStatusBean().getMovePower()), 1f);
		y += HEIGHT;		
	}

	public static void drawTime(DrawController dc, float baseX, float baseY, int hour, int min, int sec) {
		float x = baseX;
		float y = baseY;

		// font frames are indexed by character code
		dc.drawTexture(R.drawable.okd_font12, '0' + (hour / 10), x + 0, y, 11, 11, false, 1f);
		// Digits sit 7 apart and colons take 5, so HH:MM runs from x to x+35. Each field is drawn
		// as exactly two glyphs, tens then ones, so only values 0 to 99 show as digits; for
		// example, min 5 draws '0' then '5'.
		dc.drawTexture(R.drawable.okd_font12, '0' + (hour % 10), x + 7, y, 11, 11, false, 1f);
		dc.drawTexture(R.drawable.okd_font12, ':', x + 12, y, 11, 11, false, 1f);
		dc.drawTexture(R.drawable.okd_font12, '0' + (min / 10), x + 17, y, 11, 11, false, 1f);
		dc.drawTexture(R.drawable.okd_font12, '0' + (min % 10), x + 24, y, 11, 11, false, 1f);
		// A negative sec leaves out the seconds, giving HH:MM.
		if (sec >= 0) {
			dc.drawTexture(R.drawable.okd_font12, ':', x + 29, y, 11, 11, false, 1f);
			dc.drawTexture(R.drawable.okd_font12, '0' + (sec / 10), x + 34, y, 11, 11, false, 1f);
			dc.drawTexture(R.drawable.okd_font12, '0' + (sec % 10), x + 41, y, 11, 11, false, 1f);
		}
	}
}
