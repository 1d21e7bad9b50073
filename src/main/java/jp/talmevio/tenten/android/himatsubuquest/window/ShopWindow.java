/*
 * Runs the shop screen where the player picks and buys one of four weapons or armors for sale. The
 * stock comes from the shop list for a level derived from the travelled distance. The screen
 * switches between weapon and armor mode through open. Touching an item button runs its
 * CallbackItem, which records the selection in mSelectIndex and may enable the buy button. buy,
 * draw and the callbacks all read that shared index, and -1 means nothing is selected. After a
 * purchase, reset relabels the item buttons so owned goods show a different caption.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.himatsubuquest.ARMOR;
import jp.talmevio.tenten.android.himatsubuquest.ArmorParamBean;
import jp.talmevio.tenten.android.himatsubuquest.ArmorParamManager;
import jp.talmevio.tenten.android.himatsubuquest.EquipEffect;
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
 * 店用ウィンドウ
 * 
 */
public class ShopWindow implements GameWindow {
	/** ボタン表示項目数 */
	private static final int ITEM_NUM = 4;
	/** 画面の比率 */
	private static final float RATIO = 0.8f;
	/** 項目表示間隔 */
	private static final float INTERVAL = 8.0f;

	/** ステータス管理 */
	private Status mStatus;
	/** ウィンドウマネージャー */
	private WindowManager mWindowManager;
	/** オープンフラグ */
	private boolean mOpenFlg;
	/** 武器モードフラグ */
	private boolean mWeaponFlg;
	/** 選択中のインデックス */
	private int mSelectIndex;

	/** ボタンリスト */
	List<GameButton> mBtnList;
	/** ボタンアイテムリスト */
	List<GameButton> mBtnItemList;

	/** ボタンのコールバックリスト */
	List<CallbackItem> mCallbackItemList;
	/** 購入ボタン */
	GameButton mBtnBuy;
	/** 装備変更ボタン */
	GameButton mBtnChangeEquip;
	/** 戻るボタン */
	GameButton mBtnBack;

	/** コンストラクタ */
	public ShopWindow(WindowManager windowManager) {
		mWindowManager = windowManager;
		mStatus = mWindowManager.getStatus();
		mOpenFlg = false;
		mWeaponFlg = true;
		// -1 stands for no selection; draw and buy act on the index only when it is 0 or more.
		mSelectIndex = -1;
		mBtnList = new ArrayList<GameButton>();

		mBtnItemList = new ArrayList<GameButton>();
		mCallbackItemList = new ArrayList<ShopWindow.CallbackItem>();
		// Each slot's button goes into both lists: mBtnList is walked by action, draw and touch,
		// while mBtnItemList lets reset relabel the slots. The slot's CallbackItem is kept and
		// only has its index replaced on each reset.
		for (int i = 0; i < ITEM_NUM; i++) {
			GameButton b = new GameButton();
			mBtnList.add(b);
			mBtnItemList.add(b);
			CallbackItem callback = new CallbackItem();
			mCallbackItemList.add(callback);
		}

		mBtnBuy = new GameButton();
		// The purchase button is hidden by open and by touches below y 64, and only a CallbackItem
		// selection turns it back on.
		mBtnBuy.reset(113.0f, 15.0f, false, 0, "\\hｺｳﾆｭｳｽﾙ", null, new Runnable() {
			@Override
			public void run() {
				buy();
			}
		});
		mBtnList.add(mBtnBuy);

		mBtnChangeEquip = new GameButton();
		mBtnChangeEquip.reset(120.0f, 286.0f - 100.0f, false, 8, "\\hｿｳﾋﾞ",
				"\\hﾍﾝｺｳｽﾙ", new Runnable() {
					@Override
					public void run() {
						// The selection is dropped before switching to the equip window that
						// matches the current mode.
						mSelectIndex = -1;
						if (mWeaponFlg) {
							// 武器
							mWindowManager
									.open(WindowManager.WINDOW_TYPE.EQUIP_WEAPON);
						} else {
							// 防具
							mWindowManager
									.open(WindowManager.WINDOW_TYPE.EQUIP_ARMOR);
						}
					}
				});
		mBtnList.add(mBtnChangeEquip);

		mBtnBack = new GameButton();
		mBtnBack.reset(100.0f, 240.0f, true, 0, "\\hﾐｾｦﾃﾞﾙ", null,
				new Runnable() {
					@Override
					public void run() {
						mWindowManager.close();
					}
				});
		mBtnList.add(mBtnBack);

		// Fills the item buttons with the level 0 stock so they have captions and callbacks before
		// the first open.
		reset(0);
	}

