/*
 * Binds the activity_wxsport layout, a LinearLayout root with one required button, btn_bind.
 * inflate creates the tree and passes its root to bind, which is the only place the button is
 * looked up.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityWxsportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  private ActivityWxsportBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind) {
    this.rootView = rootView;
    this.btnBind = btnBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxsportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root view, not the parent, comes back for
    // bind.
    View root = inflater.inflate(R.layout.activity_wxsport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxsportBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block, so the id is repeated in the error path
    // instead.
    Button btnBind = ViewBindings.findChildViewById(rootView, R.id.btn_bind);
    if (btnBind == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_bind);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, otherwise this cast throws ClassCastException after the
    // button was found.
    return new ActivityWxsportBinding((LinearLayout) rootView, btnBind);
  }
}
