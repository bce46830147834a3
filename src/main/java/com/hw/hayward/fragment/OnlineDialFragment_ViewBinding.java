/*
 * Binds OnlineDialFragment's grid and swipe-refresh fields to views from its layout by id, and
 * clears both fields on unbind.
 */
package com.hw.hayward.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.MyGridView;

import me.guhy.swiperefresh.SwipeRefreshPlus;

public class OnlineDialFragment_ViewBinding implements Unbinder {
  private OnlineDialFragment target;

  public OnlineDialFragment_ViewBinding(OnlineDialFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws during binding rather
    // than leaving a null field.
    target.gridviewOnlinedial = Utils.findRequiredViewAsType(source, R.id.gridview_onlinedial, "field 'gridviewOnlinedial'", MyGridView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_online_dial, "field 'swipeRefreshLayout'", SwipeRefreshPlus.class);
  }

  @Override
  public void unbind() {
    OnlineDialFragment target = this.target;
    // Clearing target first makes any repeat unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridviewOnlinedial = null;
    target.swipeRefreshLayout = null;
  }
}
