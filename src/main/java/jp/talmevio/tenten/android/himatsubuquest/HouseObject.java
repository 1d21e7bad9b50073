/*
 * A map object that shows one building. reset stores the kind, enables the object for any kind
 * except NONE, and picks the sprite frame. actionFunc does nothing, so the object only draws.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import jp.talmevio.tenten.android.gamelib.DrawController;

public class HouseObject extends AbstractObject {

	private HOUSE mHouse;

	public HouseObject() {
		super(64, 64, 4, 26, 8.0f, 20.0f);
		reset(HOUSE.NONE);
	}

	public void reset(HOUSE house) {
		mHouse = house;
		setEnable(house != HOUSE.NONE);
		int baseFrame;
		switch (house) {
		case CASTLE:
			baseFrame = 0;
			break;
		case HOME:
			baseFrame = 1;
			break;
		case WEAPON_SHOP:
			baseFrame = 2;
			break;
		case ARMOR_SHOP:
			baseFrame = 3;
			break;
		case TOILET:
			baseFrame = 4;
			break;
		case LIBRARY:
			baseFrame = 5;
			break;
		// Both colosseum kinds share frame 6. NONE reuses frame 0 but stays disabled.
		case COLOSSEUM_ALL:
		case COLOSSEUM:
			baseFrame = 6;
			break;
		case NONE:
		default:
			baseFrame = 0;
		}
		setPicBaseIndex(baseFrame);
	}

	@Override
	protected void actionFunc() {
		
	}

	@Override
	protected void drawFunc(DrawController dc) {
		dc.drawTexture(R.drawable.house, getPicIndex(), getPosX(), getPosY(), 48, 48, isLeft(), getOpacity());
	}

	public HOUSE getHouse() {
		return mHouse;
	}
	
}
