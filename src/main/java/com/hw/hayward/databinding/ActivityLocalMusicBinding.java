/*
 * Maps the activity_local_music layout onto typed fields: a LinearLayout root holding a Button, a
 * CustomCircleProgressBar and three FontTextViews. Both inflate overloads create the tree and call
 * bind. bind checks the five children in order, then either builds the binding through the private
 * constructor or throws with the first missing id.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.CustomCircleProgressBar;
import com.hw.hayward.widge.FontTextView;

public final class ActivityLocalMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateMusic;

  /**
   * Bound as CustomCircleProgressBar; the view under cpb_item1 must be that class or the lookup's
   * implicit cast throws ClassCastException.
   */
  @NonNull
  public final CustomCircleProgressBar cpbItem1;

  @NonNull
  public final FontTextView ftvDeviceName;

  @NonNull
  public final FontTextView ftvDeviceProgess;

  @NonNull
  public final FontTextView ftvMusicPath;

  /**
   * Three parameters share the FontTextView type, so order matters: bind passes ftvDeviceName,
   * ftvDeviceProgess and ftvMusicPath in this same order.
   */
  private ActivityLocalMusicBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdateMusic,
      @NonNull CustomCircleProgressBar cpbItem1, @NonNull FontTextView ftvDeviceName,
      @NonNull FontTextView ftvDeviceProgess, @NonNull FontTextView ftvMusicPath) {
    this.rootView = rootView;
    this.btnUpdateMusic = btnUpdateMusic;
    this.cpbItem1 = cpbItem1;
    this.ftvDeviceName = ftvDeviceName;
    this.ftvDeviceProgess = ftvDeviceProgess;
    this.ftvMusicPath = ftvMusicPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, which bind needs; addView then
    // attaches it only when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalMusicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_update_music;
      Button btnUpdateMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateMusic == null) {
        break missingId;
      }

      id = R.id.cpb_item1;
      CustomCircleProgressBar cpbItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cpbItem1 == null) {
        break missingId;
      }

      id = R.id.ftv_device_name;
      FontTextView ftvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (ftvDeviceName == null) {
        break missingId;
      }

      id = R.id.ftv_device_progess;
      FontTextView ftvDeviceProgess = ViewBindings.findChildViewById(rootView, id);
      if (ftvDeviceProgess == null) {
        break missingId;
      }

      id = R.id.ftv_music_path;
      FontTextView ftvMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (ftvMusicPath == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ActivityLocalMusicBinding((LinearLayout) rootView, btnUpdateMusic, cpbItem1,
          ftvDeviceName, ftvDeviceProgess, ftvMusicPath);
    }
    // id names the first failed lookup; with btn_update_music and cpb_item1 found but
    // ftv_device_name missing, the message names ftv_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
