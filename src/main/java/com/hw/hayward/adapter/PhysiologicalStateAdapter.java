/*
 * Builds a list in which row i shows images[i] next to names[i]. The row count comes from names
 * alone, so images must have at least as many entries as names.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hw.hayward.R;

/**
 * 生理状态列表：每行一张图片和状态名称，names 与 images 一一对应
 */
public class PhysiologicalStateAdapter extends BaseAdapter {
    private final String[] names;
    private final int[] images;
    private final LayoutInflater inflater;

    public PhysiologicalStateAdapter(Context context, String[] names, int[] images) {
        this.names = names;
        this.images = images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when offered. Otherwise one is inflated against parent without
        // attaching, so it gets the parent's layout params and the list adds it itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_physiologicalstate_adapter, parent, false);
        }
        // Both views are found again on every call, with no holder cache.
        ImageView image = convertView.findViewById(R.id.image);
        TextView text = convertView.findViewById(R.id.text_content);
        image.setImageResource(images[position]);
        text.setText(names[position]);
        return convertView;
    }
}
