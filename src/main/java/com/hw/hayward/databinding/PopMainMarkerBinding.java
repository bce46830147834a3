/*
 * Holds the pop_main_marker layout: a LinearLayout root with a single text view. The inflate
 * overloads create the view tree and hand it to bind. bind fails with an exception if that one
 * text view is absent from the tree.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class PopMainMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumPrice;

  private PopMainMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumPrice) {
    this.rootView = rootView;
    this.tvNumPrice = tvNumPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the addView step that
    // follows.
    View root = inflater.inflate(R.layout.pop_main_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child, so id can only end up as tv_num_price when the lookup
      // fails.
      id = R.id.tv_num_price;
      TextView tvNumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new PopMainMarkerBinding((LinearLayout) rootView, tvNumPrice);
    }
    // Reports the missing child by resource name rather than by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
