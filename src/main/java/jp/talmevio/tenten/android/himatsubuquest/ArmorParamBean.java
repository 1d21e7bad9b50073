/*
 * Mutable holder for one armor's parameters; the constructor fills defaults (BRONZE_ARMOR, NONE,
 * payment 1, interval 6, move distance 3) that callers overwrite field by field.
 */
package jp.talmevio.tenten.android.himatsubuquest;

public class ArmorParamBean
{
	public ARMOR armor;
	public String name;
	public int baseFrame;
	public int guard;
	public int weight;
	public ATTRIBUTE attribute;
	public int payment;
	public int autoAtackInterval;
	public float maxMoveDistance;

	public ArmorParamBean(){
		armor = ARMOR.BRONZE_ARMOR;
		name = "";
		baseFrame = 0;
		guard = 0;
		weight = 0;
		attribute = ATTRIBUTE.NONE;
		payment = 1;
		autoAtackInterval = 6;
		maxMoveDistance = 3.f;
	}
}
