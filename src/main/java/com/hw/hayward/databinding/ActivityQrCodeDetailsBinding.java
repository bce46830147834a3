/*
 * Binds the QR code details layout to final fields: a ConstraintLayout root, two Buttons, an
 * EditText, an ImageView, a ProgressBar, a RelativeLayout and a TextView. Callers either inflate a
 * new copy or pass an existing root to bind. Both paths run the same seven lookups and construct
 * the binding only when every one succeeds. The first absent view ends the search and is reported
 * by its resource name, so the views after it are not checked. The binding keeps no other state,
 * and getRoot returns the same view it was built from.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityQrCodeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonReplace;

  @NonNull
  public final EditText editCodename;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rePreservation;

  @NonNull
  public final TextView tvPreservation;

  private ActivityQrCodeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClear, @NonNull Button buttonReplace, @NonNull EditText editCodename,
      @NonNull ImageView imageQrcode, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rePreservation, @NonNull TextView tvPreservation) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonReplace = buttonReplace;
    this.editCodename = editCodename;
    this.imageQrcode = imageQrcode;
    this.progressBar = progressBar;
    this.rePreservation = rePreservation;
    this.tvPreservation = tvPreservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes layout params from it without adding the
    // view. The addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow id-name order, so when several views are absent the earliest one here is
    // reported. For example, if only edit_codename and tv_preservation are missing, id equals
    // R.id.edit_codename when the break fires.
    missingId: {
      id = R.id.button_clear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_replace;
      Button buttonReplace = ViewBindings.findChildViewById(rootView, id);
      if (buttonReplace == null) {
        break missingId;
      }

      id = R.id.edit_codename;
      EditText editCodename = ViewBindings.findChildViewById(rootView, id);
      if (editCodename == null) {
        break missingId;
      }

      id = R.id.image_qrcode;
      ImageView imageQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrcode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re_preservation;
      RelativeLayout rePreservation = ViewBindings.findChildViewById(rootView, id);
      if (rePreservation == null) {
        break missingId;
      }

      id = R.id.tv_preservation;
      TextView tvPreservation = ViewBindings.findChildViewById(rootView, id);
      if (tvPreservation == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityQrCodeDetailsBinding((ConstraintLayout) rootView, buttonClear,
          buttonReplace, editCodename, imageQrcode, progressBar, rePreservation, tvPreservation);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
