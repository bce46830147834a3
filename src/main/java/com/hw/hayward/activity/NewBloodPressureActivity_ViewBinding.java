/*
 * Binds the blood pressure screen's views into a NewBloodPressureActivity and routes their clicks
 * to it, using ButterKnife helpers. The constructor looks up each required view by id in the
 * source hierarchy and stores it in a target field. Six of them also get a debouncing listener
 * that forwards every click to the single onViewClicked method. Those six clickable views are kept
 * in this binder's own fields so that unbind can detach their listeners later. The activity may
 * call unbind only once; a second call throws.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.ScatterChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public class NewBloodPressureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private NewBloodPressureActivity target;

  /**
   * This and the view fields below are held only so that unbind can clear their click listeners.
   */
  private View ivCommonTitleBackView;

  private View imageLastmonthView;

  private View tvTimeYearView;

  private View imageNextmonthView;

  private View ivCommonQuestionView;

  private View btnSetView;

  public NewBloodPressureActivity_ViewBinding(NewBloodPressureActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewBloodPressureActivity_ViewBinding(final NewBloodPressureActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent, so a layout missing any of these views fails at bind
    // time instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    // The cast throws if the view is not an ImageView, and the message names the field.
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    ivCommonTitleBackView = view;
    // All clickable views share one handler, so onViewClicked must tell them apart by the view it
    // is passed, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view bound without a listener needs no binder field, because unbind only nulls the
    // target's field.
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_lastmonth, "field 'imageLastmonth' and method 'onViewClicked'");
    target.imageLastmonth = Utils.castView(view, R.id.image_lastmonth, "field 'imageLastmonth'", ImageView.class);
    imageLastmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear' and method 'onViewClicked'");
    target.tvTimeYear = Utils.castView(view, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    tvTimeYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_nextmonth, "field 'imageNextmonth' and method 'onViewClicked'");
    target.imageNextmonth = Utils.castView(view, R.id.image_nextmonth, "field 'imageNextmonth'", ImageView.class);
    imageNextmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCurrentime = Utils.findRequiredViewAsType(source, R.id.text_currentime, "field 'textCurrentime'", TextView.class);
    target.tvPressureResult = Utils.findRequiredViewAsType(source, R.id.tv_pressure_result, "field 'tvPressureResult'", FontTextView.class);
    target.bloodPressureScatterchart = Utils.findRequiredViewAsType(source, R.id.blood_pressure_scatterchart, "field 'bloodPressureScatterchart'", ScatterChart.class);
    target.textMaxBloodpressure = Utils.findRequiredViewAsType(source, R.id.text_max_bloodpressure, "field 'textMaxBloodpressure'", TextView.class);
    target.textMinBloodpressure = Utils.findRequiredViewAsType(source, R.id.text_min_bloodpressure, "field 'textMinBloodpressure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question, "field 'ivCommonQuestion' and method 'onViewClicked'");
    target.ivCommonQuestion = Utils.castView(view, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
    ivCommonQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btn_set' and method 'onViewClicked'");
    // btn_set is bound as a RelativeLayout container rather than a button widget, and the cast
    // fails if the layout declares another type.
    target.btn_set = Utils.castView(view, R.id.btn_set, "field 'btn_set'", RelativeLayout.class);
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; if any earlier lookup throws, this field and the ones after the failing lookup
    // stay unset.
    target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the activity's view fields can
    // still be nulled after this binder is marked cleared.
    NewBloodPressureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call hit the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity instance
    // outlives its layout.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.imageLastmonth = null;
    target.tvTimeYear = null;
    target.imageNextmonth = null;
    target.textCurrentime = null;
    target.tvPressureResult = null;
    target.bloodPressureScatterchart = null;
    target.textMaxBloodpressure = null;
    target.textMinBloodpressure = null;
    target.ivCommonQuestion = null;
    target.btn_set = null;
    target.tv_bp = null;

    // Removing the listeners drops the anonymous classes, whose captured target would otherwise
    // keep the activity reachable from the views.
    ivCommonTitleBackView.setOnClickListener(null);
    ivCommonTitleBackView = null;
    imageLastmonthView.setOnClickListener(null);
    imageLastmonthView = null;
    tvTimeYearView.setOnClickListener(null);
    tvTimeYearView = null;
    imageNextmonthView.setOnClickListener(null);
    imageNextmonthView = null;
    ivCommonQuestionView.setOnClickListener(null);
    ivCommonQuestionView = null;
    btnSetView.setOnClickListener(null);
    btnSetView = null;
  }
}
