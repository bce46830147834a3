/*
 * Holds the activity_help_center layout's RelativeLayout root, a ListView and a RelativeLayout
 * named reFeekback as typed fields. inflate builds the view tree and hands it to bind, which
 * checks that both children exist before the private constructor runs.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * This is a RelativeLayout separate from the root, found through its own id re_feekback.
   */
  @NonNull
  public final RelativeLayout reFeekback;

  private ActivityHelpCenterBinding(@NonNull RelativeLayout rootView, @NonNull ListView listview,
      @NonNull RelativeLayout reFeekback) {
    this.rootView = rootView;
    this.listview = listview;
    this.reFeekback = reFeekback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.re_feekback;
      RelativeLayout reFeekback = ViewBindings.findChildViewById(rootView, id);
      if (reFeekback == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityHelpCenterBinding((RelativeLayout) rootView, listview, reFeekback);
    }
    // If listview is missing, reFeekback is never looked up, and id names listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
