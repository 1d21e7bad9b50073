/*
 * Maps an armor and weapon pairing to one special effect, and gives each effect its display texts.
 * The EFFECT enum holds four texts per effect and a length value computed once from the first
 * text. The constructor fills a string-keyed HashMap through addEffect. createKey builds each key
 * from the armor's name followed by the weapon's name, or from the armor's name alone for an entry
 * that holds for any weapon. getEffect tries the exact pair first, then the armor-only key, and
 * otherwise answers NONE. getInstance builds one shared table on its first call and reuses it
 * afterwards.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import java.util.HashMap;
import java.util.Map;

public class EquipEffect {

	/**
	 * Stays null until the first getInstance call. After that, getInstance returns this same
	 * object every time and never rebuilds its table.
	 */
	private static EquipEffect instance = null;

	/**
	 * Creates the table on the first call only. Creating it runs every addEffect call in the
	 * constructor, so the first caller pays for building the whole map. Later calls just return
	 * the stored reference.
	 */
	public static EquipEffect getInstance() {
		if (instance == null) {
			instance = new EquipEffect();
		}
		return instance;
	}

	/**
	 * Each constant takes four texts in a fixed order: a name text, a second name form, and two
	 * info texts. getNameLength is fixed from the first text when the constant is built. After
	 * that no member of the enum changes any field.
	 */
	public enum EFFECT {
		/**
		 * The constructor below never stores NONE in the table. getEffect returns it only when
		 * both the exact-pair lookup and the armor-only lookup miss, so callers always get a
		 * constant and never null.
		 */
		NONE(
			"",
			"",
			"",
			""),
		/**
		 * Stored only as an armor-only entry, for TRAVELER_CLOTHES, IDOL_SUIT, MIKU, REN, RIN,
		 * GUMI, LION_HEART and CYBORG. It therefore applies only when the equipped weapon has no
		 * pair entry of its own for that armor.
		 */
		KINGS_GOOD(
			"\\h\uff75\uff73\uff89\uff8b\uff72\uff77",
			"王のひいき",
			"\\h\uff75\uff73\uff7b\uff8f\uff76\uff9e\uff94\uff7b\uff7c\uff72\uff7a\uff84\uff8a\uff9e\uff66\uff76\uff79\uff83\uff78\uff9a\uff99",
			"\\h\uff75\uff73\uff7b\uff8f\uff76\uff9e\uff82\uff76\uff9a\uff80\uff76\uff97\uff80\uff9e\uff66\uff72\uff94\uff7c\uff83\uff78\uff9a\uff99"),
		/**
		 * Stored only as an armor-only entry, for FROG_SUIT, KILLER_SUIT, PENGUIN_SUIT, TARAKO,
		 * DRAGON_SUIT, KAPPA_SUIT and COCKROACHER. A pair entry for the same armor replaces it, so
		 * FROG_SUIT with RAPIER yields NUMB_ATACK instead.
		 */
		KINGS_BAD(
			"\\h\uff75\uff73\uff89\uff8b\uff9d\uff7c\uff6d\uff78",
			"王のひんしゅく",
			"\\h\uff75\uff73\uff7b\uff8f\uff76\uff9e\uff77\uff8b\uff9e\uff7c\uff78\uff89\uff89\uff7c\uff6f\uff83\uff78\uff9a\uff99",
			"\\h\uff83\uff9e\uff93\uff7f\uff9a\uff8a\uff77\uff6f\uff84\uff8e\uff9d\uff7c\uff9d\uff83\uff9e\uff8a\uff85\uff72"),
		ATTRIBUTE_UP(
			"\\h\uff7f\uff9e\uff78\uff7e\uff72\\k\uff71\uff6f\uff8c\uff9f",
			"属性UP",
			"\\h\uff7f\uff9e\uff78\uff7e\uff72\uff8c\uff9e\uff77\uff66\uff82\uff76\uff6f\uff80\uff84\uff77\uff86",
			"\\h\uff83\uff77\uff86\uff71\uff80\uff74\uff99\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff76\uff9e\uff8c\uff74\uff99"),
		/**
		 * Given, for example, to BRONZE_ARMOR with EXCALIBUR, to PRIEST_ROBE with HOLY_WATER, and
		 * to KOSHIMINO with FIRE_ROD, WOOD or SKULL_HAMMER. It is a separate constant from
		 * ATTRIBUTE_UP, so code checking for ATTRIBUTE_UP does not match it.
		 */
		ATTRIBUTE_UP_L(
			"\\h\uff7f\uff9e\uff78\uff7e\uff72\\k\uff71\uff6f\uff8c\uff9f\\h\uff80\uff9e\uff72",
			"属性UP大",
			"\\h\uff7f\uff9e\uff78\uff7e\uff72\uff8c\uff9e\uff77\uff66\uff82\uff76\uff6f\uff80\uff84\uff77\uff86",
			"\\h\uff83\uff77\uff86\uff71\uff80\uff74\uff99\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff76\uff9e\uff75\uff75\uff77\uff78\uff8c\uff74\uff99"),
		ATACK_UP(
			"\\h\uff7a\uff73\uff79\uff9e\uff77\\k\uff76\uff71\uff6f\uff8c\uff9f",
			"攻撃UP",
			"\\h\uff83\uff77\uff86\uff71\uff80\uff74\uff99\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff76\uff9e\uff8c\uff74\uff99",
			""),
		/**
		 * A separate constant from ATACK_UP, used for example for IRON_ARMOR with STONE_AXE and
		 * JERSEY with GOLF_CLUB. Comparisons against ATACK_UP alone will not match these pairs.
		 */
		ATACK_UP_L(
				"\\h\uff7a\uff73\uff79\uff9e\uff77\\k\uff76\uff71\uff6f\uff8c\uff9f\\h\uff80\uff9e\uff72",
				"攻撃UP大",
				"\\h\uff83\uff77\uff86\uff71\uff80\uff74\uff99\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff76\uff9e\uff75\uff75\uff77\uff78\uff8c\uff74\uff99",
				""),
		GUARD_UP(
				"\\h\uff8c\uff9e\uff82\uff98\uff8e\uff9e\uff73\uff77\uff9e\uff6e\\k\uff76\uff71\uff6f\uff8c\uff9f",
				"物理防御UP",
				"\\h\uff8c\uff9e\uff82\uff98\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff66\uff79\uff72\uff79\uff9e\uff9d\uff7d\uff99",
				""),
		/**
		 * Mapped only for TRAVELER_CLOTHES and KILLER_SUIT worn with AZOTH.
		 */
		MAGIC_GUARD_UP(
				"\\h\uff8f\uff8e\uff73\uff8e\uff9e\uff73\uff77\uff9e\uff6e\\k\uff76\uff71\uff6f\uff8c\uff9f",
				"魔法防御UP",
				"\\h\uff8f\uff8e\uff73\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff66\uff79\uff72\uff79\uff9e\uff9d\uff7d\uff99",
				""),
		/**
		 * Mapped for ELEC_WOOL with HOLY_WATER, PRIEST_ROBE with AZOTH, and ANGEL_SUIT or
		 * SHIELD_ARMOR with EXCALIBUR.
		 */
		MAGIC_BARRIER(
				"\\k\uff8f\uff7c\uff9e\uff6f\uff78\uff8a\uff9e\uff98\uff71",
				"マジックバリア",
				"\\h\uff8f\uff8e\uff73\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff66\uff75\uff75\uff77\uff78\uff79\uff72\uff79\uff9e\uff9d\uff7d\uff99",
				""),
		AIM_UP(
				"\\h\uff92\uff72\uff81\uff6d\uff73\uff98\uff82\\k\uff71\uff6f\uff8c\uff9f",
				"命中率UP",
				"\\h\uff7a\uff73\uff79\uff9e\uff77\uff76\uff9e\uff71\uff80\uff98\uff94\uff7d\uff78\uff85\uff99",
				""),
		AVOID_UP(
				"\\h\uff76\uff72\uff8b\uff98\uff82\\k\uff71\uff6f\uff8c\uff9f",
				"回避率UP",
				"\\h\uff7a\uff73\uff79\uff9e\uff77\uff66\uff96\uff79\uff94\uff7d\uff78\uff85\uff99",
				""),
			/**
			 * Stored only as the armor-only effect of LEAF and INVISIBLE_MANTLE. LEAF worn with
			 * WOOD, FRIED_CHICKEN, EIGHT_HAND or WATER_CUTTER gets that pair's effect instead.
			 */
			SPEED_UP(
					"\\h\uff8e\uff9d\uff9b\uff73",
					"翻弄",
					"\\h\uff92\uff72\uff81\uff6d\uff73\uff98\uff82UP\uff84\uff76\uff72\uff8b\uff98\uff82UP\uff76\uff9e",
					"\\h\uff84\uff9e\uff73\uff7c\uff9e\uff86\uff8a\uff82\uff84\uff9e\uff73\uff7d\uff99"),
		/**
		 * Stored for FRIED_CHICKEN under many armors, and also as PRIEST_ROBE's armor-only effect.
		 * A PRIEST_ROBE wearer therefore gets it with FRIED_CHICKEN and with any weapon that has
		 * no pair entry for the robe.
		 */
		RECOVERY_UP(
				"\\h\uff76\uff72\uff8c\uff78\\k\uff76\uff71\uff6f\uff8c\uff9f",
				"回復UP",
				"\\h\uff7c\uff7e\uff9e\uff9d\uff81\uff95\uff98\uff6e\uff78\uff76\uff9e\\k\uff71\uff6f\uff8c\uff9f\\h\uff7d\uff99",
				""),
		CHARM(
				"\\h\uff8f\uff93\uff89\\k\uff81\uff6c\uff70\uff91",
				"魔物チャーム",
 			 	"\\h\uff8f\uff93\uff89\uff76\uff9e\uff82\uff72\uff83\uff77\uff94\uff7d\uff78\uff85\uff99",
				"\\h\uff76\uff78\uff98\uff82\uff76\uff9e10\uff8a\uff9e\uff72\uff86\uff85\uff99\uff84\uff89\\k\uff73\uff9c\uff7b"),
		MACH_ATACK(
				"\\k\uff8f\uff6f\uff8a\\h\uff80\uff80\uff77",
				"マッハ叩き",
				"\\h\uff7c\uff9e\uff84\uff9e\uff73\uff7a\uff73\uff79\uff9e\uff77\uff76\uff9e\\k\uff8f\uff6f\uff8a\\h\uff86\uff85\uff99",
				""),
		SUPER_MACH_ATACK(
				"\\k\uff7d\uff70\uff8a\uff9f\uff70\uff8f\uff6f\uff8a\\h\uff80\uff80\uff77",
				"SPマッハ叩き",
				"\\h\uff7c\uff9e\uff84\uff9e\uff73\uff7a\uff73\uff79\uff9e\uff77\uff76\uff9e\\k\uff7d\uff70\uff8a\uff9f\uff70\uff8f\uff6f\uff8a\\h\uff86\uff85\uff99",
				"\\h\uff93\uff8a\uff94\uff7c\uff6d\uff84\uff9e\uff73\uff83\uff9e\uff8a\uff91\uff98\uff85\uff98\uff6e\uff73\uff72\uff77"),
		BAKUSO(
				"\\h\uff8a\uff9e\uff78\uff7f\uff73",
				"爆走",
				"\\h\uff71\uff7c\uff76\uff9e\uff84\uff83\uff93\uff8a\uff94\uff78\uff85\uff99",
				""),
		SHUKUTI(
				"\\h\uff7c\uff6d\uff78\uff81",
				"縮地",
				"\\h\uff71\uff7c\uff76\uff9e\uff72\uff7c\uff9e\uff6e\uff73\uff86\uff8a\uff94\uff78\uff85\uff99",
				""),
		BLOW_MONEY(
				"\\h\uff7c\uff6d\uff73\uff77\uff9d\uff7c\uff9e\uff6e\uff73\uff7d\uff9e",
				"集金上手",
				"\\h\uff7e\uff9e\uff9d\uff98\uff6e\uff78\uff83\uff9e\uff76\uff79\uff87\uff79\uff83\uff93",
				"\\h\uff75\uff76\uff88\uff66\uff77\uff6f\uff81\uff98\uff76\uff72\uff7c\uff6d\uff73\uff83\uff9e\uff77\uff99"),
		ABSORB(
				"\\h\uff77\uff6d\uff73\uff7c\uff6d\uff73",
				"吸収",
				"\\h\uff7a\uff73\uff79\uff9e\uff77\uff7d\uff99\uff84\uff64\\k\uff97\uff72\uff8c\\h\uff66\uff77\uff6d\uff73\uff7c\uff6d\uff73\uff7d\uff99",
				"\\h\uff7a\uff73\uff76\uff8a\uff71\uff80\uff74\uff80\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff89 1/100"),
		/**
		 * Reached only through SHAMAN_ROBE worn with EYE or with SCYTHE.
		 */
		SCAPEGOAT(
				"\\h\uff90\uff76\uff9e\uff9c\uff98",
				"身代わり",
				"\\k\uff8d\uff9f\uff6f\uff84\\h\uff76\uff9e\uff7a\uff73\uff79\uff9e\uff77\uff66\uff76\uff80\uff76\uff9e\uff9c\uff98\uff7c\uff83\uff78\uff9a\uff99",
				"\\h1\uff76\uff72\uff83\uff9e10\uff8b\uff9e\uff6e\uff73\uff64\uff7c\uff9e\uff76\uff9d\uff76\uff9e\uff8d\uff99"),
		NUMB_ATACK(
				"\\h\uff8f\uff8b\uff7a\uff73\uff79\uff9e\uff77",
				"麻痺攻撃",
				"\\h\uff7a\uff73\uff79\uff9e\uff77\uff7e\uff72\uff7a\uff73\uff7c\uff9e\uff64",
				"\\h\uff80\uff8f\uff86\uff71\uff72\uff83\uff66\uff8f\uff8b\uff7b\uff7e\uff99"),
		/**
		 * Mapped mostly through STAFF pairs, and also through TRAVELER_CLOTHES with EIGHT_HAND,
		 * SAMURAI_CLOTHES with KOTETSU, and KINJIRO's armor-only entry. KINJIRO has no pair
		 * entries, so it gets this effect with any weapon.
		 */
		UNSELFISH(
				"\\h\uff91\uff96\uff78",
				"無欲",
				"\\h\uff8b\uff9b\uff6f\uff80\uff75\uff76\uff88\uff66\uff79\uff72\uff79\uff9d\uff81\uff86\uff8d\uff9d\uff76\uff9d\uff7d\uff99",
				""),
		LEAVE_LUCKY(
				"\\h\uff73\uff9d\uff8f\uff76\uff7e",
				"運任せ",
 			 	"\\h\uff71\uff80\uff74\uff99\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff76\uff9e\\k\uff97\uff9d\uff80\uff9e\uff91\\h\uff7f\uff9e\uff73\uff76",
 			 	"\\h\uff73\uff9d\uff89\uff96\uff7b\uff76\uff9e\uff74\uff72\uff77\uff6e\uff73\uff7d\uff99"),
		ASK_LUCKY(
				"\\h\uff73\uff9d\uff80\uff9e\uff89\uff90",
				"運頼み",
 			 	"\\h\uff73\uff79\uff99\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff76\uff9e\\k\uff97\uff9d\uff80\uff9e\uff91\\h\uff79\uff9e\uff9d\uff7c\uff6e\uff73",
 			 	"\\h\uff73\uff9d\uff89\uff96\uff7b\uff76\uff9e\uff74\uff72\uff77\uff6e\uff73\uff7d\uff99"),
		/**
		 * Reached only through GAMBLE_COAT worn with DICE. The same coat with SLY_DICE gives
		 * LEAVE_LUCKY. Weapons without a coat pair entry fall back to the coat's armor-only
		 * ASK_LUCKY.
		 */
		LEAVE_ASK_LUCKY(
				"\\h\uff73\uff9d\uff8c\uff9f\uff83\uff9d\uff8c\uff9f",
				"運否天賦",
				"\\h\uff73\uff9d\uff8f\uff76\uff7e\uff64\uff73\uff9d\uff80\uff9e\uff89\uff90\uff76\uff9e\uff64",
				"\\h\uff84\uff9e\uff73\uff7c\uff9e\uff86\uff8a\uff82\uff84\uff9e\uff73\uff7d\uff99"),		
		SLOW_ATACK(
				"\\h\uff77\uff6e\uff73\uff7e\uff72\uff89\uff9d\uff8b\uff9e\uff98",
				"強制のんびり",
				"\\h\uff83\uff77\uff89\uff73\uff7a\uff9e\uff77\uff66\uff75\uff7f\uff78\uff7d\uff99",
				""),
		/**
		 * Only COCCO_SUIT's armor-only entry uses this. That armor has no pair entries, so
		 * getEffect returns MORNING for it with any weapon, including a null weapon.
		 */
		MORNING(
				"\\h\uff71\uff7b\uff76\uff9e\uff80",
				"朝型",
				"\\h5\uff7c\uff9e\uff76\uff979\uff7c\uff9e\uff89\uff71\uff72\uff80\uff9e\uff82\uff96\uff72",
				""),
		/**
		 * Only HOHO_SUIT's armor-only entry uses this. With no pair entries for that armor, every
		 * weapon resolves to NIGHT through the fallback lookup.
		 */
		NIGHT(
				"\\h\uff96\uff99\uff76\uff9e\uff80",
				"夜型",
				"\\h23\uff7c\uff9e\uff76\uff973\uff7c\uff9e\uff89\uff71\uff72\uff80\uff9e\uff82\uff96\uff72",
				""),
		/**
		 * Reached only through FIGHTER_SUIT with NUMB_KNIFE and SAMURAI_ARMOR with MURAKUMO.
		 */
		IAI(
				"\\h\uff72\uff71\uff72\uff87\uff77",
				"居合い抜き",
				"\\h\uff96\uff9c\uff72\uff83\uff77\uff66\uff72\uff81\uff79\uff9e\uff77\uff83\uff9e\uff80\uff75\uff7d",
				""),
		/**
		 * Reached only through PIRATE_CLOTHES with GUN, VAMPIRE_SUIT with SKULL_HAMMER, and
		 * COOK_APRON with GOLF_CLUB.
		 */
		FINISH_ATACK(
				"\\h\uff84\uff84\uff9e\uff92",
				"とどめ",
				"\\h\uff71\uff842\uff8a\uff82\uff83\uff9e\uff80\uff75\uff7e\uff99\uff71\uff72\uff83\uff66"	,
				"\\h 1\uff8a\uff9f\uff82\uff83\uff9e\uff80\uff75\uff7c\uff83\uff7c\uff8f\uff73"),
		/**
		 * Only T_VIRUS's armor-only entry uses this, so that armor yields it with every weapon.
		 */
		DEATH_MARCH(
				"\\k\uff83\uff9e\uff7d\uff8f\uff70\uff81",
				"デスマーチ",
				"\\h\uff7c\uff87\uff8f\uff83\uff9e\uff7d\uff7d\uff90\uff82\uff82\uff9e\uff79\uff99",
				"\\h\uff7c\uff89\uff7a\uff73\uff7c\uff9d"),
		/**
		 * Reached through GESO_DRESS with REVERSE_SWORD and through TOKKOFUKU's armor-only entry,
		 * which applies to TOKKOFUKU with any weapon.
		 */
		INCITE(
				"\\h\uff81\uff6e\uff73\uff8a\uff82",
				"挑発",
				"\\h\uff83\uff77\uff76\uff9e\uff92\uff81\uff6c\uff78\uff81\uff6c\uff75\uff7f\uff6f\uff83\uff78\uff99",
				""),
		/**
		 * Only WOLF_SUIT's armor-only entry uses this, so that armor yields it with every weapon.
		 */
		ALONE(
				"\\h\uff80\uff9d\uff84\uff9e\uff78\uff7a\uff73\uff84\uff9e\uff73",
				"単独行動",
				"\\h\uff8b\uff84\uff98\uff89\uff84\uff77\uff86\uff82\uff96\uff72",
				"\\k\uff8d\uff9f\uff6f\uff84\\h\uff76\uff9e\uff85\uff82\uff76\uff85\uff72"),
		/**
		 * Reached only through TIGHTS with ELEC_SAW and BOXER_PANTS with GLOVE.
		 */
		NO_GUARD(
				"\\k\uff89\uff70\uff76\uff9e\uff70\uff84\uff9e",
				"ノーガード",
				"\\h\uff8e\uff9e\uff73\uff77\uff9e\uff6e\uff66\uff7d\uff83\uff83",
				"\\h\uff7e\uff9e\uff9d\uff98\uff6e\uff78\uff83\uff9e\uff7a\uff73\uff79\uff9e\uff77\uff7d\uff99"),
		/**
		 * Reached only through ARABIAN_ROBE worn with GEL_BLADE, FLAMBERGE, ICEBRAND, BEAM_SABER
		 * or DEATH_SCYTHE.
		 */
		MAGIC_SWORD(
				"\\h\uff8f\uff8e\uff73\uff79\uff9d",
				"魔法剣",
				"\\h\uff81\uff76\uff97\uff83\uff9e\uff8a\uff85\uff78\uff64\uff76\uff7c\uff7a\uff7b\uff83\uff9e\uff7a\uff73\uff79\uff9e\uff77\uff7d\uff99",
				""),
		NO_ATTRIBUTE_ATACK(
				"\\h\uff91\uff7f\uff9e\uff78\uff7e\uff72\uff7a\uff73\uff79\uff9e\uff77",
				"無属性攻撃",
				"\\k\uff89\uff70\uff8f\uff99\\h\uff7f\uff9e\uff78\uff7e\uff72\uff89\uff8c\uff9e\uff77\uff83\uff9e\uff64",
				"\\h\uff7f\uff9e\uff78\uff7e\uff72\uff7a\uff73\uff79\uff9e\uff77\uff66\uff75\uff7a\uff85\uff73"),
		SURPRISE_ATACK(
				"\\h\uff8c\uff72\uff73\uff81",
				"不意打ち",
				"\\h\uff7b\uff72\uff7c\uff6e\uff89\uff72\uff81\uff79\uff9e\uff77\uff76\uff9e\uff76\uff85\uff97\uff7d\uff9e\uff71\uff80\uff99",
				""),
		CRITICAL_UP(
				"\\k\uff78\uff98\uff83\uff68\uff76\uff99\uff71\uff6f\uff8c\uff9f",
				"クリティカルUP",
				"\\k\uff78\uff98\uff83\uff68\uff76\uff99\\h\uff8a\uff6f\uff7e\uff72\uff98\uff82\uff76\uff9e\uff71\uff76\uff9e\uff99",
				""),
		ANALYSIS(
				"\\h\uff8c\uff9e\uff9d\uff7e\uff77",
				"分析",
				"\\h\uff92\uff72\uff81\uff6d\uff73\uff98\uff82\uff84\uff76\uff72\uff8b\uff98\uff82\uff86\uff64\uff76\uff7c\uff7a\uff7b\uff76\uff9e",
				"\\h\uff74\uff72\uff77\uff6e\uff73\uff7d\uff99"),
		/**
		 * Reached through PIRATE_CLOTHES with WATER_CUTTER and through seven CLOWN_CLOTHES pairs:
		 * STUN_GUN, DOLL, WOOD, HOLY_WATER, FLAMBERGE, GEL_BLADE and BEAM_SABER.
		 */
		ATTRIBUTE_CHEAT(
				"\\h\uff7f\uff9e\uff78\uff7e\uff72\uff7b\uff77\uff9e",
				"属性詐欺",
 			 	"\\h\uff86\uff76\uff9e\uff83\uff7f\uff9e\uff78\uff7e\uff72\uff76\uff9e\uff85\uff78\uff85\uff99",
				""),
		/**
		 * Reached through PENGUIN_SUIT with HOOK, LION_HEART with BROAD_SWORD or GLOVE, and
		 * CLOWN_CLOTHES with LONG_SWORD or ICICLE.
		 */
		ACROBAT(
				"\\h\uff77\uff6e\uff78\uff79\uff9e\uff72",
				"曲芸",
 			 	"\\h\uff77\uff84\uff9e\uff73\\k\uff76\\h\uff76\uff9e\uff71\uff80\uff74\uff99\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff86",
 			 	"\\h\uff74\uff72\uff77\uff6e\uff73\uff7d\uff99"),		
		;

		/**
		 * The first constructor text. It is also the input to the length computation, so editing a
		 * name here also changes what getNameLength returns.
		 */
		private String mName;
		private String mNameEx;
		/**
		 * Cached result of GameCalc.calcLength(mName). It is computed once per constant during
		 * enum initialization, not on each getNameLength call.
		 */
		private int	  mNameLength;
		private String mInfo1;
		private String mInfo2;

		/**
		 * Runs once per constant when the enum class is first initialized. If GameCalc.calcLength
		 * throws here, initialization of EFFECT fails, and with it every use of any constant.
		 */
		EFFECT(String name, String nameEx, String info1, String info2) {
			mName = name;
			mNameEx = nameEx;
			// Must come after mName is assigned, because it reads that field. Computed from mName
			// only, not from the second name form.
			mNameLength = GameCalc.calcLength(mName);
			mInfo1 = info1;
			mInfo2 = info2;
		}

		public String getName() {
			return mName;
		}

		/**
		 * Returns the value cached by the constructor and does no recalculation.
		 */
		public int getNameLength() {
			return mNameLength;
		}

		public String getNameEx() {
			return mNameEx;
		}

		public String getInfo1() {
			return mInfo1;
		}

		public String getInfo2() {
			return mInfo2;
		}
	}

	/**
	 * Filled only by the constructor through addEffect and read only by getEffect. Each key holds
	 * exactly one EFFECT, so a pairing carries a single effect and never a combination of several.
	 */
	private Map<String, EFFECT> mEffectMap = new HashMap<String, EFFECT>();

	/**
	 * Entries are grouped by armor. A group may include a null-weapon entry, which becomes that
	 * armor's default for weapons without a pair entry of their own. HashMap.put replaces an
	 * existing value, so if a pair were added twice only the later effect would remain.
	 */
	public EquipEffect() {
		// TRAVELER_CLOTHES has a default of KINGS_GOOD. With SPEAR, getEffect finds the pair and
		// returns AIM_UP. With AXE, which has no pair here, it falls back to KINGS_GOOD.
		addEffect(ARMOR.TRAVELER_CLOTHES, null,
				EFFECT.KINGS_GOOD);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.SPEAR,
				EFFECT.AIM_UP);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.PARTISAN,
				EFFECT.AIM_UP);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.FIRE_ROD,
				EFFECT.AIM_UP);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.DICE,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.WOOD,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.WHIP,
				EFFECT.CHARM);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.RAPIER,
				EFFECT.AIM_UP);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.NUMB_KNIFE,
				EFFECT.NUMB_ATACK);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.FISHING_ROD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.SNAKE_WHIP,
				EFFECT.AIM_UP);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.EIGHT_HAND,
				EFFECT.UNSELFISH);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.AZOTH,
				EFFECT.MAGIC_GUARD_UP);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.DICTIONARY,
				EFFECT.ANALYSIS);
		addEffect(ARMOR.TRAVELER_CLOTHES, WEAPON.SKULL_HAMMER,
				EFFECT.ATTRIBUTE_UP);
		
		// BRONZE_ARMOR has no null-weapon entry, so any weapon not listed in this group, for
		// example KNIFE, misses both lookups and yields NONE.
		addEffect(ARMOR.BRONZE_ARMOR, WEAPON.BROAD_SWORD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.BRONZE_ARMOR, WEAPON.AXE,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.BRONZE_ARMOR, WEAPON.BEAM_SABER,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.BRONZE_ARMOR, WEAPON.GEL_BLADE,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.BRONZE_ARMOR, WEAPON.ANCIENT_SWORD,
				EFFECT.ASK_LUCKY);
		addEffect(ARMOR.BRONZE_ARMOR, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.BRONZE_ARMOR, WEAPON.STONE_AXE,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.BRONZE_ARMOR, WEAPON.EXCALIBUR,
				EFFECT.ATTRIBUTE_UP_L);		
		
		// IRON_ARMOR with AXE gives GUARD_UP, while BRONZE_ARMOR with AXE gives ATACK_UP. The
		// armor name is part of each key, so the same weapon can carry different effects under
		// different armors.
		addEffect(ARMOR.IRON_ARMOR, WEAPON.FLAIL,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.IRON_ARMOR, WEAPON.AXE,
				EFFECT.GUARD_UP);
		addEffect(ARMOR.IRON_ARMOR, WEAPON.HAMMER,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.IRON_ARMOR, WEAPON.WOOD_HAMMER,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.IRON_ARMOR, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.IRON_ARMOR, WEAPON.STONE_AXE,
				EFFECT.ATACK_UP_L);		
		
		// IDOL_SUIT has a KINGS_GOOD default. KNIFE resolves to AVOID_UP through its pair, while
		// AXE, which is not listed, resolves to KINGS_GOOD through the fallback.
		addEffect(ARMOR.IDOL_SUIT, null,
				EFFECT.KINGS_GOOD);
		addEffect(ARMOR.IDOL_SUIT, WEAPON.KNIFE,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.IDOL_SUIT, WEAPON.HIPER_YOYO,
				EFFECT.ASK_LUCKY);
		addEffect(ARMOR.IDOL_SUIT, WEAPON.FIRE_ROD,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.IDOL_SUIT, WEAPON.DICE,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.IDOL_SUIT, WEAPON.STUN_GUN,
				EFFECT.AIM_UP);
		addEffect(ARMOR.IDOL_SUIT, WEAPON.NUMB_KNIFE,
				EFFECT.NUMB_ATACK);
		addEffect(ARMOR.IDOL_SUIT, WEAPON.CHAKRAM,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.IDOL_SUIT, WEAPON.MAGICAL_STICK,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.IDOL_SUIT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.IDOL_SUIT, WEAPON.GOLF_CLUB,
				EFFECT.CRITICAL_UP);
		addEffect(ARMOR.IDOL_SUIT, WEAPON.RINCOLO,
				EFFECT.CHARM);
		
		// No default for HEAT_TECH. FISHING_ROD gives BAKUSO here, although TRAVELER_CLOTHES with
		// FISHING_ROD gives ATACK_UP.
		addEffect(ARMOR.HEAT_TECH, WEAPON.FISHING_ROD,
				EFFECT.BAKUSO);
		addEffect(ARMOR.HEAT_TECH, WEAPON.ICICLE,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.HEAT_TECH, WEAPON.DICE,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.HEAT_TECH, WEAPON.VANILLA_BAR,
				EFFECT.ATTRIBUTE_UP);		
		addEffect(ARMOR.HEAT_TECH, WEAPON.HIPER_YOYO,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.HEAT_TECH, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.HEAT_TECH, WEAPON.GOLF_CLUB,
				EFFECT.ATACK_UP_L);
		addEffect(ARMOR.HEAT_TECH, WEAPON.MAGIC_HAND,
				EFFECT.ABSORB);
		
		addEffect(ARMOR.TIGHTS, WEAPON.STUN_GUN,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.TIGHTS, WEAPON.WOOD,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.TIGHTS, WEAPON.ASSASSIN_DAGGER,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.TIGHTS, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.TIGHTS, WEAPON.SNAKE_WHIP,
				EFFECT.SLOW_ATACK);
		addEffect(ARMOR.TIGHTS, WEAPON.ELEC_SAW,
				EFFECT.NO_GUARD);
		
		// LEAF has a SPEED_UP default. WOOD has its own pair entry, so LEAF with WOOD yields
		// RECOVERY_UP rather than SPEED_UP.
		addEffect(ARMOR.LEAF, null,
				EFFECT.SPEED_UP);
		addEffect(ARMOR.LEAF, WEAPON.WOOD,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.LEAF, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.LEAF, WEAPON.EIGHT_HAND,
				EFFECT.SUPER_MACH_ATACK);	
		addEffect(ARMOR.LEAF, WEAPON.WATER_CUTTER,
				EFFECT.ATTRIBUTE_UP);
		
		// FIGHTER_SUIT has 22 pair entries and no default, so an unlisted weapon such as DICE
		// yields NONE.
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.LONG_SWORD,
				EFFECT.AIM_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.CLUB,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.SPEAR,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.BROAD_SWORD,
				EFFECT.AIM_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.KNIFE,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.PARTISAN,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.FLAIL,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.WHIP,
				EFFECT.ATACK_UP);	
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.HAMMER,
				EFFECT.AIM_UP);	
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.AXE,
				EFFECT.AIM_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.DULL_SWORD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.RAPIER,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.BEAM_SABER,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.GUN_SWORD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.GEL_BLADE,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.WOOD_HAMMER,
				EFFECT.AIM_UP);	
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.ANCIENT_SWORD,
				EFFECT.ATACK_UP);	
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.TONFA,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.STONE_AXE,
				EFFECT.AIM_UP);
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.REVERSE_SWORD,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.FIGHTER_SUIT, WEAPON.NUMB_KNIFE,
				EFFECT.IAI);		
		
		// FROG_SUIT has a KINGS_BAD default, which any listed weapon replaces. For example, ICICLE
		// gives NUMB_ATACK here.
		addEffect(ARMOR.FROG_SUIT, null,
				EFFECT.KINGS_BAD);
		addEffect(ARMOR.FROG_SUIT, WEAPON.ICICLE,
				EFFECT.NUMB_ATACK);
		addEffect(ARMOR.FROG_SUIT, WEAPON.STUN_GUN,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.FROG_SUIT, WEAPON.ICE_FISH,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.FROG_SUIT, WEAPON.GEL_BLADE,
				EFFECT.ATTRIBUTE_UP);		
		addEffect(ARMOR.FROG_SUIT, WEAPON.SNAKE_WHIP,
				EFFECT.AVOID_UP);		
		addEffect(ARMOR.FROG_SUIT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);	
		addEffect(ARMOR.FROG_SUIT, WEAPON.EIGHT_HAND,
				EFFECT.ABSORB);	
		addEffect(ARMOR.FROG_SUIT, WEAPON.WATER_CUTTER,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.FROG_SUIT, WEAPON.HOLY_WATER,
				EFFECT.ATTRIBUTE_UP);		
		addEffect(ARMOR.FROG_SUIT, WEAPON.SAW,
				EFFECT.NO_ATTRIBUTE_ATACK);				
		addEffect(ARMOR.FROG_SUIT, WEAPON.RAPIER,
				EFFECT.NUMB_ATACK);
		addEffect(ARMOR.FROG_SUIT, WEAPON.MAGIC_HAND,
				EFFECT.CRITICAL_UP);
		
		addEffect(ARMOR.WIND_ARMOR, WEAPON.SPEAR,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.WIND_ARMOR, WEAPON.RAPIER,
				EFFECT.AVOID_UP);		
		addEffect(ARMOR.WIND_ARMOR, WEAPON.PARTISAN,
				EFFECT.AIM_UP);
		addEffect(ARMOR.WIND_ARMOR, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);		
		addEffect(ARMOR.WIND_ARMOR, WEAPON.DULL_SWORD,
				EFFECT.SURPRISE_ATACK);
		addEffect(ARMOR.WIND_ARMOR, WEAPON.STUN_GUN,
				EFFECT.ATTRIBUTE_UP);		
		addEffect(ARMOR.WIND_ARMOR, WEAPON.KNIFE,
				EFFECT.SURPRISE_ATACK);		
		addEffect(ARMOR.WIND_ARMOR, WEAPON.NEGI,
				EFFECT.CRITICAL_UP);
		
		addEffect(ARMOR.SAMURAI_ARMOR, WEAPON.PARTISAN,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.SAMURAI_ARMOR, WEAPON.SCYTHE,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.SAMURAI_ARMOR, WEAPON.KOTETSU,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.SAMURAI_ARMOR, WEAPON.DULL_SWORD,
				EFFECT.MACH_ATACK);		
		addEffect(ARMOR.SAMURAI_ARMOR, WEAPON.MURAKUMO,
				EFFECT.IAI);
		addEffect(ARMOR.SAMURAI_ARMOR, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);		
		addEffect(ARMOR.SAMURAI_ARMOR, WEAPON.SAW,
				EFFECT.MACH_ATACK);		
		addEffect(ARMOR.SAMURAI_ARMOR, WEAPON.SMOKE_BOM,
				EFFECT.AVOID_UP);		
		addEffect(ARMOR.SAMURAI_ARMOR, WEAPON.REVERSE_SWORD,
				EFFECT.SLOW_ATACK);		
		
		// KILLER_SUIT defaults to KINGS_BAD. Its SKULL_HAMMER pair gives ATTRIBUTE_UP_L, while
		// TRAVELER_CLOTHES with SKULL_HAMMER gives plain ATTRIBUTE_UP.
		addEffect(ARMOR.KILLER_SUIT, null,
				EFFECT.KINGS_BAD);	
		addEffect(ARMOR.KILLER_SUIT, WEAPON.FIRE_ROD,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.KILLER_SUIT, WEAPON.FLAMBERGE,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.KILLER_SUIT, WEAPON.SCYTHE,
				EFFECT.AIM_UP);
		addEffect(ARMOR.KILLER_SUIT, WEAPON.DEATH_SCYTHE,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.KILLER_SUIT, WEAPON.ELEC_SAW,
				EFFECT.ATTRIBUTE_UP);		
		addEffect(ARMOR.KILLER_SUIT, WEAPON.ASSASSIN_DAGGER,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.KILLER_SUIT, WEAPON.EYE,
				EFFECT.CHARM);		
		addEffect(ARMOR.KILLER_SUIT, WEAPON.DOLL,
				EFFECT.ATTRIBUTE_UP);		
		addEffect(ARMOR.KILLER_SUIT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);	
		addEffect(ARMOR.KILLER_SUIT, WEAPON.AZOTH,
				EFFECT.MAGIC_GUARD_UP);
		addEffect(ARMOR.KILLER_SUIT, WEAPON.SAW,
				EFFECT.NUMB_ATACK);
		addEffect(ARMOR.KILLER_SUIT, WEAPON.SKULL_HAMMER,
				EFFECT.ATTRIBUTE_UP_L);
		
		addEffect(ARMOR.PENGUIN_SUIT, null,
				EFFECT.KINGS_BAD);		
		addEffect(ARMOR.PENGUIN_SUIT, WEAPON.ICICLE,
				EFFECT.ATTRIBUTE_UP);		
		addEffect(ARMOR.PENGUIN_SUIT, WEAPON.ICEBRAND,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.PENGUIN_SUIT, WEAPON.VANILLA_BAR,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.PENGUIN_SUIT, WEAPON.ICE_FISH,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.PENGUIN_SUIT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);		
		addEffect(ARMOR.PENGUIN_SUIT, WEAPON.NUMB_KNIFE,
				EFFECT.NUMB_ATACK);		
		addEffect(ARMOR.PENGUIN_SUIT, WEAPON.KITCHEN_KNIFE,
				EFFECT.CRITICAL_UP);		
		addEffect(ARMOR.PENGUIN_SUIT, WEAPON.HOOK,
				EFFECT.ACROBAT);		
		
		// NINJA_CLOTHES has no default. KNIFE gives BAKUSO, and any weapon not listed here yields
		// NONE.
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.KNIFE,
				EFFECT.BAKUSO);
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.CHAKRAM,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.NUMB_KNIFE,
				EFFECT.NUMB_ATACK);	
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.ASSASSIN_DAGGER,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.THROW_KNIFE,
				EFFECT.MACH_ATACK);		
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.HOOK,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.TONFA,
				EFFECT.MACH_ATACK);		
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);			
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.SMOKE_BOM,
				EFFECT.AVOID_UP);		
		addEffect(ARMOR.NINJA_CLOTHES, WEAPON.REVERSE_SWORD,
				EFFECT.ATACK_UP);				
		
		addEffect(ARMOR.ELEC_WOOL, WEAPON.CLUB,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.ELEC_WOOL, WEAPON.STUN_GUN,
				EFFECT.NUMB_ATACK);
		addEffect(ARMOR.ELEC_WOOL, WEAPON.THUNDER_LANCE,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.ELEC_WOOL, WEAPON.ELEC_SAW,
				EFFECT.MACH_ATACK);		
		addEffect(ARMOR.ELEC_WOOL, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.ELEC_WOOL, WEAPON.HOLY_WATER,
				EFFECT.MAGIC_BARRIER);
		addEffect(ARMOR.ELEC_WOOL, WEAPON.AZOTH,
				EFFECT.GUARD_UP);
		addEffect(ARMOR.ELEC_WOOL, WEAPON.DICTIONARY,
				EFFECT.SLOW_ATACK);
		
		// PRIEST_ROBE's default is RECOVERY_UP, the same effect as its FRIED_CHICKEN pair, so
		// removing that pair would not change the result for FRIED_CHICKEN.
		addEffect(ARMOR.PRIEST_ROBE, null,
				EFFECT.RECOVERY_UP);		
		addEffect(ARMOR.PRIEST_ROBE, WEAPON.FIRE_ROD,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.PRIEST_ROBE, WEAPON.MAGICAL_STICK,
				EFFECT.ATTRIBUTE_UP);	
		addEffect(ARMOR.PRIEST_ROBE, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.PRIEST_ROBE, WEAPON.STAFF,
				EFFECT.UNSELFISH);		
		addEffect(ARMOR.PRIEST_ROBE, WEAPON.AZOTH,
				EFFECT.MAGIC_BARRIER);				
		addEffect(ARMOR.PRIEST_ROBE, WEAPON.HOLY_WATER,
				EFFECT.ATTRIBUTE_UP_L);		
		addEffect(ARMOR.PRIEST_ROBE, WEAPON.DICTIONARY,
				EFFECT.ANALYSIS);				
		
		// PIRATE_CLOTHES has no default. LONG_SWORD, AXE and HOOK all map to BLOW_MONEY, and GUN
		// maps to FINISH_ATACK.
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.LONG_SWORD,
				EFFECT.BLOW_MONEY);
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.BROAD_SWORD,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.AXE,
				EFFECT.BLOW_MONEY);	
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.RAPIER,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.FISHING_ROD,
				EFFECT.ATTRIBUTE_UP);	
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.HOOK,
				EFFECT.BLOW_MONEY);
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.GUN,
				EFFECT.FINISH_ATACK);
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.SMOKE_BOM,
				EFFECT.SURPRISE_ATACK);		
		addEffect(ARMOR.PIRATE_CLOTHES, WEAPON.WATER_CUTTER,
				EFFECT.ATTRIBUTE_CHEAT);		
		
		addEffect(ARMOR.MAWASHI, WEAPON.HAMMER,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.MAWASHI, WEAPON.WOOD_HAMMER,
				EFFECT.ATACK_UP);			
		addEffect(ARMOR.MAWASHI, WEAPON.ELEC_KNUCKLE,
				EFFECT.AIM_UP);		
		addEffect(ARMOR.MAWASHI, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);		
		addEffect(ARMOR.MAWASHI, WEAPON.GLOVE,
				EFFECT.NO_ATTRIBUTE_ATACK);		
		addEffect(ARMOR.MAWASHI, WEAPON.VANILLA_BAR,
				EFFECT.SURPRISE_ATACK);		
		
		
		addEffect(ARMOR.TARAKO, null,
				EFFECT.KINGS_BAD);		
		addEffect(ARMOR.TARAKO, WEAPON.WOOD,
				EFFECT.CHARM);			
		addEffect(ARMOR.TARAKO, WEAPON.NEGI,
				EFFECT.GUARD_UP);			
		addEffect(ARMOR.TARAKO, WEAPON.EYE,
				EFFECT.CHARM);			
		addEffect(ARMOR.TARAKO, WEAPON.SNAKE_WHIP,
				EFFECT.ATACK_UP);	
		addEffect(ARMOR.TARAKO, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);	
		addEffect(ARMOR.TARAKO, WEAPON.HOLY_WATER,
				EFFECT.ABSORB);				
		
		// ANGEL_SUIT has no default. STAFF gives UNSELFISH, the same effect STAFF gives under
		// PRIEST_ROBE, RIN, TENGU and THIEF_SET.
		addEffect(ARMOR.ANGEL_SUIT, WEAPON.SPEAR,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.ANGEL_SUIT, WEAPON.MAGICAL_STICK,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.ANGEL_SUIT, WEAPON.SLY_DICE,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.ANGEL_SUIT, WEAPON.RAPIER,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.ANGEL_SUIT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);		
		addEffect(ARMOR.ANGEL_SUIT, WEAPON.STAFF,
				EFFECT.UNSELFISH);
		
		addEffect(ARMOR.ANGEL_SUIT, WEAPON.EXCALIBUR,
				EFFECT.MAGIC_BARRIER);
		addEffect(ARMOR.ANGEL_SUIT, WEAPON.DICTIONARY,
				EFFECT.CHARM);
		addEffect(ARMOR.ANGEL_SUIT, WEAPON.HOLY_WATER,
				EFFECT.RECOVERY_UP);		
		
		addEffect(ARMOR.KENDO_UNIFORM, WEAPON.LONG_SWORD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.KENDO_UNIFORM, WEAPON.BROAD_SWORD,
				EFFECT.AIM_UP);
		addEffect(ARMOR.KENDO_UNIFORM, WEAPON.BAMBOO_SWORD,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.KENDO_UNIFORM, WEAPON.ANCIENT_SWORD,
				EFFECT.AIM_UP);
		addEffect(ARMOR.KENDO_UNIFORM, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.KENDO_UNIFORM, WEAPON.GOLF_CLUB,
				EFFECT.SUPER_MACH_ATACK);
		
		// DRAGON_SUIT defaults to KINGS_BAD. HAMMER gives GUARD_UP here, while FIGHTER_SUIT with
		// HAMMER gives AIM_UP.
		addEffect(ARMOR.DRAGON_SUIT, null,
				EFFECT.KINGS_BAD);
		addEffect(ARMOR.DRAGON_SUIT, WEAPON.FLAMBERGE,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.DRAGON_SUIT, WEAPON.GUN_SWORD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.DRAGON_SUIT, WEAPON.SNAKE_WHIP,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.DRAGON_SUIT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.DRAGON_SUIT, WEAPON.DULL_SWORD,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.DRAGON_SUIT, WEAPON.HAMMER,
				EFFECT.GUARD_UP);
		addEffect(ARMOR.DRAGON_SUIT, WEAPON.ELEC_SAW,
				EFFECT.AIM_UP);
		
		addEffect(ARMOR.GESO_DRESS,  WEAPON.KITCHEN_KNIFE,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.GESO_DRESS,  WEAPON.FISHING_ROD,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.GESO_DRESS,  WEAPON.ICE_FISH,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.GESO_DRESS,  WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.GESO_DRESS,  WEAPON.WATER_CUTTER,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.GESO_DRESS,  WEAPON.HOLY_WATER,
				EFFECT.SLOW_ATACK);
		addEffect(ARMOR.GESO_DRESS,  WEAPON.REVERSE_SWORD,
				EFFECT.INCITE);
		addEffect(ARMOR.GESO_DRESS,  WEAPON.GOLF_CLUB,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.GESO_DRESS,  WEAPON.SNAKE_WHIP,
				EFFECT.GUARD_UP);
		
		// MIKU defaults to KINGS_GOOD. NEGI gives SUPER_MACH_ATACK and NINJIN gives ASK_LUCKY.
		addEffect(ARMOR.MIKU, null,
				EFFECT.KINGS_GOOD);
		addEffect(ARMOR.MIKU,  WEAPON.DICE,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.MIKU,  WEAPON.NEGI,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.MIKU,  WEAPON.NINJIN,
				EFFECT.ASK_LUCKY);
		addEffect(ARMOR.MIKU,  WEAPON.GEL_BLADE,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.MIKU,  WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.MIKU,  WEAPON.NUMB_KNIFE,
				EFFECT.NUMB_ATACK);			
		
		addEffect(ARMOR.REN, null,
				EFFECT.KINGS_GOOD);
		addEffect(ARMOR.REN,  WEAPON.HIPER_YOYO,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.REN,  WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.REN,  WEAPON.KOTETSU,
				EFFECT.NO_ATTRIBUTE_ATACK);
		addEffect(ARMOR.REN,  WEAPON.GLOVE,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.REN,  WEAPON.KITCHEN_KNIFE,
				EFFECT.AIM_UP);
		addEffect(ARMOR.REN,  WEAPON.VANILLA_BAR,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.REN,  WEAPON.CLUB,
				EFFECT.BLOW_MONEY);		
		
		addEffect(ARMOR.RIN, null,
				EFFECT.KINGS_GOOD);
		addEffect(ARMOR.RIN,  WEAPON.MAGICAL_STICK,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.RIN,  WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.RIN,  WEAPON.STAFF,
				EFFECT.UNSELFISH);
		addEffect(ARMOR.RIN,  WEAPON.RINCOLO,
				EFFECT.SLOW_ATACK);
		addEffect(ARMOR.RIN,  WEAPON.WHIP,
				EFFECT.SURPRISE_ATACK);
		addEffect(ARMOR.RIN,  WEAPON.SNAKE_WHIP,
				EFFECT.ATTRIBUTE_UP);
		
		// GUMI defaults to KINGS_GOOD. DICE and SLY_DICE both give ASK_LUCKY, while NEGI and
		// SNAKE_WHIP give LEAVE_LUCKY.
		addEffect(ARMOR.GUMI, null,
				EFFECT.KINGS_GOOD);
		addEffect(ARMOR.GUMI,  WEAPON.NEGI,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.GUMI,  WEAPON.NINJIN,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.GUMI,  WEAPON.SNAKE_WHIP,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.GUMI,  WEAPON.DICE,
				EFFECT.ASK_LUCKY);
		addEffect(ARMOR.GUMI,  WEAPON.SLY_DICE,
				EFFECT.ASK_LUCKY);
		addEffect(ARMOR.GUMI,  WEAPON.EIGHT_HAND,
				EFFECT.BLOW_MONEY);
		addEffect(ARMOR.GUMI,  WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.LONG_SWORD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.BROAD_SWORD,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.SLY_DICE,
				EFFECT.GUARD_UP);
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.ELEC_SAW,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.AXE,
				EFFECT.AIM_UP);
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.ELEC_KNUCKLE,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.RAPIER,
				EFFECT.GUARD_UP);		
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.MURAKUMO,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.REVERSE_SWORD,
				EFFECT.ATACK_UP);		
		addEffect(ARMOR.GOLD_ARMOR, WEAPON.BEAM_SABER,
				EFFECT.GUARD_UP);	
		
		addEffect(ARMOR.OMESHIMONO, WEAPON.PARTISAN,
				EFFECT.AIM_UP);
		addEffect(ARMOR.OMESHIMONO, WEAPON.DICE,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.OMESHIMONO, WEAPON.FISHING_ROD,
				EFFECT.CHARM);
		addEffect(ARMOR.OMESHIMONO, WEAPON.KOTETSU,
				EFFECT.AIM_UP);
		addEffect(ARMOR.OMESHIMONO, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.OMESHIMONO, WEAPON.GUN,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.OMESHIMONO, WEAPON.GOLF_CLUB,
				EFFECT.BAKUSO);
		
		// LION_HEART defaults to KINGS_GOOD. Its BROAD_SWORD and GLOVE pairs both give ACROBAT.
		addEffect(ARMOR.LION_HEART, null,
				EFFECT.KINGS_GOOD);
		addEffect(ARMOR.LION_HEART, WEAPON.WHIP,
				EFFECT.BAKUSO);
		addEffect(ARMOR.LION_HEART, WEAPON.GUN_SWORD,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.LION_HEART, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.LION_HEART, WEAPON.REVERSE_SWORD,
				EFFECT.CHARM);		
		addEffect(ARMOR.LION_HEART, WEAPON.BROAD_SWORD,
				EFFECT.ACROBAT);					
		addEffect(ARMOR.LION_HEART, WEAPON.GLOVE,
				EFFECT.ACROBAT);				
		
		
		// MADOSHI_ROBE has only this null-weapon entry, so getEffect returns ATTRIBUTE_UP for it
		// with every weapon, including FRIED_CHICKEN.
		addEffect(ARMOR.MADOSHI_ROBE, null,
				EFFECT.ATTRIBUTE_UP);
		
		addEffect(ARMOR.TAXEDO, WEAPON.FLAMBERGE,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.TAXEDO, WEAPON.RAPIER,
				EFFECT.BAKUSO);
		addEffect(ARMOR.TAXEDO, WEAPON.DICE,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.TAXEDO, WEAPON.ASSASSIN_DAGGER,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.TAXEDO, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.TAXEDO, WEAPON.LONG_STICK,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.TAXEDO, WEAPON.REVERSE_SWORD,
				EFFECT.CHARM);				
		addEffect(ARMOR.TAXEDO, WEAPON.GOLF_CLUB,
				EFFECT.AIM_UP);		
		// RANGER_WEAR likewise has only a default, so every weapon resolves to AIM_UP.
		addEffect(ARMOR.RANGER_WEAR, null,
				EFFECT.AIM_UP);			
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.STUN_GUN,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.AXE,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.KITCHEN_KNIFE,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.SCYTHE,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.ELEC_SAW,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.FISHING_ROD,
				EFFECT.AIM_UP);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.GUN_SWORD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.ICE_FISH,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.WOOD_HAMMER,
				EFFECT.BLOW_MONEY);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.GUN,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.STONE_AXE,
				EFFECT.ATTRIBUTE_UP);	
		addEffect(ARMOR.MATAGI_CLOTHES, WEAPON.SAW,
				EFFECT.BLOW_MONEY);			
		
		addEffect(ARMOR.VAMPIRE_SUIT, WEAPON.EYE,
				EFFECT.ABSORB);
		addEffect(ARMOR.VAMPIRE_SUIT, WEAPON.DEATH_SCYTHE,
				EFFECT.ABSORB);
		addEffect(ARMOR.VAMPIRE_SUIT, WEAPON.ASSASSIN_DAGGER,
				EFFECT.ABSORB);
		addEffect(ARMOR.VAMPIRE_SUIT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.VAMPIRE_SUIT, WEAPON.DOLL,
				EFFECT.SUPER_MACH_ATACK);		
		addEffect(ARMOR.VAMPIRE_SUIT, WEAPON.SKULL_HAMMER,
				EFFECT.FINISH_ATACK);		
		
		// KAPPA_SUIT defaults to KINGS_BAD. Ten weapons replace that default, for example
		// MAGIC_HAND with ATACK_UP_L.
		addEffect(ARMOR.KAPPA_SUIT, null,
				EFFECT.KINGS_BAD);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.PARTISAN,
				EFFECT.AIM_UP);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.NEGI,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.KITCHEN_KNIFE,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.FISHING_ROD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.ICE_FISH,
				EFFECT.AIM_UP);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.EIGHT_HAND,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.WATER_CUTTER,
				EFFECT.AIM_UP);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.HOLY_WATER,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.KAPPA_SUIT, WEAPON.MAGIC_HAND,
				EFFECT.ATACK_UP_L);		
		
		// JUDOGI has only a default, so every weapon resolves to ATACK_UP.
		addEffect(ARMOR.JUDOGI, null,
				EFFECT.ATACK_UP);			
		
		// CYBORG defaults to KINGS_GOOD. HAMMER gives SUPER_MACH_ATACK and GUN gives MACH_ATACK.
		addEffect(ARMOR.CYBORG, null,
				EFFECT.KINGS_GOOD);		
		addEffect(ARMOR.CYBORG, WEAPON.STUN_GUN,
				EFFECT.BAKUSO);
		addEffect(ARMOR.CYBORG, WEAPON.HAMMER,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.CYBORG, WEAPON.BEAM_SABER,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.CYBORG, WEAPON.THUNDER_LANCE,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.CYBORG, WEAPON.ELEC_SAW,
				EFFECT.AIM_UP);	
		addEffect(ARMOR.CYBORG, WEAPON.ELEC_KNUCKLE,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.CYBORG, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.CYBORG, WEAPON.GUN,
				EFFECT.MACH_ATACK);
		
		addEffect(ARMOR.TENGU, WEAPON.PARTISAN,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.TENGU, WEAPON.STAFF,
				EFFECT.UNSELFISH);
		addEffect(ARMOR.TENGU, WEAPON.KOTETSU,
				EFFECT.AIM_UP);
		addEffect(ARMOR.TENGU, WEAPON.EIGHT_HAND,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.TENGU, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.TENGU, WEAPON.LONG_STICK,
				EFFECT.ATACK_UP_L);
		addEffect(ARMOR.TENGU, WEAPON.CHAKRAM,
				EFFECT.AVOID_UP);
		
		// These three armors have only defaults, so each weapon yields MORNING, NIGHT or SPEED_UP
		// respectively.
		addEffect(ARMOR.COCCO_SUIT, null,
				EFFECT.MORNING);			
		addEffect(ARMOR.HOHO_SUIT, null,
				EFFECT.NIGHT);
		addEffect(ARMOR.INVISIBLE_MANTLE, null,
				EFFECT.SPEED_UP);
		
		addEffect(ARMOR.SHIELD_ARMOR, WEAPON.LONG_SWORD,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.SHIELD_ARMOR, WEAPON.BROAD_SWORD,
				EFFECT.AIM_UP);
		addEffect(ARMOR.SHIELD_ARMOR, WEAPON.AXE,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.SHIELD_ARMOR, WEAPON.ANCIENT_SWORD,
				EFFECT.ATACK_UP);
		addEffect(ARMOR.SHIELD_ARMOR, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.SHIELD_ARMOR, WEAPON.REVERSE_SWORD,
				EFFECT.GUARD_UP);
		addEffect(ARMOR.SHIELD_ARMOR, WEAPON.EXCALIBUR,
				EFFECT.MAGIC_BARRIER);
		
		addEffect(ARMOR.JERSEY, WEAPON.BAMBOO_SWORD,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.JERSEY, WEAPON.HIPER_YOYO,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.JERSEY, WEAPON.KOTETSU,
				EFFECT.BAKUSO);
		addEffect(ARMOR.JERSEY, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.JERSEY, WEAPON.GOLF_CLUB,
				EFFECT.ATACK_UP_L);
		
		addEffect(ARMOR.COOK_COAT, WEAPON.KITCHEN_KNIFE,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.COOK_COAT, WEAPON.VANILLA_BAR,
				EFFECT.AIM_UP);
		addEffect(ARMOR.COOK_COAT, WEAPON.ICE_FISH,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.COOK_COAT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.COOK_COAT, WEAPON.WATER_CUTTER,
				EFFECT.MACH_ATACK);
		
		addEffect(ARMOR.COOK_APRON, WEAPON.KITCHEN_KNIFE,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.COOK_APRON, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.COOK_APRON, WEAPON.RINCOLO,
				EFFECT.SLOW_ATACK);
		addEffect(ARMOR.COOK_APRON, WEAPON.ASSASSIN_DAGGER,
				EFFECT.SURPRISE_ATACK);
		addEffect(ARMOR.COOK_APRON, WEAPON.GOLF_CLUB,
				EFFECT.FINISH_ATACK);
		addEffect(ARMOR.COOK_APRON, WEAPON.SLY_DICE,
				EFFECT.SURPRISE_ATACK);
		
		// SHAMAN_ROBE has no default. EYE and SCYTHE give SCAPEGOAT, and SKULL_HAMMER gives
		// ANALYSIS.
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.FLAIL,
				EFFECT.CHARM);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.CHAKRAM,
				EFFECT.CHARM);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.EYE,
				EFFECT.SCAPEGOAT);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.NUMB_KNIFE,
				EFFECT.NUMB_ATACK);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.SCYTHE,
				EFFECT.SCAPEGOAT);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.DEATH_SCYTHE,
				EFFECT.CHARM);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.SNAKE_WHIP,
				EFFECT.NUMB_ATACK);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.ASSASSIN_DAGGER,
				EFFECT.ABSORB);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.DOLL,
				EFFECT.SLOW_ATACK);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.SHAMAN_ROBE, WEAPON.SKULL_HAMMER,
				EFFECT.ANALYSIS);
		
		// THIEF_SET has no default. KNIFE, THROW_KNIFE and DICE give LEAVE_LUCKY, while
		// ANCIENT_SWORD, HIPER_YOYO and SLY_DICE give ASK_LUCKY.
		addEffect(ARMOR.THIEF_SET, WEAPON.KNIFE,
				EFFECT.LEAVE_LUCKY);		
		addEffect(ARMOR.THIEF_SET, WEAPON.ANCIENT_SWORD,
				EFFECT.ASK_LUCKY);
		addEffect(ARMOR.THIEF_SET, WEAPON.HIPER_YOYO,
				EFFECT.ASK_LUCKY);
		addEffect(ARMOR.THIEF_SET, WEAPON.NUMB_KNIFE,
				EFFECT.NUMB_ATACK);
		addEffect(ARMOR.THIEF_SET, WEAPON.HOOK,
				EFFECT.BLOW_MONEY);
		addEffect(ARMOR.THIEF_SET, WEAPON.STAFF,
				EFFECT.UNSELFISH);
		addEffect(ARMOR.THIEF_SET, WEAPON.THROW_KNIFE,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.THIEF_SET, WEAPON.DICE,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.THIEF_SET, WEAPON.SLY_DICE,
				EFFECT.ASK_LUCKY);
		addEffect(ARMOR.THIEF_SET, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.THIEF_SET, WEAPON.GUN,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.THIEF_SET, WEAPON.SMOKE_BOM,
				EFFECT.SURPRISE_ATACK);
		
		addEffect(ARMOR.COCKROACHER, null,
				EFFECT.KINGS_BAD);		
		addEffect(ARMOR.COCKROACHER, WEAPON.VANILLA_BAR,
				EFFECT.ABSORB);
		addEffect(ARMOR.COCKROACHER, WEAPON.ELEC_SAW,
				EFFECT.GUARD_UP);
		addEffect(ARMOR.COCKROACHER, WEAPON.TONFA,
				EFFECT.GUARD_UP);
		addEffect(ARMOR.COCKROACHER, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.COCKROACHER, WEAPON.NINJIN,
				EFFECT.ATACK_UP_L);
	
		// SAMURAI_CLOTHES has no default. REVERSE_SWORD is the only pairing in the table that
		// yields SHUKUTI.
		addEffect(ARMOR.SAMURAI_CLOTHES, WEAPON.DULL_SWORD,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.SAMURAI_CLOTHES, WEAPON.KOTETSU,
				EFFECT.UNSELFISH);
		addEffect(ARMOR.SAMURAI_CLOTHES, WEAPON.GEL_BLADE,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.SAMURAI_CLOTHES, WEAPON.FLAMBERGE,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.SAMURAI_CLOTHES, WEAPON.ICEBRAND,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.SAMURAI_CLOTHES, WEAPON.MURAKUMO,
				EFFECT.ATTRIBUTE_UP);
		addEffect(ARMOR.SAMURAI_CLOTHES, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.SAMURAI_CLOTHES, WEAPON.REVERSE_SWORD,
				EFFECT.SHUKUTI);		
		
		// TOKKOFUKU and KINJIRO have only defaults, so every weapon yields INCITE or UNSELFISH
		// respectively.
		addEffect(ARMOR.TOKKOFUKU, null,
				EFFECT.INCITE);
		
		addEffect(ARMOR.KINJIRO, null,
				EFFECT.UNSELFISH);		
		
		// KOSHIMINO has no default. FIRE_ROD, WOOD and SKULL_HAMMER all give ATTRIBUTE_UP_L.
		addEffect(ARMOR.KOSHIMINO, WEAPON.FIRE_ROD,
				EFFECT.ATTRIBUTE_UP_L);
		addEffect(ARMOR.KOSHIMINO, WEAPON.WOOD,
				EFFECT.ATTRIBUTE_UP_L);
		addEffect(ARMOR.KOSHIMINO, WEAPON.WATER_CUTTER,
				EFFECT.AVOID_UP);
		addEffect(ARMOR.KOSHIMINO, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.KOSHIMINO, WEAPON.SKULL_HAMMER,
				EFFECT.ATTRIBUTE_UP_L);		
		
		// T_VIRUS and WOLF_SUIT have only defaults, so every weapon yields DEATH_MARCH or ALONE
		// respectively.
		addEffect(ARMOR.T_VIRUS, null,
				EFFECT.DEATH_MARCH);		
		
		addEffect(ARMOR.WOLF_SUIT, null,
				EFFECT.ALONE);		
		
		addEffect(ARMOR.BOXER_PANTS, WEAPON.HOOK,
				EFFECT.MACH_ATACK);
		addEffect(ARMOR.BOXER_PANTS, WEAPON.ELEC_KNUCKLE,
				EFFECT.AIM_UP);
		addEffect(ARMOR.BOXER_PANTS, WEAPON.GLOVE,
				EFFECT.NO_GUARD);
		addEffect(ARMOR.BOXER_PANTS, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		
		// ARABIAN_ROBE has no default. Sword-type entries here give NO_ATTRIBUTE_ATACK or
		// MAGIC_SWORD, and FRIED_CHICKEN gives RECOVERY_UP.
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.LONG_SWORD,
				EFFECT.NO_ATTRIBUTE_ATACK);
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.DULL_SWORD,
				EFFECT.NO_ATTRIBUTE_ATACK);
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.ANCIENT_SWORD,
				EFFECT.NO_ATTRIBUTE_ATACK);
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.GEL_BLADE,
				EFFECT.MAGIC_SWORD);
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.FLAMBERGE,
				EFFECT.MAGIC_SWORD);
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.ICEBRAND,
				EFFECT.MAGIC_SWORD);
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.BEAM_SABER,
				EFFECT.MAGIC_SWORD);
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.DEATH_SCYTHE,
				EFFECT.MAGIC_SWORD);
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.ARABIAN_ROBE, WEAPON.REVERSE_SWORD,
				EFFECT.NO_ATTRIBUTE_ATACK);
		
		// GAMBLE_COAT defaults to ASK_LUCKY. DICE instead gives LEAVE_ASK_LUCKY, and SLY_DICE
		// gives LEAVE_LUCKY.
		addEffect(ARMOR.GAMBLE_COAT, null,
				EFFECT.ASK_LUCKY);
		addEffect(ARMOR.GAMBLE_COAT, WEAPON.DICE,
				EFFECT.LEAVE_ASK_LUCKY);
		addEffect(ARMOR.GAMBLE_COAT, WEAPON.SLY_DICE,
				EFFECT.LEAVE_LUCKY);
		addEffect(ARMOR.GAMBLE_COAT, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.GAMBLE_COAT, WEAPON.SMOKE_BOM,
				EFFECT.SURPRISE_ATACK);		
		addEffect(ARMOR.GAMBLE_COAT, WEAPON.DICTIONARY,
				EFFECT.ANALYSIS);		
		addEffect(ARMOR.GAMBLE_COAT, WEAPON.MAGIC_HAND,
				EFFECT.CRITICAL_UP);
		
		// CLOWN_CLOTHES has no default. Seven of its weapons share ATTRIBUTE_CHEAT, and an
		// unlisted weapon yields NONE.
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.MAGIC_HAND,
				EFFECT.SUPER_MACH_ATACK);
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.FRIED_CHICKEN,
				EFFECT.RECOVERY_UP);
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.STUN_GUN,
				EFFECT.ATTRIBUTE_CHEAT);
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.DOLL,
				EFFECT.ATTRIBUTE_CHEAT);
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.WOOD,
				EFFECT.ATTRIBUTE_CHEAT);
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.HOLY_WATER,
				EFFECT.ATTRIBUTE_CHEAT);
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.FLAMBERGE,
				EFFECT.ATTRIBUTE_CHEAT);
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.GEL_BLADE,
				EFFECT.ATTRIBUTE_CHEAT);
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.BEAM_SABER,
				EFFECT.ATTRIBUTE_CHEAT);		
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.LONG_SWORD,
				EFFECT.ACROBAT);					
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.ICICLE,
				EFFECT.ACROBAT);				
		addEffect(ARMOR.CLOWN_CLOTHES, WEAPON.GUN,
				EFFECT.AIM_UP);		
		
		
	}

	/**
	 * Stores one entry and silently drops it when armor is null, so every stored key starts with
	 * an armor's name. A null weapon is allowed and produces the armor-only key that getEffect
	 * falls back to.
	 */
	private void addEffect(ARMOR armor, WEAPON weapon, EFFECT effect)	{
		if (armor != null) {
			// put replaces any earlier effect under the same key, so the last call for a pairing
			// wins.
			mEffectMap.put(createKey(armor, weapon), effect);
		}
	}

	/**
	 * Joins the names with no separator, armor name first and weapon name second. With a null
	 * weapon the key is just the armor name, the same key that addEffect stores for a null-weapon
	 * entry. Both sides call the same getName methods, so stored keys and lookup keys are built
	 * the same way.
	 */
	private String createKey(ARMOR armor, WEAPON weapon)
	{
		StringBuilder sb = new StringBuilder();
		// Each part is optional. A null part adds nothing to the key.
		if (armor != null) {
			sb.append(armor.getName());
		}
		if (weapon != null) {
			sb.append(weapon.getName());
		}
		return sb.toString();
	}

	/**
	 * Looks up the exact pair first, then the armor-only default, and finally returns NONE. It
	 * never returns null, because NONE ends the chain and the constructor stores no null effect.
	 * For example, BRONZE_ARMOR with KNIFE misses both lookups and returns NONE.
	 */
	public EFFECT getEffect(ARMOR armor, WEAPON weapon) {
		EFFECT effect;

		//武器セットのエフェクトを検索
		String key = createKey(armor, weapon);
		// A pair entry wins outright. The armor's default is neither consulted nor combined with
		// it, so TRAVELER_CLOTHES with SPEAR gives AIM_UP, not KINGS_GOOD.
		if(mEffectMap.containsKey(key)) {
			effect = mEffectMap.get(key);
		} else {

			//武器無しでの検索
			key = createKey(armor, null);
			// Looks up the armor's null-weapon default. When the weapon was already null, the
			// first lookup used this same key, so this repeat finds nothing new and the result
			// becomes NONE.
			if(mEffectMap.containsKey(key)) {
				effect = mEffectMap.get(key);
			} else {
				//みつからない場合はエフェクト無し
				effect = EFFECT.NONE;
			}
		}
		// Always a constant, either stored in the table or NONE.
		return effect;
	}
}
