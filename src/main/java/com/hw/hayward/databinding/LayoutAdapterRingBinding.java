/*
 * Binds the layout_adapter_ring layout, a LinearLayout root with an image_select ImageView and a
 * text_name TextView, to typed fields. inflate creates the tree, attaches it only when asked, and
 * calls bind. bind finds both children by id or throws a NullPointerException naming the first one
 * that is absent.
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

public final class LayoutAdapterRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textName;

  private LayoutAdapterRingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSelect,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterRingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterRingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup with id left on that view, for example
    // R.id.text_name when only the text view is absent.
    missingId: {
      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new LayoutAdapterRingBinding((LinearLayout) rootView, imageSelect, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
