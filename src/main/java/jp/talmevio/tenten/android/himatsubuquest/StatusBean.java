/*
 * Keeps the player's whole game status in memory and moves it to and from Android
 * SharedPreferences. The status covers level and experience, life, money, play time, distance,
 * kills, owned equipment, base stats, equipment-derived powers, pet bonuses and the encyclopedia
 * bookmark. The constructor sets defaults, then calls load, which overwrites them with any saved
 * values; save writes them back together with several settings read from Global. Changing a stat
 * or equipment recomputes the stored attack, guard and move values. Pet bonuses are kept apart and
 * only added, capped at 99999, when the getters are read.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import jp.talmevio.tenten.android.gamelib.CalcUtil;

/**
 * weaponParam and armorParam must be non-null before changeWeapon, changeArmor or
 * getMoveDistanceCalcBySpeed run, because those read them without checks; the constructor sets
 * both before load.
 */
public class StatusBean
{
    /** レベル */
    private int level = 0;
    /** 経験値 */
    private long exp = 0L;
    /** 次のレベルに必要な経験値 */
    private long nextExp = 5L;
    /** 所持ステータスポイント */
    private int havePoint = 0;
    /** ライフ */
    private int life = GameCalc.calcMaxLife(1);
    /** 最大ライフ */
    private int maxLife = life;
    /** マネー */
    private long money = 0L;
    /** 累計プレイ時間（分） */
    private long playTimeMin = 0L;
    /** 累計プレイ時間（秒） */
    private long playTimeSec = 0L;
    /** 距離 */
    private long nowDistance = 0L;
    /** 最長距離 */
    private long maxDistance = 0L;
    /** 累計撃破数 */
    private long totalKill = 0L;
    /** 現在装備中の武器 */
    private WEAPON nowEquipWeapon = MyConstants.DEFAULT_WEAPON;
    /** 現在装備中の防具 */
    private ARMOR nowEquipArmor = MyConstants.DEFAULT_ARMOR;
    /** 現在付き従っているペット */
    private ENEMY nowPet = ENEMY.NONE;
    /** ペットの残り時間 */
    private int petTimeSec = 0;
    /** ペットの攻撃力補正値 */
    private int petPower = 0;
    /** ペットのガード力補正値 */
    private int petGuard = 0;
    /** ペットのすばやさ補正値 */
    private int petSpeed = 0;
    /** 保持している武器の集合 */
    private Set<WEAPON> weaponSet = new HashSet<WEAPON>();
    /** 保持している防具の集合 */
    private Set<ARMOR> armorSet = new HashSet<ARMOR>();
    /** 力 */
    private int power;
    /** すばやさ */
    private int speed;
    /** 体力 */
    private int strength;
    /** 頭のよさ */
    private int intelligence;
    /** うんのよさ */
    private int lucky;
    /** 武器パラメータ */
    private WeaponParamBean weaponParam;
    /** 防具パラメータ */
    private ArmorParamBean armorParam;
    /** 攻撃力 */
    private int atackPowerMax;
    /**
     * Lower bound of the base attack range, without the pet bonus; changeWeapon recomputes it
     * together with atackPowerMax.
     */
    private int atackPowerMin;
    /** 攻撃防御力 */
    private int guardPower;
    /** 攻撃移動力 */
    private int movePower;
    /** ペットパラメータ */
    private EnemyParamBean petParam;
    /** 図鑑でブクマした敵 */
    private ENEMY bookmarkEnemy;
    /** 図鑑に登録した数 */
    private int bookNum;
    /** 武器図鑑の完成度 */
    private int haveWeaponRatio;
    /** 防具図鑑の完成度 */
    private int haveArmorRatio;
    /** 現在装備中の防具の特殊効果 */
    private EquipEffect.EFFECT equipEffect;

    /**
     * コンストラクタ。
     * 
     * @param activity
     */
    public StatusBean(final Activity activity)
    {
        // 初期装備を設定
        this.addWeapon(MyConstants.DEFAULT_WEAPON);
        // Each add also recomputes the collection percentage, so the ratios are already current
        // before load adds the saved items.
        this.addArmor(MyConstants.DEFAULT_ARMOR);

        // 冒険者の服をいつでも付けれるように
        this.addArmor(ARMOR.TRAVELER_CLOTHES);

        // 各種パラメータ
        this.power = 1;
        this.speed = 1;
        this.strength = 1;
        this.intelligence = 1;
        this.lucky = 1;

        // 装備補正値
        this.weaponParam = WeaponParamManager.getInstance().getParam(nowEquipWeapon);
        // nowEquipArmor still holds its field default here, so these parameters are the defaults
        // until load replaces them.
        this.armorParam = ArmorParamManager.getInstance().getParam(nowEquipArmor);

        // 各種パラメータから攻撃力等を算出
        this.atackPowerMin = this.atackPowerMax = power;
        // These base values stand only until load reads the saved derived values or a setter
        // recomputes them.
        this.guardPower = strength;
        this.movePower = speed;

        // ペット
        this.petParam = EnemyParamManager.getInstance().getParam(nowPet);

        // ブックマーク初期設定
        this.bookmarkEnemy = ENEMY.SLYME;
        // The bookmark must be non-null before load, because changePet inside load calls
        // updatePet, which compares the pet with getBookmarkEnemy.
        this.bookNum = 1;

        // とりあえず保存内容で上書きしちゃう
        load(activity);

        // 装備補正で装備効果も設定
        updateEquipEffect();

        // 完成度算出
        this.haveWeaponRatio = (int) ((float) countHaveWeapon() / (float) WEAPON.values().length * 100f);
        // Recomputed after load from the final owned sets, truncating toward zero; for example, 3
        // of 40 armors gives 7.5, stored as 7.
        this.haveArmorRatio = (int) ((float) countHaveArmor() / (float) ARMOR.values().length * 100f);
    }

