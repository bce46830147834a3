/*
 * Fills the password-change screen's eleven view fields from the layout and clears them again. The
 * constructor looks up each id under the source view and casts the view to the field's type. No
 * click listeners are attached here; the activity sets its own in initListener. unbind nulls the
 * same eleven fields and can run only once.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class UserChangePasswordActivity_ViewBinding implements Unbinder {
  private UserChangePasswordActivity target;

  public UserChangePasswordActivity_ViewBinding(UserChangePasswordActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UserChangePasswordActivity_ViewBinding(UserChangePasswordActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is missing under source or the
    // view is not of the given type.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.etLoginUserName = Utils.findRequiredViewAsType(source, R.id.et_changed_userName, "field 'etLoginUserName'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_registered_password, "field 'etLoginPassword'", EditText.class);
    target.tvLoginRegistered = Utils.findRequiredViewAsType(source, R.id.tv_changed_registered, "field 'tvLoginRegistered'", Button.class);
    target.etChangedNewPassword = Utils.findRequiredViewAsType(source, R.id.et_changed_new_password, "field 'etChangedNewPassword'", EditText.class);
    target.etChangedVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_changed_verify_code, "field 'etChangedVerifyCode'", EditText.class);
    target.btChangedGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.bt_changed_get_verify_code, "field 'btChangedGetVerifyCode'", Button.class);
    target.svRegistered = Utils.findRequiredViewAsType(source, R.id.sv_changed, "field 'svRegistered'", ScrollView.class);
    target.tvCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_common_title_back, "field 'tvCommonTitleBack'", TextView.class);
  }

  @Override
  public void unbind() {
    UserChangePasswordActivity target = this.target;
    // Fails on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.etLoginUserName = null;
    target.etLoginPassword = null;
    target.tvLoginRegistered = null;
    target.etChangedNewPassword = null;
    target.etChangedVerifyCode = null;
    target.btChangedGetVerifyCode = null;
    target.svRegistered = null;
    target.tvCommonTitleBack = null;
  }
}
