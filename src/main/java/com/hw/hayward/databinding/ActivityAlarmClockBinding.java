/*
 * Binds the activity_alarm_clock layout, giving typed access to its no-data container, its alarm
 * ListView and its refresh layout under a LinearLayout root. An inflate overload creates the tree
 * and passes the root to bind. bind looks up the three children in order and throws if any is
 * absent; otherwise it wraps them in an instance whose fields never change.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ListView lvAlarm;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityAlarmClockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull ListView lvAlarm, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.lvAlarm = lvAlarm;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached tree whose root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the layout root; attaching happens by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first failed lookup, control leaves the block with id naming that view; for example,
    // if ll_no_data is found but lv_alarm is not, the error names lv_alarm and refreshLayout is
    // never searched.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.lv_alarm;
      ListView lvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lvAlarm == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic result is cast to SmartRefreshLayout at this assignment, so a view of another
      // type under this id throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityAlarmClockBinding((LinearLayout) rootView, llNoData, lvAlarm,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
