/*
 * Defines the attack attributes, each pairing a label string (returned by toString) with a display
 * Color, plus a static predicate over ordered pairs of attributes.
 */
package jp.talmevio.tenten.android.himatsubuquest;

//攻撃属性
public enum ATTRIBUTE {
	NONE( "\\kﾉｰﾏﾙ", new Color( 168,168,168 ) ),
	FIRE( "\\hﾋ", new Color( 255, 50, 0 ) ),
	WATER( "\\hﾐｽﾞ", new Color( 0,128,255 ) ),
	ICE( "\\hｺｵﾘ", new Color( 0,255,255 ) ),
	EARTH( "\\hｼﾞﾒﾝ", new Color( 0,128,0 ) ),
	ELEC( "\\hﾃﾞﾝｷ", new Color( 255,255,0 ) ),
	LIGHT( "\\hﾋｶﾘ", new Color( 255, 255, 255 ) ),
	DARKNESS( "\\hﾔﾐ", new Color(  80, 80, 80 ) ),
	EVIL( "\\hﾏ", new Color( 135, 0, 135 ) );

	private String mStr;
	private Color mColor;

	ATTRIBUTE( String str, Color color ){
		mStr = str;
		mColor = color;
	}

	@Override
	public String toString(){
		return mStr;
	}

	public Color getColor(){
		return mColor;
	}

	/**
	 * Returns true only for the pairs listed under the first argument's case. The table is not
	 * symmetric: (WATER, FIRE) gives true while (FIRE, WATER) gives false, though LIGHT and
	 * DARKNESS match each other both ways. NONE as the first argument, and any unlisted pair,
	 * falls through to false. A null first argument makes the switch throw NullPointerException.
	 */
	public static boolean isWeakness( ATTRIBUTE attacker, ATTRIBUTE damager ){
		boolean ret = false;
		switch( attacker ){
		case FIRE :
			if( damager == ATTRIBUTE.ICE
			 || damager == ATTRIBUTE.EARTH
			 || damager == ATTRIBUTE.DARKNESS ){
				ret = true;
			}
			break;
		case WATER :
			if( damager == ATTRIBUTE.FIRE
			 || damager == ATTRIBUTE.EVIL ){
				ret = true;
			}
			break;
		case ICE :
			if( damager == ATTRIBUTE.WATER
			 || damager == ATTRIBUTE.EARTH ){
				ret = true;
			}
			break;
		case EARTH :
			if( damager == ATTRIBUTE.WATER
			 || damager == ATTRIBUTE.ELEC ){
				ret = true;
			}
			break;
		case ELEC :
			if( damager == ATTRIBUTE.WATER
			 || damager == ATTRIBUTE.ICE ){
				ret = true;
			}
			break;
		case LIGHT :
			if( damager == ATTRIBUTE.DARKNESS ){
				ret = true;
			}
			break;
		case DARKNESS :
			if( damager == ATTRIBUTE.LIGHT ){
				ret = true;
			}
			break;
		case EVIL :
			if( damager == ATTRIBUTE.LIGHT
			 || damager == ATTRIBUTE.DARKNESS ){
				ret = true;
			}
			break;
		default :
			break;
		}
		return ret;
	}
}
