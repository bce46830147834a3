/*
 * Gives typed access to the layout_physiologicalstate_adapter layout: a LinearLayout root holding
 * one image view and one text view. Both inflate overloads end in bind, and bind can also be
 * called on a view that was inflated elsewhere. bind looks up each child by id, stops at the first
 * one it cannot find, and otherwise builds a holder whose fields never change after construction.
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

public final class LayoutPhysiologicalstateAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textContent;

  private LayoutPhysiologicalstateAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.image = image;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhysiologicalstateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhysiologicalstateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent only supplies layout parameters.
    // Attaching is done separately by addView below, which means the returned root is always the
    // layout itself and never the parent.
    View root = inflater.inflate(R.layout.layout_physiologicalstate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhysiologicalstateAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPhysiologicalstateAdapterBinding((LinearLayout) rootView, image,
          textContent);
    }
    // id still holds the lookup that failed. For example, if the image is found but the text is
    // not, id is R.id.text_content and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
