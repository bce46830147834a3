/*
 * Binds eight views, among them a ListView and a SwipeRefreshLayout, into fields of
 * DeviceListActivity, and nulls all eight on unbind. Binding happens entirely in the constructor,
 * and no listeners are attached here.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found; called before setContentView, every required lookup would fail.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
    this.target = target;

    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.ivCommonQuestion = Utils.findRequiredViewAsType(source, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    // The class argument is checked against the found view, so replacing the ListView in the
    // layout with another widget class fails here at bind time rather than at first use.
    target.lvDeviceScan = Utils.findRequiredViewAsType(source, R.id.lv_device_scan, "field 'lvDeviceScan'", ListView.class);
    target.ivDeviceSearch = Utils.findRequiredViewAsType(source, R.id.iv_device_search, "field 'ivDeviceSearch'", ImageView.class);
    target.tvDeviceSearchStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_search_status, "field 'tvDeviceSearchStatus'", TextView.class);
    // SwipeRefreshLayout is the androidx class; a layout that uses a different refresh container
    // would fail this cast.
    target.sflDeviceSearch = Utils.findRequiredViewAsType(source, R.id.sfl_device_search, "field 'sflDeviceSearch'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    // Clearing this.target before the fields means a second unbind hits this null check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.ivCommonQuestion = null;
    target.toolbarCommonTitle = null;
    target.lvDeviceScan = null;
    target.ivDeviceSearch = null;
    target.tvDeviceSearchStatus = null;
    // After this line the activity holds no views from this binding, so later use of these fields
    // meets null.
    target.sflDeviceSearch = null;
  }
}
