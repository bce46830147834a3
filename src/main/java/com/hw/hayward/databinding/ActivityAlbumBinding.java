/*
 * Binds the activity_album layout, exposing its RecyclerView, a CheckBox, a LinearLayout and a
 * TextView under a RelativeLayout root. inflate creates the view tree and passes its root to bind.
 * bind finds each child by id and builds the instance only when all four exist; the first missing
 * one raises a NullPointerException naming its id.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final CheckBox checkboxAllselect;

  @NonNull
  public final LinearLayout liDelect;

  @NonNull
  public final TextView textDelect;

  private ActivityAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView albumRecyclerView, @NonNull CheckBox checkboxAllselect,
      @NonNull LinearLayout liDelect, @NonNull TextView textDelect) {
    this.rootView = rootView;
    this.albumRecyclerView = albumRecyclerView;
    this.checkboxAllselect = checkboxAllselect;
    this.liDelect = liDelect;
    this.textDelect = textDelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the layout root is returned; when attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return to the throw, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.albumRecyclerView;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkbox_allselect;
      CheckBox checkboxAllselect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllselect == null) {
        break missingId;
      }

      id = R.id.li_delect;
      LinearLayout liDelect = ViewBindings.findChildViewById(rootView, id);
      if (liDelect == null) {
        break missingId;
      }

      id = R.id.text_delect;
      TextView textDelect = ViewBindings.findChildViewById(rootView, id);
      if (textDelect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAlbumBinding((RelativeLayout) rootView, albumRecyclerView, checkboxAllselect,
          liDelect, textDelect);
    }
    // For example, if albumRecyclerView and checkbox_allselect exist but li_delect does not, the
    // lookup for text_delect never runs and the message ends with li_delect's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
