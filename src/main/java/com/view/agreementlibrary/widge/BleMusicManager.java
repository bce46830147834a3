/*
 * Drives phone media playback and volume through the system AudioManager. Play and pause each send
 * a media key press and release, then after one second report to KFBleObtainData whether music is
 * playing, as 1 or 0; previous and next send the key pair without reporting. The AudioManager
 * lives in a static field set by the constructor, so the static volume and ringer methods work
 * only after an instance exists. A private helper can loop the default ringtone through
 * MediaPlayer.
 */
package com.view.agreementlibrary.widge;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;

import com.view.agreementlibrary.BleApplication;
import com.view.agreementlibrary.KFBleObtainData;

import java.io.IOException;

public class BleMusicManager {
    /**
     * Static, but assigned in the constructor: each new instance replaces it, and the static
     * getters throw NullPointerException if no instance was ever built.
     */
    private static AudioManager audioManager;


    private static BleMusicManager mManager;

    /**
     * Lazy and unsynchronized; only the first caller's Context is used, and later contexts are
     * ignored.
     */
    public static BleMusicManager getInstance(Context context) {
        if (mManager == null) {
            mManager = new BleMusicManager(context);
        }
        return mManager;
    }

    public BleMusicManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public  void PauseMusic() {
        // A button press is a DOWN event followed by an UP event; sending both makes the active
        // player see one complete press.
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE));

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The state is read a second later rather than at once, so the report reflects
        // the player after it handled the key.
        new Handler().postDelayed(() -> {
            KFBleObtainData.getInstance().setDeviceMusicStatus(BleMusicManager.getInstance(BleApplication.getInstance()).getMusicActive() ? 1 : 0);
        }, 1000);




    }


    public  void startMusic() {
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY));



        new Handler().postDelayed(() -> {
            KFBleObtainData.getInstance().setDeviceMusicStatus(BleMusicManager.getInstance(BleApplication.getInstance()).getMusicActive() ? 1 : 0);
        }, 1000);
    }

    public  void lastMusic() {
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS));

    }

    public  void nextMusic() {
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT));
    }




    /**
     * true raises the music stream by one step and false lowers it by one; FLAG_SHOW_UI also shows
     * the system volume panel.
     */
    public void volumeControl(boolean add) {
        if (add) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        } else {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }
    public static int getDefultRingerMode() {
        return audioManager.getRingerMode();
    }

    public  void adjustStreamVolume(int streamType, int direction, int flags) {
        audioManager.adjustStreamVolume(streamType, direction, flags);
    }


    public  static void setStreamVolume(int streamType, int index, int flags) {
        audioManager.setStreamVolume(streamType, index, flags);
    }

    public  static int getStreamMaxVolume(int streamType) {
        return audioManager.getStreamMaxVolume(streamType);
    }


    public  static int getStreamVolume(int streamType) {
        return audioManager.getStreamVolume(streamType);
    }


    public  static boolean getMusicActive() {
        return audioManager.isMusicActive();
    }


    /**
     * 开启手机系统默认的铃声
     *
     */
    private void startAlarm(Context context) {
        //得到手机系统的默认铃声
        MediaPlayer mMediaPlayer = MediaPlayer
                .create(context, getSystemDefultRingtoneUri(context));
        // The ringtone keeps repeating until the player is stopped; exceptions from prepare are
        // only printed, and start still runs.
        mMediaPlayer.setLooping(true);
        try {
            mMediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mMediaPlayer.start();
    }

    /**
     * 获取系统默认的铃声的Uri
     */
    private Uri getSystemDefultRingtoneUri(Context context) {
        // TYPE_RINGTONE reads the phone ringtone setting rather than the alarm or notification
        // sound.
        return RingtoneManager.getActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_RINGTONE);
    }
}
