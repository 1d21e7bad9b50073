package jp.talmevio.tenten.android.himatsubuquest;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import jp.talmevio.tenten.android.gamelib.CalcUtil;

/**
 * ゲームに関する計算を算出します。
 */
public class GameCalc{
	/**
	 * 攻撃力を算出します。
	 * @param statusPower ステータスにおける素の攻撃力
	 * @param weaponPower 武器の攻撃力
	 * @return 攻撃力
	 */
	public static int calcAtackPower(int statusPower, int weaponPower){
		// Example: 100 + 50 + 100*50*0.04 = 350. Capped at 99999.
		int ret = (int)(statusPower + weaponPower + statusPower * weaponPower * 0.04f);
		if(ret > 99999) ret = 99999;
		return ret;
	}//calcAtackPower

	/**
	 * 魔法攻撃力を算出します。
	 * @param statusInteringence ステータスにおける素の賢さ
	 * @param weaponPower 武器の攻撃力
	 * @return 魔法攻撃力
	 */
	public static int calcMagicAtackPower(int statusInteringence, int weaponPower){
		int ret = (int)(statusInteringence + weaponPower + statusInteringence * weaponPower * 0.04f);
		if(ret > 99999) ret = 99999;
		return ret;
	}//calcMagicAtackPower

	/**
	 * ガードパワーを算出します。
	 * @param statusGuard ステータスにおける素のガードパワー
	 * @param armorGuard 防具のガードパワー
	 * @return ガードパワー
	 */
	public static int calcGuardPower(int statusGuard, int armorGuard){
		// Same shape as attack, but with a 0.01 cross factor.
		int ret = (int)(statusGuard + armorGuard + statusGuard * armorGuard * 0.01f);
		if(ret > 99999) ret = 99999;
		return ret;
	}//calcGuardPower()

	/**
	 * 行動力を算出します。
	 * @param statusSpeed ステータスにおける素の行動力
	 * @param weight 現在のアイテムの重さ
	 * @return 重さを考慮した行動力
	 */
	public static int calcMovePower(int statusSpeed, int weight){
		// A weight of 300 is neutral, and heavier loads give a negative bonus. Speed 50 with
		// weight 100 gives 50 + 20 + 10 = 80. The floor is 1.
		float addSpeed = (300 - weight) * 0.1f;
		int ret = (int)(statusSpeed + addSpeed + statusSpeed * addSpeed * 0.01f);
		if(ret > 99999) ret = 99999;
		if(ret < 1) ret = 1; //最低1
		return ret;
	}//calcMovePower()

	/**
	 * ステータスの力から最大体力を求めます。
	 * @param statusPower ステータスの力
	 * @return 最大体力
	 */
	public static int calcMaxLife(int statusPower){
		int ret = statusPower * 5;
		if(ret > 99999) ret = 99999;
		return ret;
	}//calcMaxLife()

	/**
	 * 行動力比較を行い、攻撃対象が攻撃を受けたか否かを判定します。
	 * @param atackerMovePower 攻撃者の行動力
	 * @param damagerMovePower 攻撃対象者の行動力
	 * @param damagerLucky 攻撃対象者の運の強さ
	 * @return true: 攻撃を受けた
	 */
	public static boolean judgeDamage(int atackerMovePower, int damagerMovePower, int damagerLucky){
		boolean damagedFlg = false;

		//ラッキーな場合は回避能力を向上
		if(damagerLucky <= 1000 ||
				damagerLucky < CalcUtil.getRandomInt(0, 50000)){ //乱数
			if(damagerLucky >= CalcUtil.getRandomInt(0, 1000) &&
					CalcUtil.getRandomInt(0, 2) == 0) return false; //運による回避：2分の1の確率
		}else{
			return false; //この場合は必ず回避
		}

		// Equal or greater speed always hits. The zero check keeps getRandomInt off an empty
		// range.
		if(atackerMovePower >= damagerMovePower){
			damagedFlg = true;
		}else if(damagerMovePower == 0){
			damagedFlg = true;
		}else if(atackerMovePower > CalcUtil.getRandomInt(0, damagerMovePower)){ //乱数
			damagedFlg = true;
		}

		return damagedFlg;
	}//judgeDamage()

	/**
	 * 攻撃対象が攻撃を受けた際にクリティカルヒットか否かを判定します。
	 * @param lucky ステータスにおける運の強さ
	 * @param critialUp クリティカルヒット率上昇
	 * @return true: クリティカルヒットした
	 */
	public static boolean judgeCritical(int lucky, boolean critialUp){
		// Without critialUp, an extra coin flip must pass before the luck check.
		return (critialUp || CalcUtil.getRandomInt(0, 2) != 0) && lucky >= CalcUtil.getRandomInt(0, 9999);
	}//judgeCritical()

	/**
	 * ダメージを算出します。
	 * @param atackPower 攻撃者の攻撃力
	 * @param guardPower 被攻撃者のガードパワー
	 * @return ダメージ値
	 */
	public static int calcDamage(int atackPower, int guardPower){
		// At least 1 damage. Attack 100 vs guard 50 gives 100 - 40 = 60.
		int ret = (int)(atackPower - guardPower * 0.8f);
		if(ret <= 0) ret = 1;
		return ret;
	}//calcDamage()

