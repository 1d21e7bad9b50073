/*
 * Builds a fixed table of weapon stats and a list of per-level shop inventories, and hands both
 * out through one lazily created instance. The private constructor fills a map from each WEAPON to
 * a WeaponParamBean, then builds nine shop level arrays and shuffles each once before first use.
 * getParam and getParamByIndex read the map and fall back to the LONG_SWORD bean for any weapon
 * without an entry. shuffleShopWeapons reorders the shop arrays against what a Status already
 * owns, and getShopWeapons returns one of those arrays, so callers see whatever order the last
 * shuffle left.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.talmevio.tenten.android.gamelib.CalcUtil;

/**
 * 武器パラメータマネージャ
 *
 */
public class WeaponParamManager {

	/** インスタンス */
	private static WeaponParamManager instance = null;

	/** 武器パラメータマップ */
	private Map<WEAPON, WeaponParamBean> mParamMap = new HashMap<WEAPON, WeaponParamBean>();

	/** ショップ武器レベルリスト */
	private List<WEAPON[]> mShopWeaponLevelList;

	/**
	 * インスタンス取得
	 *
	 * @return インスタンス
	 */
	public static WeaponParamManager getInstance() {
		// The instance is created on the first call and reused afterwards, so the constructor's
		// table building and its initial shop shuffle run only once per process.
		if (instance == null) {
			instance = new WeaponParamManager();
		}

		return instance;
	}

