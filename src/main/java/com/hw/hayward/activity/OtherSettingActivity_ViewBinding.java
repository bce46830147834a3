/*
 * Connects OtherSettingActivity to its layout: the constructor looks up each bound view by id
 * inside the given root view, casts it to the field's type and assigns it to the activity's field,
 * and unbind later sets all those fields back to null. The single-argument constructor uses the
 * window's decor view as that root, so it must run after setContentView. After unbind the
 * activity's view fields are null and a second unbind throws.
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

public class OtherSettingActivity_ViewBinding implements Unbinder {
  private OtherSettingActivity target;

  public OtherSettingActivity_ViewBinding(OtherSettingActivity target) {
    // Uses the activity's whole window as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public OtherSettingActivity_ViewBinding(OtherSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the root or the view is not of the
    // given type; the quoted field name appears in that error.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.rlOtherSettingFindDevice = Utils.findRequiredViewAsType(source, R.id.rl_other_setting_find_device, "field 'rlOtherSettingFindDevice'", RelativeLayout.class);
    target.rlOtherDontDisturbMode = Utils.findRequiredViewAsType(source, R.id.rl_other_dont_disturb_mode, "field 'rlOtherDontDisturbMode'", RelativeLayout.class);
    target.rlOtherSettingTimeSystem = Utils.findRequiredViewAsType(source, R.id.rl_other_setting_time_system, "field 'rlOtherSettingTimeSystem'", RelativeLayout.class);
    target.rlOtherSettingSedentaryReminder = Utils.findRequiredViewAsType(source, R.id.rl_other_setting_sedentary_reminder, "field 'rlOtherSettingSedentaryReminder'", RelativeLayout.class);
    target.tvTimeSystem = Utils.findRequiredViewAsType(source, R.id.tv_time_system, "field 'tvTimeSystem'", TextView.class);
    target.tbBrightenScreen = Utils.findRequiredViewAsType(source, R.id.tb_brighten_screen, "field 'tbBrightenScreen'", ToggleButton.class);
    target.rlBrightenScreen = Utils.findRequiredViewAsType(source, R.id.rl_brighten_screen, "field 'rlBrightenScreen'", RelativeLayout.class);
    target.rlOtherSettingAntilostReminder = Utils.findRequiredViewAsType(source, R.id.rl_other_setting_antilost_reminder, "field 'rlOtherSettingAntilostReminder'", RelativeLayout.class);
    target.rlOtherSettingClearData = Utils.findRequiredViewAsType(source, R.id.rl_other_setting_clear_data, "field 'rlOtherSettingClearData'", RelativeLayout.class);
    target.rlOtherSettingHearttest = Utils.findRequiredViewAsType(source, R.id.rl_other_setting_hearttest, "field 'rlOtherSettingHearttest'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OtherSettingActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled so the activity no longer holds its views.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.rlOtherSettingFindDevice = null;
    target.rlOtherDontDisturbMode = null;
    target.rlOtherSettingTimeSystem = null;
    target.rlOtherSettingSedentaryReminder = null;
    target.tvTimeSystem = null;
    target.tbBrightenScreen = null;
    target.rlBrightenScreen = null;
    target.rlOtherSettingAntilostReminder = null;
    target.rlOtherSettingClearData = null;
    target.rlOtherSettingHearttest = null;
  }
}
