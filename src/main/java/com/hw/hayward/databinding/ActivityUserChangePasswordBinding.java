/*
 * Binds the activity_user_change_password layout, whose root is a LinearLayout, to seven typed
 * fields: two buttons, four text inputs and a scroll container. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then defers to bind, so both entry points share
 * one lookup path. bind checks the seven ids in turn and constructs the binding only when all are
 * found; otherwise it throws with the first missing id.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityUserChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChangedGetVerifyCode;

  @NonNull
  public final EditText etChangedNewPassword;

  @NonNull
  public final EditText etChangedUserName;

  @NonNull
  public final EditText etChangedVerifyCode;

  @NonNull
  public final EditText etRegisteredPassword;

  @NonNull
  public final ScrollView svChanged;

  /**
   * Typed as Button, so the view found under tv_changed_registered must be a Button or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvChangedRegistered;

  private ActivityUserChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChangedGetVerifyCode, @NonNull EditText etChangedNewPassword,
      @NonNull EditText etChangedUserName, @NonNull EditText etChangedVerifyCode,
      @NonNull EditText etRegisteredPassword, @NonNull ScrollView svChanged,
      @NonNull Button tvChangedRegistered) {
    this.rootView = rootView;
    this.btChangedGetVerifyCode = btChangedGetVerifyCode;
    this.etChangedNewPassword = etChangedNewPassword;
    this.etChangedUserName = etChangedUserName;
    this.etChangedVerifyCode = etChangedVerifyCode;
    this.etRegisteredPassword = etRegisteredPassword;
    this.svChanged = svChanged;
    this.tvChangedRegistered = tvChangedRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and does no attaching, so the caller adds getRoot itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned root is the inflated layout itself
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_user_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChangePasswordBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and id is overwritten before each one. If et_changed_userName
      // and sv_changed are both missing, only et_changed_userName is reported.
      id = R.id.bt_changed_get_verify_code;
      Button btChangedGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btChangedGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_changed_new_password;
      EditText etChangedNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etChangedNewPassword == null) {
        break missingId;
      }

      id = R.id.et_changed_userName;
      EditText etChangedUserName = ViewBindings.findChildViewById(rootView, id);
      if (etChangedUserName == null) {
        break missingId;
      }

      id = R.id.et_changed_verify_code;
      EditText etChangedVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etChangedVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_registered_password;
      EditText etRegisteredPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredPassword == null) {
        break missingId;
      }

      id = R.id.sv_changed;
      ScrollView svChanged = ViewBindings.findChildViewById(rootView, id);
      if (svChanged == null) {
        break missingId;
      }

      id = R.id.tv_changed_registered;
      Button tvChangedRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedRegistered == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, and a layout whose root
      // is another type throws ClassCastException here.
      return new ActivityUserChangePasswordBinding((LinearLayout) rootView,
          btChangedGetVerifyCode, etChangedNewPassword, etChangedUserName, etChangedVerifyCode,
          etRegisteredPassword, svChanged, tvChangedRegistered);
    }
    // This line is reached only by a break, so id still holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
