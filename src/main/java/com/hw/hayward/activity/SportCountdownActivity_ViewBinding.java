/*
 * Binds SportCountdownActivity's two views into its fields by id and clears them again on unbind.
 * findRequiredViewAsType throws when a view with that id is missing or has another type. Once
 * unbind has run, target is null, and a second call throws.
 */
package com.hw.hayward.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;
import com.hw.hayward.widge.RevealAnimationLayout;

public class SportCountdownActivity_ViewBinding implements Unbinder {
  private SportCountdownActivity target;

  public SportCountdownActivity_ViewBinding(SportCountdownActivity target) {
    // With no root view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SportCountdownActivity_ViewBinding(SportCountdownActivity target, View source) {
    this.target = target;

    target.ftvRunNumber = Utils.findRequiredViewAsType(source, R.id.ftv_run_number, "field 'ftvRunNumber'", FontTextView.class);
    target.ralBackground = Utils.findRequiredViewAsType(source, R.id.ral_background, "field 'ralBackground'", RevealAnimationLayout.class);
  }

  @Override
  public void unbind() {
    SportCountdownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftvRunNumber = null;
    target.ralBackground = null;
  }
}
