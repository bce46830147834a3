/*
 * Wraps the inflated activity_main layout and exposes six views as final fields: four
 * CircularRevealButton items, the fl_home FrameLayout and the rg_home RadioGroup. Either inflate
 * overload inflates the layout and hands the root to bind, which can also be called on an existing
 * view. bind checks the six ids in turn and either constructs the binding or throws, naming the
 * first id not found.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.CircularRevealButton;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The found view is cast to CircularRevealButton on assignment, so a view of another type under
   * this id fails at bind.
   */
  @NonNull
  public final CircularRevealButton crbItem1;

  @NonNull
  public final CircularRevealButton crbItem2;

  @NonNull
  public final CircularRevealButton crbItem3;

  @NonNull
  public final CircularRevealButton crbItem4;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final RadioGroup rgHome;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CircularRevealButton crbItem1,
      @NonNull CircularRevealButton crbItem2, @NonNull CircularRevealButton crbItem3,
      @NonNull CircularRevealButton crbItem4, @NonNull FrameLayout flHome,
      @NonNull RadioGroup rgHome) {
    this.rootView = rootView;
    this.crbItem1 = crbItem1;
    this.crbItem2 = crbItem2;
    this.crbItem3 = crbItem3;
    this.crbItem4 = crbItem4;
    this.flHome = flHome;
    this.rgHome = rgHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw below, and id then still holds that lookup's id.
    missingId: {
      id = R.id.crb_item1;
      CircularRevealButton crbItem1 = ViewBindings.findChildViewById(rootView, id);
      if (crbItem1 == null) {
        break missingId;
      }

      id = R.id.crb_item2;
      CircularRevealButton crbItem2 = ViewBindings.findChildViewById(rootView, id);
      if (crbItem2 == null) {
        break missingId;
      }

      id = R.id.crb_item3;
      CircularRevealButton crbItem3 = ViewBindings.findChildViewById(rootView, id);
      if (crbItem3 == null) {
        break missingId;
      }

      id = R.id.crb_item4;
      CircularRevealButton crbItem4 = ViewBindings.findChildViewById(rootView, id);
      if (crbItem4 == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.rg_home;
      RadioGroup rgHome = ViewBindings.findChildViewById(rootView, id);
      if (rgHome == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view.
      return new ActivityMainBinding((LinearLayout) rootView, crbItem1, crbItem2, crbItem3,
          crbItem4, flHome, rgHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that has the first five views but lacks rg_home passes five lookups and
    // then throws with the resource name of rg_home.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
