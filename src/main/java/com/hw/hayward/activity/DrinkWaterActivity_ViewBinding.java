/*
 * Binds the views of a drink-water screen's layout into fields of its activity and routes clicks
 * on five of those views to the activity's single onViewClicked handler. The constructor finds
 * each view by resource id under a root view, and each lookup fails with an exception if the id is
 * absent or the view has another type. The five clickable views are also kept in private fields so
 * that unbind can detach their listeners later. unbind clears the activity's fields and those
 * listeners, and it may run only once.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public class DrinkWaterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private DrinkWaterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, since the matching field on the
   * activity is nulled separately.
   */
  private View viewCommonTitleBack;

  private View viewCommonQuestion;

  private View viewFemaleLastmonth;

  private View viewTimeYear;

  private View viewFemaleNextmonth;

  public DrinkWaterActivity_ViewBinding(DrinkWaterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DrinkWaterActivity_ViewBinding(final DrinkWaterActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when this id cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    viewCommonTitleBack = view;
    // The debouncing listener drops further clicks until its reset, posted to the main thread, has
    // run, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, so the activity has to tell them apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question, "field 'ivCommonQuestion' and method 'onViewClicked'");
    target.ivCommonQuestion = Utils.castView(view, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
    viewCommonQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_female_lastmonth, "field 'imageFemaleLastmonth' and method 'onViewClicked'");
    target.imageFemaleLastmonth = Utils.castView(view, R.id.image_female_lastmonth, "field 'imageFemaleLastmonth'", ImageView.class);
    viewFemaleLastmonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear' and method 'onViewClicked'");
    target.tvTimeYear = Utils.castView(view, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    viewTimeYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_female_nextmonth, "field 'imageFemaleNextmonth' and method 'onViewClicked'");
    target.imageFemaleNextmonth = Utils.castView(view, R.id.image_female_nextmonth, "field 'imageFemaleNextmonth'", ImageView.class);
    viewFemaleNextmonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only looked up and cast; they get no listener.
    target.textCurrentime = Utils.findRequiredViewAsType(source, R.id.text_currentime, "field 'textCurrentime'", TextView.class);
    target.tvStepResult = Utils.findRequiredViewAsType(source, R.id.tv_step_result, "field 'tvStepResult'", FontTextView.class);
    target.stepBarchart = Utils.findRequiredViewAsType(source, R.id.step_barchart, "field 'stepBarchart'", BarChart.class);
    target.text_drinkwater_completed = Utils.findRequiredViewAsType(source, R.id.text_drinkwater_completed, "field 'text_drinkwater_completed'", TextView.class);
    target.text_drinkwater_value = Utils.findRequiredViewAsType(source, R.id.text_drinkwater_value, "field 'text_drinkwater_value'", TextView.class);
  }

  @Override
  public void unbind() {
    DrinkWaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so a repeated call hits the guard above instead of nulling
    // fields twice.
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.ivCommonQuestion = null;
    target.imageFemaleLastmonth = null;
    target.tvTimeYear = null;
    target.imageFemaleNextmonth = null;
    target.textCurrentime = null;
    target.tvStepResult = null;
    target.stepBarchart = null;
    target.text_drinkwater_completed = null;
    target.text_drinkwater_value = null;

    // Each listener captures the activity, so removing it keeps these views from holding the
    // activity reachable after unbind.
    viewCommonTitleBack.setOnClickListener(null);
    viewCommonTitleBack = null;
    viewCommonQuestion.setOnClickListener(null);
    viewCommonQuestion = null;
    viewFemaleLastmonth.setOnClickListener(null);
    viewFemaleLastmonth = null;
    viewTimeYear.setOnClickListener(null);
    viewTimeYear = null;
    viewFemaleNextmonth.setOnClickListener(null);
    viewFemaleNextmonth = null;
  }
}
