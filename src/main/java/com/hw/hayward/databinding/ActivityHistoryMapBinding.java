/*
 * Exposes the activity_history_map layout as typed fields: a RelativeLayout root holding three
 * ImageViews, two map views from different libraries, plain TextViews and FontTextViews. inflate
 * creates the view tree, and bind checks each of the twelve children in a fixed order before the
 * private constructor stores them. The binding only holds references; nothing here configures the
 * maps or sets any text.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public final class ActivityHistoryMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShowNoGpsTrack;

  /**
   * This is the MapView from com.amap.api.maps imported above; since the simple name is taken by
   * it, the Google field below must spell out its package.
   */
  @NonNull
  public final MapView mapAp;

  /**
   * Google's MapView, fully qualified because the simple name MapView already refers to the
   * com.amap class in this file.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView mapGoogle;

  @NonNull
  public final TextView textMile;

  @NonNull
  public final FontTextView tvCalories;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FontTextView tvDuration;

  @NonNull
  public final FontTextView tvMile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final FontTextView tvPace;

  /**
   * Parameters follow field order and bind passes its locals in that same order; several share a
   * type, so swapping two would still compile but store the wrong view in a field.
   */
  private ActivityHistoryMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull ImageView ivShowNoGpsTrack, @NonNull MapView mapAp,
      @NonNull com.google.android.gms.maps.MapView mapGoogle, @NonNull TextView textMile,
      @NonNull FontTextView tvCalories, @NonNull TextView tvDate,
      @NonNull FontTextView tvDuration, @NonNull FontTextView tvMile,
      @NonNull TextView tvNickname, @NonNull FontTextView tvPace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivShowNoGpsTrack = ivShowNoGpsTrack;
    this.mapAp = mapAp;
    this.mapGoogle = mapGoogle;
    this.textMile = textMile;
    this.tvCalories = tvCalories;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvMile = tvMile;
    this.tvNickname = tvNickname;
    this.tvPace = tvPace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself; when
    // attachToParent is true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_history_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order; both map views are required, so a layout lacking either one
    // throws here even if the other is present.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_show_no_gps_track;
      ImageView ivShowNoGpsTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNoGpsTrack == null) {
        break missingId;
      }

      id = R.id.map_ap;
      MapView mapAp = ViewBindings.findChildViewById(rootView, id);
      if (mapAp == null) {
        break missingId;
      }

      id = R.id.map_google;
      com.google.android.gms.maps.MapView mapGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mapGoogle == null) {
        break missingId;
      }

      id = R.id.text_mile;
      TextView textMile = ViewBindings.findChildViewById(rootView, id);
      if (textMile == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      // findChildViewById is generic, so the result is cast to FontTextView on assignment; a view
      // of another class under tv_calories throws ClassCastException rather than giving null.
      FontTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      FontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_mile;
      FontTextView tvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvMile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      FontTextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      // Only reached once all twelve lookups returned non-null; the root cast requires a
      // RelativeLayout.
      return new ActivityHistoryMapBinding((RelativeLayout) rootView, ivBack, ivHead,
          ivShowNoGpsTrack, mapAp, mapGoogle, textMile, tvCalories, tvDate, tvDuration, tvMile,
          tvNickname, tvPace);
    }
    // For example, with every view up to tv_date found and tv_duration missing, id is
    // R.id.tv_duration and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
