/*
 * Keeps a stack of game windows, runs only the top one, and adds a short black fade whenever a
 * window opens or closes. open builds most windows on first use and reuses one instance per kind,
 * so several types share one window: HomeWindow serves the home, castle and toilet screens.
 * Tutorial windows are built fresh on each open. Opening stops the BGM, and emptying the stack
 * restarts the field BGM. During a fade, action only counts down and touch is ignored, and isOpen
 * still reports true.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import java.util.Stack;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.gamelib.GameProcess;
import jp.talmevio.tenten.android.himatsubuquest.ENEMY;
import jp.talmevio.tenten.android.himatsubuquest.Global;
import jp.talmevio.tenten.android.himatsubuquest.MyConstants;
import jp.talmevio.tenten.android.himatsubuquest.Status;

/**
 * ゲームウィンドウ管理クラス
 */
public class WindowManager {
	public enum WINDOW_TYPE{
		SETTING, TITLE, TUTORIAL,
		SHOP_WEAPON,
		SHOP_ARMOR,
		EQUIP_WEAPON, EQUIP_ARMOR, LEVEL_POINT,
		HOME, CASTLE, CASTLE_DEATH, CASTLE_CLEAR, CASTLE_ALL_CLEAR, TOILET,
		COLOSSEUM_ALL, COLOSSEUM, LIBRARY
	}

	/**
	 * Number of action frames a fade lasts; draw divides the remaining count by it for the overlay
	 * alpha, so 10/10 is opaque black and 5/10 is half.
	 */
	private static final int FADE_CNT = 10;

	private Status mStatus;

	/**
	 * Frames left in the current fade: set to FADE_CNT by every open and by close on a non-empty
	 * stack, and lowered only in action.
	 */
	private int mFadeCnt;

	private SettingWindow mSettingWindow;
	private TitleWindow mTitleWindow;
	private ShopWindow mShopWindow;
	private EquipWindow mEquipWindow;
	private LevelPointWindow mLevelPointWindow;
	private HomeWindow mHomeWindow;
	private ColosseumWindow mColosseumWindow;
	private LibraryWindow mLibraryWindow;

	/**
	 * Open windows, with the one that receives input on top.
	 */
	private Stack<GameWindow> mActiveWindowStack;

	public WindowManager(GameProcess gp, Status status){
		mStatus = status;
		mFadeCnt = 0;

		mSettingWindow = null;
		mTitleWindow = new TitleWindow(gp, this);
		mShopWindow = null;
		mEquipWindow = null;
		mLevelPointWindow = null;
		mHomeWindow = null;
		mColosseumWindow = null;
		mLibraryWindow = null;

		mActiveWindowStack = new Stack<GameWindow>();
	}