	/**
	 * リセットする
	 */
	public void reset(int level) {
		// Slot i goes to column i / 2 and row i % 2, so slots 0 to 3 sit at (10,80), (10,110),
		// (105,80) and (105,110).
		float butX = 10.0f;
		float butY = 80.0f;

		float butOffX = 95.0f;
		float butOffY = 30.0f;
		for (int i = 0; i < ITEM_NUM; i++) {
			if (mWeaponFlg) {
				// 武器モードの時は武器一覧表示
				WeaponParamManager wpm = WeaponParamManager.getInstance();
				// The shop array for the level must hold at least ITEM_NUM entries, or this index
				// throws.
				WEAPON weapon = wpm.getShopWeapons(level)[i];
				WeaponParamBean bean = wpm.getParam(weapon);

				mBtnItemList.get(i).reset(
						butX + (i / 2) * butOffX,
						butY + (i % 2) * butOffY,
						false,
						MyConstants.MAX_EQUIP_NAME_LENGTH,
						bean.name,
						mStatus.getStatusBean().hasWeapon(weapon) ? "\\hｳﾘｷﾚ"
								: "" + bean.payment + "G",
						mCallbackItemList.get(i).setIndex(
								WEAPON.getIndex(weapon)));
			} else {
				// 防具モードの時は防具一覧表示
				ArmorParamManager apm = ArmorParamManager.getInstance();
				ARMOR armor = apm.getShopArmors(level)[i];
				ArmorParamBean bean = apm.getParam(armor);

				mBtnItemList.get(i).reset(
						butX + (i / 2) * butOffX,
						butY + (i % 2) * butOffY,
						false,
						MyConstants.MAX_EQUIP_NAME_LENGTH,
						bean.name,
						mStatus.getStatusBean().hasArmor(armor) ? "\\hｳﾘｷﾚ" : ""
								+ bean.payment + "G",
						mCallbackItemList.get(i).setIndex(
								ARMOR.getIndex(armor)));
			}
		}
	}

	/** 開く処理 */
	public void open(boolean weaponFlg) {
		mWeaponFlg = weaponFlg;
		// The shop level is the absolute distance divided by 12 and truncated by the cast, for
		// example 30 becomes level 2.
		reset((int) (mStatus.getStatusBean().getNowDistanceAbs() / 12));
		mOpenFlg = true;
		mSelectIndex = -1;
		// The buy button stays hidden until a new item is chosen in this visit.
		mBtnBuy.setEnable(false);

		if (weaponFlg) {
			// The change-equip button's first caption follows the mode opened.
			mBtnChangeEquip.updateCaption1("\\hﾌﾞｷ");
		} else {
			mBtnChangeEquip.updateCaption1("\\hﾎﾞｳｸﾞ");
		}
	}

	/** 閉じる処理 */
	public void close() {
		mOpenFlg = false;
	}

	/** オープンフラグを返す */
	public boolean isOpen() {
		return mOpenFlg;
	}

