/*
 * Forwards media-control and volume requests to Android's AudioManager: play/pause, previous and
 * next are sent as media key events, and volume is read or changed per stream. One instance is
 * cached by getInstance, but every constructor call, cached or not, overwrites the shared static
 * AudioManager. The static methods use that field, so some instance must be built before they are
 * called.
 */
package com.evrivel.s3blelib.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.KeyEvent;

import java.io.IOException;

public class S3MusicManager {

    /**
     * Created on the first getInstance call and returned on every later call; the Context passed
     * on later calls is ignored.
     */
    private static S3MusicManager mManager;
    /**
     * Static so the static volume helpers can reach it; null until the first constructor call.
     */
    private static AudioManager audioManager;


    public static S3MusicManager getInstance(Context context) {
        if (mManager == null)
            mManager = new S3MusicManager(context);
        return mManager;
    }

    public S3MusicManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 播放/暂停
     */
    public void startOrPause() {
        audioManager.dispatchMediaKeyEvent(new KeyEvent(
                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(
                KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
    }

    /**
     * 上一首音乐
     */
    public void lastMusic() {
        audioManager.dispatchMediaKeyEvent(new KeyEvent(
                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS));

        audioManager.dispatchMediaKeyEvent(new KeyEvent(
                KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
    }

    /**
     * 下一首音乐
     */
    public void nextMusic() {
        audioManager.dispatchMediaKeyEvent(new KeyEvent(
                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT));

        audioManager.dispatchMediaKeyEvent(new KeyEvent(
                KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT));
    }

    /**
     * 音量调节
     */
    public void volumeControl(boolean isPlus) {
        if (isPlus) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        } else {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }


    /**
     * Returns the ringer mode as AudioManager reports it at call time (normal, vibrate or silent).
     */
    public static int getDefultRingerMode(){
        return audioManager.getRingerMode();
    }

    public void adjustStreamVolume(int streamType, int adjustType,
                                   int flag){
        audioManager.adjustStreamVolume(streamType,adjustType,flag);
    }

    public static void setStreamVolume(int streamType, int index,
                                       int flag){
        audioManager.setStreamVolume(streamType,index,flag);
    }

    public static int getStreamMaxVolume(int streamType){
        return audioManager.getStreamMaxVolume(streamType);
    }

    public static int getStreamVolume(int streamType){
        return audioManager.getStreamVolume(streamType);
    }

    private void startAlarm(Context context) {
        MediaPlayer player =MediaPlayer.create(context,getSystemDefultRingtoneUri(context));
        player.setLooping(true);
        try {
            player.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.start();
    }

    /**
     * Resolves the device's current default URI for the phone-ringtone type.
     */
    private Uri getSystemDefultRingtoneUri(Context context) {
        return RingtoneManager.getActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_RINGTONE);
    }


}
