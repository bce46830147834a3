/*
 * Binds the layout_adapter_horzontallistview layout, whose root is a RelativeLayout, to typed
 * fields for its image_select ImageView and text_number TextView. inflate creates the tree,
 * attaches it to parent only on request, then calls bind. bind finds both children by id and
 * throws a NullPointerException naming the first absent one.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class LayoutAdapterHorzontallistviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textNumber;

  private LayoutAdapterHorzontallistviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSelect, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterHorzontallistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterHorzontallistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_horzontallistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterHorzontallistviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_select is searched only under this root, so other layouts that use the same id name
      // do not interfere.
      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      // Checked second: if both views are absent, the message names image_select, because the
      // first break wins.
      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type, after both
      // lookups have passed.
      return new LayoutAdapterHorzontallistviewBinding((RelativeLayout) rootView, imageSelect,
          textNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
