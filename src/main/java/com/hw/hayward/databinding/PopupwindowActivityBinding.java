/*
 * Binds the popupwindow_activity layout: a LinearLayout root containing an image, a nested
 * RelativeLayout and a text view. The inflate overloads pass the new tree to bind. bind resolves
 * the three children in that order and throws, naming the first one it cannot find.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class PopupwindowActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageActivity;

  /**
   * A RelativeLayout inside the root, exposed with its layout type rather than as a plain View.
   */
  @NonNull
  public final RelativeLayout reHeight;

  @NonNull
  public final TextView textSubmit;

  private PopupwindowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageActivity, @NonNull RelativeLayout reHeight,
      @NonNull TextView textSubmit) {
    this.rootView = rootView;
    this.imageActivity = imageActivity;
    this.reHeight = reHeight;
    this.textSubmit = textSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the root as the returned view; the addView below decides
    // attachment.
    View root = inflater.inflate(R.layout.popupwindow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_activity;
      ImageView imageActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageActivity == null) {
        break missingId;
      }

      id = R.id.re_height;
      // findChildViewById is generic, so the cast to RelativeLayout is checked at this assignment.
      // A view with this id but a different class throws ClassCastException rather than yielding
      // null.
      RelativeLayout reHeight = ViewBindings.findChildViewById(rootView, id);
      if (reHeight == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws.
      return new PopupwindowActivityBinding((LinearLayout) rootView, imageActivity, reHeight,
          textSubmit);
    }
    // If, say, image_activity and re_height resolve but text_submit does not, id is
    // R.id.text_submit and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
