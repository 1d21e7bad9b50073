/*
 * Builds a fixed table of armor parameters keyed by the ARMOR enum, plus the shop's tiered armor
 * lists, once in the private constructor of a lazily created single instance. getParam looks up
 * the table and falls back to the BRONZE_ARMOR entry; getParamByIndex maps an enum ordinal onto
 * getParam. shuffleShopArmors reorders every tier array in place, retrying up to ten times until
 * the first four slots hold an armor the given Status does not own. getShopArmors hands out those
 * same arrays, so their order reflects the latest shuffle. The constructor runs one shuffle
 * without a Status before any caller can see the lists.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.talmevio.tenten.android.gamelib.CalcUtil;

/**
 * 装備アイテムのパラメータ管理クラス
 */
public class ArmorParamManager {
	/**
	 * Set on the first getInstance call and kept for the life of the class, so the parameter table
	 * and the shuffled shop order are shared by every caller.
	 */
	private static ArmorParamManager instance = null;
	/**
	 * Builds all tables on the first call and returns the same object afterwards, so a shuffle
	 * done through one caller shows up in every later getShopArmors result.
	 */
	public static ArmorParamManager getInstance() {
		if (instance == null) instance = new ArmorParamManager();
		return instance;
	}
	/** 装備アイテムのデータマップ */
	private Map<ARMOR, ArmorParamBean> mParamMap = new HashMap<ARMOR, ArmorParamBean>();
	/** ショップに置かれる装備アイテムのレベル分け */
	private List<ARMOR[]> mShopArmorsLevelList;
	/**
	 * コンストラクタ
	 */
	private ArmorParamManager() {
		// One local variable is reused for every armor, but each block allocates a new
		// ArmorParamBean first. The map stores the reference, so filling the same object again
		// would also change the entry already put.
		ArmorParamBean p;
		p = new ArmorParamBean();
		p.armor = ARMOR.TRAVELER_CLOTHES;
		// The doubled backslash in the source literal stores a single backslash character at the
		// start of the name. Some later names also contain one mid-string. The text is kept
		// exactly as written.
		p.name = "\\h\uff80\uff8b\uff9e\uff8b\uff9e\uff84\uff89\uff8c\uff78";
		// baseFrame values across all 59 beans are distinct multiples of 4 covering 0 to 232 with
		// no gaps. A new armor keeps that pattern only by taking 236.
		p.baseFrame = 0;
		p.guard = 4;
		p.weight = 20;
		p.payment = 2;
		// Keyed by p.armor, so each armor has one entry. A second put with the same enum would
		// silently replace the earlier bean.
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.BRONZE_ARMOR;
		p.name = "\\k\uff8c\uff9e\uff9b\uff9d\uff7d\uff9e\uff71\uff70\uff8f\uff70";
		p.baseFrame = 4;
		p.guard = 10;
		p.weight = 120;
		p.payment = 10;
		// Only some beans set autoAtackInterval, maxMoveDistance or attribute. The others keep
		// whatever value ArmorParamBean starts them with, so code reading these fields must handle
		// that starting value.
		p.autoAtackInterval = 5;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.IRON_ARMOR;
		p.name = "\\k\uff71\uff72\uff71\uff9d\uff71\uff70\uff8f\uff70";
		p.baseFrame = 16;
		p.guard = 20;
		p.weight = 200;
		p.payment = 120;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.IDOL_SUIT;
		p.name = "\\k\uff71\uff72\uff84\uff9e\uff99\uff84\uff9e\uff9a\uff7d";
		p.baseFrame = 20;
		p.guard = 10;
		p.weight = 20;
		p.payment = 60;
		p.maxMoveDistance = 5;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.HEAT_TECH;
		p.name = "\\k\uff8b\uff70\uff84\uff83\uff6f\uff78";
		p.baseFrame = 32;
		p.guard = 2;
		p.weight = 20;
		p.payment = 30;
		p.attribute = ATTRIBUTE.FIRE;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.TIGHTS;
		p.name = "\\h\uff7e\uff9e\uff9d\uff7c\uff9d\\k\uff80\uff72\uff82";
		p.baseFrame = 44;
		p.guard = 1;
		p.weight = 1;
		p.payment = 40;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.LEAF;
		p.name = "\\h\uff8a\uff6f\uff8a\uff9f";
		p.baseFrame = 60;
		p.guard = 0;
		p.weight = 1;
		p.payment = 10;
		p.attribute = ATTRIBUTE.EARTH;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.FIGHTER_SUIT;
		p.name = "\\k\uff8c\uff67\uff72\uff80\uff70\uff7d\uff70\uff82";
		p.baseFrame = 12;
		p.guard = 12;
		p.weight = 50;
		p.payment = 120;
		p.autoAtackInterval = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.FROG_SUIT;
		p.name = "\\k\uff76\uff74\uff99\uff7d\uff70\uff82";
		p.baseFrame = 24;
		p.guard = 12;
		p.weight = 80;
		p.payment = 230;
		p.attribute = ATTRIBUTE.WATER;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.WIND_ARMOR;
		p.name = "\\k\uff73\uff68\uff9d\uff84\uff9e\uff71\uff70\uff8f\uff70";
		p.baseFrame = 88;
		p.guard = 20;
		p.weight = 15;
		p.payment = 300;
		p.autoAtackInterval = 3;
		p.maxMoveDistance = 4;
		p.attribute = ATTRIBUTE.ELEC;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.SAMURAI_ARMOR;
		p.name = "\\h\uff76\uff6f\uff81\uff6d\uff73";
		p.baseFrame = 8;
		p.guard = 18;
		p.weight = 100;
		p.payment = 160;
		p.autoAtackInterval = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.KILLER_SUIT;
		p.name = "\\h\uff7c\uff86\uff76\uff9e\uff90\\k\uff9b\uff70\uff8c\uff9e";
		p.baseFrame = 28;
		p.guard = 12;
		p.weight = 30;
		p.payment = 280;
		p.attribute = ATTRIBUTE.DARKNESS;
		p.maxMoveDistance = 5;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.PENGUIN_SUIT;
		p.name = "\\k\uff8d\uff9f\uff9d\uff77\uff9e\uff9d\uff7d\uff70\uff82";
		p.baseFrame = 36;
		p.guard = 25;
		p.weight = 200;
		p.payment = 350;
		p.attribute = ATTRIBUTE.ICE;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.NINJA_CLOTHES;
		p.name = "\\h\uff7c\uff89\uff8b\uff9e\uff7c\uff6e\uff73\uff7f\uff9e\uff78";
		p.baseFrame = 40;
		p.guard = 8;
		p.weight = 5;
		p.payment = 320;
		p.attribute = ATTRIBUTE.DARKNESS;
		p.autoAtackInterval = 3;
		// Fractional distances such as 5.5f appear here and in several later beans; the f suffix
		// makes the literal a float rather than a double.
		p.maxMoveDistance = 5.5f;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.ELEC_WOOL;
		p.name = "\\h\uff80\uff72\uff83\uff9e\uff9d\\k\uff73\uff70\uff99";
		p.baseFrame = 56;
		p.guard = 26;
		p.weight = 120;
		p.payment = 400;
		p.attribute = ATTRIBUTE.ELEC;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.PRIEST_ROBE;
		p.name = "\\h\uff8e\uff73\uff72";
		p.baseFrame = 64;
		p.guard = 25;
		p.weight = 130;
		p.payment = 320;
		p.attribute = ATTRIBUTE.LIGHT;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.PIRATE_CLOTHES;
		p.name = "\\h\uff76\uff72\uff7f\uff9e\uff78\uff8c\uff78";
		p.baseFrame = 72;
		p.guard = 22;
		p.weight = 30;
		p.payment = 370;
		p.attribute = ATTRIBUTE.WATER;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.MAWASHI;
		p.name = "\\h\uff8f\uff9c\uff7c";
		p.baseFrame = 76;
		p.guard = 40;
		p.weight = 320;
		p.payment = 280;
		p.autoAtackInterval = 8;
		p.maxMoveDistance = 1;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.TARAKO;
		p.name = "\\k\uff80\uff97\uff7a";
		p.baseFrame = 84;
		p.guard = 27;
		p.weight = 220;
		p.payment = 290;
		p.attribute = ATTRIBUTE.WATER;
		p.autoAtackInterval = 3;
		p.maxMoveDistance = 2;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.ANGEL_SUIT;
		p.name = "\\k\uff74\uff9d\uff7c\uff9e\uff6a\uff99\uff7d\uff70\uff82";
		p.baseFrame = 52;
		p.guard = 22;
		p.weight = 60;
		p.payment = 380;
		p.attribute = ATTRIBUTE.LIGHT;
		p.maxMoveDistance = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.KENDO_UNIFORM;
		p.name = "\\h\uff79\uff9d\uff84\uff9e\uff73\uff77\uff9e";
		p.baseFrame = 68;
		p.guard = 14;
		p.weight = 140;
		p.payment = 400;
		p.autoAtackInterval = 2;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.DRAGON_SUIT;
		p.name = "\\k\uff84\uff9e\uff97\uff7a\uff9e\uff9d\uff7d\uff70\uff82";
		p.baseFrame = 48;
		p.guard = 30;
		p.weight = 260;
		p.payment = 600;
		p.attribute = ATTRIBUTE.FIRE;
		p.maxMoveDistance = 2;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.GESO_DRESS;
		p.name = "\\k\uff79\uff9e\uff7f\uff84\uff9e\uff9a\uff7d";
		p.baseFrame = 92;
		p.guard = 24;
		p.weight = 30;
		p.payment = 450;
		p.autoAtackInterval = 2;
		p.attribute = ATTRIBUTE.WATER;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.MIKU;
		p.name = "\\k\uff82\uff72\uff9d\uff83\uff70\uff99";
		p.baseFrame = 80;
		p.guard = 26;
		p.weight = 30;
		p.payment = 400;
		p.autoAtackInterval = 4;
		p.maxMoveDistance = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.REN;
		p.name = "\\h\uff76\uff9e\uff78\uff97\uff9d";
		p.baseFrame = 100;
		p.guard = 26;
		p.weight = 30;
		p.payment = 400;
		p.autoAtackInterval = 3;
		p.maxMoveDistance = 3.5f;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.RIN;
		p.name = "\\k\uff8e\uff9c\uff72\uff84\uff98\uff8e\uff9e\uff9d";
		p.baseFrame = 104;
		p.guard = 26;
		p.weight = 30;
		p.payment = 400;
		p.autoAtackInterval = 5;
		p.maxMoveDistance = 4.5f;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.GUMI;
		p.name = "\\k\uff76\uff7c\uff9e\uff6d\uff71\uff99\uff7a\uff70\uff83\uff9e";
		p.baseFrame = 192;
		p.guard = 26;
		p.weight = 30;
		p.payment = 400;
		p.autoAtackInterval = 4;
		p.maxMoveDistance = 4;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.GOLD_ARMOR;
		p.name = "\\k\uff7a\uff9e\uff70\uff99\uff84\uff9e\uff71\uff70\uff8f\uff70";
		p.baseFrame = 96;
		p.guard = 35;
		p.weight = 150;
		// Each value is a literal for this armor and is not derived from any other field or bean.
		// For example, payment jumps here to 2500 after entries of 400, and guard, weight and
		// payment are never checked against one another.
		p.payment = 2500;
		p.autoAtackInterval = 5;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.OMESHIMONO;
		p.name = "\\h\uff75\uff92\uff7c\uff93\uff89";
		p.baseFrame = 112;
		p.guard = 28;
		p.weight = 60;
		p.payment = 2600;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.LION_HEART;
		p.name = "\\k\uff97\uff72\uff75\uff9d\uff8a\uff70\uff84";
		p.baseFrame = 108;
		p.guard = 30;
		p.weight = 170;
		p.payment = 2400;
		p.autoAtackInterval = 3;
		p.maxMoveDistance = 4.5f;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.MADOSHI_ROBE;
		p.name = "\\h\uff8f\uff84\uff9e\uff73\uff7c\uff89\\k\uff9b\uff70\uff8c\uff9e";
		p.baseFrame = 116;
		p.guard = 30;
		p.weight = 20;
		p.payment = 2300;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.TAXEDO;
		p.name = "\\k\uff80\uff77\uff7c\uff70\uff84\uff9e";
		p.baseFrame = 120;
		p.guard = 36;
		p.weight = 35;
		p.payment = 2800;
		p.autoAtackInterval = 5;
		p.maxMoveDistance = 4;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.RANGER_WEAR;
		p.name = "\\k\uff9a\uff9d\uff7c\uff9e\uff6c\uff70\uff73\uff6a\uff71";
		p.baseFrame = 124;
		p.guard = 31;
		p.weight = 20;
		p.payment = 2900;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.MATAGI_CLOTHES;
		p.name = "\\k\uff8f\uff80\uff77\uff9e\\h\uff7c\uff6e\uff73\uff7f\uff9e\uff78";
		p.baseFrame = 128;
		p.guard = 40;
		p.weight = 70;
		p.payment = 4800;
		p.autoAtackInterval = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.VAMPIRE_SUIT;
		p.name = "\\k\uff73\uff9e\uff67\uff9d\uff8a\uff9f\uff72\uff71\uff7a\uff7d";
		p.baseFrame = 132;
		p.guard = 38;
		p.weight = 40;
		p.payment = 5200;
		p.autoAtackInterval = 4;
		p.attribute = ATTRIBUTE.DARKNESS;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.KAPPA_SUIT;
		p.name = "\\k\uff76\uff6f\uff8a\uff9f\uff7d\uff70\uff82";
		p.baseFrame = 136;
		p.guard = 40;
		p.weight = 55;
		p.payment = 5000;
		p.attribute = ATTRIBUTE.WATER;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.JUDOGI;
		p.name = "\\h\uff7c\uff9e\uff6d\uff73\uff84\uff9e\uff73\uff77\uff9e";
		p.baseFrame = 140;
		p.guard = 30;
		p.weight = 30;
		p.payment = 4200;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.CYBORG;
		p.name = "\\k\uff7b\uff72\uff8e\uff9e\uff70\uff78\uff9e";
		p.baseFrame = 144;
		p.guard = 46;
		p.weight = 300;
		p.payment = 5500;
		p.maxMoveDistance = 2;
		p.attribute = ATTRIBUTE.ELEC;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.TENGU;
		p.name = "\\h\uff83\uff9d\uff78\uff9e\uff89\uff92\uff9d";
		p.baseFrame = 184;
		p.guard = 38;
		p.weight = 40;
		p.payment = 5200;
		p.attribute = ATTRIBUTE.EARTH;
		p.autoAtackInterval = 4;
		p.maxMoveDistance = 3.5f;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.COCCO_SUIT;
		p.name = "\\k\uff7a\uff6f\uff7a\uff7d\uff70\uff82";
		p.baseFrame = 188;
		p.guard = 36;
		p.weight = 190;
		p.payment = 6000;
		p.attribute = ATTRIBUTE.LIGHT;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.HOHO_SUIT;
		p.name = "\\k\uff8e\uff70\uff8e\uff70\uff7d\uff70\uff82";
		p.baseFrame = 212;
		p.guard = 36;
		p.weight = 190;
		p.payment = 6000;
		p.attribute = ATTRIBUTE.DARKNESS;
		mParamMap.put(p.armor, p);
		

		p = new ArmorParamBean();
		p.armor = ARMOR.INVISIBLE_MANTLE;
		p.name = "\\h\uff84\uff73\uff92\uff72\\k\uff8f\uff9d\uff84";
		p.baseFrame = 148;
		p.guard = 5;
		p.weight = 1;
		p.payment = 8000;
		p.attribute = ATTRIBUTE.LIGHT;
		p.maxMoveDistance = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.SHIELD_ARMOR;
		p.name = "\\k\uff7c\uff70\uff99\uff84\uff9e\uff71\uff70\uff8f\uff70";
		p.baseFrame = 152;
		p.guard = 45;
		p.weight = 80;
		p.payment = 6500;
		p.autoAtackInterval = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.JERSEY;
		p.name = "\\k\uff7c\uff9e\uff6c\uff70\uff7c\uff9e";
		p.baseFrame = 156;
		p.guard = 20;
		p.weight = 20;
		p.payment = 8200;
		p.maxMoveDistance = 4.5f;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.COOK_COAT;
		p.name = "\\k\uff7a\uff6f\uff78\uff7a\uff70\uff84";
		p.baseFrame = 160;
		p.guard = 40;
		p.weight = 60;
		p.payment = 6800;
		p.attribute = ATTRIBUTE.FIRE;
		p.autoAtackInterval = 3;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.COOK_APRON;
		p.name = "\\h\uff76\uff6f\uff8e\uff9f\uff73\uff77\uff9e";
		p.baseFrame = 164;
		p.guard = 36;
		p.weight = 70;
		p.payment = 7800;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.SHAMAN_ROBE;
		p.name = "\\k\uff7c\uff6c\uff70\uff8f\uff9d\uff9b\uff70\uff8c\uff9e";
		p.baseFrame = 168;
		p.guard = 24;
		p.weight = 80;
		p.payment = 9900;
		p.attribute = ATTRIBUTE.DARKNESS;
		mParamMap.put(p.armor, p);

		
		p = new ArmorParamBean();
		p.armor = ARMOR.THIEF_SET;
		p.name = "\\h\uff84\uff9e\uff9b\uff8e\uff9e\uff73\\k\uff7e\uff6f\uff84";
		p.baseFrame = 172;
		p.guard = 16;
		p.weight = 6;
		p.payment = 11000;
		p.autoAtackInterval = 3;
		p.maxMoveDistance = 5.5f;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.COCKROACHER;
		p.name = "\\k\uff7a\uff6f\uff78\uff9b\uff70\uff81\uff6c\uff70";
		p.baseFrame = 176;
		p.guard = 42;
		p.weight = 10;
		p.payment = 9800;
		p.maxMoveDistance = 5.5f;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.SAMURAI_CLOTHES;
		p.name = "\\h\uff7b\uff91\uff97\uff72\uff7c\uff6e\uff73\uff7f\uff9e\uff78";
		p.baseFrame = 180;
		p.guard = 14;
		p.weight = 40;
		p.payment = 12000;
		p.autoAtackInterval = 3;
		p.maxMoveDistance = 4.5f;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.TOKKOFUKU;
		p.name = "\\h\uff84\uff6f\uff7a\uff73\uff8c\uff78";
		p.baseFrame = 196;
		p.guard = 40;
		p.weight = 60;
		p.payment = 11000;
		p.autoAtackInterval = 2;
		p.maxMoveDistance = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.KINJIRO;
		p.name = "\\h\uff77\uff9d\uff7c\uff9e\uff9b\uff73\uff89\uff76\uff80";
		p.baseFrame = 200;
		// In these later blocks attribute is assigned before guard. The order has no effect,
		// because each line is an independent field write made before the put.
		p.attribute = ATTRIBUTE.EARTH;
		p.guard = 48;
		p.weight = 270;
		p.payment = 15000;
		p.maxMoveDistance = 2.5f;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.KOSHIMINO;
		p.name = "\\h\uff7a\uff7c\uff90\uff89";
		p.baseFrame = 204;
		p.attribute = ATTRIBUTE.FIRE;
		p.guard = 20;
		p.weight = 3;
		p.payment = 13500;
		p.maxMoveDistance = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.T_VIRUS;
		p.name = "\\kT\uff73\uff68\uff99\uff7d";
		p.baseFrame = 208;
		p.attribute = ATTRIBUTE.EARTH;
		p.guard = 44;
		p.weight = 140;
		p.payment = 16000;
		p.maxMoveDistance = 1.5f;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.WOLF_SUIT;
		p.name = "\\k\uff73\uff99\uff8c\uff7d\uff70\uff82";
		p.baseFrame = 216;
		p.attribute = ATTRIBUTE.DARKNESS;
		p.guard = 40;
		p.weight = 100;
		p.payment = 15500;
		p.autoAtackInterval = 4;
		p.maxMoveDistance = 4;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.BOXER_PANTS;
		p.name = "\\k\uff8e\uff9e\uff78\uff7b\uff70\uff8a\uff9f\uff9d\uff82";
		p.baseFrame = 220;
		p.guard = 38;
		p.weight = 50;
		p.payment = 17000;
		mParamMap.put(p.armor, p);

		p = new ArmorParamBean();
		p.armor = ARMOR.ARABIAN_ROBE;
		p.name = "\\k\uff71\uff97\uff8b\uff9e\uff71\uff9d\uff9b\uff70\uff8c\uff9e";
		p.baseFrame = 224;
		p.guard = 34;
		p.weight = 60;
		p.payment = 16400;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.GAMBLE_COAT;
		p.name = "\\k\uff77\uff9e\uff6c\uff9d\uff8c\uff9e\uff99\uff7a\uff70\uff84";
		p.baseFrame = 228;
		p.guard = 37;
		p.weight = 77;
		p.payment = 15777;
		mParamMap.put(p.armor, p);
		
		p = new ArmorParamBean();
		p.armor = ARMOR.CLOWN_CLOTHES;
		p.name = "\\h\uff84\uff9e\uff73\uff79\uff7c\uff89\uff8c\uff78";
		p.baseFrame = 232;
		p.guard = 35;
		p.weight = 40;
		p.payment = 16000;
		mParamMap.put(p.armor, p);


		
		
		
		
		// Eight tier arrays are built, indexed 0 to 7 by the level argument of getShopArmors.
		// TRAVELER_CLOTHES and BRONZE_ARMOR have parameters but are in no tier, so getShopArmors
		// never offers them.
		mShopArmorsLevelList = new ArrayList<ARMOR[]>();
		mShopArmorsLevelList.add(new ARMOR[] { 
				ARMOR.IRON_ARMOR, 
				ARMOR.IDOL_SUIT, 
				ARMOR.HEAT_TECH, 
				ARMOR.TIGHTS, 
				ARMOR.LEAF, 
				ARMOR.FIGHTER_SUIT, 
				ARMOR.FROG_SUIT });
		// FROG_SUIT also ends tier 0, so it can be offered at two levels. MIKU (tiers 2 and 3) and
		// MATAGI_CLOTHES (tiers 3 and 4) overlap in the same way.
		mShopArmorsLevelList.add(new ARMOR[] { 
				ARMOR.FROG_SUIT,
				ARMOR.WIND_ARMOR, 
				ARMOR.SAMURAI_ARMOR, 
				ARMOR.KILLER_SUIT, 
				ARMOR.PENGUIN_SUIT,
				ARMOR.NINJA_CLOTHES,
				ARMOR.ELEC_WOOL,
				ARMOR.PRIEST_ROBE });
		
		mShopArmorsLevelList.add(new ARMOR[] { 
				ARMOR.PIRATE_CLOTHES, 
				ARMOR.MAWASHI, 
				ARMOR.TARAKO, 
				ARMOR.ANGEL_SUIT,
				ARMOR.KENDO_UNIFORM,
				ARMOR.DRAGON_SUIT,
				ARMOR.GESO_DRESS,
				ARMOR.MIKU });
		
		mShopArmorsLevelList.add(new ARMOR[] { 
				ARMOR.MIKU, 
				ARMOR.REN, 
				ARMOR.RIN, 
				ARMOR.GUMI, 
				ARMOR.GOLD_ARMOR,
				ARMOR.OMESHIMONO,
				ARMOR.MADOSHI_ROBE,
				ARMOR.TAXEDO,
				ARMOR.RANGER_WEAR,
				ARMOR.MATAGI_CLOTHES  });

		mShopArmorsLevelList.add(new ARMOR[] { 
				ARMOR.LION_HEART, 
				ARMOR.MATAGI_CLOTHES,
				ARMOR.VAMPIRE_SUIT,
				ARMOR.KAPPA_SUIT,
				ARMOR.JUDOGI,
				ARMOR.CYBORG,
				ARMOR.TENGU,
				ARMOR.COCCO_SUIT,
				ARMOR.HOHO_SUIT });
		
		mShopArmorsLevelList.add(new ARMOR[] { 
				ARMOR.INVISIBLE_MANTLE, 
				ARMOR.SHIELD_ARMOR,
				ARMOR.JERSEY, 
				ARMOR.COOK_COAT, 
				ARMOR.COOK_APRON,
				ARMOR.COCKROACHER,
				ARMOR.THIEF_SET,
				ARMOR.SAMURAI_CLOTHES });
		
		// This tier has exactly four entries, the fewest that shuffleShopArmors can read when a
		// Status is given. Shuffling never changes which four armors fill the first slots here. If
		// the player owns all four, the retry loop runs all ten times without the check ever
		// passing.
		mShopArmorsLevelList.add(new ARMOR[] { 
				ARMOR.SHAMAN_ROBE, 
				ARMOR.TOKKOFUKU, 
				ARMOR.KINJIRO,
				ARMOR.KOSHIMINO });
		// Tier 7 is the highest valid level. Any level above it falls into the random branch of
		// getShopArmors.
		mShopArmorsLevelList.add(new ARMOR[] { 
				ARMOR.T_VIRUS,
				ARMOR.WOLF_SUIT,
				ARMOR.BOXER_PANTS, 
				ARMOR.ARABIAN_ROBE, 
				ARMOR.GAMBLE_COAT,
				ARMOR.CLOWN_CLOTHES});
		
		// Called with a null Status, so each tier is shuffled exactly once. This gives a random
		// initial order before any ownership is known.
		shuffleShopArmors(null);
	}
	
