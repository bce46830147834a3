/*
 * Binds the views of a drink-water settings screen into fields of DrinkWaterSettingActivity with
 * ButterKnife helpers, and clears them again on unbind. One constructor searches the activity's
 * decor view and the other searches any given root. Every lookup must succeed or construction
 * fails. The instance keeps the activity as its target until unbind, which nulls each field it set
 * and may run only once.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class DrinkWaterSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private DrinkWaterSettingActivity target;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view is set or the lookups find nothing.
     */
    public DrinkWaterSettingActivity_ViewBinding(DrinkWaterSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws when the id is absent under source or the view is
     * not of the given class, with the quoted field text in the message, so one missing view
     * aborts the whole binding.
     */
    public DrinkWaterSettingActivity_ViewBinding(DrinkWaterSettingActivity target, View source) {
        this.target = target;
        target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.tbSedentarySetting = Utils.findRequiredViewAsType(source, R.id.tb_sedentary_setting, "field 'tbSedentarySetting'", ToggleButton.class);
        target.tvSedentarySettingStart = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_setting_start, "field 'tvSedentarySettingStart'", TextView.class);
        target.llSedentarySettingStart = Utils.findRequiredViewAsType(source, R.id.ll_sedentary_setting_start, "field 'llSedentarySettingStart'", RelativeLayout.class);
        target.tvSedentarySettingEnd = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_setting_end, "field 'tvSedentarySettingEnd'", TextView.class);
        // The field llSedentarySettingEnd is filled from the view with id ll_water_setting_time.
        target.llSedentarySettingEnd = Utils.findRequiredViewAsType(source, R.id.ll_water_setting_time, "field 'llSedentarySettingEnd'", RelativeLayout.class);
        target.tvSedentarySettingInterval = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_setting_interval, "field 'tvSedentarySettingInterval'", TextView.class);
        target.llSedentarySettingTime = Utils.findRequiredViewAsType(source, R.id.ll_sedentary_setting_time, "field 'llSedentarySettingTime'", LinearLayout.class);
        target.llWaterTipsSetting = Utils.findRequiredViewAsType(source, R.id.ll_water_tips_setting, "field 'llWaterTipsSetting'", LinearLayout.class);
        // tvAppWaterTips takes the view with id tv_app_drink_water_tips.
        target.tvAppWaterTips = Utils.findRequiredViewAsType(source, R.id.tv_app_drink_water_tips, "field 'tvAppWaterTips'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        target.tvUnitStart = Utils.findRequiredViewAsType(source, R.id.tv_unit_start, "field 'tvUnitStart'", TextView.class);
        target.tvUnitEnd = Utils.findRequiredViewAsType(source, R.id.tv_unit_end, "field 'tvUnitEnd'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released; a second
        // unbind call finds null and throws.
        DrinkWaterSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls every field the constructor set so the activity no longer holds these views.
        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.tbSedentarySetting = null;
        target.tvSedentarySettingStart = null;
        target.llSedentarySettingStart = null;
        target.tvSedentarySettingEnd = null;
        target.llSedentarySettingEnd = null;
        target.tvSedentarySettingInterval = null;
        target.llSedentarySettingTime = null;
        target.llWaterTipsSetting = null;
        target.tvAppWaterTips = null;
        target.btnConfirm = null;
        target.tvUnitStart = null;
        target.tvUnitEnd = null;
    }
}
