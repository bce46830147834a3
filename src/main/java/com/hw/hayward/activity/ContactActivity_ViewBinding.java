/*
 * Binds four views of a ContactActivity: the title back icon, the title text, the toolbar and the
 * head image. The one-argument constructor uses the activity window's decor view as the source.
 * The two-argument constructor looks up each id in that source and requires a view of the given
 * type to be there. unbind sets all four fields back to null.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.ivMyHeard = Utils.findRequiredViewAsType(source, R.id.iv_my_heard, "field 'ivMyHeard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.ivMyHeard = null;
  }
}
