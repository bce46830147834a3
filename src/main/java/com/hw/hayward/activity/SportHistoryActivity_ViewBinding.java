/*
 * Binds the nine views that SportHistoryActivity uses to their fields by id, and clears them again
 * on unbind. findRequiredViewAsType throws when an id is missing from the layout or its view has a
 * different type, so the layout must contain all nine. Unbinding sets target to null first, so the
 * binding can be used for only one bind-unbind cycle.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public class SportHistoryActivity_ViewBinding implements Unbinder {
  private SportHistoryActivity target;

  public SportHistoryActivity_ViewBinding(SportHistoryActivity target) {
    // Searches the window's decor view, so it only works after the content view is set, as in
    // onCreate after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SportHistoryActivity_ViewBinding(SportHistoryActivity target, View source) {
    this.target = target;

    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.tvMileSum = Utils.findRequiredViewAsType(source, R.id.tv_mile_sum, "field 'tvMileSum'", FontTextView.class);
    target.tvCalories = Utils.findRequiredViewAsType(source, R.id.tv_calories, "field 'tvCalories'", FontTextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", FontTextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", FontTextView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    target.textMile = Utils.findRequiredViewAsType(source, R.id.text_mile, "field 'textMile'", TextView.class);
    target.textNodata = Utils.findRequiredViewAsType(source, R.id.text_nodata, "field 'textNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    SportHistoryActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views after
    // unbinding.
    target.ivCommonTitleBack = null;
    target.textStatus = null;
    target.tvMileSum = null;
    target.tvCalories = null;
    target.tvDuration = null;
    target.tvDay = null;
    target.lvHistory = null;
    target.textMile = null;
    target.textNodata = null;
  }
}