	/**
	 * 魔法時のダメージを算出します。
	 * @param atackerIntelligence 攻撃者の魔法攻撃力
	 * @param damagerIntelligence 攻撃対象者の賢さ
	 * @param damagerGuardPower 攻撃対象者のガードパワー
	 * @return ダメージ値
	 */
	public static int calcDamageAtMagic(int atackerIntelligence, int damagerIntelligence, int damagerGuardPower){
		// Intelligence 100 vs target intelligence 50 and guard 50 gives 100 - 60*0.8 = 52. At
		// least 1.
		int ret = (int)(atackerIntelligence - (damagerIntelligence + damagerGuardPower * 0.2f) * 0.8f);
		if(ret <= 0) ret = 1;
		return ret;
	}//calcDamageAtMagic()

	/**
	 * 属性相性を踏まえたダメージ値の補正を行います。
	 * @param atackerAttribute 攻撃者の属性
	 * @param damagerAttribute 攻撃対象者の属性
	 * @param damage 素のダメージ値
	 * @param atackerPetAttribute 攻撃者の相棒属性
	 * @param damagerPetAttribute 攻撃対象者の相棒属性
	 * @param cheatFlg trueの場合は属性不利補正を行わない
	 * @return 属性補正後のダメージ値
	 */
	public static int amplifyDamageByAttribute(ATTRIBUTE atackerAttribute,
			ATTRIBUTE damagerAttribute, int damage,
			ATTRIBUTE atackerPetAttribute, ATTRIBUTE damagerPetAttribute,
			boolean cheatFlg){
		if(ATTRIBUTE.isWeakness(atackerAttribute, damagerAttribute)){
			// The compound assignment truncates back to int: 15 * 1.5 gives 22. A matching pet
			// doubles damage, or divides it by 10 in the defender's favour.
			damage *= (atackerAttribute.equals(atackerPetAttribute) ? 2.0f : 1.5f);
		}else if(!cheatFlg && ATTRIBUTE.isWeakness(damagerAttribute, atackerAttribute)){
			//攻撃対象者の属性が有利な場合はダメージを減らす
			damage /= (damagerAttribute.equals(damagerPetAttribute) ? 10 : 2);
		}
		return damage;
	}//amplifyDamageByAttribute()

	/**
	 * 勝利時に得られるコインの枚数を算出します。
	 * @param lucky 装備込みの運の強さ
	 * @param enemyExp 撃破した敵キャラクタのEXP
	 * @return 得られるコインの枚数
	 */
	public static int calcBroadcastCoinNum(int lucky, int enemyExp){
		int coinChance = lucky * 2 + enemyExp;
		int ret = 0;
		// Ten draws, each adding a coin when lucky*2 + enemyExp beats a draw from 0..1000, plus a
		// random bonus.
		for(int i=0; i<10; i++){
			if(coinChance >= CalcUtil.getRandomInt(0, 1000)) ret++;
		}
		return ret + CalcUtil.getRandomInt(0, 2);
	}//calcBroadcastCoinNum()

	/**
	 * 累計経験値から現在のLvを返します。
	 * @param startLevel 開始レベル
	 * @param exp 累計経験値
	 * @return 現在のLv（開始レベルに必要な経験値に満たない場合は0）
	 */
	public static int calcLevel(int startLevel, long exp){
		// Returns the highest level whose calcExp does not exceed exp. With exp 50, calcExp(4) =
		// 50 and calcExp(5) = 75, so this returns 4.
		int level = startLevel;
		long needExp = GameCalc.calcExp(level);
		if(exp < needExp) return 0;
		while(true){
			level++;
			needExp = GameCalc.calcExp(level);
			if(exp < needExp) break;
		}
		return level - 1;
	}//calcLevel()

	/**
	 * 指定レベルへの到達に必要な累計経験値を返します。
	 * @param level レベル
	 * @return 到達に必要なExp
	 */
	public static long calcExp(int level){
		// Five times a triangular number: 5, 15, 30, 50. It is computed in int and widened on
		// return.
		return level * 5 * (level + 1) / 2;
	}//calcExp()

	/**
	 * 選択肢を表示したときの文字数を算出します。
	 * @param source 文字列
	 * @return 長さ
	 */
	public static int calcLength(String source){
		//エスケープシーケンスからオブジェクト切り替えをする場合は、切り替えと解除の2文字分は除外
		byte[] srcArray;
		try {
			// Counts Shift_JIS bytes, so full-width characters count as two.
			srcArray = source.getBytes("Shift_JIS");
		} catch (UnsupportedEncodingException e) {
			srcArray = null;
			Log.e("hq", e.getMessage());
		}
		if(srcArray != null){
			int EscapeSize = 0;
			for(int i=0; i<srcArray.length; i++){
				int c = srcArray[i] & 0x00FF;
				if((0x81 <= c && c <= 0x9F) || (0xE0 <= c && c <= 0xFC)){
					// A full-width lead byte: its trail byte may equal the backslash, so skip it.
					i++;
				}else if(c == '\\'){
					// Each backslash except a final byte removes two from the length. An encoding
					// failure returns 0.
					if(i < srcArray.length - 1) EscapeSize += 1;
				}
			}
			return srcArray.length - 2*EscapeSize;
		}else{
			return 0;
		}
	}//calcLength()
}
