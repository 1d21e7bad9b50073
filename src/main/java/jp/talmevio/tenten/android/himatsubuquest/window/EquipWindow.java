/*
 * Shows a paged equipment picker that lists either weapons or armor, fourteen per page, and equips
 * the chosen one when confirmed. open() fills the item buttons for the current page in enum order,
 * giving owned entries their parameter name and unowned ones "???" with no callback; the page
 * buttons call open() again with a shifted start index. Tapping an owned entry runs a
 * ButtonCallback that stores its parameters as the selection, draw() shows them, and OK passes
 * them to Status before closing through the WindowManager. mWeaponFlg, mStartIndex and both
 * selections are shared state across these paths.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.himatsubuquest.ARMOR;
import jp.talmevio.tenten.android.himatsubuquest.ArmorParamBean;
import jp.talmevio.tenten.android.himatsubuquest.ArmorParamManager;
import jp.talmevio.tenten.android.himatsubuquest.GameButton;
import jp.talmevio.tenten.android.himatsubuquest.GeneralDraw;
import jp.talmevio.tenten.android.himatsubuquest.Global;
import jp.talmevio.tenten.android.himatsubuquest.MyConstants;
import jp.talmevio.tenten.android.himatsubuquest.R;
import jp.talmevio.tenten.android.himatsubuquest.Status;
import jp.talmevio.tenten.android.himatsubuquest.WEAPON;
import jp.talmevio.tenten.android.himatsubuquest.WeaponParamBean;
import jp.talmevio.tenten.android.himatsubuquest.WeaponParamManager;

/**
 * 装備変更ウィンドウ
 */
public class EquipWindow implements GameWindow {
	
	private static final float START_X = 5;
	private static final float START_Y = 70;
	private static final float INTERVAL = 8;
	private static final float DIFF_X = 100;
	private static final float DIFF_Y = 22;
	private static final float RATIO = 0.8f;
	/**
	 * Item buttons fill seven rows per column, so BTN_NUM of 14 gives each page two columns.
	 */
	private static final int LINE_NUM = 7;
	private static final int BTN_NUM = 14;

	WindowManager mWindowManager;
	Status mStatus;
	
	boolean mOpenFlg;				// オープンフラグ
	boolean mWeaponFlg;
	
	/** ボタンリスト */
	List<GameButton> mBtnList;
	
	GameButton mBtnCancel;			// キャンセルボタン
	GameButton mBtnOk;				// OKボタン
	
	GameButton mBtnBack;
	GameButton mBtnNext;
	
	List<GameButton> mBtnItemList;	// 武器・防具選択ボタン
	
	List<ButtonCallback> mCallbackList;
	
	// 選択武器
	WeaponParamBean mSelectWeapon;
	// 選択防具
	ArmorParamBean mSelectArmor;
	
	int mStartIndex;
	
