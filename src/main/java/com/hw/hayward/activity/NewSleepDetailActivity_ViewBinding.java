/*
 * Connects NewSleepDetailActivity to the views of its layout using ButterKnife, and sends clicks
 * on five of those views to the activity's onViewClicked. The constructor looks up each view by id
 * under a root view, checks its type and stores it in a field of the activity. For each clickable
 * view it also keeps its own reference and attaches a debouncing listener. unbind reverses this
 * and may be called at most once.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.CusSleepView;
import com.hw.hayward.widge.FontTextView;

public class NewSleepDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind runs; a null value means the bindings were
   * already cleared.
   */
  private NewSleepDetailActivity target;

  /**
   * Holds the same view object as the matching activity field, so unbind can remove its click
   * listener after the activity fields are nulled.
   */
  private View view2131296366;

  private View view2131296928;

  private View view2131296807;

  private View view2131296935;

  private View view2131296459;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  public NewSleepDetailActivity_ViewBinding(NewSleepDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public NewSleepDetailActivity_ViewBinding(final NewSleepDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    view2131296366 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so quick double taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call this one method, so onViewClicked must tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call.
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_lastmonth, "field 'imageLastmonth' and method 'onViewClicked'");
    target.imageLastmonth = Utils.castView(view, R.id.image_lastmonth, "field 'imageLastmonth'", ImageView.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear' and method 'onViewClicked'");
    target.tvTimeYear = Utils.castView(view, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_nextmonth, "field 'imageNextmonth' and method 'onViewClicked'");
    target.imageNextmonth = Utils.castView(view, R.id.image_nextmonth, "field 'imageNextmonth'", ImageView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout element must be a FontTextView or a subclass of it, or the cast check throws.
    target.tvSleepHour = Utils.findRequiredViewAsType(source, R.id.tv_sleep_hour, "field 'tvSleepHour'", FontTextView.class);
    target.tvSleepMinute = Utils.findRequiredViewAsType(source, R.id.tv_sleep_minute, "field 'tvSleepMinute'", FontTextView.class);
    target.csvSleepDetail = Utils.findRequiredViewAsType(source, R.id.csv_sleep_detail, "field 'csvSleepDetail'", CusSleepView.class);
    target.sleepPiechart = Utils.findRequiredViewAsType(source, R.id.sleep_piechart, "field 'sleepPiechart'", PieChart.class);
    target.textDeepsleepTime = Utils.findRequiredViewAsType(source, R.id.text_deepsleep_time, "field 'textDeepsleepTime'", TextView.class);
    target.textLightsleepTime = Utils.findRequiredViewAsType(source, R.id.text_lightsleep_time, "field 'textLightsleepTime'", TextView.class);
    target.textWideawakeTime = Utils.findRequiredViewAsType(source, R.id.text_wideawake_time, "field 'textWideawakeTime'", TextView.class);
    target.textSleepTotaltime = Utils.findRequiredViewAsType(source, R.id.text_sleep_totaltime, "field 'textSleepTotaltime'", TextView.class);
    target.textTotaltimeSuggest = Utils.findRequiredViewAsType(source, R.id.text_totaltime_suggest, "field 'textTotaltimeSuggest'", TextView.class);
    target.textDeepsleepProportion = Utils.findRequiredViewAsType(source, R.id.text_deepsleep_proportion, "field 'textDeepsleepProportion'", TextView.class);
    target.textDeepsleepSuggest = Utils.findRequiredViewAsType(source, R.id.text_deepsleep_suggest, "field 'textDeepsleepSuggest'", TextView.class);
    target.textLightsleepProportion = Utils.findRequiredViewAsType(source, R.id.text_lightsleep_proportion, "field 'textLightsleepProportion'", TextView.class);
    target.textLightsleepSuggest = Utils.findRequiredViewAsType(source, R.id.text_lightsleep_suggest, "field 'textLightsleepSuggest'", TextView.class);
    target.textWakenumber = Utils.findRequiredViewAsType(source, R.id.text_wakenumber, "field 'textWakenumber'", TextView.class);
    target.textWakenumberSuggest = Utils.findRequiredViewAsType(source, R.id.text_wakenumber_suggest, "field 'textWakenumberSuggest'", TextView.class);
    target.textFallAsleep = Utils.findRequiredViewAsType(source, R.id.text_fall_asleep, "field 'textFallAsleep'", TextView.class);
    target.textWakeUp = Utils.findRequiredViewAsType(source, R.id.text_wake_up, "field 'textWakeUp'", TextView.class);
    // Lookups run in order, so a throw here leaves every earlier field assigned and this one
    // unset.
    view = Utils.findRequiredView(source, R.id.iv_common_question, "field 'ivCommonQuestion' and method 'onViewClicked'");
    target.ivCommonQuestion = Utils.castView(view, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second unbind sees
    // null and throws instead of clearing twice.
    NewSleepDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from using views that belong to a torn-down layout.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.imageLastmonth = null;
    target.tvTimeYear = null;
    target.imageNextmonth = null;
    target.tvSleepHour = null;
    target.tvSleepMinute = null;
    target.csvSleepDetail = null;
    target.sleepPiechart = null;
    target.textDeepsleepTime = null;
    target.textLightsleepTime = null;
    target.textWideawakeTime = null;
    target.textSleepTotaltime = null;
    target.textTotaltimeSuggest = null;
    target.textDeepsleepProportion = null;
    target.textDeepsleepSuggest = null;
    target.textLightsleepProportion = null;
    target.textLightsleepSuggest = null;
    target.textWakenumber = null;
    target.textWakenumberSuggest = null;
    target.textFallAsleep = null;
    target.textWakeUp = null;
    target.ivCommonQuestion = null;

    // Each listener captures target, so it is removed first; otherwise these views would still
    // reference the activity after unbind.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
