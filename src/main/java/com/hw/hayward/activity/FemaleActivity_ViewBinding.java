/*
 * Connects twenty-nine views of FemaleActivity's layout to its fields and sets them back to null
 * in unbind. The views include a MonthCalendar from the necer calendar library, two RadioGroups
 * that each come with a yes and a no RadioButton, several rows and lists, and three divider views
 * kept as plain View. No click or change listeners are attached, so this binding adds no event
 * handling of its own.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.necer.calendar.MonthCalendar;

public class FemaleActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the activity; it is null after unbind.
   */
  private FemaleActivity target;

  public FemaleActivity_ViewBinding(FemaleActivity target) {
    // Searches the whole window, which contains these ids only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public FemaleActivity_ViewBinding(FemaleActivity target, View source) {
    this.target = target;

    // Every lookup below is required: a missing id, or a view of a class that is not assignable to
    // the stated type, throws at once with the quoted field text. Layout edits must therefore keep
    // all twenty-nine ids with compatible types.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.imageFemaleToday = Utils.findRequiredViewAsType(source, R.id.image_female_today, "field 'imageFemaleToday'", ImageView.class);
    target.imageFemaleSwith = Utils.findRequiredViewAsType(source, R.id.image_female_swith, "field 'imageFemaleSwith'", ImageView.class);
    target.imageFemaleLastmonth = Utils.findRequiredViewAsType(source, R.id.image_female_lastmonth, "field 'imageFemaleLastmonth'", ImageView.class);
    target.imageFemaleNextmonth = Utils.findRequiredViewAsType(source, R.id.image_female_nextmonth, "field 'imageFemaleNextmonth'", ImageView.class);
    // MonthCalendar comes from an outside library, so the layout must use that class or a subclass
    // of it for this cast to pass.
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'monthCalendar'", MonthCalendar.class);
    target.imageFemaleExplanation = Utils.findRequiredViewAsType(source, R.id.image_female_explanation, "field 'imageFemaleExplanation'", ImageView.class);
    target.liFemaleExplanation = Utils.findRequiredViewAsType(source, R.id.li_female_explanation, "field 'liFemaleExplanation'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvFemaleMenstruationtime = Utils.findRequiredViewAsType(source, R.id.tv_female_menstruationtime, "field 'tvFemaleMenstruationtime'", TextView.class);
    target.reFemaleMenstruationtime = Utils.findRequiredViewAsType(source, R.id.re_female_menstruationtime, "field 'reFemaleMenstruationtime'", RelativeLayout.class);
    // The yes and no buttons are bound next to their RadioGroup. This binding only stores the
    // three views and leaves any checked state as the layout sets it.
    target.rbFemaleMenstruationYes = Utils.findRequiredViewAsType(source, R.id.rb_female_menstruation_yes, "field 'rbFemaleMenstruationYes'", RadioButton.class);
    target.rbFemaleMenstruationNo = Utils.findRequiredViewAsType(source, R.id.rb_female_menstruation_no, "field 'rbFemaleMenstruationNo'", RadioButton.class);
    target.rgFemaleMenstruation = Utils.findRequiredViewAsType(source, R.id.rg_female_menstruation, "field 'rgFemaleMenstruation'", RadioGroup.class);
    target.rbFemaleWatchnoticeYes = Utils.findRequiredViewAsType(source, R.id.rb_female_watchnotice_yes, "field 'rbFemaleWatchnoticeYes'", RadioButton.class);
    target.rbFemaleWatchnoticeNo = Utils.findRequiredViewAsType(source, R.id.rb_female_watchnotice_no, "field 'rbFemaleWatchnoticeNo'", RadioButton.class);
    target.rgFemaleWatchnotice = Utils.findRequiredViewAsType(source, R.id.rg_female_watchnotice, "field 'rgFemaleWatchnotice'", RadioGroup.class);
    target.tvCurrTime = Utils.findRequiredViewAsType(source, R.id.tv_curr_time, "field 'tvCurrTime'", TextView.class);
    target.reFemaleMenstrualstart = Utils.findRequiredViewAsType(source, R.id.re_female_menstrualstart, "field 'reFemaleMenstrualstart'", RelativeLayout.class);
    target.reFemaleWatchnotice = Utils.findRequiredViewAsType(source, R.id.re_female_watchnotice, "field 'reFemaleWatchnotice'", RelativeLayout.class);
    // Divider views are fetched with findRequiredView and no type, so any View class is accepted
    // for these ids.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.listItem1 = Utils.findRequiredViewAsType(source, R.id.list_item1, "field 'listItem1'", LinearLayout.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    // Bound as Button, so changing this view to a plain TextView in the layout would fail here
    // even though Button extends TextView.
    target.buttonFemaleToday = Utils.findRequiredViewAsType(source, R.id.button_female_today, "field 'buttonFemaleToday'", Button.class);
    target.listItem2 = Utils.findRequiredViewAsType(source, R.id.list_item2, "field 'listItem2'", LinearLayout.class);
    target.tvMenstrualstart = Utils.findRequiredViewAsType(source, R.id.tv_menstrualstart, "field 'tvMenstrualstart'", TextView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
  }

  @Override
  public void unbind() {
    FemaleActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, all twenty-nine of them, so the
    // activity keeps no view from this binding; any field added to the constructor needs a
    // matching line here.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.imageFemaleToday = null;
    target.imageFemaleSwith = null;
    target.imageFemaleLastmonth = null;
    target.imageFemaleNextmonth = null;
    target.monthCalendar = null;
    target.imageFemaleExplanation = null;
    target.liFemaleExplanation = null;
    target.tvContent = null;
    target.tvFemaleMenstruationtime = null;
    target.reFemaleMenstruationtime = null;
    target.rbFemaleMenstruationYes = null;
    target.rbFemaleMenstruationNo = null;
    target.rgFemaleMenstruation = null;
    target.rbFemaleWatchnoticeYes = null;
    target.rbFemaleWatchnoticeNo = null;
    target.rgFemaleWatchnotice = null;
    target.tvCurrTime = null;
    target.reFemaleMenstrualstart = null;
    target.reFemaleWatchnotice = null;
    target.viewLine = null;
    target.listItem1 = null;
    target.textContent = null;
    target.buttonFemaleToday = null;
    target.listItem2 = null;
    target.tvMenstrualstart = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
  }
}
