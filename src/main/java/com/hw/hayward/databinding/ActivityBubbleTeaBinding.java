/*
 * View binding for the bubble tea screen layout: inflate builds the layout and bind finds the tab
 * strip and pager inside it, throwing if either is absent.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.R;
import com.hw.hayward.widge.ControlScrollViewPager;

public final class ActivityBubbleTeaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ControlScrollViewPager viewPager;

    private ActivityBubbleTeaBinding(LinearLayout rootView, TabLayout tabLayout, ControlScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBubbleTeaBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root's layout params from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and then added by hand when attachToParent is true,
     * so parent must be non-null in that case.
     */
    public static ActivityBubbleTeaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bubble_tea, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBubbleTeaBinding bind(View rootView) {
        // id follows the lookup in progress, so the exception names the first view that was not
        // found.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout != null) {
            id = R.id.viewPager;
            ControlScrollViewPager viewPager = (ControlScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager != null) {
                // The root cast requires the layout's top view to be a LinearLayout.
                return new ActivityBubbleTeaBinding((LinearLayout) rootView, tabLayout, viewPager);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
