/*
 * Binds the view_topbar layout: a ConstraintLayout root with a left TextView and a right
 * FocusTextView. The inflate overloads create the tree and hand it to bind. bind checks the left
 * view and then the right one, and throws for the first that cannot be found.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.FocusTextView;

public final class ViewTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopbarLeft;

  /**
   * Declared with the project's FocusTextView type, so the view with this id must be of that class
   * or a subclass.
   */
  @NonNull
  public final FocusTextView tvTopbarRight;

  private ViewTopbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTopbarLeft,
      @NonNull FocusTextView tvTopbarRight) {
    this.rootView = rootView;
    this.tvTopbarLeft = tvTopbarLeft;
    this.tvTopbarRight = tvTopbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the flag decides below whether addView
    // attaches the root.
    View root = inflater.inflate(R.layout.view_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // When both views are absent, the left one is reported because it is checked first.
      id = R.id.tv_topbar_left;
      TextView tvTopbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarLeft == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      // The generic lookup is cast to FocusTextView at this assignment. A plain TextView with this
      // id throws ClassCastException instead of returning null.
      FocusTextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this cast throws.
      return new ViewTopbarBinding((ConstraintLayout) rootView, tvTopbarLeft, tvTopbarRight);
    }
    // Reports the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
