/*
 * Lists system Ringtone objects by title and shows the check icon only on the row whose position
 * equals the selection index. The title is read with the stored context. SetSelect changes that
 * index and redraws all rows.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.media.Ringtone;
import android.view.View;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseListAdapter;
import com.hw.hayward.utils.CommonViewHolder;

import java.util.List;

public class SetRingAdapter extends BaseListAdapter<Ringtone>{

	/**
	 * Starts at 0, so the first ringtone is marked before any selection is made.
	 */
	private int IsSelect=0;
	private Context context;

	public SetRingAdapter(Context context, List<Ringtone> datas,
			int listId) {
		super(context, datas, listId);
		this.context = context;
	}

	@Override
	public void setData(CommonViewHolder holder, Ringtone data, int position){
		// getTitle needs a Context, which is why the constructor keeps one.
		String name = data.getTitle(context);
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
