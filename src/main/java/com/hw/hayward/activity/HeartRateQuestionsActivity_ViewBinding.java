/*
 * Connects the back arrow, title text, toolbar and question list of HeartRateQuestionsActivity to
 * its fields, and sends back arrow clicks to the activity's no-argument onViewClicked. unbind
 * nulls those fields and removes the listener. A second unbind throws IllegalStateException.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class HeartRateQuestionsActivity_ViewBinding implements Unbinder {
  private HeartRateQuestionsActivity target;

  /**
   * Only the back arrow takes clicks, so it is the one view kept here for unbind to detach.
   */
  private View view7f08011f;

  public HeartRateQuestionsActivity_ViewBinding(HeartRateQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateQuestionsActivity_ViewBinding(final HeartRateQuestionsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    view7f08011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, matching the activity's method, so the clicked view
        // is not passed on.
        target.onViewClicked();
      }
    });
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.listviewHeartrate = Utils.findRequiredViewAsType(source, R.id.listview_heartrate, "field 'listviewHeartrate'", ListView.class);
  }

  @Override
  public void unbind() {
    HeartRateQuestionsActivity target = this.target;
    // Nulling target right after this check makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.listviewHeartrate = null;

    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
  }
}
