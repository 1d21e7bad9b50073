/*
 * Shared constants read across the game: the 200x300 logical screen, preference key strings for
 * settings and saved status, caps on counters, text metrics in three sizes, sound resource ids,
 * and the starting weapon and armor. The private constructor prevents instances. Most values are
 * compile-time constants, but HELL_THRESHOLD is computed when the class loads, and the two BGM ids
 * are not final, so they can be reassigned.
 */
package jp.talmevio.tenten.android.himatsubuquest;

public class MyConstants {
	public static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	public static final int GAME_WIDTH = 200;
	public static final int GAME_HEIGHT = 300;
	
	public static final int GAME_VERSION = 146;

	public static final int LAND_Y = 75;

	public static final int SAVE_NUM = 3;

	public static final String INTENT_KEY_SLOT_NO = "INTENT_KEY_SLOT_NO";

	/**
	 * The key strings are what gets stored in preferences, so changing any value detaches data
	 * saved under the old string.
	 */
	public static final String PREF_NAME = "PREF_HIMATSUBU_QUEST";

	public static final String PREF_KEY_SOUND_ENABLE = "PREF_KEY_SOUND_ENABLE";
	public static final String PREF_KEY_BGM_ENABLE = "PREF_KEY_BGM_ENABLE";
	public static final String PREF_KEY_AUTO_PET_ENABLE = "PREF_KEY_AUTO_PET_ENABLE";
	public static final String PREF_KEY_HARD_COLOSSEUM = "PREF_KEY_HARD_COLOSSEUM";
	public static final String PREF_KEY_DRAW_PLAYER_STATUS = "PREF_KEY_DRAW_PLAYER_STATUS";
	public static final String PREF_KEY_DRAW_ENEMY_STATUS = "PREF_KEY_DRAW_ENEMY_STATUS";
	public static final String PREF_KEY_HIT_EFFECT = "PREF_KEY_HIT_EFFECT";
	public static final String PREF_KEY_CRITICAL_EFFECT = "PREF_KEY_CRITICAL_EFFECT";
	public static final String PREF_KEY_HELL_TIME = "PREF_KEY_HELL_TIME";
	public static final String PREF_KEY_BEST_HELL_TIME = "PREF_KEY_BEST_HELL_TIME";
	public static final String PREF_KEY_BEST_KING_TIME = "PREF_KEY_BEST_KING_TIME";

	public static final String PREF_KEY_STATUS_BOOKMARK = "PREF_KEY_STATUS_BOOKMARK";

	public static final String PREF_KEY_STATUS_LEVEL = "PREF_KEY_STATUS_LEVEL";
	public static final String PREF_KEY_STATUS_EXP = "PREF_KEY_STATUS_EXP";
	public static final String PREF_KEY_STATUS_HAVE_POINT = "PREF_KEY_STATUS_HAVE_POINT";
	public static final String PREF_KEY_STATUS_NEXT_EXP = "PREF_KEY_STATUS_NEXT_EXP";
	public static final String PREF_KEY_STATUS_STRENGTH = "PREF_KEY_STATUS_STRENGTH";
	public static final String PREF_KEY_STATUS_INTELLIGENCE = "PREF_KEY_STATUS_INTELLIGENCE";
	public static final String PREF_KEY_STATUS_SPEED = "PREF_KEY_STATUS_SPEED";
	public static final String PREF_KEY_STATUS_LUCKY = "PREF_KEY_STATUS_LUCKY";
	public static final String PREF_KEY_STATUS_POWER = "PREF_KEY_STATUS_POWER";
	public static final String PREF_KEY_STATUS_MAX_LIFE = "PREF_KEY_STATUS_MAX_LIFE";
	public static final String PREF_KEY_STATUS_LIFE = "PREF_KEY_STATUS_LIFE";
	/**
	 * The stored key reads TOTAL_DISTANCE although the constant is named MAX_DISTANCE. Saved data
	 * is found by the string, not by the name.
	 */
	public static final String PREF_KEY_STATUS_MAX_DISTANCE = "PREF_KEY_STATUS_TOTAL_DISTANCE";
	public static final String PREF_KEY_STATUS_NOW_DISTANCE = "PREF_KEY_STATUS_NOW_DISTANCE";
	public static final String PREF_KEY_STATUS_TOTAL_KILL = "PREF_KEY_STATUS_TOTAL_KILL";
	public static final String PREF_KEY_STATUS_PLAY_TIME_SEC = "PREF_KEY_STATUS_PLAY_TIME_SEC";
	public static final String PREF_KEY_STATUS_PLAY_TIME_MIN = "PREF_KEY_STATUS_PLAY_TIME_MIN";
	public static final String PREF_KEY_STATUS_LAST_PLAY_TIME = "PREF_KEY_STATUS_LAST_PLAY_TIME";
	public static final String PREF_KEY_STATUS_MONEY = "PREF_KEY_STATUS_MONEY";
	