	public EquipWindow(WindowManager windowManager) {
		
		mWindowManager = windowManager;
		mStatus = windowManager.getStatus();
		
		mOpenFlg = false;
		mWeaponFlg = true;
		
		mBtnList = new ArrayList<GameButton>();
		
		mBtnCancel = new GameButton();
		// Cancel closes through the window manager without touching the equipped items.
		mBtnCancel.reset(123, 15, false, 6,
				"\\kｷｬﾝｾﾙ", null, new Runnable(){
					public void run() {
						mWindowManager.close();
					}
				});
		mBtnList.add(mBtnCancel);
		
		mBtnOk = new GameButton();
		mBtnOk.reset(123, 40, false, 6,
				"\\hｹｯﾃｲ", null, new Runnable(){
					public void run() {
						// Only the kind currently listed is applied; the other selection field may
						// still hold a value from an earlier opening.
						if (mWeaponFlg) {
							mStatus.changeWeapon(mSelectWeapon);
						} else {
							mStatus.changeArmor(mSelectArmor);
						}
						mWindowManager.close();
					}
				});
		mBtnList.add(mBtnOk);
		
		mBtnBack = new GameButton();
		mBtnBack.reset(5, 240, false, 9,
				"\\hﾏｴﾉ\\kﾍﾟｰｼﾞ", null, new Runnable(){
					public void run() {
						// Steps back one page, for example from 28 to 14; the clamp keeps the
						// index from going negative.
						mStartIndex -= BTN_NUM;
						if (mStartIndex < 0) {
							mStartIndex = 0;
						}
						open(mWeaponFlg, mSelectWeapon, mSelectArmor, mStartIndex);
					}
				});
		mBtnList.add(mBtnBack);

		mBtnNext = new GameButton();
		mBtnNext.reset(118, 240, false, 9,
				"\\hﾂｷﾞﾉ\\kﾍﾟｰｼﾞ", null, new Runnable(){
					public void run() {
						// There is no upper bound here; the next button stays disabled on a short
						// last page (see the end of open).
						mStartIndex += BTN_NUM;
						open(mWeaponFlg, mSelectWeapon, mSelectArmor, mStartIndex);
					}
				});
		mBtnList.add(mBtnNext);
		
		// 武器・防具ボタンの生成(初期状態ではすべてdisable)
		mBtnItemList = new ArrayList<GameButton>();
		mCallbackList = new ArrayList<ButtonCallback>();
		// Each item button is paired with a callback by its slot number on the page, not by item.
		for (int i = 0; i < BTN_NUM; i++) {
			GameButton b = new GameButton();
			mBtnList.add(b);
			mBtnItemList.add(b);
			mCallbackList.add(new ButtonCallback(i));
		}
		
		// 選択している武器・防具(初期値)
		mSelectWeapon = null;
		mSelectArmor = null;
		
		mStartIndex = 0;
	}
	
	@Override
	public boolean isOpen() {
		return mOpenFlg;
	}

	/**
	 * ウィンドウ表示
	 * @param weaponFlg true:武器装備 false:防具装備
	 * @param selectWeapon 選択済みの武器(設定しないとnullにすること)
	 * @param selectArmor 選択済みの防具(設定しないとnullにすること)
	 * @param startIndex リストの開始インデックス。選択している武器・防具を出すときは-1に。
	 */
	public void open(boolean weaponFlg, WeaponParamBean selectWeapon, ArmorParamBean selectArmor, int startIndex) {
		
		// A negative start requires a non-null selection of the listed kind. It rounds that item's
		// index down to its page start, for example index 30 gives (30/14)*14 = 28.
		if (startIndex < 0) {
			if (weaponFlg) {
				startIndex = (WEAPON.getIndex(selectWeapon.weapon) / BTN_NUM) * BTN_NUM;
			} else {
				startIndex = (ARMOR.getIndex(selectArmor.armor) / BTN_NUM) * BTN_NUM;
			}
		}
		mWeaponFlg = weaponFlg;
		if (mWeaponFlg) {
			mSelectWeapon = selectWeapon;
		} else {
			mSelectArmor = selectArmor;
		}
		mStartIndex = startIndex;
		
		// Clears every slot first, so slots past itemNum on a short last page stay blank.
		for (GameButton b : mBtnItemList) {
			b.reset();
		}
		
		mOpenFlg = true;
		int itemNum;
		if (weaponFlg) {
			// With 69 weapons and startIndex 56, itemNum = min(14, 13) = 13.
			itemNum = Math.min(mBtnItemList.size(), WEAPON.values().length - startIndex);
			
			for (int i = 0; i < itemNum; i++) {
				WEAPON w = WEAPON.values()[startIndex + i];
				GameButton b = mBtnItemList.get(i);
				if (mStatus.getStatusBean().hasWeapon(w)) {
					// i/LINE_NUM picks the column and i%LINE_NUM the row; slot 9 lands at x 105, y
					// 114.
					b.reset(START_X + (i / LINE_NUM) * DIFF_X, START_Y + (i % LINE_NUM) * DIFF_Y, false, MyConstants.MAX_EQUIP_NAME_LENGTH,
							WeaponParamManager.getInstance().getParam(w).name, null, mCallbackList.get(i));
				} else {
					// Unowned items get no callback, so tapping them cannot change the selection.
					b.reset(START_X + (i / LINE_NUM) * DIFF_X, START_Y + (i % LINE_NUM) * DIFF_Y, false, MyConstants.MAX_EQUIP_NAME_LENGTH,
							"???", null, null);
				}
			}
			
		} else {
			itemNum = Math.min(mBtnItemList.size(), ARMOR.values().length - startIndex);
			
			for (int i = 0; i < itemNum; i++) {
				ARMOR a = ARMOR.values()[startIndex + i];
				GameButton b = mBtnItemList.get(i);
				if (mStatus.getStatusBean().hasArmor(a)) {
					b.reset(START_X + (i / LINE_NUM) * DIFF_X, START_Y + (i % LINE_NUM) * DIFF_Y, false, MyConstants.MAX_EQUIP_NAME_LENGTH,
							ArmorParamManager.getInstance().getParam(a).name, null, mCallbackList.get(i));
				} else {
					b.reset(START_X + (i / LINE_NUM) * DIFF_X, START_Y + (i % LINE_NUM) * DIFF_Y, false, MyConstants.MAX_EQUIP_NAME_LENGTH,
							"???", null, null);
				}
			}
		}
		
		mBtnBack.setEnable(mStartIndex > 0);
		// Next is enabled only when the page came out full, so a 13-item last page disables it.
		mBtnNext.setEnable(itemNum == mBtnItemList.size());
	}
	
