/*
 * Runs one game session: the constructor picks a save slot, loads sounds and settings from that
 * slot's preferences, and builds the status, field, equipment, player, pet and buttons. Each
 * frame, actionFunc advances the death countdown and the once-a-second timers. It then either lets
 * an open window act alone or runs keyAction and the field objects. keyAction turns the held left
 * or right input into walking, player attacks and enemy counterattacks. drawFunc renders the same
 * shared state, and onTouchFunc turns touches into button presses or the held input. reset
 * rebuilds the field whenever the player walks off either screen edge or returns to the castle.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;

import java.util.Calendar;

import jp.talmevio.tenten.android.gamelib.ActionController;
import jp.talmevio.tenten.android.gamelib.BitmapInfo;
import jp.talmevio.tenten.android.gamelib.CalcUtil;
import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.gamelib.GameActivity;
import jp.talmevio.tenten.android.gamelib.GameParam;
import jp.talmevio.tenten.android.gamelib.GameProcess;
import jp.talmevio.tenten.android.gamelib.OkdString;
import jp.talmevio.tenten.android.gamelib.SoundManager;
import jp.talmevio.tenten.android.himatsubuquest.EquipEffect.EFFECT;
import jp.talmevio.tenten.android.himatsubuquest.window.WindowManager;
import jp.talmevio.tenten.android.himatsubuquest.window.WindowManager.WINDOW_TYPE;

public class MainProcess extends GameProcess {

	//--------------------------------------------------------------------------------
	//	モジュールフィールド
	//--------------------------------------------------------------------------------

	private SoundManager mSoundManager;

	/**
	 * Held direction from the last touch, kept until the finger lifts; LEFT or RIGHT makes
	 * keyAction walk or attack.
	 */
	private enum INPUT {
		NONE,		//	入力なし
		LEFT,		//	左
		RIGHT,		//	右
	}

	/**
	 * Refreshed at most once a second in actionFunc, so the time-of-day checks and the drawn clock
	 * lag real time by up to a second.
	 */
	private Calendar mCalendar;
	/**
	 * Death and clear countdown in frames: -1 means idle, it is set to DEATH_CNT on death or by
	 * the home button, and the result window opens when it reaches 0.
	 */
	private int mDeathCnt;
	private boolean mClearFlg;
	private long mTime;
	/**
	 * Set when an attack is made, and blocks further attacks and walking until mAutoAtackInterval
	 * has counted down to zero.
	 */
	private boolean mAtackedFlg;
	/**
	 * Frames left before the next attack is allowed, decremented once per keyAction call.
	 */
	private int mAutoAtackInterval;
	private INPUT mInput;
	private Status mStatus;
	private FieldObjectManager mFieldObjectManager;
	private Equip mEquip;
	private Player mPlayer;
	private Pet mPet;

	/**
	 * Enemy currently being fought; when it is null, keyAction looks for an overlapping enemy or
	 * house instead.
	 */
	private EnemyObject mTargetEnemy;
	/**
	 * Enemy picked by touch, whose stats are shown only while no enemy is being fought.
	 */
	private EnemyObject mLookEnemy;
	/**
	 * House overlapping the player; when it is non-null, the enter button is drawn and accepts
	 * touches.
	 */
	private HouseObject mTargetHouse;
	/**
	 * Fade-in level of the enemy info panel, raised 0.1 per drawn frame and capped at 1.
	 */
	private float mEnemyInfoOpacity;

	private ParticleManager mParticleManager;
	private CloudManager mCloudManager;
	private GameButton mLevelButton;
	private GameButton mEnterButton;
	private GameButton mTweetButton;
	private GameButton mClearButton;
	private GameButton mHomeButton;
	private GameButton mSettingButton;
	private WindowManager mWindowManager;

	//--------------------------------------------------------------------------------
	//	コンスタント
	//--------------------------------------------------------------------------------

	private static final int DEATH_CNT = 20;

	/**
	 * Pre-built glyph strings drawn each frame by drawFunc for the distance readout and the HP
	 * label.
	 */
	private static final OkdString OKD_STR_NOW_DISTANCE1 = new OkdString("\\h\uff79\uff9e\uff9d\uff7b\uff9e\uff72\uff81");
	private static final OkdString OKD_STR_NOW_DISTANCE2 = new OkdString(". km");
	private static final OkdString OKD_STR_HP = new OkdString("HP");

	//--------------------------------------------------------------------------------
	//	コンストラクタ
	//--------------------------------------------------------------------------------

	/**
	 * コンストラクタ
	 * 
	 * @param gameActivity
	 */
	public MainProcess(GameActivity gameActivity) {
		// The parent constructor must run first because mGameActivity, used for the intent and the
		// preferences, comes from it.
		super(gameActivity);

		//	選択されたスロットを取得(選択されていない場合-1)
		final int slotIndex = mGameActivity.getIntent().getIntExtra("INTENT_KEY_SLOT_NO", -1);
		//	スロットが選択されていない場合
		if (slotIndex < 0) {
			//	最も最近遊んだスロットを探す
			String prefName = "ng";
			// Starting below any stored time means the first slot always wins unless a later slot
			// has a strictly larger last-play time, so ties keep the earlier slot.
			long lastTime = -1;
			int decideIndex = 88;
			for (int i = 0; i < MyConstants.SAVE_NUM; i++) {
				// Slot 0 uses the bare name and slot i uses the name with i appended, so slot 2
				// reads "PREF_HIMATSUBU_QUEST2"; the branch for an explicit slot below builds
				// names the same way.
				String tmpPrefName = "PREF_HIMATSUBU_QUEST";
				if (i != 0) {
					tmpPrefName += i;
				}
				SharedPreferences tmpPref = mGameActivity.getSharedPreferences(
						tmpPrefName, Context.MODE_PRIVATE);
				// A slot that has never been played reads as 0 here, which still beats the
				// starting -1.
				long tmpLastTime = tmpPref.getLong(
						"PREF_KEY_STATUS_LAST_PLAY_TIME", 0);
				if (lastTime < tmpLastTime) {
					prefName = tmpPrefName;
					lastTime = tmpLastTime;
					decideIndex = i;
				}
			}
			//	スロット番号と設定ファイルを変更
			Global.getInstance().setSaveSlotNo(decideIndex);
			// The chosen file name is stored globally so that the pref read right after this and
			// the rest of the game all use the same slot.
			Global.getInstance().setPrefName(prefName);
		}
		//	表示対象のスロットが決まっている場合
		else {
			//	スロット番号と設定ファイルを変更
			Global.getInstance().setSaveSlotNo(slotIndex);
			{
				String prefName = "PREF_HIMATSUBU_QUEST";
				if (slotIndex >= 1) {
					prefName += slotIndex;
				}
				Global.getInstance().setPrefName(prefName);
			}
		}
		//	プリファレンスを取得
		SharedPreferences pref = mGameActivity.getSharedPreferences(
				Global.getInstance().getPrefName(), Context.MODE_PRIVATE);

		//	サウンドロード
		mSoundManager = new SoundManager(gameActivity);
		// Every sound played later by resource id is loaded here first; the BGM and sound switches
		// come from the chosen slot's preferences.
		mSoundManager.loadSound(R.raw.se_maoudamashii_system37);
		mSoundManager.loadSound(R.raw.se_attacksword_4);
		mSoundManager.loadSound(R.raw.se_maoudamashii_retro22);
		mSoundManager.loadSound(R.raw.se_recovery);
		mSoundManager.loadSound(R.raw.se_coinget_1);
		mSoundManager.loadSound(R.raw.bgm_gameclear_3);
		mSoundManager.loadSound(R.raw.bgm_gameover_1);
		mSoundManager.loadSound(R.raw.se_maoudamashii_battle19);
		mSoundManager.setBgmEnable(pref.getBoolean("PREF_KEY_BGM_ENABLE", true));
		mSoundManager.setSoundEnable(pref.getBoolean("PREF_KEY_SOUND_ENABLE", true));
		Global.getInstance().setSoundManager(mSoundManager);

		//	設定を取得
		Global.getInstance().setAutoPet(pref.getBoolean("PREF_KEY_AUTO_PET_ENABLE", false));
		// Each flag is read from the slot's own preferences, so switching slots also switches
		// these options.
		Global.getInstance().setHardColosseum(pref.getBoolean("PREF_KEY_HARD_COLOSSEUM", false));
		Global.getInstance().setDrawPlayerStatus(pref.getBoolean("PREF_KEY_DRAW_PLAYER_STATUS", true));
		Global.getInstance().setDrawEnemyStatus(pref.getBoolean("PREF_KEY_DRAW_ENEMY_STATUS", true));
		Global.getInstance().setHitEffect(pref.getBoolean("PREF_KEY_HIT_EFFECT", true));
		Global.getInstance().setCriticalEffect(pref.getBoolean("PREF_KEY_CRITICAL_EFFECT", true));
		Global.getInstance().setHellTimeSec(pref.getInt("PREF_KEY_HELL_TIME", 0));
		Global.getInstance().setBestHellTimeSec(pref.getInt("PREF_KEY_BEST_HELL_TIME", 0));
		Global.getInstance().setBestKingTimeSec(pref.getInt("PREF_KEY_BEST_KING_TIME", 0));

		// Holds the current time from construction onward; actionFunc only resets it after each
		// full second.
		mCalendar = Calendar.getInstance();

		//	変数初期化
		mDeathCnt = -1;
		mClearFlg = false;
		// Base time for the once-a-second check in actionFunc.
		mTime = System.currentTimeMillis();
		mAtackedFlg = false;
		mAutoAtackInterval = 0;
		mInput = INPUT.NONE;

		// The status is loaded before the shops are shuffled and before the field, equipment,
		// player and pet are built, since each of those takes the status or an object built from
		// it.
		mStatus = new Status(mGameActivity);
		//	シャッフル
		WeaponParamManager.getInstance().shuffleShopWeapons(mStatus);
		ArmorParamManager.getInstance().shuffleShopArmors(mStatus);
		mFieldObjectManager = new FieldObjectManager(mStatus);
		mEquip = new Equip(mStatus);
		mPlayer = new Player(mEquip);
		mPet = new Pet(mStatus, mPlayer);

		mTargetHouse = null;
		mTargetEnemy = null;
		mEnemyInfoOpacity = 0;

		mParticleManager = new ParticleManager();
		mCloudManager = new CloudManager();
		mLevelButton = new GameButton();
		mEnterButton = new GameButton();
		mTweetButton = new GameButton();
		mClearButton = new GameButton();
		mHomeButton = new GameButton();
		// The tweet button opens a view intent for the URI built from the status; a failure to
		// start the activity is only logged.
		mTweetButton.reset(6, 247, false, 0, "\\h\uff7c\uff9e\uff8f\uff9d", null,
				new Runnable() {
			@Override
			public void run() {
				try {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mStatus.getTweetString()));
					startActivity(i, 5);
				}
				catch (Exception e) {
					Log.e("hq", e.getMessage());
				}
			}
		});
		mSettingButton = new GameButton();
		// This runnable refers to mWindowManager, which is created further down; that works
		// because the runnable only runs on a touch, after construction.
		mSettingButton.reset(58, 247, false, 0, "\\h\uff7e\uff6f\uff83\uff72",
				null, new Runnable() {
			@Override
			public void run() {
				mWindowManager.open(WINDOW_TYPE.SETTING);
			}
		});
		// Both callbacks must exist before reset, which wires mCallbackEnter into the enter
		// button.
		mCallbackOpenLevelupWindow = new CallbackOpenLevelupWindow();
		mCallbackEnter = new CallbackEnter();

		// The level button is only shown when unspent points are left over from the saved status.
		if (mStatus.getStatusBean().getHavePoint() > 0) {
			mLevelButton.reset(82, 2, false, 0, "Lv\uff8e\uff9f\uff72\uff9d\uff84", "\\h\uff9c\uff98\uff8c\uff99", mCallbackOpenLevelupWindow);
		}

		// The window manager is created before reset and opened afterwards, so the title window
		// appears over a field that is already built.
		mWindowManager = new WindowManager(this, mStatus);
		reset(false, false);
		mWindowManager.open(WINDOW_TYPE.TITLE);
	}

	/**
	 * [モジュールメソッド]
	 * リセット
	 * 
	 * @param floorChangeFlg	開始時以外にフロア移動で呼ぶ場合true
	 * @param playerBackFlg		プレイヤが左から戻った場合true
	 */
	private void reset(boolean floorChangeFlg, boolean playerBackFlg) {
		//	フロア移動の場合
		if (floorChangeFlg) {
			//	距離追加
			mStatus.getStatusBean().addDistance(playerBackFlg);
		}
		//	ヘルタイム計時リセット
		if (mStatus.getStatusBean().getNowDistanceAbs() < MyConstants.HELL_THRESHOLD) {
			// The hell timer restarts whenever the new floor is nearer than the threshold; the
			// one-second tick also keeps it at 0 on such floors.
			Global.getInstance().setHellTimeSec(0);
		}

		//	背景を更新
		Global.getInstance().updateFieldFrame(mCalendar.get(Calendar.HOUR_OF_DAY), mStatus.getStatusBean().getNowDistance());

		// On a floor change the side follows the direction of travel; at start-up it follows the
		// sign of the distance, so a negative saved distance puts the player on the left side.
		final boolean left = playerBackFlg || (!floorChangeFlg && mStatus.getStatusBean().getNowDistance() < 0);

		//	フィールドをリセット
		mFieldObjectManager.reset(mStatus.getStatusBean().getNowDistance(), left);
		//	プレイヤをリセット
		mPlayer.reset(left);
		//	ペットをリセット
		mPet.reset();

		//	開始時は画面中央、フロア移動時は端に配置
		final float x = (!floorChangeFlg && mStatus.getStatusBean().getNowDistance() == 0) ? 100 : (left ? 195 : 5);
		// Worked cases: start-up at distance 0 gives x 100; start-up at a negative distance gives
		// 195; walking off the right edge gives 5; walking back off the left edge gives 195.
		mPlayer.setCenterPos(x, MyConstants.LAND_Y);

		mParticleManager.reset();

		// Passing null asks the field for any overlapping house, not one tied to the player.
		HouseObject house = mFieldObjectManager.getOverlapHouse(null);
		//	重なっている家が有る場合
		if (house != null) {
			// The enter button is placed over the house and uses the house name as its label; the
			// switch below picks which window the shared enter callback opens.
			mEnterButton.reset(house.getPosX() + 24, 40, true, 0, house.getHouse().getName(), "\\h\uff8a\uff72\uff99",
					mCallbackEnter);
			switch (house.getHouse()) {
			case CASTLE:
				mCallbackEnter.changeType(WINDOW_TYPE.CASTLE);
				break;
			case HOME:
				mCallbackEnter.changeType(WINDOW_TYPE.HOME);
				break;
			case WEAPON_SHOP:
				mCallbackEnter.changeType(WINDOW_TYPE.SHOP_WEAPON);
				break;
			case ARMOR_SHOP:
				mCallbackEnter.changeType(WINDOW_TYPE.SHOP_ARMOR);
				break;
			case TOILET:
				mCallbackEnter.changeType(WINDOW_TYPE.TOILET);
				break;
			case COLOSSEUM_ALL:
				mCallbackEnter.changeType(WINDOW_TYPE.COLOSSEUM_ALL);
				break;
			case COLOSSEUM:
				mCallbackEnter.changeType(WINDOW_TYPE.COLOSSEUM);
				break;
			default :
				break;
			}
		}

		// Clearing these buttons also ends the clear state checks in actionFunc and keyAction,
		// which test mClearButton.isEnable().
		mClearButton.reset();
		mHomeButton.reset();
	}

	//--------------------------------------------------------------------------------
	//	オーバライドメソッド
	//--------------------------------------------------------------------------------

	@Override
	protected GameParam getGameParamFunc() {
		// Fixes the frame rate at 30 and the logical screen size. It also registers a BitmapInfo
		// under each drawable id that drawFunc and the managers draw from by id.
		GameParam ret = GameParam.createDefaultParam();

		ret.setFps(30);
		ret.setGameWidth(MyConstants.GAME_WIDTH);
		ret.setGameHeight(MyConstants.GAME_HEIGHT);
		ret.setFontBitmapId(R.drawable.okd_font12);

		ret.getBitmapInfoTable().put(R.drawable.other, new BitmapInfo(R.drawable.other, 512, 256, 504, 72, 72, 72));
		ret.getBitmapInfoTable().put(R.drawable.logo, new BitmapInfo(R.drawable.logo, 256, 64, 256, 64, 256, 64));
		ret.getBitmapInfoTable().put(R.drawable.okd_font12, new BitmapInfo(R.drawable.okd_font12, 256, 256, 192, 192, 12, 12));
		ret.getBitmapInfoTable().put(R.drawable.field, new BitmapInfo(R.drawable.field, 512, 1024, 400, 560, 200, 140));
		ret.getBitmapInfoTable().put(R.drawable.cloud, new BitmapInfo(R.drawable.cloud, 128,  64, 120,  60,  40,  20));
		ret.getBitmapInfoTable().put(R.drawable.player, new BitmapInfo(R.drawable.player, 1024,  512, 960,  480, 40, 40));
		ret.getBitmapInfoTable().put(R.drawable.weapon, new BitmapInfo(R.drawable.weapon, 1024,  512, 960,  480, 40, 40));
		ret.getBitmapInfoTable().put(R.drawable.enemy, new BitmapInfo(R.drawable.enemy, 1024,  512, 1024,  512, 32, 32));
		ret.getBitmapInfoTable().put(R.drawable.boss, new BitmapInfo(R.drawable.boss, 512,  256, 512,  256, 32, 32));
		ret.getBitmapInfoTable().put(R.drawable.house, new BitmapInfo(R.drawable.house, 256, 128,  256,  128, 64, 64));
		ret.getBitmapInfoTable().put(R.drawable.interior, new BitmapInfo(R.drawable.interior, 256, 256, 200, 256, 200, 64));
		ret.getBitmapInfoTable().put(R.drawable.free1616, new BitmapInfo(R.drawable.free1616, 64, 32, 64, 32, 16, 16));
		ret.getBitmapInfoTable().put(R.drawable.free6416, new BitmapInfo(R.drawable.free6416, 64, 16, 64, 16, 64, 16));
		ret.getBitmapInfoTable().put(R.drawable.winlose, new BitmapInfo(R.drawable.winlose, 128, 128, 128, 128, 128, 64));
		ret.getBitmapInfoTable().put(R.drawable.cage, new BitmapInfo(R.drawable.cage, 64, 64, 64, 64, 64, 64));
		return ret;
	}

	@Override
	public void gameStopAction() {
		// The status is saved whenever the game stops, so progress survives the activity going to
		// the background.
		mStatus.getStatusBean().save(mGameActivity);
		mSoundManager.stopBgm();
	}
	@Override
	public void gameStartAction() {
		// The clear flag is passed to comeback, so a resume that happens during the clear
		// countdown is handled differently by the status.
		mStatus.getStatusBean().comeback(mGameActivity, mClearFlg);
		// Field BGM only resumes when no window is open.
		if (!mWindowManager.isOpen()) {
			mSoundManager.playBgm(MyConstants.BGM_ID_FIELD);
		}
	}

	@Override
	protected void actionFunc(ActionController ac) {
		//	死亡カウンタ進行
		if (mDeathCnt > 0) {
			// The counter counts 20, 19, ..., 1 and then hits 0 on the next check, so the result
			// window opens about DEATH_CNT frames after the counter is set.
			--mDeathCnt;
		}
		//	死亡カウンタ終了時
		if (mDeathCnt == 0) {
			// The window type depends on a clear plus the floor sign: a clear below zero opens the
			// all-clear window, a clear at or above zero opens the clear window, and no clear
			// opens the death window. Life goes back to full after a clear or with KINGS_GOOD,
			// otherwise to 1. The player is then sent to distance 0 and the counter is set idle.
			mTargetEnemy = null;
			//	結果ウィンドウ表示
			mWindowManager.open(mClearFlg ? ((mStatus.getStatusBean().getNowDistance() < 0) ? WINDOW_TYPE.CASTLE_ALL_CLEAR : WINDOW_TYPE.CASTLE_CLEAR) : WINDOW_TYPE.CASTLE_DEATH);
			//	ライフを戻す
			mStatus.getStatusBean().setLife((mStatus.getStatusBean().getEquipEffect().equals(EFFECT.KINGS_GOOD) || mClearFlg) ? mStatus.getStatusBean().getMaxLife() : 1);
			//	城へ戻す
			mStatus.getStatusBean().setNowDistance(0);
			reset(false, false);
			mDeathCnt = -1;
			mClearFlg = false;
		}
		// A critical hit starts the flash at 0.2, and it fades 0.05 per frame, so it lasts four
		// frames.
		if (mCriticalFlushOpacity > 0) {
			mCriticalFlushOpacity -= 0.05f;
		}

		// The level button hides itself once every point has been spent, for example in the
		// level-point window.
		if (mLevelButton.isEnable() && mStatus.getStatusBean().getHavePoint() <= 0) {
			mLevelButton.reset();
		}

		//	現在時刻を取得
		final long nowTime = System.currentTimeMillis();

		//	1秒経過判定
		if (nowTime - mTime >= 1000) {
			//	1秒毎のアクション
			actionOfOneSecondInterval();

			// mTime is moved to the current time, not raised by exactly 1000, so a long frame
			// delays the next tick instead of catching up.
			mTime = nowTime;
			mCalendar.setTimeInMillis(nowTime);
		}

		//	サウンドのアクション
		mSoundManager.action();
		//	ウィンドウが開いている場合
		if (mWindowManager.isOpen()) {
			// While a window is open only the window acts, so the field, the player, the pet and
			// keyAction are all paused.
			mWindowManager.action();
		}
		//	ウィンドウが開いていない場合
		else {
			// After a clear the clear button is enabled, which freezes player input while the
			// field keeps animating.
			if (!mClearButton.isEnable()) {
				//	キー操作アクション
				keyAction();
			}
			//	フィールドアクション
			mFieldObjectManager.action();
			mCloudManager.action();
			//	プレイヤアクション
			mPlayer.action();
			//	ペットアクション
			mPet.action();
			//	パーティクルアクション
			mParticleManager.action();
			//	ボタンアクション
			mLevelButton.action();
			mEnterButton.action();
			mTweetButton.action();
			mSettingButton.action();
			mClearButton.action();
			mHomeButton.action();
		}

		// The edge checks run even while a window is open. Going past -20 loads the previous
		// floor, and going past 180 loads the next one.
		if (mPlayer.getPosX() < -20) {
			reset(true, true);
		}
		else if (mPlayer.getPosX() > 180) {
			reset(true, false);
		}
	}

	/**
	 * [モジュールメソッド]
	 * キー処理アクション
	 */
	private void keyAction() {
		// The equipment effect is read once per call, and every combat modifier below branches on
		// it.
		final EFFECT effect = mStatus.getStatusBean().getEquipEffect();
		//	ライフが残っている場合
		if(mInput != INPUT.NONE && mStatus.getStatusBean().getLife() > 0) {
			//	攻撃中でなく、移動中の場合
			if (!mAtackedFlg && mPlayer.isMoving() && mTargetEnemy != null) {
				//	左右が一致する場合
				if ((mPlayer.isLeft() && mInput == INPUT.LEFT) || (!mPlayer.isLeft() && mInput == INPUT.RIGHT)) {
					//	マッハ切り装備の場合
					if (effect.equals(EFFECT.MACH_ATACK)) {
						// Attack cooldown in frames: 2 with MACH_ATACK, 1 with SUPER_MACH_ATACK,
						// otherwise the armor's value.
						mAutoAtackInterval = 2;
					}
					//	スーパーマッハ切り装備の場合
					else if (effect.equals(EFFECT.SUPER_MACH_ATACK)) {
						mAutoAtackInterval = 1;
					}
					//	通常の場合
					else {
						mAutoAtackInterval = mStatus.getArmorParam().autoAtackInterval;
					}
					// An attack only happens while walking toward a target that the player faces;
					// input in the other direction drops the target.
					mPlayer.doAtack();
					//	攻撃する
					mAtackedFlg = true;
					// The +16 offsets put effects at the centre of the enemy sprite.
					final float outPosX = mTargetEnemy.getPosX() + 16;
					final float outPosY = mTargetEnemy.getPosY() + 16;
					int atackPower = mStatus.getStatusBean().getAtackPower();

					if (effect.equals(EFFECT.ATACK_UP)) {
						// The power bonuses are exclusive, one per effect. For example, power 50
						// with ATACK_UP gives 60, and with NO_GUARD gives 100.
						atackPower = (int) (atackPower * 1.2f);
					}
					else if (effect.equals(EFFECT.ATACK_UP_L)) {
						atackPower = (int) (atackPower * 1.5f);
					}
					else if (effect.equals(EFFECT.NO_GUARD)) {
						atackPower *= 2;
					}
					else if (effect.equals(EFFECT.MAGIC_SWORD)) {
						// MAGIC_SWORD replaces the stat-based power with a magic value from
						// intelligence and a random roll in the weapon's power range.
						atackPower = GameCalc.calcMagicAtackPower(
								mStatus.getStatusBean().getIntelligence(),
								CalcUtil.getRandomInt(
										mStatus.getWeaponParam().minPower,
										mStatus.getWeaponParam().maxPower));
					}
					else if (effect.equals(EFFECT.ACROBAT)) {
						atackPower += mStatus.getStatusBean().getMovePower();
					}
					// Hit chance compares the player's move power, plus intelligence with
					// ANALYSIS, against the enemy speed; the defender's luck is 0 here.
					int movePower = mStatus.getStatusBean().getMovePower();
					if (effect.equals(EFFECT.ANALYSIS)) {
						movePower += mStatus.getStatusBean().getIntelligence();
					}

					//	命中判定
					boolean hit = GameCalc.judgeDamage(
							movePower,							//	攻撃側移動力
							mTargetEnemy.getSpeed(),		//	守備側速度
							0);					//	守備側運
					//	ミス判定の場合
					if (!hit) {
						//	照準UP装備時/速度UP装備時
						if (effect.equals(EFFECT.AIM_UP) || effect.equals(EFFECT.SPEED_UP)) {
							//	一定確率でヒット
							hit = (CalcUtil.getRandomInt(0, 2) == 0);
						}
						else if (effect.equals(EFFECT.SURPRISE_ATACK)) {
							// SURPRISE_ATACK turns a miss into a hit only while the enemy is still
							// at full life.
							hit = mTargetEnemy.getMaxLife() == mTargetEnemy.getLife();
						}
					}
					//	命中した場合
					if (hit) {
						//	ヒットさせる
						mSoundManager.playSound(R.raw.se_attacksword_4);
						// The blood spray starts from the enemy centre and uses the direction the
						// player faces.
						mParticleManager.addBlood(mPlayer.isLeft(),
								outPosX,
								outPosY,
								mTargetEnemy.getEnemyParam().bloodColor, 5);

						//	属性の判定
						if (mStatus.getWeaponParam().attribute != ATTRIBUTE.NONE
								|| effect.equals(EFFECT.NO_ATTRIBUTE_ATACK)) {
							// The attribute step runs for an attributed weapon or for
							// NO_ATTRIBUTE_ATACK. It adds intelligence, scaled by 1.5 or 1.8 with
							// the ATTRIBUTE_UP effects, to the power before GameCalc amplifies it
							// against the enemy and pet attributes.
							mParticleManager.addAttribute(outPosX, outPosY, mStatus.getWeaponParam().attribute);
							int intel = mStatus.getStatusBean().getIntelligence();
							if (effect.equals(EFFECT.ATTRIBUTE_UP)) {
								intel = (int)(intel * 1.5f);
							}
							else if (effect.equals(EFFECT.ATTRIBUTE_UP_L)) {
								intel = (int)(intel * 1.8f);
							}

							//	威力の増幅
							atackPower = GameCalc.amplifyDamageByAttribute(mStatus.getWeaponParam().attribute,
									mTargetEnemy.getEnemyParam().attribute,
									atackPower + intel,
									mStatus.getStatusBean().getPetParam().attribute,
									ATTRIBUTE.NONE,
									effect.equals(EFFECT.ATTRIBUTE_CHEAT));
						}

						//	運要素が威力に加味される場合
						if (effect.equals(EFFECT.LEAVE_LUCKY) || effect.equals(EFFECT.LEAVE_ASK_LUCKY)) {
							// The luck, time-of-day and finisher effects are exclusive. MORNING
							// and NIGHT only apply within the hours that isMorning and isNight
							// check.
							atackPower += CalcUtil.getRandomInt(0, mStatus.getStatusBean().getLucky() * 2);
						}
						else if (effect.equals(EFFECT.ALONE)) {
							atackPower = (int) (atackPower * 1.4f);
						}
						else if (effect.equals(EFFECT.MORNING) && isMorning()) {
							atackPower = (int) (atackPower * 1.5f);
						}
						else if (effect.equals(EFFECT.NIGHT) && isNight()) {
							atackPower = (int) (atackPower * 1.5f);
						}
						else if (effect.equals(EFFECT.IAI)) {
							// IAI only triggers on an enemy at full life when the power is below
							// its max life but above a fifth of it. For example, power 30 against
							// max life 100 qualifies, and it then deals the whole life if a random
							// draw up to the max life does not exceed 30.
							if (mTargetEnemy.getMaxLife() == mTargetEnemy.getLife()) {
								if (atackPower < mTargetEnemy.getMaxLife()) {
									if (atackPower * 5 > mTargetEnemy.getMaxLife()) {
										if (atackPower >= CalcUtil.getRandomInt(0, mTargetEnemy.getMaxLife())) {
											atackPower = mTargetEnemy.getLife();
										}
									}
								}
							}
						}
						else if (effect.equals(EFFECT.FINISH_ATACK)) {
							// With FINISH_ATACK, for example, power 50 against 90 remaining life
							// gives 90 <= 100, so the power doubles to 100.
							if (mTargetEnemy.getLife() <= atackPower * 2) {
								atackPower *= 2;
							}
						}
						//	ブックマークモンスターの場合
						if (mTargetEnemy.getEnemyParam().enemy.equals(mStatus.getStatusBean().getBookmarkEnemy())) {
							// The bookmark bonus stacks after every effect above.
							atackPower = (int)(atackPower * 1.5f);
						}

						//	会心の判定
						boolean isCritical = GameCalc.judgeCritical(
								mStatus.getStatusBean().getLucky(),
								effect.equals(EFFECT.CRITICAL_UP));
						//	会心の場合
						if (isCritical) {
							//	会心した際のエフェクトが有効の場合
							if (Global.getInstance().isCriticalEffect()) {
								// The flash is only cosmetic; the tripled damage and the knockback
								// apply even when the effect setting is off.
								mCriticalFlushOpacity = 0.2f;
							}
							atackPower *= 3;
							mTargetEnemy.doKnockBack();
						}

						//	文字エフェクト追加
						mParticleManager.addNum(outPosX, outPosY - 6,atackPower, isCritical);

						// With ABSORB, a hit of 250 heals 2, and any hit below 100 heals nothing
						// because of integer division.
						if (effect.equals(EFFECT.ABSORB)) {
							//	HP吸収
							mStatus.getStatusBean().addLife(atackPower / 100);
						}
						else if (effect.equals(EFFECT.NUMB_ATACK)) {
							//	一定確率でしびれさせる
							if (CalcUtil.getRandomInt(0, 20) == 0) {
								mTargetEnemy.doNumb();
								mParticleManager.addAttribute(outPosX, outPosY, ATTRIBUTE.ELEC);
							}
						}
						else if (effect.equals(EFFECT.SLOW_ATACK)) {
							//	敵を鈍足にする
							mTargetEnemy.doSlow();
						}

						//	ダメージを入れ、死亡判定
						if (mTargetEnemy.addDamage(atackPower)) {
							final float ePosX = mTargetEnemy.getPosX() + 16;
							final float ePosY = mTargetEnemy.getPosY() + 16;
							//	血しぶきエフェクト追加
							mParticleManager.addBlood(mPlayer.isLeft(),
									ePosX,
									ePosY,
									mTargetEnemy.getEnemyParam().bloodColor, 20);

							//	キル数加算
							mStatus.getStatusBean().addTotalKill(1);

							//	経験値加算、レベルアップ判定
							if (mStatus.getStatusBean().addExp(mTargetEnemy.getExp())) {
								// The game saves right away on level-up so the gained points are
								// not lost.
								mStatus.getStatusBean().save(mGameActivity);
								mSoundManager.delayPlaySound(R.raw.se_recovery, 5);
								mParticleManager.addLevelup(mPlayer.getPosX() + 20, mPlayer.getPosY());
								mPlayer.doLevelup();
								mLevelButton.reset(82, 2, false, 0, "Lv\uff8e\uff9f\uff72\uff9d\uff84", "\\h\uff9c\uff98\uff8c\uff99", mCallbackOpenLevelupWindow);
							}
							// Clearing the flag after a kill allows the next attack, and walking,
							// without waiting for the cooldown.
							mAtackedFlg = false;
							mPet.killEnemy(mTargetEnemy);

							//	サタンを倒した場合
							if (mTargetEnemy.getEnemyParam().enemy.equals(ENEMY.SATAN)) {
								//	ゲームクリア
								mStatus.getStatusBean().setLife(mStatus.getStatusBean().getMaxLife());
								// Beating SATAN sets the clear flag and heals fully, and shows the
								// clear-share and home buttons. The home button starts the death
								// countdown, which then opens the clear result window.
								mPlayer.doLevelup();
								mSoundManager.delayPlaySound(R.raw.se_recovery, 10);
								mClearFlg = true;

								// The best time is replaced when none is recorded yet (<= 0) or
								// the new time is shorter.
								if (Global.getInstance().getBestHellTimeSec() <= 0 || Global.getInstance().getBestHellTimeSec() > Global.getInstance().getHellTimeSec()) {
									Global.getInstance().setBestHellTimeSec(Global.getInstance().getHellTimeSec());
								}

								// Enabling the clear button also stops keyAction input and
								// pet-time loss until reset clears it.
								mClearButton.reset(50, 45, true, 0, "\\k\uff78\uff98\uff71\\h\uff7c\uff9e\uff8f\uff9d",
										null, new Runnable() {
									@Override
									public void run() {
										try {
											Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mStatus.getClearTweetString()));
											startActivity(i, 5);
										}
										catch (Exception e) {
											Log.e("hq", e.getMessage());
										}
									}
								});
								mHomeButton.reset(50, 70, true, 0, "\\h\uff7c\uff9b\uff86\uff93\uff84\uff9e\uff99",
										null, new Runnable() {
									@Override
									public void run() {
										mDeathCnt = DEATH_CNT;
									}
								});
							}
							//	キングを倒した場合
							else if (mStatus.getStatusBean().getNowDistance() < 0 && mStatus.getStatusBean().getNowDistanceAbs() == MyConstants.HELL_THRESHOLD) {
								//	ゲームクリア
								mStatus.getStatusBean().setLife(mStatus.getStatusBean().getMaxLife());
								// The king clear is the kill made on the floor at exactly minus
								// the hell threshold, and it records its own best time from the
								// same hell timer.
								mPlayer.doLevelup();
								mSoundManager.delayPlaySound(R.raw.se_recovery, 10);
								mClearFlg = true;

								if (Global.getInstance().getBestKingTimeSec() <= 0 || Global.getInstance().getBestKingTimeSec() > Global.getInstance().getHellTimeSec()) {
									Global.getInstance().setBestKingTimeSec(Global.getInstance().getHellTimeSec());
								}

								mClearButton.reset(50, 45, true, 0, "\\k\uff78\uff98\uff71\\h\uff7c\uff9e\uff8f\uff9d",
										null, new Runnable() {
									@Override
									public void run() {
										try {
											Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mStatus.getAllClearTweetString()));
											startActivity(i, 5);
										}
										catch (Exception e) {
											Log.e("hq", e.getMessage());
										}
									}
								});
								mHomeButton.reset(50, 70, true, 0, "\\h\uff7c\uff9b\uff86\uff93\uff84\uff9e\uff99",
										null, new Runnable() {
									@Override
									public void run() {
										mDeathCnt = DEATH_CNT;
									}
								});
							}
							else {
								//	撃破お金エフェクト追加
								mParticleManager.addCoin(ePosX, ePosY, GameCalc.calcBroadcastCoinNum(
										mStatus.getStatusBean().getLucky(), mTargetEnemy.getExp()),
										mTargetEnemy.isLeft(), effect.equals(EFFECT.BLOW_MONEY));
							}
						}
					}
					else {
						//	ミス文字追加
						mParticleManager.addNum(outPosX, outPosY - 6, -1, false);
					}
				}
				else {
					// Pushing away from the target drops it, so the player can turn and walk off.
					mTargetEnemy = null;
				}
			}
			else {
				//	対象物を拾う
				mTargetEnemy = mFieldObjectManager.getOverlapEnemy(mPlayer);
				if (mTargetEnemy == null) {
					mTargetHouse = mFieldObjectManager.getOverlapHouse(mPlayer);
				}
			}

			if (!mAtackedFlg) {
				// Walking is blocked at the left edge of floor 0 until a best hell time has been
				// recorded, and at the right edge of any floor at or beyond the number of ENEMY
				// values.
				if (!(mStatus.getStatusBean().getNowDistance() == 0 &&mPlayer.getPosX() < 0 && mInput == INPUT.LEFT && Global.getInstance().getBestHellTimeSec() <= 0)	//	マップの左端でない
						&& !(mStatus.getStatusBean().getNowDistance() >= ENEMY.values().length && mPlayer.getPosX() > 170 && mInput == INPUT.RIGHT)		//	マップの右端でない
						&& mStatus.getStatusBean().getLife() > 0) {
					//	移動処理
					float moveSpeed;
					if (effect.equals(EFFECT.BAKUSO)) {
						// SHUKUTI is checked after BAKUSO, so its speed 8 always overrides the
						// others.
						moveSpeed = 6.0f;
					}
					else {
						moveSpeed = mStatus.getStatusBean().getMoveDistanceCalcBySpeed();
					}
					//	縮地装備時
					if (effect.equals(EFFECT.SHUKUTI)) {
						moveSpeed = 8.0f;
					}
					mPlayer.doMove(moveSpeed, mInput == INPUT.LEFT);
				}
			}
		}
		else {
			// Releasing input ends the attack state at once, so the next press can attack without
			// waiting for the cooldown.
			mAtackedFlg = false;
		}

		//	コインを拾う
		int coinNum = mParticleManager.getCoins(mPlayer);
		// Coins touched this frame either go to money or, with UNSELFISH, are turned into
		// experience.
		if (coinNum > 0) {
			//	無私モード
			if (effect.equals(EFFECT.UNSELFISH)) {
				long tmpExp;
				if (mStatus.getStatusBean().getNowDistance() > 0) {
					// On positive floors the experience is coins times (1 + distance/10) in
					// integer math. For example, 3 coins at distance 25 give 3 * 3 = 9. On other
					// floors it is coins times the absolute distance, so at 0 it is zero.
					tmpExp = coinNum * (1 + mStatus.getStatusBean().getNowDistanceAbs() / 10);
				}
				else {
					tmpExp = coinNum * mStatus.getStatusBean().getNowDistanceAbs();
				}
				//	経験値加算、レベルアップ判定
				if (mStatus.getStatusBean().addExp(tmpExp)) {
					mStatus.getStatusBean().save(mGameActivity);
					mSoundManager.delayPlaySound(R.raw.se_recovery, 10);
					mParticleManager.addLevelup(mPlayer.getPosX() + 20, mPlayer.getPosY());
					mPlayer.doLevelup();
					mLevelButton.reset(82, 2, false, 0, "Lv\uff8e\uff9f\uff72\uff9d\uff84", "\\h\uff9c\uff98\uff8c\uff99", mCallbackOpenLevelupWindow);
				}
			}
			//	通常時
			else {
				mStatus.getStatusBean().addMoney(coinNum);
			}
			mSoundManager.playSound(R.raw.se_coinget_1);
		}

		// Each call counts the cooldown down by one, and the attack flag is cleared only once it
		// is already zero.
		if (mAutoAtackInterval > 0) {
			--mAutoAtackInterval;
		}
		else {
			mAtackedFlg = false;
		}

		//	攻撃対象の敵が居る場合
		if (mTargetEnemy != null) {
			//	攻撃中でない場合
			if (!mPlayer.isAtacking()) {
				//	プレイヤの位置を調整
				mPlayer.addPos(mPlayer.calcOverlapX(mTargetEnemy), 0);
			}
			//	ティックが来た場合
			if (mTargetEnemy.battleAction() && mStatus.getStatusBean().getLife() > 0) {
				// The damage number is placed near the player's body and is shifted by facing.
				final float outPosX = mPlayer.getPosX() + (mPlayer.isLeft() ? 25 : 15) ;
				final float outPosY = mPlayer.getPosY() + 20;
				int movePower = mStatus.getStatusBean().getMovePower();
				if (effect.equals(EFFECT.ANALYSIS)) {
					movePower += mStatus.getStatusBean().getIntelligence();
				}
				// This is the player-attack check with the roles swapped: enemy speed attacks, the
				// player's move power defends, and the player's luck counts.
				boolean hit = GameCalc.judgeDamage(
						mTargetEnemy.getSpeed(),		//	攻撃側速度
						movePower,							//	守備側移動力
						mStatus.getStatusBean().getLucky());					//	守備側運
				if (hit) {
					if (effect.equals(EFFECT.AVOID_UP) || effect.equals(EFFECT.SPEED_UP)) {
						// With AVOID_UP or SPEED_UP, a hit that has already landed is kept only
						// when an extra random draw comes up 0.
						hit = (CalcUtil.getRandomInt(0, 2) == 0);
					}
				}

				if (hit) {
					//	回避できない場合

					mSoundManager.playSound(R.raw.se_maoudamashii_retro22);
					int damage;
					// NO_GUARD drops guard to zero for this hit, which pairs with its doubled
					// attack power.
					final int guardPower = effect.equals(EFFECT.NO_GUARD) ? 0 : mStatus.getStatusBean().getGuardPower();
					//	魔法攻撃の場合
					if (mTargetEnemy.getEnemyParam().magicAtack || (mTargetEnemy.getEnemyParam().bothAtack && CalcUtil.getRandomInt(0, 2) == 0)) {
						damage = GameCalc.calcDamageAtMagic(mTargetEnemy.getPower(), mStatus.getStatusBean().getIntelligence(), guardPower);
						if (effect.equals(EFFECT.MAGIC_GUARD_UP)) {
							damage = (int) (damage * 0.8f);
						}
						else if (effect.equals(EFFECT.MAGIC_BARRIER)) {
							damage = (int) (damage * 0.5f);
						}
					}
					else {
						damage =GameCalc.calcDamage(mTargetEnemy.getPower(), guardPower);
						if (effect.equals(EFFECT.GUARD_UP)) {
							damage = (int) (damage * 0.8f);
						}
					}
					//	属性があった場合
					if (mTargetEnemy.getEnemyParam().attribute != ATTRIBUTE.NONE) {
						mParticleManager.addAttribute(outPosX, outPosY, mTargetEnemy.getEnemyParam().attribute);
						//	威力の増幅
						damage = GameCalc.amplifyDamageByAttribute(
								mTargetEnemy.getEnemyParam().attribute,
								mStatus.getArmorParam().attribute,
								damage,
								ATTRIBUTE.NONE,
								mStatus.getStatusBean().getPetParam().attribute,
								false);
					}
					// The luck reduction is clamped at zero. For ALONE, integer math gives damage
					// 10 → 10/4*3 = 6.
					if (effect.equals(EFFECT.ASK_LUCKY) || effect.equals(EFFECT.LEAVE_ASK_LUCKY)) {
						damage -= CalcUtil.getRandomInt(0, mStatus.getStatusBean().getLucky() * 2);
						if (damage < 0) {
							damage = 0;
						}
					}
					else if (effect.equals(EFFECT.ALONE)) {
						damage = damage / 4 * 3;
					}
					else if (effect.equals(EFFECT.MORNING) && isMorning()) {
						damage = damage / 2;
					}
					else if (effect.equals(EFFECT.NIGHT) && isNight()) {
						damage = damage / 2;
					}

					//	ブックマークモンスターの場合
					if (mTargetEnemy.getEnemyParam().enemy.equals(mStatus.getStatusBean().getBookmarkEnemy())) {
						// Halving for the bookmarked enemy stacks after the effect reductions
						// above.
						damage /= 2;
					}

					//	ダメージ表記追加
					mParticleManager.addNum(outPosX, outPosY, damage, false);
					//	身代わり装備の場合
					if (effect.equals(EFFECT.SCAPEGOAT) && !mStatus.getStatusBean().getPetParam().enemy.equals(ENEMY.NONE)) {
						// SCAPEGOAT sends the hit to the pet when one is set, so the player's life
						// is untouched.
						mPet.doPetDamage();
					}
					//	ライフ減算
					else {
						mStatus.getStatusBean().addLife(damage * -1);
						mPlayer.doDamage();
					}
					//	死亡判定
					if (mStatus.getStatusBean().getLife() <= 0) {
						// doDeath starts the player's death state; the next one-second tick starts
						// the countdown.
						mPlayer.doDeath();
					}
				}
				else {
					// ミス文字追加
					mParticleManager.addNum(outPosX, outPosY, -1, false);
				}
			}

			//	敵が無効またはプレイヤが通り過ぎた場合、ターゲットを解除
			if (!mTargetEnemy.isEnable()
					|| (mPlayer.getPosX() < mTargetEnemy.getPosX() && mPlayer.isLeft())
					|| (mPlayer.getPosX() > mTargetEnemy.getPosX() && !mPlayer.isLeft())) {
				// The target is also dropped once the player's x passes the enemy's x in the
				// facing direction, so walking through it ends the fight.
				mTargetEnemy = null;
			}
		}
	}

	/**
	 * Critical-hit flash strength, set to 0.2 by a critical and faded each frame in actionFunc.
	 */
	private float mCriticalFlushOpacity = 0;

	@Override
	protected void drawFunc(DrawController dc) {
		// Read from the once-a-second calendar for the clock drawn last.
		final int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
		final int min = mCalendar.get(Calendar.MINUTE);
		// The black backdrop starts 100 * opacity lower while the flash runs, for example 20 at
		// 0.2.
		dc.fillRect(0, 0 + 100 * mCriticalFlushOpacity,
				MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT,
				0, 0, 0, 1.0f);

		//	背景描画
		dc.drawTexture(R.drawable.field, Global.getInstance().getFieldFrame(), 0, -45, false, 1.0f);
		mCloudManager.draw(dc);
		//	フィールド描画
		mFieldObjectManager.draw(dc);
		//	ステータス描画
		if (Global.getInstance().isDrawPlayerStatus()) {
			mStatus.draw(dc);
		}
		//	装備描画
		mEquip.draw(dc,
				mPlayer.getState(), mPlayer.getPosX(), mPlayer.getPosY(),
				mPlayer.isLeft(), mPlayer.getOpacity());
		//	プレイヤ描画
		mPlayer.draw(dc);
		//	ペット描画
		mPet.draw(dc);
		//	パーティクル描画
		mParticleManager.draw(dc);

		//	体力描画
		dc.drawOkdString(R.drawable.okd_font12, 2, 2, 7, 0.7f, OKD_STR_HP, 1);
		// The life, a value of -1 and the max life are drawn left to right, each spaced 6 units
		// per digit. With life 85, max life 120 and two digits, the -1 value sits at 30 and the
		// max at 36.
		final int digit = CalcUtil.calcDigit(mStatus.getStatusBean().getLife());
		dc.drawNum(R.drawable.okd_font12, 18, 2, 6, 0.7f, mStatus.getStatusBean().getLife(), digit, 1);
		dc.drawNum(R.drawable.okd_font12, 18 + 6 * digit, 2, 6, 0.7f, -1, 1, 1);
		dc.drawNum(R.drawable.okd_font12, 18 + 6 * (digit + 1), 2, 6, 0.7f, mStatus.getStatusBean().getMaxLife(), CalcUtil.calcDigit(mStatus.getStatusBean().getMaxLife()), 1);
		// The white border and black track are drawn first; the gold fill's width is 70 times the
		// life ratio, so a ratio of 0.5 ends at 40.
		dc.fillRect(4.2f, 13.2f, 75.8f, 19.8f, 1.0f, 1.0f, 1.0f, 1.0f);
		dc.fillRect(5.0f, 14.0f, 75.0f, 19.0f, 0.0f, 0.0f, 0.0f, 1.0f);
		dc.fillRect(5.0f, 14.0f, 5.0f + 70.0f * mStatus.getStatusBean().getLifeRatio(), 19.0f, 255, 201, 14, 1.0f);

		if (Global.getInstance().getHellTimeSec() > 0) {
			// The hell timer is split into hours, minutes and seconds; for example, 3725 seconds
			// becomes 1, 2 and 5.
			GeneralDraw.drawTime(dc, 3, 20, Global.getInstance().getHellTimeSec() / 3600, (Global.getInstance().getHellTimeSec() / 60) % 60, Global.getInstance().getHellTimeSec() % 60);
		}

		//	現在地描画
		dc.drawOkdString(R.drawable.okd_font12, 145, 2, 7, 0.8f, OKD_STR_NOW_DISTANCE1, 1);
		dc.drawOkdString(R.drawable.okd_font12, 166, 12, 7, 0.8f, OKD_STR_NOW_DISTANCE2, 1);
		// The absolute distance is drawn as tens and units: 123 is drawn as 12 followed by 3.
		dc.drawNum(R.drawable.okd_font12, 145, 12, 7, 0.8f, mStatus.getStatusBean().getNowDistanceAbs() / 10, 3, 1);
		dc.drawNum(R.drawable.okd_font12, 145 + 28, 12, 7, 0.8f, mStatus.getStatusBean().getNowDistanceAbs() % 10, 1, 1);
		if (mTargetEnemy != null) {
			if (Global.getInstance().isDrawEnemyStatus()) {
				//	描画透過更新
				if (mEnemyInfoOpacity < 1) {
					// The panel fades in over ten frames from 0; after a target is lost, opacity
					// restarts at -0.5 so the next panel waits about five frames first.
					mEnemyInfoOpacity += 0.1f;
					if (mEnemyInfoOpacity >= 1) {
						mEnemyInfoOpacity = 1;
					}
				}
				if (mEnemyInfoOpacity > 0) {
					//	敵ステータスを表示する場合
					EnemyParamManager.drawEnemyParam(dc,
							mTargetEnemy.getPosX() + 20 < 100 ? 200 - 79 : 5,
							31, mTargetEnemy, mTargetEnemy.getLife(), mEnemyInfoOpacity);
				}
			}
		}
		else if (mLookEnemy != null && mLookEnemy.isEnable()){
			//	タッチされた敵が有る場合
			EnemyParamManager.drawEnemyParam(dc,
					mLookEnemy.getPosX() + 20 < 100 ? 200 - 79 : 5,
					31, mLookEnemy, mLookEnemy.getLife(), 1);
		}
		else {
			// Resetting only when neither a target nor a touched enemy is shown makes each new
			// target fade in again.
			mEnemyInfoOpacity = -0.5f;
		}

		//	ボタン描画
		if (mLevelButton.isEnable()) {
			mLevelButton.draw(dc);
		}
		if (mTargetHouse != null) {
			mEnterButton.draw(dc);
		}
		mTweetButton.draw(dc);
		mSettingButton.draw(dc);
		mClearButton.draw(dc);
		mHomeButton.draw(dc);

		// The white flash is drawn over the field area but under any open window.
		if (mCriticalFlushOpacity > 0) {
			dc.fillRect(0, 0,
					200, 95,
					1.0f, 1.0f, 1.0f, mCriticalFlushOpacity);
		}

		if (mWindowManager.isOpen()) {
			mWindowManager.draw(dc);
		}

		//	死亡時透過
		if (mDeathCnt > 0) {
			// The fade darkens as the counter falls: at 15 the alpha is (20 - 15) / 20 = 0.25,
			// reaching 0.95 at 1.
			dc.fillRect(0, 0, MyConstants.GAME_WIDTH, MyConstants.GAME_HEIGHT, 0, 0, 0, (DEATH_CNT - mDeathCnt) / (float)DEATH_CNT);
		}
		GeneralDraw.drawTime(dc, 159, 259, hour, min, -1);
	}

	@Override
	protected void onTouchFunc(MotionEvent e, float gameX, float gameY) {
		//	ボタン操作フラグ
		boolean isButtonAction = false;
		// Only a press can hit buttons, the pet or an enemy; moves and releases go straight to the
		// input handling below.
		switch(e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (mWindowManager.isOpen()) {
				// While a window is open it gets the press and no field button is checked.
				mWindowManager.touch(gameX, gameY);
			}
			else {
				//	ライフがある場合
				if (mStatus.getStatusBean().getLife() > 0) {
					//	ボタン処理を行う
					isButtonAction |= mLevelButton.touch(gameX, gameY);
					//	対象家が有る
					if (mTargetHouse != null) {
						isButtonAction |= mEnterButton.touch(gameX, gameY);
					}
					//	ペット
					isButtonAction |= mPet.touch(gameX, gameY);
					isButtonAction |= mTweetButton.touch(gameX, gameY);
					isButtonAction |= mSettingButton.touch(gameX, gameY);
					isButtonAction |= mClearButton.touch(gameX, gameY);
					isButtonAction |= mHomeButton.touch(gameX, gameY);

					// Touching an enemy selects it for the info panel and counts as a button
					// press, so it does not start walking.
					mLookEnemy = mFieldObjectManager.getTouchEnemy(gameX, gameY);
					isButtonAction |= (mLookEnemy != null);
				}
			}
			break;
		}

		//	ライフありの場合
		if(!isButtonAction && mStatus.getStatusBean().getLife() > 0) {
			switch(e.getAction()) {
			case MotionEvent.ACTION_UP:
				mInput = INPUT.NONE;
				//	死の行進装備時
				if (mStatus.getStatusBean().getEquipEffect().equals(EFFECT.DEATH_MARCH)) {
					// With DEATH_MARCH, lifting the finger keeps walking in the facing direction.
					mInput = mPlayer.isLeft() ? INPUT.LEFT : INPUT.RIGHT;
				}
				break;
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				// The screen is split at x 100: the left half walks left and the right half walks
				// right.
				if(gameX <= 100) {
					mInput = INPUT.LEFT;
				}
				else {
					mInput = INPUT.RIGHT;
				}
				break;
			}
		}
	}

	//--------------------------------------------------------------------------------
	//	モジュールメソッド
	//--------------------------------------------------------------------------------

	/**
	 * [モジュールメソッド]
	 * 1秒毎のアクション
	 */
	private void actionOfOneSecondInterval() {
		// While a window is open, healing, pet time, the death check and the hell timer all pause,
		// but play time still counts.
		if (!mWindowManager.isOpen()) {
			//	非戦闘時HP回復
			if (mTargetEnemy == null && !mPlayer.isDeath()) {
				if (mStatus.getStatusBean().getEquipEffect().equals(EFFECT.RECOVERY_UP)) {
					// With RECOVERY_UP, healing is level / 10, at least 1: level 35 heals 3 and
					// level 5 heals 1.
					mStatus.getStatusBean().addLife(Math.max(mStatus.getStatusBean().getLevel() / 10, 1));
				}
				else {
					mStatus.getStatusBean().addLife(1);
				}
			}
			// After a clear, pet time stops draining until reset clears the clear button.
			if (!mClearButton.isEnable()) {
				//	ペット時間を減らす
				mStatus.getStatusBean().addPetTime(-1);
			}
			//	死亡状態の場合
			if (mPlayer.isDeath() && mDeathCnt < 0) {
				//	死亡カウンタ開始
				mDeathCnt = DEATH_CNT;
			}

			// The timer runs on floors at or past the threshold and on the king's floor, freezes
			// after a clear, and resets to 0 anywhere else.
			if (mStatus.getStatusBean().getNowDistance() >= MyConstants.HELL_THRESHOLD) {
				if (!mClearButton.isEnable()) {
					Global.getInstance().setHellTimeSec(Global.getInstance().getHellTimeSec() + 1);
				}
			}
			else if (mStatus.getStatusBean().getNowDistance() < 0 && mStatus.getStatusBean().getNowDistanceAbs() == MyConstants.HELL_THRESHOLD) {
				if (!mClearButton.isEnable()) {
					Global.getInstance().setHellTimeSec(Global.getInstance().getHellTimeSec() + 1);
				}
			}
			else {
				Global.getInstance().setHellTimeSec(0);
			}
		}
		mStatus.getStatusBean().addPlayTime(1);

	}

	/**
	 * [モジュールメソッド]
	 * @return	朝ならtrue
	 */
	private boolean isMorning() {
		// Morning covers hours 5 to 9.
		int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
		return (5 <= hour && hour < 10);
	}
	/**
	 * [モジュールメソッド]
	 * @return	夜ならtrue
	 */
	private boolean isNight() {
		// Night covers hours 23, 0, 1, 2 and 3.
		int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
		return (hour < 4 || 23 <= hour);
	}

	//--------------------------------------------------------------------------------
	//	CB
	//--------------------------------------------------------------------------------

	private class CallbackOpenLevelupWindow implements Runnable {
		@Override
		public void run() {
			// Opens the level-point window; this is used by every level button reset.
			mWindowManager.open(WINDOW_TYPE.LEVEL_POINT);
			mSoundManager.playSound(R.raw.se_maoudamashii_system37);
		}
	}
	/**
	 * A single instance is shared by the enter button, and reset retargets it for each house type;
	 * the castle window is used until a house sets another type.
	 */
	private class CallbackEnter implements Runnable {
		WindowManager.WINDOW_TYPE mType = WINDOW_TYPE.CASTLE;
		public void changeType(WINDOW_TYPE type) {
			mType = type;
		}
		@Override
		public void run() {
			mWindowManager.open(mType);
			mSoundManager.playSound(R.raw.se_maoudamashii_system37);
		}
	}
	/**
	 * Both are created in the constructor before the first reset, because reset and the level
	 * button reuse them.
	 */
	private CallbackOpenLevelupWindow mCallbackOpenLevelupWindow;
	private CallbackEnter mCallbackEnter;
}
