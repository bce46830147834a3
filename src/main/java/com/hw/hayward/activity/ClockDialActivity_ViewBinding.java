/*
 * Binds the views of ClockDialActivity to its fields and releases them: the constructors look up
 * each view by id and store it in the target, and unbind clears those fields. unbind works once
 * per binding.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.R;
import com.hw.hayward.widge.ControlScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClockDialActivity_ViewBinding implements Unbinder {
  private ClockDialActivity target;

  public ClockDialActivity_ViewBinding(ClockDialActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ClockDialActivity_ViewBinding(ClockDialActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field named by the description text when the id is missing or
    // the view has another type.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tablayoutClockdial = Utils.findRequiredViewAsType(source, R.id.tablayout_clockdial, "field 'tablayoutClockdial'", TabLayout.class);
    target.viewpagerClockdial = Utils.findRequiredViewAsType(source, R.id.viewpager_clockdial, "field 'viewpagerClockdial'", ControlScrollViewPager.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClockDialActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.tablayoutClockdial = null;
    target.viewpagerClockdial = null;
    target.smartRefreshLayout = null;
  }
}
