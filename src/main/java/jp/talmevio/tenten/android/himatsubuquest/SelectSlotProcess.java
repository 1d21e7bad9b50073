/*
 * Shows one row per save slot, each with a select button labelled with the level stored in that
 * slot's preferences and a delete button that must be pushed repeatedly before it clears the slot.
 * The constructor builds the buttons in pairs into mBtnList, and actionFunc, drawFunc and
 * onTouchFunc each walk that list, skipping disabled buttons. Selecting a slot disables every
 * button, starts MainActivity with the slot index and finishes this activity.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.ActionController;
import jp.talmevio.tenten.android.gamelib.BitmapInfo;
import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.gamelib.GameActivity;
import jp.talmevio.tenten.android.gamelib.GameParam;
import jp.talmevio.tenten.android.gamelib.GameProcess;

public class SelectSlotProcess extends GameProcess {

    private static final float BTN_START_X = 70f;
    private static final float BTN_START_Y = 60f;

    /**
     * Holds select and delete buttons alternately in slot order: index 2i is slot i's select
     * button and 2i+1 is its delete button.
     */
    private List<GameButton> mBtnList;

    public SelectSlotProcess(GameActivity activity) {
        super(activity);

        mBtnList = new ArrayList<GameButton>();

        for (int i = 0; i < MyConstants.SAVE_NUM; i++) {
            // Slot 0 uses the base preference file name and later slots append their index, so
            // slot 2 reads PREF_HIMATSUBU_QUEST2; CallbackDelete is given the same name so it
            // clears the matching file.
            String prefName = "PREF_HIMATSUBU_QUEST";
            if (i != 0) {
                prefName += i;
            }

            SharedPreferences pref = mGameActivity.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            // A slot that has never been saved has no level key, so its button shows Lv 0.
            int level = pref.getInt("PREF_KEY_STATUS_LEVEL",0);

            GameButton btn = new GameButton();
            // Rows are 50 units apart starting at y=60, so slot 1 sits at y=110; the callback
            // keeps the zero-based index i while the caption shows i+1.
            btn.reset(BTN_START_X, BTN_START_Y + i * 50f, true, 10,  "\\h\uFF8B\uFF8F\uFF89\uFF77\uFF9B\uFF78" + (i+1),  "Lv " + level, new CallbackSelect(i));

            mBtnList.add(btn);

            GameButton btnDel = new GameButton();

            // The delete button sits 50 units to the right of its select button and 12 above it,
            // and it receives both buttons so it can rewrite their captions after clearing.
            btnDel.reset(BTN_START_X + 50f, BTN_START_Y + i * 50f - 12f, false, 0,  "\\h\uFF77\uFF9B\uFF78" + (i+1) + "\uFF66\uFF79\uFF7D ",  "\\h\uFF71\uFF849\\k\uFF80\uFF6F\uFF8C\uFF9F", new CallbackDelete(prefName, btn, btnDel));

            mBtnList.add(btnDel);
        }
    }


	/**
	 * GameParamの取得
	 */
	@Override
	protected GameParam getGameParamFunc(){
		GameParam ret = GameParam.createDefaultParam();

		ret.setFps(30);
		ret.setGameWidth(MyConstants.GAME_WIDTH);
		ret.setGameHeight(MyConstants.GAME_HEIGHT);

        ret.setFontBitmapId(R.drawable.okd_font12);

        // The font bitmap is registered in the bitmap info table under the same resource id that
        // setFontBitmapId points at.
        ret.getBitmapInfoTable().put(R.drawable.okd_font12, new BitmapInfo(R.drawable.okd_font12, 256, 256, 192, 192, 12, 12));

		return ret;
	}

	/////////////////////////////////////////////////////////////////////////////
	// ライフサイクル
	/**
	 * ゲーム開始時に呼ばれます。
	 */
	@Override
	public void gameStartAction(){
	}
	/**
	 * ゲーム停止時に呼ばれます。
	 */
	@Override
	public void gameStopAction(){
	}
	/**
	 * ゲームの更新処理を行います。
	 */
	@Override
	protected void actionFunc(ActionController ac) {

        // Only enabled buttons are updated; once a slot is chosen every button is disabled, so
        // none of them act again.
        for (GameButton btn : mBtnList) {
            if (btn.isEnable()) {
                btn.action();
            }
        }

    }

	/**
	 * ゲームの描画処理を行います。
	 */
	@Override
	protected void drawFunc(DrawController dc) {
		// Clears the whole game area to opaque black before the buttons are drawn in list order.
		dc.fillRect(0f, 0f, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT,	0f, 0f, 0f, 1f);

        for (GameButton btn : mBtnList) {
            if (btn.isEnable()) {
                btn.draw(dc);
            }
        }

    }

    @Override
    protected void onTouchFunc(MotionEvent event, float gameX, float gameY) {
        // Only ACTION_DOWN is handled; moves and releases are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                boolean isPush = false;

                for (GameButton btn : mBtnList) {
                    if (btn.isEnable()) {
                        // The non-short-circuit |= calls touch on every enabled button even after
                        // one has returned true, and the sound below plays once no matter how many
                        // buttons returned true.
                        isPush |= btn.touch(gameX, gameY);
                    }
                }

                if (isPush) {
                    Global.getInstance().getSoundManager().playSound(R.raw.se_maoudamashii_system37);
                }

                break;
        }
    }

    /**
     * Callback for a slot's select button; it carries the zero-based slot index.
     */
    private class CallbackSelect implements Runnable{
        int mIndex;

        public CallbackSelect(int index) {
            mIndex = index;
        }

        @Override
        public void run() {
            // Disabling every button first keeps further touches, updates and drawing from
            // reaching them while the activity finishes.
            for (GameButton b : mBtnList) {
                b.setEnable(false);
            }

            Intent intent = new Intent(mGameActivity, MainActivity.class);
            // With CLEAR_TOP, any activities above an existing MainActivity in the task are closed
            // instead of a second one being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The slot is passed as a zero-based index from 0 to SAVE_NUM-1 under the key
            // INTENT_KEY_SLOT_NO.
            intent.putExtra("INTENT_KEY_SLOT_NO", mIndex);
            mGameActivity.startActivity(intent);
            mGameActivity.finish();

        }
    }


    /**
     * Callback for a delete button: it counts down presses and wipes the slot's preference file on
     * the last one.
     */
    private class CallbackDelete implements Runnable{
        String mPrefName;
        GameButton mTargetButton;
        GameButton mSelfButton;
        /**
         * Presses remaining before the slot is cleared; it starts at 9 and stays at 0 after
         * clearing, after which run does nothing.
         */
        int mPushCnt;

        public CallbackDelete(String prefName, GameButton targetButton, GameButton selfButton) {
            mPrefName = prefName;
            mTargetButton = targetButton;
            mSelfButton = selfButton;

            mPushCnt = 9;
        }

        @Override
        public void run() {

            // The slot is cleared only after the button has been pushed enough times
            if (mPushCnt > 0) {
                // For example, the first press drops the count to 8 and relabels the button with
                // 8, and the ninth press reaches 0 and clears the slot.
                mPushCnt--;
                if (mPushCnt <= 0) {
                    // Mode 0 is the same value as Context.MODE_PRIVATE, which was used when the
                    // file was read.
                    SharedPreferences pref = mGameActivity.getSharedPreferences(mPrefName,0);

                    SharedPreferences.Editor e = pref.edit();
                    e.clear();
                    // commit writes the cleared file synchronously before the captions are
                    // changed.
                    e.commit();

                    // The select button now shows the level that an empty slot reads as.
                    mTargetButton.updateCaption2("Lv 0");
                    mSelfButton.updateCaption2("\\h\uFF77\uFF74\uFF8F\uFF7C\uFF80");

                } else {
                    mSelfButton.updateCaption2("\\h\uFF71\uFF84" + mPushCnt + "\\k\uFF80\uFF6F\uFF8C\uFF9F");
                }

            }
        }
    }
}
