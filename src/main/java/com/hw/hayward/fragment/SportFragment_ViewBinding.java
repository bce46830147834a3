/*
 * Binds SportFragment's map, placeholder image, distance text, sport label and start button to
 * views found by id, and sets all five fields to null on unbind.
 */
package com.hw.hayward.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public class SportFragment_ViewBinding implements Unbinder {
    private SportFragment target;

    public SportFragment_ViewBinding(SportFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a mismatched type throws at bind time, before
        // initListener or onActivityCreated can use the field.
        target.sportMapview = Utils.findRequiredViewAsType(source, R.id.sport_mapview, "field 'sportMapview'", MapView.class);
        target.imageNomap = Utils.findRequiredViewAsType(source, R.id.image_nomap, "field 'imageNomap'", ImageView.class);
        target.textTotalkilometers = Utils.findRequiredViewAsType(source, R.id.text_totalkilometers, "field 'textTotalkilometers'", FontTextView.class);
        // textClick and tvRunStart must be bound before initListener attaches their click
        // listeners.
        target.textClick = Utils.findRequiredViewAsType(source, R.id.text_click, "field 'textClick'", TextView.class);
        target.tvRunStart = Utils.findRequiredViewAsType(source, R.id.tv_run_start, "field 'tvRunStart'", TextView.class);
    }

    @Override
    public void unbind() {
        SportFragment target = this.target;
        // A binding can be undone only once; later calls throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sportMapview = null;
        target.imageNomap = null;
        target.textTotalkilometers = null;
        target.textClick = null;
        target.tvRunStart = null;
    }
}
