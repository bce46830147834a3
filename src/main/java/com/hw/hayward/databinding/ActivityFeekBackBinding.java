/*
 * Binds the activity_feek_back layout: a RelativeLayout root holding three EditTexts and a
 * TextView among its descendants. The inflate methods inflate the layout and hand the root to
 * bind. bind looks up the four children by ID and throws a NullPointerException naming the first
 * missing one, so a returned binding has no null fields.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityFeekBackBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set only from the cast root inside bind, so it is always the same
   * view the children were searched under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView textSubmit;

  private ActivityFeekBackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editEmail, @NonNull EditText editName,
      @NonNull TextView textSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editEmail = editEmail;
    this.editName = editName;
    this.textSubmit = textSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeekBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeekBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps control of attaching here. parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feek_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeekBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order. If edit_email and text_submit were both absent, the
      // exception would name edit_email, since it is checked first.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityFeekBackBinding((RelativeLayout) rootView, editContent, editEmail,
          editName, textSubmit);
    }
    // id still holds the ID whose lookup returned null, because the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
