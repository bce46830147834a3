/*
 * Wires SettingActivity's fields to views in its layout and routes clicks from nine of those views
 * to the activity's single onViewClicked handler, which must tell them apart by view. The
 * constructor looks up each view by id and stores it on the activity. Each clickable view is also
 * kept in a private field here, so unbind can detach its listener later. unbind reverses all of
 * this and may run only once per binding; afterwards every bound field on the activity is null.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

/**
 * 设置界面
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind clears it, using null here to
     * detect a second unbind call.
     */
    private SettingActivity target;

    /**
     * Binds against the window's decor view, so each id below is searched for in the whole window
     * content; setContentView must therefore have run before this constructor.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an exception naming the quoted field if the id is absent from
     * source or the view has another type. A layout change that drops or retypes one of these
     * views therefore fails here instead of leaving a null field on the activity.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same view can be cast into the activity field,
        // stored for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
        target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        ivCommonTitleBackView = view;
        // The debouncing listener lets through only the first of clicks that arrive in quick
        // succession, so a rapid double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners forward the clicked view itself, so onViewClicked has to
                // branch on its id.
                target.onViewClicked(p0);

            }
        });
        // Display-only views are looked up and cast in one call, with no listener, so no field is
        // kept for them in unbind.
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.textCommonContent = Utils.findRequiredViewAsType(source, R.id.text_common_content, "field 'textCommonContent'", TextView.class);
        target.ivCommonQuestion = Utils.findRequiredViewAsType(source, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
        target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
        target.rbOtherSettingMetric = Utils.findRequiredViewAsType(source, R.id.rb_other_setting_metric, "field 'rbOtherSettingMetric'", RadioButton.class);
        target.rbOtherSettingImperial = Utils.findRequiredViewAsType(source, R.id.rb_other_setting_imperial, "field 'rbOtherSettingImperial'", RadioButton.class);
        target.rgOtherSettingUnit = Utils.findRequiredViewAsType(source, R.id.rg_other_setting_unit, "field 'rgOtherSettingUnit'", RadioGroup.class);
        // Same find, cast, store and listen sequence as the back button. The stored view is what
        // unbind later detaches; target.rlAgreement is nulled separately.
        view = Utils.findRequiredView(source, R.id.rl_agreement, "field 'rlAgreement' and method 'onViewClicked'");
        target.rlAgreement = Utils.castView(view, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
       rlAgreementView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_policy, "field 'rlPolicy' and method 'onViewClicked'");
        target.rlPolicy = Utils.castView(view, R.id.rl_policy, "field 'rlPolicy'", RelativeLayout.class);
        rlPolicyView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_other_setting_clear_data, "field 'rlOtherSettingClearData' and method 'onViewClicked'");
        target.rlOtherSettingClearData = Utils.castView(view, R.id.rl_other_setting_clear_data, "field 'rlOtherSettingClearData'", RelativeLayout.class);
        rlOtherSettingClearDataView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
        target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        rlAboutView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
         // The quoted name appears only in the exception message on a failed lookup. The activity
         // field is named rl_other_setting_clear_user_data, unlike its camel-case neighbours.
         view = Utils.findRequiredView(source, R.id.rl_other_setting_clear_user_data, "field 'rl_other_setting_clear_user_data' and method 'onViewClicked'");
        target.rl_other_setting_clear_user_data = Utils.castView(view, R.id.rl_other_setting_clear_user_data, "field 'rl_other_setting_clear_user_data'", RelativeLayout.class);
        rlOtherSettingClearUserDataView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

          view = Utils.findRequiredView(source, R.id.rl_item4_sign_out, "field 'rlItem4SignOut' and method 'onViewClicked'");
        target.rlItem4SignOut = Utils.castView(view, R.id.rl_item4_sign_out, "field 'rlItem4SignOut'", RelativeLayout.class);
        rlItem4SignOutView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // textCleardata, textVersion and tvUnit are plain text targets with no click handling; the
        // clickable rows near them are separate views.
        target.textCleardata = Utils.findRequiredViewAsType(source, R.id.text_cleardata, "field 'textCleardata'", TextView.class);
       view = Utils.findRequiredView(source, R.id.re_unit, "field 'reUnit' and method 'onViewClicked'");
        target.reUnit = Utils.castView(view, R.id.re_unit, "field 'reUnit'", RelativeLayout.class);
        reUnitView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_about_UpdateApp, "field 'reAboutUpdateApp' and method 'onViewClicked'");
        target.reAboutUpdateApp = Utils.castView(view, R.id.re_about_UpdateApp, "field 'reAboutUpdateApp'", RelativeLayout.class);
        reAboutUpdateAppView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    }
  /**
   * One reference per clickable view, kept so unbind can remove its listener after the matching
   * activity field has been nulled. A new clickable binding needs its own field here and a
   * matching pair of lines in unbind.
   */
  private   View ivCommonTitleBackView;
    private   View rlAgreementView;
    private   View rlPolicyView;
    private   View rlOtherSettingClearDataView;
    private   View rlAboutView;
    private   View rlOtherSettingClearUserDataView;
    private   View rlItem4SignOutView;
    private   View reUnitView;
    private   View reAboutUpdateAppView;
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nineteen bound fields are nulled, so the activity holds no view references after
        // unbind.
        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.textCommonContent = null;
        target.ivCommonQuestion = null;
        target.toolbarCommonTitle = null;
        target.rbOtherSettingMetric = null;
        target.rbOtherSettingImperial = null;
        target.rgOtherSettingUnit = null;
        target.rlAgreement = null;
        target.rlPolicy = null;
        target.rlOtherSettingClearData = null;
        target.rlAbout = null;
        target.rl_other_setting_clear_user_data = null;
        target.rlItem4SignOut = null;
        target.textCleardata = null;
        target.reUnit = null;
        target.textVersion = null;
        target.reAboutUpdateApp = null;
        target.tvUnit = null;
        // Listeners are removed through the stored views, which still point at the views after the
        // activity fields were cleared above. Each field is then nulled so this binding keeps no
        // views either.
        ivCommonTitleBackView.setOnClickListener(null);
        ivCommonTitleBackView=null;
        rlAgreementView.setOnClickListener(null);
        rlAgreementView=null;
        rlPolicyView.setOnClickListener(null);
        rlPolicyView=null;
        rlOtherSettingClearDataView.setOnClickListener(null);
        rlOtherSettingClearDataView=null;
        rlAboutView.setOnClickListener(null);
        rlAboutView=null;
        rlOtherSettingClearUserDataView.setOnClickListener(null);
        rlOtherSettingClearUserDataView=null;
        rlItem4SignOutView.setOnClickListener(null);
        rlItem4SignOutView=null;
        reUnitView.setOnClickListener(null);
        reUnitView=null;
        reAboutUpdateAppView.setOnClickListener(null);
        reAboutUpdateAppView=null;
    
    }
}
