/*
 * Holds direct references to the preview layout's RelativeLayout root and its two ImageViews, so
 * an activity can reach them without repeated lookups. Both inflate overloads end in bind, which
 * finds each required child, casts the root and only then builds the object. Any absent child
 * stops construction with a NullPointerException that names it.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIvOk;

  @NonNull
  public final ImageView idIvPreviewPhoto;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvOk,
      @NonNull ImageView idIvPreviewPhoto) {
    this.rootView = rootView;
    this.idIvOk = idIvOk;
    this.idIvPreviewPhoto = idIvPreviewPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent, so it gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. Any
    // adding happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the lookup that failed. If id_iv_ok is found but id_iv_preview_photo is
    // not, the message names id_iv_preview_photo.
    missingId: {
      id = R.id.id_iv_ok;
      ImageView idIvOk = ViewBindings.findChildViewById(rootView, id);
      if (idIvOk == null) {
        break missingId;
      }

      id = R.id.id_iv_preview_photo;
      ImageView idIvPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idIvPreviewPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a RelativeLayout.
      return new ActivityPreviewBinding((RelativeLayout) rootView, idIvOk, idIvPreviewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
