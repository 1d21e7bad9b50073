package jp.talmevio.tenten.android.himatsubuquest.window;

import jp.talmevio.tenten.android.gamelib.DrawController;

/**
 * ゲーム画面内のウィンドウ
 */
public interface GameWindow {

	/**
	 * 表示されているかどうかを取得
	 * @return true:表示中 false:非表示
	 */
	public boolean isOpen();
	
	/**
	 * ウィンドウを閉じる
	 */
	public void close();
	
	/**
	 * 動作処理
	 */
	public void action();

	/**
	 * 描画処理
	 * @param dc 描画コントローラー
	 */
	public void draw(DrawController dc);
	
	/**
	 * タッチ判定
	 * @param x X座標
	 * @param y Y座標
	 * @return 選択イベントが発生すればtrue
	 */
	public boolean touch(float x, float y);
}
