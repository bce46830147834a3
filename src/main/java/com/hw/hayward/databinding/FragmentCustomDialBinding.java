/*
 * Gives typed access to twenty-four child views of the fragment_custom_dial layout: a tab layout,
 * an image, a progress bar, two horizontal list views, linear and relative layouts, and text
 * views. Either inflate overload creates the layout without attaching it through the inflater,
 * optionally adds the root to the parent itself, and passes the root to bind. bind looks up every
 * id in turn and leaves its labelled block at the first miss, then throws with that id's resource
 * name. When every view is found, it casts the root to LinearLayout and calls the private
 * constructor. No field changes after construction, so one binding always describes the same view
 * tree.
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

import com.angcyo.tablayout.DslTabLayout;
import com.hw.hayward.R;
import com.hw.hayward.widge.MyHorizontalListView;

public final class FragmentCustomDialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout customDialType;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final MyHorizontalListView horizontalCustomdial;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liLeft;

  @NonNull
  public final LinearLayout liRight;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout reCustomdialBg;

  @NonNull
  public final RelativeLayout reCustomdialPreservation;

  @NonNull
  public final RelativeLayout reTimelocation;

  @NonNull
  public final TextView textCl;

  /**
   * Despite the text prefix, textColor holds a MyHorizontalListView, the same type as
   * horizontalCustomdial, not a TextView.
   */
  @NonNull
  public final MyHorizontalListView textColor;

  @NonNull
  public final TextView textDateBottom;

  @NonNull
  public final TextView textDateLeft;

  @NonNull
  public final TextView textDateRight;

  @NonNull
  public final TextView textDateTop;

  @NonNull
  public final TextView textTimeBottom;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final TextView textTimeRight;

  @NonNull
  public final TextView textTimeTop;

  @NonNull
  public final TextView textTimelocation;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCustomdialPreservation;

  /**
   * The twenty-five parameters, most of them TextView, are assigned by position. Two same-typed
   * arguments swapped in bind's call would still compile and bind each field to the wrong view, so
   * keep this order in step with that call.
   */
  private FragmentCustomDialBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout customDialType, @NonNull ImageView headImage,
      @NonNull MyHorizontalListView horizontalCustomdial, @NonNull LinearLayout liBottom,
      @NonNull LinearLayout liLeft, @NonNull LinearLayout liRight, @NonNull LinearLayout liTop,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout reCustomdialBg,
      @NonNull RelativeLayout reCustomdialPreservation, @NonNull RelativeLayout reTimelocation,
      @NonNull TextView textCl, @NonNull MyHorizontalListView textColor,
      @NonNull TextView textDateBottom, @NonNull TextView textDateLeft,
      @NonNull TextView textDateRight, @NonNull TextView textDateTop,
      @NonNull TextView textTimeBottom, @NonNull TextView textTimeLeft,
      @NonNull TextView textTimeRight, @NonNull TextView textTimeTop,
      @NonNull TextView textTimelocation, @NonNull TextView textTitle,
      @NonNull TextView tvCustomdialPreservation) {
    this.rootView = rootView;
    this.customDialType = customDialType;
    this.headImage = headImage;
    this.horizontalCustomdial = horizontalCustomdial;
    this.liBottom = liBottom;
    this.liLeft = liLeft;
    this.liRight = liRight;
    this.liTop = liTop;
    this.progressBar = progressBar;
    this.reCustomdialBg = reCustomdialBg;
    this.reCustomdialPreservation = reCustomdialPreservation;
    this.reTimelocation = reTimelocation;
    this.textCl = textCl;
    this.textColor = textColor;
    this.textDateBottom = textDateBottom;
    this.textDateLeft = textDateLeft;
    this.textDateRight = textDateRight;
    this.textDateTop = textDateTop;
    this.textTimeBottom = textTimeBottom;
    this.textTimeLeft = textTimeLeft;
    this.textTimeRight = textTimeRight;
    this.textTimeTop = textTimeTop;
    this.textTimelocation = textTimelocation;
    this.textTitle = textTitle;
    this.tvCustomdialPreservation = tvCustomdialPreservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes yield no layout params, which matters
    // if the root is later added to a container by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in all cases, so the result is the layout's own root, which bind casts
    // to LinearLayout; with true, inflate would return the parent instead. When given, the parent
    // still generates layout params for the root.
    View root = inflater.inflate(R.layout.fragment_custom_dial, parent, false);
    // Attaching before bind does not change the lookups, which search below root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical id order and stop at the first miss, so each call reports one
    // id. For example, if text_time_left and text_title were both missing, the exception would
    // name text_time_left and text_title would go unchecked.
    missingId: {
      id = R.id.custom_dial_type;
      DslTabLayout customDialType = ViewBindings.findChildViewById(rootView, id);
      if (customDialType == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.horizontal_customdial;
      MyHorizontalListView horizontalCustomdial = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCustomdial == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = ViewBindings.findChildViewById(rootView, id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.li_left;
      LinearLayout liLeft = ViewBindings.findChildViewById(rootView, id);
      if (liLeft == null) {
        break missingId;
      }

      id = R.id.li_right;
      LinearLayout liRight = ViewBindings.findChildViewById(rootView, id);
      if (liRight == null) {
        break missingId;
      }

      id = R.id.li_top;
      LinearLayout liTop = ViewBindings.findChildViewById(rootView, id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re_customdial_bg;
      RelativeLayout reCustomdialBg = ViewBindings.findChildViewById(rootView, id);
      if (reCustomdialBg == null) {
        break missingId;
      }

      id = R.id.re_customdial_preservation;
      RelativeLayout reCustomdialPreservation = ViewBindings.findChildViewById(rootView, id);
      if (reCustomdialPreservation == null) {
        break missingId;
      }

      id = R.id.re_timelocation;
      RelativeLayout reTimelocation = ViewBindings.findChildViewById(rootView, id);
      if (reTimelocation == null) {
        break missingId;
      }

      id = R.id.text_cl;
      TextView textCl = ViewBindings.findChildViewById(rootView, id);
      if (textCl == null) {
        break missingId;
      }

      id = R.id.text_color;
      // The generic lookup result is assigned to a MyHorizontalListView, so a view with id
      // text_color of another type throws ClassCastException here instead of yielding null.
      MyHorizontalListView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.text_date_bottom;
      TextView textDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (textDateBottom == null) {
        break missingId;
      }

      id = R.id.text_date_left;
      TextView textDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (textDateLeft == null) {
        break missingId;
      }

      id = R.id.text_date_right;
      TextView textDateRight = ViewBindings.findChildViewById(rootView, id);
      if (textDateRight == null) {
        break missingId;
      }

      id = R.id.text_date_top;
      TextView textDateTop = ViewBindings.findChildViewById(rootView, id);
      if (textDateTop == null) {
        break missingId;
      }

      id = R.id.text_time_bottom;
      TextView textTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (textTimeBottom == null) {
        break missingId;
      }

      id = R.id.text_time_left;
      TextView textTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textTimeLeft == null) {
        break missingId;
      }

      id = R.id.text_time_right;
      TextView textTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (textTimeRight == null) {
        break missingId;
      }

      id = R.id.text_time_top;
      TextView textTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (textTimeTop == null) {
        break missingId;
      }

      id = R.id.text_timelocation;
      TextView textTimelocation = ViewBindings.findChildViewById(rootView, id);
      if (textTimelocation == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_customdial_preservation;
      TextView tvCustomdialPreservation = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomdialPreservation == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout, and the arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentCustomDialBinding((LinearLayout) rootView, customDialType, headImage,
          horizontalCustomdial, liBottom, liLeft, liRight, liTop, progressBar, reCustomdialBg,
          reCustomdialPreservation, reTimelocation, textCl, textColor, textDateBottom, textDateLeft,
          textDateRight, textDateTop, textTimeBottom, textTimeLeft, textTimeRight, textTimeTop,
          textTimelocation, textTitle, tvCustomdialPreservation);
    }
    // Only a break reaches here, so id identifies the lookup that failed. getResourceName turns it
    // into the full resource name for the message, and a NullPointerException is thrown even
    // though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
