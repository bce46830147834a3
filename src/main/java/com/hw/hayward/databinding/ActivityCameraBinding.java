/*
 * Wraps the inflated activity_camera layout as typed, final view references: a camera preview, a
 * line overlay, the root layout and five image views. Both inflate overloads inflate that layout
 * and pass its root to bind. bind finds each required child by id in a fixed order, then either
 * builds the binding or throws for the first id it could not find. The constructor is private, so
 * bind is the only way to get an instance.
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
import com.hw.hayward.widge.CameraLine;
import com.hw.hayward.widge.CameraPreview;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final CameraLine ccmerLine;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout idRlCpView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivTakePhoto;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraPreview cameraPreview, @NonNull CameraLine ccmerLine,
      @NonNull RelativeLayout idRlCpView, @NonNull ImageView ivAlbum, @NonNull ImageView ivBack,
      @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivFlash,
      @NonNull ImageView ivTakePhoto) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.ccmerLine = ccmerLine;
    this.idRlCpView = idRlCpView;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivFlash = ivFlash;
    this.ivTakePhoto = ivTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the attaching happens
    // below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break out of this labelled block
    // leaves the missing one in id. If several views are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.camera_preview;
      CameraPreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.ccmer_line;
      CameraLine ccmerLine = ViewBindings.findChildViewById(rootView, id);
      if (ccmerLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, but only
      // after camera_preview and ccmer_line were both found.
      RelativeLayout idRlCpView = (RelativeLayout) rootView;

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_switch;
      ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, cameraPreview, ccmerLine,
          idRlCpView, ivAlbum, ivBack, ivCameraSwitch, ivFlash, ivTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
