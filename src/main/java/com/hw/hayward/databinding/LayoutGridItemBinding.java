/*
 * Binds the layout_grid_item layout: its FrameLayout root also serves as the girdviewBg field, and
 * image_slelect and itemImg are the two child ImageViews. inflate creates the tree, attaches it
 * only when asked, and calls bind. bind casts the root, finds both children by id, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class LayoutGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final FrameLayout girdviewBg;

  @NonNull
  public final ImageView imageSlelect;

  @NonNull
  public final ImageView itemImg;

  private LayoutGridItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout girdviewBg,
      @NonNull ImageView imageSlelect, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.girdviewBg = girdviewBg;
    this.imageSlelect = imageSlelect;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run on the bare root; attaching follows only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the grid item background.
    FrameLayout girdviewBg = (FrameLayout) rootView;

    int id;
    missingId: {
      // With both images absent, id is still R.id.image_slelect at the break, so that id is the
      // one reported.
      id = R.id.image_slelect;
      ImageView imageSlelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSlelect == null) {
        break missingId;
      }

      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      return new LayoutGridItemBinding(girdviewBg, girdviewBg, imageSlelect, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
