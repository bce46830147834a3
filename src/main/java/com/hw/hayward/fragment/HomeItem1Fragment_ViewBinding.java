/*
 * Connects HomeItem1Fragment to the views of its layout and later releases them. The constructor
 * looks up each view by resource id under a root view and writes it straight into a field of the
 * fragment, so those fields are usable once construction returns. unbind undoes this by nulling
 * the same fields and the stored fragment reference. The two methods share only the target field.
 * It is non-null from construction until the first unbind, and any later unbind call throws.
 */
package com.hw.hayward.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.CustomCircleProgressBar;
import com.hw.hayward.widge.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and release all its
 * views with one call without knowing the field list.
 */
public class HomeItem1Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is the only state this class keeps, and it also
   * records whether unbind has already run.
   */
  private HomeItem1Fragment target;

  /**
   * source must contain every id listed below. The fragment's fields must not be private, because
   * Java only lets this separate class assign them directly when they have at least package
   * access.
   */
  public HomeItem1Fragment_ViewBinding(HomeItem1Fragment target, View source) {
    // Stored before any lookup, so the reference is kept even if a later lookup throws and the
    // constructor aborts.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. If the id is absent or the view has another type, it throws IllegalStateException
    // with a message that includes the quoted field description, which is why that text names the
    // field being bound. Lookups run in order, so a failure leaves every earlier field set and
    // every later one untouched.
    target.ivItem1Device = Utils.findRequiredViewAsType(source, R.id.iv_item1_device, "field 'ivItem1Device'", ImageView.class);
    target.tvItem1ConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_item1_connect_status, "field 'tvItem1ConnectStatus'", TextView.class);
    // The class argument must match the widget in the layout, here the app's own circular progress
    // view. Changing the layout's element type without changing this argument makes binding fail
    // at runtime.
    target.cpbItem1 = Utils.findRequiredViewAsType(source, R.id.cpb_item1, "field 'cpbItem1'", CustomCircleProgressBar.class);
    target.ftvStepNumber = Utils.findRequiredViewAsType(source, R.id.ftv_step_number, "field 'ftvStepNumber'", FontTextView.class);
    target.tvItem1TargetStep = Utils.findRequiredViewAsType(source, R.id.tv_item1_target_step, "field 'tvItem1TargetStep'", TextView.class);
    target.tvStepProgress = Utils.findRequiredViewAsType(source, R.id.tv_step_progress, "field 'tvStepProgress'", TextView.class);
    target.tvHomeSleepMinute = Utils.findRequiredViewAsType(source, R.id.tv_home_sleep_minute, "field 'tvHomeSleepMinute'", TextView.class);
    target.ftvHomeSleepMinute = Utils.findRequiredViewAsType(source, R.id.ftv_home_sleep_minute, "field 'ftvHomeSleepMinute'", FontTextView.class);
    target.tvHomeSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_home_sleep_time, "field 'tvHomeSleepTime'", TextView.class);
    target.ftvHomeSleepTime = Utils.findRequiredViewAsType(source, R.id.ftv_home_sleep_time, "field 'ftvHomeSleepTime'", FontTextView.class);
    target.rlFragment1Step = Utils.findRequiredViewAsType(source, R.id.rl_fragment1_step, "field 'rlFragment1Step'", RelativeLayout.class);
    target.rlFragment1Sleep = Utils.findRequiredViewAsType(source, R.id.rl_fragment1_sleep, "field 'rlFragment1Sleep'", RelativeLayout.class);
    target.rlFragment1Heartrate = Utils.findRequiredViewAsType(source, R.id.rl_fragment1_heartrate, "field 'rlFragment1Heartrate'", RelativeLayout.class);
    target.ftvHeartBmp = Utils.findRequiredViewAsType(source, R.id.ftv_heart_bmp, "field 'ftvHeartBmp'", FontTextView.class);
    target.tvHeartDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_heart_details_time, "field 'tvHeartDetailsTime'", TextView.class);
    target.tvNicName = Utils.findRequiredViewAsType(source, R.id.tv_nic_name, "field 'tvNicName'", TextView.class);
    target.tvHomeDeepSleep = Utils.findRequiredViewAsType(source, R.id.tv_home_deep_sleep, "field 'tvHomeDeepSleep'", TextView.class);
    target.tvHomeLightSleep = Utils.findRequiredViewAsType(source, R.id.tv_home_light_sleep, "field 'tvHomeLightSleep'", TextView.class);
    target.tvHomeWideAwake = Utils.findRequiredViewAsType(source, R.id.tv_home_wide_awake, "field 'tvHomeWideAwake'", TextView.class);
    target.ftvStepTotalNumber = Utils.findRequiredViewAsType(source, R.id.ftv_step_total_number, "field 'ftvStepTotalNumber'", FontTextView.class);
    target.tvStepSyncTime = Utils.findRequiredViewAsType(source, R.id.tv_step_sync_time, "field 'tvStepSyncTime'", TextView.class);
    target.tvStepKilometers = Utils.findRequiredViewAsType(source, R.id.tv_step_kilometers, "field 'tvStepKilometers'", TextView.class);
    target.tvStepCalories = Utils.findRequiredViewAsType(source, R.id.tv_step_calories, "field 'tvStepCalories'", TextView.class);
    // The three progress bars are bound as plain ProgressBar, so any ProgressBar subclass used in
    // the layout also passes the cast.
    target.pbBloodPressureProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_blood_pressure_progressBar, "field 'pbBloodPressureProgressBar'", ProgressBar.class);
    target.pbBloodOxygenProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_blood_oxygen_progressBar, "field 'pbBloodOxygenProgressBar'", ProgressBar.class);
    target.pbBloodSugarProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_blood_sugar_progressBar, "field 'pbBloodSugarProgressBar'", ProgressBar.class);
    target.rlFragment1BloodPressure = Utils.findRequiredViewAsType(source, R.id.rl_fragment1_blood_pressure, "field 'rlFragment1BloodPressure'", RelativeLayout.class);
    target.rlFragment1BloodOxygen = Utils.findRequiredViewAsType(source, R.id.rl_fragment1_blood_oxygen, "field 'rlFragment1BloodOxygen'", RelativeLayout.class);
    // The resource id and the field name are spelled differently here and in the other sugar
    // bindings, so renaming either one means updating the pair by hand.
    target.rlFragment1BloodSugar = Utils.findRequiredViewAsType(source, R.id.rl_fragment1_boold_sugar, "field 'rlFragment1BloodSugar'", RelativeLayout.class);
    target.tvBloodPressureTime = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_time, "field 'tvBloodPressureTime'", TextView.class);
    target.tvBloodOxygenTime = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen_time, "field 'tvBloodOxygenTime'", TextView.class);
    target.tvBloodSugarTime = Utils.findRequiredViewAsType(source, R.id.tv_boold_sugar_time, "field 'tvBloodSugarTime'", TextView.class);
    target.ftvBloodPressureValue = Utils.findRequiredViewAsType(source, R.id.ftv_blood_pressure_value, "field 'ftvBloodPressureValue'", FontTextView.class);
    target.ftvBloodOxygenTestValue = Utils.findRequiredViewAsType(source, R.id.ftv_blood_oxygen_test_value, "field 'ftvBloodOxygenTestValue'", FontTextView.class);
    target.ftvBloodSugarValue = Utils.findRequiredViewAsType(source, R.id.ftv_boold_sugar_value, "field 'ftvBloodSugarValue'", FontTextView.class);
    target.layoutBle = Utils.findRequiredViewAsType(source, R.id.layout_ble, "field 'layoutBle'", LinearLayout.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvFemaleImage = Utils.findRequiredViewAsType(source, R.id.tv_female_image, "field 'tvFemaleImage'", TextView.class);
    target.tvFemaleContent = Utils.findRequiredViewAsType(source, R.id.tv_female_content, "field 'tvFemaleContent'", TextView.class);
    target.rlFragment1Female = Utils.findRequiredViewAsType(source, R.id.rl_fragment1_female, "field 'rlFragment1Female'", RelativeLayout.class);
    target.layoutFemale = Utils.findRequiredViewAsType(source, R.id.layout_female, "field 'layoutFemale'", RelativeLayout.class);
    target.layoutbooldoxygen = Utils.findRequiredViewAsType(source, R.id.layout_boold_oxygen, "field 'layoutbooldoxygen'", RelativeLayout.class);
    target.layoutbooldpressure = Utils.findRequiredViewAsType(source, R.id.layout_boold_pressure, "field 'layoutbooldpressure'", RelativeLayout.class);
    target.layoutheartrate = Utils.findRequiredViewAsType(source, R.id.layout_heart_rate, "field 'layoutheartrate'", RelativeLayout.class);
    target.layoutbooldsugar = Utils.findRequiredViewAsType(source, R.id.layout_boold_sugar, "field 'layoutbooldsugar'", RelativeLayout.class);
    target.textConnectionRemind = Utils.findRequiredViewAsType(source, R.id.text_connection_remind, "field 'textConnectionRemind'", TextView.class);
    target.textClickConnection = Utils.findRequiredViewAsType(source, R.id.text_click_connection, "field 'textClickConnection'", TextView.class);
    target.reConnection = Utils.findRequiredViewAsType(source, R.id.re_connection, "field 'reConnection'", RelativeLayout.class);
    // The pull-to-refresh container comes from the SmartRefreshLayout library, so the field must
    // be declared with that type or a supertype.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    // The id names a button but the view is cast to TextView, which also accepts a Button because
    // Button extends TextView.
    target.btsleep_data = Utils.findRequiredViewAsType(source, R.id.button_sleep_data, "field 'btsleep_data'", TextView.class);
    target.rl_step_top = Utils.findRequiredViewAsType(source, R.id.rl_step_top, "field 'rl_step_top'", RelativeLayout.class);
    target.rl_step_about = Utils.findRequiredViewAsType(source, R.id.rl_step_about, "field 'rl_step_about'", RelativeLayout.class);
    target.rl_sleep_top = Utils.findRequiredViewAsType(source, R.id.rl_sleep_top, "field 'rl_sleep_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the check and the field clearing below all act on the same fragment
    // after this.target is set to null.
    HomeItem1Fragment target = this.target;
    // A repeated call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the fragment even if the
    // binding object itself is kept.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment no longer holds
    // views from a layout being torn down. Fragment code that reads these fields after unbind sees
    // null. Any view added to the constructor needs a matching line here.
    target.ivItem1Device = null;
    target.tvItem1ConnectStatus = null;
    target.cpbItem1 = null;
    target.ftvStepNumber = null;
    target.tvItem1TargetStep = null;
    target.tvStepProgress = null;
    target.tvHomeSleepMinute = null;
    target.ftvHomeSleepMinute = null;
    target.tvHomeSleepTime = null;
    target.ftvHomeSleepTime = null;
    target.rlFragment1Step = null;
    target.rlFragment1Sleep = null;
    target.rlFragment1Heartrate = null;
    target.ftvHeartBmp = null;
    target.tvHeartDetailsTime = null;
    target.tvNicName = null;
    target.tvHomeDeepSleep = null;
    target.tvHomeLightSleep = null;
    target.tvHomeWideAwake = null;
    target.ftvStepTotalNumber = null;
    target.tvStepSyncTime = null;
    target.tvStepKilometers = null;
    target.tvStepCalories = null;
    target.pbBloodPressureProgressBar = null;
    target.pbBloodOxygenProgressBar = null;
    target.pbBloodSugarProgressBar = null;
    target.rlFragment1BloodPressure = null;
    target.rlFragment1BloodOxygen = null;
    target.rlFragment1BloodSugar = null;
    target.tvBloodPressureTime = null;
    target.tvBloodOxygenTime = null;
    target.tvBloodSugarTime = null;
    target.ftvBloodPressureValue = null;
    target.ftvBloodOxygenTestValue = null;
    target.ftvBloodSugarValue = null;
    target.layoutBle = null;
    target.tvCurrentTime = null;
    target.tvFemaleImage = null;
    target.tvFemaleContent = null;
    target.rlFragment1Female = null;
    target.layoutFemale = null;
    target.layoutbooldoxygen = null;
    target.layoutbooldpressure = null;
    target.layoutheartrate = null;
    target.layoutbooldsugar = null;
    target.textConnectionRemind = null;
    target.textClickConnection = null;
    target.reConnection = null;
    target.layoutRefresh = null;
    target.btsleep_data = null;
    target.rl_step_top = null;
    target.rl_step_about = null;
    target.rl_sleep_top = null;
  }
}
