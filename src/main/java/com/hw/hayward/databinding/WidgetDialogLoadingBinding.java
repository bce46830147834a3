/*
 * Wraps the widget_dialog_loading layout, a LinearLayout root with no child views exposed.
 * Inflating passes the root to bind, which only null-checks it and wraps it.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hw.hayward.R;

public final class WidgetDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetDialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogLoadingBinding bind(@NonNull View rootView) {
    // There are no child lookups that would touch rootView first, and casting null succeeds.
    // Without this check, a binding holding a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new WidgetDialogLoadingBinding((LinearLayout) rootView);
  }
}
