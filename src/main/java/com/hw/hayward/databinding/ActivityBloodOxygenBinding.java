/*
 * Binds the activity_blood_oxygen layout, exposing an ImageView and a TextView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind returns an instance
 * only when both children are found and throws a NullPointerException naming the first missing id
 * otherwise.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBloodOxygenSwitch;

  @NonNull
  public final TextView tvBloodOxygen;

  private ActivityBloodOxygenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBloodOxygenSwitch, @NonNull TextView tvBloodOxygen) {
    this.rootView = rootView;
    this.ivBloodOxygenSwitch = ivBloodOxygenSwitch;
    this.tvBloodOxygen = tvBloodOxygen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the layout root; attaching, if requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups; if iv_blood_oxygen_switch is missing, tv_blood_oxygen is never
    // looked up and the error names the switch id.
    missingId: {
      id = R.id.iv_blood_oxygen_switch;
      ImageView ivBloodOxygenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodOxygenSwitch == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityBloodOxygenBinding((LinearLayout) rootView, ivBloodOxygenSwitch,
          tvBloodOxygen);
    }
    // id still holds the id of the lookup that returned null, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
