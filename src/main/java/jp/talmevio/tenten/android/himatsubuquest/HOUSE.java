/*
 * Kinds of building, each holding a fixed label that getName returns. NONE stands for no building,
 * and COLOSSEUM_ALL and COLOSSEUM carry the same label.
 */
package jp.talmevio.tenten.android.himatsubuquest;

public enum HOUSE {
	NONE("\\h\uff71\uff77\uff81 "),
	CASTLE("\\h\uff7c\uff9b  "),
	HOME("\\h\uff90\uff9d\uff76 "),
	WEAPON_SHOP("\\h\uff8c\uff9e\uff77\uff94"),
	ARMOR_SHOP("\\h\uff8e\uff9e\uff73\uff78\uff9e\uff94"),
	TOILET("\\k\uff84\uff72\uff9a "),
	LIBRARY("\\h\uff84\uff7c\uff6e\uff76\uff9d"),
	COLOSSEUM_ALL("\\k\uff7a\uff9b\uff7c\uff71\uff91"),
	COLOSSEUM("\\k\uff7a\uff9b\uff7c\uff71\uff91"),
	;

	private String mName;
	
	HOUSE(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}
}