	/** 動かす */
	public void action() {
		// Only enabled buttons are animated, so the hidden buy button does nothing here.
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.action();
			}
		}
	}

	/** 描画する */
	public void draw(DrawController dc) {
		// Layers from back to front: a black full screen, a gray 200 by 140 panel, the interior
		// image, then text, buttons and sprites.
		dc.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0, 0, 0, 1.0f);
		dc.fillRect(0, 0, 200.0f, 140.0f, 0.3f, 0.3f, 0.3f, 1.0f);

		dc.drawTexture(R.drawable.interior, 0, 0, 0, false, 1.0f);

		// %15s pads the money text on the left to 15 characters, so it stays right-aligned as the
		// amount grows.
		dc.drawString(R.drawable.okd_font12, 73, 67, INTERVAL, RATIO, String
				.format("\\h%15s", "ｼｮｼﾞｷﾝ "
						+ mStatus.getStatusBean().getMoney() + "G"), 1.0f);

		// The top-left panel shows the chosen item's parameters only while something is selected.
		if (mSelectIndex >= 0) {
			if (mWeaponFlg) {
				GeneralDraw.drawWeaponParam(dc, 5.0f, 10.0f,
						WeaponParamManager.getInstance().getParamByIndex(
								mSelectIndex));
			} else {
				GeneralDraw.drawArmorParam(dc, 5.0f, 10.0f, ArmorParamManager
						.getInstance().getParamByIndex(mSelectIndex));
			}
		}

		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.draw(dc);
			}
		}

		// 装備画像を表示（選択中の品があればその品で表示）
		if (mWeaponFlg) {
			// The preview shows the current weapon and armor sprites, but in the active mode a
			// selected item replaces the equipped one.
			if (mSelectIndex < 0) {
				dc.drawTexture(R.drawable.weapon, mStatus.getWeaponParam().baseFrame,
						117.0f, 26.0f, false, 1.0f);
			} else {
				dc.drawTexture(R.drawable.weapon, WeaponParamManager
						.getInstance().getParamByIndex(mSelectIndex).baseFrame, 117.0f, 26.0f,
						false, 1.0f);
			}
			dc.drawTexture(R.drawable.player, mStatus.getArmorParam().baseFrame, 110.0f, 20.0f,
					false, 1.0f);
		} else {
			dc.drawTexture(R.drawable.weapon, mStatus.getWeaponParam().baseFrame, 117.0f, 26.0f,
					false, 1.0f);
			if (mSelectIndex < 0) {
				dc.drawTexture(R.drawable.player, mStatus.getArmorParam().baseFrame, 110.0f, 20.0f,
						false, 1.0f);
			} else {
				dc.drawTexture(R.drawable.player, ArmorParamManager.getInstance()
						.getParamByIndex(mSelectIndex).baseFrame, 110.0f, 20.0f, false, 1.0f);
			}

		}

		dc.drawString(R.drawable.okd_font12, 5.0f, 150.0f, INTERVAL, RATIO, "\\hｿｳﾋﾞﾁｭｳﾉ"
				+ (mWeaponFlg ? "ﾌﾞｷ" : "ﾎﾞｳｸﾞ"), 1.0f);

		// The lower panel always shows what is equipped now, for comparison with the selection
		// above.
		if (mWeaponFlg) {
			GeneralDraw.drawWeaponParam(dc, 5.0f, 160.0f, mStatus
					.getWeaponParam());
		} else {
			GeneralDraw.drawArmorParam(dc, 5.0f, 160.0f, mStatus
					.getArmorParam());
		}

		if (!mStatus.getStatusBean().getEquipEffect().equals(EquipEffect.EFFECT.NONE)) {
			// The effect name is right-aligned to x 198, for example a name length of 5 starts at
			// 198 - 8 * 5 = 158.
			dc.drawString(R.drawable.okd_font12, 198.0f - INTERVAL
					* mStatus.getStatusBean().getEquipEffect().getNameLength(),
					53.0f, INTERVAL, RATIO, mStatus.getStatusBean().getEquipEffect()
					.getName(), 1.0f);
		}
	}

	/** タッチする */
	public boolean touch(float x, float y) {
		boolean ret = false;

		// The |= keeps looping, so every enabled button sees the touch, not only the first that
		// claims it.
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				ret |= b.touch(x, y);
			}
		}

		// Any touch below y 64 clears the selection and hides the buy button; the buttons have
		// already been given the touch by then.
		if (y > 64.0f) {
			// 選択の解除
			mSelectIndex = -1;
			mBtnBuy.setEnable(false);
		}

		// The system sound plays only when some button claimed the touch.
		if (ret) {
			Global.getInstance().getSoundManager()
					.playSound(R.raw.se_maoudamashii_system37);
		}

		return ret;
	}

	/** 店で選択した装備を購入する */
	private void buy() {
		// With nothing selected, the method only refreshes the captions.
		if (mSelectIndex >= 0) {
			if (mWeaponFlg) {
				WeaponParamBean bean = WeaponParamManager.getInstance()
						.getParamByIndex(mSelectIndex);
				mStatus.getStatusBean().addWeapon(bean.weapon);
				// The price is taken by adding its negation to the money.
				mStatus.getStatusBean().addMoney(bean.payment * -1);
				// A bought item is equipped at once.
				mStatus.changeWeapon(bean);
			} else {
				ArmorParamBean bean = ArmorParamManager.getInstance()
						.getParamByIndex(mSelectIndex);
				mStatus.getStatusBean().addArmor(bean.armor);
				mStatus.getStatusBean().addMoney(bean.payment * -1);
				mStatus.changeArmor(bean);
			}

			mSelectIndex = -1;
			mBtnBuy.setEnable(false);
		}

		// Relabels the slots with the same level formula as open, so the bought item now shows the
		// owned caption.
		reset((int) (mStatus.getStatusBean().getNowDistanceAbs() / 12));
	}

	/**
	 * 装備選択用コールバッククラス
	 * 
	 */
	private class CallbackItem implements Runnable {
		int mIndex;

		public CallbackItem() {
			mIndex = 0;
		}

		CallbackItem setIndex(int index) {
			mIndex = index;
			return this;
		}

		@Override
		public void run() {
			// 選択アイテムの変更
			mSelectIndex = mIndex;

			if (mWeaponFlg) {
				// 武器モードの時
				WeaponParamBean bean = WeaponParamManager.getInstance()
						.getParamByIndex(mSelectIndex);
				// Enables buying only for an item not owned whose payment is at most the money;
				// for example 100 money and payment 100 qualifies. Otherwise the button's state is
				// left unchanged here.
				if (!mStatus.getStatusBean().hasWeapon(bean.weapon)
						&& (bean.payment <= mStatus.getStatusBean().getMoney())) {
					// 所持していなく、金があれば、購入ボタン表示
					mBtnBuy.setEnable(true);
				}
			} else {
				// 防具モードの時
				ArmorParamBean bean = ArmorParamManager.getInstance()
						.getParamByIndex(mSelectIndex);
				if (!mStatus.getStatusBean().hasArmor(bean.armor)
						&& (bean.payment <= mStatus.getStatusBean().getMoney())) {
					// 所持していなく、金があれば、購入ボタン表示
					mBtnBuy.setEnable(true);
				}
			}
		}
	}

}
