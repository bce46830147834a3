/*
 * Ties the registration layout's LinearLayout root to four EditTexts, a ScrollView and a Button
 * through final fields. Either inflate overload passes the new root into bind, which checks six
 * children one after another and builds the binding only if all of them exist. A missing child
 * produces a NullPointerException naming its resource, and no binding is constructed. The fields
 * do not change once set.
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

public final class ActivityRegisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRegisteredEmail;

  @NonNull
  public final EditText etRegisteredPassword;

  @NonNull
  public final EditText etRegisteredPasswordCheck;

  @NonNull
  public final EditText etRegisteredUsername;

  @NonNull
  public final ScrollView svRegistered;

  /**
   * Declared as a Button even though its id starts with tv, so Button methods apply to it
   * directly.
   */
  @NonNull
  public final Button tvRegisteredRegistered;

  private ActivityRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRegisteredEmail, @NonNull EditText etRegisteredPassword,
      @NonNull EditText etRegisteredPasswordCheck, @NonNull EditText etRegisteredUsername,
      @NonNull ScrollView svRegistered, @NonNull Button tvRegisteredRegistered) {
    this.rootView = rootView;
    this.etRegisteredEmail = etRegisteredEmail;
    this.etRegisteredPassword = etRegisteredPassword;
    this.etRegisteredPasswordCheck = etRegisteredPasswordCheck;
    this.etRegisteredUsername = etRegisteredUsername;
    this.svRegistered = svRegistered;
    this.tvRegisteredRegistered = tvRegisteredRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built detached and added afterwards only if asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // For example, if et_registered_email and et_registered_password resolve but
    // et_registered_password_check does not, the break leaves id set to
    // R.id.et_registered_password_check. The last three lookups never run.
    missingId: {
      id = R.id.et_registered_email;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null rather than throwing when nothing matches, which is what the null checks rely on.
      EditText etRegisteredEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredEmail == null) {
        break missingId;
      }

      id = R.id.et_registered_password;
      EditText etRegisteredPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredPassword == null) {
        break missingId;
      }

      id = R.id.et_registered_password_check;
      EditText etRegisteredPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredPasswordCheck == null) {
        break missingId;
      }

      id = R.id.et_registered_username;
      EditText etRegisteredUsername = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredUsername == null) {
        break missingId;
      }

      // The ScrollView is just another required child here, so it must appear under the root like
      // the fields it may contain.
      id = R.id.sv_registered;
      ScrollView svRegistered = ViewBindings.findChildViewById(rootView, id);
      if (svRegistered == null) {
        break missingId;
      }

      id = R.id.tv_registered_registered;
      Button tvRegisteredRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredRegistered == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout. Constructor arguments follow
      // the same order as the lookups.
      return new ActivityRegisteredBinding((LinearLayout) rootView, etRegisteredEmail,
          etRegisteredPassword, etRegisteredPasswordCheck, etRegisteredUsername, svRegistered,
          tvRegisteredRegistered);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
