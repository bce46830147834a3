/*
 * Wraps the layout_adapter_horzontallistview_textcolor layout: a RelativeLayout root holding an
 * image_select ImageView and a text_color TextView. Both inflate overloads inflate without
 * attaching, add the root to parent only when attachToParent is set, and pass it to bind. bind
 * checks image_select and then text_color, throwing a NullPointerException with the resource name
 * of the first view it cannot find.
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

public final class LayoutAdapterHorzontallistviewTextcolorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textColor;

  private LayoutAdapterHorzontallistviewTextcolorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSelect, @NonNull TextView textColor) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.textColor = textColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterHorzontallistviewTextcolorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterHorzontallistviewTextcolorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply LayoutParams; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_adapter_horzontallistview_textcolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterHorzontallistviewTextcolorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      // Reached only when image_select was found; a missing text_color leaves id on
      // R.id.text_color, so the message ends in :id/text_color.
      id = R.id.text_color;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      return new LayoutAdapterHorzontallistviewTextcolorBinding((RelativeLayout) rootView,
          imageSelect, textColor);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
