/*
 * Binds the ring setting layout, a LinearLayout root with a ListView and a RelativeLayout row, to
 * final fields. Both inflate overloads hand the new root to bind. bind looks up the two children
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivitySetRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewRing;

  @NonNull
  public final RelativeLayout rlCustomRingtone;

  private ActivitySetRingBinding(@NonNull LinearLayout rootView, @NonNull ListView listviewRing,
      @NonNull RelativeLayout rlCustomRingtone) {
    this.rootView = rootView;
    this.listviewRing = listviewRing;
    this.rlCustomRingtone = rlCustomRingtone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params. Adding is done in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRingBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // If listview_ring is missing, rl_custom_ringtone is never searched for, and the message names
    // listview_ring even when both are absent.
    missingId: {
      id = R.id.listview_ring;
      ListView listviewRing = ViewBindings.findChildViewById(rootView, id);
      if (listviewRing == null) {
        break missingId;
      }

      id = R.id.rl_custom_ringtone;
      RelativeLayout rlCustomRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomRingtone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySetRingBinding((LinearLayout) rootView, listviewRing, rlCustomRingtone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
