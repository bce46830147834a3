/*
 * Binds the common_title layout: a RelativeLayout root with rl_common_title, a RelativeLayout
 * found under the root, and a text view, tv_common_title. inflate creates the tree and passes its
 * root to bind, which checks both ids and builds the binding only when both are found.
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

import com.hw.hayward.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is found by searching under the root, so it is a descendant view and not the root
   * itself, unlike getRoot.
   */
  @NonNull
  public final RelativeLayout rlCommonTitle;

  @NonNull
  public final TextView tvCommonTitle;

  private CommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCommonTitle, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.rlCommonTitle = rlCommonTitle;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so its own RelativeLayout comes back as root.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // rl_common_title is checked first, so if both ids are missing the message names it.
      id = R.id.rl_common_title;
      RelativeLayout rlCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other top element throws ClassCastException here.
      return new CommonTitleBinding((RelativeLayout) rootView, rlCommonTitle, tvCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
