/*
 * Binds the activity_new_blood_pressure layout to ten typed fields, including a ScatterChart from
 * the charting library and a FontTextView from the app's widge package. inflate builds the view
 * tree and forwards its root to bind. bind resolves every id below that root in declaration order,
 * throws NullPointerException with the resource name of the first one missing, and otherwise
 * returns an instance holding all the views. Several ids, such as btn_set, text_currentime and
 * tv_time_year, also appear in the blood oxygen layout. Each lookup is limited to its own root, so
 * they do not clash.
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

import com.github.mikephil.charting.charts.ScatterChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public final class ActivityNewBloodPressureBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind and handed back by getRoot; a different root class in the XML
   * would throw ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this chart; entries and axis setup come from whoever holds the binding.
   */
  @NonNull
  public final ScatterChart bloodPressureScatterchart;

  @NonNull
  public final RelativeLayout btnSet;

  @NonNull
  public final ImageView imageLastmonth;

  @NonNull
  public final ImageView imageNextmonth;

  @NonNull
  public final TextView textCurrentime;

  @NonNull
  public final TextView textMaxBloodpressure;

  @NonNull
  public final TextView textMinBloodpressure;

  /**
   * Looked up under the id tv_bp, which is distinct from the tv_bo id in the oxygen layout; mixing
   * them up would make bind throw for the missing id.
   */
  @NonNull
  public final TextView tvBp;

  /**
   * Must be a FontTextView or a subclass in the XML, because the assignment in bind casts to that
   * type.
   */
  @NonNull
  public final FontTextView tvPressureResult;

  @NonNull
  public final TextView tvTimeYear;

  /**
   * bind calls this by position, and six parameters are TextViews, so their order must match the
   * call exactly; the compiler cannot catch a swap between them.
   */
  private ActivityNewBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull ScatterChart bloodPressureScatterchart, @NonNull RelativeLayout btnSet,
      @NonNull ImageView imageLastmonth, @NonNull ImageView imageNextmonth,
      @NonNull TextView textCurrentime, @NonNull TextView textMaxBloodpressure,
      @NonNull TextView textMinBloodpressure, @NonNull TextView tvBp,
      @NonNull FontTextView tvPressureResult, @NonNull TextView tvTimeYear) {
    this.rootView = rootView;
    this.bloodPressureScatterchart = bloodPressureScatterchart;
    this.btnSet = btnSet;
    this.imageLastmonth = imageLastmonth;
    this.imageNextmonth = imageNextmonth;
    this.textCurrentime = textCurrentime;
    this.textMaxBloodpressure = textMaxBloodpressure;
    this.textMinBloodpressure = textMinBloodpressure;
    this.tvBp = tvBp;
    this.tvPressureResult = tvPressureResult;
    this.tvTimeYear = tvTimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are dropped, so sizing falls to whatever
    // container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done manually because inflating with attach true returns the parent, while bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_blood_pressure, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBloodPressureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The chart is checked first. If both it and btn_set were missing, only
      // blood_pressure_scatterchart would be reported.
      id = R.id.blood_pressure_scatterchart;
      ScatterChart bloodPressureScatterchart = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureScatterchart == null) {
        break missingId;
      }

      id = R.id.btn_set;
      RelativeLayout btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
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

      id = R.id.tv_bp;
      TextView tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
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

      // Reached only when every lookup succeeded, so each field of the new binding is non-null.
      return new ActivityNewBloodPressureBinding((LinearLayout) rootView, bloodPressureScatterchart,
          btnSet, imageLastmonth, imageNextmonth, textCurrentime, textMaxBloodpressure,
          textMinBloodpressure, tvBp, tvPressureResult, tvTimeYear);
    }
    // Example: if tv_pressure_result is missing, id equals R.id.tv_pressure_result, and the
    // message ends with that entry in package:id/tv_pressure_result form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
