/*
 * Shows a paged catalogue of enemies in a game window: twelve slots per page in two columns of
 * six, a stats panel at the top for the selected enemy, and buttons for closing, paging,
 * bookmarking and buying the next entry. open() lays out a page from mStartIndex and the count of
 * unlocked entries (getBookNum()). touch() and action() pass input only to enabled buttons, and
 * draw() paints the panel, a red frame around the bookmarked enemy and the buttons. The button
 * callbacks change mStartIndex, mSelectEnemy, the player's money or the bookmark, and then call
 * open() again where the layout must follow.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.himatsubuquest.ENEMY;
import jp.talmevio.tenten.android.himatsubuquest.EnemyParamBean;
import jp.talmevio.tenten.android.himatsubuquest.EnemyParamManager;
import jp.talmevio.tenten.android.himatsubuquest.GameButton;
import jp.talmevio.tenten.android.himatsubuquest.Global;
import jp.talmevio.tenten.android.himatsubuquest.MyConstants;
import jp.talmevio.tenten.android.himatsubuquest.R;
import jp.talmevio.tenten.android.himatsubuquest.Status;

public class LibraryWindow implements GameWindow {
	/**
	 * Slots per column; with two columns a page holds BTN_NUM = 12 entries, and slot i sits in
	 * column i / 6 and row i % 6.
	 */
	private static final int LINE_NUM = 6;
	/**
	 * Text scale passed to drawString for most labels in this window.
	 */
	private static final float RATIO = 0.8f;
	/**
	 * Slot i is placed at START_X + DIFF_X * column and START_Y + DIFF_Y * row, so slot 7 (column
	 * 1, row 1) lands at 105, 98. draw() uses the same formula to place the bookmark frame, so
	 * both must change together.
	 */
	private static final float START_X = 5;
	private static final float START_Y = 76;
	private static final float DIFF_X = 100;
	private static final float DIFF_Y = 22;
	private static final int BTN_NUM = LINE_NUM * 2;
	
	WindowManager mWindowManager;
	Status mStatus;
	/**
	 * Set by open() and cleared by close(); isOpen() reports it.
	 */
	boolean mOpenFlg;
	
	/**
	 * Every button of the window in the order it is acted on, drawn and touched: the five fixed
	 * buttons first, then the twelve enemy slots.
	 */
	List<GameButton> mBtnList;
	GameButton mBtnCancel;
	GameButton mBtnOk;
	GameButton mBtnBack;
	/**
	 * One callback shared by the buy button; open() overwrites its price each time it places the
	 * button, so a purchase charges the price shown on the current page.
	 */
	BuyButtonCallback mBuyButtonCallback;
	GameButton mBtnBuy;
	GameButton mBtnNext;
	/**
	 * The twelve slot buttons, paired by index with mCallbackList, whose callback selects the
	 * entry in that slot; open() joins each pair when it lays out a page.
	 */
	List<GameButton> mBtnEnemyList;
	List<ButtonCallback> mCallbackList;
	
	/**
	 * Index of the first entry on the shown page; open() rounds it down to a multiple of BTN_NUM.
	 */
	int mStartIndex;
	
	/**
	 * Enemy shown in the stats panel, or null when none is selected; paging with init false keeps
	 * it.
	 */
	EnemyParamBean mSelectEnemy;
	
	public LibraryWindow(WindowManager windowManager) {
		mWindowManager = windowManager;
		mStatus = windowManager.getStatus();
		mOpenFlg = false;
		mBtnList = new ArrayList<GameButton>();
		
		mBtnCancel = new GameButton();
		// Cancel asks the window manager to close the window.
		mBtnCancel.reset(100, 250, true, 6, "\\h\uff84\uff7c\uff6e\uff7c\uff82\uff66\uff83\uff9e\uff99", null, new Runnable() {
			public void run() { mWindowManager.close(); }
		});
		mBtnList.add(mBtnCancel);
		
		mBtnOk = new GameButton();
		mBtnOk.reset(127, 10, false, 6, "\\h\uff7c\uff75\uff98\uff66\uff8a\uff7b\uff91", null, new Runnable() {
			// Bookmarks the selected enemy and disables itself. Within this class only
			// ButtonCallback enables it, right after setting mSelectEnemy, so the selection is
			// present when this runs.
			public void run() {
				mStatus.getStatusBean().setBookmarkEnemy(mSelectEnemy.enemy);
				mBtnOk.setEnable(false);
			}
		});
		mBtnList.add(mBtnOk);
		
		mBtnBack = new GameButton();
		mBtnBack.reset(5, 218, false, 9, "\\h\uff8f\uff74\uff89\\k\uff8d\uff9f\uff70\uff7c\uff9e", null, new Runnable() {
			public void run() {
				// Steps back one page and clamps at the first page, e.g. 12 goes to 0 and never
				// below 0; open(..., false) keeps the current selection.
				mStartIndex -= BTN_NUM;
				if(mStartIndex < 0){
					mStartIndex = 0;
				}
				open(mStartIndex, false);
			}
		});
		mBtnList.add(mBtnBack);
		
		mBuyButtonCallback = new BuyButtonCallback();
		mBtnBuy = new GameButton();
		// Each call to open() resets this button and, when a locked slot is on the page, places it
		// there with a computed price. setPayment returns the shared callback so it can be passed
		// inline.
		mBtnBuy.reset(5, 243, false, 8, "\\h\uff7c\uff72\uff9a\uff99", "123456G" , mBuyButtonCallback.setPayment(5));
		mBtnList.add(mBtnBuy);
		
		mBtnNext = new GameButton();
		mBtnNext.reset(118, 218, false, 9, "\\h\uff82\uff77\uff9e\uff89\\k\uff8d\uff9f\uff70\uff7c\uff9e", null, new Runnable() {
			public void run() {
				// Advances one page with no upper bound check here; open() disables this button on
				// the last page and whenever the buy button is showing, which keeps mStartIndex
				// within the catalogue.
				mStartIndex += BTN_NUM;
				open(mStartIndex, false);
			}
		});
		mBtnList.add(mBtnNext);
		
		mBtnEnemyList = new ArrayList<GameButton>();
		mCallbackList = new ArrayList<ButtonCallback>();
		// Slot buttons start without a layout; their position, label and callback are set in
		// open().
		for(int i = 0; i < BTN_NUM; i++){
			GameButton b = new GameButton();
			mBtnList.add(b);
			mBtnEnemyList.add(b);
			mCallbackList.add(new ButtonCallback(i));
		}
		
		mStartIndex = 0;
		mSelectEnemy = null;
	}
	
	public boolean isOpen() {
		return mOpenFlg;
	}
	
	public void open(int startIndex, boolean init) {
		mOpenFlg = true;
		// Integer division snaps any index to its page start, e.g. 25 / 12 * 12 = 24.
		mStartIndex = startIndex / BTN_NUM * BTN_NUM;
		if(init) {
			// Only an initial open takes the selection from the saved bookmark; a bookmark of
			// ENEMY.NONE means nothing is selected.
			mSelectEnemy = EnemyParamManager.getInstance().getParam(mStatus.getStatusBean().getBookmarkEnemy());
			if(mSelectEnemy.enemy.equals(ENEMY.NONE)) {
				mSelectEnemy = null;
			}
		}
		
		// Every slot and the buy button are reset first, so slots past the last entry or past the
		// first locked one keep no label from the previous page.
		for(GameButton b : mBtnEnemyList) {
			b.reset();
		}
		mBtnBuy.reset();
		
		// Number of slots to fill: at most twelve, and fewer on the final page when fewer entries
		// remain.
		int itemNum = Math.min(mBtnEnemyList.size(), ENEMY.getEnemyNum() - mStartIndex);
		for(int i = 0; i < itemNum; i++) {
			// Slot i shows the enemy constant one past mStartIndex + i. The same +1 offset appears
			// in ButtonCallback and in the bookmark frame in draw(), so the first constant is
			// never listed.
			final ENEMY e = ENEMY.values()[mStartIndex + 1 + i];
			float posX = START_X + DIFF_X*(i / LINE_NUM);
			float posY = START_Y + DIFF_Y*(i % LINE_NUM);
	
			// Entries from position getBookNum() onward are still locked. The first locked slot
			// gets the buy button instead of a name and the loop stops, so a page shows at most
			// one buy button and nothing after it.
			if(mStartIndex +i >= mStatus.getStatusBean().getBookNum()) {
				EnemyParamBean bean = EnemyParamManager.getInstance().getParam(e);
				// Price of the next entry from its stats: life / 10 + power + speed + exp, so life
				// 120, power 15, speed 8 and exp 20 cost 12 + 15 + 8 + 20 = 55G. setPayment stores
				// this in the shared callback, which then charges exactly the shown amount.
				int payment = (bean.life / 10) + bean.power + bean.speed + bean.exp;
				mBtnBuy.reset(posX, posY, false, 0, "\\h\uff82\uff77\uff9e\uff66\uff7c\uff72\uff9a\uff99", payment + "G", mBuyButtonCallback.setPayment(payment));
				break;
			}
			GameButton b = mBtnEnemyList.get(i);
			// Unlocked slot: labelled with the enemy name and wired to the callback for the same
			// slot index.
			b.reset(posX, posY, false, 10, 
					EnemyParamManager.getInstance().getParam(e).name, null, mCallbackList.get(i));
		}
		
		// OK stays off until the player picks a slot that differs from the bookmark. Back works
		// from the second page on. Next needs no pending purchase on this page and a start other
		// than the last page start getEnemyNum() / 12 * 12; with getEnemyNum() = 100 that start is
		// 96.
		mBtnOk.setEnable(false);
		mBtnBack.setEnable(mStartIndex > 0);
		mBtnNext.setEnable(!mBtnBuy.isEnable() && mStartIndex != ENEMY.getEnemyNum() / BTN_NUM * BTN_NUM);
	}
	/**
	 * Only clears the flag; the page index and the selection are kept.
	 */
	public void close(){ mOpenFlg = false; }
	
	/**
	 * Passes the per-frame action call only to enabled buttons.
	 */
	public void action() {
		for(GameButton b : mBtnList) {
			if(b.isEnable()) {
				b.action();
			}
		}
	}
	
	/**
	 * Paints the stats panel, the bookmark frame and the money, then the enabled buttons and the
	 * page counter, in that order, so later items cover earlier ones.
	 */
	public void draw(DrawController dc) {
		// フレーム
		dc.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0, 0, 0, 1.0f);
		// Brown panel behind the stats, drawn over the black full-screen fill.
		dc.fillRect(0, 0, 200, 64, 0xBC, 0x81, 0x61, 1.0f);
		if(mSelectEnemy != null) {
			drawEnemyParam(dc, 5, 5, mSelectEnemy, 1.0f);
		}
		// Maps the bookmarked constant back to a slot on this page with the same +1 offset as
		// open(). The frame is drawn only when that slot is one of the twelve shown.
		if(!mStatus.getStatusBean().getBookmarkEnemy().equals(ENEMY.NONE)) {
			int index = ENEMY.getIndex(mStatus.getStatusBean().getBookmarkEnemy()) - mStartIndex - 1;
			if(index >= 0 && index < BTN_NUM) {
				float x = START_X + DIFF_X*(index / LINE_NUM);
				float y = START_Y + DIFF_Y*(index % LINE_NUM);
				// Red frame at 80% opacity, 2.5 units larger on each side than an 86 by 15 slot;
				// buttons drawn afterwards sit on top of it.
				dc.fillRect(x-2.5f, y-2.5f, x+86+2.5f, y+15+2.5f, 1.0f, 0.0f, 0.0f, 0.8f);
			}
		}
		// Money label right-aligned in a 15-character field by the %15s format.
		dc.drawString(R.drawable.okd_font12, 73, 65, 8, RATIO, String.format(
				"\\h%15s", "\uff7c\uff6e\uff7c\uff9e\uff77\uff9d " + mStatus.getStatusBean().getMoney() + "G"), 1.0f);
		
		// ボタン
		for(GameButton b : mBtnList) {
			if(b.isEnable()) {
				b.draw(dc);
			}
		}
		// Page counter: the current page over the pages of unlocked entries plus one, e.g. start
		// 12 with getBookNum() 30 gives 2/3. The total follows getBookNum(), not the full enemy
		// count.
		dc.drawString(R.drawable.okd_font12, 88, 210, 8, RATIO, 
				(mStartIndex / BTN_NUM + 1) + "/" + (mStatus.getStatusBean().getBookNum() / BTN_NUM + 1),
				1.0f);
	}
	
	/**
	 * Every enabled button is offered the touch, because |= does not short-circuit; the sound
	 * plays once if at least one of them handled it.
	 */
	public boolean touch(float x, float y) {
		boolean ret = false;
		for(GameButton b : mBtnList) {
			if(b.isEnable()) {
				ret |= b.touch(x, y);
			}
		}
		if(ret) {
			Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_system37);
		}
		return ret;
	}
	
	/**
	 * Lays out the stats panel: the image and two info lines on the right, and the name with five
	 * stat rows down the left from (x, y).
	 */
	private void drawEnemyParam(DrawController dc, int x, int y, EnemyParamBean param, float opacity) {
		final int diffY = 9;
		
		// 画像
		final long now = System.currentTimeMillis();
		// Animation over a 2.5 s cycle of ten 250 ms ticks. Ticks 0 to 7 alternate frames
		// baseFrame and baseFrame + 1, and ticks 8 and 9 show baseFrame + 2. At now = 2100 ms,
		// tick = 8 and pose = 2.
		long tick = (now / 250) % 10;
		int pose = (int) ((tick >= 8) ? 2 : tick % 2);
		dc.drawTexture(R.drawable.enemy, param.baseFrame + pose, 90, 5, true, 1.0f);
		
		// 特性
		dc.fillRect(90, 38, 195, 61, 0, 0, 0, 0.2f);
		// getEnemyInfo always returns two strings, so both lines can be read without a length
		// check.
		String[] infos = getEnemyInfo(param.enemy);
		dc.drawString(R.drawable.okd_font12, 92, 40, 7, 0.7f, infos[0], opacity);
		dc.drawString(R.drawable.okd_font12, 92, 50, 7, 0.7f, infos[1], opacity);
		
		// 名前
		dc.drawString(R.drawable.okd_font12, x, y, 8, RATIO, 
				param.name, opacity);
		
		// HP
		dc.drawString(R.drawable.okd_font12, x, y + 11, 8, RATIO, 
				String.format("\\hHP:%7d", param.life), opacity);
		// 属性
		dc.drawString(R.drawable.okd_font12, x, y + 11 + diffY, 8, RATIO, 
				"\\h\uff7f\uff9e\uff78\uff7e\uff72:" + param.attribute.toString(), opacity);
		
		// Attack label index into kindStr: bothAtack takes precedence over magicAtack, giving 2,
		// then 1, else 0.
		int kind = (param.bothAtack ? 2 : (param.magicAtack ? 1 : 0));
		String[] kindStr = {" \uff81\uff76\uff97", "\uff76\uff7c\uff7a\uff7b", " \uff82\uff96\uff7b"};
		// 攻撃力
		dc.drawString(R.drawable.okd_font12, x, y + 11 + diffY*2, 8, RATIO, 
				String.format("\\h %s:%4d", kindStr[kind], param.power), opacity);
		
		// 素早さ
		dc.drawString(R.drawable.okd_font12, x, y + 11 + diffY*3, 8, RATIO, 
				String.format("\\h\uff7d\uff8a\uff9e\uff94\uff7b:%4d", param.speed), opacity);
		
		// Rows below the name step down by diffY = 9 after an 11-unit gap, so this fifth stat row
		// sits at y + 47.
		dc.drawString(R.drawable.okd_font12, x, y + 11 + diffY*4, 8, RATIO, 
				String.format("\\h  Exp:%4d", param.exp), opacity);
	}
	
	private String[] getEnemyInfo(ENEMY enemy) {
		// Both lines default to empty strings, so any constant without a case below, ENEMY.NONE
		// included, draws an empty info box.
		String[] ret = {"", ""};
		// Each case fills the two info lines for one enemy, using the same \h and \k markers as
		// the other labels in this class.
		switch (enemy) {
		case SLYME:
			ret[0] = "\\k\uff8b\uff9f\uff9d\uff78\\h\uff89\uff85\uff9d\uff80\uff72\uff7e\uff72\uff8c\uff9e\uff82";
			ret[1] = "\\h\uff75\uff73\uff84\uff9e\uff73\uff7b\uff72\uff7c\uff9e\uff6c\uff78\\k\uff77\uff6c\uff97";
			break;
		case BUG:
			ret[0] = "\\h\uff72\uff7c\uff9e\uff6e\uff73\uff86\uff83\uff9e\uff76\uff72\uff91\uff7c";
			ret[1] = "\\h\uff76\uff8f\uff9a\uff99\uff84\uff72\uff80\uff72";
			break;
		case BAT:
			ret[0] = "\\h\uff8c\uff82\uff73\uff89\\k\uff7a\uff73\uff93\uff98";
			ret[1] = "\\h\uff8f\uff74\uff76\uff9e\uff90\uff74\uff83\uff72\uff85\uff72";
			break;
		case FLAME:
			ret[0] = "\\h\uff93\uff74\uff99\\k\uff80\uff8f\\h\uff76\uff9e\uff73\uff72\uff83\uff72\uff99";
			ret[1] = "\\h\uff8d\uff9e\uff82\uff86\\k\uff8b\uff84\uff80\uff9e\uff8f\\h\uff83\uff9e\uff8a\uff85\uff72";
			break;
		case BALL_EYE:
			ret[0] = "\\h\uff7f\uff97\uff84\uff8c\uff9e\uff92\uff80\uff9e\uff8f";
			ret[1] = "\\h\uff83\uff9e\uff9d\uff77\uff76\uff9e\uff8e\uff84\uff8a\uff9e\uff7c\uff99";
			break;
		case BEAR:
			ret[0] = "\\h\uff71\uff97\uff8c\uff9e\uff99\\k\uff78\uff8f\\h\uff7b\uff9d";
			ret[1] = "\\h\uff76\uff8a\uff9d\uff7c\uff9d\uff76\uff9e\uff80\uff96\uff98\uff85\uff72";
			break;
		case SKELETON:
			ret[0] = "\\k\uff8e\uff88\uff8e\uff88\\h\uff86\uff9d\uff79\uff9e\uff9d";
			ret[1] = "\\k\uff7a\uff82\uff7a\uff82\uff76\uff99\uff7c\uff73\uff91";
			break;
		case GLOOM:
			ret[0] = "\\h\uff75\uff92\uff9d\uff66\uff82\uff79\uff80\\k\uff84\uff9e\uff9b\uff84\uff9e\uff9b";
			ret[1] = "\\h\uff8b\uff84\uff90\uff7c\uff98";
			break;
		case PHOENIX:
			ret[0] = "\\h\uff8c\uff7c\uff81\uff6e\uff73";
			ret[1] = "\\h\uff83\uff9e\uff93\uff80\uff75\uff7e\uff99";
			break;
		case GARGOYLE:
			ret[0] = "\\h\uff72\uff7c\uff89\\k\uff8c\uff98\\h\uff7c\uff83\uff74\uff93\uff89\uff66\uff8f\uff6f\uff83";
			ret[1] = "\\h\uff72\uff77\uff85\uff98\uff76\uff90\uff82\uff78\uff7a\uff9c\uff72\uff94\uff82";
			break;
		case MUDDY:
			ret[0] = "\\h\uff84\uff9e\uff9b\uff89\uff75\uff8a\uff9e\uff79";
			ret[1] = "\\h\uff77\uff80\uff85\uff72";
			break;
		case MAGM:
			ret[0] = "\\h\uff7f\uff97\uff84\uff8c\uff9e\\k\uff8f\uff78\uff9e\uff8f";
			ret[1] = "\\h\uff85\uff9d\uff83\uff9e\uff93\uff84\uff76\uff7d1000\uff84\uff9e";
			break;
		case COLD:
			ret[0] = "\\h\uff7f\uff97\uff84\uff8c\uff9e\\k\uff7a\uff75\uff98";
			ret[1] = "\\h\uff77\uff6e\uff73\uff8c\uff89\uff7e\uff9e\uff6f\uff80\uff72\uff9a\uff72\uff84\uff9e";
			break;
		case HARPY:
			ret[0] = "\\h\uff8b\uff84\uff89\uff96\uff73\uff83\uff9e\uff64\uff8b\uff84\uff83\uff9e\uff85\uff72";
			ret[1] = "\\h\uff84\uff98\uff89\uff96\uff73\uff83\uff9e\uff64\uff84\uff98\uff83\uff9e\uff85\uff72";
			break;
		case ZOMBIE:
			ret[0] = "\\h\uff7c\uff9d\uff83\uff9e\uff76\uff97\uff64\uff80\uff9e\uff72\uff8c\uff9e\uff80\uff82";
			ret[1] = "\\k\uff7a\uff79\\h\uff8f\uff90\uff9a\uff86\uff85\uff6f\uff81\uff6c\uff6f\uff80";
			break;
		case BEHEMOTH:
			ret[0] = "\\h\uff84\uff83\uff93\uff77\uff6e\uff73\uff8e\uff9e\uff73";
			ret[1] = "\\h2\uff8e\uff9d\uff89\uff82\uff89\uff83\uff9e\\k\uff84\uff9e\uff70\uff9d";
			break;
		case ROAD_RUNNER:
			ret[0] = "\\h\uff8a\uff7c\uff99\uff89\uff80\uff9e\uff72\uff7d\uff77";
			ret[1] = "\\k\uff90\uff6f\uff90\uff6f\uff6f";
			break;
		case GHOST:
			ret[0] = "\\h\uff95\uff73\uff9a\uff72";
			ret[1] = "\\h\uff80\uff80\uff9e\uff89\\k\uff77\uff98\\h\uff76\uff93\uff7c\uff9a\uff85\uff72";
			break;
		case CHIMERA:
			ret[0] = "\\h\uff75\uff84\uff73\uff7b\uff9d\uff8a\uff84\uff98";
			ret[1] = "\\h\uff75\uff76\uff71\uff7b\uff9d\uff8a\uff8d\uff8b\uff9e";
			break;
		case GOLEM:
			ret[0] = "\\h\uff72\uff9c\uff76\uff97\uff82\uff78\uff98\uff80\uff9e\uff7b\uff9a\uff80";
			ret[1] = "\\h\uff7c\uff9e\uff9d\uff7a\uff73\uff7e\uff72\uff8c\uff9e\uff82";
			break;
		case KRAKEN:
			ret[0] = "\\k\uff83\uff9e\uff72\uff73\uff9e\uff68\uff7c\uff9e\uff6e\uff70\uff9d\uff7d\uff9e\\h\uff89";
			ret[1] = "\\h\uff76\uff72\\k\uff72\uff76";
			break;
		case WISP:
			ret[0] = "\\h\uff8e\uff9e\uff9d\uff94\uff98\uff93\uff74\uff99\\k\uff80\uff8f";
			ret[1] = "\\h\uff7a\uff9a\uff8a\\k\uff8b\uff84\uff80\uff9e\uff8f";
			break;
		case MACHINE_GOLEM:
			ret[0] = "\\h\uff7b\uff82\uff98\uff78\\k\uff8f\uff7c\uff70\uff9d";
			ret[1] = "\\h\uff7e\uff85\uff76\uff89\\k\uff7c\uff9e\uff6a\uff6f\uff84\\h\uff83\uff9eGO";
			break;
		case DEMON:
			ret[0] = "\\h\uff93\uff74\uff99\uff71\uff78\uff8f";
			ret[1] = "\\h\uff71\uff82\uff72\uff85\uff86\uff76\uff66\uff93\uff6f\uff83\uff72\uff99";
			break;
		case PUMPKIN_SAN:
			ret[0] = "\\h\uff76\uff8e\uff9e\uff81\uff6c\uff71\uff80\uff8f\uff89\\k\uff75\uff7c\uff9e\uff7b\uff9d";
			ret[1] = "\\k\uff8a\uff9b\uff73\uff68\uff9d\\h\uff8a\uff72\uff7f\uff76\uff9e\uff7c\uff72";
			break;
		case UDO:
			ret[0] = "\\h\uff73\uff84\uff9e\uff89\uff80\uff72\uff8e\uff9e\uff78";
			ret[1] = "\\h\uff77\uff8a\uff94\uff7b\uff7c\uff78\uff83\uff81\uff76\uff97\uff93\uff81";
			break;
		case SHADOW:
			ret[0] = "\\h\uff76\uff79\uff9e\uff86\uff76\uff78\uff9a\uff99\uff8b\uff77\uff6e\uff73\uff93\uff89";
			ret[1] = "\\h\uff8d\uff9e\uff82\uff92\uff72\\k\uff84\uff9e\uff6f\uff8d\uff9f\uff99\uff8f\uff9d";
			break;
		case SAHAGIN:
			ret[0] = "\\h\uff7a\uff73\uff7e\uff9d\uff83\uff77\uff8a\uff9d\uff77\uff9e\uff6e\uff7c\uff9e\uff9d";
			ret[1] = "\\h\uff8b\uff8c\uff89\uff8b\uff6e\uff73\uff92\uff9d\uff8a\\k\uff87\uff99\uff87\uff99";
			break;
		case BERSERKER:
			ret[0] = "\\h\uff83\uff89\uff82\uff79\uff96\uff73\uff89\uff85\uff72";
			ret[1] = "\\h\uff71\uff8a\uff9e\uff9a\uff9d\uff8e\uff9e\uff73";
			break;
		case GRIFFON:
			ret[0] = "\\h\uff75\uff84\uff73\uff7b\uff9d\uff8a\\k\uff9c\uff7c";
			ret[1] = "\\h\uff75\uff76\uff71\uff7b\uff9d\uff8a\\k\uff97\uff72\uff75\uff9d";
			break;
		case SNOW_MAN:
			ret[0] = "\\h\uff73\uff7a\uff9e\uff78\uff95\uff77\uff80\uff9e\uff99\uff8f";
			ret[1] = "\\h\uff85\uff76\uff86\uff8b\uff84\uff76\uff9e\uff8a\uff72\uff6f\uff83\uff72\uff99";
			break;
		case MUSH:
			ret[0] = "\\k\uff79\uff9e\uff9b\\h\uff66\uff8a\uff78\\k\uff77\uff89\uff7a";
			ret[1] = "\\h\uff7d\uff6f\uff8a\uff9f\uff72\uff86\uff75\uff72\uff76\uff9e\uff7d\uff99";
			break;
		case MR_VIRUS:
			ret[0] = "\\h\uff75\uff9a\uff80\uff81\uff6c\uff8a\uff80\uff97\uff78\uff64\uff91\uff7c\uff8a\uff9e";
			ret[1] = "\\h\uff79\uff9d\uff7e\uff82\uff76\uff8c\uff9e\uff7c\uff77\uff76\uff9e\uff72\uff7c\uff6c";
			break;
		case DARK_KNIGHT:
			ret[0] = "\\h\uff81\uff76\uff97\uff66\uff74\uff99\uff80\uff92\uff94\uff90\uff86\uff7f\uff8f\uff98";
			ret[1] = "\\h\uff7b\uff9e\uff9d\uff88\uff9d\uff85\uff7a\uff84\uff86\uff85\uff6f\uff80";
			break;
		case MEDUSA:
			ret[0] = "\\h\uff90\uff82\uff92\uff97\uff9a\uff99\uff84\uff72\uff7c\uff86\uff85\uff99";
			ret[1] = "\\h\uff7b\uff9d\uff8a\uff9f\uff82\uff66\uff7c\uff80\uff7a\uff84\uff76\uff9e\uff85\uff72";
			break;
		case DEVIL_FISH:
			ret[0] = "\\h\uff80\uff80\uff9e\uff89\\k\uff80\uff7a";
			ret[1] = "\\h\uff85\uff8f\uff74\uff8f\uff79";
			break;
		case DRAGON:
			ret[0] = "\\h\uff75\uff73\uff84\uff9e\uff73\uff89\uff82\uff96\uff72\uff83\uff77";
			ret[1] = "\\h\uff76\uff97\uff80\uff9e\uff8a\uff84\uff83\uff93\uff76\uff80\uff72";
			break;
		case WHITE_BEAR:
			ret[0] = "\\h\uff71\uff97\uff8c\uff9e\uff99\\k\uff7c\uff9b\uff78\uff8f\\h\uff7b\uff9d";
			ret[1] = "\\h\uff95\uff77\uff86\uff76\uff78\uff9a\uff83\uff74\uff93\uff89\uff66\uff75\uff7f\uff73";
			break;
		case AHRIMAN:
			ret[0] = "\\h\uff8a\uff8a\uff9e\uff80\uff78\uff8b\uff84\uff82\uff92";
			ret[1] = "\\h\uff7d\uff7a\uff7c\uff83\uff9e\uff9d\uff77\uff66\uff75\uff8b\uff9e\uff83\uff72\uff99";
			break;
		case MUMMY:
			ret[0] = "\\h\uff8e\uff73\uff80\uff72\\k\uff78\uff9e\uff99\uff78\uff9e\uff99\\h\uff75\uff8a\uff9e\uff79";
			ret[1] = "\\h\uff85\uff76\uff90\uff8a\uff84\uff73\uff86\uff78\uff81\uff83\uff72\uff99";
			break;
		case KILL:
			ret[0] = "\\h\uff92\uff72\uff76\uff72\uff8d\uff89\uff71\uff9d\uff85\uff72\uff86\uff9d";
			ret[1] = "\\h\uff93\uff6f\uff83\uff72\uff99\\k\uff76\uff8f\\h\uff83\uff9e\uff80\uff80\uff78";
			break;
		case BABA:
			ret[0] = "\\h\uff75\uff7f\uff9b\uff7c\uff72\\k\uff8a\uff9e\uff8a\uff9e\uff71";
			ret[1] = "\\h\uff84\uff9e\uff7a\uff8f\uff83\uff9e\uff93\uff75\uff6f\uff83\uff78\uff99";
			break;
		case MINOTAUR:
			ret[0] = "\\h\uff8b\uff84\uff84\\k\uff73\uff7c\\h\uff89\\k\uff8a\uff70\uff8c";
			ret[1] = "\\h\uff84\uff83\uff93\\k\uff91\uff77\uff91\uff77";
			break;
		case SPOILER:
			ret[0] = "\\h\uff75\uff85\uff76\uff86\uff78\uff81\uff76\uff9e\uff71\uff99";
			ret[1] = "\\h\uff83\uff76\uff97\\k\uff77\uff9d\\h\uff76\uff9e\uff83\uff9e\uff99";
			break;
		case FIRE_LIZARD:
			ret[0] = "\\h\uff72\uff7c\uff9e\uff6e\uff73\uff86\uff71\uff82\uff72\uff84\uff76\uff79\uff9e";
			ret[1] = "\\h\uff71\uff82\uff72\uff8e\uff84\uff9e\\k\uff92\uff7d\\h\uff86\uff93\uff83\uff99";
			break;
		case NET_WALKER:
			ret[0] = "\\k\uff88\uff6f\uff84\\h\uff89\uff73\uff74\uff7c\uff76\uff71\uff99\uff76\uff85\uff72";
			ret[1] = "\\k\uff88\uff6f\uff84\\h\uff89\uff73\uff74\uff7c\uff76\uff71\uff99\uff79\uff85\uff72";
			break;
		case BLACK_BIRD:
			ret[0] = "\\h\uff7c\uff6f\uff7a\uff78\uff89\uff82\uff8a\uff9e\uff7b\uff66\uff93\uff82";
			ret[1] = "\\h\uff92\uff66\uff71\uff9c\uff7e\uff99\uff84\uff75\uff7f\uff6f\uff83\uff78\uff99";
			break;
		case UNKO_SLYME:
			ret[0] = "\\h\uff75\uff7f\uff99\uff8d\uff9e\uff77\uff7e\uff72\uff8c\uff9e\uff82\uff8d\uff72\uff77";
			ret[1] = "\\h\uff76\uff78\uff7c\uff9e\uff82\uff86\uff86\uff75\uff72\uff76\uff9e\uff73\uff82\uff99";
			break;
		case SUN:
			ret[0] = "\\h\uff72\uff82\uff93\\k\uff89\uff98\uff89\uff98";
			ret[1] = "\\h\uff7a\uff9e\uff77\uff79\uff9e\uff9d\uff85\uff94\uff82";
			break;
		case MERMAN:
			ret[0] = "\\h\uff8b\uff84\uff84\\k\uff73\uff90\uff73\uff7c\\h\uff89\\k\uff8a\uff70\uff8c";
			ret[1] = "\\h\uff78\uff81\uff76\uff97\uff83\uff9e\uff99\uff74\uff77\uff76\uff9e\uff78\uff7b\uff72";
			break;
		case SOMEIYOSHINO:
			ret[0] = "\\h\uff86\uff8e\uff9d\uff7b\uff9d\uff74\uff9d\uff79\uff9e\uff72\uff8b\uff9d\uff7c\uff6d";
			ret[1] = "\\h\uff96\uff78\uff71\uff99\\k\uff7b\uff78\uff97\\h\uff89\uff77";
			break;
		case WHITE_BIRD:
			ret[0] = "\\h\uff8f\uff6f\uff7c\uff9b\uff85\uff82\uff8a\uff9e\uff7b\uff66\uff93\uff82";
			ret[1] = "\\h\uff8f\uff8c\uff9e\uff7c\uff7d\uff77\uff9e\uff99";
			break;
		case EVIL_EYE:
			ret[0] = "\\h\uff75\uff7f\uff99\uff8d\uff9e\uff77\uff76\uff9e\uff9d\uff7a\uff73";
			ret[1] = "\\h\uff75\uff7f\uff99\uff8d\uff9e\uff77\\k\uff81\uff8a\uff9e\uff7c\uff98";
			break;
		case ASHURA:
			ret[0] = "\\h\uff83\uff84\uff76\uff75\uff76\uff9e\uff79\uff6f\uff7a\uff73\uff71\uff99";
			ret[1] = "\\k\uff71\uff7c\uff6d\uff97\\h\uff86\uff7c\uff76\uff78\uff85\uff7c";
			break;
		case SKULL_SOLDIER:
			ret[0] = "\\h\uff7c\uff6f\uff76\uff98\uff94\uff72\uff80\\k\uff8e\uff88";
			ret[1] = "\\k\uff7d\uff79\uff99\uff84\uff9d\\h\uff84\uff8a\uff8d\uff9e\uff6f\uff76\uff78";
			break;
		case DHARMA:
			ret[0] = "\\h\uff80\uff9e\uff99\uff8f\uff7b\uff9d";
			ret[1] = "\\h\uff7a\uff9b\uff8a\uff9e\uff85\uff72";
			break;
		case BLIZZARD:
			ret[0] = "\\h\uff7a\uff75\uff6f\uff80\uff93\uff89\uff7c\uff76\uff78\uff81\uff86\uff7c\uff85\uff72";
			ret[1] = "\\h\uff74\uff93\uff89\uff8a\uff7a\uff75\uff97\uff7e\uff83\uff80\uff8d\uff9e\uff99";
			break;
		case GOD_OF_THUNDER:
			ret[0] = "\\h\uff76\uff90\uff85\uff98\uff66\uff71\uff94\uff82\uff99\uff71\uff7c\uff9e\uff9d";
			ret[1] = "\\h\uff8f\uff80\uff9e\uff7a\uff84\uff9e\uff93";
			break;
		case KENTAURS:
			ret[0] = "\\h\uff76\uff8a\uff9d\uff7c\uff9d\uff76\uff9e\\k\uff73\uff8f\\h\uff89\\k\uff75\uff6f\uff7b\uff9d";
			ret[1] = "\\h\uff79\uff98\uff76\uff9e\uff7c\uff9e\uff90\uff86\uff72\uff80\uff72";
			break;
		case BLUE_ANGEL:
			ret[0] = "\\h\uff83\uff9d\uff7c\uff86\uff85\uff98\uff80\uff76\uff6f\uff80\uff76\uff9e";
			ret[1] = "\\h\uff90\uff80\uff92\uff76\uff9e\uff9c\uff99\uff78\uff83\uff85\uff9a\uff83\uff85\uff72";
			break;
		case GUS_CLOUD:
			ret[0] = "\\h\uff76\uff88\uff9d\uff7e\uff72\\k\uff76\uff9e\uff7d\\h\uff89\uff76\uff80\uff8f\uff98";
			ret[1] = "\\h\uff8b\uff7c\uff9e\uff6e\uff73\uff86\uff96\uff78\uff93\uff74\uff99";
			break;
		case NYOKKI:
			ret[0] = "\\h\uff7c\uff9e\uff98\uff77\uff83\uff9e\uff73\uff7a\uff9e\uff78\\k\uff80\uff79\uff89\uff7a";
			ret[1] = "\\h1\uff86\uff6e\uff6f\uff77!!";
			break;
		case MAGNET_EYE:
			ret[0] = "\\h\uff91\uff7f\uff9e\uff78\uff7e\uff72\uff8f\uff8e\uff73\uff7a\uff73\uff79\uff9e\uff77";
			ret[1] = "\\h\uff84\uff72\uff73\uff71\uff97\uff80\uff85\uff7a\uff7a\uff9b\uff90";
			break;
		case POCALIS:
			ret[0] = "\\h\uff90\uff7d\uff9e\uff84\\k\uff72\uff75\uff9d\\h\uff89\uff76\uff80\uff8f\uff98";
			ret[1] = "\\h\uff8b\uff84\uff89\uff80\uff72\uff74\uff77\uff86\uff81\uff76\uff72";
			break;
		case GHOST_KNIGHT:
			ret[0] = "\\h\uff7c\uff7c\uff83\uff85\uff75\uff7c\uff6d\uff7c\uff9e\uff9d\uff86\uff82\uff78\uff7d";
			ret[1] = "\\h\uff81\uff76\uff82\uff9e\uff78\uff84\uff7b\uff91\uff79\uff76\uff9e\uff7d\uff99";
			break;
		case PANIC_BIRD:
			ret[0] = "\\h\uff84\uff9e\uff73\uff7c\uff83\uff72\uff72\uff76\uff9c\uff76\uff97\uff85\uff72";
			ret[1] = "\\h\uff80\uff9e\uff76\uff97\uff84\uff86\uff76\uff78\uff8a\uff7c\uff99\uff9d\uff80\uff9e";
			break;
		case YELLOW_DRAGON:
			ret[0] = "\\h\uff84\uff83\uff93\uff7d\uff8a\uff9e\uff94\uff72\\k\uff84\uff9e\uff97\uff7a\uff9e\uff9d";
			ret[1] = "\\h\uff8c\uff9a\uff99\uff84\\k\uff8b\uff9e\uff98\uff8b\uff9e\uff98\\h\uff7d\uff99";
			break;
		case TROLL:
			ret[0] = "\\h\uff71\uff80\uff8f\uff8a\uff9c\uff99\uff72\uff76\uff9e\uff81\uff76\uff97\uff93\uff81";
			ret[1] = "\\h\uff7c\uff6d\uff7c\uff6e\uff78\uff8a\\k\uff80\uff9d\uff8e\uff9f\uff8e\uff9f";
			break;
		case WIZARD:
			ret[0] = "\\h\uff9c\uff99\uff72\uff7a\uff84\uff66\uff76\uff9d\uff76\uff9e\uff74\uff83\uff72\uff99";
			ret[1] = "\\h\uff83\uff9e\uff93\uff7c\uff9e\uff6f\uff7a\uff73\uff98\uff6e\uff78\uff8a\uff85\uff72";
			break;
		case DWARF:
			ret[0] = "\\h\uff93\uff98\uff86\uff8b\uff7f\uff91\uff7a\uff8b\uff9e\uff84";
			ret[1] = "\\h\uff81\uff6f\uff7b\uff72\uff75\uff6f\uff7b\uff9d";
			break;
		case UNICORN:
			ret[0] = "\\h\uff83\uff9e\uff9d\uff7e\uff82\uff89\uff72\uff6f\uff76\uff78\uff7c\uff9e\uff6d\uff73";
			ret[1] = "\\h\uff74\uff76\uff9e\uff75\uff76\uff9e\\k\uff72\uff94\uff97\uff7c\uff72";
			break;
		case MUDDY_PUPPET:
			ret[0] = "\\h\uff85\uff7e\uff9e\uff76\uff73\uff7a\uff9e\uff72\uff83\uff72\uff99";
			ret[1] = "\\h\uff8e\uff9d\uff86\uff9d\uff86\uff72\uff7c\uff8a\uff85\uff72";
			break;
		case HELL_MUSH:
			ret[0] = "\\h\uff7c\uff9e\uff7a\uff9e\uff78\uff89\uff7c\uff6e\uff78\uff96\uff73\\k\uff77\uff89\uff7a";
			ret[1] = "\\h\uff93\uff73\uff84\uff9e\uff78\uff89\uff8e\uff73\uff7c\uff66\uff84\uff8a\uff9e\uff7d";
			break;
		case BLAZE_HORSE:
			ret[0] = "\\h\uff93\uff74\uff99\\k\uff73\uff8f";
			ret[1] = "\\h\uff71\uff82\uff72\uff89\uff83\uff9e\uff8b\uff6f\uff7c\uff86\uff8a\uff7c\uff99";
			break;
		case ROOT_EYE:
			ret[0] = "\\h\uff77\uff76\uff97\uff84\uff9e\uff78\uff98\uff82\uff7c\uff80\uff88\uff6f\uff7a";
			ret[1] = "\\h\uff84\uff9e\uff78\uff98\uff82\uff7b\uff9a\uff80\uff77\uff8a\uff76\uff9a\uff80";
			break;
		case INNER_SLYME:
			ret[0] = "\\h\uff8b\uff77\uff7a\uff93\uff98\uff89\\k\uff7d\uff97\uff72\uff91";
			ret[1] = "\\h\uff80\uff8d\uff9e\uff85\uff78\uff83\uff932\uff76\uff8a\uff72\uff77\uff99";
			break;
		case TORTLER:
			ret[0] = "\\k\uff90\uff6d\uff70\uff80\uff9d\uff84\uff76\uff9e\uff92";
			ret[1] = "\\k\uff76\uff9c\uff70\uff8a\uff9e\uff9d\uff76\uff9e\uff70\uff6f!";
			break;
		case TORNE:
			ret[0] = "\\h\uff76\uff7e\uff9e\uff66\uff8f\uff84\uff6f\uff80\uff71\uff7c\uff9e\uff9d";
			ret[1] = "\\h\uff8a\uff80\uff9e\uff76\uff8a\uff90\uff7d\uff8e\uff9e\uff97\uff7c\uff72";
			break;
		case SKY_DRAGON:
			ret[0] = "\\h\uff85\uff86\uff76\uff66\uff71\uff82\uff92\uff99\uff84";
			ret[1] = "\\h\uff88\uff76\uff9e\uff72\uff66\uff76\uff85\uff74\uff83\uff78\uff9a\uff99";
			break;
		case MANDRAGORA:
			ret[0] = "\\h\uff81\uff76\uff82\uff9e\uff78\uff84\\k\uff77\uff9e\uff6c\uff70\\h\uff6f\uff83\uff72\uff73";
			ret[1] = "\\h\uff86\uff9d\uff7c\uff9e\uff9d";
			break;
		case DEATH_SCORPION:
			ret[0] = "\\h\uff7c\uff9e\uff7a\uff9e\uff78\uff86\uff96\uff78\uff72\uff99\\k\uff7b\uff7f\uff98";
			ret[1] = "\\h\uff76\uff9d\uff8e\uff9f\uff73\uff85\uff84\uff9e\uff86\uff82\uff76\uff9c\uff9a\uff99";
			break;
		case DAGON:
			ret[0] = "\\h\uff8b\uff84\uff82\uff92\uff89\uff75\uff75\\k\uff80\uff9e\uff7a";
			ret[1] = "\\h\uff74\uff93\uff89\uff66\uff8f\uff99\uff89\uff90\uff86\uff7d\uff99";
			break;
		case UNDINE:
			ret[0] = "\\h\uff90\uff7d\uff9e\uff89\uff92\uff76\uff9e\uff90";
			ret[1] = "\\h\uff86\uff9d\uff79\uff9e\uff9d\uff76\uff9e\uff77\uff97\uff72";
			break;
		case GRAY:
			ret[0] = "\\h\uff85\uff7f\uff9e\uff89\uff8c\uff95\uff73\uff8c\uff9e\uff6f\uff80\uff72";
			ret[1] = "\\k\uff78\uff97\uff79\uff9e\\h\uff86\uff7c\uff76\uff90\uff74\uff85\uff72";
			break;
		case FIRE_GOLEM:
			ret[0] = "\\h\uff88\uff82\\k\uff74\uff88\uff99\uff77\uff9e\uff70\\h\uff83\uff9e\uff73\uff7a\uff9e\uff78";
			ret[1] = "\\h\uff93\uff74\uff82\uff77\uff99\uff8f\uff83\uff9e\uff71\uff8a\uff9e\uff9a\uff99";
			break;
		case SHEEPMAN:
			ret[0] = "\\h\uff8b\uff84\uff84\\k\uff8b\uff82\uff7c\uff9e\\h\uff89\\k\uff8a\uff70\uff8c";
			ret[1] = "\\h\uff75\uff8b\uff99\uff88\uff76\uff9e\uff7d\uff77";
			break;
		case DEAD_BODY:
			ret[0] = "\\h\uff7c\uff9d\uff83\uff9e\uff76\uff97\uff80\uff9e\uff72\uff8c\uff9e\uff80\uff82";
			ret[1] = "\\h\uff7f\uff9a\uff85\uff89\uff86\uff73\uff7a\uff9e\uff78\uff76\uff97\uff7a\uff9c\uff72";
			break;
		case ONI_BABA:
			ret[0] = "\\h\uff72\uff76\uff98\uff78\uff99\uff6f\uff80\\k\uff8a\uff9e\uff8a\uff9e\uff67";
			ret[1] = "\\h\uff75\uff72\uff76\uff79\uff83\uff77\uff83\\k\uff78\uff9e\uff7b\uff98";
			break;
		case BERONGA:
			ret[0] = "\\h\uff85\uff76\uff9e\uff72\uff7c\uff80\uff83\uff9e\\k\uff8d\uff9e\uff9b\uff8d\uff9e\uff9b";
			ret[1] = "\\h\uff85\uff9d\uff80\uff9e\uff76\uff90\uff7d\uff9e\uff6f\uff8e\uff9f\uff72";
			break;
		case DANCING_BABY:
			ret[0] = "\\h\uff75\uff84\uff9e\uff99\uff89\uff80\uff9e\uff72\uff7d\uff77\uff6f\uff7a";
			ret[1] = "\\h\uff7e\uff72\uff7a\uff9e6\uff76\uff79\uff9e\uff82";
			break;
		case GIJIZO:
			ret[0] = "\\h\uff86\uff7e\uff93\uff89\uff89\uff75\uff7c\uff9e\uff7f\uff9e\uff73\uff7b\uff9d";
			ret[1] = "\\k\uff8c\uff9f\uff98\uff70\uff7d\uff9e\\h\uff75\uff7f\uff85\uff74\uff93\uff89";
			break;
		case DRAGON_RIDER:
			ret[0] = "\\k\uff84\uff9e\uff97\uff7a\uff9e\uff9d\\h\uff66\uff71\uff94\uff82\uff99";
			ret[1] = "\\h\uff76\uff9e\uff72\uff7a\uff82\uff89\uff77\uff7c";
			break;
		case BIG_SLUG:
			ret[0] = "\\h\uff96\uff78\uff7f\uff80\uff9e\uff6f\uff80\uff85\uff92\uff78\uff7c\uff9e";
			ret[1] = "\\h\uff83\uff9d\uff8c\uff9f\uff97\uff83\uff9e\uff80\uff8d\uff9e\uff99\uff84\uff72\uff72";
			break;
		case BABY_SATAN:
			ret[0] = "\\h\uff72\uff81\uff75\uff73\uff8f\uff75\uff73\uff89\uff7a\uff84\uff9e\uff93";
			ret[1] = "\\h\uff7c\uff76\uff7c\uff64\uff7f\uff89\uff9c\uff98\uff86\uff8a\uff96\uff9c\uff72";
			break;
		case MASK:
			ret[0] = "\\h\uff84\uff83\uff93\uff82\uff96\uff72\uff89\uff9b\uff72\uff86\uff96\uff98\uff64";
			ret[1] = "\\h\uff84\uff9e\uff7a\uff8f\uff83\uff9e\uff93\uff75\uff6f\uff83\uff78\uff99";
			break;
		case PUDDING_SLYME:
			ret[0] = "\\k\uff76\uff97\uff92\uff99\\h\uff89\uff76\uff76\uff6f\uff80\\k\uff7d\uff97\uff72\uff91";
			ret[1] = "\\k\uff81\uff6a\uff98\uff70\\h\uff93\uff89\uff6f\uff83\uff83\\k\uff77\uff6d\uff70\uff84";
			break;
		case GENIE:
			ret[0] = "\\k\uff97\uff9d\uff8c\uff9f\\h\uff66\uff7a\uff7d\uff99\uff84\uff71\uff97\uff9c\uff9a\uff83";
			ret[1] = "\\h\uff85\uff86\uff93\uff7c\uff85\uff72\uff83\uff9e\uff77\uff74\uff83\uff72\uff78";
			break;
		case GREMLIN:
			ret[0] = "\\h\uff72\uff80\uff7d\uff9e\uff97\uff7d\uff9e\uff77\uff85\uff96\uff73\uff7e\uff72";
			ret[1] = "\\h\uff90\uff90\uff83\uff9e\uff7f\uff97\uff66\uff84\uff8c\uff9e";
			break;
		}
		
		// A new array is built on each call, so a caller holding the result shares it with no one.
		return ret;
	}
	
	/**
	 * Selects the entry in slot mIndex of whichever page is current when tapped. It reads
	 * mStartIndex at run time, so one callback per slot serves every page.
	 */
	private class ButtonCallback implements Runnable {
		private int mIndex;
		
		public ButtonCallback(int i){
			mIndex = i;
		}
		
		public void run() {
			mSelectEnemy = EnemyParamManager.getInstance().getParam(
					ENEMY.values()[mStartIndex + 1 + mIndex]);
			// OK is offered only when the selection differs from the bookmark, so selecting the
			// bookmarked enemy again leaves it disabled.
			mBtnOk.setEnable(!mSelectEnemy.enemy.equals(
					mStatus.getStatusBean().getBookmarkEnemy()));
		}
	}
	
	/**
	 * Single instance shared by the buy button; mPayment holds the last price set by open() and
	 * starts at 1 until setPayment is first called.
	 */
	private class BuyButtonCallback implements Runnable {
		private int mPayment = 1;
		public BuyButtonCallback() {
		}
		
		/**
		 * Returns this so the configured callback can be passed straight to GameButton.reset.
		 */
		public BuyButtonCallback setPayment(int payment) {
			mPayment = payment;
			return this;
		}
		
		public void run() {
			// With too little money nothing changes. Otherwise the price is deducted, one more
			// entry is unlocked, and the same page is laid out again, so the bought slot shows its
			// name and the buy button moves to the next locked slot, or to the next page once this
			// page is full.
			if(mStatus.getStatusBean().getMoney() >= mPayment) {
				mStatus.getStatusBean().addMoney(-mPayment);
				mStatus.getStatusBean().setBookNum(mStatus.getStatusBean().getBookNum() + 1);
				open(mStartIndex, false);
			}
		}
	}

}