	public static final String PREF_KEY_STATUS_ATACK_POWER_MAX = "PREF_KEY_STATUS_ATACK_POWER_MAX";
	public static final String PREF_KEY_STATUS_ATACK_POWER_MIN = "PREF_KEY_STATUS_ATACK_POWER_MIN";
	public static final String PREF_KEY_STATUS_GUARD_POWER = "PREF_KEY_STATUS_GUARD_POWER";
	public static final String PREF_KEY_STATUS_MOVE_POWER = "PREF_KEY_STATUS_MOVE_POWER";

	public static final String PREF_KEY_STATUS_NOW_EQUIP_WEAPON = "PREF_KEY_STATUS_NOW_EQUIP_WEAPON";
	public static final String PREF_KEY_STATUS_NOW_EQUIP_ARMOR = "PREF_KEY_STATUS_NOW_EQUIP_ARMOR";
	public static final String PREF_KEY_STATUS_NOW_FOLLOW_PET = "PREF_KEY_STATUS_NOW_FOLLOW_PET";
	public static final String PREF_KEY_STATUS_PET_TIME = "PREF_KEY_STATUS_PET_TIME";

	public static final String PREF_KEY_STATUS_BOOK_NUM = "PREF_KEY_STATUS_BOOK_NUM";
	public static final String PREF_KEY_STATUS_WEAPON_SET_ = "PREF_KEY_STATUS_WEAPON_SET_";
	public static final String PREF_KEY_STATUS_ARMOR_SET_ = "PREF_KEY_STATUS_ARMOR_SET_";
	public static final String PREF_KEY_STATUS_EQUIP_WEAPON = "PREF_KEY_STATUS_EQUIP_WEAPON";
	public static final String PREF_KEY_STATUS_EQUIP_ARMOR = "PREF_KEY_STATUS_EQUIP_ARMOR";

	/**
	 * Upper limits for stored counters. MAX_MONEY and MAX_EXP are long, and the rest are int.
	 */
	public static final int MAX_PLAY_TIME = 9999999;
	public static final long MAX_MONEY = 9999999L;
	public static final int MAX_LEVEL = 99999;
	public static final long MAX_EXP = 999999999;
	public static final int MAX_KILL_NUM = 9999999;
	public static final int MAX_TOTAL_DISTANCE = 999999;
	/**
	 * Tied to the ENEMY enum: its constant count minus 4, so adding or removing an ENEMY value
	 * moves it. Global.updateFieldFrame compares distance with this value and with this value
	 * minus 10. With 30 enemies it would be 26, and frame 1 would cover distances 16 to 25.
	 */
	public static final long HELL_THRESHOLD = (ENEMY.values().length - 4);

	public static final float MAX_MOVE_DISTANCE = 6.0f;
	public static final int EXP_INCREASE = 5;
	public static final int PET_TIME = 180;
	public static final int LEVELUP_GET_POINT = 5;
	
	public static final int MIDDLE_BOSS_NUM = 4;
	/**
	 * Sets the width of the equipment panel in GeneralDraw: 8*11+9 = 97 units.
	 */
	public static final int MAX_EQUIP_NAME_LENGTH = 11;

	/**
	 * Three text sizes, each a scale, a glyph step and a line step. GeneralDraw's panels use the M
	 * set: 0.8, 8 and 10.
	 */
	public static final float STR_RATIO_S = 0.7f;
	public static final float STR_INTERVAL_S = 7.0f;
	public static final float STR_HEIGHT_S = 9.0f;

	public static final float STR_RATIO_M = 0.8f;
	public static final float STR_INTERVAL_M = 8.0f;
	public static final float STR_HEIGHT_M = 10.0f;

	public static final float STR_RATIO_L = 0.9f;
	public static final float STR_INTERVAL_L = 8.2f;
	public static final float STR_HEIGHT_L = 10.5f;

	public static final int SND_ID_SYSTEM_BTN = R.raw.se_maoudamashii_system37;
	public static final int SND_ID_COIN = R.raw.se_coinget_1;
	public static final int SND_ID_SLASH = R.raw.se_attacksword_4;
	public static final int SND_ID_DAMAGE = R.raw.se_maoudamashii_retro22;
	public static final int SND_ID_LEVELUP = R.raw.se_recovery;
	public static final int SND_ID_WIN = R.raw.bgm_gameclear_3;
	public static final int SND_ID_LOSE = R.raw.bgm_gameover_1;
	public static final int SND_ID_ESCAPE = R.raw.se_maoudamashii_battle19;
	
	/**
	 * Unlike the sound ids above, these are not final, so any code can reassign which track they
	 * point to.
	 */
	public static int BGM_ID_FIELD = R.raw.bgm_stagebgm_02_hq;
	public static int BGM_ID_COLOSSEUM = R.raw.arasuji_10;

	public static final WEAPON DEFAULT_WEAPON = WEAPON.LONG_SWORD;
	public static final ARMOR DEFAULT_ARMOR = ARMOR.BRONZE_ARMOR;

	/**
	 * The private constructor means the class only serves as a holder of static values.
	 */
	private MyConstants() {}
}
