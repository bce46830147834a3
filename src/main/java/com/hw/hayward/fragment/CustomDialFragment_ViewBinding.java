/*
 * Binds CustomDialFragment's view fields to views in a source layout using ButterKnife, and wires
 * three clickable layouts to the fragment's onViewClicked. The constructor looks up each required
 * view by id and assigns it to the matching fragment field. It keeps the three clickable views in
 * view689, view696 and view682 so that unbind can detach their listeners. unbind may run only once
 * after binding, and it nulls every field and listener so the fragment no longer holds the views.
 */
package com.hw.hayward.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.MyHorizontalListView;

public class CustomDialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is what marks the binding as
   * cleared.
   */
  private CustomDialFragment target;

  /**
   * Held only so unbind can remove this view's click listener. view696 and view682 serve the same
   * purpose for their views.
   */
  private View view689;

  private View view696;

  private View view682;

  public CustomDialFragment_ViewBinding(final CustomDialFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class. The quoted text names the field in that error.
    target.textTimeTop = Utils.findRequiredViewAsType(source, R.id.text_time_top, "field 'textTimeTop'", TextView.class);
    target.textDateTop = Utils.findRequiredViewAsType(source, R.id.text_date_top, "field 'textDateTop'", TextView.class);
    target.liTop = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'liTop'", LinearLayout.class);
    target.textTimeBottom = Utils.findRequiredViewAsType(source, R.id.text_time_bottom, "field 'textTimeBottom'", TextView.class);
    target.textDateBottom = Utils.findRequiredViewAsType(source, R.id.text_date_bottom, "field 'textDateBottom'", TextView.class);
    target.liBottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'liBottom'", LinearLayout.class);
    target.textTimeLeft = Utils.findRequiredViewAsType(source, R.id.text_time_left, "field 'textTimeLeft'", TextView.class);
    target.textDateLeft = Utils.findRequiredViewAsType(source, R.id.text_date_left, "field 'textDateLeft'", TextView.class);
    target.liLeft = Utils.findRequiredViewAsType(source, R.id.li_left, "field 'liLeft'", LinearLayout.class);
    target.textTimeRight = Utils.findRequiredViewAsType(source, R.id.text_time_right, "field 'textTimeRight'", TextView.class);
    target.textDateRight = Utils.findRequiredViewAsType(source, R.id.text_date_right, "field 'textDateRight'", TextView.class);
    target.liRight = Utils.findRequiredViewAsType(source, R.id.li_right, "field 'liRight'", LinearLayout.class);
    target.textColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'textColor'", MyHorizontalListView.class);
    target.text_cl = Utils.findRequiredViewAsType(source, R.id.text_cl, "field 'text_cl'", TextView.class);
    // A view that needs both a field and a click handler is fetched once as a plain View and then
    // cast for the field, so the same instance receives the listener.
    View view = Utils.findRequiredView(source, R.id.re_customdial_bg, "field 'reCustomdialBg' and method 'onViewClicked'");
    target.reCustomdialBg = Utils.castView(view, R.id.re_customdial_bg, "field 'reCustomdialBg'", RelativeLayout.class);
    view689 = view;
    // All three clickable views route to the same onViewClicked, which has to tell them apart by
    // the view it is passed. DebouncingOnClickListener filters repeated taps before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTimelocation = Utils.findRequiredViewAsType(source, R.id.text_timelocation, "field 'textTimelocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_timelocation, "field 'reTimelocation' and method 'onViewClicked'");
    target.reTimelocation = Utils.castView(view, R.id.re_timelocation, "field 'reTimelocation'", RelativeLayout.class);
    view696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.horizontalCustomdial = Utils.findRequiredViewAsType(source, R.id.horizontal_customdial, "field 'horizontalCustomdial'", MyHorizontalListView.class);
    target.tvCustomdialPreservation = Utils.findRequiredViewAsType(source, R.id.tv_customdial_preservation, "field 'tvCustomdialPreservation'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.re_customdial_preservation, "field 'reCustomdialPreservation' and method 'onViewClicked'");
    target.reCustomdialPreservation = Utils.castView(view, R.id.re_customdial_preservation, "field 'reCustomdialPreservation'", RelativeLayout.class);
    view682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTimeTop = null;
    target.textDateTop = null;
    target.liTop = null;
    target.textTimeBottom = null;
    target.textDateBottom = null;
    target.liBottom = null;
    target.textTimeLeft = null;
    target.textDateLeft = null;
    target.liLeft = null;
    target.textTimeRight = null;
    target.textDateRight = null;
    target.liRight = null;
    target.textColor = null;
    target.text_cl = null;
    target.reCustomdialBg = null;
    target.textTimelocation = null;
    target.reTimelocation = null;
    target.horizontalCustomdial = null;
    target.tvCustomdialPreservation = null;
    target.headImage = null;
    target.textTitle = null;
    target.progressBar = null;
    target.reCustomdialPreservation = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment, so views
    // that outlive the binding no longer call into it.
    view689.setOnClickListener(null);
    view689 = null;
    view696.setOnClickListener(null);
    view696 = null;
    view682.setOnClickListener(null);
    view682 = null;
  }
}
