/*
 * Numbers the items of a horizontal list from 1 and shows a select mark on the one row whose
 * position equals IsSelect, which starts at 0.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.view.View;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseListAdapter;
import com.hw.hayward.model.AllThemeModel;
import com.hw.hayward.utils.CommonViewHolder;

import java.util.List;

public class HorizontalListviewAdapter extends BaseListAdapter<AllThemeModel.DataBean> {
    private Context context;
    private int IsSelect = 0;

    public HorizontalListviewAdapter(Context context, List<AllThemeModel.DataBean> datas, int listId) {
        super(context, datas, listId);
        this.context=context;
    }

    @Override
    public void setData(CommonViewHolder holder, AllThemeModel.DataBean model, int position) {
        holder.getTv(R.id.text_number).setText(position + 1 + "");
        if (position == IsSelect) {
            holder.getIv(R.id.image_select).setVisibility(View.VISIBLE);
        }else {
            holder.getIv(R.id.image_select).setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Stores the selected position and redraws all rows so the previous mark is hidden; a value
     * outside the list marks no row.
     */
    public void SetSelect(int is) {
        IsSelect = is;
        notifyDataSetChanged();
    }

}
