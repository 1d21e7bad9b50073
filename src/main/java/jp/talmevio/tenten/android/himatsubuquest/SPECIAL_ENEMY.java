/*
 * Five special enemies, each holding a display name returned by getName.
 */
package jp.talmevio.tenten.android.himatsubuquest;

public enum SPECIAL_ENEMY {

	METAL_SLYME("メタルスライム"),
	ANDINE("アンダイン"),
	WIVERN("ワイバーン"),
	GNOM("ノーム"),
	KING("ひまつぶキング");

	private String mName;

	private SPECIAL_ENEMY(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}
}
