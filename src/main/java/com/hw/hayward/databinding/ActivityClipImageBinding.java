/*
 * Holds typed references to the views of the activity_clip_image layout under a LinearLayout root:
 * a bottom bar, two text buttons, three ClipViewLayout instances, a back image and a title text.
 * inflate builds the view tree and defers to bind. bind resolves all eight children by id and
 * throws NullPointerException naming the first absent one. Every field is final and non-null once
 * an instance exists.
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
import com.hw.hayward.widge.ClipViewLayout;

public final class ActivityClipImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView btnCancel;

  /**
   * The three clip layouts are separate views with separate ids, and bind requires all three, so a
   * layout carrying only one of them cannot be bound.
   */
  @NonNull
  public final ClipViewLayout clipViewLayout1;

  @NonNull
  public final ClipViewLayout clipViewLayout2;

  @NonNull
  public final ClipViewLayout clipViewLayout3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView stockName;

  private ActivityClipImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull TextView btOk, @NonNull TextView btnCancel,
      @NonNull ClipViewLayout clipViewLayout1, @NonNull ClipViewLayout clipViewLayout2,
      @NonNull ClipViewLayout clipViewLayout3, @NonNull ImageView ivBack,
      @NonNull TextView stockName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btOk = btOk;
    this.btnCancel = btnCancel;
    this.clipViewLayout1 = clipViewLayout1;
    this.clipViewLayout2 = clipViewLayout2;
    this.clipViewLayout3 = clipViewLayout3;
    this.ivBack = ivBack;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container, and the
    // root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      // The assignment casts to TextView, so a view of another class found under bt_ok throws
      // ClassCastException instead of the missing-view error.
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clipViewLayout1;
      ClipViewLayout clipViewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout1 == null) {
        break missingId;
      }

      id = R.id.clipViewLayout2;
      ClipViewLayout clipViewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout2 == null) {
        break missingId;
      }

      id = R.id.clipViewLayout3;
      ClipViewLayout clipViewLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups succeed; any other
      // root type fails with ClassCastException.
      return new ActivityClipImageBinding((LinearLayout) rootView, bottom, btOk, btnCancel,
          clipViewLayout1, clipViewLayout2, clipViewLayout3, ivBack, stockName);
    }
    // Reached only by a break above. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id. Example: if bt_ok is absent,
    // the btn_cancel lookup never runs and the message ends with id/bt_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
