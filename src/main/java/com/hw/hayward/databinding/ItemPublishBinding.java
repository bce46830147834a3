/*
 * Wraps R.layout.item_publish, a LinearLayout root with a checkbox and an image, in a holder.
 * inflate builds the tree and passes it to bind. bind finds the checkbox and then the image by ID,
 * returns the holder when both exist, and otherwise throws naming the first ID not found.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ItemPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView itemGridImage;

  private ItemPublishBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView itemGridImage) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemGridImage = itemGridImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, which keeps the returned view the row root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the ID it was searching. If the checkbox
    // is missing, the image is never searched.
    missingId: {
      id = R.id.checkbox;
      // The generic result is cast to CheckBox on assignment, so a view of another type with this
      // ID throws ClassCastException.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.item_grid_image;
      ImageView itemGridImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGridImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemPublishBinding((LinearLayout) rootView, checkbox, itemGridImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
