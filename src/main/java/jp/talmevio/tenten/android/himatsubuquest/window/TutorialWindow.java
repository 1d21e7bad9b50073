/*
 * Shows a seven-page tutorial overlay. draw paints a dimmed backdrop, the page chosen by
 * mPageIndex, a page counter and whichever buttons are enabled, and action and touch forward to
 * those same enabled buttons. Back and Next move mPageIndex and call updateButton, which enables
 * each group of buttons only on the pages that use it. Topic buttons fill the shared mInfo rows,
 * which the second and third pages print, and a touch that hits no button empties them. Enabled
 * flags are assigned only in updateButton, so open has to run before the window is drawn or
 * touched.
 */
package jp.talmevio.tenten.android.himatsubuquest.window;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.himatsubuquest.GameButton;
import jp.talmevio.tenten.android.himatsubuquest.Global;
import jp.talmevio.tenten.android.himatsubuquest.MyConstants;
import jp.talmevio.tenten.android.himatsubuquest.R;

/**
 * Keeps the window manager passed to the constructor only so the Finish button can ask it to
 * close.
 */
public class TutorialWindow implements GameWindow {
	private WindowManager mWindowManager;
	/**
	 * Set by open and cleared by close. isOpen reports it, while draw, action and touch do not
	 * read it.
	 */
	private boolean mOpenFlg;

	/**
	 * Page count. mPageIndex stays within 0..MAX_PAGE-1, which matches the seven cases in draw,
	 * and this value is also the divisor shown in the page counter.
	 */
	private static final int MAX_PAGE = 7;
	/**
	 * Zero-based current page. The Back and Next handlers move it by one inside its bounds, and
	 * open resets it to 0.
	 */
	int mPageIndex;
	/**
	 * Text rows shared between the topic buttons that write them and drawPage2 and drawPage3,
	 * which print every row. Each handler clears all rows first, so text from an earlier, longer
	 * topic does not linger under a shorter one.
	 */
	String[] mInfo;
	/**
	 * Row capacity of mInfo. The longest topic handler writes indexes 0 through 6, so a value
	 * below 7 would make that handler throw ArrayIndexOutOfBoundsException.
	 */
	private static int INFO_LINE_NUM = 7;

	/**
	 * Left and top of the bottom button row: Back, Next and Finish sit at x 20, 80 and 140 on y
	 * 245. The status buttons are also placed by offsets from this point, which puts them at y 25
	 * and 45.
	 */
	private static final float BTN_START_X = 20;
	private static final float BTN_START_Y = 245;
	/**
	 * Default text scale, glyph advance and row step. They are passed as drawString's ratio and
	 * interval, and HEIGHT spaces consecutive rows.
	 */
	private static final float RATIO = 0.8f;
	private static final float INTERVAL = 8;
	private static final float HEIGHT = 10;
	/**
	 * Smaller text variant, used for the topic rows on the third page and for one credit line on
	 * the last page.
	 */
	private static final float RATIO_S = 0.7f;
	private static final float INTERVAL_S = 7;
	private static final float HEIGHT_S = 9;
	private static final float BLOCK_INTERVAL = 10;

	/**
	 * Holds every button in drawing and touch order. action, draw and touch loop over this list
	 * and skip disabled entries, so a button that is not added here is never drawn or hit.
	 */
	List<GameButton> mBtnList;
	GameButton mBtnBack;
	GameButton mBtnNext;
	GameButton mBtnFinish;
	GameButton mBtnInfoLife;
	GameButton mBtnInfoEquip;
	GameButton mBtnInfoLevelPt;
	GameButton mBtnInfoAbility;
	GameButton mBtnStatusPower;
	GameButton mBtnStatusSpeed;
	GameButton mBtnStatusStrength;
	GameButton mBtnStatusIntelligence;
	GameButton mBtnStatusLucky;

