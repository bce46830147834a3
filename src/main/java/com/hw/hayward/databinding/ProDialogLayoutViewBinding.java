/*
 * Binds the pro_dialog_layout_view layout, a LinearLayout root around a single text view. Either
 * inflate overload builds the tree and calls bind. bind throws if the text view cannot be found.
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

public final class ProDialogLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressTv;

  private ProDialogLayoutViewBinding(@NonNull LinearLayout rootView, @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload: there is no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so the returned view is this layout's root;
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.pro_dialog_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogLayoutViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // progress_tv is the only lookup, so a failure always reports this id.
      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ProDialogLayoutViewBinding((LinearLayout) rootView, progressTv);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
