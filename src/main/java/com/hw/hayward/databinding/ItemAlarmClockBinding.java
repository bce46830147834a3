/*
 * Holds the three text views of R.layout.item_alarm_clock together with its RelativeLayout root.
 * inflate builds the tree, attaches it to a parent if asked, and passes the root to bind. bind
 * looks up each child by ID in a fixed order and either returns a filled holder or throws for the
 * first ID it cannot find.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ItemAlarmClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemAlarmSwitch;

  @NonNull
  public final TextView tvItemAlarmTime;

  @NonNull
  public final TextView tvItemAlarmWeek;

  private ItemAlarmClockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemAlarmSwitch, @NonNull TextView tvItemAlarmTime,
      @NonNull TextView tvItemAlarmWeek) {
    this.rootView = rootView;
    this.tvItemAlarmSwitch = tvItemAlarmSwitch;
    this.tvItemAlarmTime = tvItemAlarmTime;
    this.tvItemAlarmWeek = tvItemAlarmWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the returned root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params on the
    // root and still returns the root itself rather than the parent. Calling this with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmClockBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so when any lookup breaks out, id holds that ID for the
    // error message. The lookups run switch, time, week in that order.
    missingId: {
      id = R.id.tv_item_alarm_switch;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup.
      TextView tvItemAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.tv_item_alarm_time;
      TextView tvItemAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_item_alarm_week;
      TextView tvItemAlarmWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAlarmWeek == null) {
        break missingId;
      }

      return new ItemAlarmClockBinding((RelativeLayout) rootView, tvItemAlarmSwitch, tvItemAlarmTime,
          tvItemAlarmWeek);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