    /**
     * 読み込み。
     * 
     * @param activity
     */
    public void load(final Activity activity)
    {
        // Each getter falls back to the current field value, so a key missing from the file keeps
        // the constructor default.
        SharedPreferences pref = activity.getSharedPreferences(Global.getInstance().getPrefName(), Activity.MODE_PRIVATE);
        this.level = pref.getInt("PREF_KEY_STATUS_LEVEL", this.level);
        this.exp = pref.getLong("PREF_KEY_STATUS_EXP", this.exp);
        this.nextExp = pref.getLong("PREF_KEY_STATUS_NEXT_EXP", this.nextExp);
        this.havePoint = pref.getInt("PREF_KEY_STATUS_HAVE_POINT", this.havePoint);
        this.life = pref.getInt("PREF_KEY_STATUS_LIFE", this.life);
        this.maxLife = pref.getInt("PREF_KEY_STATUS_MAX_LIFE", this.maxLife);
        this.money = pref.getLong("PREF_KEY_STATUS_MONEY", this.money);
        this.playTimeMin = pref.getLong("PREF_KEY_STATUS_PLAY_TIME_MIN", this.playTimeMin);
        this.playTimeSec = pref.getLong("PREF_KEY_STATUS_PLAY_TIME_SEC", this.playTimeSec);
        this.nowDistance = pref.getLong("PREF_KEY_STATUS_NOW_DISTANCE", this.nowDistance);
        // The longest distance is read from the TOTAL_DISTANCE key, which is the same key save
        // writes it to.
        this.maxDistance = pref.getLong("PREF_KEY_STATUS_TOTAL_DISTANCE", this.maxDistance);
        this.totalKill = pref.getLong("PREF_KEY_STATUS_TOTAL_KILL", this.totalKill);

        // 武器所持
        String nowEquipW = pref.getString("PREF_KEY_STATUS_NOW_EQUIP_WEAPON", this.nowEquipWeapon.toString());
        // The equipped weapon goes back to the default and changes only if the saved name matches
        // a weapon whose owned flag is true; a saved equipped weapon without that flag leaves the
        // default in place.
        this.nowEquipWeapon = MyConstants.DEFAULT_WEAPON;
        for (WEAPON w : WEAPON.values())
        {
            String key = "PREF_KEY_STATUS_WEAPON_SET_" + w.toString();
            if (pref.getBoolean(key, false))
            {
                if (nowEquipW.equals(w.toString()))
                {
                    this.nowEquipWeapon = w;
                }
                // Items are only added, never removed, so the items granted in the constructor
                // stay owned whatever the file holds.
                this.addWeapon(w);
            }
        }

        // 防具所持
        String nowEquipA = pref.getString("PREF_KEY_STATUS_NOW_EQUIP_ARMOR", this.nowEquipArmor.toString());
        // Same rule as for weapons: the saved armor is equipped only if its owned flag is also
        // true.
        this.nowEquipArmor = MyConstants.DEFAULT_ARMOR;
        for (ARMOR a : ARMOR.values())
        {
            String key = "PREF_KEY_STATUS_ARMOR_SET_" + a.toString();
            if (pref.getBoolean(key, false))
            {
                if (nowEquipA.equals(a.toString()))
                {
                    this.nowEquipArmor = a;
                }
                this.addArmor(a);
            }
        }

        // ペット
        String nowFollowPet = pref.getString("PREF_KEY_STATUS_NOW_FOLLOW_PET", this.nowPet.toString());
        // changePet sets the pet bonuses and resets petTimeSec to PET_TIME; a stored name of NONE
        // zeroes them instead.
        this.nowPet = ENEMY.NONE;
        for (ENEMY e : ENEMY.values())
        {
            if (nowFollowPet.equals(e.toString()))
            {
                // ペットの修正はchangePet内
                this.changePet(EnemyParamManager.getInstance().getParam(e));
                // The pet bonus computed here uses whatever bookmark is current at this point; the
                // saved bookmark is applied further down and runs updatePet again.
                break;
            }
        }
        // This must come after changePet, because changePet overwrites the timer with PET_TIME.
        this.petTimeSec = pref.getInt("PREF_KEY_STATUS_PET_TIME", this.petTimeSec);

        // Stats are stored straight into the fields, bypassing the setters, so maxLife and the
        // derived powers are not recomputed; they come from their own saved keys.
        this.power = pref.getInt("PREF_KEY_STATUS_POWER", this.power);
        this.speed = pref.getInt("PREF_KEY_STATUS_SPEED", this.speed);
        this.strength = pref.getInt("PREF_KEY_STATUS_STRENGTH", this.strength);
        this.intelligence = pref.getInt("PREF_KEY_STATUS_INTELLIGENCE", this.intelligence);
        this.lucky = pref.getInt("PREF_KEY_STATUS_LUCKY", this.lucky);

        // The parameter beans are restored from their own keys, separately from nowEquipWeapon. If
        // no constant's name matches the stored text, weaponParam keeps its earlier value.
        String equipWeapon = pref.getString("PREF_KEY_STATUS_EQUIP_WEAPON", "");
        for (WEAPON w : WEAPON.values())
        {
            if (equipWeapon.equals(w.toString()))
            {
                this.weaponParam = WeaponParamManager.getInstance().getParam(w);
                break;
            }
        }

        String equipArmor = pref.getString("PREF_KEY_STATUS_EQUIP_ARMOR", "");
        for (ARMOR a : ARMOR.values())
        {
            if (equipArmor.equals(a.toString()))
            {
                this.armorParam = ArmorParamManager.getInstance().getParam(a);
                break;
            }
        }

        // The derived powers are taken from the save as they were, not recalculated from the
        // loaded stats and parameters.
        this.atackPowerMin = pref.getInt("PREF_KEY_STATUS_ATACK_POWER_MIN", this.atackPowerMin);
        this.atackPowerMax = pref.getInt("PREF_KEY_STATUS_ATACK_POWER_MAX", this.atackPowerMax);
        this.guardPower = pref.getInt("PREF_KEY_STATUS_GUARD_POWER", this.guardPower);
        this.movePower = pref.getInt("PREF_KEY_STATUS_MOVE_POWER", this.movePower);

        // ブックマークは専用セッタ
        String bookmarkStr = pref.getString("PREF_KEY_STATUS_BOOKMARK", "");
        // NONE can never be bookmarked. setBookmarkEnemy is used so the pet bonus is recomputed
        // with the loaded bookmark.
        for (ENEMY e : ENEMY.values())
        {
            if (!e.equals(ENEMY.NONE) &&
                e.toString().equals(bookmarkStr))
            {
                this.setBookmarkEnemy(e);
                break;
            }
        }

        // The encyclopedia count is read last; nothing else in load depends on it.
        this.bookNum = pref.getInt("PREF_KEY_STATUS_BOOK_NUM", this.bookNum);
    }

