/*
 * Binds BubbleTeaActivity's two header views by id from a root view and clears them again on
 * unbind. ButterKnife.bind(this) in the activity creates it with the window's decor view.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class BubbleTeaActivity_ViewBinding implements Unbinder {
  private BubbleTeaActivity target;

  public BubbleTeaActivity_ViewBinding(BubbleTeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BubbleTeaActivity_ViewBinding(BubbleTeaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BubbleTeaActivity target = this.target;
    // A second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
  }
}
