/*
 * Lists the armor kinds, each carrying a display name fixed by its constructor; getIndex maps a
 * kind back to its position in declaration order.
 */
package jp.talmevio.tenten.android.himatsubuquest;

/**
 * 防具種類
 */
public enum ARMOR {
	TRAVELER_CLOTHES( "旅人の服" ),
	BRONZE_ARMOR( "ブロンズアーマー" ),
	IRON_ARMOR( "アイアンアーマー" ),
	IDOL_SUIT( "アイドルドレス" ),
	HEAT_TECH( "ヒートテック" ),
	TIGHTS( "全身タイツ" ),
	LEAF( "葉っぱ" ),
	FIGHTER_SUIT( "ファイタースーツ" ),
	FROG_SUIT( "カエルスーツ" ),
	WIND_ARMOR( "ウィンドアーマー" ),
	SAMURAI_ARMOR( "甲冑" ),
	KILLER_SUIT( "死神ローブ" ),
	PENGUIN_SUIT( "ペンギンスーツ" ),
	NINJA_CLOTHES( "忍装束" ),
	ELEC_WOOL( "帯電ウール" ),
	PRIEST_ROBE( "法衣" ),
	PIRATE_CLOTHES( "海賊服" ),
	MAWASHI( "まわし" ),
	TARAKO( "タラコ" ),
	ANGEL_SUIT( "エンジェルスーツ" ),
	KENDO_UNIFORM( "剣道着" ),
	DRAGON_SUIT( "ドラゴンスーツ" ),
	GESO_DRESS( "ゲソドレス" ),
	MIKU( "ツインテール" ),
	REN( "学ラン" ),
	RIN( "ホワイトリボン" ),
	GUMI( "カジュアルコーデ" ),
	GOLD_ARMOR( "ゴールドアーマー" ),
	OMESHIMONO( "御召物" ),
	LION_HEART( "ライオンハート" ),
	MADOSHI_ROBE( "魔道士のローブ" ),
	TAXEDO( "タキシード" ),
	RANGER_WEAR( "レンジャーウェア" ),
	MATAGI_CLOTHES( "マタギ装束" ),
	VAMPIRE_SUIT( "ヴァンパイアコス" ),
	KAPPA_SUIT( "カッパスーツ" ),
	JUDOGI( "柔道着" ),
	CYBORG( "サイボーグ" ),
	TENGU( "天狗の面" ),
	COCCO_SUIT( "コッコスーツ" ),
	HOHO_SUIT( "ホーホースーツ" ),
	INVISIBLE_MANTLE( "透明マント" ),
	SHIELD_ARMOR( "シールドアーマー" ),
	JERSEY( "ジャージ" ),
	COOK_COAT( "コックコート" ),
	COOK_APRON( "割烹着" ),
	SHAMAN_ROBE( "シャーマンローブ" ),
	THIEF_SET( "泥棒セット" ),
	COCKROACHER( "コックローチャー" ),
	SAMURAI_CLOTHES( "侍装束" ),
	TOKKOFUKU( "特攻服" ),
	KINJIRO( "金次郎の型" ),
	KOSHIMINO( "腰ミノ" ),
	T_VIRUS( "Tウィルス" ),
	WOLF_SUIT( "ウルフスーツ" ),
	BOXER_PANTS( "ボクサーパンツ" ),
	ARABIAN_ROBE( "アラビアンローブ" ),
	GAMBLE_COAT( "ギャンブルコート" ),
	CLOWN_CLOTHES( "道化師の服" );

	/**
	 * Display name set once at construction and returned unchanged by getName.
	 */
	private String mName;

	private ARMOR( String name ){
		mName = name;
	}

	/**
	 * Linear search over values() that returns the kind's declaration position, so
	 * getIndex(IRON_ARMOR) is 2. A null argument matches no entry and yields 0, the same result as
	 * TRAVELER_CLOTHES. Reordering or inserting constants shifts the index that every later
	 * constant returns.
	 */
	public static int getIndex( ARMOR armor ){
		int ret = 0;
		for( int i=0; i<ARMOR.values().length; i++ ){
			if( ARMOR.values()[ i ].equals( armor ) ){
				ret = i;
				break;
			}
		}
		return ret;
	}

	public String getName(){
		return mName;
	}
}