    /**
     * 保存。
     * 
     * @param activity
     */
    public void save(final Activity activity)
    {
        SharedPreferences pref = activity.getSharedPreferences(Global.getInstance().getPrefName(), Activity.MODE_PRIVATE);
        // Every write goes through one editor and reaches the file only at commit at the end.
        SharedPreferences.Editor e = pref.edit();

        e.putInt("PREF_KEY_STATUS_LEVEL", this.level);
        e.putLong("PREF_KEY_STATUS_EXP", this.exp);
        e.putLong("PREF_KEY_STATUS_NEXT_EXP", this.nextExp);
        e.putInt("PREF_KEY_STATUS_HAVE_POINT", this.havePoint);
        e.putInt("PREF_KEY_STATUS_LIFE", this.life);
        e.putInt("PREF_KEY_STATUS_MAX_LIFE", this.maxLife);
        e.putLong("PREF_KEY_STATUS_MONEY", this.money);
        e.putLong("PREF_KEY_STATUS_PLAY_TIME_MIN", this.playTimeMin);
        e.putLong("PREF_KEY_STATUS_PLAY_TIME_SEC", this.playTimeSec);
        e.putLong("PREF_KEY_STATUS_NOW_DISTANCE", this.nowDistance);
        e.putLong("PREF_KEY_STATUS_TOTAL_DISTANCE", this.maxDistance);
        e.putLong("PREF_KEY_STATUS_TOTAL_KILL", this.totalKill);

        e.putString("PREF_KEY_STATUS_NOW_EQUIP_WEAPON", this.nowEquipWeapon.toString());
        e.putString("PREF_KEY_STATUS_NOW_EQUIP_ARMOR", this.nowEquipArmor.toString());

        // 武器所持
        for (WEAPON w : WEAPON.values())
        {
            // Only owned items write a true flag. Keys for items that are not owned are left as
            // they already are in the file.
            if (this.hasWeapon(w))
            {
                String key = "PREF_KEY_STATUS_WEAPON_SET_" + w.toString();
                e.putBoolean(key, true);
            }
        }

        // 防具所持
        for (ARMOR a : ARMOR.values())
        {
            if (this.hasArmor(a))
            {
                String key = "PREF_KEY_STATUS_ARMOR_SET_" + a.toString();
                e.putBoolean(key, true);
            }
        }

        // ペット
        e.putString("PREF_KEY_STATUS_NOW_FOLLOW_PET", this.nowPet.toString());
        e.putInt("PREF_KEY_STATUS_PET_TIME", this.petTimeSec);

        e.putInt("PREF_KEY_STATUS_POWER", this.power);
        e.putInt("PREF_KEY_STATUS_SPEED", this.speed);
        e.putInt("PREF_KEY_STATUS_STRENGTH", this.strength);
        e.putInt("PREF_KEY_STATUS_INTELLIGENCE", this.intelligence);
        e.putInt("PREF_KEY_STATUS_LUCKY", this.lucky);

        // Written from the parameter beans under keys separate from the NOW_EQUIP keys above; load
        // reads each pair back independently.
        e.putString("PREF_KEY_STATUS_EQUIP_WEAPON", this.weaponParam.weapon.toString());
        e.putString("PREF_KEY_STATUS_EQUIP_ARMOR", this.armorParam.armor.toString());

        e.putInt("PREF_KEY_STATUS_ATACK_POWER_MIN", this.atackPowerMin);
        e.putInt("PREF_KEY_STATUS_ATACK_POWER_MAX", this.atackPowerMax);
        e.putInt("PREF_KEY_STATUS_GUARD_POWER", this.guardPower);
        e.putInt("PREF_KEY_STATUS_MOVE_POWER", this.movePower);

        // 時間保存
        e.putLong("PREF_KEY_STATUS_LAST_PLAY_TIME", System.currentTimeMillis());

        // ブックマーク
        e.putString("PREF_KEY_STATUS_BOOKMARK", this.bookmarkEnemy.toString());

        // 図鑑ステータス
        e.putInt("PREF_KEY_STATUS_BOOK_NUM", this.bookNum);

        // Global
        e.putBoolean("PREF_KEY_BGM_ENABLE", Global.getInstance().getSoundManager().isBgmEnable());
        // App-wide settings from Global are saved in the same file during every status save.
        e.putBoolean("PREF_KEY_SOUND_ENABLE", Global.getInstance().getSoundManager().isSoundEnable());
        e.putBoolean("PREF_KEY_AUTO_PET_ENABLE", Global.getInstance().isAutoPet());
        e.putBoolean("PREF_KEY_HARD_COLOSSEUM", Global.getInstance().isHardColosseum());
        e.putBoolean("PREF_KEY_DRAW_PLAYER_STATUS", Global.getInstance().isDrawPlayerStatus());
        e.putBoolean("PREF_KEY_DRAW_ENEMY_STATUS", Global.getInstance().isDrawEnemyStatus());
        e.putBoolean("PREF_KEY_HIT_EFFECT", Global.getInstance().isHitEffect());
        e.putBoolean("PREF_KEY_CRITICAL_EFFECT", Global.getInstance().isCriticalEffect());
        // Hell timers come from Global; comeback adds elapsed seconds to the current hell time
        // before the next save.
        e.putInt("PREF_KEY_HELL_TIME", Global.getInstance().getHellTimeSec());
        e.putInt("PREF_KEY_BEST_HELL_TIME", Global.getInstance().getBestHellTimeSec());
        e.putInt("PREF_KEY_BEST_KING_TIME", Global.getInstance().getBestKingTimeSec());

        // commit writes synchronously and returns a success flag, which is ignored here.
        e.commit();
    }

