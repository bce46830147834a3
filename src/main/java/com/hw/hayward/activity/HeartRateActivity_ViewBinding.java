/*
 * Connects the views of the heart rate screen to fields of a HeartRateActivity and sends clicks
 * from seven of them to the activity's onViewClicked(View). The constructor looks up each view by
 * id under a root view, checks its type and assigns it to the matching activity field. Views that
 * take clicks are also kept in this object's own fields, so unbind can later remove their
 * listeners. unbind clears every field and listener. It may run only once, because a second call
 * throws.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public class HeartRateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private HeartRateActivity target;

  /**
   * This and the six View fields below keep only the clickable views, so unbind can detach their
   * listeners without looking them up again.
   */
  private View view7f08011f;

  private View view7f0806e3;

  private View view7f0806e8;

  private View view7f0808d1;

  private View view7f080336;

  private View view7f0806cd;

  private View view7f08009a;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs or the lookups fail.
   */
  public HeartRateActivity_ViewBinding(HeartRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateActivity_ViewBinding(final HeartRateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and the description string names the field
    // and method in that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    view7f08011f = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked(View) and pass the clicked view, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.image_female_lastmonth, "field 'imageFemaleLastmonth' and method 'onViewClicked'");
    target.imageFemaleLastmonth = Utils.castView(view, R.id.image_female_lastmonth, "field 'imageFemaleLastmonth'", ImageView.class);
    view7f0806e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_female_nextmonth, "field 'imageFemaleNextmonth' and method 'onViewClicked'");
    target.imageFemaleNextmonth = Utils.castView(view, R.id.image_female_nextmonth, "field 'imageFemaleNextmonth'", ImageView.class);
    view7f0806e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast succeeds only if the layout declares this view as the charting library's LineChart.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    // The layout must declare this view as FontTextView, not a plain TextView, or the type check
    // throws.
    target.tvHeartResult = Utils.findRequiredViewAsType(source, R.id.tv_heart_result, "field 'tvHeartResult'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear' and method 'onViewClicked'");
    target.tvTimeYear = Utils.castView(view, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    view7f0808d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCurrentime = Utils.findRequiredViewAsType(source, R.id.text_currentime, "field 'textCurrentime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_heartrate, "field 'reHeartrate' and method 'onViewClicked'");
    target.reHeartrate = Utils.castView(view, R.id.re_heartrate, "field 'reHeartrate'", RelativeLayout.class);
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAverageHeartRate = Utils.findRequiredViewAsType(source, R.id.text_average_heart_rate, "field 'textAverageHeartRate'", TextView.class);
    target.textMaximumHeartRate = Utils.findRequiredViewAsType(source, R.id.text_maximum_heart_rate, "field 'textMaximumHeartRate'", TextView.class);
    target.textMinimumHeartRate = Utils.findRequiredViewAsType(source, R.id.text_minimum_heart_rate, "field 'textMinimumHeartRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question, "field 'ivCommonQuestion' and method 'onViewClicked'");
    target.ivCommonQuestion = Utils.castView(view, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
    view7f0806cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
    // btn_set is bound as a RelativeLayout, so the click area is the whole layout.
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btn_set' and method 'onViewClicked'");
    target.btn_set = Utils.castView(view, R.id.btn_set, "field 'btn_set'", RelativeLayout.class);
    view7f08009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_heart = Utils.findRequiredViewAsType(source, R.id.tv_heart, "field 'tv_heart'", TextView.class);
    target.tv_heart_value = Utils.findRequiredViewAsType(source, R.id.tv_heart_value, "field 'tv_heart_value'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it first makes a second unbind hit the exception
    // instead of clearing everything twice.
    HeartRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it holding views after unbind.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.imageFemaleLastmonth = null;
    target.imageFemaleNextmonth = null;
    target.lineChart = null;
    target.tvHeartResult = null;
    target.tvTimeYear = null;
    target.textCurrentime = null;
    target.reHeartrate = null;
    target.textAverageHeartRate = null;
    target.textMaximumHeartRate = null;
    target.textMinimumHeartRate = null;
    target.ivCommonQuestion = null;
    target.textMsg = null;
    target.btn_set = null;
    target.tv_heart = null;
    target.tv_heart_value = null;

    // Each listener captured target, so each one is removed before the reference is dropped;
    // otherwise the views would keep the activity reachable.
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
    view7f0806e3.setOnClickListener(null);
    view7f0806e3 = null;
    view7f0806e8.setOnClickListener(null);
    view7f0806e8 = null;
    view7f0808d1.setOnClickListener(null);
    view7f0808d1 = null;
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
    view7f0806cd.setOnClickListener(null);
    view7f0806cd = null;
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;
  }
}
