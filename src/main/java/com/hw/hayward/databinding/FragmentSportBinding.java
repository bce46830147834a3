/*
 * Binds the fragment_sport layout, whose FrameLayout root holds a map view, an image, two
 * TextViews and the app's FontTextView, to typed references. Both inflate overloads build the view
 * tree and pass it to bind. bind finds the five views by id in a fixed order and throws a
 * NullPointerException naming the first missing one. A returned binding therefore never has a null
 * field, and its references stay tied to the one view tree it was built from.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public final class FragmentSportBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageNomap;

  @NonNull
  public final MapView sportMapview;

  @NonNull
  public final TextView textClick;

  @NonNull
  public final FontTextView textTotalkilometers;

  @NonNull
  public final TextView tvRunStart;

  private FragmentSportBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageNomap,
      @NonNull MapView sportMapview, @NonNull TextView textClick,
      @NonNull FontTextView textTotalkilometers, @NonNull TextView tvRunStart) {
    this.rootView = rootView;
    this.imageNomap = imageNomap;
    this.sportMapview = sportMapview;
    this.textClick = textClick;
    this.textTotalkilometers = textTotalkilometers;
    this.tvRunStart = tvRunStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind; parent, if given, only
    // supplies LayoutParams, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if image_nomap and sport_mapview are both absent the
      // message names image_nomap.
      id = R.id.image_nomap;
      ImageView imageNomap = ViewBindings.findChildViewById(rootView, id);
      if (imageNomap == null) {
        break missingId;
      }

      id = R.id.sport_mapview;
      MapView sportMapview = ViewBindings.findChildViewById(rootView, id);
      if (sportMapview == null) {
        break missingId;
      }

      id = R.id.text_click;
      TextView textClick = ViewBindings.findChildViewById(rootView, id);
      if (textClick == null) {
        break missingId;
      }

      id = R.id.text_totalkilometers;
      FontTextView textTotalkilometers = ViewBindings.findChildViewById(rootView, id);
      if (textTotalkilometers == null) {
        break missingId;
      }

      id = R.id.tv_run_start;
      TextView tvRunStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRunStart == null) {
        break missingId;
      }

      // Reached only when all five views are found; the cast requires the root to be a
      // FrameLayout.
      return new FragmentSportBinding((FrameLayout) rootView, imageNomap, sportMapview, textClick,
          textTotalkilometers, tvRunStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