	@Override
	public void close() {
		mOpenFlg = false;
	}

	@Override
	public void action() {
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.action();
			}
		}
	}

	@Override
	public void draw(DrawController dc) {
		
		// 枠を表示
		dc.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0f, 0f, 0f, 1f);
		// A brown band 200 by 66 sits behind the parameter panel, which is drawn at y START_Y-65 =
		// 5.
		dc.fillRect(0, 0, 200, 66, 188, 129, 97, 1f);

		// 選択した武器・防具のパラメータを表示
		if (mWeaponFlg) {
			if (mSelectWeapon != null) {
				GeneralDraw.drawWeaponParam(dc, START_X, START_Y - 65f, mSelectWeapon);
			}
		} else {
			if (mSelectArmor != null) {
				GeneralDraw.drawArmorParam(dc, START_X, START_Y - 65f, mSelectArmor);
			}
		}
		
		// ボタン表示
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.draw(dc);
			}
		}
		
		// ページ表示
		if (mWeaponFlg) {
			// The page count is count/14 + 1; for 69 weapons this reads n/5.
			dc.drawString(R.drawable.okd_font12, 88, 223, INTERVAL, RATIO, ((mStartIndex / BTN_NUM) + 1) + "/" + ((WEAPON.values().length / BTN_NUM)+1), 1);
		} else {
			dc.drawString(R.drawable.okd_font12, 88, 223, INTERVAL, RATIO, ((mStartIndex / BTN_NUM) + 1) + "/" + ((ARMOR.values().length / BTN_NUM)+1), 1);
		}
	}
	
	/**
	 * タッチ判定
	 * @param x X座標
	 * @param y Y座標
	 * @return 選択イベントが発生すればtrue
	 */
	@Override
	public boolean touch(float x, float y) {
		
		boolean ret = false;
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				// Uses |= rather than a short-circuit so every enabled button receives the touch.
				ret |= b.touch(x, y);
			}
		}
		
		if (ret) {
			// Plays one sound per touch, even if several buttons reported a hit.
			Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_system37);
		}
		
		return ret;
	}
	
	/**
	 * Maps a fixed slot to an item at run time using the current mStartIndex, so the same fourteen
	 * callbacks serve every page.
	 */
	private class ButtonCallback implements Runnable {

		private int mIndex;
		
		public ButtonCallback(int buttonIndex) {
			mIndex = buttonIndex;
			
		}
		@Override
		public void run() {
			if (mWeaponFlg) {
				mSelectWeapon = WeaponParamManager.getInstance().getParam(WEAPON.values()[mStartIndex + mIndex]);
			} else {
				mSelectArmor = ArmorParamManager.getInstance().getParam(ARMOR.values()[mStartIndex + mIndex]);
			}
		}
	}
}
