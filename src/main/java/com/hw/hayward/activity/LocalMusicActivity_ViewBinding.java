/*
 * Wires LocalMusicActivity's annotated fields to views found under a source view and routes clicks
 * on the back, question and upload views to onViewClicked. Lookups go through ButterKnife's Utils,
 * which fail with the given description when a required view is missing or has the wrong type. The
 * three clickable views are kept so unbind can detach their listeners, and unbind also nulls every
 * bound field so the activity stops referencing its views.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.CustomCircleProgressBar;
import com.hw.hayward.widge.FontTextView;

public class LocalMusicActivity_ViewBinding implements Unbinder {
  private LocalMusicActivity target;

  private View ivCommonTitleBackView;

  private View ivCommonQuestionView;

  private View btnUpdateMusicView;

  /**
   * Uses the activity's whole decor view as the source, so setContentView must already have run.
   */
  public LocalMusicActivity_ViewBinding(LocalMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalMusicActivity_ViewBinding(final LocalMusicActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a lookup failure says which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    ivCommonTitleBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference.
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question, "field 'ivCommonQuestion' and method 'onViewClicked'");
    target.ivCommonQuestion = Utils.castView(view, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
    ivCommonQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftv_music_path = Utils.findRequiredViewAsType(source, R.id.ftv_music_path, "field 'ftv_music_path'", FontTextView.class);
    target.ftv_device_name = Utils.findRequiredViewAsType(source, R.id.ftv_device_name, "field 'ftv_device_name'", FontTextView.class);
    target.ftv_device_progess = Utils.findRequiredViewAsType(source, R.id.ftv_device_progess, "field 'ftv_device_progess'", FontTextView.class);
    target.cpbItem1 = Utils.findRequiredViewAsType(source, R.id.cpb_item1, "field 'cpbItem1'", CustomCircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_update_music, "field 'btn_update_music' and method 'onViewClicked'");
    target.btn_update_music = Utils.castView(view, R.id.btn_update_music, "field 'btn_update_music'", Button.class);
    btnUpdateMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalMusicActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.ivCommonQuestion = null;
    target.ftv_music_path = null;
    target.ftv_device_name = null;
    target.ftv_device_progess = null;
    target.cpbItem1 = null;
    target.btn_update_music = null;

    // Listeners are detached before the references are dropped so the views no longer hold
    // listeners that point at the activity.
    ivCommonTitleBackView.setOnClickListener(null);
    ivCommonTitleBackView = null;
    ivCommonQuestionView.setOnClickListener(null);
    ivCommonQuestionView = null;
    btnUpdateMusicView.setOnClickListener(null);
    btnUpdateMusicView = null;
  }
}
