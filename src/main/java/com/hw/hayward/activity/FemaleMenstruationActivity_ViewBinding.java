/*
 * Connects the nine @BindView fields of FemaleMenstruationActivity to their views and later
 * releases them. The one-argument constructor uses the window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each field by id and type.
 * unbind drops the target first and then nulls every field, so a second call fails.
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

public class FemaleMenstruationActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private FemaleMenstruationActivity target;

  public FemaleMenstruationActivity_ViewBinding(FemaleMenstruationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FemaleMenstruationActivity_ViewBinding(FemaleMenstruationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the field when the id is missing or the view
    // has another type, so layout mismatches fail at bind time.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.reAverageDay = Utils.findRequiredViewAsType(source, R.id.re_average_day, "field 'reAverageDay'", RelativeLayout.class);
    target.reIntervalDay = Utils.findRequiredViewAsType(source, R.id.re_interval_day, "field 'reIntervalDay'", RelativeLayout.class);
    target.tbFemale = Utils.findRequiredViewAsType(source, R.id.tb_female, "field 'tbFemale'", ToggleButton.class);
    target.tvAverageDay = Utils.findRequiredViewAsType(source, R.id.tv_average_day, "field 'tvAverageDay'", TextView.class);
    target.tvIntervalDay = Utils.findRequiredViewAsType(source, R.id.tv_interval_day, "field 'tvIntervalDay'", TextView.class);
    target.buttonFemale = Utils.findRequiredViewAsType(source, R.id.button_female, "field 'buttonFemale'", Button.class);
  }

  @Override
  public void unbind() {
    FemaleMenstruationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.reAverageDay = null;
    target.reIntervalDay = null;
    target.tbFemale = null;
    target.tvAverageDay = null;
    target.tvIntervalDay = null;
    target.buttonFemale = null;
  }
}
