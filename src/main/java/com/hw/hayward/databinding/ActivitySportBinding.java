/*
 * Inflates the activity_sport layout, or binds an existing view, and exposes the root
 * RelativeLayout plus nineteen child views. These include text, image, layout, slide and circular
 * progress widgets. inflate builds the tree, bind resolves every id in a fixed order, and the
 * private constructor then stores the results in final fields. A single absent view makes bind
 * throw before any instance exists, so the fields are never null, and the binding keeps no state
 * beyond these references.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.CircleProgressView;
import com.hw.hayward.widge.FontTextView;
import com.hw.hayward.widge.SlideView;

public final class ActivitySportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView ftvRunCalories;

  @NonNull
  public final FontTextView ftvRunDistance;

  @NonNull
  public final FontTextView ftvRunSpeed;

  @NonNull
  public final FontTextView ftvRunTime;

  @NonNull
  public final ImageButton ibLock;

  @NonNull
  public final ImageView ivRunGps;

  @NonNull
  public final ImageView ivRunMap;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutSlider;

  @NonNull
  public final RelativeLayout rlRunCarryOn;

  @NonNull
  public final RelativeLayout rlRunEnd;

  @NonNull
  public final RelativeLayout rlRunPause;

  @NonNull
  public final RelativeLayout rlRunStop;

  @NonNull
  public final SlideView slider;

  @NonNull
  public final TextView textMile;

  @NonNull
  public final TextView tvLongpressTip;

  /**
   * Declared as an ImageView, and bind looks up tv_run_end with the same type. The view in the
   * layout must therefore be an ImageView, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvRunEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircleProgressView viewProgress;

  /**
   * Arguments are positional, and several share a type: four FontTextView, three ImageView, six
   * RelativeLayout and three TextView. Swapping two of the same type would compile silently and
   * wire the wrong view, so this list, the field assignments and the call in bind must stay in the
   * same order.
   */
  private ActivitySportBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView ftvRunCalories, @NonNull FontTextView ftvRunDistance,
      @NonNull FontTextView ftvRunSpeed, @NonNull FontTextView ftvRunTime,
      @NonNull ImageButton ibLock, @NonNull ImageView ivRunGps, @NonNull ImageView ivRunMap,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutSlider,
      @NonNull RelativeLayout rlRunCarryOn, @NonNull RelativeLayout rlRunEnd,
      @NonNull RelativeLayout rlRunPause, @NonNull RelativeLayout rlRunStop,
      @NonNull SlideView slider, @NonNull TextView textMile, @NonNull TextView tvLongpressTip,
      @NonNull ImageView tvRunEnd, @NonNull TextView tvTitle,
      @NonNull CircleProgressView viewProgress) {
    this.rootView = rootView;
    this.ftvRunCalories = ftvRunCalories;
    this.ftvRunDistance = ftvRunDistance;
    this.ftvRunSpeed = ftvRunSpeed;
    this.ftvRunTime = ftvRunTime;
    this.ibLock = ibLock;
    this.ivRunGps = ivRunGps;
    this.ivRunMap = ivRunMap;
    this.layoutBottom = layoutBottom;
    this.layoutSlider = layoutSlider;
    this.rlRunCarryOn = rlRunCarryOn;
    this.rlRunEnd = rlRunEnd;
    this.rlRunPause = rlRunPause;
    this.rlRunStop = rlRunStop;
    this.slider = slider;
    this.textMile = textMile;
    this.tvLongpressTip = tvLongpressTip;
    this.tvRunEnd = tvRunEnd;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is decided
    // separately below.
    View root = inflater.inflate(R.layout.activity_sport, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The twenty lookups follow the field declaration order. Before each search the id is written
    // to id, so whichever view is missing first is the one reported.
    missingId: {
      id = R.id.ftv_run_calories;
      // Each typed local works as a cast: if the view found under an id has a different class than
      // the local's type, a ClassCastException is thrown here instead of the missing-view
      // exception.
      FontTextView ftvRunCalories = ViewBindings.findChildViewById(rootView, id);
      if (ftvRunCalories == null) {
        break missingId;
      }

      id = R.id.ftv_run_distance;
      FontTextView ftvRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (ftvRunDistance == null) {
        break missingId;
      }

      id = R.id.ftv_run_speed;
      FontTextView ftvRunSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ftvRunSpeed == null) {
        break missingId;
      }

      id = R.id.ftv_run_time;
      FontTextView ftvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (ftvRunTime == null) {
        break missingId;
      }

      id = R.id.ib_lock;
      ImageButton ibLock = ViewBindings.findChildViewById(rootView, id);
      if (ibLock == null) {
        break missingId;
      }

      id = R.id.iv_run_gps;
      ImageView ivRunGps = ViewBindings.findChildViewById(rootView, id);
      if (ivRunGps == null) {
        break missingId;
      }

      id = R.id.iv_run_map;
      ImageView ivRunMap = ViewBindings.findChildViewById(rootView, id);
      if (ivRunMap == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_slider;
      RelativeLayout layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.rl_run_carry_on;
      RelativeLayout rlRunCarryOn = ViewBindings.findChildViewById(rootView, id);
      if (rlRunCarryOn == null) {
        break missingId;
      }

      id = R.id.rl_run_end;
      RelativeLayout rlRunEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlRunEnd == null) {
        break missingId;
      }

      id = R.id.rl_run_pause;
      RelativeLayout rlRunPause = ViewBindings.findChildViewById(rootView, id);
      if (rlRunPause == null) {
        break missingId;
      }

      id = R.id.rl_run_stop;
      RelativeLayout rlRunStop = ViewBindings.findChildViewById(rootView, id);
      if (rlRunStop == null) {
        break missingId;
      }

      // slider is a SlideView, so the view in the layout with this id must be a SlideView or one
      // of its subclasses.
      id = R.id.slider;
      SlideView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.text_mile;
      TextView textMile = ViewBindings.findChildViewById(rootView, id);
      if (textMile == null) {
        break missingId;
      }

      id = R.id.tv_longpress_tip;
      TextView tvLongpressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLongpressTip == null) {
        break missingId;
      }

      id = R.id.tv_run_end;
      ImageView tvRunEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRunEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      CircleProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Only reached when all twenty lookups succeed; the cast then requires the layout's root to
      // be a RelativeLayout.
      return new ActivitySportBinding((RelativeLayout) rootView, ftvRunCalories, ftvRunDistance,
          ftvRunSpeed, ftvRunTime, ibLock, ivRunGps, ivRunMap, layoutBottom, layoutSlider,
          rlRunCarryOn, rlRunEnd, rlRunPause, rlRunStop, slider, textMile, tvLongpressTip, tvRunEnd,
          tvTitle, viewProgress);
    }
    // Suppose the first sixteen views are found and tv_run_end is absent. Then id is
    // R.id.tv_run_end, the message names that resource, and tv_title and view_progress are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
