/*
 * Binds the view_select_text_operate layout: a LinearLayout root with three text items. The root
 * itself is exposed a second time under its own field. inflate builds the tree and passes it to
 * bind, which finds the cancel, copy and select-all texts in that order. The first text it cannot
 * find makes bind throw.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ViewSelectTextOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itCancel;

  @NonNull
  public final TextView itCopy;

  @NonNull
  public final TextView itSelectAll;

  /**
   * Refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final LinearLayout llItAll;

  private ViewSelectTextOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView itCancel,
      @NonNull TextView itCopy, @NonNull TextView itSelectAll, @NonNull LinearLayout llItAll) {
    this.rootView = rootView;
    this.itCancel = itCancel;
    this.itCopy = itCopy;
    this.itSelectAll = itSelectAll;
    this.llItAll = llItAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTextOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectTextOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, if requested, is
    // done by addView.
    View root = inflater.inflate(R.layout.view_select_text_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTextOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is cancel, copy, select-all, so the first absent one in that order is the one
      // reported.
      id = R.id.it_cancel;
      TextView itCancel = ViewBindings.findChildViewById(rootView, id);
      if (itCancel == null) {
        break missingId;
      }

      id = R.id.it_copy;
      TextView itCopy = ViewBindings.findChildViewById(rootView, id);
      if (itCopy == null) {
        break missingId;
      }

      id = R.id.it_select_all;
      TextView itSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (itSelectAll == null) {
        break missingId;
      }

      // No lookup is needed because llItAll is the root cast again. It is therefore identical to
      // getRoot(), and this step cannot send control to the missing-view path.
      LinearLayout llItAll = (LinearLayout) rootView;

      // Both casts of rootView need it to be a LinearLayout, or this line throws
      // ClassCastException.
      return new ViewSelectTextOperateBinding((LinearLayout) rootView, itCancel, itCopy,
          itSelectAll, llItAll);
    }
    // For example, if cancel and copy are found but select-all is not, the message names
    // it_select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
