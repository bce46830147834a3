/*
 * Maps the activity_other_setting layout onto eleven typed fields: eight RelativeLayout rows, the
 * ImageView beside the time-system row, the screen ToggleButton and the time-system TextView. An
 * instance comes from inflate, which inflates the layout, attaches it when asked and passes the
 * root to bind, or from bind on an existing root. bind resolves every child by ID in a fixed order
 * before calling the private constructor. The first ID it cannot resolve ends the search with an
 * exception naming that resource.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

/**
 * The private constructor means bind is the only way in, and every public field is final and
 * already non-null when the instance is returned.
 */
public final class ActivityOtherSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTimeSystemGo;

    /**
     * Only the RelativeLayout type is required here; what the row contains beyond the bound views
     * is not checked.
     */
    @NonNull
    public final RelativeLayout rlBrightenScreen;

    @NonNull
    public final RelativeLayout rlOtherDontDisturbMode;

    @NonNull
    public final RelativeLayout rlOtherSettingAntilostReminder;

    @NonNull
    public final RelativeLayout rlOtherSettingClearData;

    @NonNull
    public final RelativeLayout rlOtherSettingFindDevice;

    @NonNull
    public final RelativeLayout rlOtherSettingHearttest;

    @NonNull
    public final RelativeLayout rlOtherSettingSedentaryReminder;

    @NonNull
    public final RelativeLayout rlOtherSettingTimeSystem;

    @NonNull
    public final ToggleButton tbBrightenScreen;

    @NonNull
    public final TextView tvTimeSystem;

    /**
     * Only copies references. Eight parameters share the RelativeLayout type, so reordering them
     * in the call from bind would compile yet attach fields to the wrong rows.
     */
    private ActivityOtherSettingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTimeSystemGo, @NonNull RelativeLayout rlBrightenScreen,
            @NonNull RelativeLayout rlOtherDontDisturbMode,
            @NonNull RelativeLayout rlOtherSettingAntilostReminder,
            @NonNull RelativeLayout rlOtherSettingClearData,
            @NonNull RelativeLayout rlOtherSettingFindDevice,
            @NonNull RelativeLayout rlOtherSettingHearttest,
            @NonNull RelativeLayout rlOtherSettingSedentaryReminder,
            @NonNull RelativeLayout rlOtherSettingTimeSystem,
            @NonNull ToggleButton tbBrightenScreen, @NonNull TextView tvTimeSystem) {
        this.rootView = rootView;
        this.ivTimeSystemGo = ivTimeSystemGo;
        this.rlBrightenScreen = rlBrightenScreen;
        this.rlOtherDontDisturbMode = rlOtherDontDisturbMode;
        this.rlOtherSettingAntilostReminder = rlOtherSettingAntilostReminder;
        this.rlOtherSettingClearData = rlOtherSettingClearData;
        this.rlOtherSettingFindDevice = rlOtherSettingFindDevice;
        this.rlOtherSettingHearttest = rlOtherSettingHearttest;
        this.rlOtherSettingSedentaryReminder = rlOtherSettingSedentaryReminder;
        this.rlOtherSettingTimeSystem = rlOtherSettingTimeSystem;
        this.tbBrightenScreen = tbBrightenScreen;
        this.tvTimeSystem = tvTimeSystem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws while the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null result breaks out of this labeled block to the throw, while finishing all eleven
        // lookups returns from inside it. Since lookups follow field order, a layout missing both
        // rl_other_setting_clear_data and tv_time_system reports only the first of the two.
        missingId: {
            id = R.id.iv_time_system_go;
            // The generic result is cast to ImageView on assignment, so a view of another class at
            // this ID throws ClassCastException instead of taking the null path.
            ImageView ivTimeSystemGo = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSystemGo == null) {
                break missingId;
            }

            id = R.id.rl_brighten_screen;
            RelativeLayout rlBrightenScreen = ViewBindings.findChildViewById(rootView, id);
            if (rlBrightenScreen == null) {
                break missingId;
            }

            id = R.id.rl_other_dont_disturb_mode;
            RelativeLayout rlOtherDontDisturbMode = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherDontDisturbMode == null) {
                break missingId;
            }

            id = R.id.rl_other_setting_antilost_reminder;
            RelativeLayout rlOtherSettingAntilostReminder = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherSettingAntilostReminder == null) {
                break missingId;
            }

            id = R.id.rl_other_setting_clear_data;
            RelativeLayout rlOtherSettingClearData = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherSettingClearData == null) {
                break missingId;
            }

            id = R.id.rl_other_setting_find_device;
            RelativeLayout rlOtherSettingFindDevice = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherSettingFindDevice == null) {
                break missingId;
            }

            id = R.id.rl_other_setting_hearttest;
            RelativeLayout rlOtherSettingHearttest = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherSettingHearttest == null) {
                break missingId;
            }

            id = R.id.rl_other_setting_sedentary_reminder;
            RelativeLayout rlOtherSettingSedentaryReminder = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherSettingSedentaryReminder == null) {
                break missingId;
            }

            id = R.id.rl_other_setting_time_system;
            RelativeLayout rlOtherSettingTimeSystem = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherSettingTimeSystem == null) {
                break missingId;
            }

            id = R.id.tb_brighten_screen;
            ToggleButton tbBrightenScreen = ViewBindings.findChildViewById(rootView, id);
            if (tbBrightenScreen == null) {
                break missingId;
            }

            id = R.id.tv_time_system;
            TextView tvTimeSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSystem == null) {
                break missingId;
            }

            // Reached only after all eleven views were found. The LinearLayout cast on rootView is
            // checked only at this point.
            return new ActivityOtherSettingBinding((LinearLayout) rootView, ivTimeSystemGo,
                    rlBrightenScreen, rlOtherDontDisturbMode, rlOtherSettingAntilostReminder,
                    rlOtherSettingClearData, rlOtherSettingFindDevice, rlOtherSettingHearttest,
                    rlOtherSettingSedentaryReminder, rlOtherSettingTimeSystem, tbBrightenScreen,
                    tvTimeSystem);
        }
        // Converts the failing numeric ID to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing layout views are reported as NullPointerException, with the resource name from
        // the line above in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