	public TutorialWindow(WindowManager windowManager) {
		mWindowManager = windowManager;
		mOpenFlg = false;

		mPageIndex = 0;
		// The rows are filled with empty strings at once, so drawPage2 can call length() on
		// mInfo[0] before any topic button has run.
		mInfo = new String[INFO_LINE_NUM];
		clearInfo();

		mBtnList = new ArrayList<GameButton>();
		// Each button is set up through reset with a position, a false flag, a number, a label,
		// null and a handler Runnable. The navigation buttons use 4 for the number.
		mBtnBack = new GameButton();
		mBtnBack.reset(BTN_START_X, BTN_START_Y, false,
				4, "\\h\uff93\uff84\uff9e\uff99", null,
				new Runnable() {
					@Override
					public void run() {
						// The guard keeps mPageIndex from dropping below 0. On a real move, the
						// topic rows are cleared so they do not carry over to the new page, and
						// updateButton re-derives which buttons the new page shows.
						if (mPageIndex > 0) {
							mPageIndex -= 1;
							clearInfo();
							updateButton();
						}
					}
				});
		mBtnList.add(mBtnBack);
		mBtnNext = new GameButton();
		mBtnNext.reset(BTN_START_X + 60, BTN_START_Y, false,
				4, "\\h\uff82\uff77\uff9e\uff8d", null,
				new Runnable() {
					@Override
					public void run() {
						// Upper guard: at index 6, the seventh page, Next does nothing. For
						// example, from index 5 it moves to 6, and updateButton then disables
						// Next.
						if (mPageIndex < MAX_PAGE - 1) {
							mPageIndex += 1;
							clearInfo();
							updateButton();
						}
					}
				});
		mBtnList.add(mBtnNext);
		mBtnFinish = new GameButton();
		mBtnFinish.reset(BTN_START_X + 120, BTN_START_Y, false,
				4, "\\h\uff75\uff9c\uff99", null,
				new Runnable() {
					@Override
					public void run() {
						// Closing goes through the window manager instead of this window's own
						// close method.
						mWindowManager.close();
					}
				});
		mBtnList.add(mBtnFinish);

		// Four topic buttons, enabled only at page index 1. Life sits at (12, 85), and the other
		// three form a column at x 110 with y 85, 120 and 182. Each one replaces the rows that
		// drawPage2 prints.
		mBtnInfoLife = new GameButton();
		mBtnInfoLife.reset(12,
				85,
				false, 4, "\\k\uff97\uff72\uff8c", null,
				new Runnable() {
					@Override
					public void run() {
						// Clearing first leaves rows 2 through 6 empty, so only the two rows set
						// here carry text.
						clearInfo();
						mInfo[0] = "\\h\uff89\uff7a\uff98\\k\uff97\uff72\uff8c";
						mInfo[1] = "\\h0\uff86\uff85\uff99\uff84\\k\uff7d\uff80\uff70\uff84\\h\uff81\uff83\uff9d\uff86\uff93\uff84\uff9e\uff99";
					}
				});
		mBtnList.add(mBtnInfoLife);
		mBtnInfoEquip = new GameButton();
		mBtnInfoEquip.reset(12 + 98,
				85,
				false, 4, "\\h\uff7f\uff73\uff8b\uff9e",
				null, new Runnable() {
					@Override
					public void run() {
						clearInfo();
						mInfo[0] = "\\h\uff79\uff9e\uff9d\uff7b\uff9e\uff72\uff89\uff7f\uff73\uff8b\uff9e";
						mInfo[1] = "\\h\uff90\uff7e\uff83\uff9e\uff7a\uff73\uff86\uff6d\uff73\uff76\uff89\uff73";
						mInfo[2] = "\\h\uff80\uff83\uff93\uff89\uff85\uff72\uff83\uff9e\uff8d\uff9d\uff7a\uff73\uff76\uff89\uff73";
						mInfo[3] = "\\h\uff75\uff93\uff7b\uff8a\uff77\uff84\uff9e\uff73\\k\uff76\\h\uff86\uff74\uff72\uff77\uff6e\uff73";
						mInfo[4] = "\\h\uff7c\uff9e\uff6e\uff73\uff8c\uff9e\uff7b\uff8a\uff7c\uff6d\uff8b\uff9e\\k\uff76\\h\uff86\uff74\uff72\uff77\uff6e\uff73";
					}
				});
		mBtnList.add(mBtnInfoEquip);
		mBtnInfoLevelPt = new GameButton();
		mBtnInfoLevelPt.reset(
				12 + 98,
				120,
				false, 4, "\\kLv\uff8e\uff9f\uff72\uff9d\uff84", null,
				new Runnable() {
					@Override
					public void run() {
						// Rows 3 and 5 are set to empty strings, so the printed block has blank
						// rows between the written ones.
						clearInfo();
						mInfo[0] = "\\k\uff9a\uff8d\uff9e\uff99\uff71\uff6f\uff8c\uff9f\\h\uff7a\uff9e\uff84\uff86\uff9c\uff98\uff8c\uff98\uff76\uff89\uff73";
						mInfo[1] = "\\h\uff81\uff76\uff97\uff64\uff7d\uff8a\uff9e\uff94\uff7b\uff64\uff80\uff72\uff98\uff6e\uff78\uff64\uff76\uff7c\uff7a\uff7b\uff64";
						mInfo[2] = "\\h \uff73\uff9d\uff89\uff96\uff7b\uff895\uff7c\uff6d\uff99\uff72\uff76\uff9e\uff7f\uff9d\uff7b\uff9e\uff72\uff7d\uff99";
						mInfo[3] = "";
						mInfo[4] = "\\h\uff76\uff78\\k\uff7d\uff83\uff70\uff80\uff7d\\h\uff89\uff7c\uff6e\uff73\uff7b\uff72\uff8a\uff82\uff77\uff9e\uff89\\k\uff8d\uff9f\uff70\uff7c\uff9e";
						mInfo[5] = "";
					}
				});
		mBtnList.add(mBtnInfoLevelPt);
		mBtnInfoAbility = new GameButton();
		mBtnInfoAbility.reset(
				12 + 98,
				182,
				false, 4, "\\h\uff89\uff73\uff98\uff6e\uff78\uff81",
				null, new Runnable() {
					@Override
					public void run() {
						clearInfo();
						mInfo[0] = "\\h\uff7a\uff73\uff79\uff9e\uff77\\k\uff76";
						mInfo[1] = "\\h \uff83\uff77\uff86\uff71\uff80\uff74\uff99\\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff98\uff6e\uff73";
						mInfo[2] = "\\h\uff7c\uff6d\uff8b\uff9e\\k\uff76";
						mInfo[3] = "\\h \uff8c\uff9e\uff82\uff98\uff7a\uff73\uff79\uff9e\uff77\uff8d\uff89\uff80\uff72\uff7e\uff72";
						mInfo[4] = "\\h\uff77\uff84\uff9e\uff73\\k\uff76";
						mInfo[5] = "\\h \uff72\uff84\uff9e\uff73\uff7f\uff78\uff84\uff9e\uff64\uff76\uff72\uff8b\uff65\uff92\uff72\uff81\uff6d\uff73\uff98\uff82";
					}
				});
		mBtnList.add(mBtnInfoAbility);

		// Five status buttons, enabled only at page index 2, laid out in two rows from BTN_START.
		// The first row is at y 25 with x 10, 70 and 140, and the second at y 45 with x 40 and
		// 110. They pass 0 where the other buttons pass 4.
		mBtnStatusPower = new GameButton();
		mBtnStatusPower.reset(BTN_START_X - 10, BTN_START_Y - 220, false, 0,
				"\\h\uff81\uff76\uff97", null, new Runnable() {
					@Override
					public void run() {
						clearInfo();
						mInfo[0] = "\\h\uff81\uff76\uff97";
						mInfo[1] = " \\h\uff7a\uff73\uff79\uff9e\uff77\\k\uff76\\h\uff86\uff74\uff72\uff77\uff6e\uff73\uff61";
						mInfo[2] = " \\h\uff81\uff76\uff97\uff76\uff9e\uff80\uff76\uff72\uff8e\uff84\uff9e\uff64\uff8c\uff9e\uff77\uff89\uff7f\uff73\uff8b\uff9e\uff86\uff96\uff99";
						mInfo[3] = " \\h\uff7a\uff73\uff79\uff9e\uff77\\k\uff76\\h\uff7c\uff9e\uff6e\uff73\uff7c\uff6e\uff73\uff98\uff82\uff76\uff9e\uff80\uff76\uff78\uff85\uff99\uff61";
						mInfo[4] = " \\h";
						mInfo[5] = " \\h";
					}
				});
		mBtnList.add(mBtnStatusPower);

		mBtnStatusSpeed = new GameButton();
		mBtnStatusSpeed.reset(BTN_START_X - 10 + 60, BTN_START_Y - 220, false,
				0, "\\h\uff7d\uff8a\uff9e\uff94\uff7b", null, new Runnable() {
					@Override
					public void run() {
						clearInfo();
						mInfo[0] = "\\h\uff7d\uff8a\uff9e\uff94\uff7b";
						mInfo[1] = " \\h\uff77\uff84\uff9e\uff73\\k\uff76\\h\uff86\uff74\uff72\uff77\uff6e\uff73\uff61";
						mInfo[2] = " \\h\uff77\uff84\uff9e\uff73\\k\uff76\\h\uff8a\uff64\uff92\uff72\uff81\uff6d\uff73\uff98\uff82\uff64\uff76\uff72\uff8b\uff98\uff82\uff64";
						mInfo[3] = " \\k\uff8c\uff9f\uff9a\uff70\uff94\uff70\\h\uff89\uff72\uff84\uff9e\uff73\uff7f\uff78\uff84\uff9e\uff86\uff74\uff72\uff77\uff6e\uff73\uff7d\uff99\uff61";
						mInfo[4] = " \\h\uff72\uff84\uff9e\uff73\uff7f\uff78\uff84\uff9e\uff86\uff8a\uff7c\uff9e\uff6e\uff73\uff79\uff9e\uff9d\uff76\uff9e\uff71\uff98\uff64";
						mInfo[5] = " \\h\uff7f\uff89\uff7c\uff9e\uff6e\uff73\uff79\uff9e\uff9d\uff81\uff8a\uff8e\uff9e\uff73\uff78\uff9e\uff7a\uff9e\uff84\uff86\uff7a\uff84\uff85\uff99\uff61";
					}
				});
		mBtnList.add(mBtnStatusSpeed);
		mBtnStatusStrength = new GameButton();
		mBtnStatusStrength.reset(BTN_START_X - 10 + 130, BTN_START_Y - 220,
				false, 0, "\\h\uff80\uff72\uff98\uff6e\uff78", null,
				new Runnable() {
					@Override
					public void run() {
						// This is the only handler that fills all seven rows, down to mInfo[6], so
						// it sets the smallest size that mInfo can have.
						clearInfo();
						mInfo[0] = "\\h\uff80\uff72\uff98\uff6e\uff78";
						mInfo[1] = " \\h\uff7b\uff72\uff80\uff9e\uff72HP\uff86\uff74\uff72\uff77\uff6e\uff73\uff61";
						mInfo[2] = " \\h\uff7c\uff6d\uff8b\uff9e\\k\uff76\\h\uff86\uff74\uff72\uff77\uff6e\uff73\uff61";
						mInfo[3] = " \\h\uff80\uff72\uff98\uff6e\uff78\uff76\uff9e\uff80\uff76\uff72\uff8e\uff84\uff9e\uff64\uff8e\uff9e\uff73\uff78\uff9e\uff86\uff96\uff99";
						mInfo[4] = " \\h\uff7c\uff6d\uff8b\uff9e\\k\uff76\\h\uff7c\uff9e\uff6e\uff73\uff7c\uff6e\uff73\uff98\uff82\uff76\uff9e\uff80\uff76\uff78\uff85\uff99\uff61";
						mInfo[5] = " \\h\uff7c\uff6d\uff8b\uff9e\\k\uff76\\h\uff8a\uff64\uff83\uff77\uff76\uff97\uff89\uff8c\uff9e\uff82\uff98\uff7a\uff73\uff79\uff9e\uff77\uff89";
						mInfo[6] = " \\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff98\uff6e\uff73\uff66\uff79\uff72\uff79\uff9e\uff9d\uff7d\uff99\uff61";
					}
				});
		mBtnList.add(mBtnStatusStrength);
		mBtnStatusIntelligence = new GameButton();
		mBtnStatusIntelligence.reset(BTN_START_X - 10 + 30,
				BTN_START_Y - 220 + 20, false, 0, "\\h\uff76\uff7c\uff7a\uff7b", null,
				new Runnable() {
					@Override
					public void run() {
						clearInfo();
						mInfo[0] = "\\h\uff76\uff7c\uff7a\uff7b";
						mInfo[1] = " \\h\uff7f\uff9e\uff78\uff7e\uff72\uff7a\uff73\uff76\uff86\uff74\uff72\uff77\uff6e\uff73\uff61\uff7f\uff9e\uff78\uff7e\uff72\uff8c\uff9e\uff77\uff8a\uff64";
						mInfo[2] = " \\h\uff7a\uff73\uff79\uff9e\uff77\\k\uff76\\h+\uff76\uff7c\uff7a\uff7b\uff83\uff9e\\h\uff72\uff98\uff6e\uff78\uff76\uff9e\uff77\uff8f\uff99\uff61";
						mInfo[3] = " \\h\uff8f\uff8e\uff73\uff8e\uff9e\uff73\uff77\uff9e\uff6e\\k\uff76\\h\uff86\uff74\uff72\uff77\uff6e\uff73\uff61";
						mInfo[4] = " \\h\uff8f\uff8e\uff73\uff8e\uff9e\uff73\uff77\uff9e\uff6e\\k\uff76\\h\uff8a\uff83\uff77\uff89\uff8f\uff8e\uff73\uff7a\uff73\uff79\uff9e\uff77\uff86\uff96\uff99";
						mInfo[5] = " \\k\uff80\uff9e\uff92\uff70\uff7c\uff9e\\h\uff98\uff6e\uff73\uff66\uff79\uff72\uff79\uff9e\uff9d\uff7d\uff99\uff61";
					}
				});
		mBtnList.add(mBtnStatusIntelligence);
		mBtnStatusLucky = new GameButton();
		mBtnStatusLucky.reset(BTN_START_X - 10 + 100, BTN_START_Y - 220
				+ 20, false, 0, "\\h\uff73\uff9d\uff89\uff96\uff7b", null,
				new Runnable() {
					@Override
					public void run() {
						clearInfo();
						mInfo[0] = "\\h\uff73\uff9d\uff89\uff96\uff7b";
						mInfo[1] = " \\h\uff75\uff76\uff88\uff89\\k\uff84\uff9e\uff9b\uff6f\uff8c\uff9f\\h\uff98\uff82\uff86\uff74\uff72\uff77\uff6e\uff73\uff61";
						mInfo[2] = " \\k\uff78\uff98\uff83\uff68\uff76\uff99\uff8b\uff6f\uff84\\h\uff98\uff82\uff64\uff76\uff72\uff8b\uff98\uff82\uff86\uff74\uff72\uff77\uff6e\uff73\uff61";
						mInfo[3] = " \\h\uff83\uff77\uff76\uff9e\\k\uff8d\uff9f\uff6f\uff84\\h\uff86\uff85\uff99\uff76\uff78\uff98\uff82\uff86\uff74\uff72\uff77\uff6e\uff73\uff61";
						mInfo[4] = " \\h\uff7f\uff89\uff8e\uff76\uff64\uff73\uff9d\uff86\uff96\uff98\uff72\uff98\uff6e\uff78\uff76\uff9e\uff8d\uff9d\uff76\uff7d\uff99\\k\uff7d\uff77\uff99\\h\uff93";
						mInfo[5] = " \\h\uff7f\uff9d\uff7b\uff9e\uff72\uff7d\uff99\uff61";
					}
				});
		mBtnList.add(mBtnStatusLucky);
	}

