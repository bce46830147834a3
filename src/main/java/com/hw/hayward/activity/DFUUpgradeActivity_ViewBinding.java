/*
 * Looks up eight views in the activity's view tree and stores each one in a field of that
 * activity, then sets those fields back to null on unbind. The one-argument constructor searches
 * the window's decor view, so the content view must already be set when it is called. No listeners
 * are attached; the binding keeps the target only so that unbind can reach it.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.CustomCircleProgressBar;

public class DFUUpgradeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null afterwards marks the binding as
   * spent.
   */
  private DFUUpgradeActivity target;

  public DFUUpgradeActivity_ViewBinding(DFUUpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DFUUpgradeActivity_ViewBinding(DFUUpgradeActivity target, View source) {
    this.target = target;

    // Each required lookup throws at once, naming the quoted field, if the id is absent from the
    // source tree or the view is not of the stated class.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.tvDfuUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_dfu_upgrade, "field 'tvDfuUpgrade'", TextView.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", CustomCircleProgressBar.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    DFUUpgradeActivity target = this.target;
    // Because target is cleared before the fields are, a second unbind call reaches this check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.tvDfuUpgrade = null;
    target.tv_device = null;
    target.tvProgress = null;
    target.circleProgress = null;
    target.textProgress = null;
  }
}
