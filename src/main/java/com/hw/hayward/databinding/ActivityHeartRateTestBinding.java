/*
 * Binds the activity_heart_rate_test layout to typed fields: a confirm button, a RelativeLayout, a
 * ToggleButton and two TextViews under a LinearLayout root. Both inflate overloads end in bind.
 * bind finds each required child by id, then either builds the binding or throws with the first id
 * it could not find.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityHeartRateTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout llIntervalTime;

  @NonNull
  public final ToggleButton tbHeartrateSetting;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvIntervalTime;

  private ActivityHeartRateTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RelativeLayout llIntervalTime, @NonNull ToggleButton tbHeartrateSetting,
      @NonNull TextView textName, @NonNull TextView tvIntervalTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llIntervalTime = llIntervalTime;
    this.tbHeartrateSetting = tbHeartrateSetting;
    this.textName = textName;
    this.tvIntervalTime = tvIntervalTime;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself, which
    // bind needs, rather than the parent; the root is then added by hand. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_heart_rate_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_interval_time;
      RelativeLayout llIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalTime == null) {
        break missingId;
      }

      id = R.id.tb_heartrate_setting;
      ToggleButton tbHeartrateSetting = ViewBindings.findChildViewById(rootView, id);
      if (tbHeartrateSetting == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_interval_time;
      TextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTime == null) {
        break missingId;
      }

      return new ActivityHeartRateTestBinding((LinearLayout) rootView, btnConfirm, llIntervalTime,
          tbHeartrateSetting, textName, tvIntervalTime);
    }
    // id still holds the last id tried: if btn_confirm and ll_interval_time are found but
    // tb_heartrate_setting is not, the message names tb_heartrate_setting's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
