/*
 * Fills MainActivity's frame layout, four CircularRevealButton items and RadioGroup from the decor
 * view or a given root, and sets them to null again in unbind. Each lookup throws with the quoted
 * field name if the id is absent or has a different type. A second unbind throws because target is
 * cleared on the first call.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.CircularRevealButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Requires MainActivity's content view to be set already, since the decor view is searched for
    // every id.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
    target.crbItem1 = Utils.findRequiredViewAsType(source, R.id.crb_item1, "field 'crbItem1'", CircularRevealButton.class);
    target.crbItem2 = Utils.findRequiredViewAsType(source, R.id.crb_item2, "field 'crbItem2'", CircularRevealButton.class);
    target.crbItem3 = Utils.findRequiredViewAsType(source, R.id.crb_item3, "field 'crbItem3'", CircularRevealButton.class);
    target.crbItem4 = Utils.findRequiredViewAsType(source, R.id.crb_item4, "field 'crbItem4'", CircularRevealButton.class);
    target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHome = null;
    target.crbItem1 = null;
    target.crbItem2 = null;
    target.crbItem3 = null;
    target.crbItem4 = null;
    target.rgHome = null;
  }
}
