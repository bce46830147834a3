/*
 * Connects the bound fields of FemaleTreasuremomActivity to the views in its layout and releases
 * them on unbind. The constructor looks up all thirteen fields at once, so every listed id must
 * exist under the root view; unbind nulls the same thirteen fields and may run only once, as it
 * throws when target is already null.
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

public class FemaleTreasuremomActivity_ViewBinding implements Unbinder {
  private FemaleTreasuremomActivity target;

  public FemaleTreasuremomActivity_ViewBinding(FemaleTreasuremomActivity target) {
    // Searches from the window's decor view, which needs the layout to be set first; the
    // activity's onCreate calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FemaleTreasuremomActivity_ViewBinding(FemaleTreasuremomActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, naming the quoted
    // field; ids such as tv_gender and re_baby_birth must exist in this screen's layout.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.reBabyGender = Utils.findRequiredViewAsType(source, R.id.re_baby_gender, "field 'reBabyGender'", RelativeLayout.class);
    target.tvBabyBirth = Utils.findRequiredViewAsType(source, R.id.tv_baby_birth, "field 'tvBabyBirth'", TextView.class);
    target.reBabyBirth = Utils.findRequiredViewAsType(source, R.id.re_baby_birth, "field 'reBabyBirth'", RelativeLayout.class);
    target.tvAverageDay = Utils.findRequiredViewAsType(source, R.id.tv_average_day, "field 'tvAverageDay'", TextView.class);
    target.reAverageDay = Utils.findRequiredViewAsType(source, R.id.re_average_day, "field 'reAverageDay'", RelativeLayout.class);
    target.tvIntervalDay = Utils.findRequiredViewAsType(source, R.id.tv_interval_day, "field 'tvIntervalDay'", TextView.class);
    target.reIntervalDay = Utils.findRequiredViewAsType(source, R.id.re_interval_day, "field 'reIntervalDay'", RelativeLayout.class);
    target.tbFemale = Utils.findRequiredViewAsType(source, R.id.tb_female, "field 'tbFemale'", ToggleButton.class);
    target.buttonFemale = Utils.findRequiredViewAsType(source, R.id.button_female, "field 'buttonFemale'", Button.class);
  }

  @Override
  public void unbind() {
    FemaleTreasuremomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind hits the check above instead of
    // nulling the views again.
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.tvGender = null;
    target.reBabyGender = null;
    target.tvBabyBirth = null;
    target.reBabyBirth = null;
    target.tvAverageDay = null;
    target.reAverageDay = null;
    target.tvIntervalDay = null;
    target.reIntervalDay = null;
    target.tbFemale = null;
    target.buttonFemale = null;
  }
}
