/*
 * Binds FeekBackActivity's seven views and routes clicks on the back icon and on the submit text
 * to its onViewClicked, then undoes both in unbind. The two clickable views are also kept in
 * fields of the binding, so unbind can remove their listeners after the activity's own fields are
 * nulled.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class FeekBackActivity_ViewBinding implements Unbinder {
  private FeekBackActivity target;

  /**
   * Held by the binding itself, not the activity, so the listener can still be removed after
   * target.ivCommonTitleBack is set to null.
   */
  private View backView;
  private View submitView;

  public FeekBackActivity_ViewBinding(FeekBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public FeekBackActivity_ViewBinding(final FeekBackActivity target, View source) {
    this.target = target;

    // Fetched as a plain View first, so the same reference can be cast for the field, stored here
    // and given the listener.
    View backView = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    target.ivCommonTitleBack = Utils.castView(backView, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    this.backView = backView;
    // DebouncingOnClickListener drops a click that arrives in the same burst as the one before it,
    // so a quick double tap does not call onViewClicked twice.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    // Same pattern as the back icon: the submit view is stored, cast for the field and routed to
    // the shared onViewClicked, which tells the two apart by view id.
    View submitView = Utils.findRequiredView(source, R.id.text_submit, "field 'textSubmit' and method 'onViewClicked'");
    target.textSubmit = Utils.castView(submitView, R.id.text_submit, "field 'textSubmit'", TextView.class);
    this.submitView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    FeekBackActivity target = this.target;
    // Throws on a second call, since target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.textSubmit = null;
    target.editContent = null;
    target.editName = null;
    target.editEmail = null;

    // Removing the listeners drops the references they hold to the activity through the captured
    // target.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
