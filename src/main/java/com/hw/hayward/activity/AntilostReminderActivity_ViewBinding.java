/*
 * Fills AntilostReminderActivity's seven bound view fields by looking up their ids inside a root
 * view; unbind detaches the activity and nulls each of those fields.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class AntilostReminderActivity_ViewBinding implements Unbinder {
  private AntilostReminderActivity target;

  public AntilostReminderActivity_ViewBinding(AntilostReminderActivity target) {
    // With no root view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AntilostReminderActivity_ViewBinding(AntilostReminderActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing under source or the
    // view has a different type, so a layout without one of these views fails at bind time.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.tbAntilostReminder = Utils.findRequiredViewAsType(source, R.id.tb_antilost_reminder, "field 'tbAntilostReminder'", ToggleButton.class);
    target.tvAntilostRing = Utils.findRequiredViewAsType(source, R.id.tv_antilost_ring, "field 'tvAntilostRing'", TextView.class);
    target.rlAntilostRing = Utils.findRequiredViewAsType(source, R.id.rl_antilost_ring, "field 'rlAntilostRing'", RelativeLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AntilostReminderActivity target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.tbAntilostReminder = null;
    target.tvAntilostRing = null;
    target.rlAntilostRing = null;
    target.tvSave = null;
  }
}
