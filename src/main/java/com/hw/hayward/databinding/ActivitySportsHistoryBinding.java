/*
 * Binds the activity_sports_history layout to typed fields. The inflate methods build the view
 * tree and hand its root to bind, which looks up eight child views by id and fails fast if any is
 * absent. Every public field is final and set once in the private constructor, so a binding either
 * holds all eight views or is never created. Callers inflate once, then use getRoot as the content
 * view and the fields for updates.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public final class ActivitySportsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvHistory;

  @NonNull
  public final TextView textMile;

  @NonNull
  public final TextView textNodata;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final FontTextView tvCalories;

  @NonNull
  public final FontTextView tvDay;

  @NonNull
  public final FontTextView tvDuration;

  @NonNull
  public final FontTextView tvMileSum;

  private ActivitySportsHistoryBinding(@NonNull LinearLayout rootView, @NonNull ListView lvHistory,
      @NonNull TextView textMile, @NonNull TextView textNodata, @NonNull TextView textStatus,
      @NonNull FontTextView tvCalories, @NonNull FontTextView tvDay,
      @NonNull FontTextView tvDuration, @NonNull FontTextView tvMileSum) {
    this.rootView = rootView;
    this.lvHistory = lvHistory;
    this.textMile = textMile;
    this.textNodata = textNodata;
    this.textStatus = textStatus;
    this.tvCalories = tvCalories;
    this.tvDay = tvDay;
    this.tvDuration = tvDuration;
    this.tvMileSum = tvMileSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout, so attaching it anywhere
    // moves all the bound children with it.
    return rootView;
  }

  @NonNull
  public static ActivitySportsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, so the
    // container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done by hand afterwards. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sports_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsHistoryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Views are checked in this fixed order, so if both lv_history and tv_day are missing the
      // message names lv_history.
      id = R.id.lv_history;
      ListView lvHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.text_mile;
      TextView textMile = ViewBindings.findChildViewById(rootView, id);
      if (textMile == null) {
        break missingId;
      }

      id = R.id.text_nodata;
      TextView textNodata = ViewBindings.findChildViewById(rootView, id);
      if (textNodata == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      FontTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_day;
      FontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      FontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_mile_sum;
      FontTextView tvMileSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMileSum == null) {
        break missingId;
      }

      // This line is reached only once all eight lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySportsHistoryBinding((LinearLayout) rootView, lvHistory, textMile,
          textNodata, textStatus, tvCalories, tvDay, tvDuration, tvMileSum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
