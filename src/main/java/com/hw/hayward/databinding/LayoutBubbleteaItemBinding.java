/*
 * Binds the views of the bubble-tea item layout. inflate builds the view tree and hands it to
 * bind, which looks up five required children by id and wraps them, with the LinearLayout root, in
 * one holder of final fields. When a child is missing, bind throws a NullPointerException naming
 * the first one it could not find, so a caller gets either a complete binding or an exception.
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
import com.hw.hayward.widge.MyGridView;

public final class LayoutBubbleteaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridviewMytea;

  @NonNull
  public final TextView teaBrewingTemperature;

  @NonNull
  public final TextView teaBrewingTime;

  @NonNull
  public final TextView teaEffects;

  @NonNull
  public final TextView teaName;

  private LayoutBubbleteaItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridviewMytea, @NonNull TextView teaBrewingTemperature,
      @NonNull TextView teaBrewingTime, @NonNull TextView teaEffects,
      @NonNull TextView teaName) {
    this.rootView = rootView;
    this.gridviewMytea = gridviewMytea;
    this.teaBrewingTemperature = teaBrewingTemperature;
    this.teaBrewingTime = teaBrewingTime;
    this.teaEffects = teaEffects;
    this.teaName = teaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleteaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleteaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params; attaching is done on its own below, so the view is added once.
    View root = inflater.inflate(R.layout.layout_bubbletea_item, parent, false);
    if (attachToParent) {
      // parent is nullable, but it must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleteaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block before the return and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.gridview_mytea;
      MyGridView gridviewMytea = ViewBindings.findChildViewById(rootView, id);
      if (gridviewMytea == null) {
        break missingId;
      }

      id = R.id.tea_brewing_temperature;
      TextView teaBrewingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (teaBrewingTemperature == null) {
        break missingId;
      }

      id = R.id.tea_brewing_time;
      TextView teaBrewingTime = ViewBindings.findChildViewById(rootView, id);
      if (teaBrewingTime == null) {
        break missingId;
      }

      id = R.id.tea_effects;
      TextView teaEffects = ViewBindings.findChildViewById(rootView, id);
      if (teaEffects == null) {
        break missingId;
      }

      id = R.id.tea_name;
      TextView teaName = ViewBindings.findChildViewById(rootView, id);
      if (teaName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view throws
      // ClassCastException here.
      return new LayoutBubbleteaItemBinding((LinearLayout) rootView, gridviewMytea,
          teaBrewingTemperature, teaBrewingTime, teaEffects, teaName);
    }
    // Turns the failing id into its full resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
