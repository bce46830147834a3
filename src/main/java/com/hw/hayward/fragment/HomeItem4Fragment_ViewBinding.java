/*
 * Connects the fragment's view fields to its layout. The constructor finds each id in the source
 * view, checks the type and assigns it to the matching field, and unbind later drops those
 * references. findRequiredViewAsType throws if a view is absent or has another type, naming the
 * field in the message.
 */
package com.hw.hayward.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class HomeItem4Fragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private HomeItem4Fragment target;

  public HomeItem4Fragment_ViewBinding(HomeItem4Fragment target, View source) {
    this.target = target;

    // layout_wxsport is not bound here; the fragment finds it by id in initListener.
    target.rlItem4PersonalInformation = Utils.findRequiredViewAsType(source, R.id.rl_item4_personal_information, "field 'rlItem4PersonalInformation'", RelativeLayout.class);
    target.rlItem4TargetStep = Utils.findRequiredViewAsType(source, R.id.rl_item4_target_step, "field 'rlItem4TargetStep'", RelativeLayout.class);
    target.rlItem4ContactUs = Utils.findRequiredViewAsType(source, R.id.rl_item4_contact_us, "field 'rlItem4ContactUs'", RelativeLayout.class);
    target.rlItem4AboutSoftware = Utils.findRequiredViewAsType(source, R.id.rl_item4_about_software, "field 'rlItem4AboutSoftware'", RelativeLayout.class);
    target.rlItem4PerrsiomSetting = Utils.findRequiredViewAsType(source, R.id.rl_item4_perrsiom_setting, "field 'rlItem4PerrsiomSetting'", RelativeLayout.class);
    target.tvItem4TargetStep = Utils.findRequiredViewAsType(source, R.id.tv_item4_target_step, "field 'tvItem4TargetStep'", TextView.class);
    target.layoutUserhelp = Utils.findRequiredViewAsType(source, R.id.layout_userhelp, "field 'layoutUserhelp'", RelativeLayout.class);
    target.layoutTheme = Utils.findRequiredViewAsType(source, R.id.layout_theme, "field 'layoutTheme'", RelativeLayout.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textNickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'textNickname'", TextView.class);
    target.reHead = Utils.findRequiredViewAsType(source, R.id.re_head, "field 'reHead'", RelativeLayout.class);
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeItem4Fragment target = this.target;
    // A second unbind call throws instead of doing nothing, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released; the fragment must not use them after this.
    target.rlItem4PersonalInformation = null;
    target.rlItem4TargetStep = null;
    target.rlItem4ContactUs = null;
    target.rlItem4AboutSoftware = null;
    target.rlItem4PerrsiomSetting = null;
    target.tvItem4TargetStep = null;
    target.layoutUserhelp = null;
    target.layoutTheme = null;
    target.tvTheme = null;
    target.imageHead = null;
    target.textName = null;
    target.textNickname = null;
    target.reHead = null;
    target.imageArrow = null;
  }
}
