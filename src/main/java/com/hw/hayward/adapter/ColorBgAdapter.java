/*
 * Shows one swatch per entry of an int array and ticks the item at a single selected index;
 * SetSelect moves the tick and redraws every row.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.view.View;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseListAdapter;
import com.hw.hayward.utils.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 表盘字体颜色横向列表：每项显示一块颜色，选中项显示勾
 */
public class ColorBgAdapter extends BaseListAdapter<Integer> {
    /**
     * Starts at 0, so the first swatch is ticked before any SetSelect call; an index outside the
     * list ticks none.
     */
    private int IsSelect = 0;

    public ColorBgAdapter(Context context, int[] colors) {
        super(context, toList(colors), R.layout.layout_adapter_horzontallistview_textcolor);
    }

    private static List<Integer> toList(int[] colors) {
        List<Integer> list = new ArrayList<>();
        for (int color : colors) {
            list.add(color);
        }
        return list;
    }

    @Override
    public void setData(CommonViewHolder holder, Integer model, int position) {
        // model is passed as a resource id, so the array must hold drawable or color resource ids,
        // not ARGB values.
        holder.getTv(R.id.text_color).setBackgroundResource(model);
        if (position == IsSelect) {
            holder.getIv(R.id.image_select).setVisibility(View.VISIBLE);
        } else {
            // The tick is hidden explicitly because a recycled row may still show it from another
            // position.
            holder.getIv(R.id.image_select).setVisibility(View.INVISIBLE);
        }
    }

    public void SetSelect(int is) {
        IsSelect = is;
        notifyDataSetChanged();
    }
}
