/*
 * Lists every enemy kind as an enum constant carrying its display name, with two static helpers
 * that work from the declaration order: a count derived from the constant total and a position
 * lookup. Both helpers read values(), so adding, removing or reordering constants changes the
 * numbers they return.
 */
package jp.talmevio.tenten.android.himatsubuquest;

public enum ENEMY {
	NONE("無"),
	SLYME("スライム"),
	BUG("バグ"),
	BAT("バット"),
	FLAME("フレイム"),
	BALL_EYE("ボールアイ"),
	BEAR("ベア"),
	SKELETON("スケルトン"),
	GLOOM("グルーム"),
	PHOENIX("フェニックス"),
	GARGOYLE("ガーゴイル"),
	MUDDY("マッディ"),
	MAGM("マグム"),
	COLD("コルド"),
	HARPY("ハーピィ"),
	ZOMBIE("ゾンビ"),
	BEHEMOTH("ベヒーモス"),
	ROAD_RUNNER("ロードランナー"),
	GHOST("ゴースト"),
	CHIMERA("キメラ"),
	GOLEM("ゴーレム"),
	KRAKEN("クラーケン"),
	WISP("ウィスプ"),
	MACHINE_GOLEM("マシンゴーレム"),
	DEMON("デーモン"),
	PUMPKIN_SAN("パンプキンさん"),
	UDO("ウド"),
	SHADOW("シャドー"),
	SAHAGIN("サハギン"),
	BERSERKER("バーサーカー"),
	GRIFFON("グリフォン"),
	SNOW_MAN("スノーマン"),
	MUSH("マッシュ"),
	MR_VIRUS("バイキン君"),
	DARK_KNIGHT("暗黒騎士"),
	MEDUSA("メデューサ"),
	DEVIL_FISH("デビルフィッシュ"),
	DRAGON("ドラゴン"),
	WHITE_BEAR("ホワイトベア"),
	AHRIMAN("アーリマン"),
	MUMMY("マミー"),
	KILL("キル"),
	BABA("山姥"),
	MINOTAUR("ミノタウロス"),
	SPOILER("腐れ神"),
	FIRE_LIZARD("ファイアリザード"),
	NET_WALKER("ネットウォーカー"),
	BLACK_BIRD("ブラックバード"),
	UNKO_SLYME("うんこスライム"),
	SUN("太陽サン"),
	MERMAN("マーマン"),
	SOMEIYOSHINO("ソメイヨシノ"),
	WHITE_BIRD("ホワイトバード"),
	EVIL_EYE("イビル・アイ"),
	ASHURA("アシュラ"),
	SKULL_SOLDIER("ガイコツ兵士"),
	DHARMA("ディ・アルマ"),
	BLIZZARD("ブリザード"),
	GOD_OF_THUNDER("雷神"),
	KENTAURS("ケンタウロス"),
	BLUE_ANGEL("ブルーエンジェル"),
	GUS_CLOUD("ガスクラウド"),
	NYOKKI("ニョッキ"),
	MAGNET_EYE("マグネット・アイ"),
	POCALIS("ポカリス"),
	GHOST_KNIGHT("ゴーストナイト"),
	PANIC_BIRD("パニックバード"),
	YELLOW_DRAGON("イエロードラゴン"),
	TROLL("トロル"),
	WIZARD("ウィザード"),
	DWARF("ドワーフ"),
	UNICORN("ユニコーン"),
	MUDDY_PUPPET("泥人形"),
	HELL_MUSH("地獄茸"),
	BLAZE_HORSE("ブレイズホース"),
	ROOT_EYE("ルート・アイ"),
	INNER_SLYME("インナースライム"),
	TORTLER("タートラー"),
	TORNE("トルネ"),
	SKY_DRAGON("スカイドラゴン"),
	MANDRAGORA("マンドラゴラ"),
	DEATH_SCORPION("デススコーピオン"),
	DAGON("ダゴン"),
	UNDINE("ウンディーネ"),
	GRAY("グレイ"),
	FIRE_GOLEM("ファイヤーゴーレム"),
	SHEEPMAN("シープマン"),
	DEAD_BODY("腐ってる死体"),
	ONI_BABA("鬼婆"),
	BERONGA("ベロンガ"),
	DANCING_BABY("ダンシングBB"),
	GIJIZO("偽地蔵さん"),
	DRAGON_RIDER("ドラゴライダー"),
	BIG_SLUG("おおなめくじ"),
	BABY_SATAN("ベビーサタン"),
	MASK("呪の仮面"),
	PUDDING_SLYME("プリンスライム"),
	GENIE("ランプの魔人"),
	GREMLIN("グレムリン"),
	SATAN_ASSISTANT("魔王の使い"),
	SATAN_PET("魔王の番犬"),
	SATAN_BUTLER("魔王の執事"),
	SALAMANDER("サラマンダー"),
	SATAN("魔王");

	
	//***********************************************************************
	// フィールド
	//***********************************************************************
	private String mName;

	//***********************************************************************
	// public メソッド
	//***********************************************************************
	private ENEMY(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}

	/**
	 * Returns the constant count minus six; with the 104 constants declared here that is 98, and
	 * each constant added anywhere raises it by one.
	 */
	public static int getEnemyNum() {
		return ENEMY.values().length - 6;
	}
	
	public static int getIndex(ENEMY enemy) {
		// This is a linear search over the declaration order, so the index found equals
		// enemy.ordinal() for any non-null constant.
		for (int i = 0 ; i < ENEMY.values().length ; i++) {
			if (ENEMY.values()[i].equals(enemy)) {
				return i;
			}
		}
		// Reached only for null, since every constant matches itself; this gives the same 0 as
		// NONE, so callers cannot tell the two apart.
		return 0;
	}
}
