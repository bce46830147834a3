/*
 * Binds R.layout.item_music, a ConstraintLayout holding one image view and four text views, to
 * typed fields. inflate produces the view tree and sends its root through bind. bind checks the
 * five IDs one after another: select icon, artist, index, name, size. It builds the holder only if
 * none is missing and otherwise raises a NullPointerException naming the first ID not found.
 * Callers keep the returned object and reach the row's views through its fields without repeated
 * searches.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMusicSelect;

  @NonNull
  public final TextView tvMusicArtist;

  @NonNull
  public final TextView tvMusicIndex;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSize;

  private ItemMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMusicSelect,
      @NonNull TextView tvMusicArtist, @NonNull TextView tvMusicIndex,
      @NonNull TextView tvMusicName, @NonNull TextView tvMusicSize) {
    this.rootView = rootView;
    this.ivMusicSelect = ivMusicSelect;
    this.tvMusicArtist = tvMusicArtist;
    this.tvMusicIndex = tvMusicIndex;
    this.tvMusicName = tvMusicName;
    this.tvMusicSize = tvMusicSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the returned root is the row itself and the parent
    // still provides layout params. attachToParent true with parent null fails at addView.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched. A break therefore leaves id pointing
    // at the failed ID. For example, if only tv_music_name is missing, the first three lookups
    // succeed and id ends as R.id.tv_music_name.
    missingId: {
      id = R.id.iv_music_select;
      // The result is cast to ImageView on assignment, so a matching view of another type throws
      // ClassCastException rather than breaking out.
      ImageView ivMusicSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicSelect == null) {
        break missingId;
      }

      id = R.id.tv_music_artist;
      TextView tvMusicArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicArtist == null) {
        break missingId;
      }

      id = R.id.tv_music_index;
      TextView tvMusicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicIndex == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_size;
      TextView tvMusicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSize == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMusicBinding((ConstraintLayout) rootView, ivMusicSelect, tvMusicArtist,
          tvMusicIndex, tvMusicName, tvMusicSize);
    }
    // getResourceName maps the numeric ID to its full name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
