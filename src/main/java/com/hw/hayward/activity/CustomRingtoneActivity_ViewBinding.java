/*
 * Binds four views of a CustomRingtoneActivity: the title back icon, the title text, the toolbar
 * and the song list. The one-argument constructor uses the activity window's decor view as the
 * source, and each id must be present with the given type. unbind sets the four fields back to
 * null.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class CustomRingtoneActivity_ViewBinding implements Unbinder {
  private CustomRingtoneActivity target;

  @UiThread
  public CustomRingtoneActivity_ViewBinding(CustomRingtoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomRingtoneActivity_ViewBinding(CustomRingtoneActivity target, View source) {
    this.target = target;

    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.listviewCustomring = Utils.findRequiredViewAsType(source, R.id.listview_customring, "field 'listviewCustomring'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRingtoneActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.listviewCustomring = null;
  }
}
