/*
 * Gives the sedentary setting screen typed access to its LinearLayout root and ten child views.
 * These are a confirm Button, start and end RelativeLayout rows, a time LinearLayout, a
 * ToggleButton and five TextViews. Inflating goes through bind, which resolves each child in
 * sequence and hands all of them to the private constructor together. The first absent id stops
 * the sequence and is thrown as a NullPointerException carrying its resource name, so no partly
 * filled binding is ever built. All fields are final and set once.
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

public final class ActivitySedentarySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout llSedentarySettingEnd;

  @NonNull
  public final RelativeLayout llSedentarySettingStart;

  @NonNull
  public final LinearLayout llSedentarySettingTime;

  @NonNull
  public final ToggleButton tbSedentarySetting;

  @NonNull
  public final TextView tvSedentarySettingEnd;

  @NonNull
  public final TextView tvSedentarySettingInterval;

  @NonNull
  public final TextView tvSedentarySettingStart;

  @NonNull
  public final TextView tvUnitEnd;

  @NonNull
  public final TextView tvUnitStart;

  /**
   * Private, so instances come only from bind after every view has been found. The arguments must
   * arrive in the same order as the fields they fill.
   */
  private ActivitySedentarySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RelativeLayout llSedentarySettingEnd,
      @NonNull RelativeLayout llSedentarySettingStart,
      @NonNull LinearLayout llSedentarySettingTime,
      @NonNull ToggleButton tbSedentarySetting, @NonNull TextView tvSedentarySettingEnd,
      @NonNull TextView tvSedentarySettingInterval,
      @NonNull TextView tvSedentarySettingStart, @NonNull TextView tvUnitEnd,
      @NonNull TextView tvUnitStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llSedentarySettingEnd = llSedentarySettingEnd;
    this.llSedentarySettingStart = llSedentarySettingStart;
    this.llSedentarySettingTime = llSedentarySettingTime;
    this.tbSedentarySetting = tbSedentarySetting;
    this.tvSedentarySettingEnd = tvSedentarySettingEnd;
    this.tvSedentarySettingInterval = tvSedentarySettingInterval;
    this.tvSedentarySettingStart = tvSedentarySettingStart;
    this.tvUnitEnd = tvUnitEnd;
    this.tvUnitStart = tvUnitStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySedentarySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySedentarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params while keeping it unattached. attachToParent true then relies on parent being
    // non-null.
    View root = inflater.inflate(R.layout.activity_sedentary_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySedentarySettingBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Ten lookups run in id-name order. If tb_sedentary_setting is the only missing view, the
    // first four succeed, the fifth breaks, and the message names tb_sedentary_setting.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_sedentary_setting_end;
      RelativeLayout llSedentarySettingEnd = ViewBindings.findChildViewById(rootView, id);
      if (llSedentarySettingEnd == null) {
        break missingId;
      }

      id = R.id.ll_sedentary_setting_start;
      RelativeLayout llSedentarySettingStart = ViewBindings.findChildViewById(rootView, id);
      if (llSedentarySettingStart == null) {
        break missingId;
      }

      id = R.id.ll_sedentary_setting_time;
      LinearLayout llSedentarySettingTime = ViewBindings.findChildViewById(rootView, id);
      if (llSedentarySettingTime == null) {
        break missingId;
      }

      id = R.id.tb_sedentary_setting;
      // The result is assigned to a ToggleButton, so a view of another class under this id would
      // fail with a ClassCastException here instead of a null.
      ToggleButton tbSedentarySetting = ViewBindings.findChildViewById(rootView, id);
      if (tbSedentarySetting == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_setting_end;
      TextView tvSedentarySettingEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentarySettingEnd == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_setting_interval;
      TextView tvSedentarySettingInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentarySettingInterval == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_setting_start;
      TextView tvSedentarySettingStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentarySettingStart == null) {
        break missingId;
      }

      id = R.id.tv_unit_end;
      TextView tvUnitEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitEnd == null) {
        break missingId;
      }

      id = R.id.tv_unit_start;
      TextView tvUnitStart = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStart == null) {
        break missingId;
      }

      // All ten views are non-null at this point. The root cast needs the layout's outermost view
      // to be a LinearLayout.
      return new ActivitySedentarySettingBinding((LinearLayout) rootView, btnConfirm,
          llSedentarySettingEnd, llSedentarySettingStart, llSedentarySettingTime, tbSedentarySetting,
          tvSedentarySettingEnd, tvSedentarySettingInterval, tvSedentarySettingStart, tvUnitEnd,
          tvUnitStart);
    }
    // id still holds the value from the failed lookup, and getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
