/*
 * Binds the activity_new_blood_sugar layout, rooted in a LinearLayout, to eight typed fields.
 * These include a ScatterChart and a FontTextView, and the layout has no btn_set or tv_bp. Several
 * ids keep the blood pressure names, such as text_max_bloodpressure and tv_pressure_result, and
 * the same names appear in the blood pressure layout. Each bind resolves them only under its own
 * root, so the layouts do not affect each other. inflate always funnels into bind, which either
 * returns every view or throws naming the first missing id.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.ScatterChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public final class ActivityNewBloodSugarBinding implements ViewBinding {
  /**
   * Returned by getRoot; all other fields are found beneath it during bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScatterChart bloodSugarScatterchart;

  @NonNull
  public final ImageView imageLastmonth;

  @NonNull
  public final ImageView imageNextmonth;

  @NonNull
  public final TextView textCurrentime;

  /**
   * Field names follow the id names text_max_bloodpressure and text_min_bloodpressure; renaming
   * the ids in XML means renaming them in bind too, or the lookup returns null and bind throws.
   */
  @NonNull
  public final TextView textMaxBloodpressure;

  @NonNull
  public final TextView textMinBloodpressure;

  /**
   * Declared as FontTextView, so the view under tv_pressure_result must be that class or a
   * subclass.
   */
  @NonNull
  public final FontTextView tvPressureResult;

  @NonNull
  public final TextView tvTimeYear;

  /**
   * bind passes these by position, and five are TextViews, so reordering those parameters without
   * updating the call would bind the wrong views.
   */
  private ActivityNewBloodSugarBinding(@NonNull LinearLayout rootView,
      @NonNull ScatterChart bloodSugarScatterchart, @NonNull ImageView imageLastmonth,
      @NonNull ImageView imageNextmonth, @NonNull TextView textCurrentime,
      @NonNull TextView textMaxBloodpressure, @NonNull TextView textMinBloodpressure,
      @NonNull FontTextView tvPressureResult, @NonNull TextView tvTimeYear) {
    this.rootView = rootView;
    this.bloodSugarScatterchart = bloodSugarScatterchart;
    this.imageLastmonth = imageLastmonth;
    this.imageNextmonth = imageNextmonth;
    this.textCurrentime = textCurrentime;
    this.textMaxBloodpressure = textMaxBloodpressure;
    this.textMinBloodpressure = textMinBloodpressure;
    this.tvPressureResult = tvPressureResult;
    this.tvTimeYear = tvTimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; the manual
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_new_blood_sugar, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBloodSugarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.blood_sugar_scatterchart;
      ScatterChart bloodSugarScatterchart = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarScatterchart == null) {
        break missingId;
      }

      id = R.id.image_lastmonth;
      ImageView imageLastmonth = ViewBindings.findChildViewById(rootView, id);
      if (imageLastmonth == null) {
        break missingId;
      }

      id = R.id.image_nextmonth;
      ImageView imageNextmonth = ViewBindings.findChildViewById(rootView, id);
      if (imageNextmonth == null) {
        break missingId;
      }

      id = R.id.text_currentime;
      TextView textCurrentime = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentime == null) {
        break missingId;
      }

      id = R.id.text_max_bloodpressure;
      TextView textMaxBloodpressure = ViewBindings.findChildViewById(rootView, id);
      if (textMaxBloodpressure == null) {
        break missingId;
      }

      id = R.id.text_min_bloodpressure;
      TextView textMinBloodpressure = ViewBindings.findChildViewById(rootView, id);
      if (textMinBloodpressure == null) {
        break missingId;
      }

      id = R.id.tv_pressure_result;
      FontTextView tvPressureResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureResult == null) {
        break missingId;
      }

      id = R.id.tv_time_year;
      TextView tvTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYear == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root is cast to LinearLayout only at
      // this point.
      return new ActivityNewBloodSugarBinding((LinearLayout) rootView, bloodSugarScatterchart,
          imageLastmonth, imageNextmonth, textCurrentime, textMaxBloodpressure, textMinBloodpressure,
          tvPressureResult, tvTimeYear);
    }
    // Example: if text_min_bloodpressure is absent but the five ids before it exist, id holds
    // R.id.text_min_bloodpressure and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