    /**
     * 帰還時の処理。主にライフの回復だけど。
     * 
     * @param activity
     * @param clearFlg クリアフラグ（クリア済みのときは地獄時間を足さない）
     */
    public void comeback(final Activity activity, final boolean clearFlg)
    {
        SharedPreferences pref = activity.getSharedPreferences(Global.getInstance().getPrefName(), Activity.MODE_PRIVATE);
        long nowTime = System.currentTimeMillis();
        // The time saved by save is the baseline; when the key is absent, the current time is
        // used, so the elapsed time is 0.
        long lastTime = pref.getLong("PREF_KEY_STATUS_LAST_PLAY_TIME", nowTime);

        // 経過秒取得
        int diffSec = (int) ((nowTime - lastTime) / 1000);

        // クリア済みの場合は地獄時間を足さない
        if (this.getNowDistance() >= MyConstants.HELL_THRESHOLD && !clearFlg)
        {
            // Away-time counts toward the hell timer only when the distance is at or past
            // HELL_THRESHOLD and the game is not cleared.
            Global.getInstance().setHellTimeSec(Global.getInstance().getHellTimeSec() + diffSec);
        }
        else if (this.getNowDistance() < 0L && this.getNowDistanceAbs() == MyConstants.HELL_THRESHOLD && !clearFlg)
        {
            // The second case covers a negative distance whose absolute value equals the threshold
            // exactly; any other negative distance adds nothing.
            Global.getInstance().setHellTimeSec(Global.getInstance().getHellTimeSec() + diffSec);
        }

        // ライフを回復
        int recoveryValue = diffSec;
        // With RECOVERY_UP, the multiplier is level/10 in integer division, at least 1; for
        // example, level 35 away for 120 s recovers 3 × 120 = 360, and level 5 recovers 120.
        if (this.getEquipEffect().equals(EquipEffect.EFFECT.RECOVERY_UP))
        {
            // Lv10ごとに回復量の倍率が上がる
            recoveryValue *= Math.max(this.getLevel() / 10, 1);
        }
        // Zero or negative elapsed time, such as a clock moved backwards, recovers nothing;
        // addLife then caps the result at maxLife.
        if (recoveryValue > 0)
        {
            this.addLife(recoveryValue);
        }
    }

