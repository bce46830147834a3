/*
 * Binds each annotated view of SportActivity by looking up its id in a source view and assigning
 * it to the matching field, and clears those fields again in unbind. The one-argument constructor
 * uses the activity window's decor view as the source. A second unbind throws instead of clearing
 * twice.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.CircleProgressView;
import com.hw.hayward.widge.FontTextView;
import com.hw.hayward.widge.SlideView;

public class SportActivity_ViewBinding implements Unbinder {
  private SportActivity target;

  /**
   * The decor view covers the whole window, so every id set by setContentView can be found from
   * it.
   */
  public SportActivity_ViewBinding(SportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails when an id is missing or has a different view type, so a layout
   * change shows up at bind time rather than at first use.
   */
  public SportActivity_ViewBinding(SportActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ftvRunDistance = Utils.findRequiredViewAsType(source, R.id.ftv_run_distance, "field 'ftvRunDistance'", FontTextView.class);
    target.ftvRunSpeed = Utils.findRequiredViewAsType(source, R.id.ftv_run_speed, "field 'ftvRunSpeed'", FontTextView.class);
    target.ftvRunTime = Utils.findRequiredViewAsType(source, R.id.ftv_run_time, "field 'ftvRunTime'", FontTextView.class);
    target.ftvRunCalories = Utils.findRequiredViewAsType(source, R.id.ftv_run_calories, "field 'ftvRunCalories'", FontTextView.class);
    target.ivRunGps = Utils.findRequiredViewAsType(source, R.id.iv_run_gps, "field 'ivRunGps'", ImageView.class);
    target.ivRunMap = Utils.findRequiredViewAsType(source, R.id.iv_run_map, "field 'ivRunMap'", ImageView.class);
    target.rlRunCarryOn = Utils.findRequiredViewAsType(source, R.id.rl_run_carry_on, "field 'rlRunCarryOn'", RelativeLayout.class);
    target.rlRunEnd = Utils.findRequiredViewAsType(source, R.id.rl_run_end, "field 'rlRunEnd'", RelativeLayout.class);
    target.tv_longpress_tip = Utils.findRequiredViewAsType(source, R.id.tv_longpress_tip, "field 'tv_longpress_tip'", TextView.class);
    target.rlRunPause = Utils.findRequiredViewAsType(source, R.id.rl_run_pause, "field 'rlRunPause'", RelativeLayout.class);
    target.rlRunStop = Utils.findRequiredViewAsType(source, R.id.rl_run_stop, "field 'rlRunStop'", RelativeLayout.class);
    target.tvRunEnd = Utils.findRequiredViewAsType(source, R.id.tv_run_end, "field 'tvRunEnd'", ImageView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", CircleProgressView.class);
    target.ibLock = Utils.findRequiredViewAsType(source, R.id.ib_lock, "field 'ibLock'", ImageButton.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.layoutSlider = Utils.findRequiredViewAsType(source, R.id.layout_slider, "field 'layoutSlider'", RelativeLayout.class);
    target.slideView = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slideView'", SlideView.class);
    // The fields are package-private in SportActivity, so this class must stay in the same package
    // to assign them.
    target.textMile = Utils.findRequiredViewAsType(source, R.id.text_mile, "field 'textMile'", TextView.class);
  }

  @Override
  public void unbind() {
    SportActivity target = this.target;
    // target is cleared first, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null here; a field added to one list must
    // be added to the other.
    target.tvTitle = null;
    target.ftvRunDistance = null;
    target.ftvRunSpeed = null;
    target.ftvRunTime = null;
    target.ftvRunCalories = null;
    target.ivRunGps = null;
    target.ivRunMap = null;
    target.rlRunCarryOn = null;
    target.rlRunEnd = null;
    target.tv_longpress_tip = null;
    target.rlRunPause = null;
    target.rlRunStop = null;
    target.tvRunEnd = null;
    target.viewProgress = null;
    target.ibLock = null;
    target.layoutBottom = null;
    target.layoutSlider = null;
    target.slideView = null;
    target.textMile = null;
  }
}
