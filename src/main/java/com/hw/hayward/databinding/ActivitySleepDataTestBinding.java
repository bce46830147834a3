/*
 * Inflates activity_sleep_data_test, or binds a view that is already inflated, and keeps its root
 * ConstraintLayout along with two buttons and one text view as final fields. Every path reaches
 * the private constructor only through bind, after all three views are found, so callers can use
 * the fields without null checks.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivitySleepDataTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearLog;

  @NonNull
  public final Button btnSyncSleepdevicedata;

  @NonNull
  public final TextView tvReceiveData;

  private ActivitySleepDataTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClearLog, @NonNull Button btnSyncSleepdevicedata,
      @NonNull TextView tvReceiveData) {
    this.rootView = rootView;
    this.btnClearLog = btnClearLog;
    this.btnSyncSleepdevicedata = btnSyncSleepdevicedata;
    this.tvReceiveData = tvReceiveData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepDataTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepDataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can build the root's layout params; the view
    // is attached separately below, based on attachToParent.
    View root = inflater.inflate(R.layout.activity_sleep_data_test, parent, false);
    // A true attachToParent with a null parent cannot work here, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepDataTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order btn_clear_log, btn_sync_sleepdevicedata, tv_receive_data. Each one
    // stores its id in id before searching, so the failure path can name that id.
    missingId: {
      id = R.id.btn_clear_log;
      Button btnClearLog = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btn_sync_sleepdevicedata;
      Button btnSyncSleepdevicedata = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncSleepdevicedata == null) {
        break missingId;
      }

      id = R.id.tv_receive_data;
      TextView tvReceiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveData == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ActivitySleepDataTestBinding((ConstraintLayout) rootView, btnClearLog,
          btnSyncSleepdevicedata, tvReceiveData);
    }
    // If both buttons are found but tv_receive_data is missing, id still equals
    // R.id.tv_receive_data, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