	/**
	 * The chosen window is pushed even if it is already on the stack, so one shared instance can
	 * appear twice, reopened with the newest arguments.
	 */
	public void open(WINDOW_TYPE type){
		mFadeCnt = FADE_CNT;

		Global.getInstance().getSoundManager().stopBgm();

		switch(type){
		case SETTING:
			if(mSettingWindow == null){
				mSettingWindow = new SettingWindow(this);
			}
			mSettingWindow.open();
			mActiveWindowStack.push(mSettingWindow);
			break;
		case TITLE:
			mTitleWindow.open();
			mActiveWindowStack.push(mTitleWindow);
			break;
		case TUTORIAL:
			TutorialWindow tutorialWindow = new TutorialWindow(this);
			tutorialWindow.open();
			mActiveWindowStack.push(tutorialWindow);
			break;
		case EQUIP_WEAPON:
			if(mEquipWindow == null){
				mEquipWindow = new EquipWindow(this);
			}
			mEquipWindow.open(true,
					mStatus.getWeaponParam(),
					mStatus.getArmorParam(),
					-1);
			mActiveWindowStack.push(mEquipWindow);
			break;
		case EQUIP_ARMOR:
			if(mEquipWindow == null){
				mEquipWindow = new EquipWindow(this);
			}
			mEquipWindow.open(false,
					mStatus.getWeaponParam(),
					mStatus.getArmorParam(),
					-1);
			mActiveWindowStack.push(mEquipWindow);
			break;
		case SHOP_WEAPON:
			if(mShopWindow == null){
				mShopWindow = new ShopWindow(this);
			}
			mShopWindow.open(true);
			mActiveWindowStack.push(mShopWindow);
			break;
		case SHOP_ARMOR:
			if(mShopWindow == null){
				mShopWindow = new ShopWindow(this);
			}
			mShopWindow.open(false);
			mActiveWindowStack.push(mShopWindow);
			break;
		case LEVEL_POINT:
			if(mLevelPointWindow == null){
				mLevelPointWindow = new LevelPointWindow(this);
			}
			mLevelPointWindow.open();
			mActiveWindowStack.push(mLevelPointWindow);
			break;
		case HOME:
			if(mHomeWindow == null){
				mHomeWindow = new HomeWindow(this);
			}
			mHomeWindow.open(HomeWindow.TYPE.HOME);
			mActiveWindowStack.push(mHomeWindow);
			break;
		case CASTLE:
			if(mHomeWindow == null){
				mHomeWindow = new HomeWindow(this);
			}
			mHomeWindow.open(HomeWindow.TYPE.CASTLE);
			mActiveWindowStack.push(mHomeWindow);
			break;
		case CASTLE_DEATH:
			if(mHomeWindow == null){
				mHomeWindow = new HomeWindow(this);
			}
			mHomeWindow.open(HomeWindow.TYPE.CASTLE_DEATH);
			mActiveWindowStack.push(mHomeWindow);
			break;
		case CASTLE_CLEAR:
			if(mHomeWindow == null){
				mHomeWindow = new HomeWindow(this);
			}
			mHomeWindow.open(HomeWindow.TYPE.CASTLE_CLEAR);
			mActiveWindowStack.push(mHomeWindow);
			break;
		case CASTLE_ALL_CLEAR:
			if(mHomeWindow == null){
				mHomeWindow = new HomeWindow(this);
			}
			mHomeWindow.open(HomeWindow.TYPE.CASTLE_ALL_CLEAR);
			mActiveWindowStack.push(mHomeWindow);
			break;
		case TOILET:
			if(mHomeWindow == null){
				mHomeWindow = new HomeWindow(this);
			}
			mHomeWindow.open(HomeWindow.TYPE.TOILET);
			mActiveWindowStack.push(mHomeWindow);
			break;
		case COLOSSEUM_ALL:
			if(mColosseumWindow == null){
				mColosseumWindow = new ColosseumWindow(this);
			}
			// COLOSSEUM_ALL passes the maximum distance with true, while COLOSSEUM passes the
			// current absolute distance with false.
			mColosseumWindow.open(mStatus.getStatusBean().getMaxDistance(), true);
			mActiveWindowStack.push(mColosseumWindow);
			break;
		case COLOSSEUM:
			if(mColosseumWindow == null){
				mColosseumWindow = new ColosseumWindow(this);
			}
			mColosseumWindow.open(mStatus.getStatusBean().getNowDistanceAbs(), false);
			mActiveWindowStack.push(mColosseumWindow);
			break;
		case LIBRARY:
			if(mLibraryWindow == null){
				mLibraryWindow = new LibraryWindow(this);
			}
			// A positive bookmark index is lowered by one before opening, so 5 opens at 4, while 0
			// stays at 0.
			int initialIndex = ENEMY.getIndex(mStatus.getStatusBean().getBookmarkEnemy());
			if(initialIndex > 0){
				initialIndex--;
			}
			mLibraryWindow.open(initialIndex, true);
			mActiveWindowStack.push(mLibraryWindow);
			break;
		}
	}
	public void close(){
		// 上だけ閉じる
		if(!mActiveWindowStack.empty()){
			// フェードアウト中に開けてはいけない
			mFadeCnt = FADE_CNT;
			// The top window's close runs while it is still on the stack; it is removed only
			// afterwards.
			mActiveWindowStack.lastElement().close();
			mActiveWindowStack.pop();
		}

		// スタックが空なら音楽変更
		if(mActiveWindowStack.empty()){
			// This also runs when close is called on an already empty stack, restarting the field
			// BGM without starting a fade.
			Global.getInstance().getSoundManager().playBgm(MyConstants.BGM_ID_FIELD);
		}
	}

	public void allClose(){
		// 全部閉じる
		while(!mActiveWindowStack.empty()){
			// Each pass pops one window and restarts the fade, so a fade still follows allClose.
			// The field BGM plays once, on the last pop, and not at all if the stack was already
			// empty.
			this.close();
		}
	}

	public boolean isOpen(){
		// ウィンドウ開いているか
		// フェードアウト中も開いているとする
		return mFadeCnt > 0 || !mActiveWindowStack.isEmpty();
	}

	public void action(){
		// While fading, the top window's action is skipped, so windows only run after the fade
		// reaches zero.
		if(mFadeCnt > 0){
			mFadeCnt--;
		}else if(!mActiveWindowStack.empty()){
			mActiveWindowStack.lastElement().action();
		}
	}

	public void draw(DrawController dc){
		if(!mActiveWindowStack.empty()){
			mActiveWindowStack.lastElement().draw(dc);
		}

		// フェード
		if(mFadeCnt > 0){
			// Drawn after the window so it covers it; alpha falls from 1.0 to 0.1 on the last
			// faded frame, then the overlay stops.
			dc.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0, 0, 0, mFadeCnt/(float)FADE_CNT);
		}
	}

	public boolean touch(float x, float y){
		boolean ret = false;

		// フェードアウト中は止める
		if(mFadeCnt > 0){
			// Touches during a fade are not passed to any window and are reported as not handled.
			ret = false;
		}else{
			if(!mActiveWindowStack.empty()){
				// Only the top window sees the touch; since ret starts false, this equals plain
				// assignment.
				ret |= mActiveWindowStack.lastElement().touch(x, y);
			}
		}

		return ret;
	}

	public Status getStatus(){
		return mStatus;
	}
}
