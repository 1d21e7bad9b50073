/*
 * Holds a fixed table of per-enemy stat records and draws a small status panel for one enemy. A
 * single lazily created instance fills a HashMap from ENEMY to EnemyParamBean in its constructor,
 * with one freshly built bean per enemy, and nothing in this class changes the map afterwards.
 * getParam reads that map and falls back to the NONE entry. getLastEnemyParam returns the GREMLIN
 * record, which the constructor captures before adding the zero-exp entries at the end. The static
 * drawEnemyParam needs no instance: it takes text and attack flags from the enemy's bean, and its
 * numbers from its arguments and the EnemyObject.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import java.util.HashMap;
import java.util.Map;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.gamelib.OkdString;

public class EnemyParamManager {

	/**
	 * Passed as the same spacing argument to every drawString, drawOkdString and drawNum call in
	 * drawEnemyParam, so all six rows share it. The value-column offset 40.2 used there equals six
	 * times this value, so changing it alone leaves that offset no longer a whole multiple of it.
	 */
	private static final float INTERVAL = 6.7f;
	/**
	 * Passed alongside INTERVAL as the ratio argument to every text and number draw in the panel;
	 * one shared constant keeps all rows drawn with identical settings.
	 */
	private static final float RATIO = 0.74f;

	/**
	 * Created by the first getInstance call and returned by every later one; the constructor is
	 * private, so getInstance is the only way to obtain an instance.
	 */
	private static EnemyParamManager instance = null;

	/**
	 * The panel labels are built once when the class loads and shared by every drawEnemyParam
	 * call, instead of creating new OkdString objects each time the panel is drawn. HP is the only
	 * short label, and its number is drawn closer, at x + 21 instead of x + 40.2.
	 */
	private static final OkdString OKD_STR_HP = new OkdString("HP:");
	/**
	 * After any leading backslash sequence, this label and the five after it hold six characters
	 * up to and including the colon, padded with leading spaces where the text is shorter.
	 * drawEnemyParam places each of their values at x + 40.2, which is six times INTERVAL.
	 */
	private static final OkdString OKD_STR_ATTRIBUTE = new OkdString("\\hｿﾞｸｾｲ:");
	private static final OkdString OKD_STR_POWER = new OkdString("\\h  ﾁｶﾗ:");
	private static final OkdString OKD_STR_INTELLIGENCE = new OkdString("\\h ｶｼｺｻ:");
	private static final OkdString OKD_STR_BOTH = new OkdString("\\h  ﾂﾖｻ:");
	private static final OkdString OKD_STR_SPEED = new OkdString("\\hｽﾊﾞﾔｻ:");
	private static final OkdString OKD_STR_EXP = new OkdString("  Exp:");

	/**
	 * Builds the instance, and with it the whole enemy table, on the first call only; later calls
	 * return the same object, so the table is not rebuilt.
	 */
	public static EnemyParamManager getInstance() {
		if (instance == null) {
			instance = new EnemyParamManager();
		}
		return instance;
	}

	/**
	 * Maps each ENEMY constant to its stat record. get hands back the stored bean itself, not a
	 * copy, so anything a caller writes into a bean returned by getParam is seen by every later
	 * lookup of that enemy.
	 */
	private Map<ENEMY, EnemyParamBean> mParamMap;
	/**
	 * The GREMLIN record, assigned partway through the constructor; it is the last entry added
	 * before the five zero-exp entries that end the table.
	 */
	private EnemyParamBean mLastEnemyParam;

	/**
	 * Each block below follows one pattern: make a new bean, set its enemy key and the fields that
	 * differ from the bean's defaults, then put it under that key. A new bean per block is
	 * required because the map keeps references; refilling a single bean would leave every key
	 * pointing at the values written last. Fields a block does not set, such as attribute,
	 * atackInterVal, magicAtack or bothAtack on many entries, keep whatever EnemyParamBean
	 * initialises them to. Putting a second bean under a key already used would replace the first.
	 */
	private EnemyParamManager() {
		mParamMap = new HashMap<ENEMY, EnemyParamBean>();
		EnemyParamBean param;

		// The fallback record that getParam returns for any key not in the map; only its enemy
		// field is set, so name, stats and attribute all hold the bean's default values.
		param = new EnemyParamBean();
		param.enemy = ENEMY.NONE;
		mParamMap.put(param.enemy, param);

		// The first real enemy sets only name, baseFrame, life, power, speed, exp and bloodColor.
		// baseFrame values in this table are distinct multiples of 3, mostly rising by 3 per entry
		// but not always in the order the entries are added.
		param = new EnemyParamBean();
		param.enemy = ENEMY.SLYME;
		param.name = "\\kｽﾗｲﾑ";
		param.baseFrame = 0;
		param.life = 30;
		param.power = 1;
		param.speed = 1;
		param.exp = 1;
		param.bloodColor = Color.COLOR_255_152_152;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BUG;
		param.name = "\\hｵﾊﾞｹﾑｼ";
		param.baseFrame = 3;
		param.life = 40;
		param.power = 3;
		param.speed = 2;
		param.exp = 2;
		param.bloodColor = Color.COLOR_135_135_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BAT;
		param.name = "\\kﾊﾞｯﾄ";
		param.baseFrame = 6;
		param.life = 45;
		param.power = 12;
		param.speed = 3;
		param.exp = 3;
		param.bloodColor = Color.COLOR_160_110_255;
		// BAT is the first entry to set atackInterVal; across the table this field is given 25,
		// 20, 40 or 15, and entries that leave it out keep the bean default.
		param.atackInterVal = 25;
		param.attribute = ATTRIBUTE.DARKNESS;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.FLAME;
		param.name = "\\kﾌﾚｲﾑ";
		param.baseFrame = 9;
		param.life = 70;
		param.power = 8;
		// FLAME is the first entry with magicAtack set, which makes drawEnemyParam label its power
		// row with OKD_STR_INTELLIGENCE instead of OKD_STR_POWER.
		param.magicAtack = true;
		param.speed = 5;
		param.exp = 5;
		param.bloodColor = Color.COLOR_255_160_0;
		param.attribute = ATTRIBUTE.FIRE;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BALL_EYE;
		param.name = "\\kﾎﾞｰﾙｱｲ";
		param.baseFrame = 12;
		param.life = 75;
		param.power = 10;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.ELEC;
		param.speed = 10;
		param.exp = 6;
		param.bloodColor = Color.COLOR_80_160_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BEAR;
		param.name = "\\kﾍﾞｱ";
		param.baseFrame = 15;
		param.life = 150;
		param.power = 25;
		// BEAR is the first entry given the EARTH attribute; SLYME and BUG above set no attribute,
		// so they keep the bean default for it.
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 12;
		param.exp = 8;
		param.bloodColor = Color.COLOR_140_100_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SKELETON;
		param.name = "\\kｽｹﾙﾄﾝ";
		param.baseFrame = 18;
		param.life = 200;
		param.power = 28;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.speed = 20;
		param.exp = 10;
		param.bloodColor = Color.COLOR_255_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GLOOM;
		param.name = "\\kｸﾞﾙｰﾑ";
		param.baseFrame = 21;
		param.life = 300;
		param.power = 34;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.speed = 26;
		param.exp = 12;
		param.bloodColor = Color.COLOR_50_50_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.PHOENIX;
		param.name = "\\kﾌｪﾆｯｸｽ";
		param.baseFrame = 27;
		param.life = 350;
		param.power = 35;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.FIRE;
		param.speed = 30;
		param.atackInterVal = 25;
		param.exp = 15;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GARGOYLE;
		param.name = "\\kｶﾞｰｺﾞｲﾙ";
		// PHOENIX takes baseFrame 27 while GARGOYLE, added after it, takes 24, so insertion order
		// here does not follow baseFrame order.
		param.baseFrame = 24;
		param.life = 450;
		param.power = 60;
		param.speed = 32;
		param.exp = 17;
		param.bloodColor = Color.COLOR_100_100_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MUDDY;
		param.name = "\\kﾏｯﾃﾞｨ";
		param.baseFrame = 30;
		param.life = 800;
		param.power = 80;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 35;
		param.exp = 20;
		param.bloodColor = Color.COLOR_120_70_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MAGM;
		param.name = "\\kﾏｸﾞﾑ";
		param.baseFrame = 33;
		param.life = 700;
		param.power = 75;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.FIRE;
		param.speed = 40;
		param.exp = 23;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.COLD;
		param.name = "\\kｺﾙﾄﾞ";
		param.baseFrame = 36;
		param.life = 700;
		param.power = 75;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.ICE;
		param.speed = 40;
		param.exp = 23;
		param.bloodColor = Color.COLOR_80_130_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.HARPY;
		param.name = "\\kﾊｰﾋﾟｨ";
		param.baseFrame = 39;
		param.life = 950;
		param.power = 90;
		param.attribute = ATTRIBUTE.ELEC;
		param.speed = 70;
		param.atackInterVal = 25;
		param.exp = 25;
		param.bloodColor = Color.COLOR_255_160_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.ZOMBIE;
		param.name = "\\kｿﾞﾝﾋﾞ";
		param.baseFrame = 42;
		param.life = 1200;
		param.power = 90;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 60;
		param.exp = 28;
		param.bloodColor = Color.COLOR_70_90_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BEHEMOTH;
		param.name = "\\kﾍﾞﾋｰﾓｽ";
		param.baseFrame = 45;
		param.life = 1450;
		param.power = 110;
		param.attribute = ATTRIBUTE.FIRE;
		param.speed = 80;
		param.exp = 31;
		param.bloodColor = Color.COLOR_70_100_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.ROAD_RUNNER;
		param.name = "\\kﾛｰﾄﾞﾗﾝﾅｰ";
		param.baseFrame = 48;
		param.life = 1200;
		param.power = 130;
		param.speed = 120;
		param.atackInterVal = 25;
		param.exp = 34;
		param.bloodColor = Color.COLOR_140_100_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GHOST;
		param.name = "\\kｺﾞｰｽﾄ";
		param.baseFrame = 51;
		param.life = 1300;
		param.power = 130;
		param.attribute = ATTRIBUTE.ICE;
		param.magicAtack = true;
		param.speed = 130;
		param.exp = 37;
		param.bloodColor = Color.COLOR_255_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.CHIMERA;
		param.name = "\\kｷﾒﾗ";
		param.baseFrame = 54;
		param.life = 1500;
		param.power = 150;
		param.attribute = ATTRIBUTE.ELEC;
		param.speed = 140;
		param.exp = 40;
		param.bloodColor = Color.COLOR_70_90_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GOLEM;
		param.name = "\\kｺﾞｰﾚﾑ";
		param.baseFrame = 57;
		param.life = 1700;
		param.power = 170;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 120;
		param.exp = 43;
		param.bloodColor = Color.COLOR_120_70_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.KRAKEN;
		param.name = "\\kｸﾗｰｹﾝ";
		param.baseFrame = 60;
		param.life = 2000;
		param.power = 180;
		param.attribute = ATTRIBUTE.WATER;
		param.speed = 150;
		param.exp = 45;
		param.bloodColor = Color.COLOR_200_200_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.WISP;
		param.name = "\\kｳｨｽﾌﾟ";
		param.baseFrame = 63;
		param.life = 1800;
		param.power = 190;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.LIGHT;
		param.speed = 180;
		param.exp = 48;
		param.bloodColor = Color.COLOR_160_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MACHINE_GOLEM;
		param.name = "\\kﾏｼﾝｺﾞｰﾚﾑ";
		param.baseFrame = 66;
		param.life = 2200;
		param.power = 200;
		param.speed = 190;
		param.exp = 52;
		param.bloodColor = Color.COLOR_100_100_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DEMON;
		param.name = "\\kﾃﾞｰﾓﾝ";
		// DEMON takes 72 after MACHINE_GOLEM's 66; the skipped value 69 belongs to SATAN, the
		// final entry of the table.
		param.baseFrame = 72;
		param.life = 2400;
		param.power = 220;
		param.attribute = ATTRIBUTE.FIRE;
		param.speed = 240;
		param.exp = 54;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.PUMPKIN_SAN;
		param.name = "\\kﾊﾟﾝﾌﾟｷﾝ\\hｻﾝ";
		param.baseFrame = 75;
		param.life = 2600;
		param.power = 230;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 230;
		param.exp = 56;
		param.bloodColor = Color.COLOR_0_100_160;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.UDO;
		param.name = "\\kｳﾄﾞ";
		param.baseFrame = 78;
		param.life = 2800;
		param.power = 250;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 235;
		param.exp = 60;
		param.bloodColor = Color.COLOR_30_180_80;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SHADOW;
		param.name = "\\kｼｬﾄﾞｰ";
		param.baseFrame = 81;
		param.life = 2900;
		param.power = 255;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.speed = 240;
		param.exp = 60;
		param.bloodColor = Color.COLOR_50_50_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SAHAGIN;
		param.name = "\\kｻﾊｷﾞﾝ";
		param.baseFrame = 84;
		param.life = 3000;
		param.power = 270;
		param.attribute = ATTRIBUTE.WATER;
		param.speed = 250;
		param.exp = 62;
		param.bloodColor = Color.COLOR_0_160_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BERSERKER;
		param.name = "\\kﾊﾞｰｻｰｶｰ";
		param.baseFrame = 87;
		param.life = 3150;
		param.power = 275;
		param.speed = 260;
		param.atackInterVal = 20;
		param.exp = 66;
		param.bloodColor = Color.COLOR_80_160_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GRIFFON;
		param.name = "\\kｸﾞﾘﾌｫﾝ";
		param.baseFrame = 90;
		param.life = 3200;
		param.power = 280;
		param.speed = 270;
		param.atackInterVal = 25;
		param.exp = 68;
		param.bloodColor = Color.COLOR_120_70_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SNOW_MAN;
		param.name = "\\kｽﾉｰﾏﾝ";
		param.baseFrame = 93;
		param.life = 3300;
		param.power = 290;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.ICE;
		param.speed = 265;
		param.exp = 70;
		param.bloodColor = Color.COLOR_255_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MUSH;
		param.name = "\\hｹﾞﾛｷﾉｺ";
		param.baseFrame = 96;
		param.life = 3350;
		param.power = 300;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 270;
		param.exp = 71;
		param.bloodColor = Color.COLOR_80_160_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MR_VIRUS;
		param.name = "\\hﾊﾞｲｷﾝｸﾝ";
		param.baseFrame = 99;
		param.life = 3500;
		param.power = 325;
		param.speed = 280;
		param.exp = 74;
		param.bloodColor = Color.COLOR_140_70_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DARK_KNIGHT;
		param.name = "\\hｱﾝｺｸｷｼ";
		param.baseFrame = 102;
		param.life = 3800;
		param.power = 350;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.speed = 320;
		param.exp = 76;
		param.bloodColor = Color.COLOR_100_100_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MEDUSA;
		param.name = "\\kﾒﾃﾞｭｰｻ";
		param.baseFrame = 105;
		param.life = 4200;
		param.power = 380;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 340;
		param.exp = 78;
		param.bloodColor = Color.COLOR_0_130_60;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DEVIL_FISH;
		param.name = "\\kﾃﾞﾋﾞﾙﾌｨｯｼｭ";
		param.baseFrame = 108;
		param.life = 4500;
		param.power = 400;
		param.attribute = ATTRIBUTE.WATER;
		param.magicAtack = true;
		param.speed = 375;
		param.exp = 80;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DRAGON;
		param.name = "\\kﾄﾞﾗｺﾞﾝ";
		param.baseFrame = 111;
		param.life = 5000;
		param.power = 440;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.FIRE;
		param.speed = 420;
		param.exp = 82;
		param.bloodColor = Color.COLOR_70_90_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.WHITE_BEAR;
		param.name = "\\kﾎﾜｲﾄﾍﾞｱ";
		param.baseFrame = 114;
		param.life = 5400;
		param.power = 490;
		param.attribute = ATTRIBUTE.ICE;
		param.speed = 460;
		param.exp = 84;
		param.bloodColor = Color.COLOR_255_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.AHRIMAN;
		param.name = "\\kｱｰﾘﾏﾝ";
		param.baseFrame = 117;
		param.life = 6000;
		param.power = 540;
		param.attribute = ATTRIBUTE.ELEC;
		param.speed = 550;
		param.exp = 87;
		param.bloodColor = Color.COLOR_200_200_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MUMMY;
		param.name = "\\kﾏﾐｰ";
		param.baseFrame = 120;
		param.life = 6666;
		param.power = 666;
		param.attribute = ATTRIBUTE.ICE;
		param.speed = 580;
		param.exp = 88;
		param.bloodColor = Color.COLOR_200_200_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.KILL;
		param.name = "\\kｷﾙ";
		param.baseFrame = 123;
		param.life = 7800;
		param.power = 750;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.speed = 700;
		param.atackInterVal = 25;
		param.exp = 90;
		param.bloodColor = Color.COLOR_200_200_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BABA;
		param.name = "\\hﾔﾏﾝﾊﾞ";
		param.baseFrame = 126;
		param.life = 8200;
		param.power = 780;
		param.speed = 750;
		param.atackInterVal = 25;
		param.exp = 92;
		param.bloodColor = Color.COLOR_100_100_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MINOTAUR;
		param.name = "\\kﾐﾉﾀｳﾛｽ";
		param.baseFrame = 129;
		param.life = 8500;
		param.power = 820;
		param.speed = 780;
		param.exp = 94;
		param.bloodColor = Color.COLOR_140_100_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SPOILER;
		param.name = "\\hｸｻﾚｶﾞﾐ";
		param.baseFrame = 132;
		param.life = 9000;
		param.power = 850;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.speed = 820;
		param.exp = 96;
		param.bloodColor = Color.COLOR_50_50_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.FIRE_LIZARD;
		param.name = "\\kﾌｧｲｱﾘｻﾞｰﾄﾞ";
		param.baseFrame = 135;
		param.life = 9500;
		param.power = 880;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.FIRE;
		param.speed = 850;
		param.exp = 98;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.NET_WALKER;
		param.name = "\\kﾈｯﾄｳｫｰｶｰ";
		param.baseFrame = 138;
		param.life = 9999;
		param.power = 920;
		param.speed = 860;
		param.exp = 100;
		param.bloodColor = Color.COLOR_70_140_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BLACK_BIRD;
		param.name = "\\kﾌﾞﾗｯｸﾊﾞｰﾄﾞ";
		param.baseFrame = 141;
		param.life = 10400;
		param.power = 940;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.speed = 900;
		param.atackInterVal = 20;
		param.exp = 103;
		param.bloodColor = Color.COLOR_50_50_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.UNKO_SLYME;
		param.name = "\\hｳﾝｺ\\kｽﾗｲﾑ";
		param.baseFrame = 144;
		param.life = 11000;
		param.power = 960;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 920;
		param.exp = 105;
		param.bloodColor = Color.COLOR_140_100_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SUN;
		param.name = "\\hﾀｲﾖｳ\\kｻﾝ";
		param.baseFrame = 147;
		param.life = 11500;
		param.power = 980;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.LIGHT;
		param.speed = 950;
		param.exp = 107;
		param.bloodColor = Color.COLOR_255_130_40;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MERMAN;
		param.name = "\\kﾏｰﾏﾝ";
		param.baseFrame = 150;
		param.life = 11800;
		param.power = 1030;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.WATER;
		param.speed = 980;
		param.exp = 109;
		param.bloodColor = Color.COLOR_255_130_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SOMEIYOSHINO;
		param.name = "\\kｿﾒｲﾖｼﾉ";
		param.baseFrame = 153;
		param.life = 12200;
		param.power = 1050;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 1000;
		param.exp = 110;
		param.bloodColor = Color.COLOR_255_170_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.WHITE_BIRD;
		param.name = "\\kﾎﾜｲﾄﾊﾞｰﾄﾞ";
		param.baseFrame = 156;
		param.life = 12600;
		param.power = 1080;
		param.attribute = ATTRIBUTE.LIGHT;
		param.speed = 1100;
		param.atackInterVal = 20;
		param.exp = 113;
		param.bloodColor = Color.COLOR_255_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.EVIL_EYE;
		param.name = "\\kｲﾋﾞﾙ･ｱｲ";
		param.baseFrame = 159;
		param.life = 13000;
		param.power = 1140;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.EVIL;
		param.speed = 1160;
		param.exp = 115;
		param.bloodColor = Color.COLOR_200_0_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.ASHURA;
		param.name = "\\kｱｼｭﾗ";
		param.baseFrame = 162;
		param.life = 13600;
		param.power = 1220;
		param.speed = 1200;
		param.atackInterVal = 20;
		param.exp = 118;
		param.bloodColor = Color.COLOR_220_190_80;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SKULL_SOLDIER;
		param.name = "\\hｶﾞｲｺﾂﾍｲｼ";
		param.baseFrame = 165;
		param.life = 14200;
		param.power = 1300;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.speed = 1220;
		param.exp = 120;
		param.bloodColor = Color.COLOR_50_50_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DHARMA;
		param.name = "\\kﾃﾞｨ･ｱﾙﾏ";
		// DHARMA takes 171 after SKULL_SOLDIER's 165; no entry in this table is given 168.
		param.baseFrame = 171;
		param.life = 15000;
		param.power = 1380;
		param.speed = 1240;
		param.exp = 122;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BLIZZARD;
		param.name = "\\kﾌﾞﾘｻﾞｰﾄﾞ";
		param.baseFrame = 174;
		param.life = 15200;
		param.power = 1450;
		param.attribute = ATTRIBUTE.ICE;
		param.magicAtack = true;
		param.atackInterVal = 20;
		param.speed = 1400;
		param.exp = 125;
		param.bloodColor = Color.COLOR_160_255_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GOD_OF_THUNDER;
		param.name = "\\hﾗｲｼﾞﾝ";
		param.baseFrame = 177;
		param.life = 16000;
		param.power = 1500;
		param.attribute = ATTRIBUTE.ELEC;
		param.magicAtack = true;
		param.atackInterVal = 20;
		param.speed = 1450;
		param.exp = 127;
		param.bloodColor = Color.COLOR_200_200_150;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.KENTAURS;
		param.name = "\\kｹﾝﾀｳﾛｽ";
		param.baseFrame = 180;
		param.life = 16500;
		param.power = 1540;
		param.atackInterVal = 25;
		param.speed = 1500;
		param.exp = 128;
		param.bloodColor = Color.COLOR_140_100_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BLUE_ANGEL;
		param.name = "\\kﾌﾞﾙｰｴﾝｼﾞｪﾙ";
		param.baseFrame = 183;
		param.life = 17000;
		param.power = 1600;
		param.attribute = ATTRIBUTE.LIGHT;
		param.speed = 1580;
		param.exp = 131;
		param.bloodColor = Color.COLOR_160_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GUS_CLOUD;
		param.name = "\\kｶﾞｽｸﾗｳﾄﾞ";
		param.baseFrame = 186;
		param.life = 17400;
		param.power = 1670;
		param.attribute = ATTRIBUTE.FIRE;
		param.magicAtack = true;
		param.speed = 1620;
		param.exp = 133;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.NYOKKI;
		param.name = "\\kﾆｮｯｷ";
		param.baseFrame = 189;
		param.life = 17800;
		param.power = 1750;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 1650;
		param.exp = 135;
		param.bloodColor = Color.COLOR_140_100_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MAGNET_EYE;
		param.name = "\\kﾏｸﾞﾈｯﾄ･ｱｲ";
		param.baseFrame = 192;
		param.life = 18000;
		param.power = 1800;
		param.magicAtack = true;
		param.speed = 1720;
		param.exp = 137;
		param.bloodColor = Color.COLOR_100_100_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.POCALIS;
		param.name = "\\kﾎﾟｶﾘｽ";
		param.baseFrame = 195;
		param.life = 18800;
		param.power = 1820;
		param.attribute = ATTRIBUTE.WATER;
		param.speed = 1750;
		param.exp = 139;
		param.bloodColor = Color.COLOR_160_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GHOST_KNIGHT;
		param.name = "\\kｺﾞｰｽﾄﾅｲﾄ";
		param.baseFrame = 198;
		param.life = 19300;
		param.power = 1900;
		param.attribute = ATTRIBUTE.ICE;
		param.speed = 1800;
		param.exp = 142;
		param.bloodColor = Color.COLOR_255_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.PANIC_BIRD;
		param.name = "\\kﾊﾟﾆｯｸﾊﾞｰﾄﾞ";
		// PANIC_BIRD takes 204 after GHOST_KNIGHT's 198; the value in between, 201, is given to
		// SATAN_ASSISTANT near the end.
		param.baseFrame = 204;
		param.life = 19800;
		param.power = 1950;
		param.attribute = ATTRIBUTE.FIRE;
		param.atackInterVal = 25;
		param.speed = 1930;
		param.exp = 144;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.YELLOW_DRAGON;
		param.name = "\\kｲｴﾛｰﾄﾞﾗｺﾞﾝ";
		param.baseFrame = 207;
		param.life = 20500;
		param.power = 2020;
		param.attribute = ATTRIBUTE.ELEC;
		// YELLOW_DRAGON is the first entry with bothAtack. drawEnemyParam tests bothAtack before
		// magicAtack, so a bean with both flags would show the OKD_STR_BOTH label; no entry in
		// this table sets both.
		param.bothAtack = true;
		param.speed = 1950;
		param.exp = 147;
		param.bloodColor = Color.COLOR_255_255_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.TROLL;
		param.name = "\\kﾄﾛﾙ";
		param.baseFrame = 210;
		param.life = 21000;
		param.power = 2100;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 1980;
		param.exp = 149;
		param.bloodColor = Color.COLOR_80_160_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.WIZARD;
		param.name = "\\kｳｨｻﾞｰﾄﾞ";
		param.baseFrame = 213;
		param.life = 21050;
		param.power = 2150;
		param.attribute = ATTRIBUTE.EVIL;
		param.magicAtack = true;
		param.speed = 2080;
		param.exp = 151;
		param.bloodColor = Color.COLOR_100_0_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DWARF;
		param.name = "\\kﾄﾞﾜｰﾌ";
		param.baseFrame = 216;
		param.life = 21100;
		param.power = 2220;
		param.atackInterVal = 25;
		param.speed = 2100;
		param.exp = 153;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.UNICORN;
		param.name = "\\kﾕﾆｺｰﾝ";
		param.baseFrame = 219;
		param.life = 21400;
		param.power = 2280;
		param.attribute = ATTRIBUTE.LIGHT;
		param.bothAtack = true;
		param.speed = 2240;
		param.exp = 155;
		param.bloodColor = Color.COLOR_160_255_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MUDDY_PUPPET;
		param.name = "\\hﾄﾞﾛﾆﾝｷﾞｮｳ";
		param.baseFrame = 222;
		param.life = 22000;
		param.power = 2340;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 2245;
		param.exp = 158;
		param.bloodColor = Color.COLOR_140_100_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.HELL_MUSH;
		param.name = "\\hｼﾞｺﾞｸﾀﾞｹ";
		param.baseFrame = 225;
		param.life = 22400;
		param.power = 2370;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.atackInterVal = 25;
		param.speed = 2280;
		param.exp = 160;
		param.bloodColor = Color.COLOR_50_50_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BLAZE_HORSE;
		param.name = "\\kﾌﾞﾚｲｽﾞﾎｰｽ";
		param.baseFrame = 228;
		param.life = 22800;
		param.power = 2400;
		param.bothAtack = true;
		param.attribute = ATTRIBUTE.FIRE;
		param.speed = 2350;
		param.exp = 162;
		param.bloodColor = Color.COLOR_100_100_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.ROOT_EYE;
		param.name = "\\kﾙｰﾄ･ｱｲ";
		param.baseFrame = 231;
		param.life = 23000;
		param.power = 2450;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 2420;
		param.exp = 164;
		param.bloodColor = Color.COLOR_140_100_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.INNER_SLYME;
		param.name = "\\kｲﾝﾅｰｽﾗｲﾑ";
		param.baseFrame = 234;
		param.life = 24000;
		param.power = 2470;
		param.bothAtack = true;
		param.attribute = ATTRIBUTE.WATER;
		param.speed = 2430;
		param.exp = 166;
		param.bloodColor = Color.COLOR_255_0_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.TORTLER;
		param.name = "\\kﾀｰﾄﾗｰ";
		param.baseFrame = 237;
		param.life = 24500;
		param.power = 2550;
		param.attribute = ATTRIBUTE.WATER;
		param.speed = 2480;
		param.exp = 169;
		param.bloodColor = Color.COLOR_30_180_80;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.TORNE;
		param.name = "\\kﾄﾙﾈ";
		param.baseFrame = 240;
		param.life = 24800;
		param.power = 2600;
		param.bothAtack = true;
		param.attribute = ATTRIBUTE.ELEC;
		param.speed = 2580;
		param.exp = 171;
		param.bloodColor = Color.COLOR_200_200_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SKY_DRAGON;
		param.name = "\\kｽｶｲﾄﾞﾗｺﾞﾝ";
		param.baseFrame = 243;
		param.life = 25800;
		param.power = 2720;
		param.attribute = ATTRIBUTE.ELEC;
		param.bothAtack = true;
		param.speed = 2600;
		param.exp = 175;
		param.bloodColor = Color.COLOR_220_190_80;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MANDRAGORA;
		param.name = "\\kﾏﾝﾄﾞﾗｺﾞﾗ";
		// MANDRAGORA takes 252 after SKY_DRAGON's 243; 246 and 249 go to SATAN_PET and
		// SATAN_BUTLER further down.
		param.baseFrame = 252;
		param.life = 26200;
		param.power = 2780;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 2640;
		param.exp = 177;
		param.bloodColor = Color.COLOR_255_130_40;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DEATH_SCORPION;
		param.name = "\\kﾃﾞｽｽｺｰﾋﾟｵﾝ";
		param.baseFrame = 255;
		param.life = 26800;
		param.power = 2800;
		param.attribute = ATTRIBUTE.EVIL;
		param.atackInterVal = 20;
		param.speed = 2650;
		param.exp = 178;
		param.bloodColor = Color.COLOR_100_0_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DAGON;
		param.name = "\\kﾀﾞｺﾞﾝ";
		param.baseFrame = 258;
		param.life = 27500;
		param.power = 2880;
		param.attribute = ATTRIBUTE.WATER;
		param.bothAtack = true;
		param.speed = 2710;
		param.exp = 182;
		param.bloodColor = Color.COLOR_0_160_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.UNDINE;
		param.name = "\\kｳﾝﾃﾞｨｰﾈ";
		param.baseFrame = 261;
		param.life = 27800;
		param.power = 2940;
		param.attribute = ATTRIBUTE.WATER;
		param.magicAtack = true;
		param.speed = 2800;
		param.exp = 186;
		param.bloodColor = Color.COLOR_0_160_255;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GRAY;
		param.name = "\\kｸﾞﾚｲ";
		param.baseFrame = 264;
		param.life = 28400;
		param.power = 2990;
		param.attribute = ATTRIBUTE.LIGHT;
		param.bothAtack = true;
		param.speed = 2860;
		param.exp = 189;
		param.bloodColor = Color.COLOR_255_170_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.FIRE_GOLEM;
		param.name = "\\kﾌｧｲﾔｰｺﾞｰﾚﾑ";
		param.baseFrame = 267;
		param.life = 29500;
		param.power = 3020;
		param.attribute = ATTRIBUTE.FIRE;
		param.bothAtack = true;
		param.speed = 2880;
		param.exp = 192;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SHEEPMAN;
		param.name = "\\kｼｰﾌﾟﾏﾝ";
		param.baseFrame = 270;
		param.life = 29900;
		param.power = 3060;
		param.atackInterVal = 25;
		param.speed = 2960;
		param.exp = 195;
		param.bloodColor = Color.COLOR_200_200_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DEAD_BODY;
		param.name = "\\hｸｻｯﾃﾙｼﾀｲ";
		param.baseFrame = 273;
		param.life = 30800;
		param.power = 3120;
		param.attribute = ATTRIBUTE.EARTH;
		param.speed = 3000;
		param.exp = 198;
		param.bloodColor = Color.COLOR_190_160_40;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.ONI_BABA;
		param.name = "\\hｵﾆﾊﾞﾊﾞ";
		param.baseFrame = 276;
		param.life = 31600;
		param.power = 3190;
		param.speed = 3100;
		param.exp = 201;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BERONGA;
		param.name = "\\kﾍﾞﾛﾝｶﾞ";
		param.baseFrame = 279;
		param.life = 33000;
		param.attribute = ATTRIBUTE.WATER;
		param.bothAtack = true;
		param.power = 3250;
		param.speed = 3140;
		param.exp = 204;
		param.bloodColor = Color.COLOR_0_130_60;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DANCING_BABY;
		param.name = "\\kﾀﾞﾝｼﾝｸﾞBB";
		param.baseFrame = 282;
		param.life = 33800;
		param.attribute = ATTRIBUTE.LIGHT;
		param.power = 3300;
		param.atackInterVal = 20;
		param.speed = 3200;
		param.exp = 207;
		param.bloodColor = Color.COLOR_255_130_40;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GIJIZO;
		param.name = "\\hｷﾞｼﾞｿﾞｳｻﾝ";
		param.baseFrame = 285;
		param.life = 35000;
		param.attribute = ATTRIBUTE.LIGHT;
		// GIJIZO's atackInterVal of 40 is the largest given in the table.
		param.atackInterVal = 40;
		param.magicAtack = true;
		param.power = 3450;
		param.speed = 3100;
		param.exp = 209;
		param.bloodColor = Color.COLOR_100_100_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.DRAGON_RIDER;
		param.name = "\\kﾄﾞﾗｺﾞﾗｲﾀﾞｰ";
		param.baseFrame = 288;
		param.life = 36200;
		param.attribute = ATTRIBUTE.ELEC;
		param.bothAtack = true;
		param.power = 3400;
		param.speed = 3300;
		param.exp = 212;
		param.bloodColor = Color.COLOR_70_90_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BIG_SLUG;
		param.name = "\\hｵｵﾅﾒｸｼﾞ";
		param.baseFrame = 291;
		param.life = 37000;
		param.attribute = ATTRIBUTE.WATER;
		param.power = 3480;
		param.speed = 3340;
		param.exp = 214;
		param.bloodColor = Color.COLOR_190_160_40;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.BABY_SATAN;
		param.name = "\\kﾍﾞﾋﾞｰｻﾀﾝ";
		param.baseFrame = 294;
		param.life = 38000;
		param.attribute = ATTRIBUTE.EVIL;
		param.bothAtack = true;
		param.power = 3550;
		param.speed = 3400;
		param.exp = 217;
		param.bloodColor = Color.COLOR_100_0_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.MASK;
		param.name = "\\hﾉﾛｲﾉｶﾒﾝ";
		param.baseFrame = 297;
		param.life = 38800;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.magicAtack = true;
		param.atackInterVal = 25;
		param.power = 3600;
		param.speed = 3520;
		param.exp = 220;
		param.bloodColor = Color.COLOR_200_200_200;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.PUDDING_SLYME;
		param.name = "\\kﾌﾟﾘﾝｽﾗｲﾑ";
		param.baseFrame = 300;
		param.life = 39000;
		param.power = 3650;
		// PUDDING_SLYME's atackInterVal of 15 is the smallest given in the table.
		param.atackInterVal = 15;
		param.speed = 3550;
		param.exp = 223;
		param.bloodColor = Color.COLOR_240_230_180;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GENIE;
		param.name = "\\kﾗﾝﾌﾟ\\hﾉﾏｼﾞﾝ";
		param.baseFrame = 303;
		param.life = 40000;
		param.power = 3720;
		param.speed = 3700;
		param.exp = 226;
		param.bloodColor = Color.COLOR_0_100_160;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.GREMLIN;
		param.name = "\\kｸﾞﾚﾑﾘﾝ";
		// GREMLIN's 321 is the highest baseFrame in the table; between GENIE's 303 and this value
		// only SALAMANDER's 306 is used, and no entry is given 309 through 318.
		param.baseFrame = 321;
		param.life = 40800;
		param.power = 3800;
		param.attribute = ATTRIBUTE.EVIL;
		param.atackInterVal = 25;
		param.speed = 3780;
		param.exp = 229;
		param.bloodColor = Color.COLOR_80_160_0;
		mParamMap.put(param.enemy, param);
		// Captured here, before the five entries that follow, so getLastEnemyParam returns GREMLIN
		// rather than SATAN. New regular entries added after this line would not be returned by
		// getLastEnemyParam unless this assignment moves below them.
		mLastEnemyParam = param;

		// The five entries from here on all set exp to 0, while every earlier entry except NONE
		// sets exp of at least 1, and they carry the largest life and power values in the table.
		param = new EnemyParamBean();
		param.enemy = ENEMY.SATAN_ASSISTANT;
		param.name = "\\hﾏｵｳﾉﾂｶｲ";
		param.baseFrame = 201;
		// A life of 99999 is more than twice GREMLIN's 40800, the largest among the entries that
		// give exp.
		param.life = 99999;
		param.power = 5000;
		param.attribute = ATTRIBUTE.DARKNESS;
		param.speed = 5000;
		param.exp = 0;
		param.bloodColor = Color.COLOR_50_50_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SATAN_PET;
		param.name = "\\hﾏｵｳﾉﾊﾞﾝｹﾝ";
		param.baseFrame = 246;
		param.life = 200000;
		param.power = 5500;
		param.attribute = ATTRIBUTE.FIRE;
		param.atackInterVal = 25;
		param.speed = 5500;
		param.exp = 0;
		param.bloodColor = Color.COLOR_100_0_100;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SATAN_BUTLER;
		param.name = "\\hﾏｵｳﾉｼﾂｼﾞ";
		param.baseFrame = 249;
		param.life = 300000;
		param.power = 6000;
		param.magicAtack = true;
		param.attribute = ATTRIBUTE.ICE;
		param.atackInterVal = 25;
		param.speed = 6000;
		param.exp = 0;
		param.bloodColor = Color.COLOR_50_50_50;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SALAMANDER;
		param.name = "\\kｻﾗﾏﾝﾀﾞｰ";
		// SALAMANDER's baseFrame 306 is the value right after GENIE's 303.
		param.baseFrame = 306;
		param.attribute = ATTRIBUTE.FIRE;
		param.bothAtack = true;
		param.life = 150000;
		param.power = 6500;
		param.speed = 6000;
		param.exp = 0;
		param.bloodColor = Color.COLOR_255_0_0;
		mParamMap.put(param.enemy, param);

		param = new EnemyParamBean();
		param.enemy = ENEMY.SATAN;
		param.name = "\\hﾏｵｳ";
		// SATAN takes the gap at 69 between MACHINE_GOLEM's 66 and DEMON's 72; its life of 500000
		// is the highest in the table.
		param.baseFrame = 69;
		param.life = 500000;
		param.power = 7000;
		param.bothAtack = true;
		param.attribute = ATTRIBUTE.EVIL;
		param.speed = 7000;
		param.atackInterVal = 25;
		param.exp = 0;
		param.bloodColor = Color.COLOR_150_0_150;
		mParamMap.put(param.enemy, param);
	}

	/**
	 * Returns the stored bean for a known key and the NONE bean otherwise. No entry is put under a
	 * null key, so getParam(null) also falls back to NONE rather than returning null. The map is
	 * searched twice, once by containsKey and once by get.
	 */
	public EnemyParamBean getParam(ENEMY enemy) {
		return mParamMap.containsKey(enemy) ? mParamMap.get(enemy) : mParamMap
				.get(ENEMY.NONE);
	}

	/**
	 * Returns the GREMLIN bean set in the constructor; the constructor has no branches, so this
	 * field is set once getInstance has returned.
	 */
	public EnemyParamBean getLastEnemyParam() {
		return mLastEnemyParam;
	}

	/**
	 * Draws a framed panel spanning x - 3 to x + 77 and y - 3 to y + 57, then six rows of text 9
	 * units apart: name, HP, attribute, attack kind with power, speed and exp. It is static, so it
	 * works without getInstance. The name, attribute and attack flags come from enemyObj's bean,
	 * while the numbers come from life and enemyObj's getters. opacity is passed to every text
	 * draw, and the frame uses 80 percent of it.
	 */
	public static void drawEnemyParam(DrawController dc, int x, int y,
			EnemyObject enemyObj, int life, float opacity) {
		// The bean from enemyObj supplies only name, attribute and the attack flags here; its
		// life, power, speed and exp fields are not read.
		final EnemyParamBean param = enemyObj.getEnemyParam();
		// Row pitch: after the one-unit shift below, the six rows start at y - 1, y + 8, y + 17, y
		// + 26, y + 35 and y + 44, so the last row starts 13 units above the frame's bottom edge
		// at y + 57.
		final int diffY = 9;

		// 枠
		dc.fillRect(x - 3, y - 3, x + 80 - 3, y + 60 - 3, 1.0f, 1.0f, 1.0f, opacity * 0.8f);
		// Both fills use opacity * 0.8. This black one is inset by 0.8 on every side from the
		// white one drawn just before it, so it must come second for the white to remain only as a
		// thin outline.
		dc.fillRect(x - 3 + 0.8f, y - 3 + 0.8f, x + 80 - 3 - 0.8f, y + 60 - 3 - 0.8f, 0.0f, 0.0f, 0.0f, opacity * 0.8f);

		// Shifts the text origin one unit up and left, leaving text 2 units inside the frame's
		// outer edge at x - 3. x and y are parameters passed by value, so the caller's values are
		// not changed.
		x -= 1;
		y -= 1;

		// 名前
		dc.drawString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, param.name, opacity);
		// Each row ends by advancing y by diffY; leaving one of these out would draw two rows on
		// top of each other.
		y += diffY;
		// HP
		dc.drawOkdString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, OKD_STR_HP, opacity);
		// The HP figure is the life argument, not param.life, so the caller decides which value is
		// shown. Its number starts at x + 21, just past the three-character HP label, and this
		// call passes 8 where the other numeric rows pass 5.
		dc.drawNum(R.drawable.okd_font12, x + 21.0f, y, INTERVAL, RATIO, life, 8, opacity);
		y += diffY;
		// ATTRIBUTE
		dc.drawOkdString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, OKD_STR_ATTRIBUTE, opacity);
		// Shown as the attribute's toString text at the shared value column x + 40.2.
		dc.drawString(R.drawable.okd_font12, x + 40.2f, y, INTERVAL, RATIO, param.attribute.toString(), opacity);
		y += diffY;
		// Atack(POWER, INTELLIGENCE, BOTH)
		dc.drawOkdString(R.drawable.okd_font12, x, y, INTERVAL, RATIO,
				param.bothAtack
				? OKD_STR_BOTH
				: param.magicAtack
				? OKD_STR_INTELLIGENCE
				: OKD_STR_POWER, opacity);
		// The label above picks OKD_STR_BOTH when bothAtack is set, otherwise OKD_STR_INTELLIGENCE
		// when magicAtack is set, otherwise OKD_STR_POWER. The number comes from
		// enemyObj.getPower(), so it is whatever that method returns, which need not be the
		// table's power field.
		dc.drawNum(R.drawable.okd_font12, x + 40.2f, y, INTERVAL, RATIO, enemyObj.getPower(), 5, opacity);
		y += diffY;
		// Speed
		dc.drawOkdString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, OKD_STR_SPEED, opacity);
		// Speed is read from enemyObj.getSpeed() rather than from param.speed.
		dc.drawNum(R.drawable.okd_font12, x + 40.2f, y, INTERVAL, RATIO, enemyObj.getSpeed(), 5, opacity);
		y += diffY;
		// exp
		dc.drawOkdString(R.drawable.okd_font12, x, y, INTERVAL, RATIO, OKD_STR_EXP, opacity);
		// Last row, at the original y + 44; exp comes from enemyObj.getExp(). No y advance follows
		// because nothing is drawn after it.
		dc.drawNum(R.drawable.okd_font12, x + 40.2f, y, INTERVAL, RATIO, enemyObj.getExp(), 5, opacity);
	}

}
