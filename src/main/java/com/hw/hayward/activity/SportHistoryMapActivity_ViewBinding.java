/*
 * Binds the twelve views that SportHistoryMapActivity uses to their fields by id, and clears them
 * again on unbind. Two map views are bound at once, a Google Maps MapView and one from the
 * com.amap.api.maps library, so the layout must contain both ids. findRequiredViewAsType throws
 * when any id is missing or its view has another type. Unbinding nulls target first, and a second
 * unbind throws.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public class SportHistoryMapActivity_ViewBinding implements Unbinder {
  private SportHistoryMapActivity target;

  public SportHistoryMapActivity_ViewBinding(SportHistoryMapActivity target) {
    // The single-argument form searches the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SportHistoryMapActivity_ViewBinding(SportHistoryMapActivity target, View source) {
    this.target = target;

    target.mapGoogle = Utils.findRequiredViewAsType(source, R.id.map_google, "field 'mapGoogle'", MapView.class);
    // Written with its full class name because the imported MapView is the Google Maps one.
    target.mapAp = Utils.findRequiredViewAsType(source, R.id.map_ap, "field 'mapAp'", com.amap.api.maps.MapView.class);
    target.ivShowNoGpsTrack = Utils.findRequiredViewAsType(source, R.id.iv_show_no_gps_track, "field 'ivShowNoGpsTrack'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMile = Utils.findRequiredViewAsType(source, R.id.tv_mile, "field 'tvMile'", FontTextView.class);
    target.tvPace = Utils.findRequiredViewAsType(source, R.id.tv_pace, "field 'tvPace'", FontTextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", FontTextView.class);
    target.tvCalories = Utils.findRequiredViewAsType(source, R.id.tv_calories, "field 'tvCalories'", FontTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.textMile = Utils.findRequiredViewAsType(source, R.id.text_mile, "field 'textMile'", TextView.class);
  }

  @Override
  public void unbind() {
    SportHistoryMapActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no references to
    // its views after unbinding.
    target.mapGoogle = null;
    target.mapAp = null;
    target.ivShowNoGpsTrack = null;
    target.ivBack = null;
    target.tvMile = null;
    target.tvPace = null;
    target.tvDuration = null;
    target.tvCalories = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.textMile = null;
  }
}
