/*
 * Binds the fragment_online_dial layout, a LinearLayout root holding the app's MyGridView and a
 * SwipeRefreshPlus, to typed references. Both inflate overloads create the view tree and hand it
 * to bind. bind finds each view by id and throws a NullPointerException naming the first missing
 * id, so a returned binding always has both fields set.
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

import com.hw.hayward.R;
import com.hw.hayward.widge.MyGridView;

import me.guhy.swiperefresh.SwipeRefreshPlus;

public final class FragmentOnlineDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridviewOnlinedial;

  @NonNull
  public final SwipeRefreshPlus swiperefreshOnlineDial;

  private FragmentOnlineDialBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridviewOnlinedial,
      @NonNull SwipeRefreshPlus swiperefreshOnlineDial) {
    this.rootView = rootView;
    this.gridviewOnlinedial = gridviewOnlinedial;
    this.swiperefreshOnlineDial = swiperefreshOnlineDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root for bind; when
    // attachment is asked for, it happens through addView with LayoutParams built from parent.
    View root = inflater.inflate(R.layout.fragment_online_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineDialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gridview_onlinedial;
      // The generic lookup is cast to MyGridView at this assignment, so an id declared with
      // another view class throws ClassCastException rather than breaking out.
      MyGridView gridviewOnlinedial = ViewBindings.findChildViewById(rootView, id);
      if (gridviewOnlinedial == null) {
        break missingId;
      }

      id = R.id.swiperefresh_online_dial;
      SwipeRefreshPlus swiperefreshOnlineDial = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshOnlineDial == null) {
        break missingId;
      }

      return new FragmentOnlineDialBinding((LinearLayout) rootView, gridviewOnlinedial,
          swiperefreshOnlineDial);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
