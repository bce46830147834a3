/*
 * Connects AlarmClockActivity's six view fields to views found by id and later clears them. The
 * one-argument constructor searches the window's decor view. The other looks up each id under the
 * given root and casts it to the field's type, passing a field description for the lookup's error
 * message. unbind clears the stored target before nulling every bound field, so a second call
 * throws IllegalStateException.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlarmClockActivity_ViewBinding implements Unbinder {
  private AlarmClockActivity target;

  public AlarmClockActivity_ViewBinding(AlarmClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmClockActivity_ViewBinding(AlarmClockActivity target, View source) {
    this.target = target;

    // Each id and field here matches a @BindView annotation in the activity, and each lookup must
    // find a view of the stated type.
    target.lvAlarm = Utils.findRequiredViewAsType(source, R.id.lv_alarm, "field 'lvAlarm'", ListView.class);
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.ivCommonQuestion = Utils.findRequiredViewAsType(source, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AlarmClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAlarm = null;
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.ivCommonQuestion = null;
    target.ll_no_data = null;
    target.smartRefreshLayout = null;
  }
}
