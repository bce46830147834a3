/*
 * Connects each view field of NotDisturbModeActivity to the layout view with the matching id, and
 * clears those fields again on unbind. The one-argument constructor searches from the activity
 * window's decor view; the two-argument form accepts any root. The stored target doubles as the
 * bound flag: unbind nulls it, and a second call throws.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class NotDisturbModeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is how a repeated unbind is detected.
   */
  private NotDisturbModeActivity target;

  public NotDisturbModeActivity_ViewBinding(NotDisturbModeActivity target) {
    // Uses the whole window as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NotDisturbModeActivity_ViewBinding(NotDisturbModeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so the layout must contain every one of these ids.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.tbNotDisturbSetting = Utils.findRequiredViewAsType(source, R.id.tb_not_disturb_setting, "field 'tbNotDisturbSetting'", ToggleButton.class);
    target.tvNotDisturbSettingStart = Utils.findRequiredViewAsType(source, R.id.tv_not_disturb_setting_start, "field 'tvNotDisturbSettingStart'", TextView.class);
    target.llNotDisturbSettingStart = Utils.findRequiredViewAsType(source, R.id.ll_not_disturb_setting_start, "field 'llNotDisturbSettingStart'", LinearLayout.class);
    target.tvNotDisturbSettingEnd = Utils.findRequiredViewAsType(source, R.id.tv_not_disturb_setting_end, "field 'tvNotDisturbSettingEnd'", TextView.class);
    target.llNotDisturbSettingEnd = Utils.findRequiredViewAsType(source, R.id.ll_not_disturb_setting_end, "field 'llNotDisturbSettingEnd'", LinearLayout.class);
    target.tvNotDisturbSettingMode = Utils.findRequiredViewAsType(source, R.id.tv_not_disturb_setting_mode, "field 'tvNotDisturbSettingMode'", TextView.class);
    target.llNotDisturbMode = Utils.findRequiredViewAsType(source, R.id.ll_not_disturb_mode, "field 'llNotDisturbMode'", LinearLayout.class);
    target.tvNotDisturbSettingConfirm = Utils.findRequiredViewAsType(source, R.id.tv_not_disturb_setting_confirm, "field 'tvNotDisturbSettingConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    NotDisturbModeActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's views be released once the bindings are
    // cleared.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.tbNotDisturbSetting = null;
    target.tvNotDisturbSettingStart = null;
    target.llNotDisturbSettingStart = null;
    target.tvNotDisturbSettingEnd = null;
    target.llNotDisturbSettingEnd = null;
    target.tvNotDisturbSettingMode = null;
    target.llNotDisturbMode = null;
    target.tvNotDisturbSettingConfirm = null;
  }
}
