/*
 * Binds the select_text_operate_windows layout: a LinearLayout root holding a CardView and an
 * arrow image. The inflate overloads create the tree and pass it to bind. bind resolves the card
 * first and then the arrow, throwing with the resource name of the first one that is absent.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class SelectTextOperateWindowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, so the assignment in bind fails with ClassCastException if the view with id
   * cv_root has a different class.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivArrow;

  private SelectTextOperateWindowsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvRoot, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTextOperateWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTextOperateWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is this layout's own view; the
    // attachToParent flag is applied afterwards through addView.
    View root = inflater.inflate(R.layout.select_text_operate_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTextOperateWindowsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If both children are absent, cv_root is the one reported, because it is checked first.
      id = R.id.cv_root;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types make this cast throw.
      return new SelectTextOperateWindowsBinding((LinearLayout) rootView, cvRoot, ivArrow);
    }
    // id names the view that failed, for example iv_arrow when the card was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
