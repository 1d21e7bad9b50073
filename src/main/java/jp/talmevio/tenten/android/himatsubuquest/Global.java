/*
 * Holds the settings, the save slot, the shared SoundManager and the time records in one lazily
 * created instance that screens reach through getInstance. The constructor sets the defaults, and
 * most members are plain accessors. Two of them do more: updateFieldFrame turns the hour and the
 * distance into a field frame, and setHellTimeSec caps the stored time.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import jp.talmevio.tenten.android.gamelib.SoundManager;

public class Global {
	/**
	 * Created on the first getInstance call. The constructor is public, so an instance made with
	 * new does not share this one's fields.
	 */
	private static Global instance = null;

	private int mSaveSlotNo;
	private String mPrefName;
	private SoundManager mSoundManager;
	private boolean mAutoPet;
	private boolean mHardColosseum;
	private boolean mDrawPlayerStatus;
	private boolean mDrawEnemyStatus;
	private boolean mHitEffect;
	private boolean mCriticalEffect;
	private int mFieldFrame;
	private int mHellTimeSec;
	private int mBestHellTimeSec;
	private int mBestKingTimeSec;

	public Global() {
		mSaveSlotNo = 99;
		mPrefName = "DEFAULT_PREF_NAME";
		mAutoPet = false;
		mHardColosseum = false;
		mDrawPlayerStatus = true;
		mDrawEnemyStatus = true;
		mHitEffect = true;
		mCriticalEffect = true;
		mFieldFrame = 0;
		mHellTimeSec = 0;
		mBestHellTimeSec = 0;
		mBestKingTimeSec = 0;
	}

	public static Global getInstance() {
		if (instance == null) {
			instance = new Global();
		}
		return instance;
	}

	public int getSaveSlotNo() {
		return mSaveSlotNo;
	}

	public void setSaveSlotNo(int saveSlotNo) {
		mSaveSlotNo = saveSlotNo;
	}

	public String getPrefName() {
		return mPrefName;
	}

	public void setPrefName(String prefName) {
		mPrefName = prefName;
	}

	public void setSoundManager(SoundManager soundManager) {
		mSoundManager = soundManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public boolean isAutoPet() {
		return mAutoPet;
	}

	public void setAutoPet(boolean autoPet) {
		mAutoPet = autoPet;
	}
	
	public boolean isHardColosseum() {
		return mHardColosseum;
	}
	
	public void setHardColosseum(boolean hardColosseum) {
		mHardColosseum = hardColosseum;
	}
	
	public boolean isDrawPlayerStatus() {
		return mDrawPlayerStatus;
	}
	
	public void setDrawPlayerStatus(boolean value) {
		mDrawPlayerStatus = value;
	}

	public boolean isDrawEnemyStatus() {
		return mDrawEnemyStatus;
	}

	public void setDrawEnemyStatus(boolean value) {
		mDrawEnemyStatus = value;
	}

	public boolean isHitEffect() {
		return mHitEffect;
	}

	public void setHitEffect(boolean value) {
		mHitEffect = value;
	}

	public boolean isCriticalEffect() {
		return mCriticalEffect;
	}

	public void setCriticalEffect(boolean value) {
		mCriticalEffect = value;
	}

	public int getFieldFrame() {
		return mFieldFrame;
	}

	public void updateFieldFrame(int hour, long distance) {
		// Hours 0-3 and 23 give 4, hour 4 and hours 20-22 give 3, 5-9 give 0, 10-15 give 1, and
		// 16-19 give 2.
		int timeBg;
		if (hour < 4) {
			timeBg = 4;
		} else if (hour < 5) {
			timeBg = 3;
		} else if (hour < 10) {
			timeBg = 0;
		} else if (hour < 16) {
			timeBg = 1;
		} else if (hour < 20) {
			timeBg = 2;
		} else if (hour < 23) {
			timeBg = 3;
		} else {
			timeBg = 4;
		}
		// Distance takes priority over the time of day. At or past HELL_THRESHOLD the frame is 2,
		// in the 10 units just below it the frame is 1, and otherwise it is 3 plus the hour
		// bucket, so 3 to 7. For example, hour 12 far below the threshold gives 4.
		if (distance >= MyConstants.HELL_THRESHOLD) {
			mFieldFrame = 2;
		} else if (distance >= MyConstants.HELL_THRESHOLD - 10) {
			mFieldFrame = 1;
		} else {
			mFieldFrame = 3 + timeBg;
		}
	}

	public int getHellTimeSec() {
		return mHellTimeSec;
	}
	
	public void setHellTimeSec(int time) {
		mHellTimeSec = time;
		// Capped at 99*3600+59*60+59 = 359999 seconds, so the hour, minute and second fields each
		// fit in two digits. Negative values are not clamped.
		if (mHellTimeSec > 99*3600 + 59*60 + 59) {
			mHellTimeSec = 99*3600 + 59*60 + 59;
		}
	}

	public int getBestHellTimeSec() {
		return mBestHellTimeSec;
	}
	
	public void setBestHellTimeSec(int time) {
		mBestHellTimeSec = time;
	}

	public int getBestKingTimeSec() {
		return mBestKingTimeSec;
	}

	public void setBestKingTimeSec(int time) {
		mBestKingTimeSec = time;
	}
	
}
