/*
 * Generic ListView/GridView adapter. getView gets a holder from CommonViewHolder for convertView
 * and one fixed layout, then passes it, the item and its position to setData. mList is held by
 * reference, so callers that change it must call notifyDataSetChanged.
 */
package com.hw.hayward.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hw.hayward.utils.CommonViewHolder;

import java.util.List;

/**
 * ListView/GridView通用适配器：子类在setData中填充每一项
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList;
    private final int mLayoutId;

    public BaseListAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(mContext, convertView, parent, mLayoutId);
        // setData must reset every view it changes, since a non-null convertView is a row recycled
        // from another position.
        setData(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void setData(CommonViewHolder holder, T model, int position);
}
