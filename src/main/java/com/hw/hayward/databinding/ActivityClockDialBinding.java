/*
 * Binds the activity_clock_dial layout, where a refresh container, a tab strip and a view pager
 * sit under a LinearLayout root. inflate creates the tree and passes its root to bind. bind looks
 * up the three children by id in order and returns a binding only if all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.R;
import com.hw.hayward.widge.ControlScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClockDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tablayoutClockdial;

  @NonNull
  public final ControlScrollViewPager viewpagerClockdial;

  private ActivityClockDialBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tablayoutClockdial,
      @NonNull ControlScrollViewPager viewpagerClockdial) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tablayoutClockdial = tablayoutClockdial;
    this.viewpagerClockdial = viewpagerClockdial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clock_dial, parent, false);
    // The inflater was told not to attach, so this is the single place the root joins parent.
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockDialBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so on a break id names the view just found
    // missing. For example, if viewpager_clockdial is absent, id is left at
    // R.id.viewpager_clockdial after the first two lookups succeeded.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout_clockdial;
      TabLayout tablayoutClockdial = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutClockdial == null) {
        break missingId;
      }

      id = R.id.viewpager_clockdial;
      ControlScrollViewPager viewpagerClockdial = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerClockdial == null) {
        break missingId;
      }

      return new ActivityClockDialBinding((LinearLayout) rootView, refreshLayout, tablayoutClockdial,
          viewpagerClockdial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
