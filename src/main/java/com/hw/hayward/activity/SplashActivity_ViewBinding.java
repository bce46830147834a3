/*
 * Looks up two ImageViews in a view tree and stores them in a SplashActivity's fields, and
 * unbind() clears them again. The one-argument constructor searches the window's decor view, so it
 * must run after the activity's content view is set, or the required lookups throw.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hw.hayward.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ivLogo1 = Utils.findRequiredViewAsType(source, R.id.iv_logo1, "field 'ivLogo1'", ImageView.class);
    target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'ivLogo2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Because target is nulled on the first call, a second unbind() throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo1 = null;
    target.ivLogo2 = null;
  }
}
