/*
 * Gives typed, final references to the thirteen child views of activity_alarm_clock_details and to
 * its LinearLayout root. The inflate overloads build the tree and always finish in bind. bind
 * resolves the children one by one in declaration order and constructs the binding only after
 * every lookup has returned a view. If a lookup returns null, bind stops at once and throws a
 * NullPointerException carrying that id's resource name, so later views are not looked up. After
 * construction an instance is fixed and belongs to the single tree it was bound to.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityAlarmClockDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlarmSwitch;

  @NonNull
  public final ToggleButton tbAlarmSwitch;

  @NonNull
  public final TextView tvAlarmClockConfirm;

  @NonNull
  public final TextView tvAlarmClockDelete;

  @NonNull
  public final TextView tvAlarmDetails1;

  @NonNull
  public final TextView tvAlarmDetails2;

  @NonNull
  public final TextView tvAlarmDetails3;

  @NonNull
  public final TextView tvAlarmDetails4;

  @NonNull
  public final TextView tvAlarmDetails5;

  @NonNull
  public final TextView tvAlarmDetails6;

  @NonNull
  public final TextView tvAlarmDetails7;

  @NonNull
  public final TextView tvAlarmTime;

  /**
   * Despite its tv prefix, this field holds a LinearLayout, matching the view type bound under
   * tv_alarm_time_layout.
   */
  @NonNull
  public final LinearLayout tvAlarmTimeLayout;

  /**
   * Private, so the only way to obtain an instance is through bind, after all thirteen lookups
   * have succeeded.
   */
  private ActivityAlarmClockDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlarmSwitch, @NonNull ToggleButton tbAlarmSwitch,
      @NonNull TextView tvAlarmClockConfirm, @NonNull TextView tvAlarmClockDelete,
      @NonNull TextView tvAlarmDetails1, @NonNull TextView tvAlarmDetails2,
      @NonNull TextView tvAlarmDetails3, @NonNull TextView tvAlarmDetails4,
      @NonNull TextView tvAlarmDetails5, @NonNull TextView tvAlarmDetails6,
      @NonNull TextView tvAlarmDetails7, @NonNull TextView tvAlarmTime,
      @NonNull LinearLayout tvAlarmTimeLayout) {
    this.rootView = rootView;
    this.llAlarmSwitch = llAlarmSwitch;
    this.tbAlarmSwitch = tbAlarmSwitch;
    this.tvAlarmClockConfirm = tvAlarmClockConfirm;
    this.tvAlarmClockDelete = tvAlarmClockDelete;
    this.tvAlarmDetails1 = tvAlarmDetails1;
    this.tvAlarmDetails2 = tvAlarmDetails2;
    this.tvAlarmDetails3 = tvAlarmDetails3;
    this.tvAlarmDetails4 = tvAlarmDetails4;
    this.tvAlarmDetails5 = tvAlarmDetails5;
    this.tvAlarmDetails6 = tvAlarmDetails6;
    this.tvAlarmDetails7 = tvAlarmDetails7;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTimeLayout = tvAlarmTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; passing parent still
    // lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.activity_alarm_clock_details, parent, false);
    if (attachToParent) {
      // Here parent must be non-null whenever attachToParent is true, or addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the code after this block, where id still names the view
    // that was not found.
    missingId: {
      id = R.id.ll_alarm_switch;
      LinearLayout llAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.tb_alarm_switch;
      // The generic lookup result is cast to ToggleButton here, so a view of another type under
      // tb_alarm_switch throws ClassCastException rather than the missing-view error.
      ToggleButton tbAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.tv_alarm_clock_confirm;
      TextView tvAlarmClockConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmClockConfirm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_clock_delete;
      TextView tvAlarmClockDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmClockDelete == null) {
        break missingId;
      }

      // The seven detail views are checked in order 1 to 7; if tv_alarm_details_4 is absent, views
      // 1 to 3 were found and the error names tv_alarm_details_4.
      id = R.id.tv_alarm_details_1;
      TextView tvAlarmDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDetails1 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_details_2;
      TextView tvAlarmDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_details_3;
      TextView tvAlarmDetails3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDetails3 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_details_4;
      TextView tvAlarmDetails4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDetails4 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_details_5;
      TextView tvAlarmDetails5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDetails5 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_details_6;
      TextView tvAlarmDetails6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDetails6 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_details_7;
      TextView tvAlarmDetails7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDetails7 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time_layout;
      LinearLayout tvAlarmTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTimeLayout == null) {
        break missingId;
      }

      // Reached only with all thirteen children found; the root cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityAlarmClockDetailsBinding((LinearLayout) rootView, llAlarmSwitch,
          tbAlarmSwitch, tvAlarmClockConfirm, tvAlarmClockDelete, tvAlarmDetails1, tvAlarmDetails2,
          tvAlarmDetails3, tvAlarmDetails4, tvAlarmDetails5, tvAlarmDetails6, tvAlarmDetails7,
          tvAlarmTime, tvAlarmTimeLayout);
    }
    // id holds the value assigned just before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
