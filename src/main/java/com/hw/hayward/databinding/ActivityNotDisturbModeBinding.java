/*
 * Holds typed references to the eight child views of the activity_not_disturb_mode layout: three
 * LinearLayout rows, a ToggleButton and four TextViews. inflate builds the layout, attaches it if
 * asked, then calls bind. bind looks up each child by ID in order and either builds the object
 * through the private constructor or throws, naming the first ID it could not find.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

/**
 * Only bind can create an instance. Every field it fills is final and non-null, so the references
 * stay valid as long as the view tree is kept.
 */
public final class ActivityNotDisturbModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNotDisturbMode;

    @NonNull
    public final LinearLayout llNotDisturbSettingEnd;

    @NonNull
    public final LinearLayout llNotDisturbSettingStart;

    @NonNull
    public final ToggleButton tbNotDisturbSetting;

    @NonNull
    public final TextView tvNotDisturbSettingConfirm;

    @NonNull
    public final TextView tvNotDisturbSettingEnd;

    @NonNull
    public final TextView tvNotDisturbSettingMode;

    @NonNull
    public final TextView tvNotDisturbSettingStart;

    /**
     * Plain assignment; the null checks are done in bind. The four TextView parameters and the
     * three LinearLayout parameters are each interchangeable by type, so the order at the call in
     * bind is what keeps each field on its own view.
     */
    private ActivityNotDisturbModeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNotDisturbMode, @NonNull LinearLayout llNotDisturbSettingEnd,
            @NonNull LinearLayout llNotDisturbSettingStart, @NonNull ToggleButton tbNotDisturbSetting,
            @NonNull TextView tvNotDisturbSettingConfirm, @NonNull TextView tvNotDisturbSettingEnd,
            @NonNull TextView tvNotDisturbSettingMode, @NonNull TextView tvNotDisturbSettingStart) {
        this.rootView = rootView;
        this.llNotDisturbMode = llNotDisturbMode;
        this.llNotDisturbSettingEnd = llNotDisturbSettingEnd;
        this.llNotDisturbSettingStart = llNotDisturbSettingStart;
        this.tbNotDisturbSetting = tbNotDisturbSetting;
        this.tvNotDisturbSettingConfirm = tvNotDisturbSettingConfirm;
        this.tvNotDisturbSettingEnd = tvNotDisturbSettingEnd;
        this.tvNotDisturbSettingMode = tvNotDisturbSettingMode;
        this.tvNotDisturbSettingStart = tvNotDisturbSettingStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotDisturbModeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotDisturbModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets parent supply layout params.
        // Attaching is left to the branch below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_not_disturb_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened by now, so a failure in bind leaves the root inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityNotDisturbModeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks to the throw after this block, with id still holding that
        // view's ID. For example, a missing tb_not_disturb_setting stops the search there, and the
        // three TextViews after it are never looked up.
        missingId: {
            id = R.id.ll_not_disturb_mode;
            LinearLayout llNotDisturbMode = ViewBindings.findChildViewById(rootView, id);
            if (llNotDisturbMode == null) {
                break missingId;
            }

            id = R.id.ll_not_disturb_setting_end;
            LinearLayout llNotDisturbSettingEnd = ViewBindings.findChildViewById(rootView, id);
            if (llNotDisturbSettingEnd == null) {
                break missingId;
            }

            id = R.id.ll_not_disturb_setting_start;
            LinearLayout llNotDisturbSettingStart = ViewBindings.findChildViewById(rootView, id);
            if (llNotDisturbSettingStart == null) {
                break missingId;
            }

            id = R.id.tb_not_disturb_setting;
            ToggleButton tbNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
            if (tbNotDisturbSetting == null) {
                break missingId;
            }

            id = R.id.tv_not_disturb_setting_confirm;
            TextView tvNotDisturbSettingConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvNotDisturbSettingConfirm == null) {
                break missingId;
            }

            id = R.id.tv_not_disturb_setting_end;
            TextView tvNotDisturbSettingEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvNotDisturbSettingEnd == null) {
                break missingId;
            }

            id = R.id.tv_not_disturb_setting_mode;
            TextView tvNotDisturbSettingMode = ViewBindings.findChildViewById(rootView, id);
            if (tvNotDisturbSettingMode == null) {
                break missingId;
            }

            id = R.id.tv_not_disturb_setting_start;
            TextView tvNotDisturbSettingStart = ViewBindings.findChildViewById(rootView, id);
            if (tvNotDisturbSettingStart == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all eight lookups, so a root of another
            // type throws ClassCastException here rather than reporting a missing view.
            return new ActivityNotDisturbModeBinding((LinearLayout) rootView, llNotDisturbMode,
                    llNotDisturbSettingEnd, llNotDisturbSettingStart, tbNotDisturbSetting,
                    tvNotDisturbSettingConfirm, tvNotDisturbSettingEnd, tvNotDisturbSettingMode,
                    tvNotDisturbSettingStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The ID is shown by its resource name from the line above, not as a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
