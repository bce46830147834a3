/*
 * Holds typed references to the views of the activity_music layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind, or a caller can call bind on a tree that already exists. bind checks that the four
 * required children exist, casts the root to LinearLayout and returns one instance whose fields
 * never change.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hw.hayward.R;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnScanLocalMusic;

  @NonNull
  public final RelativeLayout layBody;

  @NonNull
  public final LinearLayout layScanMusic;

  @NonNull
  public final RecyclerView rvMusic;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityMusicBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnScanLocalMusic, @NonNull RelativeLayout layBody,
      @NonNull LinearLayout layScanMusic, @NonNull RecyclerView rvMusic) {
    this.rootView = rootView;
    this.btnScanLocalMusic = btnScanLocalMusic;
    this.layBody = layBody;
    this.layScanMusic = layScanMusic;
    this.rvMusic = rvMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's layout parameters from,
    // so the XML layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, not the layout root, so attaching
    // is done by hand and bind still gets the layout's own root. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_scan_local_music;
      MaterialButton btnScanLocalMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnScanLocalMusic == null) {
        break missingId;
      }

      id = R.id.lay_body;
      RelativeLayout layBody = ViewBindings.findChildViewById(rootView, id);
      if (layBody == null) {
        break missingId;
      }

      id = R.id.lay_scan_music;
      LinearLayout layScanMusic = ViewBindings.findChildViewById(rootView, id);
      if (layScanMusic == null) {
        break missingId;
      }

      id = R.id.rv_music;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      return new ActivityMusicBinding((LinearLayout) rootView, btnScanLocalMusic, layBody,
          layScanMusic, rvMusic);
    }
    // Example: if lay_scan_music is absent, id still holds R.id.lay_scan_music here, and
    // getResourceName turns it into the package:id/lay_scan_music form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
