/*
 * Connects MusicActivity's layout views to its fields, and sends clicks on the back icon, refresh
 * icon and scan button to MusicActivity.onClick. The single-argument constructor searches from the
 * window's decor view. Each lookup throws if its id is absent or the view has the wrong type. The
 * three clickable views are kept in fields so that unbind can detach their listeners, and unbind
 * can succeed only once.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class MusicActivity_ViewBinding implements Unbinder {
  private MusicActivity target;

  /**
   * The back, refresh and scan views are held so that unbind can remove their listeners. The scan
   * button has no activity field, so scanView is its only reference.
   */
  private View titleBackView;

  private View questionView;

  private View scanView;

  public MusicActivity_ViewBinding(MusicActivity target) {
    // Searching the decor view requires setContentView to have run first, as
    // MusicActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onClick'");
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    titleBackView = view;
    // A DebouncingOnClickListener ignores a further click until the main thread re-enables clicks,
    // so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question, "field 'ivCommonQuestion' and method 'onClick'");
    target.ivCommonQuestion = Utils.castView(view, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
    target.layScanMusic = Utils.findRequiredViewAsType(source, R.id.lay_scan_music, "field 'layScanMusic'", LinearLayout.class);
    // No castView step is needed here, because this button is wired only to a method and not to a
    // field.
    view = Utils.findRequiredView(source, R.id.btn_scan_local_music, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicActivity target = this.target;
    // A second call throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.ivCommonQuestion = null;
    target.rvMusic = null;
    target.layScanMusic = null;

    // Removing the listeners stops the views from calling back into the cleared activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