    /**
     * レベルを返す。
     * 
     * @return
     */
    public int getLevel()
    {
        return this.level;
    }

    /**
     * 経験値を加算する。レベルアップしたかどうかを返す。
     * 
     * @param value
     * @return
     */
    public boolean addExp(final long value)
    {
        // Experience is capped at MAX_EXP before the level is computed, so the level cannot be
        // driven past what MAX_EXP allows.
        this.exp += value;
        if (this.exp > MyConstants.MAX_EXP)
        {
            this.exp = MyConstants.MAX_EXP;
        }

        // レベル振り直し
        int nowLevel = Math.min(GameCalc.calcLevel(this.level, this.exp), MyConstants.MAX_LEVEL);

        // LvUPしたらステータスポイントを加算
        this.havePoint += (nowLevel - this.level) * MyConstants.LEVELUP_GET_POINT;

        boolean ret = false;
        // havePoint has already changed by the level difference times LEVELUP_GET_POINT; for
        // example, going from level 4 to 6 with 3 points per level adds 6.
        if (this.level != nowLevel)
        {
            ret = true;
            this.level = nowLevel;
        }

        // 次のレベルに必要になる経験値を算出
        if (this.level < MyConstants.MAX_LEVEL)
        {
            // Stores the remaining amount, not a total; if calcExp(6) returned 100 while exp is
            // 80, nextExp becomes 20.
            this.nextExp = GameCalc.calcExp(this.level + 1) - this.exp;
        }
        else
        {
            // At the maximum level, 0 marks that there is nothing left to gain.
            this.nextExp = 0L;
        }

        return ret;
    }

    /**
     * 経験値を返す。
     * 
     * @return
     */
    public long getExp()
    {
        return this.exp;
    }

    /**
     * 次のレベルに必要な経験値を返す。
     * 
     * @return
     */
    public long getNextExp()
    {
        return this.nextExp;
    }

    /**
     * 所持ステータスポイントを設定する。
     * 
     * @param value
     */
    public void setHavePoint(final int value)
    {
        this.havePoint = value;
    }

    /**
     * 所持ステータスポイントを返す。
     * 
     * @return
     */
    public int getHavePoint()
    {
        return this.havePoint;
    }

    /**
     * ライフを設定する。
     * 
     * @param value
     */
    public void setLife(final int value)
    {
        // Only the upper bound is enforced here, unlike addLife, which also floors life at 0.
        this.life = value;

        if (this.life > this.maxLife)
        {
            this.life = this.maxLife;
        }
    }

    /**
     * ライフを加算する。
     * 
     * @param value
     */
    public void addLife(final int value)
    {
        // A negative value deals damage; the result is clamped to the range 0 to maxLife.
        this.life += value;

        if (this.life > this.maxLife)
        {
            this.life = this.maxLife;
        }
        else if (this.life < 0)
        {
            this.life = 0;
        }
    }

    /**
     * ライフの割合を返す。
     * 
     * @return
     */
    public float getLifeRatio()
    {
        // Non-positive life returns 0 before dividing; otherwise, for example, 30 / 120 gives
        // 0.25.
        if (this.life <= 0)
        {
            return 0.0f;
        }
        return (float) this.life / (float) this.maxLife;
    }

    /**
     * ライフを返す。
     * 
     * @return
     */
    public int getLife()
    {
        return this.life;
    }

    /**
     * 最大ライフを返す。
     * 
     * @return
     */
    public int getMaxLife()
    {
        return this.maxLife;
    }

    /**
     * マネーを加算する。
     * 
     * @param value
     */
    public void addMoney(final int value)
    {
        // An int is added to the long total, so a negative value spends money; the result is kept
        // between 0 and MAX_MONEY.
        this.money += value;

        if (this.money > MyConstants.MAX_MONEY)
        {
            this.money = MyConstants.MAX_MONEY;
        }
        else if (this.money < 0L)
        {
            this.money = 0L;
        }
    }

    /**
     * マネーを返す。
     * 
     * @return
     */
    public long getMoney()
    {
        return this.money;
    }

