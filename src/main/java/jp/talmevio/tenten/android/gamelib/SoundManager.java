package jp.talmevio.tenten.android.gamelib;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sound effects from raw resources through a SoundPool, and one looping BGM through a MediaPlayer,
 * each behind its own switch.
 */
public class SoundManager {
	private final Context mContext;
	private final SoundPool mSoundPool;
	private final Map<Integer, Integer> mSoundIds = new HashMap<Integer, Integer>();
	/** Delayed sounds: resource id and the action() calls left. */
	private final List<int[]> mDelayedSounds = new ArrayList<int[]>();
	private MediaPlayer mBgm;
	private boolean mBgmEnable = true;
	private boolean mSoundEnable = true;

	public SoundManager(Context context) {
		mContext = context;
		mSoundPool = new SoundPool.Builder().setMaxStreams(8)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
				.build();
	}

	public void loadSound(int resId) {
		mSoundIds.put(resId, mSoundPool.load(mContext, resId, 1));
	}

	public void playSound(int resId) {
		Integer soundId = mSoundIds.get(resId);
		if (mSoundEnable && soundId != null) {
			mSoundPool.play(soundId, 1, 1, 0, 0, 1);
		}
	}

	/** Plays the sound after that many action() calls. */
	public void delayPlaySound(int resId, int frames) {
		mDelayedSounds.add(new int[] { resId, frames });
	}

	/** Counts the delayed sounds down, once a frame. */
	public void action() {
		for (Iterator<int[]> it = mDelayedSounds.iterator(); it.hasNext();) {
			int[] sound = it.next();
			if (--sound[1] <= 0) {
				it.remove();
				playSound(sound[0]);
			}
		}
	}

	/** Loops the raw resource in place of the current BGM, when BGM is on. */
	public void playBgm(int resId) {
		stopBgm();
		if (mBgmEnable) {
			mBgm = MediaPlayer.create(mContext, resId);
			if (mBgm != null) {
				mBgm.setLooping(true);
				mBgm.start();
			}
		}
	}

	public void stopBgm() {
		if (mBgm != null) {
			mBgm.stop();
			mBgm.release();
			mBgm = null;
		}
	}

	public void setBgmEnable(boolean enable) {
		mBgmEnable = enable;
		if (!enable) {
			stopBgm();
		}
	}

	public boolean isBgmEnable() {
		return mBgmEnable;
	}

	public void setSoundEnable(boolean enable) {
		mSoundEnable = enable;
	}

	public boolean isSoundEnable() {
		return mSoundEnable;
	}
}
