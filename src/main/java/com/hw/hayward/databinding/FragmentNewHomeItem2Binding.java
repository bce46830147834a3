/*
 * Binds the fragment_new_home_item2 layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager, to typed references. The inflate overloads build the view tree and pass it to bind.
 * bind looks up both views in turn and throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.R;

public final class FragmentNewHomeItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutHome2;

  @NonNull
  public final ViewPager viewpagerHome2;

  private FragmentNewHomeItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutHome2, @NonNull ViewPager viewpagerHome2) {
    this.rootView = rootView;
    this.tablayoutHome2 = tablayoutHome2;
    this.viewpagerHome2 = viewpagerHome2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent only supplies
    // LayoutParams, and an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_home_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tablayout_home2;
      TabLayout tablayoutHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutHome2 == null) {
        break missingId;
      }

      // Looked up only after tablayout_home2 is found, so a layout missing both views reports
      // tablayout_home2.
      id = R.id.viewpager_home2;
      ViewPager viewpagerHome2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentNewHomeItem2Binding((LinearLayout) rootView, tablayoutHome2,
          viewpagerHome2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
