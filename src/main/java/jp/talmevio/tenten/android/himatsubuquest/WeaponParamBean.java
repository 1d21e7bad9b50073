/*
 * Plain holder for one weapon's parameters; every field is public and is read and written
 * directly.
 */
package jp.talmevio.tenten.android.himatsubuquest;

/**
 * 武器パラメータ
 */
public class WeaponParamBean {
	
	// 武器種類
	public WEAPON weapon;
	// 武器名
	public String name;
	public int baseFrame;
	// 最小攻撃力
	public int minPower;
	// 最大攻撃力
	public int maxPower;
	// 重さ
	public int weight;
	public int guard;
	// 攻撃属性
	public ATTRIBUTE attribute;
	// 報酬
	public int payment;
	
	/**
	 * Every numeric field starts at 0 except payment, which starts at 1; the kind defaults to the
	 * first constant, LONG_SWORD.
	 */
	public WeaponParamBean() {
		weapon = WEAPON.LONG_SWORD;
		name = "";
		baseFrame = 0;
		minPower = 0;
		maxPower = 0;
		weight = 0;
		guard = 0;
		attribute =  ATTRIBUTE.NONE;
		payment = 1;
	}
}
