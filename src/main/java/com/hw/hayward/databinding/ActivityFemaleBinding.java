/*
 * Binds the activity_female layout, whose LinearLayout root holds 29 descendant views: a Button,
 * six ImageViews, three LinearLayouts, a MonthCalendar, four RadioButtons, three RelativeLayouts,
 * two RadioGroups, six TextViews and three plain Views. The inflate methods create the view tree
 * and pass its root to bind. bind resolves each field by ID, in declaration order, and either
 * builds the binding with all 29 references or throws a NullPointerException naming the first ID
 * it could not find. Fields are final and set only in the private constructor, so a binding's
 * references never change after bind returns.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.necer.calendar.MonthCalendar;

public final class ActivityFemaleBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root it is given to LinearLayout,
   * so a layout with a different root type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from button_female_today. It is a separate view from imageFemaleToday, which is an
   * ImageView bound from image_female_today.
   */
  @NonNull
  public final Button buttonFemaleToday;

  @NonNull
  public final ImageView imageFemaleExplanation;

  @NonNull
  public final ImageView imageFemaleLastmonth;

  @NonNull
  public final ImageView imageFemaleNextmonth;

  /**
   * Bound from image_female_swith. The field is tied to that exact ID through R.id in bind, so
   * renaming the ID in the layout breaks bind until the reference there is changed too.
   */
  @NonNull
  public final ImageView imageFemaleSwith;

  @NonNull
  public final ImageView imageFemaleToday;

  /**
   * Bound from iv_common_title_back, next to tvCommonTitle, which comes from tv_common_title.
   */
  @NonNull
  public final ImageView ivCommonTitleBack;

  /**
   * Three LinearLayouts, bound from li_female_explanation, list_item1 and list_item2.
   */
  @NonNull
  public final LinearLayout liFemaleExplanation;

  @NonNull
  public final LinearLayout listItem1;

  @NonNull
  public final LinearLayout listItem2;

  /**
   * Typed as MonthCalendar, so the view under the monthCalendar ID must be that class or a
   * subclass. Unlike the other IDs here, this one is written in camel case.
   */
  @NonNull
  public final MonthCalendar monthCalendar;

  /**
   * The rb_female_menstruation_* and rb_female_watchnotice_* views are bound as four separate
   * RadioButtons, apart from the RadioGroup fields rgFemaleMenstruation and rgFemaleWatchnotice
   * declared below.
   */
  @NonNull
  public final RadioButton rbFemaleMenstruationNo;

  @NonNull
  public final RadioButton rbFemaleMenstruationYes;

  @NonNull
  public final RadioButton rbFemaleWatchnoticeNo;

  @NonNull
  public final RadioButton rbFemaleWatchnoticeYes;

  /**
   * Three RelativeLayouts, bound from re_female_menstrualstart, re_female_menstruationtime and
   * re_female_watchnotice.
   */
  @NonNull
  public final RelativeLayout reFemaleMenstrualstart;

  @NonNull
  public final RelativeLayout reFemaleMenstruationtime;

  @NonNull
  public final RelativeLayout reFemaleWatchnotice;

  @NonNull
  public final RadioGroup rgFemaleMenstruation;

  @NonNull
  public final RadioGroup rgFemaleWatchnotice;

  /**
   * textContent (text_content) and tvContent (tv_content) are two distinct TextViews with
   * different IDs, not one view under two names.
   */
  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final TextView tvFemaleMenstruationtime;

  @NonNull
  public final TextView tvMenstrualstart;

  /**
   * Typed only as View, so bind accepts any view class under view_line, view_line1 and view_line2.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this private constructor. It passes the arguments in field order, after
   * checking each one for null, so no field is ever set to null.
   */
  private ActivityFemaleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFemaleToday,
      @NonNull ImageView imageFemaleExplanation, @NonNull ImageView imageFemaleLastmonth,
      @NonNull ImageView imageFemaleNextmonth, @NonNull ImageView imageFemaleSwith,
      @NonNull ImageView imageFemaleToday, @NonNull ImageView ivCommonTitleBack,
      @NonNull LinearLayout liFemaleExplanation, @NonNull LinearLayout listItem1,
      @NonNull LinearLayout listItem2, @NonNull MonthCalendar monthCalendar,
      @NonNull RadioButton rbFemaleMenstruationNo, @NonNull RadioButton rbFemaleMenstruationYes,
      @NonNull RadioButton rbFemaleWatchnoticeNo, @NonNull RadioButton rbFemaleWatchnoticeYes,
      @NonNull RelativeLayout reFemaleMenstrualstart,
      @NonNull RelativeLayout reFemaleMenstruationtime, @NonNull RelativeLayout reFemaleWatchnotice,
      @NonNull RadioGroup rgFemaleMenstruation, @NonNull RadioGroup rgFemaleWatchnotice,
      @NonNull TextView textContent, @NonNull TextView tvCommonTitle, @NonNull TextView tvContent,
      @NonNull TextView tvCurrTime, @NonNull TextView tvFemaleMenstruationtime,
      @NonNull TextView tvMenstrualstart, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.buttonFemaleToday = buttonFemaleToday;
    this.imageFemaleExplanation = imageFemaleExplanation;
    this.imageFemaleLastmonth = imageFemaleLastmonth;
    this.imageFemaleNextmonth = imageFemaleNextmonth;
    this.imageFemaleSwith = imageFemaleSwith;
    this.imageFemaleToday = imageFemaleToday;
    this.ivCommonTitleBack = ivCommonTitleBack;
    this.liFemaleExplanation = liFemaleExplanation;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.monthCalendar = monthCalendar;
    this.rbFemaleMenstruationNo = rbFemaleMenstruationNo;
    this.rbFemaleMenstruationYes = rbFemaleMenstruationYes;
    this.rbFemaleWatchnoticeNo = rbFemaleWatchnoticeNo;
    this.rbFemaleWatchnoticeYes = rbFemaleWatchnoticeYes;
    this.reFemaleMenstrualstart = reFemaleMenstrualstart;
    this.reFemaleMenstruationtime = reFemaleMenstruationtime;
    this.reFemaleWatchnotice = reFemaleWatchnotice;
    this.rgFemaleMenstruation = rgFemaleMenstruation;
    this.rgFemaleWatchnotice = rgFemaleWatchnotice;
    this.textContent = textContent;
    this.tvCommonTitle = tvCommonTitle;
    this.tvContent = tvContent;
    this.tvCurrTime = tvCurrTime;
    this.tvFemaleMenstruationtime = tvFemaleMenstruationtime;
    this.tvMenstrualstart = tvMenstrualstart;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root as a LinearLayout. This narrows the ViewBinding return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. parent only supplies layout params, and
    // attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFemaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A failed lookup breaks out of the block with id still
    // naming that view, and every later lookup is skipped.
    missingId: {
      id = R.id.button_female_today;
      Button buttonFemaleToday = ViewBindings.findChildViewById(rootView, id);
      if (buttonFemaleToday == null) {
        break missingId;
      }

      id = R.id.image_female_explanation;
      ImageView imageFemaleExplanation = ViewBindings.findChildViewById(rootView, id);
      if (imageFemaleExplanation == null) {
        break missingId;
      }

      id = R.id.image_female_lastmonth;
      ImageView imageFemaleLastmonth = ViewBindings.findChildViewById(rootView, id);
      if (imageFemaleLastmonth == null) {
        break missingId;
      }

      id = R.id.image_female_nextmonth;
      ImageView imageFemaleNextmonth = ViewBindings.findChildViewById(rootView, id);
      if (imageFemaleNextmonth == null) {
        break missingId;
      }

      id = R.id.image_female_swith;
      ImageView imageFemaleSwith = ViewBindings.findChildViewById(rootView, id);
      if (imageFemaleSwith == null) {
        break missingId;
      }

      id = R.id.image_female_today;
      ImageView imageFemaleToday = ViewBindings.findChildViewById(rootView, id);
      if (imageFemaleToday == null) {
        break missingId;
      }

      id = R.id.iv_common_title_back;
      ImageView ivCommonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonTitleBack == null) {
        break missingId;
      }

      id = R.id.li_female_explanation;
      LinearLayout liFemaleExplanation = ViewBindings.findChildViewById(rootView, id);
      if (liFemaleExplanation == null) {
        break missingId;
      }

      id = R.id.list_item1;
      LinearLayout listItem1 = ViewBindings.findChildViewById(rootView, id);
      if (listItem1 == null) {
        break missingId;
      }

      id = R.id.list_item2;
      LinearLayout listItem2 = ViewBindings.findChildViewById(rootView, id);
      if (listItem2 == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to MonthCalendar at this assignment. A
      // different view class under this ID throws ClassCastException here, not the missing-view
      // error.
      id = R.id.monthCalendar;
      MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.rb_female_menstruation_no;
      RadioButton rbFemaleMenstruationNo = ViewBindings.findChildViewById(rootView, id);
      if (rbFemaleMenstruationNo == null) {
        break missingId;
      }

      id = R.id.rb_female_menstruation_yes;
      RadioButton rbFemaleMenstruationYes = ViewBindings.findChildViewById(rootView, id);
      if (rbFemaleMenstruationYes == null) {
        break missingId;
      }

      id = R.id.rb_female_watchnotice_no;
      RadioButton rbFemaleWatchnoticeNo = ViewBindings.findChildViewById(rootView, id);
      if (rbFemaleWatchnoticeNo == null) {
        break missingId;
      }

      id = R.id.rb_female_watchnotice_yes;
      RadioButton rbFemaleWatchnoticeYes = ViewBindings.findChildViewById(rootView, id);
      if (rbFemaleWatchnoticeYes == null) {
        break missingId;
      }

      id = R.id.re_female_menstrualstart;
      RelativeLayout reFemaleMenstrualstart = ViewBindings.findChildViewById(rootView, id);
      if (reFemaleMenstrualstart == null) {
        break missingId;
      }

      id = R.id.re_female_menstruationtime;
      RelativeLayout reFemaleMenstruationtime = ViewBindings.findChildViewById(rootView, id);
      if (reFemaleMenstruationtime == null) {
        break missingId;
      }

      id = R.id.re_female_watchnotice;
      RelativeLayout reFemaleWatchnotice = ViewBindings.findChildViewById(rootView, id);
      if (reFemaleWatchnotice == null) {
        break missingId;
      }

      id = R.id.rg_female_menstruation;
      RadioGroup rgFemaleMenstruation = ViewBindings.findChildViewById(rootView, id);
      if (rgFemaleMenstruation == null) {
        break missingId;
      }

      id = R.id.rg_female_watchnotice;
      RadioGroup rgFemaleWatchnotice = ViewBindings.findChildViewById(rootView, id);
      if (rgFemaleWatchnotice == null) {
        break missingId;
      }

      // The checks keep declaration order. If text_content and tv_curr_time were both absent, the
      // message would name text_content.
      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_curr_time;
      TextView tvCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrTime == null) {
        break missingId;
      }

      id = R.id.tv_female_menstruationtime;
      TextView tvFemaleMenstruationtime = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleMenstruationtime == null) {
        break missingId;
      }

      id = R.id.tv_menstrualstart;
      TextView tvMenstrualstart = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualstart == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // This is the last check. A layout that lacks only view_line2 passes the first 28 lookups
      // and fails here.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // All 29 lookups succeeded. The root is still cast to LinearLayout, so a different root type
      // throws ClassCastException even though every child was found.
      return new ActivityFemaleBinding((LinearLayout) rootView, buttonFemaleToday,
          imageFemaleExplanation, imageFemaleLastmonth, imageFemaleNextmonth, imageFemaleSwith,
          imageFemaleToday, ivCommonTitleBack, liFemaleExplanation, listItem1, listItem2,
          monthCalendar, rbFemaleMenstruationNo, rbFemaleMenstruationYes, rbFemaleWatchnoticeNo,
          rbFemaleWatchnoticeYes, reFemaleMenstrualstart, reFemaleMenstruationtime,
          reFemaleWatchnotice, rgFemaleMenstruation, rgFemaleWatchnotice, textContent,
          tvCommonTitle, tvContent, tvCurrTime, tvFemaleMenstruationtime, tvMenstrualstart,
          viewLine, viewLine1, viewLine2);
    }
    // Resolves the failing numeric ID to its package:type/entry name, so the exception names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
