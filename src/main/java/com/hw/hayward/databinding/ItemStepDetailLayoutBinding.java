/*
 * Wraps R.layout.item_step_detail_layout, a LinearLayout root with two text views, in a holder
 * with public final fields. inflate builds the tree and passes the root to bind. bind looks up the
 * time view and then the time-step view, returning the holder only when both are present and
 * throwing with the first missing ID otherwise.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ItemStepDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDetailTime;

  @NonNull
  public final TextView tvItemDetailTimeStep;

  private ItemStepDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDetailTime, @NonNull TextView tvItemDetailTimeStep) {
    this.rootView = rootView;
    this.tvItemDetailTime = tvItemDetailTime;
    this.tvItemDetailTimeStep = tvItemDetailTimeStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the row root is returned rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_step_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID under search, so a break from either lookup reports the view that failed. If
    // tv_item_detail_time is missing, the step view is not searched.
    missingId: {
      id = R.id.tv_item_detail_time;
      // A view with this ID that is not a TextView throws ClassCastException on this assignment.
      TextView tvItemDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_item_detail_time_step;
      TextView tvItemDetailTimeStep = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetailTimeStep == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new ItemStepDetailLayoutBinding((LinearLayout) rootView, tvItemDetailTime,
          tvItemDetailTimeStep);
    }
    // getResourceName supplies the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
