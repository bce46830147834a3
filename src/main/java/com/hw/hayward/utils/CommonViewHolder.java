/*
 * Inflates a list item layout once, tags the root view with its holder, and caches child lookups
 * per holder, so an adapter can reuse both the row and the children it already found. Callers pass
 * convertView to get, then fetch children by id through getView or the typed shortcuts.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表项的ViewHolder，缓存查找过的控件
 */
public class CommonViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private CommonViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId);
        }
        // Assumes any non-null convertView came from this class; a tag of another type throws
        // ClassCastException.
        return (CommonViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id stores null, so the next call searches again.
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public TextView getTv(int viewId) {
        return getView(viewId);
    }

    public ImageView getIv(int viewId) {
        return getView(viewId);
    }
}
