/*
 * Binds the activity_contact layout, whose only required child is an image view under a
 * LinearLayout root. inflate builds the layout, and bind resolves that one child by id, throwing
 * NullPointerException with its resource name if it is absent.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyHeard;

  private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyHeard) {
    this.rootView = rootView;
    this.ivMyHeard = ivMyHeard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // Runs only with a non-null parent. inflate passed false for attachToRoot, so the root is
      // added exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always reports iv_my_heard.
      id = R.id.iv_my_heard;
      ImageView ivMyHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHeard == null) {
        break missingId;
      }

      return new ActivityContactBinding((LinearLayout) rootView, ivMyHeard);
    }
    // getResourceName maps the numeric id to its package:type/entry form, so the exception names
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
