/*
 * Wraps a SoundPool of up to five simultaneous streams, maps caller-chosen keys to loaded sound
 * ids, and plays them at the current volume of a chosen stream type. loadSound must be called for
 * a key before playSound uses it.
 */
package com.hg.granary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * SoundPool播放声音工具类
 */
@SuppressLint("UseSparseArrays")
public class SoundUtils {
    private Context context;
    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundIdMap;// 存放声音id集合

    private int streamType = AudioManager.STREAM_MUSIC;

    public SoundUtils(Context context, int type) {
        this.context = context;
        streamType = type;
        // The pool always plays on STREAM_MUSIC; the type given only selects which stream's volume
        // scales playback.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundIdMap = new HashMap<>();
    }

    public void loadSound(int key, int resId) {
        soundIdMap.put(key, soundPool.load(context, resId, 1));
    }

    /**
     * @param key 加载Id，
     * @param loop 是否连播 0 1
     */
    public void playSound(int key, int loop) {
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float max = mgr.getStreamMaxVolume(streamType);
        float current = mgr.getStreamVolume(streamType);
        // Example: stream volume 7 of 15 gives about 0.47 for both channels.
        float volume = current / max;//音量调节
        // loop is SoundPool's repeat count, so 0 plays once and 1 plays twice; an unloaded key
        // yields null, which throws on unboxing.
        soundPool.play(soundIdMap.get(key), volume, volume, 1, loop, 1);
    }
}
