/*
 * Gives typed access to the confirm button, dot container, pager frame and view pager of the
 * activity_clock_setting layout, under a LinearLayout root. Either inflate overload inflates the
 * layout and calls bind. bind resolves the four children by id in a fixed order. It then either
 * constructs the binding or throws NullPointerException with the resource name of the first id it
 * could not resolve.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hw.hayward.R;

public final class ActivityClockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final FrameLayout layoutViewPaper;

  @NonNull
  public final ViewPager vpClockSetting;

  private ActivityClockSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout layoutDot, @NonNull FrameLayout layoutViewPaper,
      @NonNull ViewPager vpClockSetting) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutDot = layoutDot;
    this.layoutViewPaper = layoutViewPaper;
    this.vpClockSetting = vpClockSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Assigning to Button casts the found view, so a view with this id but another class gives
      // ClassCastException, not the missing-view message.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_dot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.layout_view_paper;
      FrameLayout layoutViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPaper == null) {
        break missingId;
      }

      id = R.id.vp_clock_setting;
      ViewPager vpClockSetting = ViewBindings.findChildViewById(rootView, id);
      if (vpClockSetting == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityClockSettingBinding((LinearLayout) rootView, btnConfirm, layoutDot,
          layoutViewPaper, vpClockSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
