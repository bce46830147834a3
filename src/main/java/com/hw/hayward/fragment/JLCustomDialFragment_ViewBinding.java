/*
 * Each of 29 fields on the fragment gets its view from source by id, with the cast checked against
 * the field's type; a missing id or wrong type throws here. Six of those views also get a
 * DebouncingOnClickListener that forwards to the one onViewClicked method, which has to tell them
 * apart by the view passed in. Those six are kept in this class as well, because unbind clears the
 * fragment's fields first and still needs the views to remove their listeners.
 */
package com.hw.hayward.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.view.DragLineLayout;

/**
 * Binds JLCustomDialFragment's views and click handlers to a layout. unbind() releases them again.
 */
public class JLCustomDialFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then throws if called again.
   */
  private JLCustomDialFragment target;
  /**
   * The view_ fields hold the six clickable views until unbind detaches their listeners,
   * independent of the fragment's own fields.
   */
  private View view_btn_update;
  private View view_btn_save;
  private View view_JLCustomBg;
  private View view_JLCustomControl;
  private View view_JLCustomPointer;
  private View view_JLCustomNumber;

  /**
   * source is the root under which every id below must exist.
   */
  public JLCustomDialFragment_ViewBinding(final JLCustomDialFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the same reference can be cast into the field and saved
    // for unbind.
    View view;
    target.text_camera = Utils.findRequiredViewAsType(source, R.id.text_camera, "field 'text_camera'", TextView.class);
    target.text_photo = Utils.findRequiredViewAsType(source, R.id.text_photo, "field 'text_photo'", TextView.class);
    // Lookup and cast are separate here so the uncast view can be saved. The description names
    // both field and method for the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RelativeLayout.class);
    view_btn_save = view;
    // Debouncing ignores further clicks on any debounced view until the main thread runs its next
    // posted task, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this class; removing the listener
        // in unbind stops further calls into the fragment.
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the remaining clickable views. All six share onViewClicked, so that method
    // must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onViewClicked'");
    target.btn_update = Utils.castView(view, R.id.btn_update, "field 'btn_update'", Button.class);
    view_btn_update = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view bound without a click handler needs only the combined lookup and cast.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.JLCustomBg, "field 'JLCustomBg' and method 'onViewClicked'");
    target.JLCustomBg = Utils.castView(view, R.id.JLCustomBg, "field 'JLCustomBg'", LinearLayout.class);
    view_JLCustomBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.JLCustomNumber, "field 'JLCustomNumber' and method 'onViewClicked'");
    target.JLCustomNumber = Utils.castView(view, R.id.JLCustomNumber, "field 'JLCustomNumber'", LinearLayout.class);
    view_JLCustomNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.JLCustomPointer, "field 'JLCustomPointer' and method 'onViewClicked'");
    target.JLCustomPointer = Utils.castView(view, R.id.JLCustomPointer, "field 'JLCustomPointer'", LinearLayout.class);
    view_JLCustomPointer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.JLCustomControl, "field 'JLCustomControl' and method 'onViewClicked'");
    target.JLCustomControl = Utils.castView(view, R.id.JLCustomControl, "field 'JLCustomControl'", LinearLayout.class);
    view_JLCustomControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five DragLineLayout fields need views of that custom type in the layout; any other class
    // fails the cast.
    target.li_mile = Utils.findRequiredViewAsType(source, R.id.li_mile, "field 'li_mile'", DragLineLayout.class);
    target.li_car = Utils.findRequiredViewAsType(source, R.id.li_car, "field 'li_car'", DragLineLayout.class);
    target.li_heart = Utils.findRequiredViewAsType(source, R.id.li_heart, "field 'li_heart'", DragLineLayout.class);
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", DragLineLayout.class);
    target.li_sport = Utils.findRequiredViewAsType(source, R.id.li_sport, "field 'li_sport'", DragLineLayout.class);
    target.text_time_top = Utils.findRequiredViewAsType(source, R.id.text_time_top, "field 'text_time_top'", TextView.class);
    target.text_date_top = Utils.findRequiredViewAsType(source, R.id.text_date_top, "field 'text_date_top'", TextView.class);
    target.text_img_mile = Utils.findRequiredViewAsType(source, R.id.text_img_mile, "field 'text_img_mile'", TextView.class);
    target.text_img_sport = Utils.findRequiredViewAsType(source, R.id.text_img_sport, "field 'text_img_sport'", TextView.class);
    target.text_img_heart = Utils.findRequiredViewAsType(source, R.id.text_img_heart, "field 'text_img_heart'", TextView.class);
    target.text_img_car = Utils.findRequiredViewAsType(source, R.id.text_img_car, "field 'text_img_car'", TextView.class);
    target.custom_big_bg = Utils.findRequiredViewAsType(source, R.id.custom_big_bg, "field 'custom_big_bg'", ImageView.class);
    target.custom_big_kd = Utils.findRequiredViewAsType(source, R.id.custom_big_kd, "field 'custom_big_kd'", ImageView.class);
    target.custom_big_point = Utils.findRequiredViewAsType(source, R.id.custom_big_point, "field 'custom_big_point'", ImageView.class);
    // Unlike the ImageViews around it, this id must be a RelativeLayout.
    target.custom_watch_bg = Utils.findRequiredViewAsType(source, R.id.custom_watch_bg, "field 'custom_watch_bg'", RelativeLayout.class);
    target.img_layout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'img_layout'", LinearLayout.class);
    target.jl_custom_bg01 = Utils.findRequiredViewAsType(source, R.id.jl_custom_bg01, "field 'jl_custom_bg01'", ImageView.class);
    target.jl_custom_bg02 = Utils.findRequiredViewAsType(source, R.id.jl_custom_bg02, "field 'jl_custom_bg02'", ImageView.class);
    target.jl_custom_bg03 = Utils.findRequiredViewAsType(source, R.id.jl_custom_bg03, "field 'jl_custom_bg03'", ImageView.class);
    target.tvCustomdialPreservation = Utils.findRequiredViewAsType(source, R.id.tv_customdial_preservation, "field 'tvCustomdialPreservation'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled at once, making a repeated unbind fail at the
    // check before touching anything.
    JLCustomDialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 29 fields leaves the fragment with no reference to the old view tree.
    target.text_camera = null;
    target.text_photo = null;
    target.btn_save = null;
    target.btn_update = null;
    target.progressBar = null;
    target.JLCustomBg = null;
    target.JLCustomNumber = null;
    target.JLCustomPointer = null;
    target.JLCustomControl = null;
    target.li_mile = null;
    target.li_car = null;
    target.li_heart = null;
    target.li_top = null;
    target.li_sport = null;
    target.text_time_top = null;
    target.text_date_top = null;
    target.text_img_mile = null;
    target.text_img_sport = null;
    target.text_img_heart = null;
    target.text_img_car = null;
    target.custom_big_bg = null;
    target.custom_big_kd = null;
    target.custom_big_point = null;
    target.custom_watch_bg = null;
    target.img_layout = null;
    target.jl_custom_bg01 = null;
    target.jl_custom_bg02 = null;
    target.jl_custom_bg03 = null;
    target.tvCustomdialPreservation = null;

    // The saved views are used because the fragment's fields are already null. Clearing each
    // listener drops the view's reference to the anonymous class that holds the fragment.
    view_btn_update.setOnClickListener(null);
    view_btn_update = null;
    view_btn_save.setOnClickListener(null);
    view_btn_save = null;
    view_JLCustomBg.setOnClickListener(null);
    view_JLCustomBg = null;
    view_JLCustomControl.setOnClickListener(null);
    view_JLCustomControl = null;
    view_JLCustomPointer.setOnClickListener(null);
    view_JLCustomPointer = null;
    view_JLCustomNumber.setOnClickListener(null);
    view_JLCustomNumber = null;
  }
}
