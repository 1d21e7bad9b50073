/*
 * Renders the player's status screen and builds share links from a StatusBean that is created with
 * the Activity. The constructor creates the bean first, then routes the saved weapon and armor
 * through changeWeapon and changeArmor. Those two methods keep the bean, the equipped parameter
 * fields and the cached equipment labels in step. draw reads that state every frame and paints
 * bordered panels plus two columns of labels and numbers through a DrawController. The three tweet
 * methods read the same state, plus the save slot and a seconds counter from the Global singleton,
 * and return a tweet-intent URL whose text is percent-encoded as UTF-8.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.app.Activity;
import android.util.Log;

import java.net.URLEncoder;

import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.gamelib.OkdString;

public class Status {
    /**
     * INTERVAL and RATIO are passed to every text and number call in draw. The horizontal offsets
     * there are multiples of INTERVAL: 16.4 is two steps, 32.8 four, 41 five, 49.2 six, 57.4
     * seven, and RIGHT_TITLE_WIDTH 65.6 eight.
     */
    private static final float INTERVAL = 8.2f;
    /**
     * HEIGHT is the vertical step between rows in draw. Starting at y 98, the fourth row sits at
     * 98 + 3 × 10.5 = 129.5.
     */
    private static final float HEIGHT = 10.5f;
    private static final float RATIO = 0.9f;
    private static final float RIGHT_TITLE_WIDTH = 65.6f;
    private static final OkdString OKD_STR_PLAY_TIME = new OkdString("ﾌﾟﾚｰ\\hｼﾞｶﾝ");
    private static final OkdString OKD_STR_NEXT_LEVEL = new OkdString("\\h ﾂｷﾞﾉ\\kﾚﾍﾞﾙ\\hﾏﾃﾞ");
    private static final OkdString OKD_STR_MAX_DISTANCE = new OkdString("\\hｻｲｺｳﾄｳﾀﾂ");
    private static final OkdString OKD_STR_KILL_NUM = new OkdString("\\hﾀｵｼﾀﾃｷ");

    private static final OkdString OKD_STR_LEVEL = new OkdString("Lv");
    private static final OkdString OKD_STR_HP = new OkdString("HP");
    private static final OkdString OKD_STR_GOLD = new OkdString("G:");
    private static final OkdString OKD_STR_FUN = new OkdString("\\hﾌﾝ");
    private static final OkdString OKD_STR_KM = new OkdString(". km");
    private static final OkdString OKD_STR_WEAPON_RATIO = new OkdString("\\hﾌﾞｷ     %");
    private static final OkdString OKD_STR_ARMOR_RATIO = new OkdString("\\hﾎﾞｳｸﾞ   %");

    private static final OkdString OKD_STR_POWER = new OkdString("\\h    ﾁｶﾗ:");
    private static final OkdString OKD_STR_SPEED = new OkdString("\\h  ｽﾊﾞﾔｻ:");
    private static final OkdString OKD_STR_STRENGTH = new OkdString("\\h  ﾀｲﾘｮｸ:");
    private static final OkdString OKD_STR_INTELLIGENCE = new OkdString("\\h   ｶｼｺｻ:");
    private static final OkdString OKD_STR_LUCKY = new OkdString("\\h  ｳﾝﾉﾖｻ:");
    private static final OkdString OKD_STR_MAX_HP = new OkdString("\\h ｻｲｺｳHP:");

    private static final OkdString OKD_STR_ATACK_POWER = new OkdString("\\h ｺｳｹﾞｷ\\kｶ:");
    private static final OkdString OKD_STR_GUARD_POWER = new OkdString("\\h  ｼｭﾋﾞ\\kｶ:");
    private static final OkdString OKD_STR_MOVE_POWER = new OkdString("\\h  ｷﾄﾞｳ\\kｶ:");
    private static final OkdString OKD_STR_EXP = new OkdString(" Exp");

    private StatusBean mStatusBean;
    private Activity mActivity;

    /**
     * These labels are rebuilt only when equipment changes, not on every frame. draw reuses them
     * as they are.
     */
    private OkdString mStrEquipWeapon;
    private OkdString mStrEquipArmor;
    private OkdString mStrEquipEffect;

    /**
     * These hold the last parameter beans passed to changeWeapon and changeArmor. The tweet
     * methods read the item names from them.
     */
    private WeaponParamBean mWeaponParam;
    private ArmorParamBean mArmorParam;

	public Status(Activity activity) {
        mActivity = activity;

	    // The bean must exist before the two change calls below, because changeWeapon and
	    // changeArmor both call into mStatusBean.
	    mStatusBean = new StatusBean(activity);

        // The saved equipment ids are resolved to parameter beans through the manager singletons
        // and fed back through the normal change path. This sets mWeaponParam, mArmorParam and the
        // label fields before anything reads them.
        changeWeapon(WeaponParamManager.getInstance().getParam(mStatusBean.getNowEquipWeapon()));
        changeArmor(ArmorParamManager.getInstance().getParam(mStatusBean.getNowEquipArmor()));

        mStrEquipWeapon = new OkdString("E " + mWeaponParam.name);
        mStrEquipArmor = new OkdString("E " + mArmorParam.name);
        mStrEquipEffect = new OkdString(mStatusBean.getEquipEffect().getName());
	}

	/**
	 * All positions are fixed screen coordinates. Rows advance by HEIGHT from y 98, with the left
	 * column at x 4 and the right column at x 85.
	 */
	public void draw(DrawController dc) {
        int drawLeftX = 4;
        int drawRightX = 85;
        float drawY = 98;
        float diffY = HEIGHT;

        // Each panel is painted twice. First a full rectangle in the border colour, then a dark
        // rectangle inset by 0.8 on every side, which leaves a 0.8-wide outline.
        dc.fillRect(2, drawY - 2, 66, (drawY + 24), 255, 255, 255, 1);
        dc.fillRect(2 + 0.8f, (drawY - 2) + 0.8f, 66 - 0.8f, (drawY + 24) - 0.8f, 0.15f, 0.15f, 0.15f, 1);

        dc.fillRect(2, (drawY + 34) - 5, 84, (drawY + 34) + 11, 255, 255, 255, 1);
        dc.fillRect(2 + 0.8f, ((drawY + 34) - 5) + 0.8f, 84 - 0.8f, (drawY + 34) + 11 - 0.8f, 0.15f, 0.15f, 0.15f, 1);

        dc.fillRect(2, (drawY + 55) - 5, 84, (drawY + 55) + 85, 255, 255, 255, 1);
        dc.fillRect(2 + 0.8f, ((drawY + 55) - 5) + 0.8f, 84 - 0.8f, (drawY + 55) + 85 - 0.8f, 0.15f, 0.15f, 0.15f, 1);


        // The right-hand panels span x 72 to 198 and 90 to 198. The effect label at the end of
        // draw is right-aligned to that 198 edge.
        dc.fillRect(72, drawY - 2, 198, (drawY + 24), 1, 1, 1, 1);
        dc.fillRect(72 + 0.8f, (drawY - 2) + 0.8f, 198 - 0.8f, (drawY + 24) - 0.8f, 0.15f, 0.15f, 0.15f, 1);

        dc.fillRect(90, (drawY + 34) - 5, 198, (drawY + 34) + 127, 1, 1, 1, 1);
        dc.fillRect(90 + 0.8f, ((drawY + 34) - 5) + 0.8f, 198 - 0.8f, (drawY + 34) + 127 - 0.8f, 0.15f, 0.15f, 0.15f, 1);


        // １行目
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, OKD_STR_LEVEL, 1);
        // The value sits two INTERVAL steps after the two-character label, at x 4 + 16.4 = 20.4.
        // The second-to-last argument differs per call (5, 7, 9, 3 or 1), matching how wide each
        // field is laid out.
        dc.drawNum(R.drawable.okd_font12, drawLeftX + 16.4f, drawY, INTERVAL, RATIO, mStatusBean.getLevel(), 5, 1);

        dc.drawOkdString(R.drawable.okd_font12, 75, drawY, INTERVAL, RATIO, mStrEquipWeapon, 1);

        drawY += diffY;
        // ２行目
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, OKD_STR_HP, 1);
        dc.drawNum(R.drawable.okd_font12, drawLeftX + 16.4f, drawY, INTERVAL, RATIO, mStatusBean.getLife(), 5, 1);

        dc.drawOkdString(R.drawable.okd_font12, 75, drawY, INTERVAL, RATIO, mStrEquipArmor, 1);

        // The step is doubled here, so the third row is left empty. The gold row lands at 98 +
        // 31.5 = 129.5.
        drawY += diffY + diffY;

        // ４行目
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, OKD_STR_GOLD, 1);
        dc.drawNum(R.drawable.okd_font12, drawLeftX + 16.4f, drawY, INTERVAL, RATIO, mStatusBean.getMoney(), 7, 1);

        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_POWER, 1);
        dc.drawNum(R.drawable.okd_font12, drawRightX + RIGHT_TITLE_WIDTH, drawY, INTERVAL, RATIO, mStatusBean.getPower(), 5, 1);

        drawY += diffY;
        // ５行目
        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_SPEED, 1);
        dc.drawNum(R.drawable.okd_font12, drawRightX + RIGHT_TITLE_WIDTH, drawY, INTERVAL, RATIO, mStatusBean.getSpeed(), 5, 1);

        drawY += diffY;
        // ６行目
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, OKD_STR_PLAY_TIME, 1);

        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_STRENGTH, 1);
        dc.drawNum(R.drawable.okd_font12, drawRightX + RIGHT_TITLE_WIDTH, drawY, INTERVAL, RATIO, mStatusBean.getStrength(), 5, 1);

        drawY += diffY;
        // ７行目
        dc.drawNum(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, mStatusBean.getPlayTimeMin(), 7, 1);

        // The minutes suffix is placed at seven INTERVAL steps, just past the seven-wide play-time
        // number drawn at the left edge.
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX + 57.4f, drawY, INTERVAL, RATIO, OKD_STR_FUN, 1);

        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_INTELLIGENCE, 1);
        dc.drawNum(R.drawable.okd_font12, drawRightX + RIGHT_TITLE_WIDTH, drawY, INTERVAL, RATIO, mStatusBean.getIntelligence(), 5, 1);

        drawY += diffY;
        // ８行目
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, OKD_STR_MAX_DISTANCE, 1);

        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_LUCKY, 1);
        dc.drawNum(R.drawable.okd_font12, drawRightX + RIGHT_TITLE_WIDTH, drawY, INTERVAL, RATIO, mStatusBean.getLucky(), 5, 1);

        drawY += diffY;
        // ９行目
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX + 41f, drawY, INTERVAL, RATIO, OKD_STR_KM, 1);
        dc.drawNum(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, mStatusBean.getMaxDistance() / 10, 5, 1);
        dc.drawNum(R.drawable.okd_font12, drawLeftX + 49.2f, drawY, INTERVAL, RATIO, mStatusBean.getMaxDistance() % 10, 1, 1);

        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_MAX_HP, 1);
        dc.drawNum(R.drawable.okd_font12, drawRightX + RIGHT_TITLE_WIDTH, drawY, INTERVAL, RATIO, mStatusBean.getMaxLife(), 5, 1);

        drawY += diffY;
        // １０行目
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, OKD_STR_KILL_NUM, 1);

        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_ATACK_POWER, 1);
        dc.drawNum(R.drawable.okd_font12, drawRightX + RIGHT_TITLE_WIDTH, drawY, INTERVAL, RATIO, mStatusBean.getAtackPowerMax(), 5, 1);

        drawY += diffY;
        // １１行目
        dc.drawNum(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, mStatusBean.getTotalKill(), 9, 1);

        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_GUARD_POWER, 1);
        dc.drawNum(R.drawable.okd_font12, drawRightX + RIGHT_TITLE_WIDTH, drawY, INTERVAL, RATIO, mStatusBean.getGuardPower(), 5, 1);

        drawY += diffY;
        // １２行目
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, OKD_STR_WEAPON_RATIO, 1);
        // The percentage number starts at offset 41, five steps into the label, so its three
        // digits fall inside the blank run of that label.
        dc.drawNum(R.drawable.okd_font12, drawLeftX + 41f, drawY, INTERVAL, RATIO, mStatusBean.getHaveWeaponRatio(), 3, 1);

        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_MOVE_POWER, 1);
        dc.drawNum(R.drawable.okd_font12, drawRightX + RIGHT_TITLE_WIDTH, drawY, INTERVAL, RATIO, mStatusBean.getMovePower(), 5, 1);

        drawY += diffY;
        // １３行目
        dc.drawOkdString(R.drawable.okd_font12, drawLeftX, drawY, INTERVAL, RATIO, OKD_STR_ARMOR_RATIO, 1);
        dc.drawNum(R.drawable.okd_font12, drawLeftX + 41f, drawY, INTERVAL, RATIO, mStatusBean.getHaveArmorRatio(), 3, 1);

        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_EXP, 1);
        // Experience and the next-level amount are drawn four steps right of the column start, in
        // a nine-wide field. The next-level value drops one row below its label because that label
        // fills the row.
        dc.drawNum(R.drawable.okd_font12, drawRightX + 32.8f, drawY, INTERVAL, RATIO, mStatusBean.getExp(), 9, 1);

        drawY += diffY;
        // １４行目
        dc.drawOkdString(R.drawable.okd_font12, drawRightX, drawY, INTERVAL, RATIO, OKD_STR_NEXT_LEVEL, 1);

        drawY += diffY;
        // １５行目
        dc.drawNum(R.drawable.okd_font12, drawRightX + 32.8f, drawY, INTERVAL, RATIO, mStatusBean.getNextExp(), 9, 1);


        // The effect name is drawn only when an effect is set. Its x is 198 − 8 × name length,
        // which with spacing 8 makes the text end at x 198. For example, a five-character name
        // starts at x 158.
        if(!mStatusBean.getEquipEffect().equals(EquipEffect.EFFECT.NONE)) {
            dc.drawOkdString(R.drawable.okd_font12, 198 - 8 * mStatusBean.getEquipEffect().getNameLength(), 85, 8, 0.8f, mStrEquipEffect, 1);
        }
    }

    /**
     * Builds the share text for the current state and wraps it in a tweet-intent URL. The opening
     * phrase depends on the save slot: slot 1 and slot 2 each have their own prefix, and any other
     * slot number uses the third.
     */
    public String getTweetString() {
        StringBuilder sb = new StringBuilder();
        if(Global.getInstance().getSaveSlotNo() == 1) {
            sb.append("暇だから").append(mStatusBean.getPlayTimeMin()).append("分");
        }
        else if(Global.getInstance().getSaveSlotNo() == 2) {
            sb.append("暇だもの").append(mStatusBean.getPlayTimeMin()).append("分");
        }
        else {
            sb.append("暇過ぎて").append(mStatusBean.getPlayTimeMin()).append("分");
        }

        sb.append("【");
        sb.append("Lv:").append(mStatusBean.getLevel());
        sb.append(",").append("力:").append(mStatusBean.getPower());
        sb.append(",").append("速:").append(mStatusBean.getSpeed());
        sb.append(",").append("体:").append(mStatusBean.getStrength());
        sb.append(",").append("知:").append(mStatusBean.getIntelligence());
        sb.append(",").append("運:").append(mStatusBean.getLucky());
        // Values of 1000 and above are shown in whole thousands, truncated, so 12345 gold becomes
        // "12kG" and 999 stays "999G". Experience below uses the same rule without the G.
        if(mStatusBean.getMoney() >= 1000) {
            sb.append(",").append("金:").append(mStatusBean.getMoney() / 1000).append("kG");
        }
        else {
            sb.append(",").append("金:").append(mStatusBean.getMoney()).append("G");
        }
        if(mStatusBean.getExp() >= 1000) {
            sb.append(",").append("経:").append(mStatusBean.getExp() / 1000).append("k");
        }
        else {
            sb.append(",").append("経:").append(mStatusBean.getExp());
        }
        // The distance is in tenths, so 123 is written as "12.3km".
        sb.append(",").append("到:").append(mStatusBean.getMaxDistance() / 10).append(".").append(mStatusBean.getMaxDistance() % 10).append("km");
        sb.append(",").append("武:").append(mWeaponParam.weapon.getName()).append("(").append(mStatusBean.getHaveWeaponRatio()).append("％)");
        sb.append(",").append("防:").append(mArmorParam.armor.getName()).append("(").append(mStatusBean.getHaveArmorRatio()).append("％)");

        if(!mStatusBean.getEquipEffect().equals(EquipEffect.EFFECT.NONE)) {
            sb.append(",").append("効:").append(mStatusBean.getEquipEffect().getNameEx());
        }

        // The pet entry is added only when the pet parameter's enemy is not ENEMY.NONE.
        if(!mStatusBean.getPetParam().enemy.equals(ENEMY.NONE)) {
            sb.append(",").append("供:").append(mStatusBean.getPetParam().enemy.getName());
        }

        // The collection percentage is bookNum / total enemies × 100. The float cast avoids
        // integer division, which would give 0 for every incomplete collection. The int cast
        // truncates, so 37 of 150 gives 24.
        sb.append(",").append("本:").append((int)((float)(mStatusBean.getBookNum()) / ENEMY.getEnemyNum() * 100)).append("％");
        sb.append("】");

        StringBuilder ret = new StringBuilder();
        try {
            ret.append("https://twitter.com/intent/tweet?text=");
            ret.append(URLEncoder.encode(sb.toString(), "UTF-8"));
            // The length check counts characters of the unencoded text. The hashtag is appended
            // only when that count is 130 or less, so a long status goes out without it.
            if (sb.length() <= 130) {
                ret.append(URLEncoder.encode(" #ひまつぶクエスト", "UTF-8"));
            }
        }
        catch (Exception e) {
            Log.e("hq", e.getMessage());
        }

        return ret.toString();
    }
    /**
     * Builds the share URL for clearing the game. It has the same bracketed stat block as
     * getTweetString, but shows full weapon and armor names instead of gold, experience, distance
     * and percentages. It also adds a time taken from Global's seconds counter.
     */
    public String getClearTweetString() {
        StringBuilder sb = new StringBuilder();
            sb.append("暇時間").append(mStatusBean.getPlayTimeMin()).append("分にて魔王討伐完了（地獄攻略タイム");
        // Hours appear only from 3600 s and minutes only from 60 s. For example, 3725 s gives
        // "1時間2分5秒", and 45 s gives "45秒".
        if(Global.getInstance().getHellTimeSec() >= 3600) {
            sb.append(Global.getInstance().getHellTimeSec() / 3600).append("時間");
        }
        if(Global.getInstance().getHellTimeSec() >= 60) {
            // Minutes are taken modulo 60 because whole hours were already printed above. For 3725
            // s this gives 62 % 60 = 2.
            sb.append((Global.getInstance().getHellTimeSec() / 60) % 60).append("分");
        }
        sb.append(Global.getInstance().getHellTimeSec() % 60).append("秒）");

        sb.append("【");
        sb.append("Lv:").append(mStatusBean.getLevel());
        sb.append(",").append("力:").append(mStatusBean.getPower());
        sb.append(",").append("速:").append(mStatusBean.getSpeed());
        sb.append(",").append("体:").append(mStatusBean.getStrength());
        sb.append(",").append("知:").append(mStatusBean.getIntelligence());
        sb.append(",").append("運:").append(mStatusBean.getLucky());

        sb.append(",").append("武器:").append(mWeaponParam.weapon.getName());
        sb.append(",").append("防具:").append(mArmorParam.armor.getName());

        if(!mStatusBean.getEquipEffect().equals(EquipEffect.EFFECT.NONE)) {
            sb.append(",").append("効:").append(mStatusBean.getEquipEffect().getNameEx());
        }

        if(!mStatusBean.getPetParam().enemy.equals(ENEMY.NONE)) {
            sb.append(",").append("供:").append(mStatusBean.getPetParam().enemy.getName());
        }

        sb.append("】");

        StringBuilder ret = new StringBuilder();
        try {
            ret.append("https://twitter.com/intent/tweet?text=");
            ret.append(URLEncoder.encode(sb.toString(), "UTF-8"));
            if (sb.length() <= 130) {
                ret.append(URLEncoder.encode(" #ひまつぶクエストクリア", "UTF-8"));
            }
        }
        catch (Exception e) {
            Log.e("hq", e.getMessage());
        }

        return ret.toString();
    }

    /**
     * Builds the share URL for the final clear. Its stat block and hour, minute and second
     * formatting match getClearTweetString; only the opening phrase and the hashtag differ.
     */
    public String getAllClearTweetString() {
        StringBuilder sb = new StringBuilder();
        sb.append("暇時間").append(mStatusBean.getPlayTimeMin()).append("分にて王様を見返した（王様攻略タイム");
        // The time again comes from Global.getHellTimeSec and follows the same thresholds. For
        // example, 59 s prints only seconds and 3600 s prints 1時間0分0秒.
        if(Global.getInstance().getHellTimeSec() >= 3600) {
            sb.append(Global.getInstance().getHellTimeSec() / 3600).append("時間");
        }
        if(Global.getInstance().getHellTimeSec() >= 60) {
            sb.append((Global.getInstance().getHellTimeSec() / 60) % 60).append("分");
        }
        sb.append(Global.getInstance().getHellTimeSec() % 60).append("秒）");

        sb.append("【");
        sb.append("Lv:").append(mStatusBean.getLevel());
        sb.append(",").append("力:").append(mStatusBean.getPower());
        sb.append(",").append("速:").append(mStatusBean.getSpeed());
        sb.append(",").append("体:").append(mStatusBean.getStrength());
        sb.append(",").append("知:").append(mStatusBean.getIntelligence());
        sb.append(",").append("運:").append(mStatusBean.getLucky());

        sb.append(",").append("武器:").append(mWeaponParam.weapon.getName());
        sb.append(",").append("防具:").append(mArmorParam.armor.getName());

        if(!mStatusBean.getEquipEffect().equals(EquipEffect.EFFECT.NONE)) {
            sb.append(",").append("効:").append(mStatusBean.getEquipEffect().getNameEx());
        }

        if(!mStatusBean.getPetParam().enemy.equals(ENEMY.NONE)) {
            sb.append(",").append("供:").append(mStatusBean.getPetParam().enemy.getName());
        }

        sb.append("】");

        StringBuilder ret = new StringBuilder();
        try {
            ret.append("https://twitter.com/intent/tweet?text=");
            ret.append(URLEncoder.encode(sb.toString(), "UTF-8"));
            // As in the other share methods, the hashtag is skipped when the raw text is longer
            // than 130 characters.
            if (sb.length() <= 130) {
                ret.append(URLEncoder.encode(" #ひまつぶクエスト完全クリア", "UTF-8"));
            }
        }
        catch (Exception e) {
            Log.e("hq", e.getMessage());
        }

        return ret.toString();
    }
    /**
     * Call this whenever the equipped weapon changes. It updates the bean first, then rebuilds the
     * weapon label and the effect label from what the bean reports afterwards, so draw and the
     * tweet methods see a consistent state.
     */
    public void changeWeapon(WeaponParamBean weaponParam) {
        mWeaponParam = weaponParam;

        mStatusBean.changeWeapon(mWeaponParam);

        mStrEquipWeapon = new OkdString("E " + mWeaponParam.name);
        // The effect label is re-read after the bean is updated, because that update is where the
        // effect shown on screen comes from. changeArmor repeats this step for the same reason.
        mStrEquipEffect = new OkdString(mStatusBean.getEquipEffect().getName());
    }

    public WeaponParamBean getWeaponParam() {
        return mWeaponParam;
    }

    /**
     * This mirrors changeWeapon for armor. The bean is updated before the labels are rebuilt, so
     * the effect label reflects the new armor.
     */
    public void changeArmor(ArmorParamBean armorParam) {
        mArmorParam = armorParam;

        mStatusBean.changeArmor(mArmorParam);

        mStrEquipArmor = new OkdString("E " + mArmorParam.name);
        mStrEquipEffect = new OkdString(mStatusBean.getEquipEffect().getName());
    }

    public ArmorParamBean getArmorParam() {
        return mArmorParam;
    }

    public Activity getActivity() { return mActivity; }

    /**
     * The live bean is returned, not a copy. Changes made through it appear in the next draw or
     * share call, but the cached equipment labels are refreshed only by changeWeapon and
     * changeArmor.
     */
    public StatusBean getStatusBean() {
        return mStatusBean;
    }
}
