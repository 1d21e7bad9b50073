/*
 * Draws the player's weapon sprite beside the player, picking the frame from the player state; it
 * also reads the armor's base frame from the same Status.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import jp.talmevio.tenten.android.gamelib.DrawController;

public class Equip {
	//***********************************************************************
	// 定数
	//***********************************************************************
	public static enum ID {
		SWORD,
		LANCE
	};
	private static final int OFFSET_X = 8;
	private static final int OFFSET_Y = 6;
	
	//***********************************************************************
	// フィールド
	//***********************************************************************
	private Status mStatus;
	
	//***********************************************************************
	// public メソッド
	//***********************************************************************
	public Equip(Status status) {
		mStatus = status;
	}
	
	public void draw(DrawController dc, Player.STATE state, WeaponParamBean param, float posX, float posY, boolean left, float opacity) {
		// Shifts 8 pixels left when left is true, otherwise 8 right, and 6 down.
		float x = posX + (left ? -1 : 1) * OFFSET_X;
		float y = posY + OFFSET_Y;
		
		int frame = param.baseFrame;
		// Attack uses base + 1; move, damage and level-up use base + 2; other states use the base;
		// death draws nothing.
		switch (state) {
		case ATACK:
			frame += 1;
			break;
		case DEATH:
			return;
		case MOVE:
		case DAMAGE:
		case LEVELUP:
			frame += 2;
			break;
		default:
			break;
		}
		
		// In DAMAGE the sprite also moves by Player.DAMAGE_BACK_LENGTH, opposite the side offset.
		dc.drawTexture(R.drawable.weapon, frame, state == Player.STATE.DAMAGE ? (x + (left ? 1 : -1) * Player.DAMAGE_BACK_LENGTH) : x, y, left, opacity);
	}
	
	public void draw(DrawController dc, Player.STATE state, float posX, float posY, boolean left, float opacity) {
		draw(dc, state, mStatus.getWeaponParam(), posX, posY, left, opacity);
	}
	
	public int getArmorBaseFrame() {
		return mStatus.getArmorParam().baseFrame;
	}
}
