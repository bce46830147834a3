/*
 * Lists custom ring songs by name and shows the check icon only on the row whose position equals
 * the stored selection index. SetSelect replaces that index and redraws every row, so at most one
 * row is marked at a time.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.view.View;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseListAdapter;
import com.hw.hayward.model.Song;
import com.hw.hayward.utils.CommonViewHolder;

import java.util.List;

public class SetCustomRingAdapter extends BaseListAdapter<Song>{

	/**
	 * Starts at -1, which no row position matches, so nothing is marked until SetSelect is called.
	 */
	private int IsSelect=-1;
	private Context context;

	public SetCustomRingAdapter(Context context, List<Song> datas,
								int listId) {
		super(context, datas, listId);
		this.context = context;
	}

	@Override
	public void setData(CommonViewHolder holder, Song data, int position){
		String name = data.getName();
		holder.getTv(R.id.text_name).setText(name);
		if(position==IsSelect){
			holder.getIv(R.id.image_select).setVisibility(View.VISIBLE);
		}else{
			holder.getIv(R.id.image_select).setVisibility(View.GONE);
		}
	}

	public void SetSelect(int IsSelect){
        this.IsSelect = IsSelect;
        notifyDataSetChanged();
    }
}
