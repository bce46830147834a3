/*
 * Connects HeartRateTestActivity's annotated fields to views in its layout and routes clicks on
 * the back icon, interval row and confirm button to the activity's single onViewClicked. The
 * constructor finds each view by id and casts it, and keeps the three clickable views so unbind
 * can detach their listeners. unbind then clears every field so the activity no longer references
 * the views. A second call to unbind throws IllegalStateException.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class HeartRateTestActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there detects a repeated call.
     */
    private HeartRateTestActivity target;

    /**
     * Kept only so unbind can remove listeners: this field holds the confirm button, the next the
     * back icon, and the last the interval row.
     */
    private View view2131296373;
    private View view2131296585;
    private View view2131296690;

    public HeartRateTestActivity_ViewBinding(HeartRateTestActivity target) {
        // Without an explicit root, lookups start at the window's decor view, so the content view
        // must already be set, as the activity's onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public HeartRateTestActivity_ViewBinding(final HeartRateTestActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up untyped so the same object can be cast into its field
        // and also given a listener; castView checks that it is the expected type.
        view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
        target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        view2131296585 = view;
        // The debouncing listener drops a click that arrives right after another, and passes the
        // clicked view on so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tbHeartrateSetting = Utils.findRequiredViewAsType(source, R.id.tb_heartrate_setting, "field 'tbHeartrateSetting'", ToggleButton.class);
        target.tvIntervalTime = Utils.findRequiredViewAsType(source, R.id.tv_interval_time, "field 'tvIntervalTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_interval_time, "field 'llIntervalTime' and method 'onViewClicked'");
        target.llIntervalTime = Utils.castView(view, R.id.ll_interval_time, "field 'llIntervalTime'", RelativeLayout.class);
        view2131296690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131296373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HeartRateTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTitleBack = null;
        target.tbHeartrateSetting = null;
        target.tvIntervalTime = null;
        target.llIntervalTime = null;
        target.btnConfirm = null;
        target.tvCommonTitle = null;

        // Listeners are detached through the stored views because the activity's fields were
        // already cleared above.
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
        view2131296373.setOnClickListener(null);
        view2131296373 = null;
    }
}