	/**
	 * 装備アイテムのパラメータを返す。 該当なければBRONZEのデータを返す。
	 */
	public ArmorParamBean getParam(ARMOR armor) {
		// The containsKey check makes an armor with no entry above, or a null argument, resolve to
		// the BRONZE_ARMOR bean instead of null. Callers therefore get a bean and cannot tell from
		// the result that the armor was unknown.
		return this.mParamMap.containsKey(armor) ? this.mParamMap.get(armor) : this.mParamMap.get(ARMOR.BRONZE_ARMOR);
	}
	
	/**
	 * Treats armorIndex as an ordinal of ARMOR, so the result depends on the enum's declaration
	 * order. An index below 0, or at least ARMOR.values().length, throws
	 * ArrayIndexOutOfBoundsException before the BRONZE fallback in getParam is reached.
	 */
	public ArmorParamBean getParamByIndex(int armorIndex) {
		return getParam(ARMOR.values()[armorIndex]);
	}
	
	/**
	 * ショップ装備をシャッフル
	 */
	public void shuffleShopArmors(Status status){
		// ショップ装備レベルのシャッフル
		for(ARMOR[] levelList : mShopArmorsLevelList){
			// Each tier gets up to ten attempts. If all ten leave only owned armors in the first
			// four slots, the tier keeps the order from the last shuffle.
			for(int i=0; i<10 ; i++){
				// The check below reads the same array after this call, and nothing is reassigned.
				// The new order therefore stays in mShopArmorsLevelList and appears in later
				// getShopArmors results.
				CalcUtil.shuffle(levelList);
				// 先頭4つに未所持の装備が一つでも入れば終了（最大10回までやり直す）
				if(status == null  || (!status.getStatusBean().hasArmor(levelList[0])
						|| !status.getStatusBean().hasArmor(levelList[1])
						|| !status.getStatusBean().hasArmor(levelList[2])
						|| !status.getStatusBean().hasArmor(levelList[3]))){
					// Stops as soon as status is null or any of levelList[0] to levelList[3] is
					// not owned. Example: if the player owns the armors at indices 0 to 2 but not
					// at 3, the first try already stops. With a non-null Status, every tier needs
					// at least four entries, or the read of index 3 throws.
					break;
				}
			}
		}
	}
	/**
	 * ショップ装備の取得。 レベルに対応する装備の一覧を返す。範囲外ならランダムなレベルの一覧を返す
	 */
	public ARMOR[] getShopArmors(int level) {
		// Levels 0 to 7 return their own tier. A level of 8 or more picks a tier through
		// CalcUtil.getRandomInt(0, size), and a negative level makes ArrayList.get throw
		// IndexOutOfBoundsException. The stored array itself is returned, so a caller that writes
		// into it changes that shop tier for every other caller.
		return level >= mShopArmorsLevelList.size() ? mShopArmorsLevelList.get(CalcUtil.getRandomInt(0,
			mShopArmorsLevelList.size())) : mShopArmorsLevelList.get(level);
	}
	
}