	/**
	 * コンストラクタ
	 */
	private WeaponParamManager() {
		// Fills one bean per weapon and then the shop level table.
		WeaponParamBean bean;

		// Each weapon gets a fresh bean. The map stores the bean object itself, so reusing one
		// instance for the next weapon would make earlier keys point at the later weapon's values.
		bean = new WeaponParamBean();
		bean.weapon = WEAPON.LONG_SWORD;
		// Name strings are stored exactly as written, leading backslash sequence included; this
		// class never parses or splits them.
		bean.name = "\\kﾛﾝｸﾞｿｰﾄﾞ";
		bean.baseFrame = 0;
		// Every block sets minPower no higher than maxPower, and some (NEGI, NINJIN, TONFA, GLOVE,
		// HOLY_WATER, AZOTH) use the same number for both.
		bean.minPower = 8;
		bean.maxPower = 10;
		bean.guard = 3;
		bean.weight = 20;
		bean.payment = 40;
		// The key is read from bean.weapon, so the weapon field must be set before this put. A
		// second bean with the same weapon would silently replace this one in the HashMap.
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.CLUB;
		bean.name = "\\hｺﾝﾎﾞｳ";
		bean.baseFrame = 60;
		bean.minPower = 14;
		bean.maxPower = 18;
		bean.guard = 2;
		bean.weight = 100;
		bean.payment = 40;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.SPEAR;
		bean.name = "\\kｽﾋﾟｱ";
		bean.baseFrame = 3;
		bean.minPower = 6;
		bean.maxPower = 12;
		bean.guard = 1;
		bean.weight = 10;
		bean.payment = 15;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.BROAD_SWORD;
		bean.name = "\\kﾌﾞﾛｰﾄﾞｿｰﾄﾞ";
		bean.baseFrame = 6;
		bean.minPower = 12;
		bean.maxPower = 16;
		bean.guard = 4;
		bean.weight = 25;
		bean.payment = 50;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.KNIFE;
		bean.name = "\\kﾅｲﾌ";
		bean.baseFrame = 9;
		bean.minPower = 7;
		bean.maxPower = 9;
		bean.guard = 0;
		bean.weight = 2;
		bean.payment = 20;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.PARTISAN;
		bean.name = "\\hﾅｷﾞﾅﾀ";
		bean.baseFrame = 24;
		bean.minPower = 12;
		bean.maxPower = 18;
		bean.guard = 2;
		bean.weight = 40;
		bean.payment = 80;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.FLAIL;
		bean.name = "\\kﾌﾚｲﾙ";
		bean.baseFrame = 21;
		bean.minPower = 20;
		bean.maxPower = 24;
		bean.guard = 5;
		bean.weight = 130;
		bean.payment = 110;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.FIRE_ROD;
		bean.name = "\\kﾌｧｲｱﾛｯﾄﾞ";
		bean.baseFrame = 27;
		bean.minPower = 6;
		bean.maxPower = 10;
		bean.guard = 1;
		bean.weight = 30;
		bean.payment = 50;
		// Only some weapons assign attribute. Beans without this line keep whatever default
		// WeaponParamBean gives that field.
		bean.attribute = ATTRIBUTE.FIRE;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.DICE;
		bean.name = "\\kﾀﾞｲｽ";
		bean.baseFrame = 138;
		bean.minPower = 1;
		bean.maxPower = 20;
		bean.guard = 0;
		bean.weight = 15;
		bean.payment = 180;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.ICICLE;
		bean.name = "\\hﾂﾗﾗ";
		bean.baseFrame = 66;
		bean.minPower = 8;
		bean.maxPower = 12;
		bean.guard = 3;
		bean.weight = 30;
		bean.payment = 50;
		bean.attribute = ATTRIBUTE.ICE;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.STUN_GUN;
		bean.name = "\\kｽﾀﾝｶﾞﾝ";
		bean.baseFrame = 39;
		bean.minPower = 6;
		bean.maxPower = 9;
		bean.guard = 1;
		bean.weight = 20;
		bean.payment = 70;
		bean.attribute = ATTRIBUTE.ELEC;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.WOOD;
		bean.name = "\\hｷﾉｴﾀﾞ";
		bean.baseFrame = 42;
		bean.minPower = 2;
		bean.maxPower = 8;
		bean.guard = 2;
		bean.weight = 30;
		bean.payment = 5;
		bean.attribute = ATTRIBUTE.EARTH;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.CHAKRAM;
		bean.name = "\\kﾁｬｸﾗﾑ";
		bean.baseFrame = 54;
		bean.minPower = 3;
		bean.maxPower = 22;
		bean.guard = 2;
		bean.weight = 20;
		bean.payment = 90;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.BAMBOO_SWORD;
		bean.name = "\\hｼﾅｲ";
		bean.baseFrame = 117;
		bean.minPower = 15;
		bean.maxPower = 16;
		bean.guard = 2;
		bean.weight = 20;
		bean.payment = 400;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.NEGI;
		bean.name = "\\kﾈｷﾞ";
		bean.baseFrame = 114;
		bean.minPower = 10;
		bean.maxPower = 10;
		bean.guard = 1;
		bean.weight = 15;
		bean.payment = 300;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.NINJIN;
		bean.name = "\\kﾆﾝｼﾞﾝ";
		bean.baseFrame = 162;
		bean.minPower = 20;
		bean.maxPower = 20;
		bean.guard = 1;
		bean.weight = 15;
		bean.payment = 300;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.GEL_BLADE;
		bean.name = "\\kｼﾞｪﾙﾌﾞﾚｲﾄﾞ";
		bean.baseFrame = 72;
		bean.minPower = 8;
		bean.maxPower = 10;
		bean.guard = 2;
		bean.weight = 20;
		bean.payment = 100;
		bean.attribute = ATTRIBUTE.WATER;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.WHIP;
		bean.name = "\\hﾑﾁ";
		bean.baseFrame = 57;
		bean.minPower = 16;
		bean.maxPower = 20;
		bean.guard = 1;
		bean.weight = 40;
		bean.payment = 120;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.HAMMER;
		bean.name = "\\kﾊﾝﾏｰ";
		bean.baseFrame = 15;
		bean.minPower = 20;
		bean.maxPower = 35;
		bean.guard = 7;
		bean.weight = 200;
		bean.payment = 120;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.AXE;
		bean.name = "\\kｱｯｸｽ";
		bean.baseFrame = 18;
		bean.minPower = 18;
		bean.maxPower = 20;
		bean.guard = 5;
		bean.weight = 60;
		bean.payment = 100;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.EYE;
		bean.name = "\\hﾒﾀﾞﾏ";
		bean.baseFrame = 75;
		bean.minPower = 1;
		bean.maxPower = 26;
		bean.guard = 1;
		bean.weight = 25;
		bean.payment = 160;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.DOLL;
		bean.name = "\\hﾜﾗﾆﾝｷﾞｮｳ";
		bean.baseFrame = 159;
		bean.minPower = 6;
		bean.maxPower = 8;
		bean.guard = 1;
		bean.weight = 18;
		bean.payment = 444;
		bean.attribute = ATTRIBUTE.EVIL;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.KITCHEN_KNIFE;
		bean.name = "\\hﾎｳﾁｮｳ";
		bean.baseFrame = 30;
		bean.minPower = 18;
		bean.maxPower = 19;
		bean.guard = 1;
		bean.weight = 15;
		bean.payment = 120;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.RAPIER;
		bean.name = "\\kﾚｲﾋﾟｱ";
		bean.baseFrame = 45;
		bean.minPower = 12;
		bean.maxPower = 28;
		bean.guard = 1;
		bean.weight = 15;
		bean.payment = 300;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.NUMB_KNIFE;
		bean.name = "\\hｼﾋﾞﾚ\\kﾅｲﾌ";
		bean.baseFrame = 135;
		bean.minPower = 16;
		bean.maxPower = 17;
		bean.guard = 0;
		bean.weight = 2;
		bean.payment = 200;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.BEAM_SABER;
		bean.name = "\\kﾋﾞｰﾑｻｰﾍﾞﾙ";
		bean.baseFrame = 12;
		bean.minPower = 14;
		bean.maxPower = 16;
		bean.guard = 1;
		bean.weight = 20;
		// Here attribute is set before payment. Order inside a block does not matter, because each
		// line is a plain field assignment and all of them happen before the put.
		bean.attribute = ATTRIBUTE.LIGHT;
		bean.payment = 140;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.FLAMBERGE;
		bean.name = "\\kﾌﾗﾝﾍﾞﾙｼﾞｭ";
		bean.baseFrame = 33;
		bean.minPower = 14;
		bean.maxPower = 16;
		bean.guard = 5;
		bean.weight = 80;
		bean.payment = 220;
		bean.attribute = ATTRIBUTE.FIRE;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.ICEBRAND;
		bean.name = "\\kｱｲｽﾌﾞﾗﾝﾄﾞ";
		bean.baseFrame = 36;
		bean.minPower = 13;
		bean.maxPower = 15;
		bean.guard = 6;
		bean.weight = 70;
		bean.payment = 210;
		bean.attribute = ATTRIBUTE.ICE;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.THUNDER_LANCE;
		bean.name = "\\kｻﾝﾀﾞｰﾗﾝｽ";
		bean.baseFrame = 63;
		bean.minPower = 13;
		bean.maxPower = 18;
		bean.guard = 4;
		bean.weight = 100;
		bean.payment = 200;
		bean.attribute = ATTRIBUTE.ELEC;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.WOOD_HAMMER;
		bean.name = "\\hｵｵｷﾂﾞﾁ";
		bean.baseFrame = 78;
		bean.minPower = 18;
		bean.maxPower = 32;
		bean.guard = 5;
		bean.weight = 190;
		bean.payment = 300;
		bean.attribute = ATTRIBUTE.EARTH;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.SCYTHE;
		bean.name = "\\hｵｵｶﾞﾏ";
		bean.baseFrame = 48;
		bean.minPower = 22;
		bean.maxPower = 28;
		bean.guard = 2;
		bean.weight = 100;
		bean.payment = 350;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.DULL_SWORD;
		bean.name = "\\hﾅﾏｸﾗ";
		bean.baseFrame = 147;
		bean.minPower = 10;
		bean.maxPower = 20;
		bean.guard = 2;
		bean.weight = 18;
		bean.payment = 500;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.DEATH_SCYTHE;
		bean.name = "\\hｼﾆｶﾞﾐﾉｶﾏ";
		bean.baseFrame = 51;
		bean.minPower = 18;
		bean.maxPower = 32;
		bean.guard = 1;
		bean.weight = 60;
		bean.payment = 450;
		bean.attribute = ATTRIBUTE.DARKNESS;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.STAFF;
		bean.name = "\\hｼｬｸｼﾞｮｳ";
		bean.baseFrame = 132;
		bean.minPower = 30;
		bean.maxPower = 32;
		bean.guard = 3;
		bean.weight = 100;
		bean.payment = 1500;
		bean.attribute = ATTRIBUTE.LIGHT;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.ANCIENT_SWORD;
		bean.name = "\\hｺﾀﾞｲﾉﾂﾙｷﾞ";
		bean.baseFrame = 69;
		bean.minPower = 40;
		bean.maxPower = 55;
		bean.guard = 5;
		bean.weight = 120;
		bean.payment = 2000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.ELEC_SAW;
		bean.name = "\\kﾁｪｰﾝｿｰ";
		bean.baseFrame = 84;
		bean.minPower = 30;
		bean.maxPower = 34;
		bean.attribute = ATTRIBUTE.ELEC;
		bean.guard = 5;
		bean.weight = 200;
		bean.payment = 1800;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.FISHING_ROD;
		bean.name = "\\hﾂﾘｻﾞｵ";
		bean.baseFrame = 87;
		bean.minPower = 28;
		bean.maxPower = 36;
		bean.attribute = ATTRIBUTE.WATER;
		bean.guard = 2;
		bean.weight = 80;
		bean.payment = 1750;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.SNAKE_WHIP;
		bean.name = "\\kｽﾈｰｸｳｨｯﾌﾟ";
		bean.baseFrame = 81;
		bean.minPower = 38;
		bean.maxPower = 40;
		bean.guard = 1;
		bean.weight = 50;
		bean.payment = 2400;
		bean.attribute = ATTRIBUTE.EARTH;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.VANILLA_BAR;
		bean.name = "\\kﾊﾞﾆﾗﾊﾞｰ";
		bean.baseFrame = 90;
		bean.minPower = 28;
		bean.maxPower = 30;
		bean.attribute = ATTRIBUTE.ICE;
		bean.guard = 1;
		bean.weight = 10;
		bean.payment = 1500;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.HIPER_YOYO;
		bean.name = "\\kﾊｲﾊﾟｰﾖｰﾖｰ";
		bean.baseFrame = 93;
		bean.minPower = 1;
		bean.maxPower = 55;
		bean.guard = 1;
		bean.weight = 5;
		bean.payment = 900;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.ASSASSIN_DAGGER;
		bean.name = "\\kｱｻｼﾝﾀﾞｶﾞｰ";
		bean.baseFrame = 96;
		bean.minPower = 35;
		bean.maxPower = 38;
		bean.attribute = ATTRIBUTE.DARKNESS;
		bean.guard = 1;
		bean.weight = 1;
		bean.payment = 2100;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.MAGICAL_STICK;
		bean.name = "\\kﾏｼﾞｶﾙｽﾃｯｷ";
		bean.baseFrame = 99;
		bean.minPower = 36;
		bean.maxPower = 40;
		bean.attribute = ATTRIBUTE.LIGHT;
		bean.guard = 3;
		bean.weight = 40;
		bean.payment = 2200;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.THROW_KNIFE;
		bean.name = "\\hｼｭﾘｹﾝ";
		bean.baseFrame = 102;
		bean.minPower = 30;
		bean.maxPower = 50;
		bean.guard = 1;
		bean.weight = 2;
		bean.payment = 1100;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.GUN_SWORD;
		bean.name = "\\hｼﾞｭｳｹﾝ";
		bean.baseFrame = 105;
		bean.minPower = 35;
		bean.maxPower = 38;
		bean.attribute = ATTRIBUTE.FIRE;
		bean.guard = 4;
		bean.weight = 140;
		bean.payment = 2010;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.ICE_FISH;
		bean.name = "\\hﾚｲﾄｳ\\kｻﾝﾏ";
		bean.baseFrame = 108;
		bean.minPower = 32;
		bean.maxPower = 34;
		bean.attribute = ATTRIBUTE.ICE;
		bean.guard = 8;
		bean.weight = 130;
		bean.payment = 2400;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.HOOK;
		bean.name = "\\kﾌｯｸ";
		bean.baseFrame = 120;
		bean.minPower = 44;
		bean.maxPower = 48;
		bean.guard = 1;
		bean.weight = 60;
		bean.payment = 4200;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.TONFA;
		bean.name = "\\kﾄﾝﾌｧｰ";
		bean.baseFrame = 123;
		bean.minPower = 46;
		bean.maxPower = 46;
		bean.guard = 5;
		bean.weight = 8;
		bean.payment = 3800;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.ELEC_KNUCKLE;
		bean.name = "\\kｴﾚｷﾅｯｸﾙ";
		bean.baseFrame = 126;
		bean.minPower = 26;
		bean.maxPower = 50;
		bean.guard = 8;
		bean.weight = 210;
		bean.payment = 5200;
		bean.attribute = ATTRIBUTE.ELEC;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.KOTETSU;
		bean.name = "\\hｺﾃﾂ";
		bean.baseFrame = 111;
		bean.minPower = 58;
		bean.maxPower = 60;
		bean.guard = 3;
		bean.weight = 80;
		bean.payment = 4800;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.SLY_DICE;
		bean.name = "\\hｽﾞﾙｯｺ\\kﾀﾞｲｽ";
		bean.baseFrame = 141;
		bean.minPower = 7;
		bean.maxPower = 77;
		bean.guard = 0;
		bean.weight = 15;
		bean.payment = 7777;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.GLOVE;
		bean.name = "\\kｸﾞﾛｰﾌﾞ";
		bean.baseFrame = 186;
		bean.minPower = 30;
		bean.maxPower = 30;
		bean.guard = 3;
		bean.weight = 5;
		bean.payment = 8000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.HOLY_WATER;
		bean.name = "\\hｾｲｽｲ";
		bean.baseFrame = 171;
		bean.minPower = 1;
		bean.maxPower = 1;
		bean.attribute = ATTRIBUTE.WATER;
		bean.guard = 1;
		bean.weight = 15;
		bean.payment = 6000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.FRIED_CHICKEN;
		bean.name = "\\kﾌﾗｲﾄﾞﾁｷﾝ";
		bean.baseFrame = 129;
		bean.minPower = 34;
		bean.maxPower = 36;
		bean.attribute = ATTRIBUTE.FIRE;
		bean.guard = 1;
		bean.weight = 6;
		bean.payment = 6000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.EIGHT_HAND;
		bean.name = "\\hﾔﾂﾃﾞ";
		bean.baseFrame = 144;
		bean.minPower = 30;
		bean.maxPower = 32;
		bean.attribute = ATTRIBUTE.EARTH;
		bean.guard = 0;
		bean.weight = 3;
		bean.payment = 7200;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.RINCOLO;
		bean.name = "\\kﾘﾝｺﾛ";
		bean.baseFrame = 150;
		bean.minPower = 28;
		bean.maxPower = 34;
		bean.attribute = ATTRIBUTE.LIGHT;
		bean.guard = 1;
		bean.weight = 20;
		bean.payment = 9500;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.WATER_CUTTER;
		bean.name = "\\kｳｫｰﾀｰｶｯﾀｰ";
		bean.baseFrame = 153;
		bean.minPower = 30;
		bean.maxPower = 36;
		bean.attribute = ATTRIBUTE.WATER;
		bean.guard = 1;
		bean.weight = 2;
		bean.payment = 8700;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.AZOTH;
		bean.name = "\\hｹﾝｼﾞｬﾉｲｼ";
		bean.baseFrame = 165;
		bean.minPower = 1;
		bean.maxPower = 1;
		bean.attribute = ATTRIBUTE.LIGHT;
		bean.guard = 4;
		bean.weight = 3;
		bean.payment = 13000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.GUN;
		bean.name = "\\hｹﾝｼﾞｭｳ";
		bean.baseFrame = 168;
		bean.minPower = 37;
		bean.maxPower = 38;
		bean.attribute = ATTRIBUTE.FIRE;
		bean.guard = 3;
		bean.weight = 32;
		bean.payment = 9800;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.MURAKUMO;
		bean.name = "\\hｱﾏﾉﾑﾗｸﾓ";
		bean.baseFrame = 156;
		bean.minPower = 36;
		bean.maxPower = 38;
		bean.guard = 3;
		bean.weight = 110;
		bean.payment = 15000;
		bean.attribute = ATTRIBUTE.ELEC;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.STONE_AXE;
		bean.name = "\\kｽﾄｰﾝｱｯｸｽ";
		bean.baseFrame = 174;
		bean.attribute = ATTRIBUTE.EARTH;
		bean.minPower = 40;
		bean.maxPower = 44;
		bean.guard = 8;
		bean.weight = 130;
		bean.payment = 16500;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.SAW;
		bean.name = "\\kﾉｺｷﾞﾘ";
		bean.baseFrame = 177;
		bean.minPower = 60;
		bean.maxPower = 66;
		bean.guard = 4;
		bean.weight = 120;
		bean.payment = 14000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.LONG_STICK;
		bean.name = "\\hﾆｮｲﾎﾞｳ";
		bean.baseFrame = 180;
		bean.minPower = 30;
		bean.maxPower = 36;
		bean.guard = 2;
		bean.weight = 20;
		bean.payment = 12000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.SMOKE_BOM;
		bean.name = "\\hｹﾑﾘﾀﾞﾏ";
		bean.baseFrame = 183;
		bean.minPower = 40;
		bean.maxPower = 55;
		bean.guard = 1;
		bean.weight = 1;
		bean.payment = 13500;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.REVERSE_SWORD;
		bean.name = "\\hｻｶﾊﾞﾄｳ";
		bean.baseFrame = 189;
		bean.minPower = 50;
		bean.maxPower = 52;
		bean.guard = 8;
		bean.weight = 60;
		bean.payment = 18000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.DICTIONARY;
		bean.name = "\\hｼﾞｼｮ";
		bean.baseFrame = 192;
		bean.minPower = 40;
		bean.maxPower = 42;
		bean.attribute = ATTRIBUTE.LIGHT;
		bean.guard = 5;
		bean.weight = 30;
		bean.payment = 19000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.GOLF_CLUB;
		bean.name = "\\kｺﾞﾙﾌｸﾗﾌﾞ";
		bean.baseFrame = 195;
		bean.minPower = 57;
		bean.maxPower = 62;
		bean.guard = 5;
		bean.weight = 95;
		bean.payment = 20000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.EXCALIBUR;
		bean.name = "\\kｴｸｽｶﾘﾊﾞｰ";
		bean.baseFrame = 198;
		bean.minPower = 50;
		bean.maxPower = 55;
		bean.attribute = ATTRIBUTE.LIGHT;
		bean.guard = 7;
		bean.weight = 110;
		bean.payment = 25000;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.MAGIC_HAND;
		bean.name = "\\kﾏｼﾞｯｸﾊﾝﾄﾞ";
		bean.baseFrame = 201;
		bean.minPower = 30;
		bean.maxPower = 70;
		bean.guard = 2;
		bean.weight = 35;
		bean.payment = 20500;
		mParamMap.put(bean.weapon, bean);

		bean = new WeaponParamBean();
		bean.weapon = WEAPON.SKULL_HAMMER;
		bean.name = "\\kｽｶﾙﾊﾝﾏｰ";
		bean.baseFrame = 204;
		bean.minPower = 40;
		bean.maxPower = 45;
		bean.attribute = ATTRIBUTE.EVIL;
		bean.guard = 3;
		bean.weight = 80;
		bean.payment = 19999;
		mParamMap.put(bean.weapon, bean);

		// Each array is one shop level, indexed by its position in this list: 0 for the first add,
		// 8 for the last. That index is the level getShopWeapons takes. LONG_SWORD, the getParam
		// fallback, is not placed in any level.
		mShopWeaponLevelList = new ArrayList<WEAPON[]>();
		// Every level holds at least four weapons. shuffleShopWeapons needs this, because with a
		// non-null Status it reads indexes 0 to 3 of each array.
		mShopWeaponLevelList.add(new WEAPON[] { WEAPON.CLUB, WEAPON.SPEAR, WEAPON.BROAD_SWORD, WEAPON.KNIFE, WEAPON.PARTISAN, WEAPON.FLAIL, WEAPON.FIRE_ROD, WEAPON.DICE, WEAPON.ICICLE, WEAPON.STUN_GUN, WEAPON.WOOD });
		// ICICLE, STUN_GUN and WOOD also close level 0. The first five levels overlap their
		// neighbours in this way, but each array is shuffled on its own, so a shared weapon can
		// sit near the front in one level and near the back in another.
		mShopWeaponLevelList.add(new WEAPON[] { WEAPON.ICICLE, WEAPON.STUN_GUN, WEAPON.WOOD, WEAPON.CHAKRAM, WEAPON.BAMBOO_SWORD, WEAPON.NEGI, WEAPON.NINJIN, WEAPON.GEL_BLADE, WEAPON.WHIP, WEAPON.HAMMER, WEAPON.AXE });
		mShopWeaponLevelList.add(new WEAPON[] { WEAPON.WHIP, WEAPON.HAMMER, WEAPON.AXE, WEAPON.EYE, WEAPON.DOLL, WEAPON.KITCHEN_KNIFE, WEAPON.RAPIER, WEAPON.NUMB_KNIFE, WEAPON.BEAM_SABER, WEAPON.FLAMBERGE, WEAPON.ICEBRAND,
				WEAPON.THUNDER_LANCE });
		mShopWeaponLevelList.add(new WEAPON[] { WEAPON.BEAM_SABER, WEAPON.FLAMBERGE, WEAPON.ICEBRAND, WEAPON.THUNDER_LANCE, WEAPON.WOOD_HAMMER, WEAPON.SCYTHE, WEAPON.DULL_SWORD, WEAPON.DEATH_SCYTHE, WEAPON.STAFF, WEAPON.ANCIENT_SWORD, WEAPON.ELEC_SAW,
				WEAPON.FISHING_ROD });
		mShopWeaponLevelList.add(new WEAPON[] { WEAPON.ANCIENT_SWORD, WEAPON.ELEC_SAW, WEAPON.FISHING_ROD, WEAPON.SNAKE_WHIP, WEAPON.VANILLA_BAR, WEAPON.HIPER_YOYO, WEAPON.ASSASSIN_DAGGER, WEAPON.MAGICAL_STICK, WEAPON.THROW_KNIFE, WEAPON.GUN_SWORD,
				WEAPON.ICE_FISH });
		// From this level on, no array shares a weapon with the level before it, and the arrays
		// are shorter, with five to seven entries.
		mShopWeaponLevelList.add(new WEAPON[] { WEAPON.KOTETSU, WEAPON.HOOK, WEAPON.TONFA, WEAPON.ELEC_KNUCKLE, WEAPON.SLY_DICE, WEAPON.GLOVE, WEAPON.HOLY_WATER });
		mShopWeaponLevelList.add(new WEAPON[] { WEAPON.FRIED_CHICKEN, WEAPON.EIGHT_HAND, WEAPON.RINCOLO, WEAPON.WATER_CUTTER, WEAPON.AZOTH, WEAPON.GUN });
		mShopWeaponLevelList.add(new WEAPON[] { WEAPON.MURAKUMO, WEAPON.STONE_AXE, WEAPON.SAW, WEAPON.LONG_STICK, WEAPON.SMOKE_BOM });
		// Last level, index 8. It holds the six highest payment values in the table, up to
		// EXCALIBUR at 25000.
		mShopWeaponLevelList.add(new WEAPON[] { WEAPON.REVERSE_SWORD, WEAPON.DICTIONARY, WEAPON.GOLF_CLUB, WEAPON.EXCALIBUR, WEAPON.MAGIC_HAND, WEAPON.SKULL_HAMMER });
		// This must come after all the adds, since it walks mShopWeaponLevelList. With a null
		// Status the loop breaks after the first pass, so each level is shuffled exactly once
		// here.
		this.shuffleShopWeapons(null);
	}

