/*
 * Lists the device's system ringtones and plays the tapped one one second after the tap, stopping
 * whichever ringtone was chosen before. The item-click path, the custom-ringtone row and onDestroy
 * share one Handler and the playingIndex field. Each of them clears pending playback and stops the
 * ringtone at playingIndex before doing anything else. The custom row then opens
 * CustomRingtoneActivity.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.adapter.SetRingAdapter;
import com.hw.hayward.base.BaseActivity;

import java.util.ArrayList;

/**
 *  设置铃声
 */
public class SetRingActivity extends BaseActivity {
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.listview_ring)
    ListView listviewRing;
    @BindView(R.id.rl_custom_ringtone)
    RelativeLayout rlCustomRingtone;

    private MediaPlayer mediaPlayer;//播放铃声
    private SetRingAdapter setRingAdapter;
    public ArrayList<Ringtone> listRingTone = new ArrayList<>();

    /**
     * Index of the ringtone that was last scheduled to play. It starts at 0, so the first stop
     * call targets item 0 even before anything has played.
     */
    private int playingIndex = 0;
    /**
     * Holds at most one pending playback, because every path that posts to it, or leaves the
     * screen, first removes all of its callbacks.
     */
    private final Handler playHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_ring);
        ButterKnife.bind(this);

        initController();
        initListener();
    }


    /**
     * 初始化控件
     */
    private void initController() {
        tvCommonTitle.setText(getResources().getString(R.string.ring));

        // The cursor's row count decides which positions are passed to getRingtone. With 3
        // ringtone rows, positions 0, 1 and 2 are loaded, in cursor order, so list position
        // matches adapter row.
        RingtoneManager manager =new RingtoneManager(SetRingActivity.this);
        manager.setType(RingtoneManager.TYPE_RINGTONE);

        Cursor cursor= manager.getCursor();
        for (int i= 0;i<cursor.getCount();i++){
            Ringtone ringtone = manager.getRingtone(i);
            listRingTone.add(ringtone);
        }
        setRingAdapter=new SetRingAdapter(SetRingActivity.this,listRingTone,R.layout.layout_adapter_ring);
        listviewRing.setAdapter(setRingAdapter);

    }

    private void initListener() {
        ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlCustomRingtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playHandler.removeCallbacksAndMessages(null);
                // The bounds check matters when no ringtones were found: then the list is empty
                // and get(0) would throw.
                if (playingIndex < listRingTone.size()) {
                    listRingTone.get(playingIndex).stop();
                }

                Intent intent = new Intent(SetRingActivity.this, CustomRingtoneActivity.class);
                startActivity(intent);
            }
        });
        listviewRing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is marked as selected right away, but the sound starts only after the
                // delay set in starPlayMusic.
                setRingAdapter.SetSelect(position);

                starPlayMusic(position);

            }
        });
    }

    /**
     * 播放音乐
     */
    private void starPlayMusic(int position){
        // Guards the get(playingIndex) below, which would throw on an empty list.
        if(listRingTone.size() >0){
            listRingTone.get(playingIndex).stop();
            // The index is updated before the delay, so a later tap, the custom row or onDestroy
            // stops this ringtone by index.
            playingIndex =position;
           playHandler.removeCallbacksAndMessages(null);
           // Pending callbacks are cleared before the new post. If rows 2 and then 5 are tapped
           // within one second, only row 5 plays.
           playHandler.postDelayed(new Runnable() {
               @Override
               public void run() {
                   listRingTone.get(position).play();

               }
           }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

         if(mediaPlayer != null){
             mediaPlayer.reset();
         }

        // Cancels a playback still waiting on the Handler, so it cannot start after the screen is
        // gone, then stops the current ringtone with the same bounds check as the custom row.
        playHandler.removeCallbacksAndMessages(null);
        if (playingIndex < listRingTone.size()) {
            listRingTone.get(playingIndex).stop();
        }
    }


}
