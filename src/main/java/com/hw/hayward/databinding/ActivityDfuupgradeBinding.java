/*
 * Holds typed references to the views of the activity_dfuupgrade layout: a RelativeLayout root, a
 * CustomCircleProgressBar, a nested RelativeLayout and five TextViews. Callers either inflate the
 * layout through one of the inflate methods, which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by ID and throws a NullPointerException
 * naming the first one it cannot find, so a binding that is returned has every field set.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.CustomCircleProgressBar;

public final class ActivityDfuupgradeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to RelativeLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCircleProgressBar circleProgress;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDfuUpgrade;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpgradContent2;

  private ActivityDfuupgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCircleProgressBar circleProgress, @NonNull RelativeLayout re,
      @NonNull TextView textProgress, @NonNull TextView tvDevice, @NonNull TextView tvDfuUpgrade,
      @NonNull TextView tvProgress, @NonNull TextView tvUpgradContent2) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.re = re;
    this.textProgress = textProgress;
    this.tvDevice = tvDevice;
    this.tvDfuUpgrade = tvDfuUpgrade;
    this.tvProgress = tvProgress;
    this.tvUpgradContent2 = tvUpgradContent2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDfuupgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDfuupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only reads layout params from parent and attaches nothing.
    // Attaching is done below, and only when asked. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_dfuupgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDfuupgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. The checks run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.circle_progress;
      CustomCircleProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_dfu_upgrade;
      TextView tvDfuUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvDfuUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrad_content2;
      TextView tvUpgradContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradContent2 == null) {
        break missingId;
      }

      return new ActivityDfuupgradeBinding((RelativeLayout) rootView, circleProgress, re,
          textProgress, tvDevice, tvDfuUpgrade, tvProgress, tvUpgradContent2);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message. Only the
    // breaks above reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
