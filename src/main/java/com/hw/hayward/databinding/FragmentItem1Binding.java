/*
 * Binds the views of the `fragment_item1` layout to typed, final fields so callers can reach them
 * without their own lookups. Callers either inflate through one of the two `inflate` methods or
 * hand an already inflated hierarchy to `bind`. The one-argument `inflate` delegates to the
 * three-argument one, which inflates the layout and optionally attaches it. Both lead into `bind`,
 * which looks up every required child id in a fixed order and then calls the private constructor
 * with all of them. If any id is absent, `bind` throws instead of returning a partly filled
 * binding, so every field of a returned instance refers to a real view.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.CustomCircleProgressBar;
import com.hw.hayward.widge.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per identified view in the layout plus the root. Instances are immutable
 * after construction and are created only through `bind`.
 */
public final class FragmentItem1Binding implements ViewBinding {
  /**
   * Top-level view of the layout, handed out through `getRoot`. It is typed `LinearLayout` because
   * `bind` casts the incoming root to that class. A layout whose root is another class fails there
   * with a `ClassCastException`.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed `TextView` despite its name, so only `TextView` methods are available through this
   * field. Bound from `button_sleep_data`.
   */
  @NonNull
  public final TextView buttonSleepData;

  /**
   * Bound from `cpb_item1` with the project's own `CustomCircleProgressBar` type. A view of an
   * unrelated class under that id makes `bind` throw at the assignment.
   */
  @NonNull
  public final CustomCircleProgressBar cpbItem1;

  /**
   * The `ftv` fields are typed `FontTextView`, a project class. The matching layout ids must hold
   * views assignable to it, or `bind` fails with a `ClassCastException`.
   */
  @NonNull
  public final FontTextView ftvBloodOxygenTestValue;

  @NonNull
  public final FontTextView ftvBloodPressureValue;

  @NonNull
  public final FontTextView ftvBooldSugarValue;

  @NonNull
  public final FontTextView ftvHeartBmp;

  /**
   * Bound from `ftv_home_sleep_minute`, a different id from `tv_home_sleep_minute` behind
   * `tvHomeSleepMinute`. Both must exist, and code that updates one does not touch the other.
   */
  @NonNull
  public final FontTextView ftvHomeSleepMinute;

  /**
   * Separate from `tvHomeSleepTime`; the two come from the ids `ftv_home_sleep_time` and
   * `tv_home_sleep_time` respectively.
   */
  @NonNull
  public final FontTextView ftvHomeSleepTime;

  @NonNull
  public final FontTextView ftvStepNumber;

  @NonNull
  public final FontTextView ftvStepTotalNumber;

  /**
   * Bound from the id named simply `image`. A layout edit that renames or removes that id breaks
   * `bind` for the whole screen.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivHeartRate;

  @NonNull
  public final ImageView ivItem1Device;

  @NonNull
  public final LinearLayout layoutBle;

  @NonNull
  public final RelativeLayout layoutBooldOxygen;

  @NonNull
  public final RelativeLayout layoutBooldPressure;

  @NonNull
  public final RelativeLayout layoutBooldSugar;

  @NonNull
  public final RelativeLayout layoutFemale;

  @NonNull
  public final RelativeLayout layoutHeartRate;

  /**
   * Typed as the `SmartRefreshLayout` from the `com.scwang.smartrefresh` library, which the layout
   * must therefore declare under `layout_refresh`.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout liTargetStep;

  @NonNull
  public final ProgressBar pbBloodOxygenProgressBar;

  @NonNull
  public final ProgressBar pbBloodPressureProgressBar;

  @NonNull
  public final ProgressBar pbBloodSugarProgressBar;

  @NonNull
  public final RelativeLayout reConnection;

  @NonNull
  public final RelativeLayout rlFragment1BloodOxygen;

  @NonNull
  public final RelativeLayout rlFragment1BloodPressure;

  @NonNull
  public final RelativeLayout rlFragment1BooldSugar;

  @NonNull
  public final RelativeLayout rlFragment1Female;

  @NonNull
  public final RelativeLayout rlFragment1Heartrate;

  @NonNull
  public final RelativeLayout rlFragment1Sleep;

  @NonNull
  public final RelativeLayout rlFragment1Step;

  @NonNull
  public final RelativeLayout rlSleepTop;

  @NonNull
  public final RelativeLayout rlStepAbout;

  @NonNull
  public final RelativeLayout rlStepTop;

  @NonNull
  public final TextView textClickConnection;

  @NonNull
  public final TextView textConnectionRemind;

  @NonNull
  public final TextView textStep;

  /**
   * Typed `ImageView` even though its prefix matches the `TextView` fields. `tvBloodPressureFrame`
   * and `tvBloodSugarFrame` follow the same pattern, so text setters cannot be called on them.
   */
  @NonNull
  public final ImageView tvBloodOxygenFrame;

