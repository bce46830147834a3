/*
 * Binds each @BindView field of FemaleGestationActivity to its view, and clears them again. The
 * constructor looks up each id in a source view and assigns the typed result to the activity's
 * field. unbind sets the same 13 fields to null and drops the target, so a second unbind fails.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class FemaleGestationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on that to detect a repeated call.
   */
  private FemaleGestationActivity target;

  public FemaleGestationActivity_ViewBinding(FemaleGestationActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public FemaleGestationActivity_ViewBinding(FemaleGestationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.tvExpectedDate = Utils.findRequiredViewAsType(source, R.id.tv_expected_date, "field 'tvExpectedDate'", TextView.class);
    target.reSetexpectedDate = Utils.findRequiredViewAsType(source, R.id.re_setexpected_date, "field 'reSetexpectedDate'", RelativeLayout.class);
    target.reIntelligentPrediction = Utils.findRequiredViewAsType(source, R.id.re_intelligent_prediction, "field 'reIntelligentPrediction'", RelativeLayout.class);
    target.tvLastMenstruationtime = Utils.findRequiredViewAsType(source, R.id.tv_last_menstruationtime, "field 'tvLastMenstruationtime'", TextView.class);
    target.reLastMenstruationtime = Utils.findRequiredViewAsType(source, R.id.re_last_menstruationtime, "field 'reLastMenstruationtime'", RelativeLayout.class);
    // viewLine is a plain View, so no type check or cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.buttonFemale = Utils.findRequiredViewAsType(source, R.id.button_female, "field 'buttonFemale'", Button.class);
    target.tvIntervalDay = Utils.findRequiredViewAsType(source, R.id.tv_interval_day, "field 'tvIntervalDay'", TextView.class);
    target.reIntervalDay = Utils.findRequiredViewAsType(source, R.id.re_interval_day, "field 'reIntervalDay'", RelativeLayout.class);
    target.liLastMenstruationtime = Utils.findRequiredViewAsType(source, R.id.li_last_menstruationtime, "field 'liLastMenstruationtime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FemaleGestationActivity target = this.target;
    // A repeated unbind throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.tvExpectedDate = null;
    target.reSetexpectedDate = null;
    target.reIntelligentPrediction = null;
    target.tvLastMenstruationtime = null;
    target.reLastMenstruationtime = null;
    target.viewLine = null;
    target.buttonFemale = null;
    target.tvIntervalDay = null;
    target.reIntervalDay = null;
    target.liLastMenstruationtime = null;
  }
}
