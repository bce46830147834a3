/*
 * Binds the activity_antilost_reminder layout, holding two RelativeLayout rows, a ToggleButton and
 * three TextViews under a LinearLayout root. The inflate overloads build the tree and pass its
 * root to bind. bind resolves the six children in a fixed order and constructs the instance only
 * if none is missing. The first absent id stops the lookups and becomes the text of a
 * NullPointerException. References are final, so the binding always reflects the tree it was
 * created from.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityAntilostReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAntilostRing;

  @NonNull
  public final RelativeLayout rlBrightenScreen;

  @NonNull
  public final ToggleButton tbAntilostReminder;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAntilostRing;

  @NonNull
  public final TextView tvSave;

  /**
   * Private constructor; bind is the only caller, and it passes only views it has already checked
   * for null.
   */
  private ActivityAntilostReminderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAntilostRing, @NonNull RelativeLayout rlBrightenScreen,
      @NonNull ToggleButton tbAntilostReminder, @NonNull TextView text,
      @NonNull TextView tvAntilostRing, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rlAntilostRing = rlAntilostRing;
    this.rlBrightenScreen = rlBrightenScreen;
    this.tbAntilostReminder = tbAntilostReminder;
    this.text = text;
    this.tvAntilostRing = tvAntilostRing;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntilostReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and skips attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntilostReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the layout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.activity_antilost_reminder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntilostReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup a single exit to the throw, with id still holding the
    // failed id.
    missingId: {
      id = R.id.rl_antilost_ring;
      RelativeLayout rlAntilostRing = ViewBindings.findChildViewById(rootView, id);
      if (rlAntilostRing == null) {
        break missingId;
      }

      id = R.id.rl_brighten_screen;
      RelativeLayout rlBrightenScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlBrightenScreen == null) {
        break missingId;
      }

      id = R.id.tb_antilost_reminder;
      ToggleButton tbAntilostReminder = ViewBindings.findChildViewById(rootView, id);
      if (tbAntilostReminder == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported when several views are missing; for
      // example, with both text and tv_save absent, text is reported.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_antilost_ring;
      TextView tvAntilostRing = ViewBindings.findChildViewById(rootView, id);
      if (tvAntilostRing == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityAntilostReminderBinding((LinearLayout) rootView, rlAntilostRing,
          rlBrightenScreen, tbAntilostReminder, text, tvAntilostRing, tvSave);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
