/*
 * View binding for the drink-water reminder settings layout, holding the LinearLayout root and
 * thirteen required child views. inflate builds the layout and passes it to bind, which checks the
 * ids one after another, each check nested in the previous one, and constructs the binding only
 * after every view is found. The first absent id stops the chain and is reported by resource name
 * in a NullPointerException, so callers get either a fully populated binding or an exception.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityDrinkWaterSettingBinding implements ViewBinding {
    /**
     * All view fields are final and set only through the private constructor, which bind alone
     * calls.
     */
    public final Button btnConfirm;
    /**
     * Two rows are RelativeLayouts (llSedentarySettingStart and llWaterSettingTime) and two are
     * LinearLayouts (llSedentarySettingTime and llWaterTipsSetting); bind's casts depend on the
     * layout using those exact classes at each id.
     */
    public final RelativeLayout llSedentarySettingStart;
    public final LinearLayout llSedentarySettingTime;
    public final RelativeLayout llWaterSettingTime;
    public final LinearLayout llWaterTipsSetting;
    private final LinearLayout rootView;
    public final ToggleButton tbSedentarySetting;
    public final TextView tvAppDrinkWaterTips;
    public final TextView tvSedentarySettingEnd;
    public final TextView tvSedentarySettingInterval;
    public final TextView tvSedentarySettingStart;
    public final TextView tvUnitEnd;
    public final TextView tvUnitStart;
    /**
     * Bound here but not among the fields the ButterKnife binding for DrinkWaterSettingActivity
     * fills, which looks up twelve of these same thirteen ids.
     */
    public final TextView tvWaterSettingHint;

    /**
     * Private, so instances come only from bind, which passes the views in the order of this
     * parameter list.
     */
    private ActivityDrinkWaterSettingBinding(LinearLayout rootView, Button btnConfirm, RelativeLayout llSedentarySettingStart, LinearLayout llSedentarySettingTime, RelativeLayout llWaterSettingTime, LinearLayout llWaterTipsSetting, ToggleButton tbSedentarySetting, TextView tvAppDrinkWaterTips, TextView tvSedentarySettingEnd, TextView tvSedentarySettingInterval, TextView tvSedentarySettingStart, TextView tvUnitEnd, TextView tvUnitStart, TextView tvWaterSettingHint) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.llSedentarySettingStart = llSedentarySettingStart;
        this.llSedentarySettingTime = llSedentarySettingTime;
        this.llWaterSettingTime = llWaterSettingTime;
        this.llWaterTipsSetting = llWaterTipsSetting;
        this.tbSedentarySetting = tbSedentarySetting;
        this.tvAppDrinkWaterTips = tvAppDrinkWaterTips;
        this.tvSedentarySettingEnd = tvSedentarySettingEnd;
        this.tvSedentarySettingInterval = tvSedentarySettingInterval;
        this.tvSedentarySettingStart = tvSedentarySettingStart;
        this.tvUnitEnd = tvUnitEnd;
        this.tvUnitStart = tvUnitStart;
        this.tvWaterSettingHint = tvWaterSettingHint;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDrinkWaterSettingBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so root layout params in the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and adds the root by hand when attachToParent is true; parent
     * must then be non-null or addView throws.
     */
    public static ActivityDrinkWaterSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_drink_water_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDrinkWaterSettingBinding bind(View rootView) {
        // id is reassigned just before each lookup, so at the throw it holds the first id whose
        // view was not found; for example, if btn_confirm through tb_sedentary_setting are present
        // but tv_app_drink_water_tips is missing, the seventh check fails and the message names
        // tv_app_drink_water_tips.
        int id = R.id.btn_confirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.ll_sedentary_setting_start;
            RelativeLayout llSedentarySettingStart = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_sedentary_setting_start);
            if (llSedentarySettingStart != null) {
                id = R.id.ll_sedentary_setting_time;
                LinearLayout llSedentarySettingTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_sedentary_setting_time);
                if (llSedentarySettingTime != null) {
                    id = R.id.ll_water_setting_time;
                    RelativeLayout llWaterSettingTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_water_setting_time);
                    if (llWaterSettingTime != null) {
                        id = R.id.ll_water_tips_setting;
                        LinearLayout llWaterTipsSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_water_tips_setting);
                        if (llWaterTipsSetting != null) {
                            id = R.id.tb_sedentary_setting;
                            // A ToggleButton is expected here; a different widget class at this id
                            // makes the cast throw ClassCastException rather than take the
                            // missing-view path.
                            ToggleButton tbSedentarySetting = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.tb_sedentary_setting);
                            if (tbSedentarySetting != null) {
                                id = R.id.tv_app_drink_water_tips;
                                TextView tvAppDrinkWaterTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_drink_water_tips);
                                if (tvAppDrinkWaterTips != null) {
                                    id = R.id.tv_sedentary_setting_end;
                                    TextView tvSedentarySettingEnd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sedentary_setting_end);
                                    if (tvSedentarySettingEnd != null) {
                                        id = R.id.tv_sedentary_setting_interval;
                                        TextView tvSedentarySettingInterval = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sedentary_setting_interval);
                                        if (tvSedentarySettingInterval != null) {
                                            id = R.id.tv_sedentary_setting_start;
                                            TextView tvSedentarySettingStart = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sedentary_setting_start);
                                            if (tvSedentarySettingStart != null) {
                                                id = R.id.tv_unit_end;
                                                TextView tvUnitEnd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unit_end);
                                                if (tvUnitEnd != null) {
                                                    id = R.id.tv_unit_start;
                                                    TextView tvUnitStart = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unit_start);
                                                    if (tvUnitStart != null) {
                                                        id = R.id.tv_water_setting_hint;
                                                        TextView tvWaterSettingHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_water_setting_hint);
                                                        if (tvWaterSettingHint != null) {
                                                            // Reached only after all thirteen lookups succeed;
                                                            // the root itself must be a LinearLayout for this
                                                            // cast.
                                                            return new ActivityDrinkWaterSettingBinding((LinearLayout) rootView, btnConfirm, llSedentarySettingStart, llSedentarySettingTime, llWaterSettingTime, llWaterTipsSetting, tbSedentarySetting, tvAppDrinkWaterTips, tvSedentarySettingEnd, tvSedentarySettingInterval, tvSedentarySettingStart, tvUnitEnd, tvUnitStart, tvWaterSettingHint);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
