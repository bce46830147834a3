/*
 * Binds NewHomeItem2Fragment's tab layout and pager fields to views looked up by id in the given
 * source view, and clears those fields again on unbind.
 */
package com.hw.hayward.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.R;

public class NewHomeItem2Fragment_ViewBinding implements Unbinder {
    private NewHomeItem2Fragment target;

    public NewHomeItem2Fragment_ViewBinding(NewHomeItem2Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a layout change fails here rather than later.
        target.tablayoutHome2 = Utils.findRequiredViewAsType(source, R.id.tablayout_home2, "field 'tablayoutHome2'", TabLayout.class);
        target.viewpagerHome2 = Utils.findRequiredViewAsType(source, R.id.viewpager_home2, "field 'viewpagerHome2'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewHomeItem2Fragment target = this.target;
        // unbind can run once per binding; a second call throws instead of silently clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayoutHome2 = null;
        target.viewpagerHome2 = null;
    }
}
