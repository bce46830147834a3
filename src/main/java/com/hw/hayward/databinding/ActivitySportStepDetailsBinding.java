/*
 * Inflates activity_sport_step_details, or binds an existing view, and exposes the root
 * LinearLayout with ten child views. These are two images, a nested LinearLayout, a bar chart from
 * the charting library, five text views and a FontTextView. inflate produces the tree, and bind
 * looks up each id in declaration order and stops at the first one not found. Only after all ten
 * are present does the private constructor store them in final fields, so users of the binding
 * never see a partly filled instance.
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

import com.github.mikephil.charting.charts.BarChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public final class ActivitySportStepDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFemaleLastmonth;

  @NonNull
  public final ImageView imageFemaleNextmonth;

  @NonNull
  public final LinearLayout liStepStandard;

  @NonNull
  public final BarChart stepBarchart;

  @NonNull
  public final TextView textConsume;

  @NonNull
  public final TextView textCurrentime;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textStepNumber;

  @NonNull
  public final FontTextView tvStepResult;

  @NonNull
  public final TextView tvTimeYear;

  /**
   * Parameters are matched by position only. With two ImageView and five TextView arguments among
   * them, reordering the list without updating the call in bind would compile and silently bind
   * views to the wrong fields.
   */
  private ActivitySportStepDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFemaleLastmonth, @NonNull ImageView imageFemaleNextmonth,
      @NonNull LinearLayout liStepStandard, @NonNull BarChart stepBarchart,
      @NonNull TextView textConsume, @NonNull TextView textCurrentime,
      @NonNull TextView textDistance, @NonNull TextView textStepNumber,
      @NonNull FontTextView tvStepResult, @NonNull TextView tvTimeYear) {
    this.rootView = rootView;
    this.imageFemaleLastmonth = imageFemaleLastmonth;
    this.imageFemaleNextmonth = imageFemaleNextmonth;
    this.liStepStandard = liStepStandard;
    this.stepBarchart = stepBarchart;
    this.textConsume = textConsume;
    this.textCurrentime = textCurrentime;
    this.textDistance = textDistance;
    this.textStepNumber = textStepNumber;
    this.tvStepResult = tvStepResult;
    this.tvTimeYear = tvTimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportStepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportStepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; whether the root joins
    // the parent is decided by the next branch.
    View root = inflater.inflate(R.layout.activity_sport_step_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportStepDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The search order is image_female_lastmonth, image_female_nextmonth, li_step_standard,
    // step_barchart, the four text_ ids, tv_step_result, then tv_time_year. id is updated before
    // each search so the failure path can report it.
    missingId: {
      id = R.id.image_female_lastmonth;
      ImageView imageFemaleLastmonth = ViewBindings.findChildViewById(rootView, id);
      if (imageFemaleLastmonth == null) {
        break missingId;
      }

      id = R.id.image_female_nextmonth;
      ImageView imageFemaleNextmonth = ViewBindings.findChildViewById(rootView, id);
      if (imageFemaleNextmonth == null) {
        break missingId;
      }

      id = R.id.li_step_standard;
      LinearLayout liStepStandard = ViewBindings.findChildViewById(rootView, id);
      if (liStepStandard == null) {
        break missingId;
      }

      id = R.id.step_barchart;
      // step_barchart must be a BarChart in the layout; a view of any other class makes this
      // assignment throw a ClassCastException.
      BarChart stepBarchart = ViewBindings.findChildViewById(rootView, id);
      if (stepBarchart == null) {
        break missingId;
      }

      id = R.id.text_consume;
      TextView textConsume = ViewBindings.findChildViewById(rootView, id);
      if (textConsume == null) {
        break missingId;
      }

      id = R.id.text_currentime;
      TextView textCurrentime = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentime == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_step_number;
      TextView textStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (textStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_step_result;
      // Unlike the neighbouring lookups, this one is typed as FontTextView, so the tv_step_result
      // view must be of that class or a subclass.
      FontTextView tvStepResult = ViewBindings.findChildViewById(rootView, id);
      if (tvStepResult == null) {
        break missingId;
      }

      id = R.id.tv_time_year;
      TextView tvTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYear == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast then requires the inflated root to be a
      // LinearLayout.
      return new ActivitySportStepDetailsBinding((LinearLayout) rootView, imageFemaleLastmonth,
          imageFemaleNextmonth, liStepStandard, stepBarchart, textConsume, textCurrentime,
          textDistance, textStepNumber, tvStepResult, tvTimeYear);
    }
    // Suppose the two images are found but li_step_standard is not. Then id equals
    // R.id.li_step_standard, the remaining seven lookups are skipped, and the exception message
    // names li_step_standard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
