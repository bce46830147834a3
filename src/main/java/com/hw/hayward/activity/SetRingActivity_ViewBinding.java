/*
 * Fills SetRingActivity's view fields by looking up each id inside a root view, and nulls them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. unbind clears target first, so it can run only once per binding.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class SetRingActivity_ViewBinding implements Unbinder {
  private SetRingActivity target;

  @UiThread
  public SetRingActivity_ViewBinding(SetRingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRingActivity_ViewBinding(SetRingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or has another view type.
    // The quoted field name is used in that failure's message.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.listviewRing = Utils.findRequiredViewAsType(source, R.id.listview_ring, "field 'listviewRing'", ListView.class);
    target.rlCustomRingtone = Utils.findRequiredViewAsType(source, R.id.rl_custom_ringtone, "field 'rlCustomRingtone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRingActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.listviewRing = null;
    target.rlCustomRingtone = null;
  }
}