	/**
	 * Starts from the first page on every open and calls updateButton, so the enabled flags match
	 * page index 0 before the first draw or touch.
	 */
	public void open() {
		mOpenFlg = true;
		mPageIndex = 0;
		updateButton();
	}

	@Override
	public boolean isOpen() {
		return mOpenFlg;
	}

	/**
	 * Only clears the flag. The page index and mInfo stay as they are until open resets the page.
	 */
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
		// Dims the whole screen at 0.7 alpha before the page is drawn. Pages five and six paint
		// over it with an opaque fill of their own.
		dc.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0, 0, 0, 0.7f);

		// Maps the zero-based index to the one-based drawPage methods. An index outside 0..6 would
		// draw no page content, only the dim layers, the counter and the buttons.
		switch (mPageIndex) {
		case 0:
			drawPage1(dc);
			break;
		case 1:
			drawPage2(dc);
			break;
		case 2:
			drawPage3(dc);
			break;
		case 3:
			drawPage4(dc);
			break;
		case 4:
			drawPage5(dc);
			break;
		case 5:
			drawPage6(dc);
			break;
		case 6:
			drawPage7(dc);
			break;
		default:
			break;
		}
		// A second dim band from y 225 down is laid over the page content, so the counter and the
		// bottom buttons sit on one darker strip.
		dc.fillRect(0, 225, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0, 0, 0, 0.7f);
		// The counter is shown one-based: index 2 yields "3 / 7".
		dc.drawString(R.drawable.okd_font12, 80, 230, INTERVAL,
				RATIO, "" + (mPageIndex + 1) + " / " + MAX_PAGE, 1f);

		// Buttons are drawn last so they stay above both the page and the bottom band.
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				b.draw(dc);
			}
		}
	}

	@Override
	public boolean touch(float x, float y) {
		// Uses |= rather than ||, so every enabled button still gets the touch after another one
		// has reported a hit.
		boolean ret = false;
		for (GameButton b : mBtnList) {
			if (b.isEnable()) {
				ret |= b.touch(x, y);
			}
		}
		// One sound plays per touch, even when several buttons report a hit. A touch that hits
		// nothing clears mInfo, which hides the topic text and, on the second page, its framed
		// panel.
		if (ret) {
			Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_system37);
		} else {
			clearInfo();
		}
		return ret;
	}

	/**
	 * Derives the enabled flags from mPageIndex alone: Back on indexes 1 to 6, Next on 0 to 5,
	 * topic buttons only on 1 and status buttons only on 2. Finish is not set here.
	 */
	private void updateButton() {
		mBtnBack.setEnable(mPageIndex > 0);
		mBtnNext.setEnable(mPageIndex < MAX_PAGE - 1);

		mBtnInfoLife.setEnable(mPageIndex == 1);
		mBtnInfoEquip.setEnable(mPageIndex == 1);
		mBtnInfoLevelPt.setEnable(mPageIndex == 1);
		mBtnInfoAbility.setEnable(mPageIndex == 1);
		mBtnStatusPower.setEnable(mPageIndex == 2);
		mBtnStatusSpeed.setEnable(mPageIndex == 2);
		mBtnStatusStrength.setEnable(mPageIndex == 2);
		mBtnStatusIntelligence.setEnable(mPageIndex == 2);
		mBtnStatusLucky.setEnable(mPageIndex == 2);
	}

	private void clearInfo() {
		// Writes "" rather than null into every row, because drawPage2 calls length() on mInfo[0]
		// and drawString receives each row.
		for (int i = 0; i < INFO_LINE_NUM; i++) {
			mInfo[i] = "";
		}
	}

	/**
	 * fillRect takes corner coordinates (left, top, right, bottom), then colour and alpha. The two
	 * panels span x 5–97.5 and 102.5–195, leaving a 5-unit gutter between them.
	 */
	private void drawPage1(DrawController dc) {
		dc.fillRect(5, 5,
				97.5f, 220, 0,
				255, 0, 0.3f);
		dc.fillRect(102.5f, 5,
				195, 220, 0, 255, 0,
				0.3f);
		// Text goes at fixed coordinates. The left panel's lines start at x 10 and 20, and the
		// right panel's at 107, just inside that panel's 102.5 edge.
		dc.drawString(R.drawable.okd_font12, 70, 20, INTERVAL,
				RATIO, "\\k\uff80\uff6f\uff8c\uff9f\\h\uff7f\uff73\uff7b", 1f);
		dc.drawString(R.drawable.okd_font12, 20, 50, INTERVAL,
				RATIO,
				"\\h\uff83\uff77\uff66\\k\uff80\uff6f\uff8c\uff9f\\h\uff7d\uff99\uff84\\k\uff7d\uff83\uff70\uff80\uff7d\\h\uff8b\uff6e\uff73\uff7c\uff9e", 1f);
		dc.drawString(R.drawable.okd_font12, 10, 100, INTERVAL,
				RATIO, "\\h\uff8b\uff80\uff9e\uff98\uff8d\uff72\uff84\uff9e\uff73", 1f);
		dc.drawString(R.drawable.okd_font12, 10, 120, INTERVAL,
				RATIO, "\\h\uff8b\uff80\uff9e\uff98\uff8d\uff7a\uff73\uff79\uff9e\uff77", 1f);
		dc.drawString(R.drawable.okd_font12, 107, 100,
				INTERVAL, RATIO, "\\h\uff90\uff77\uff9e\uff8d\uff72\uff84\uff9e\uff73", 1f);
		dc.drawString(R.drawable.okd_font12, 107, 120,
				INTERVAL, RATIO, "\\h\uff90\uff77\uff9e\uff8d\uff7a\uff73\uff79\uff9e\uff77", 1f);
	}

	/**
	 * The framed panel appears only once a topic button has written row 0. A white rectangle 0.25
	 * larger on each side, drawn behind the black one, leaves a thin outline.
	 */
	private void drawPage2(DrawController dc) {
		if (mInfo[0].length() > 0) {
			dc.fillRect(4.75f, 4.75f,
					195.25f, 72.25f, 1f, 1f, 1f, 0.8f);
			dc.fillRect(5, 5,
					195, 72, 0, 0, 0, 0.8f);
		}
		// Row i lands at y = 10 * i + 8, so rows 0 to 6 fall between 8 and 68, above the panel's
		// bottom edge at 72.
		for (int i = 0; i < mInfo.length; i++) {
			dc.drawString(R.drawable.okd_font12, 8,
					HEIGHT * i + INTERVAL,
					INTERVAL, RATIO, mInfo[i], 1f);
		}
	}

	/**
	 * Uses the same outlined panel style as the second page, but it runs the full height down to
	 * 217 and is drawn whether or not any topic is chosen.
	 */
	private void drawPage3(DrawController dc) {
		dc.fillRect(4.75f, 4.75f,
				195.25f, 217.25f, 1f, 1f, 1f, 0.8f);
		dc.fillRect(5, 5,
				195, 217, 0, 0, 0, 0.8f);
		dc.drawString(R.drawable.okd_font12, 8,
				8,
				INTERVAL, RATIO,
				"\\h\uff76\uff78\\k\uff7d\uff83\uff70\uff80\uff7d\\h\uff89\uff7a\uff73\uff76", 1f);
		// Rows use the smaller variant at y = 9 * i + 65, which places them from 65 to 119, below
		// the status buttons at y 25 and 45.
		for (int i = 0; i < mInfo.length; i++) {
			dc.drawString(R.drawable.okd_font12, 8,
					HEIGHT_S * i + 65,
					INTERVAL_S, RATIO_S, mInfo[i], 1f);
		}
	}

	/**
	 * Draws a fixed list of lines stepped down by baseY. The heading is at 8, a double step
	 * reaches 28, and the sixteen lines that follow are 10 apart, ending at 178.
	 */
	private void drawPage4(DrawController dc) {
		dc.fillRect(4.75f, 4.75f,
				195.25f, 217.25f, 1f, 1f, 1f, 0.8f);
		dc.fillRect(5, 5,
				195, 217, 0, 0, 0, 0.8f);

		float baseX = 8;
		float baseY = 8;

		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h\uff7f\uff9e\uff78\uff7e\uff72\uff89\uff71\uff72\uff7c\uff6e\uff73", 1f);
		baseY += HEIGHT; baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h   \uff8b \uff82\uff96\uff72:\uff7a\uff75\uff98\uff64\uff7c\uff9e\uff92\uff9d\uff64\uff94\uff90", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h     \uff96\uff9c\uff72:\uff90\uff7d\uff9e", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h \uff90\uff7d\uff9e \uff82\uff96\uff72:\uff8b\uff64\uff8f", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h     \uff96\uff9c\uff72:\uff7a\uff75\uff98\uff64\uff7c\uff9e\uff92\uff9d\uff64\uff83\uff9e\uff9d\uff77", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h \uff7a\uff75\uff98 \uff82\uff96\uff72:\uff90\uff7d\uff9e\uff64\uff7c\uff9e\uff92\uff9d", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h     \uff96\uff9c\uff72:\uff8b\uff64\uff83\uff9e\uff9d\uff77", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h\uff7c\uff9e\uff92\uff9d \uff82\uff96\uff72:\uff90\uff7d\uff9e\uff64\uff83\uff9e\uff9d\uff77", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h     \uff96\uff9c\uff72:\uff8b\uff64\uff7a\uff75\uff98", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h\uff83\uff9e\uff9d\uff77 \uff82\uff96\uff72:\uff90\uff7d\uff9e\uff64\uff7a\uff75\uff98", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h     \uff96\uff9c\uff72:\uff7c\uff9e\uff92\uff9d", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h \uff8b\uff76\uff98 \uff82\uff96\uff72:\uff94\uff90", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h     \uff96\uff9c\uff72:\uff94\uff90\uff64\uff8f", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h  \uff94\uff90 \uff82\uff96\uff72:\uff8b\uff76\uff98", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h     \uff96\uff9c\uff72:\uff8b\uff64\uff8b\uff76\uff98\uff64\uff8f", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h   \uff8f \uff82\uff96\uff72:\uff8b\uff76\uff98\uff64\uff94\uff90", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h     \uff96\uff9c\uff72:\uff90\uff7d\uff9e", 1f);
		baseY += HEIGHT;
	}

	private void drawPage5(DrawController dc) {
		// An opaque black fill replaces the dimmed backdrop, so the pictures drawn next are not
		// blended with the game view behind them.
		dc.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0f, 0f, 0f, 1f);

		float baseX = 4; float baseY = 8;

		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\k\uff7a\uff9b\uff7c\uff71\uff91", 1f);
		dc.drawTexture(R.drawable.house, 6, 10, 21, false, 1f);
		dc.drawTexture(R.drawable.field, 0,  90, 10, 100, 70, false, 1f);
		dc.drawTexture(R.drawable.boss, 0, 130, 40, true, 1f);
		dc.drawTexture(R.drawable.cage, 0, 134, 34, 32, 32, false, 0.7f);
		// The first text block starts at 8 + 75 = 83, below the pictures, and steps 10 per line
		// down to 113.
		baseY += 75;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\k\uff8c\uff68\uff70\uff99\uff84\uff9e\\h\uff7c\uff9e\uff6e\uff73\uff86\uff8a\\k\uff7a\uff9b\uff7c\uff71\uff91\\h\uff76\uff9e\uff71\uff98\uff64", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff8f\uff72\uff76\uff72\uff81\uff76\uff9e\uff73\uff7f\uff73\uff7b\uff83\uff9e\uff80\uff80\uff76\uff73\uff61", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff76\uff82\uff7a\uff84\uff76\uff9e\uff83\uff9e\uff77\uff9a\uff8a\uff9e\uff7a\uff73\uff8a\uff9d\uff89\uff7f\uff73\uff8b\uff9e\uff66", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff8b\uff84\uff71\uff7c\uff7b\uff77\uff86\uff83\uff86\uff72\uff9a\uff99\uff7a\uff84\uff76\uff9e\uff83\uff9e\uff77\uff99\uff61", 1f);

		// An absolute reset to 135 places the second section at a fixed y, no matter how many
		// lines come before it.
		baseY = 135;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\k\uff8d\uff9f\uff6f\uff84", 1f);
		// Seven enemy sprites in a row, at x = 10 + 24 * i (10, 34, up to 154), each 24 wide. The
		// first argument steps by 3, from 0 to 18.
		for (int i = 0; i < 7; i++) {
			dc.drawTexture(R.drawable.enemy, i * 3, 10 + 24 * i, baseY + 5, 24, 24, true, 1f);
		}
		// Text resumes at 135 + 30 = 165 and steps down to 215, which is just above the y 225 band
		// that draw lays over the page afterwards.
		baseY += 30;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff95\uff73\uff7c\uff6c\uff89\uff73\uff9d\uff84\uff64\uff83\uff77\uff89\uff82\uff96\uff7b\uff86\uff96\uff98\uff64", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff80\uff75\uff7c\uff80\uff83\uff77\uff76\uff9e\uff82\uff72\uff83\uff78\uff99\uff7a\uff84\uff76\uff9e\uff71\uff99\uff61", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff7a\uff73\uff79\uff9e\uff77\\k\uff76\uff64\\h\uff7c\uff6d\uff8b\uff9e\\k\uff76\uff64\\h\uff77\uff84\uff9e\uff73\\k\uff76\\h\uff86\uff64", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\k\uff8d\uff9f\uff6f\uff84\\h\uff89\uff89\uff73\uff98\uff6e\uff78\uff76\uff9e\uff8c\uff76\uff7b\uff9a\uff64\uff7f\uff73\uff8b\uff9e\uff84\uff89", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff71\uff72\uff7c\uff6e\uff73\uff86\uff96\uff98\uff64\uff7f\uff9e\uff78\uff7e\uff72\uff93\uff77\uff6e\uff73\uff76\uff7b\uff9a\uff99\uff61", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\k\uff8d\uff9f\uff6f\uff84\\h\uff8a\uff7c\uff9e\uff76\uff9d\uff76\uff9e\uff80\uff82\uff84\uff86\uff79\uff9e\uff99\uff61", 1f);
		baseY += HEIGHT;
	}

	private void drawPage6(DrawController dc) {
		// Uses the same opaque fill as the fifth page. The picture spans y 21 to 69, and the text
		// below starts at 8 + 65 = 73 and steps 10 per line down to 143.
		dc.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0f, 0f, 0f, 1f);

		float baseX = 4; float baseY = 8;

		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, "\\h\uff84\uff7c\uff6e\uff7c\uff82", 1f);
		dc.drawTexture(R.drawable.interior, 3, 25, 21, 150, 48, false, 1f);
		// This label is drawn after the texture that starts at (25, 21), so it lies on top of that
		// picture.
		dc.drawString(R.drawable.okd_font12, 41, 30,
				INTERVAL, RATIO, "\\k\uff7a\uff7a", 1f);
		baseY += 65;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff7c\uff9b\uff89\uff85\uff76\uff86\uff8a\uff84\uff7c\uff6e\uff7c\uff82\uff76\uff9e\uff71\uff98\uff64", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff83\uff77\uff89\uff7c\uff9e\uff6e\uff73\uff8e\uff73\uff66\uff74\uff82\uff97\uff9d\uff83\uff9e\uff77\uff99\uff61", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\hG\uff66\uff8a\uff97\uff73\uff84\uff71\uff97\uff80\uff85\uff83\uff77\uff76\uff9e\uff76\uff72\uff8e\uff73\uff7b\uff9a\uff99\uff61", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff76\uff72\uff8e\uff73\uff7b\uff9a\uff80\uff83\uff77\uff891\uff80\uff72\uff66\uff7e\uff9d\uff80\uff78\uff7c\uff83", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff7c\uff75\uff98\uff66\uff8a\uff7b\uff91\uff7a\uff84\uff83\uff9e\uff64\uff80\uff72\uff7c\uff6e\uff73\uff89\uff83\uff77\uff84\uff89", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff80\uff80\uff76\uff72\uff76\uff9e\uff95\uff73\uff98\uff86\uff85\uff99\uff61", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\h\uff80\uff72\uff7c\uff6e\uff73\uff89\uff83\uff77\uff8a\\k\uff8d\uff9f\uff6f\uff84\\h\uff86\uff93\uff85\uff98\uff94\uff7d\uff78\uff64", 1f);
		baseY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, baseX, baseY,
				INTERVAL, RATIO, " \\k\uff8d\uff9f\uff6f\uff84\\h\uff7c\uff9e\uff89\uff7a\uff73\uff76\uff93\\k\uff71\uff6f\uff8c\uff9f\\h\uff7d\uff99\uff61", 1f);
	}

	/**
	 * No panel or opaque fill is drawn, so the text sits on the 0.7 dim backdrop from draw. Groups
	 * of three lines are separated by HEIGHT plus 5: the title is at 20, and the groups start at
	 * 40, 75, 110 and 145, with the last line at 165.
	 */
	private void drawPage7(DrawController dc) {
		float cX = 5;
		float cY = 20;

		dc.drawString(R.drawable.okd_font12, 79, cY,
				INTERVAL, RATIO, "\\k\uff78\uff9a\uff7c\uff9e\uff6f\uff84", 1f);
		cY += HEIGHT; cY+= HEIGHT;
		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\h\uff7a\uff73\uff76\uff75\uff9d\uff64BGM", 1f);
		cY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\k \uff95\uff73\uff97\uff8e\uff9e8bit\uff7b\uff73\uff9d\uff84\uff9e\\h\uff7a\uff73\uff8e\uff9e\uff73 \uff7b\uff8f", 1f);
		cY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\k www.skipmore.com/sound/", 1f);
		cY += HEIGHT; cY += 5;

		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\h\uff7a\uff73\uff76\uff75\uff9d", 1f);
		cY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\h \uff8f\uff75\uff73\uff80\uff9e\uff8f\uff7c\uff72 \uff7b\uff8f", 1f);
		cY += HEIGHT;
		// Only this line uses an advance of 6, a scale of 0.68 and a 3-unit indent, so its text
		// runs narrower than the lines around it.
		dc.drawString(R.drawable.okd_font12, cX + 3, cY,
				6, 0.68f, "\\k maoudamashii.jokersounds.com/", 1f);
		cY += HEIGHT; cY += 5;

		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\h\uff8a\uff72\uff79\uff72\uff76\uff9e\uff7f\uff9e\uff73", 1f);
		cY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\h sample_artist", 1f);
		cY += HEIGHT;
		// Uses the small spacing and scale, the same variant as the third page's rows.
		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL_S, RATIO_S, "\\k twitter.com/sample_artist", 1f);
		cY += HEIGHT; cY += 5;

		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\h\uff76\uff72\uff8a\uff82", 1f);
		cY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\h sample_dev", 1f);
		cY += HEIGHT;
		dc.drawString(R.drawable.okd_font12, cX, cY,
				INTERVAL, RATIO, "\\k dev.example/", 1f);
		cY += HEIGHT;
	}
}
