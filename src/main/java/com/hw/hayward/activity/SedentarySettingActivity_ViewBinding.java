/*
 * Wires the activity's annotated view fields for ButterKnife. The constructor finds each id under
 * a root view and assigns the matching field, stopping with an exception if a required view is
 * missing or has the wrong type. unbind nulls every field and may be called only once per binding.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class SedentarySettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it, which also marks the binding as used.
   */
  private SedentarySettingActivity target;

  public SedentarySettingActivity_ViewBinding(SedentarySettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SedentarySettingActivity_ViewBinding(SedentarySettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast; the quoted
    // field text names the field in that error.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tbSedentarySetting = Utils.findRequiredViewAsType(source, R.id.tb_sedentary_setting, "field 'tbSedentarySetting'", ToggleButton.class);
    target.tvSedentarySettingStart = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_setting_start, "field 'tvSedentarySettingStart'", TextView.class);
    target.llSedentarySettingStart = Utils.findRequiredViewAsType(source, R.id.ll_sedentary_setting_start, "field 'llSedentarySettingStart'", RelativeLayout.class);
    target.tvSedentarySettingEnd = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_setting_end, "field 'tvSedentarySettingEnd'", TextView.class);
    target.llSedentarySettingEnd = Utils.findRequiredViewAsType(source, R.id.ll_sedentary_setting_end, "field 'llSedentarySettingEnd'", RelativeLayout.class);
    target.tvSedentarySettingInterval = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_setting_interval, "field 'tvSedentarySettingInterval'", TextView.class);
    target.llSedentarySettingTime = Utils.findRequiredViewAsType(source, R.id.ll_sedentary_setting_time, "field 'llSedentarySettingTime'", LinearLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvUnitStart = Utils.findRequiredViewAsType(source, R.id.tv_unit_start, "field 'tvUnitStart'", TextView.class);
    target.tvUnitEnd = Utils.findRequiredViewAsType(source, R.id.tv_unit_end, "field 'tvUnitEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    SedentarySettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them later fails.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.tbSedentarySetting = null;
    target.tvSedentarySettingStart = null;
    target.llSedentarySettingStart = null;
    target.tvSedentarySettingEnd = null;
    target.llSedentarySettingEnd = null;
    target.tvSedentarySettingInterval = null;
    target.llSedentarySettingTime = null;
    target.btnConfirm = null;
    target.tvUnitStart = null;
    target.tvUnitEnd = null;
  }
}
