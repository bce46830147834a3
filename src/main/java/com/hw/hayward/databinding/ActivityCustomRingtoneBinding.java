/*
 * Binds the activity_custom_ringtone layout, a LinearLayout root holding one required ListView.
 * inflate builds it, and bind looks that list up by id, returning the binding or throwing
 * NullPointerException with the list's resource name.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityCustomRingtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewCustomring;

  private ActivityCustomRingtoneBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewCustomring) {
    this.rootView = rootView;
    this.listviewCustomring = listviewCustomring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRingtoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview_customring;
      // The found view is cast to ListView on assignment, so a view of another class under this id
      // fails with ClassCastException before the null check.
      ListView listviewCustomring = ViewBindings.findChildViewById(rootView, id);
      if (listviewCustomring == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityCustomRingtoneBinding((LinearLayout) rootView, listviewCustomring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
