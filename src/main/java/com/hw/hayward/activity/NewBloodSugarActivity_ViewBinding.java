/*
 * Connects NewBloodSugarActivity's view fields and its click handler to the views in the layout.
 * The one-argument constructor searches from the window's decor view; the two-argument constructor
 * finds each view by id, casts it to the field's type and stores it in the activity. For the five
 * clickable views it also attaches a DebouncingOnClickListener that calls onViewClicked, and keeps
 * each view in a field so unbind can detach it. unbind clears the activity's fields and the
 * listeners and can run only once.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.ScatterChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public class NewBloodSugarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private NewBloodSugarActivity target;

  /**
   * Holds the question icon view (see the assignment in the constructor) so that unbind can remove
   * its listener.
   */
  private View view2131296584;

  /**
   * Holds the back button view, kept for unbind.
   */
  private View view2131296585;

  /**
   * Holds the previous-day arrow view, kept for unbind.
   */
  private View view2131296545;

  /**
   * Holds the date text view, kept for unbind.
   */
  private View view2131297277;

  /**
   * Holds the next-day arrow view, kept for unbind.
   */
  private View view2131296546;

  public NewBloodSugarActivity_ViewBinding(NewBloodSugarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewBloodSugarActivity_ViewBinding(final NewBloodSugarActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout. The description string names
    // the field and the method to report in that error.
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    view2131296585 = view;
    // The debouncing listener ignores a click that arrives before the reset posted by the previous
    // click has run, so a quick double tap on an arrow triggers one step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_lastmonth, "field 'imageLastmonth' and method 'onViewClicked'");
    target.imageLastmonth = Utils.castView(view, R.id.image_lastmonth, "field 'imageLastmonth'", ImageView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear' and method 'onViewClicked'");
    target.tvTimeYear = Utils.castView(view, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_nextmonth, "field 'imageNextmonth' and method 'onViewClicked'");
    target.imageNextmonth = Utils.castView(view, R.id.image_nextmonth, "field 'imageNextmonth'", ImageView.class);
    view2131296546 = view;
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
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewBloodSugarActivity target = this.target;
    // A second call to unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners stops the views from calling into the activity after unbinding.
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
