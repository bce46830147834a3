/*
 * Maps the settings layout, whose root is a RelativeLayout, onto fifteen final view fields: eight
 * RelativeLayout rows, a RadioGroup with two RadioButtons, three TextViews and an ImageView.
 * Instances are made only by bind, called directly or through either inflate overload. bind fills
 * every field before calling the private constructor. Lookups stop at the first id with no
 * matching view below the root, and that id is reported through a NullPointerException carrying
 * its resource name. Once built, the binding holds fixed references and no other state.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUnitGo;

  /**
   * The two RadioButtons and their RadioGroup are separate fields, so code can read the group's
   * checked id or each button's own state.
   */
  @NonNull
  public final RadioButton rbOtherSettingImperial;

  @NonNull
  public final RadioButton rbOtherSettingMetric;

  @NonNull
  public final RelativeLayout reAboutUpdateApp;

  @NonNull
  public final RelativeLayout reUnit;

  @NonNull
  public final RadioGroup rgOtherSettingUnit;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlItem4SignOut;

  @NonNull
  public final RelativeLayout rlOtherSettingClearData;

  @NonNull
  public final RelativeLayout rlOtherSettingClearUserData;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final TextView textCleardata;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes the fifteen views in the same order bind finds them. Many share a type, so swapping two
   * RelativeLayout arguments would still compile but wire the wrong rows.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUnitGo,
      @NonNull RadioButton rbOtherSettingImperial, @NonNull RadioButton rbOtherSettingMetric,
      @NonNull RelativeLayout reAboutUpdateApp, @NonNull RelativeLayout reUnit,
      @NonNull RadioGroup rgOtherSettingUnit, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlItem4SignOut,
      @NonNull RelativeLayout rlOtherSettingClearData,
      @NonNull RelativeLayout rlOtherSettingClearUserData, @NonNull RelativeLayout rlPolicy,
      @NonNull TextView textCleardata, @NonNull TextView textVersion, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivUnitGo = ivUnitGo;
    this.rbOtherSettingImperial = rbOtherSettingImperial;
    this.rbOtherSettingMetric = rbOtherSettingMetric;
    this.reAboutUpdateApp = reAboutUpdateApp;
    this.reUnit = reUnit;
    this.rgOtherSettingUnit = rgOtherSettingUnit;
    this.rlAbout = rlAbout;
    this.rlAgreement = rlAgreement;
    this.rlItem4SignOut = rlItem4SignOut;
    this.rlOtherSettingClearData = rlOtherSettingClearData;
    this.rlOtherSettingClearUserData = rlOtherSettingClearUserData;
    this.rlPolicy = rlPolicy;
    this.textCleardata = textCleardata;
    this.textVersion = textVersion;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. attachToParent
    // true needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Searches run in id-name order across fifteen ids. If rl_policy is absent, the twelfth lookup
    // breaks, and text_cleardata, text_version and tv_unit are never searched.
    missingId: {
      id = R.id.iv_unit_go;
      ImageView ivUnitGo = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitGo == null) {
        break missingId;
      }

      id = R.id.rb_other_setting_imperial;
      RadioButton rbOtherSettingImperial = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherSettingImperial == null) {
        break missingId;
      }

      id = R.id.rb_other_setting_metric;
      RadioButton rbOtherSettingMetric = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherSettingMetric == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this lookup matches only the mixed-case id
      // re_about_UpdateApp.
      id = R.id.re_about_UpdateApp;
      RelativeLayout reAboutUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (reAboutUpdateApp == null) {
        break missingId;
      }

      id = R.id.re_unit;
      RelativeLayout reUnit = ViewBindings.findChildViewById(rootView, id);
      if (reUnit == null) {
        break missingId;
      }

      // The RadioGroup is looked up after its two buttons. The order only changes which id is
      // reported, not the result when all views are present.
      id = R.id.rg_other_setting_unit;
      RadioGroup rgOtherSettingUnit = ViewBindings.findChildViewById(rootView, id);
      if (rgOtherSettingUnit == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_item4_sign_out;
      RelativeLayout rlItem4SignOut = ViewBindings.findChildViewById(rootView, id);
      if (rlItem4SignOut == null) {
        break missingId;
      }

      id = R.id.rl_other_setting_clear_data;
      RelativeLayout rlOtherSettingClearData = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherSettingClearData == null) {
        break missingId;
      }

      // A different id from rl_other_setting_clear_data just above. Both must exist, each binding
      // its own row.
      id = R.id.rl_other_setting_clear_user_data;
      RelativeLayout rlOtherSettingClearUserData = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherSettingClearUserData == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      RelativeLayout rlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.text_cleardata;
      TextView textCleardata = ViewBindings.findChildViewById(rootView, id);
      if (textCleardata == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Every field is non-null here. The cast requires the layout's outermost view to be a
      // RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivUnitGo, rbOtherSettingImperial,
          rbOtherSettingMetric, reAboutUpdateApp, reUnit, rgOtherSettingUnit, rlAbout, rlAgreement,
          rlItem4SignOut, rlOtherSettingClearData, rlOtherSettingClearUserData, rlPolicy,
          textCleardata, textVersion, tvUnit);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