	/**
	 * 特定武器のパラメータを取得する
	 *
	 * @param weapon 武器
	 * @return {@link WeaponParamBean}
	 */
	public WeaponParamBean getParam(WEAPON weapon) {
		// A weapon with no entry, including null, gets the LONG_SWORD bean instead of null. No
		// null key is ever put, so containsKey(null) is false. The returned bean is the stored
		// object, so any field change a caller makes is seen by every later lookup of that weapon.
		return mParamMap.containsKey(weapon) ? mParamMap.get(weapon) : mParamMap.get(WEAPON.LONG_SWORD);
	}

	/**
	 * 特定武器のパラメータを取得する
	 *
	 * @param weaponIndex 武器IDインデックス
	 * @return {@link WeaponParamBean}
	 */
	public WeaponParamBean getParamByIndex(int weaponIndex) {
		// The index follows the WEAPON enum's declaration order, not the order beans were added
		// above. An index below zero or at or past values().length throws
		// ArrayIndexOutOfBoundsException before getParam runs. A valid index whose weapon has no
		// bean falls back to LONG_SWORD.
		return this.getParam(WEAPON.values()[weaponIndex]);
	}

	/**
	 * ショップ武器をシャッフル
	 *
	 * @param status ステータス
	 */
	public void shuffleShopWeapons(Status status) {
		// Levels are handled one at a time and independently. An owned weapon that appears in two
		// levels affects the retry check in both.
		for (WEAPON[] levelList : mShopWeaponLevelList) {
			// After the tenth shuffle the last order is kept, even if the first four weapons are
			// still all owned, so the loop always ends.
			for (int i = 0; i < 10; i++) {
				// The check below reads levelList after this call, so the retry relies on the
				// shuffle reordering this same array. That array is also the one getShopWeapons
				// later returns.
				CalcUtil.shuffle(levelList);
				// 先頭4つを全て所持済みなら再シャッフル（最大10回）
				if ((status == null) || !status.getStatusBean().hasWeapon(levelList[0]) || !status.getStatusBean().hasWeapon(levelList[1]) || !status.getStatusBean().hasWeapon(levelList[2])
						|| !status.getStatusBean().hasWeapon(levelList[3])) {
					// This break ends only the retry loop for the current level; the outer loop
					// then moves to the next level. It is reached at once when status is null, and
					// because that test comes first, getStatusBean is never called on null.
					// Otherwise it is reached when any of the first four weapons is not owned.
					// Example: a shuffle puts WHIP, HAMMER, AXE, EYE first, and the player owns
					// all of them but EYE, so this level stops after one shuffle.
					break;
				}
			}
		}
	}

	/**
	 * ショップ武器を取得（レベルが範囲外ならランダムなレベル）
	 *
	 * @param level レベル
	 * @return 武器
	 */
	public WEAPON[] getShopWeapons(int level) {
		// For a level from 0 to size-1, this returns the stored array directly, not a copy, so a
		// caller that edits it changes the shop's order. A level at or past the list size (9 or
		// more with the nine levels built above) is replaced by one chosen with
		// CalcUtil.getRandomInt(0, size). A negative level passes the size test and makes
		// ArrayList.get throw IndexOutOfBoundsException.
		return level >= mShopWeaponLevelList.size() ? mShopWeaponLevelList.get(CalcUtil.getRandomInt(0, mShopWeaponLevelList.size())) : mShopWeaponLevelList.get(level);
	}
}