  @NonNull
  public final TextView tvBloodOxygenTime;

  @NonNull
  public final ImageView tvBloodPressureFrame;

  @NonNull
  public final TextView tvBloodPressureTime;

  @NonNull
  public final ImageView tvBloodSugarFrame;

  @NonNull
  public final TextView tvBooldSugarTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvFemaleContent;

  /**
   * Typed `TextView` despite the word image in its name, matching the view declared under
   * `tv_female_image`.
   */
  @NonNull
  public final TextView tvFemaleImage;

  @NonNull
  public final TextView tvHeartDetailsTime;

  @NonNull
  public final TextView tvHomeDeepSleep;

  @NonNull
  public final TextView tvHomeDetailsTime;

  @NonNull
  public final TextView tvHomeLightSleep;

  /**
   * Counterpart of the `FontTextView` field `ftvHomeSleepMinute`. This one is a plain `TextView`
   * bound from `tv_home_sleep_minute`.
   */
  @NonNull
  public final TextView tvHomeSleepMinute;

  @NonNull
  public final TextView tvHomeSleepTime;

  @NonNull
  public final TextView tvHomeWideAwake;

  @NonNull
  public final TextView tvItem1ConnectStatus;

  @NonNull
  public final TextView tvItem1TargetStep;

  @NonNull
  public final TextView tvNicName;

  @NonNull
  public final TextView tvStepCalories;

  @NonNull
  public final TextView tvStepKilometers;

  @NonNull
  public final TextView tvStepProgress;

  @NonNull
  public final TextView tvStepSyncTime;

  @NonNull
  public final TextView tvStepUnit;

  /**
   * Declared as plain `View`, so any widget under `view_line` passes `bind` without a type check
   * beyond `View`.
   */
  @NonNull
  public final View viewLine;

