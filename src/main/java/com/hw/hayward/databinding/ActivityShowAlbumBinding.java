/*
 * Inflates the activity_show_album layout, or wraps a view that is already inflated, and exposes
 * its root RelativeLayout plus three child views as final fields. Both inflate overloads end in
 * bind, which looks up every required id before it calls the private constructor. So a returned
 * instance never holds a null view, and after construction it holds no changing state.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hw.hayward.R;

public final class ActivityShowAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton albumDeleteFloat;

  @NonNull
  public final ViewPager myViewPager;

  @NonNull
  public final TextView viewPagerShowNumTv;

  private ActivityShowAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton albumDeleteFloat, @NonNull ViewPager myViewPager,
      @NonNull TextView viewPagerShowNumTv) {
    this.rootView = rootView;
    this.albumDeleteFloat = albumDeleteFloat;
    this.myViewPager = myViewPager;
    this.viewPagerShowNumTv = viewPagerShowNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it yet, so bind always receives the bare root view.
    View root = inflater.inflate(R.layout.activity_show_album, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.albumDeleteFloat;
      FloatingActionButton albumDeleteFloat = ViewBindings.findChildViewById(rootView, id);
      if (albumDeleteFloat == null) {
        break missingId;
      }

      id = R.id.my_viewPager;
      ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_showNumTv;
      TextView viewPagerShowNumTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerShowNumTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityShowAlbumBinding((RelativeLayout) rootView, albumDeleteFloat, myViewPager,
          viewPagerShowNumTv);
    }
    // This line is reached only through a break, so id still holds the id whose lookup failed. For
    // example, if albumDeleteFloat is found but my_viewPager is not, the message names
    // my_viewPager, and view_pager_showNumTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
