/*
 * Binds the activity_map layout, whose root is a RelativeLayout, to nine typed child views: three
 * image views, a LinearLayout, three text views and two map views. One map view comes from
 * com.amap.api.maps and the other from the Google Play services maps library. inflate passes the
 * new root to bind, which checks the ids one after another and throws on the first absent one.
 * Because of this, the layout must contain both map views for any binding to be created.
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

import com.amap.api.maps.MapView;
import com.hw.hayward.R;

/**
 * A view binding class for the layout file activity_map.xml.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGpsCorrecting;

  @NonNull
  public final ImageView ivGpsSignal;

  @NonNull
  public final ImageView ivMapExit;

  @NonNull
  public final LinearLayout llBikeLayout;

  /**
   * The map view from com.amap.api.maps, imported under the short name MapView.
   */
  @NonNull
  public final MapView mapAp;

  /**
   * Written fully qualified because the short name MapView already refers to the other map class.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView mapGoogle;

  @NonNull
  public final TextView tvSportKilometer;

  @NonNull
  public final TextView tvSportSpeed;

  @NonNull
  public final TextView tvSportTime;

  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGpsCorrecting,
      @NonNull ImageView ivGpsSignal, @NonNull ImageView ivMapExit,
      @NonNull LinearLayout llBikeLayout, @NonNull MapView mapAp,
      @NonNull com.google.android.gms.maps.MapView mapGoogle,
      @NonNull TextView tvSportKilometer, @NonNull TextView tvSportSpeed,
      @NonNull TextView tvSportTime) {
    this.rootView = rootView;
    this.ivGpsCorrecting = ivGpsCorrecting;
    this.ivGpsSignal = ivGpsSignal;
    this.ivMapExit = ivMapExit;
    this.llBikeLayout = llBikeLayout;
    this.mapAp = mapAp;
    this.mapGoogle = mapGoogle;
    this.tvSportKilometer = tvSportKilometer;
    this.tvSportSpeed = tvSportSpeed;
    this.tvSportTime = tvSportTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, typed narrower than the interface's View.
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens explicitly below when requested.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and reaches the throw with id set to the failed
    // lookup.
    missingId: {
      id = R.id.iv_gps_correcting;
      ImageView ivGpsCorrecting = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsCorrecting == null) {
        break missingId;
      }

      id = R.id.iv_gps_signal;
      ImageView ivGpsSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsSignal == null) {
        break missingId;
      }

      id = R.id.iv_map_exit;
      ImageView ivMapExit = ViewBindings.findChildViewById(rootView, id);
      if (ivMapExit == null) {
        break missingId;
      }

      id = R.id.ll_bike_layout;
      LinearLayout llBikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBikeLayout == null) {
        break missingId;
      }

      id = R.id.map_ap;
      MapView mapAp = ViewBindings.findChildViewById(rootView, id);
      if (mapAp == null) {
        break missingId;
      }

      // The second map view is required just like the first, so a missing map_google makes bind
      // throw even if map_ap is present.
      id = R.id.map_google;
      com.google.android.gms.maps.MapView mapGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mapGoogle == null) {
        break missingId;
      }

      id = R.id.tv_sport_kilometer;
      TextView tvSportKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tvSportKilometer == null) {
        break missingId;
      }

      id = R.id.tv_sport_speed;
      TextView tvSportSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      // Reached only after all nine views were found.
      return new ActivityMapBinding((RelativeLayout) rootView, ivGpsCorrecting, ivGpsSignal,
          ivMapExit, llBikeLayout, mapAp, mapGoogle, tvSportKilometer, tvSportSpeed, tvSportTime);
    }
    // Resolves the numeric id left in id to its resource name; for example, a missing map_google
    // yields a message ending in id/map_google.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
