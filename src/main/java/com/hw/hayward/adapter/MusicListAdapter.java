/*
 * Fills each row of a song list from a Music_Song: the trimmed song name, "singer - album", the
 * duration formatted by TimeFormatUtils, and a row number. It also registers the row's item_music
 * view so clicks reach the adapter's child-click listener. changeState only triggers a full redraw
 * of every bound row.
 */
package com.hw.hayward.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hw.hayward.R;
import com.hw.hayward.model.Music_Song;
import com.hw.hayward.utils.TimeFormatUtils;

import java.util.List;

public class MusicListAdapter extends BaseQuickAdapter<Music_Song, BaseViewHolder> {

    public MusicListAdapter(int layoutResId, List<Music_Song> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Music_Song item) {
        String time = TimeFormatUtils.formatTimeMusic(item.duration);
        helper.setText(R.id.tv_song_name, item.getSong().trim())
                .setText(R.id.tv_singer, item.getSinger()+" - "+item.getAlbum())
                .setText(R.id.tv_duration_time, time)
                .setText(R.id.tv_position,""+(helper.getAdapterPosition()+1));

        helper.addOnClickListener(R.id.item_music);
    }

    public void changeState() {
        notifyDataSetChanged();
    }

}
