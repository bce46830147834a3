/*
 * Wraps the inflated activity_login layout and holds typed references to its fifteen required
 * child views, each found once by id. Callers either use an inflate overload, which ends in bind,
 * or call bind directly on a view already inflated from that layout. bind looks up every id in a
 * fixed order and builds the instance only when all lookups succeed; otherwise it throws, naming
 * the first id that was not found. The fields are final and set only by the private constructor,
 * which only bind reaches after its null checks, so a binding never holds a null view.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to LinearLayout after all lookups succeed,
   * so binding a view whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLoginFacebook;

  @NonNull
  public final Button btLoginQq;

  @NonNull
  public final Button btLoginTwitter;

  @NonNull
  public final Button btLoginWechat;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUserName;

  @NonNull
  public final LinearLayout llLoginThree;

  @NonNull
  public final LinearLayout otherLogin;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final TextView tvOrloginwith;

  @NonNull
  public final TextView tvUserChangePassword;

  @NonNull
  public final TextView tvUserRegistered;

  @NonNull
  public final View viewOrloginwithLeft;

  @NonNull
  public final View viewOrloginwithRight;

  /**
   * Reached only from bind, after every lookup returned non-null; the argument order must match
   * the field list, since several parameters share a type and a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLoginFacebook,
      @NonNull Button btLoginQq, @NonNull Button btLoginTwitter, @NonNull Button btLoginWechat,
      @NonNull Button btnLogin, @NonNull EditText etLoginPassword,
      @NonNull EditText etLoginUserName, @NonNull LinearLayout llLoginThree,
      @NonNull LinearLayout otherLogin, @NonNull ScrollView svLogin,
      @NonNull TextView tvOrloginwith, @NonNull TextView tvUserChangePassword,
      @NonNull TextView tvUserRegistered, @NonNull View viewOrloginwithLeft,
      @NonNull View viewOrloginwithRight) {
    this.rootView = rootView;
    this.btLoginFacebook = btLoginFacebook;
    this.btLoginQq = btLoginQq;
    this.btLoginTwitter = btLoginTwitter;
    this.btLoginWechat = btLoginWechat;
    this.btnLogin = btnLogin;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUserName = etLoginUserName;
    this.llLoginThree = llLoginThree;
    this.otherLogin = otherLogin;
    this.svLogin = svLogin;
    this.tvOrloginwith = tvOrloginwith;
    this.tvUserChangePassword = tvUserChangePassword;
    this.tvUserRegistered = tvUserRegistered;
    this.viewOrloginwithLeft = viewOrloginwithLeft;
    this.viewOrloginwithRight = viewOrloginwithRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the same root that was inflated or given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params here;
    // attaching is done by addView below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A break from this labelled block skips the constructor and falls through to the throw below.
    // Lookups run in id-name order, so if both bt_login_qq and btn_login are absent, the error
    // names bt_login_qq.
    missingId: {
      id = R.id.bt_login_facebook;
      Button btLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btLoginFacebook == null) {
        break missingId;
      }

      id = R.id.bt_login_qq;
      Button btLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (btLoginQq == null) {
        break missingId;
      }

      id = R.id.bt_login_twitter;
      Button btLoginTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btLoginTwitter == null) {
        break missingId;
      }

      id = R.id.bt_login_wechat;
      Button btLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (btLoginWechat == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_userName;
      EditText etLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUserName == null) {
        break missingId;
      }

      id = R.id.ll_login_three;
      LinearLayout llLoginThree = ViewBindings.findChildViewById(rootView, id);
      if (llLoginThree == null) {
        break missingId;
      }

      id = R.id.other_login;
      LinearLayout otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.sv_login;
      ScrollView svLogin = ViewBindings.findChildViewById(rootView, id);
      if (svLogin == null) {
        break missingId;
      }

      id = R.id.tv_orloginwith;
      TextView tvOrloginwith = ViewBindings.findChildViewById(rootView, id);
      if (tvOrloginwith == null) {
        break missingId;
      }

      id = R.id.tv_user_change_password;
      TextView tvUserChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_user_registered;
      TextView tvUserRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRegistered == null) {
        break missingId;
      }

      id = R.id.view_orloginwith_left;
      View viewOrloginwithLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewOrloginwithLeft == null) {
        break missingId;
      }

      id = R.id.view_orloginwith_right;
      View viewOrloginwithRight = ViewBindings.findChildViewById(rootView, id);
      if (viewOrloginwithRight == null) {
        break missingId;
      }

      // Only reached when all fifteen views were found.
      return new ActivityLoginBinding((LinearLayout) rootView, btLoginFacebook, btLoginQq,
          btLoginTwitter, btLoginWechat, btnLogin, etLoginPassword, etLoginUserName, llLoginThree,
          otherLogin, svLogin, tvOrloginwith, tvUserChangePassword, tvUserRegistered,
          viewOrloginwithLeft, viewOrloginwithRight);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so a returned binding
    // never needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
