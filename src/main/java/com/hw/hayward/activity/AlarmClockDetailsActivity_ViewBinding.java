/*
 * Connects AlarmClockDetailsActivity's @BindView fields to the views of its layout and releases
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root view. Each field is filled by Utils.findRequiredViewAsType, which
 * looks up the id, checks the view's type and names the field in its failure message. unbind drops
 * every view reference and the target, so the activity's fields read null afterwards.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class AlarmClockDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private AlarmClockDetailsActivity target;

  public AlarmClockDetailsActivity_ViewBinding(AlarmClockDetailsActivity target) {
    // Searches the whole window, so the layout must already be set, as onCreate does with
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmClockDetailsActivity_ViewBinding(AlarmClockDetailsActivity target, View source) {
    this.target = target;

    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tbAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.tb_alarm_switch, "field 'tbAlarmSwitch'", ToggleButton.class);
    target.llAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.ll_alarm_switch, "field 'llAlarmSwitch'", LinearLayout.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.tvAlarmTimeLayout = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time_layout, "field 'tvAlarmTimeLayout'", LinearLayout.class);
    target.tvAlarmDetails7 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_details_7, "field 'tvAlarmDetails7'", TextView.class);
    target.tvAlarmDetails1 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_details_1, "field 'tvAlarmDetails1'", TextView.class);
    target.tvAlarmDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_details_2, "field 'tvAlarmDetails2'", TextView.class);
    target.tvAlarmDetails3 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_details_3, "field 'tvAlarmDetails3'", TextView.class);
    target.tvAlarmDetails4 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_details_4, "field 'tvAlarmDetails4'", TextView.class);
    target.tvAlarmDetails5 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_details_5, "field 'tvAlarmDetails5'", TextView.class);
    target.tvAlarmDetails6 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_details_6, "field 'tvAlarmDetails6'", TextView.class);
    target.tvAlarmClockConfirm = Utils.findRequiredViewAsType(source, R.id.tv_alarm_clock_confirm, "field 'tvAlarmClockConfirm'", TextView.class);
    target.tvAlarmClockDelete = Utils.findRequiredViewAsType(source, R.id.tv_alarm_clock_delete, "field 'tvAlarmClockDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmClockDetailsActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the activity object lives on; any later
    // use of these fields in the activity finds null.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.tbAlarmSwitch = null;
    target.llAlarmSwitch = null;
    target.tvAlarmTime = null;
    target.tvAlarmTimeLayout = null;
    target.tvAlarmDetails7 = null;
    target.tvAlarmDetails1 = null;
    target.tvAlarmDetails2 = null;
    target.tvAlarmDetails3 = null;
    target.tvAlarmDetails4 = null;
    target.tvAlarmDetails5 = null;
    target.tvAlarmDetails6 = null;
    target.tvAlarmClockConfirm = null;
    target.tvAlarmClockDelete = null;
  }
}