  private FragmentItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView buttonSleepData,
      @NonNull CustomCircleProgressBar cpbItem1, @NonNull FontTextView ftvBloodOxygenTestValue,
      @NonNull FontTextView ftvBloodPressureValue, @NonNull FontTextView ftvBooldSugarValue,
      @NonNull FontTextView ftvHeartBmp, @NonNull FontTextView ftvHomeSleepMinute,
      @NonNull FontTextView ftvHomeSleepTime, @NonNull FontTextView ftvStepNumber,
      @NonNull FontTextView ftvStepTotalNumber, @NonNull ImageView image,
      @NonNull ImageView ivHeartRate, @NonNull ImageView ivItem1Device,
      @NonNull LinearLayout layoutBle, @NonNull RelativeLayout layoutBooldOxygen,
      @NonNull RelativeLayout layoutBooldPressure, @NonNull RelativeLayout layoutBooldSugar,
      @NonNull RelativeLayout layoutFemale, @NonNull RelativeLayout layoutHeartRate,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull LinearLayout liTargetStep,
      @NonNull ProgressBar pbBloodOxygenProgressBar, @NonNull ProgressBar pbBloodPressureProgressBar,
      @NonNull ProgressBar pbBloodSugarProgressBar, @NonNull RelativeLayout reConnection,
      @NonNull RelativeLayout rlFragment1BloodOxygen,
      @NonNull RelativeLayout rlFragment1BloodPressure,
      @NonNull RelativeLayout rlFragment1BooldSugar, @NonNull RelativeLayout rlFragment1Female,
      @NonNull RelativeLayout rlFragment1Heartrate, @NonNull RelativeLayout rlFragment1Sleep,
      @NonNull RelativeLayout rlFragment1Step, @NonNull RelativeLayout rlSleepTop,
      @NonNull RelativeLayout rlStepAbout, @NonNull RelativeLayout rlStepTop,
      @NonNull TextView textClickConnection, @NonNull TextView textConnectionRemind,
      @NonNull TextView textStep, @NonNull ImageView tvBloodOxygenFrame,
      @NonNull TextView tvBloodOxygenTime, @NonNull ImageView tvBloodPressureFrame,
      @NonNull TextView tvBloodPressureTime, @NonNull ImageView tvBloodSugarFrame,
      @NonNull TextView tvBooldSugarTime, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvFemale, @NonNull TextView tvFemaleContent, @NonNull TextView tvFemaleImage,
      @NonNull TextView tvHeartDetailsTime, @NonNull TextView tvHomeDeepSleep,
      @NonNull TextView tvHomeDetailsTime, @NonNull TextView tvHomeLightSleep,
      @NonNull TextView tvHomeSleepMinute, @NonNull TextView tvHomeSleepTime,
      @NonNull TextView tvHomeWideAwake, @NonNull TextView tvItem1ConnectStatus,
      @NonNull TextView tvItem1TargetStep, @NonNull TextView tvNicName,
      @NonNull TextView tvStepCalories, @NonNull TextView tvStepKilometers,
      @NonNull TextView tvStepProgress, @NonNull TextView tvStepSyncTime,
      @NonNull TextView tvStepUnit, @NonNull View viewLine) {
    // Plain field assignments with no checks. Every non-null guarantee comes from `bind`, and
    // adding a view means adding a parameter here, a field, and a lookup in `bind` in step.
    this.rootView = rootView;
    this.buttonSleepData = buttonSleepData;
    this.cpbItem1 = cpbItem1;
    this.ftvBloodOxygenTestValue = ftvBloodOxygenTestValue;
    this.ftvBloodPressureValue = ftvBloodPressureValue;
    this.ftvBooldSugarValue = ftvBooldSugarValue;
    this.ftvHeartBmp = ftvHeartBmp;
    this.ftvHomeSleepMinute = ftvHomeSleepMinute;
    this.ftvHomeSleepTime = ftvHomeSleepTime;
    this.ftvStepNumber = ftvStepNumber;
    this.ftvStepTotalNumber = ftvStepTotalNumber;
    this.image = image;
    this.ivHeartRate = ivHeartRate;
    this.ivItem1Device = ivItem1Device;
    this.layoutBle = layoutBle;
    this.layoutBooldOxygen = layoutBooldOxygen;
    this.layoutBooldPressure = layoutBooldPressure;
    this.layoutBooldSugar = layoutBooldSugar;
    this.layoutFemale = layoutFemale;
    this.layoutHeartRate = layoutHeartRate;
    this.layoutRefresh = layoutRefresh;
    this.liTargetStep = liTargetStep;
    this.pbBloodOxygenProgressBar = pbBloodOxygenProgressBar;
    this.pbBloodPressureProgressBar = pbBloodPressureProgressBar;
    this.pbBloodSugarProgressBar = pbBloodSugarProgressBar;
    this.reConnection = reConnection;
    this.rlFragment1BloodOxygen = rlFragment1BloodOxygen;
    this.rlFragment1BloodPressure = rlFragment1BloodPressure;
    this.rlFragment1BooldSugar = rlFragment1BooldSugar;
    this.rlFragment1Female = rlFragment1Female;
    this.rlFragment1Heartrate = rlFragment1Heartrate;
    this.rlFragment1Sleep = rlFragment1Sleep;
    this.rlFragment1Step = rlFragment1Step;
    this.rlSleepTop = rlSleepTop;
    this.rlStepAbout = rlStepAbout;
    this.rlStepTop = rlStepTop;
    this.textClickConnection = textClickConnection;
    this.textConnectionRemind = textConnectionRemind;
    this.textStep = textStep;
    this.tvBloodOxygenFrame = tvBloodOxygenFrame;
    this.tvBloodOxygenTime = tvBloodOxygenTime;
    this.tvBloodPressureFrame = tvBloodPressureFrame;
    this.tvBloodPressureTime = tvBloodPressureTime;
    this.tvBloodSugarFrame = tvBloodSugarFrame;
    this.tvBooldSugarTime = tvBooldSugarTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFemale = tvFemale;
    this.tvFemaleContent = tvFemaleContent;
    this.tvFemaleImage = tvFemaleImage;
    this.tvHeartDetailsTime = tvHeartDetailsTime;
    this.tvHomeDeepSleep = tvHomeDeepSleep;
    this.tvHomeDetailsTime = tvHomeDetailsTime;
    this.tvHomeLightSleep = tvHomeLightSleep;
    this.tvHomeSleepMinute = tvHomeSleepMinute;
    this.tvHomeSleepTime = tvHomeSleepTime;
    this.tvHomeWideAwake = tvHomeWideAwake;
    this.tvItem1ConnectStatus = tvItem1ConnectStatus;
    this.tvItem1TargetStep = tvItem1TargetStep;
    this.tvNicName = tvNicName;
    this.tvStepCalories = tvStepCalories;
    this.tvStepKilometers = tvStepKilometers;
    this.tvStepProgress = tvStepProgress;
    this.tvStepSyncTime = tvStepSyncTime;
    this.tvStepUnit = tvStepUnit;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies `ViewBinding` by returning the stored root, narrowed to `LinearLayout` so callers
   * get the concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a parent. It passes `null` and `false`, which skips the
   * `addView` branch, so the result is a detached hierarchy.
   */
  @NonNull
  public static FragmentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that inflation and binding live in one place.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when `attachToParent` is true, `parent` must be non-null, because it is
   * dereferenced for `addView`. With `false`, `parent` may be null.
   */
  @NonNull
  public static FragmentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `LayoutInflater.inflate` is called with attach set to false even when attaching is
    // requested. With false it returns the layout's own root rather than the parent, which is what
    // `bind` needs. Passing a non-null `parent` still lets the inflater build layout parameters
    // suited to that parent.
    View root = inflater.inflate(R.layout.fragment_item1, parent, false);
    // Attaching is done here by hand after inflation, so the view joins `parent` as its last child
    // with the parameters produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation only builds the views; `bind` performs the lookups and may still throw if the
    // layout lacks an expected id.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy should match `fragment_item1`. It returns a binding only when
   * all sixty-four child ids resolve and the root is a `LinearLayout`; otherwise it throws.
   */
  @NonNull
  public static FragmentItem1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported after the block.
    int id;
    // Labeled block: a failed lookup jumps past the `return` to the error code after the block,
    // without nested conditionals.
    missingId: {
      // `id` is written before each lookup so that on a `break` it still holds the id that failed.
      // The message built after the block depends on that.
      id = R.id.button_sleep_data;
      // `ViewBindings.findChildViewById` searches the children of `rootView` and returns null when
      // nothing matches. Its generic return type means a view of the wrong class under this id
      // raises a `ClassCastException` on assignment, not a null.
      TextView buttonSleepData = ViewBindings.findChildViewById(rootView, id);
      if (buttonSleepData == null) {
        break missingId;
      }

      id = R.id.cpb_item1;
      CustomCircleProgressBar cpbItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cpbItem1 == null) {
        break missingId;
      }

      id = R.id.ftv_blood_oxygen_test_value;
      FontTextView ftvBloodOxygenTestValue = ViewBindings.findChildViewById(rootView, id);
      if (ftvBloodOxygenTestValue == null) {
        break missingId;
      }

      id = R.id.ftv_blood_pressure_value;
      FontTextView ftvBloodPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (ftvBloodPressureValue == null) {
        break missingId;
      }

      id = R.id.ftv_boold_sugar_value;
      FontTextView ftvBooldSugarValue = ViewBindings.findChildViewById(rootView, id);
      if (ftvBooldSugarValue == null) {
        break missingId;
      }

      id = R.id.ftv_heart_bmp;
      FontTextView ftvHeartBmp = ViewBindings.findChildViewById(rootView, id);
      if (ftvHeartBmp == null) {
        break missingId;
      }

      id = R.id.ftv_home_sleep_minute;
      FontTextView ftvHomeSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (ftvHomeSleepMinute == null) {
        break missingId;
      }

      id = R.id.ftv_home_sleep_time;
      FontTextView ftvHomeSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (ftvHomeSleepTime == null) {
        break missingId;
      }

      id = R.id.ftv_step_number;
      FontTextView ftvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (ftvStepNumber == null) {
        break missingId;
      }

      id = R.id.ftv_step_total_number;
      FontTextView ftvStepTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (ftvStepTotalNumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate;
      ImageView ivHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRate == null) {
        break missingId;
      }

      id = R.id.iv_item1_device;
      ImageView ivItem1Device = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1Device == null) {
        break missingId;
      }

      id = R.id.layout_ble;
      LinearLayout layoutBle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBle == null) {
        break missingId;
      }

      id = R.id.layout_boold_oxygen;
      RelativeLayout layoutBooldOxygen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBooldOxygen == null) {
        break missingId;
      }

      id = R.id.layout_boold_pressure;
      RelativeLayout layoutBooldPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutBooldPressure == null) {
        break missingId;
      }

      id = R.id.layout_boold_sugar;
      RelativeLayout layoutBooldSugar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBooldSugar == null) {
        break missingId;
      }

      id = R.id.layout_female;
      RelativeLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layout_heart_rate;
      RelativeLayout layoutHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeartRate == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      // Same lookup pattern with a library type; a different class under `layout_refresh` fails
      // the implicit cast rather than the null check.
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.li_target_step;
      LinearLayout liTargetStep = ViewBindings.findChildViewById(rootView, id);
      if (liTargetStep == null) {
        break missingId;
      }

      id = R.id.pb_blood_oxygen_progressBar;
      ProgressBar pbBloodOxygenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBloodOxygenProgressBar == null) {
        break missingId;
      }

      id = R.id.pb_blood_pressure_progressBar;
      ProgressBar pbBloodPressureProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBloodPressureProgressBar == null) {
        break missingId;
      }

      id = R.id.pb_blood_sugar_progressBar;
      ProgressBar pbBloodSugarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBloodSugarProgressBar == null) {
        break missingId;
      }

      id = R.id.re_connection;
      RelativeLayout reConnection = ViewBindings.findChildViewById(rootView, id);
      if (reConnection == null) {
        break missingId;
      }

      id = R.id.rl_fragment1_blood_oxygen;
      RelativeLayout rlFragment1BloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment1BloodOxygen == null) {
        break missingId;
      }

      id = R.id.rl_fragment1_blood_pressure;
      RelativeLayout rlFragment1BloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment1BloodPressure == null) {
        break missingId;
      }

      id = R.id.rl_fragment1_boold_sugar;
      RelativeLayout rlFragment1BooldSugar = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment1BooldSugar == null) {
        break missingId;
      }

      id = R.id.rl_fragment1_female;
      RelativeLayout rlFragment1Female = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment1Female == null) {
        break missingId;
      }

      id = R.id.rl_fragment1_heartrate;
      RelativeLayout rlFragment1Heartrate = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment1Heartrate == null) {
        break missingId;
      }

      id = R.id.rl_fragment1_sleep;
      RelativeLayout rlFragment1Sleep = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment1Sleep == null) {
        break missingId;
      }

      id = R.id.rl_fragment1_step;
      RelativeLayout rlFragment1Step = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment1Step == null) {
        break missingId;
      }

      id = R.id.rl_sleep_top;
      RelativeLayout rlSleepTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSleepTop == null) {
        break missingId;
      }

      id = R.id.rl_step_about;
      RelativeLayout rlStepAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlStepAbout == null) {
        break missingId;
      }

      id = R.id.rl_step_top;
      RelativeLayout rlStepTop = ViewBindings.findChildViewById(rootView, id);
      if (rlStepTop == null) {
        break missingId;
      }

      id = R.id.text_click_connection;
      TextView textClickConnection = ViewBindings.findChildViewById(rootView, id);
      if (textClickConnection == null) {
        break missingId;
      }

      id = R.id.text_connection_remind;
      TextView textConnectionRemind = ViewBindings.findChildViewById(rootView, id);
      if (textConnectionRemind == null) {
        break missingId;
      }

      id = R.id.text_step;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen_frame;
      ImageView tvBloodOxygenFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygenFrame == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen_time;
      TextView tvBloodOxygenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygenTime == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_frame;
      ImageView tvBloodPressureFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureFrame == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_time;
      TextView tvBloodPressureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureTime == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar_frame;
      ImageView tvBloodSugarFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugarFrame == null) {
        break missingId;
      }

      id = R.id.tv_boold_sugar_time;
      TextView tvBooldSugarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBooldSugarTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_female_content;
      TextView tvFemaleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleContent == null) {
        break missingId;
      }

      id = R.id.tv_female_image;
      TextView tvFemaleImage = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleImage == null) {
        break missingId;
      }

      id = R.id.tv_heart_details_time;
      TextView tvHeartDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_home_deep_sleep;
      TextView tvHomeDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeepSleep == null) {
        break missingId;
      }

      id = R.id.tv_home_details_time;
      TextView tvHomeDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_home_light_sleep;
      TextView tvHomeLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLightSleep == null) {
        break missingId;
      }

      id = R.id.tv_home_sleep_minute;
      TextView tvHomeSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSleepMinute == null) {
        break missingId;
      }

      id = R.id.tv_home_sleep_time;
      TextView tvHomeSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_home_wide_awake;
      TextView tvHomeWideAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWideAwake == null) {
        break missingId;
      }

      id = R.id.tv_item1_connect_status;
      TextView tvItem1ConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1ConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_item1_target_step;
      TextView tvItem1TargetStep = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1TargetStep == null) {
        break missingId;
      }

      id = R.id.tv_nic_name;
      TextView tvNicName = ViewBindings.findChildViewById(rootView, id);
      if (tvNicName == null) {
        break missingId;
      }

      id = R.id.tv_step_calories;
      TextView tvStepCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCalories == null) {
        break missingId;
      }

      id = R.id.tv_step_kilometers;
      TextView tvStepKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvStepKilometers == null) {
        break missingId;
      }

      id = R.id.tv_step_progress;
      TextView tvStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStepProgress == null) {
        break missingId;
      }

      id = R.id.tv_step_sync_time;
      TextView tvStepSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSyncTime == null) {
        break missingId;
      }

      id = R.id.tv_step_unit;
      TextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Last lookup in the fixed order. Because checking stops at the first missing id, a layout
      // missing several ids reports only the earliest one in this sequence.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of `rootView` to `LinearLayout` is the
      // one remaining check and throws `ClassCastException` if the root has another class.
      return new FragmentItem1Binding((LinearLayout) rootView, buttonSleepData, cpbItem1,
          ftvBloodOxygenTestValue, ftvBloodPressureValue, ftvBooldSugarValue, ftvHeartBmp,
          ftvHomeSleepMinute, ftvHomeSleepTime, ftvStepNumber, ftvStepTotalNumber, image, ivHeartRate,
          ivItem1Device, layoutBle, layoutBooldOxygen, layoutBooldPressure, layoutBooldSugar,
          layoutFemale, layoutHeartRate, layoutRefresh, liTargetStep, pbBloodOxygenProgressBar,
          pbBloodPressureProgressBar, pbBloodSugarProgressBar, reConnection, rlFragment1BloodOxygen,
          rlFragment1BloodPressure, rlFragment1BooldSugar, rlFragment1Female, rlFragment1Heartrate,
          rlFragment1Sleep, rlFragment1Step, rlSleepTop, rlStepAbout, rlStepTop, textClickConnection,
          textConnectionRemind, textStep, tvBloodOxygenFrame, tvBloodOxygenTime,
          tvBloodPressureFrame, tvBloodPressureTime, tvBloodSugarFrame, tvBooldSugarTime, tvCurrentTime,
          tvFemale, tvFemaleContent, tvFemaleImage, tvHeartDetailsTime, tvHomeDeepSleep,
          tvHomeDetailsTime, tvHomeLightSleep, tvHomeSleepMinute, tvHomeSleepTime, tvHomeWideAwake,
          tvItem1ConnectStatus, tvItem1TargetStep, tvNicName, tvStepCalories, tvStepKilometers,
          tvStepProgress, tvStepSyncTime, tvStepUnit, viewLine);
    }
    // `getResourceName` turns the failing integer id back into its full resource name. For
    // example, if `tv_step_unit` were absent, every earlier lookup passes, `id` holds
    // `R.id.tv_step_unit` at the `break`, and its name is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` whose message names the missing id, so a layout or id mismatch
    // surfaces at bind time rather than later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
