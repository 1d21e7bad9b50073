/*
 * Holds fixed enemy parameters for five special enemies, built once in the private constructor and
 * looked up by SPECIAL_ENEMY key. The single instance is created lazily on the first getInstance
 * call. getParam returns the stored bean itself and falls back to the ENEMY.NONE parameters from
 * EnemyParamManager for any key without an entry.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import java.util.HashMap;
import java.util.Map;

public class SpecialEnemyParamManager {
	private static SpecialEnemyParamManager instance = null;
	
	/**
	 * Filled only in the constructor with one bean per key; fields that a block leaves unset keep
	 * whatever defaults EnemyParamBean gives them.
	 */
	private Map<SPECIAL_ENEMY, EnemyParamBean> mParamMap;
	
	public static SpecialEnemyParamManager getInstance() {
		if (instance == null) {
			instance = new SpecialEnemyParamManager();
		}
		
		return instance;
	}

	private SpecialEnemyParamManager() {

		mParamMap = new HashMap<SPECIAL_ENEMY, EnemyParamBean>();

		{
			EnemyParamBean param = new EnemyParamBean();

			// Every entry sets enemy to ENEMY.NONE, so an entry is told apart only by its map key.
			param.enemy = ENEMY.NONE;
			param.name = "\\k\uFF92\uFF80\uFF99\uFF7D\uFF97\uFF72\uFF91";
			param.baseFrame = 168;

			param.life = 1;
			param.power = 1;
			param.speed = 9999;
			param.exp = 1;

			param.bloodColor = Color.COLOR_200_200_200;
			
			// Only this entry sets escapeCnt, and it sets neither attribute nor bothAtack.
			param.escapeCnt = 300;

			mParamMap.put(SPECIAL_ENEMY.METAL_SLYME, param);
		}
		
		{
			EnemyParamBean param = new EnemyParamBean();

			param.enemy = ENEMY.NONE;
			param.name = "\\kｱﾝﾀﾞｲﾝ";
			param.baseFrame = 309;
			param.attribute = ATTRIBUTE.WATER;
			param.bothAtack = true;
			
			param.life = 180000;
			param.power = 6200;
			param.speed = 5800;
			param.exp = 0;

			param.bloodColor = Color.COLOR_0_160_255;

			mParamMap.put(SPECIAL_ENEMY.ANDINE, param);
		}
		
		{
			EnemyParamBean param = new EnemyParamBean();

			param.enemy = ENEMY.NONE;
			param.name = "\\kﾜｲﾊﾞｰﾝ";
			param.baseFrame = 312;
			param.attribute = ATTRIBUTE.ELEC;
			param.bothAtack = true;
			
			param.life = 100000;
			param.power = 6200;
			param.speed = 6400;
			// Only the WIVERN entry sets atackInterVal.
			param.atackInterVal = 20;
			
			param.exp = 0;

			param.bloodColor = Color.COLOR_200_200_0;

			mParamMap.put(SPECIAL_ENEMY.WIVERN, param);
		}
		
		{
			EnemyParamBean param = new EnemyParamBean();

			param.enemy = ENEMY.NONE;
			param.name = "\\kﾉｰﾑ";
			param.baseFrame = 315;
			param.attribute = ATTRIBUTE.EARTH;
			param.bothAtack = true;
			
			param.life = 250000;
			param.power = 6000;
			param.speed = 6000;
			param.exp = 0;

			param.bloodColor = Color.COLOR_140_100_50;

			mParamMap.put(SPECIAL_ENEMY.GNOM, param);
		}
		
		{
			EnemyParamBean param = new EnemyParamBean();

			param.enemy = ENEMY.NONE;
			param.name = "\\hﾋﾏﾂﾌﾞ\\kｷﾝｸﾞ";

			param.baseFrame = 318;
			param.attribute = ATTRIBUTE.LIGHT;
			param.bothAtack = true;
			
			param.life = 9999999;
			param.power = 20000;
			param.speed = 20000;
			param.exp = 0;

			param.bloodColor = Color.COLOR_255_0_0;

			mParamMap.put(SPECIAL_ENEMY.KING, param);
		}
	}

	public EnemyParamBean getParam(SPECIAL_ENEMY enemy) {
		EnemyParamBean ret;
		
		// A null or unmapped key gets the ENEMY.NONE bean; callers share the returned object, so
		// changing its fields changes what later lookups see.
		if (mParamMap.containsKey(enemy)) {
			ret =  mParamMap.get(enemy);
		} else {
			ret = EnemyParamManager.getInstance().getParam(ENEMY.NONE);
		}
		
		return ret;
	}
}
