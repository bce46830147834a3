/*
 * Inflates activity_sport_count_down, or binds an existing view, and holds its root LinearLayout
 * with a FontTextView and a RevealAnimationLayout. The inflate overloads hand the root to bind,
 * which confirms that both children exist before it calls the private constructor. The resulting
 * instance keeps only these final references.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;
import com.hw.hayward.widge.RevealAnimationLayout;

public final class ActivitySportCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView ftvRunNumber;

  @NonNull
  public final RevealAnimationLayout ralBackground;

  private ActivitySportCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView ftvRunNumber, @NonNull RevealAnimationLayout ralBackground) {
    this.rootView = rootView;
    this.ftvRunNumber = ftvRunNumber;
    this.ralBackground = ralBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; the root is attached below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_sport_count_down, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportCountDownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ftv_run_number;
      FontTextView ftvRunNumber = ViewBindings.findChildViewById(rootView, id);
      if (ftvRunNumber == null) {
        break missingId;
      }

      id = R.id.ral_background;
      // The view found under ral_background must be a RevealAnimationLayout or a subclass, or the
      // assignment throws a ClassCastException.
      RevealAnimationLayout ralBackground = ViewBindings.findChildViewById(rootView, id);
      if (ralBackground == null) {
        break missingId;
      }

      // Requires the root of the layout to be a LinearLayout for this cast to succeed.
      return new ActivitySportCountDownBinding((LinearLayout) rootView, ftvRunNumber, ralBackground);
    }
    // If ftv_run_number is missing, the break leaves id at R.id.ftv_run_number, so ral_background
    // is never searched and the message names ftv_run_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
