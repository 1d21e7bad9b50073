/*
 * Lists every weapon kind in a fixed declaration order, each carrying its Japanese display name.
 * getIndex turns a constant into its position in that order, and the equipment window uses that
 * position to work out which page of fourteen holds a weapon.
 */
package jp.talmevio.tenten.android.himatsubuquest;

/**
 * 武器情報
 */
public enum WEAPON {

	LONG_SWORD("ロングソード"),
	CLUB("棍棒"),
	SPEAR("スピア"),
	BROAD_SWORD("ブロードソード"),
	KNIFE("ナイフ"),
	PARTISAN("薙刀"),
	FLAIL("フレイル"),
	FIRE_ROD("ファイアロッド"),
	DICE("ダイス"),
	ICICLE("つらら"),
	STUN_GUN("スタンガン"),
	WOOD("木の枝"),
	CHAKRAM("チャクラム"),
	BAMBOO_SWORD("竹刀"),
	NEGI("ネギ"),
	NINJIN("人参"),
	GEL_BLADE("ジェルブレイド"),
	WHIP("鞭"),
	HAMMER("ハンマー"),
	AXE("アックス"),
	EYE("目玉"),
	DOLL("藁人形"),
	KITCHEN_KNIFE("包丁"),
	RAPIER("レイピア"),
	NUMB_KNIFE("痺れナイフ"),
	BEAM_SABER("ビームサーベル"),
	FLAMBERGE("フランベルジュ"),
	ICEBRAND("アイスブランド"),
	THUNDER_LANCE("サンダーランス"),
	WOOD_HAMMER("大木槌"),
	SCYTHE("大鎌"),
	DULL_SWORD("なまくら"),
	DEATH_SCYTHE("死神の鎌"),
	STAFF("錫杖"),
	ANCIENT_SWORD("古代の剣"),
	ELEC_SAW("チェーンソー"),
	FISHING_ROD("釣り竿"),
	SNAKE_WHIP("スネークウィップ"),
	VANILLA_BAR("バニラバー"),
	HIPER_YOYO("ハイパーヨーヨー"),
	ASSASSIN_DAGGER("アサシンダガー"),
	MAGICAL_STICK("マジカルステッキ"),
	THROW_KNIFE("手裏剣"),
	GUN_SWORD("銃剣"),
	ICE_FISH("冷凍サンマ"),
	HOLY_WATER("聖水"),
	HOOK("フック"),
	TONFA("トンファー"),
	ELEC_KNUCKLE("エレキナックル"),
	KOTETSU("虎鉄"),
	SLY_DICE("ずるっこダイス"),
	GLOVE("グローブ"),
	FRIED_CHICKEN("フライドチキン"),
	EIGHT_HAND("八手"),
	RINCOLO("リンコロ"),
	WATER_CUTTER("ウォーターカッター"),
	AZOTH("賢者の石"),
	GUN("拳銃"),
	MURAKUMO("天の叢雲"),
	STONE_AXE("ストーンアックス"),
	SAW("ノコギリ"),
	LONG_STICK("如意棒"),
	SMOKE_BOM("煙玉"),
	REVERSE_SWORD("逆刃刀"),
	DICTIONARY("辞書"),
	GOLF_CLUB("ゴルフクラブ"),
	EXCALIBUR("エクスカリバー"),
	MAGIC_HAND("マジックハンド"),
	SKULL_HAMMER("スカルハンマー");
	
	private String mName;
	/**
	 * The display name is fixed per constant when the enum is initialised and is only read back
	 * through getName.
	 */
	private WEAPON(String name) {
		mName = name;
	}

	/**
	 * Scans values() linearly and returns the first matching position, which equals the constant's
	 * ordinal. A weapon that is not found, such as null, yields 0, the same result as LONG_SWORD.
	 */
	public static int getIndex(WEAPON weapon) {
		for (int i = 0; i < values().length; i++) {
			if (values()[i].equals(weapon)) {
				return i;
			}
		}
		return 0;
	}
	
	public String getName() {
		return mName;
	}
}
