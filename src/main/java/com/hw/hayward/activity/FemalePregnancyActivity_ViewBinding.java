/*
 * Wires each view field of FemalePregnancyActivity to the view with the matching id in its layout,
 * and clears those fields again on unbind. Binding happens once in the constructor; unbind may run
 * only once, since a second call finds target already null and throws.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class FemalePregnancyActivity_ViewBinding implements Unbinder {
  private FemalePregnancyActivity target;

  public FemalePregnancyActivity_ViewBinding(FemalePregnancyActivity target) {
    // With only the activity given, the window's decor view is the root searched, so the
    // activity's layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FemalePregnancyActivity_ViewBinding(FemalePregnancyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.tvAverageDay = Utils.findRequiredViewAsType(source, R.id.tv_average_day, "field 'tvAverageDay'", TextView.class);
    target.reAverageDay = Utils.findRequiredViewAsType(source, R.id.re_average_day, "field 'reAverageDay'", RelativeLayout.class);
    target.tvIntervalDay = Utils.findRequiredViewAsType(source, R.id.tv_interval_day, "field 'tvIntervalDay'", TextView.class);
    target.reIntervalDay = Utils.findRequiredViewAsType(source, R.id.re_interval_day, "field 'reIntervalDay'", RelativeLayout.class);
    target.tbFemale = Utils.findRequiredViewAsType(source, R.id.tb_female, "field 'tbFemale'", ToggleButton.class);
    target.buttonFemale = Utils.findRequiredViewAsType(source, R.id.button_female, "field 'buttonFemale'", Button.class);
  }

  @Override
  public void unbind() {
    FemalePregnancyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.tvAverageDay = null;
    target.reAverageDay = null;
    target.tvIntervalDay = null;
    target.reIntervalDay = null;
    target.tbFemale = null;
    target.buttonFemale = null;
  }
}