    /**
     * プレイ時間をカウントする。
     * 
     * @param sec 経過秒
     */
    public void addPlayTime(final long sec)
    {
        // Seconds carry into minutes; for example, 50 s plus 75 s gives 125 s, which adds 2
        // minutes and leaves 5 s. The minute cap is checked only when a carry happens.
        this.playTimeSec += sec;
        if (this.playTimeSec >= 60L)
        {
            this.playTimeMin += this.playTimeSec / 60L;
            this.playTimeSec %= 60L;

            if (this.playTimeMin > MyConstants.MAX_PLAY_TIME)
            {
                this.playTimeMin = MyConstants.MAX_PLAY_TIME;
            }
        }
    }

    /**
     * プレイ時間の分を返す。
     * 
     * @return
     */
    public long getPlayTimeMin()
    {
        return this.playTimeMin;
    }

    /**
     * 距離をカウントする。
     * 
     * @param backFlg
     */
    public void addDistance(final boolean backFlg)
    {
        // Moving back has no lower bound, so the distance can go negative; only forward movement
        // is capped at MAX_TOTAL_DISTANCE.
        if (backFlg)
        {
            this.nowDistance--;
        }
        else
        {
            this.nowDistance++;

            if (this.nowDistance > MyConstants.MAX_TOTAL_DISTANCE)
            {
                this.nowDistance = MyConstants.MAX_TOTAL_DISTANCE;
            }
        }

        // 最大更新
        if (maxDistance < nowDistance)
        {
            // The maximum tracks the largest signed value, so moving into negative distances never
            // raises it.
            maxDistance = nowDistance;
        }
    }

    /**
     * Sets the distance without any clamp and without updating maxDistance.
     */
    public void setNowDistance(final long value)
    {
        this.nowDistance = value;
    }

    /**
     * 現在距離の絶対値を返す。
     * 
     * @return
     */
    public long getNowDistanceAbs()
    {
        // comeback uses this to test for negative distances at the hell threshold.
        return this.nowDistance < 0L ? -this.nowDistance : this.nowDistance;
    }

    /**
     * 現在距離を返す。
     * 
     * @return
     */
    public long getNowDistance()
    {
        return this.nowDistance;
    }

    /**
     * 最長距離を返す。
     * 
     * @return
     */
    public long getMaxDistance()
    {
        return this.maxDistance;
    }

    /**
     * 累計撃破数を加算する。
     * 
     * @param value
     */
    public void addTotalKill(final int value)
    {
        // Only the upper cap is applied, so a negative value lowers the count without a floor.
        this.totalKill += value;

        if (this.totalKill > MyConstants.MAX_KILL_NUM)
        {
            this.totalKill = MyConstants.MAX_KILL_NUM;
        }
    }

    /**
     * 累計撃破数を返す。
     * 
     * @return
     */
    public long getTotalKill()
    {
        return this.totalKill;
    }

    /**
     * 現在装備中の武器を返す。
     * 
     * @return
     */
    public WEAPON getNowEquipWeapon()
    {
        return this.nowEquipWeapon;
    }

    /**
     * 現在装備中の防具を返す。
     * 
     * @return
     */
    public ARMOR getNowEquipArmor()
    {
        return this.nowEquipArmor;
    }

    /**
     * 武器を追加する。
     * 
     * @param weapon
     */
    public void addWeapon(final WEAPON weapon)
    {
        // A Set ignores duplicates, so adding an owned weapon again leaves the ratio unchanged;
        // for example, 5 of 20 weapons gives 25.
        this.weaponSet.add(weapon);
        
        // 完成度算出
        this.haveWeaponRatio = (int) ((float) countHaveWeapon() / (float) WEAPON.values().length * 100f);
    }

    /**
     * 武器を持っているかどうかを返す。
     * 
     * @param weapon
     * @return
     */
    public boolean hasWeapon(final WEAPON weapon)
    {
        return this.weaponSet.contains(weapon);
    }

    /**
     * 防具を追加する。
     * 
     * @param armor
     */
    public void addArmor(final ARMOR armor)
    {
        // Same percentage rule as addWeapon, applied to the armor set.
        this.armorSet.add(armor);

        // 完成度算出
        this.haveArmorRatio = (int) ((float) countHaveArmor() / (float) ARMOR.values().length * 100f);
    }

    /**
     * 防具を持っているかどうかを返す。
     * 
     * @param armor
     * @return
     */
    public boolean hasArmor(final ARMOR armor)
    {
        return this.armorSet.contains(armor);
    }

    /**
     * 力を設定する。
     * 
     * @param value
     */
    public void setPower(final int value)
    {
        // Passing null keeps the current weapon and only recomputes attack, guard and move from
        // the new power.
        this.power = value;

        // 攻撃力等の計算を行う
        this.changeWeapon(null);
    }

    /**
     * 力を返す。
     * 
     * @return
     */
    public int getPower()
    {
        return this.power;
    }

    /**
     * すばやさを設定する。
     * 
     * @param value
     */
    public void setSpeed(final int value)
    {
        this.speed = value;

        // 攻撃力等の計算を行う
        this.changeWeapon(null);
        // changeArmor recomputes guard and move a second time with the same inputs and refreshes
        // the equipment effect.
        this.changeArmor(null);
    }

