/*
 * Connects PersonalInformationActivity's @BindView fields to views in its layout by resource id
 * and clears them again. The activity's ButterKnife.bind(this) call creates it, and unbind
 * releases the references.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * Uses the window's decor view as the root, so every bound id is searched in the activity's
   * whole view tree.
   */
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find a view of the given type. The quoted field name is used only in the
   * error raised when a view is missing.
   */
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
    this.target = target;

    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivBack'", ImageView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.tv_personal_nick_name, "field 'etNickName'", EditText.class);
    target.tvPersonalAge = Utils.findRequiredViewAsType(source, R.id.tv_personal_age, "field 'tvPersonalAge'", TextView.class);
    target.rlPersonAge = Utils.findRequiredViewAsType(source, R.id.rl_person_age, "field 'rlPersonAge'", RelativeLayout.class);
    target.tvPersonalHeight = Utils.findRequiredViewAsType(source, R.id.tv_personal_height, "field 'tvPersonalHeight'", TextView.class);
    target.rlPersonHeight = Utils.findRequiredViewAsType(source, R.id.rl_person_height, "field 'rlPersonHeight'", RelativeLayout.class);
    target.tvPersonalBodyWeight = Utils.findRequiredViewAsType(source, R.id.tv_personal_body_weight, "field 'tvPersonalBodyWeight'", TextView.class);
    target.rlPersonBodyWeigh = Utils.findRequiredViewAsType(source, R.id.rl_person_body_weigh, "field 'rlPersonBodyWeigh'", RelativeLayout.class);
    target.ivAgeGo = Utils.findRequiredViewAsType(source, R.id.iv_age_go, "field 'ivAgeGo'", ImageView.class);
    target.ivHeightGo = Utils.findRequiredViewAsType(source, R.id.iv_height_go, "field 'ivHeightGo'", ImageView.class);
    target.tvPersonalPreservation = Utils.findRequiredViewAsType(source, R.id.tv_personal_preservation, "field 'tvPersonalPreservation'", TextView.class);
    target.tvPersonalBodyGender = Utils.findRequiredViewAsType(source, R.id.tv_personal_body_gender, "field 'tvPersonalBodyGender'", TextView.class);
    target.rePersonalGender = Utils.findRequiredViewAsType(source, R.id.re_personal_gender, "field 'rePersonalGender'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this object no longer
    // holds the activity.
    this.target = null;

    target.tvCommonTitle = null;
    target.ivBack = null;
    target.etNickName = null;
    target.tvPersonalAge = null;
    target.rlPersonAge = null;
    target.tvPersonalHeight = null;
    target.rlPersonHeight = null;
    target.tvPersonalBodyWeight = null;
    target.rlPersonBodyWeigh = null;
    target.ivAgeGo = null;
    target.ivHeightGo = null;
    target.tvPersonalPreservation = null;
    target.tvPersonalBodyGender = null;
    target.rePersonalGender = null;
  }
}
