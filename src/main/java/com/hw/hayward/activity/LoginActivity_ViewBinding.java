/*
 * Fills every view field of a LoginActivity from a view hierarchy in the constructor and sets the
 * same fields back to null in unbind. Each lookup uses Utils.findRequiredViewAsType, which throws
 * with the quoted field description if the id is missing or the view has a different type, so the
 * layout must contain every bound id. The fields are assigned directly, so they must be visible to
 * this class in the same package. unbind works only once: it clears target first, so a second call
 * throws.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Lookups run in declaration order, so the first missing id throws and leaves every later
    // field unassigned.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.etLoginUserName = Utils.findRequiredViewAsType(source, R.id.et_login_userName, "field 'etLoginUserName'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvUserChangePassword = Utils.findRequiredViewAsType(source, R.id.tv_user_change_password, "field 'tvUserChangePassword'", TextView.class);
    target.svLogin = Utils.findRequiredViewAsType(source, R.id.sv_login, "field 'svLogin'", ScrollView.class);
    target.tvCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_common_title_back, "field 'tvCommonTitleBack'", TextView.class);
    target.tvUserRegistered = Utils.findRequiredViewAsType(source, R.id.tv_user_registered, "field 'tvUserRegistered'", TextView.class);
    target.otherlogin = Utils.findRequiredViewAsType(source, R.id.other_login, "field 'otherlogin'", LinearLayout.class);
    target.ll_login_three = Utils.findRequiredViewAsType(source, R.id.ll_login_three, "field 'll_login_three'", LinearLayout.class);
    target.btnLoginQQ = Utils.findRequiredViewAsType(source, R.id.bt_login_qq, "field 'btnLoginQQ'", Button.class);
    target.btnLoginWeChat = Utils.findRequiredViewAsType(source, R.id.bt_login_wechat, "field 'btnLoginWeChat'", Button.class);
    target.btnLoginFaceBook = Utils.findRequiredViewAsType(source, R.id.bt_login_facebook, "field 'btnLoginFaceBook'", Button.class);
    target.btnLoginTwitter = Utils.findRequiredViewAsType(source, R.id.bt_login_twitter, "field 'btnLoginTwitter'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear an already detached target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity no longer holds its views
    // through these fields.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.etLoginUserName = null;
    target.etLoginPassword = null;
    target.btnLogin = null;
    target.tvUserChangePassword = null;
    target.svLogin = null;
    target.tvCommonTitleBack = null;
    target.tvUserRegistered = null;
    target.otherlogin = null;
    target.ll_login_three = null;
    target.btnLoginQQ = null;
    target.btnLoginWeChat = null;
    target.btnLoginFaceBook = null;
    target.btnLoginTwitter = null;
  }
}
