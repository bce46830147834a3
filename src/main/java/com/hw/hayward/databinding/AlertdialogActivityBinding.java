/*
 * Binds the alertdialog_activity layout to seven typed views: a custom horizontal list, an image,
 * a progress bar, two relative layouts and two text views. Both inflate overloads create the view
 * tree and call bind, which searches the tree once per id and builds the binding only if every
 * view is there. A missing view ends in NullPointerException naming its id, so a binding instance
 * always has all seven fields set.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.MyHorizontalListView;

public final class AlertdialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyHorizontalListView, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final MyHorizontalListView horizontalOnlinedial;

  @NonNull
  public final ImageView imageActivity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout reCustomdialPreservation;

  @NonNull
  public final RelativeLayout reHeight;

  @NonNull
  public final TextView textNames;

  @NonNull
  public final TextView textSubmit;

  private AlertdialogActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyHorizontalListView horizontalOnlinedial, @NonNull ImageView imageActivity,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout reCustomdialPreservation,
      @NonNull RelativeLayout reHeight, @NonNull TextView textNames,
      @NonNull TextView textSubmit) {
    this.rootView = rootView;
    this.horizontalOnlinedial = horizontalOnlinedial;
    this.imageActivity = imageActivity;
    this.progressBar = progressBar;
    this.reCustomdialPreservation = reCustomdialPreservation;
    this.reHeight = reHeight;
    this.textNames = textNames;
    this.textSubmit = textSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root are not applied; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done below, so the inflater returns the layout's
    // own root.
    View root = inflater.inflate(R.layout.alertdialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.horizontal_onlinedial;
      // findChildViewById is generic, so the cast to the declared type happens on this assignment.
      // A view of another class throws ClassCastException rather than returning null.
      MyHorizontalListView horizontalOnlinedial = ViewBindings.findChildViewById(rootView, id);
      if (horizontalOnlinedial == null) {
        break missingId;
      }

      id = R.id.image_activity;
      ImageView imageActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageActivity == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re_customdial_preservation;
      RelativeLayout reCustomdialPreservation = ViewBindings.findChildViewById(rootView, id);
      if (reCustomdialPreservation == null) {
        break missingId;
      }

      id = R.id.re_height;
      RelativeLayout reHeight = ViewBindings.findChildViewById(rootView, id);
      if (reHeight == null) {
        break missingId;
      }

      id = R.id.text_names;
      TextView textNames = ViewBindings.findChildViewById(rootView, id);
      if (textNames == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      // The constructor runs only after all seven non-null checks, which is what makes the
      // @NonNull field annotations hold.
      return new AlertdialogActivityBinding((LinearLayout) rootView, horizontalOnlinedial,
          imageActivity, progressBar, reCustomdialPreservation, reHeight, textNames, textSubmit);
    }
    // id holds the last id assigned before the break, which is the first view not found in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