    /**
     * すばやさを返す。
     * 
     * @return
     */
    public int getSpeed()
    {
        return speed;
    }

    /**
     * すばやさで決まる移動距離を算出する。
     * 
     * @return
     */
    public float getMoveDistanceCalcBySpeed()
    {
        // Move distance is 1.5 plus 1% of the pet-adjusted move power; for example, 50 gives 2.0.
        // The armor's maxMoveDistance is the upper limit.
        float ret = 1.5f + this.getMovePower() * 0.01f;
        if (ret > armorParam.maxMoveDistance)
        {
            ret = armorParam.maxMoveDistance;
        }
        return ret;
    }

    /**
     * 体力を設定する。
     * 
     * @param value
     */
    public void setStrength(final int value)
    {
        this.strength = value;
        // maxLife follows strength, but current life is not reduced here; it is clamped only on
        // the next setLife or addLife.
        this.maxLife = GameCalc.calcMaxLife(this.strength);

        // ガード力も計算しなおさなければ
        this.changeArmor(null);
    }

    /**
     * 体力を返す。
     * 
     * @return
     */
    public int getStrength()
    {
        return this.strength;
    }

    /**
     * 頭のよさを設定する。
     * 
     * @param value
     */
    public void setIntelligence(final int value)
    {
        // Intelligence feeds no derived value in this class, so nothing is recomputed.
        this.intelligence = value;
    }

    /**
     * 頭のよさを返す。
     * 
     * @return
     */
    public int getIntelligence()
    {
        return this.intelligence;
    }

    /**
     * うんのよさを設定する。
     * 
     * @param value
     */
    public void setLucky(final int value)
    {
        this.lucky = value;
    }

    /**
     * うんのよさを返す。
     * 
     * @return
     */
    public int getLucky()
    {
        return this.lucky;
    }

    /**
     * 装備中の装備品による特殊効果を設定する。
     */
    public void updateEquipEffect()
    {
        // The effect depends on the armor and weapon together and is refreshed by changeWeapon and
        // changeArmor; the constructor calls this again after load.
        this.equipEffect = EquipEffect.getInstance().getEffect(nowEquipArmor, nowEquipWeapon);
    }

    /**
     * 装備品による特殊効果を返す。
     * 
     * @return
     */
    public EquipEffect.EFFECT getEquipEffect()
    {
        return this.equipEffect;
    }

    /**
     * 装備する武器を変更する。
     * 
     * @param param
     */
    public void changeWeapon(final WeaponParamBean param)
    {
        // null means recompute only. A non-null parameter replaces both the bean and
        // nowEquipWeapon without checking ownership.
        if (param != null)
        {
            this.weaponParam = param;
            this.nowEquipWeapon = param.weapon; 
        }

        // 攻撃力等の計算
        this.atackPowerMin = GameCalc.calcAtackPower(this.power, this.weaponParam.minPower);
        this.atackPowerMax = GameCalc.calcAtackPower(this.power, this.weaponParam.maxPower);
        // Guard and move combine both equipment pieces, so a weapon change also changes them.
        this.guardPower = GameCalc.calcGuardPower(this.strength, this.weaponParam.guard + this.armorParam.guard);
        this.movePower = GameCalc.calcMovePower(this.speed, this.weaponParam.weight + this.armorParam.weight);
        
        // 装備効果も設定
        this.updateEquipEffect();
    }

    /**
     * 攻撃力を返す。
     * 
     * @return
     */
    public int getAtackPower()
    {
        // Both bounds come from the getters, so they already include the pet bonus and the 99999
        // cap.
        return CalcUtil.getRandomInt(this.getAtackPowerMin(), this.getAtackPowerMax() + 1);
    }

    /**
     * 攻撃力最小値を返す。ペット時に加算を行う。
     * 
     * @return
     */
    public int getAtackPowerMin()
    {
        // The pet bonus is added when read, so the stored base value stays free of it and dropping
        // the pet needs no recomputation.
        return Math.min(this.atackPowerMin + this.petPower, 99999);
    }

    /**
     * 攻撃力最大値を返す。ペット時に加算を行う。
     * 
     * @return
     */
    public int getAtackPowerMax()
    {
        return Math.min(this.atackPowerMax + this.petPower, 99999);
    }

    /**
     * 装備する防具を変更する。
     * 
     * @param param
     */
    public void changeArmor(final ArmorParamBean param)
    {
        // 違う防具だったら変更
        if (param != null && !this.armorParam.equals(param))
        {
            // Reached only for a non-null parameter that is not equal to the current armor; the
            // recomputation below runs either way.
            this.armorParam = param;
            this.nowEquipArmor = param.armor; 
        }

        // 計算しなおす
        this.guardPower = GameCalc.calcGuardPower(this.strength, this.weaponParam.guard + this.armorParam.guard);
        // Attack is not touched here because it depends only on power and the weapon.
        this.movePower = GameCalc.calcMovePower(this.speed, this.weaponParam.weight + this.armorParam.weight);
        
        // 装備効果も設定
        this.updateEquipEffect();
    }

