/*
 * Connects each field marked @BindView in SportMapActivity to its view in the layout. The
 * constructor looks up each id in the source view (the window's decor view by default), and
 * findRequiredViewAsType checks that the view has the expected type. unbind sets those fields back
 * to null.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.hw.hayward.R;

public class SportMapActivity_ViewBinding implements Unbinder {
  private SportMapActivity target;

  public SportMapActivity_ViewBinding(SportMapActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SportMapActivity_ViewBinding(SportMapActivity target, View source) {
    this.target = target;

    target.tvSportSpeed = Utils.findRequiredViewAsType(source, R.id.tv_sport_speed, "field 'tvSportSpeed'", TextView.class);
    target.tvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
    target.tvSportKilometer = Utils.findRequiredViewAsType(source, R.id.tv_sport_kilometer, "field 'tvSportKilometer'", TextView.class);
    target.mapAP = Utils.findRequiredViewAsType(source, R.id.map_ap, "field 'mapAP'", MapView.class);
    target.mapGoogle = Utils.findRequiredViewAsType(source, R.id.map_google, "field 'mapGoogle'", com.google.android.gms.maps.MapView.class);
    target.ivGpsCorrecting = Utils.findRequiredViewAsType(source, R.id.iv_gps_correcting, "field 'ivGpsCorrecting'", ImageView.class);
    target.ivGpsSignal = Utils.findRequiredViewAsType(source, R.id.iv_gps_signal, "field 'ivGpsSignal'", ImageView.class);
    target.ivMapExit = Utils.findRequiredViewAsType(source, R.id.iv_map_exit, "field 'ivMapExit'", ImageView.class);
  }

  @Override
  public void unbind() {
    SportMapActivity target = this.target;
    // The target is set to null after the first unbind, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSportSpeed = null;
    target.tvSportTime = null;
    target.tvSportKilometer = null;
    target.mapAP = null;
    target.mapGoogle = null;
    target.ivGpsCorrecting = null;
    target.ivGpsSignal = null;
    target.ivMapExit = null;
  }
}
