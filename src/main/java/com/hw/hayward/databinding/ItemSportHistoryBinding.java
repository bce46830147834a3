/*
 * Gives typed access to the twelve child views of R.layout.item_sport_history and to its
 * LinearLayout root. inflate creates the tree and hands the root to bind. bind resolves each child
 * ID in a fixed order: logo image, logo container, text views, the FontTextView, then two plain
 * views. It returns an immutable holder when all are found. It throws a NullPointerException
 * naming the first missing ID, so a layout lacking any of these twelve views cannot produce a
 * holder. Callers fill the row through the fields and display getRoot.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public final class ItemSportHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSportLogo;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final TextView textMile;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  /**
   * Declared as the project's FontTextView rather than TextView, so the view under R.id.tv_mile
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final FontTextView tvMile;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only through bind, which guarantees every reference passed in is
   * non-null.
   */
  private ItemSportHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSportLogo,
      @NonNull RelativeLayout layoutLogo, @NonNull TextView textMile, @NonNull TextView tvCalories,
      @NonNull TextView tvDate, @NonNull TextView tvDuration, @NonNull FontTextView tvMile,
      @NonNull TextView tvPace, @NonNull TextView tvSportType, @NonNull TextView tvStartTime,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivSportLogo = ivSportLogo;
    this.layoutLogo = layoutLogo;
    this.textMile = textMile;
    this.tvCalories = tvCalories;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvMile = tvMile;
    this.tvPace = tvPace;
    this.tvSportType = tvSportType;
    this.tvStartTime = tvStartTime;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the row itself. addView handles
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share this block. Each sets id first, so a break leaves the failing ID
    // behind. For example, if tv_pace is absent, the eight lookups before it succeed, id is
    // R.id.tv_pace at the break, and that name appears in the exception; later IDs are never
    // checked.
    missingId: {
      id = R.id.iv_sport_logo;
      // ViewBindings.findChildViewById searches the children of rootView. Assigning the generic
      // result to a typed local adds a cast, so a view with the right ID but an incompatible type
      // throws ClassCastException here.
      ImageView ivSportLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSportLogo == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.text_mile;
      TextView textMile = ViewBindings.findChildViewById(rootView, id);
      if (textMile == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_mile;
      // A plain TextView under this ID would fail this cast rather than count as missing.
      FontTextView tvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvMile == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout.
      return new ItemSportHistoryBinding((LinearLayout) rootView, ivSportLogo, layoutLogo,
          textMile, tvCalories, tvDate, tvDuration, tvMile, tvPace, tvSportType, tvStartTime,
          viewLine1, viewLine2);
    }
    // The numeric ID is turned into its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
