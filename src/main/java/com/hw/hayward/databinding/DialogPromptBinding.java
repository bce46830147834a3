/*
 * Gives typed access to the four text views of the dialog_prompt layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each view by id and throws at the first one missing; otherwise it hands all four views to the
 * private constructor, which stores them in final fields for the binding's lifetime.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogPromptCancel;

  @NonNull
  public final TextView tvDialogPromptConfirm;

  @NonNull
  public final TextView tvDialogPromptMessage;

  @NonNull
  public final TextView tvDialogPromptTitle;

  private DialogPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogPromptCancel, @NonNull TextView tvDialogPromptConfirm,
      @NonNull TextView tvDialogPromptMessage, @NonNull TextView tvDialogPromptTitle) {
    this.rootView = rootView;
    this.tvDialogPromptCancel = tvDialogPromptCancel;
    this.tvDialogPromptConfirm = tvDialogPromptConfirm;
    this.tvDialogPromptMessage = tvDialogPromptMessage;
    this.tvDialogPromptTitle = tvDialogPromptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes have no parent to build layout params
    // from, so use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the layout root that bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_dialog_prompt_cancel;
      TextView tvDialogPromptCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_confirm;
      TextView tvDialogPromptConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_message;
      TextView tvDialogPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_title;
      TextView tvDialogPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogPromptBinding((RelativeLayout) rootView, tvDialogPromptCancel,
          tvDialogPromptConfirm, tvDialogPromptMessage, tvDialogPromptTitle);
    }
    // Reached only by a break, so id is the first lookup that failed: with the confirm view
    // absent, the message ends with the full resource name of tv_dialog_prompt_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
