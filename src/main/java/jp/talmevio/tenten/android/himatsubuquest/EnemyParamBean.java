/*
 * Mutable holder for one enemy's parameters in public fields; the constructor sets defaults such
 * as life 5, attack interval 30 and enemy NONE.
 */
package jp.talmevio.tenten.android.himatsubuquest;

public class EnemyParamBean {
	public ENEMY enemy;
	public String name;
	public int baseFrame;
	public int life;
	public int power;
	public int speed;
	public int exp;
	public ATTRIBUTE attribute;
	public boolean magicAtack;
	public boolean bothAtack;
	public int atackInterVal;
	public Color bloodColor;
	public int escapeCnt;
	
	public EnemyParamBean() {
		enemy = ENEMY.NONE;
		name = "";
		baseFrame = 0;
		life = 5;
		power = 1;
		speed = 20;
		exp = 1;
		attribute = ATTRIBUTE.NONE;
		magicAtack = false;
		bothAtack = false;
		atackInterVal = 30;
		bloodColor = Color.COLOR_0_0_0;
		escapeCnt = 0;
	}
}
