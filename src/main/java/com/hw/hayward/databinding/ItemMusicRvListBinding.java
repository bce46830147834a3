/*
 * Provides typed access to R.layout.item_music_rv_list: a LinearLayout root and four text views
 * for duration, position, singer and song name. inflate creates the tree and passes it to bind.
 * bind treats the root itself as itemMusic and searches the children for the four text views. It
 * returns the holder when all are present and throws naming the first missing ID otherwise.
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

public final class ItemMusicRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMusic;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSongName;

  private ItemMusicRvListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemMusic,
      @NonNull TextView tvDurationTime, @NonNull TextView tvPosition, @NonNull TextView tvSinger,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.itemMusic = itemMusic;
    this.tvDurationTime = tvDurationTime;
    this.tvPosition = tvPosition;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no container layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the row root is what bind receives. addView attaches it when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_music_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicRvListBinding bind(@NonNull View rootView) {
    // itemMusic is taken from the root by a cast instead of an ID lookup, so itemMusic and
    // rootView are the same object. This cast throws ClassCastException before any lookup if the
    // root is not a LinearLayout.
    LinearLayout itemMusic = (LinearLayout) rootView;
    int id;
    // id is updated before every lookup, so when a break leaves the block, id names the view that
    // was not found. The order is duration, position, singer, song name.
    missingId: {
      id = R.id.tv_duration_time;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, which is why
      // the root is not looked up this way.
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // The holder receives the same LinearLayout twice, once as the root and once as itemMusic.
      return new ItemMusicRvListBinding((LinearLayout) rootView, itemMusic, tvDurationTime,
          tvPosition, tvSinger, tvSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
