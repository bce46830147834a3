/*
 * Binds the alertdialog_photo layout to a LinearLayout root and four children: one RelativeLayout
 * and three text views. inflate builds the tree, optionally attaches it, then calls bind. bind
 * looks up the children in a fixed order and either returns a full binding or throws naming the
 * first missing id.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class AlertdialogPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reHeight;

  @NonNull
  public final TextView textCamera;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textPhoto;

  private AlertdialogPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reHeight, @NonNull TextView textCamera, @NonNull TextView textCancel,
      @NonNull TextView textPhoto) {
    this.rootView = rootView;
    this.reHeight = reHeight;
    this.textCamera = textCamera;
    this.textCancel = textCancel;
    this.textPhoto = textPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and does no attaching, so the root's own layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_photo, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogPhotoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Checks run in the order re_height, text_camera, text_cancel, text_photo. If text_camera
      // and text_photo are both absent, the error names text_camera.
      id = R.id.re_height;
      RelativeLayout reHeight = ViewBindings.findChildViewById(rootView, id);
      if (reHeight == null) {
        break missingId;
      }

      id = R.id.text_camera;
      TextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_photo;
      TextView textPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textPhoto == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new AlertdialogPhotoBinding((LinearLayout) rootView, reHeight, textCamera, textCancel,
          textPhoto);
    }
    // This line is reached only through break, so id is always the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
