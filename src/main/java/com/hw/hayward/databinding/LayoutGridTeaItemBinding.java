/*
 * Binds the views of the grid tea item layout. inflate builds the view tree and passes it to bind,
 * which finds three required children by id and keeps them with the FrameLayout root in one holder
 * of final fields. When a child is missing, bind throws a NullPointerException carrying that
 * child's resource name.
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

import com.hw.hayward.R;

public final class LayoutGridTeaItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout girdviewBg;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final ImageView imageSlelect;

  @NonNull
  public final ImageView itemImg;

  private LayoutGridTeaItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout girdviewBg, @NonNull TextView imageName,
      @NonNull ImageView imageSlelect, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.girdviewBg = girdviewBg;
    this.imageName = imageName;
    this.imageSlelect = imageSlelect;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridTeaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridTeaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate explicit step, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.layout_grid_tea_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridTeaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // girdviewBg is the root view itself, so it needs no lookup and can never be reported
      // missing; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout girdviewBg = (FrameLayout) rootView;

      id = R.id.image_name;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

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

      // girdviewBg and rootView are the same object, passed twice under two names.
      return new LayoutGridTeaItemBinding((FrameLayout) rootView, girdviewBg, imageName,
          imageSlelect, itemImg);
    }
    // Only reached by a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