    /**
     * ガード力を返す。
     * 
     * @return
     */
    public int getGuardPower()
    {
        // The pet guard bonus is added at read time and capped at 99999.
        return Math.min(this.guardPower + this.petGuard, 99999);
    }

    /**
     * 移動力を返す。
     * 
     * @return
     */
    public int getMovePower()
    {
        // The pet speed bonus is added here, and getMoveDistanceCalcBySpeed reads this value.
        return Math.min(this.movePower + this.petSpeed, 99999);
    }

    /**
     * The percentage is kept current by addWeapon and recomputed at the end of the constructor.
     */
    public int getHaveWeaponRatio()
    {
        return haveWeaponRatio;
    }

    public int getHaveArmorRatio()
    {
        return haveArmorRatio;
    }

    /**
     * 武器の所持数を返す。
     * 
     * @return
     */
    private int countHaveWeapon()
    {
        // Counts by checking every WEAPON constant against the owned set with hasWeapon.
        int ret = 0;
        for (WEAPON w : WEAPON.values())
        {
            if (this.hasWeapon(w))
            {
                ret++;
            }
        }
        return ret;
    }

    /**
     * 防具の所持数を返す。
     * 
     * @return
     */
    private int countHaveArmor()
    {
        // Same counting as for weapons, over every ARMOR constant.
        int ret = 0;
        for (ARMOR a : ARMOR.values())
        {
            if (this.hasArmor(a))
            {
                ret++;
            }
        }
        return ret;
    }

    /**
     * ペットを変更する。
     * 
     * @param param nullの場合はNONEを設定
     */
    public void changePet(final EnemyParamBean param)
    {
        EnemyParamBean settingParam = param;
        if (settingParam == null)
        {
            // A null argument is treated as choosing the NONE pet.
            settingParam = EnemyParamManager.getInstance().getParam(ENEMY.NONE);
        }
        this.petParam = settingParam;
        this.nowPet = settingParam.enemy;

        // Dropping the pet zeroes the timer and all three bonuses. Any other pet restarts the
        // timer at PET_TIME on every change and then gets its bonuses from updatePet.
        if (this.nowPet.equals(ENEMY.NONE))
        {
            // 無しの時は0に
            petTimeSec = 0;
            petPower = 0;
            petGuard = 0;
            petSpeed = 0;
        }
        else
        {
            // 設定
            // 時間決め打ち
            petTimeSec = MyConstants.PET_TIME;

            // ペットステータス設定
            updatePet();
        }
    }

    /**
     * ペットステータスを設定。
     */
    private void updatePet()
    {
        // 無しのときは0にするため
        if (!petParam.enemy.equals(ENEMY.NONE))
        {
            petPower = petParam.power;
            // Guard comes from the pet's life in integer division; for example, life 95 gives 9.
            petGuard = petParam.life / 10;
            petSpeed = petParam.speed;

            if (this.getBookmarkEnemy().equals(petParam.enemy))
            {
                // The compound assignment truncates back to int; for example, power 7 becomes 10
                // (from 10.5) and guard 9 becomes 13.
                petPower *= 1.5f;
                petGuard *= 1.5f;
                petSpeed *= 1.5f;
            }
        }
    }

    /**
     * ペットステータスを返す。
     * 
     * @return
     */
    public EnemyParamBean getPetParam()
    {
        // Returns the NONE bean when there is no pet, so callers get a non-null value after any
        // changePet.
        return this.petParam;
    }

    /**
     * ペットの時間を加算する。
     * 
     * @param sec
     */
    public void addPetTime(final int sec)
    {
        // No bounds are applied, and nothing here clears the pet when the timer reaches 0.
        this.petTimeSec += sec;
    }

    /**
     * ペットの時間を返す。
     * 
     * @return
     */
    public int getPetTime()
    {
        return this.petTimeSec;
    }

    /**
     * ブックマークしてる敵を返す。
     * 
     * @return
     */
    public ENEMY getBookmarkEnemy()
    {
        return this.bookmarkEnemy;
    }

    /**
     * ブックマークする敵を設定する。
     * 
     * @param enemy
     */
    public void setBookmarkEnemy(final ENEMY enemy)
    {
        // Re-running updatePet moves the 1.5x boost onto or off the current pet whenever the
        // bookmark changes.
        this.bookmarkEnemy = enemy;
        // ペットステータス再設定
        updatePet();
    }

    /**
     * 図鑑登録数を返す。
     * 
     * @return
     */
    public int getBookNum()
    {
        return bookNum;
    }

    /**
     * 図鑑登録数を設定する。
     * 
     * @param num
     */
    public void setBookNum(final int num)
    {
        // Stored as given; only load and save use it apart from getBookNum.
        bookNum = num;
    }
}
