/*
 * Binds FemaleExplanationActivity's three title bar views (a back icon, a title text and a
 * Toolbar) into its fields and nulls them on unbind. No listener is set here; the activity
 * attaches the back action itself in initView.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class FemaleExplanationActivity_ViewBinding implements Unbinder {
  private FemaleExplanationActivity target;

  public FemaleExplanationActivity_ViewBinding(FemaleExplanationActivity target) {
    // With the decor view as the root, these lookups succeed only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public FemaleExplanationActivity_ViewBinding(FemaleExplanationActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field, if the id is missing or the view's class does not
    // match.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FemaleExplanationActivity target = this.target;
    // Throws on a second unbind, since target is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
  }
}
