/*
 * Wires the step-details screen's views into the activity's fields, routes taps to its handler,
 * and undoes both on request. The constructor looks up each view by id under a root view, casts it
 * to the field's declared type and stores it on the target. Five of the views also get a debounced
 * click listener that forwards to target.onViewClicked, and those views are kept in the view7f…
 * fields. unbind clears the target's fields, detaches the five listeners and may run only once per
 * binding.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public class SportStepDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private SportStepDetailsActivity target;

    private View view7f090149;//返回
    private View view7f09011b;//上个月
    private View view7f0903fd;//月份
    private View view7f09011c;//下个月
    private View view7f090148;//？

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The content view must already be set, or the required lookups below fail.
     */
    public SportStepDetailsActivity_ViewBinding(SportStepDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SportStepDetailsActivity_ViewBinding(final SportStepDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if no view with
        // the id exists under source. castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
        target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        view7f090149 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still pending, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call this same method and pass it the tapped view.
                target.onViewClicked(p0);
            }
        });

        // Views without a click handler are found and cast in one call. The same exceptions apply
        // if the id is absent or the type differs.
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.image_female_lastmonth, "field 'imageFemaleLastmonth' and method 'onViewClicked'");
        target.imageFemaleLastmonth = Utils.castView(view, R.id.image_female_lastmonth, "field 'imageFemaleLastmonth'", ImageView.class);
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The year label is clickable too and shares the one handler with the other four clickable
        // views.
        view = Utils.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear' and method 'onViewClicked'");
        target.tvTimeYear = Utils.castView(view, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
        view7f0903fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.image_female_nextmonth, "field 'imageFemaleNextmonth' and method 'onViewClicked'");
        target.imageFemaleNextmonth = Utils.castView(view, R.id.image_female_nextmonth, "field 'imageFemaleNextmonth'", ImageView.class);
        view7f09011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.textCurrentime = Utils.findRequiredViewAsType(source, R.id.text_currentime, "field 'textCurrentime'", TextView.class);
        target.tvStepResult = Utils.findRequiredViewAsType(source, R.id.tv_step_result, "field 'tvStepResult'", FontTextView.class);
        target.stepBarchart = Utils.findRequiredViewAsType(source, R.id.step_barchart, "field 'stepBarchart'", BarChart.class);
        target.textStepNumber = Utils.findRequiredViewAsType(source, R.id.text_step_number, "field 'textStepNumber'", TextView.class);
        target.textDistance = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'textDistance'", TextView.class);
        target.textConsume = Utils.findRequiredViewAsType(source, R.id.text_consume, "field 'textConsume'", TextView.class);
        target.liStepStandard = Utils.findRequiredViewAsType(source, R.id.li_step_standard, "field 'liStepStandard'", LinearLayout.class);

        // The last clickable view. Its reference is kept in view7f090148 so unbind can detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_common_question, "field 'ivCommonQuestion' and method 'onViewClicked'");
        target.ivCommonQuestion = Utils.castView(view, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SportStepDetailsActivity target = this.target;
        // A second unbind, or any unbind after target was cleared, fails here instead of touching
        // the fields of a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the state check above catches any later call.
        this.target = null;

        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.imageFemaleLastmonth = null;
        target.tvTimeYear = null;
        target.imageFemaleNextmonth = null;
        target.textCurrentime = null;
        target.tvStepResult = null;
        target.stepBarchart = null;
        target.textStepNumber = null;
        target.textDistance = null;
        target.textConsume = null;
        target.liStepStandard = null;

        target.ivCommonQuestion = null;

        // Listeners are removed through the kept view references rather than through the target's
        // fields, which were nulled just above. Clearing the listener drops the view's reference
        // to it and, through it, to the activity.
        view7f090149.setOnClickListener(null);
        view7f090149 = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
        view7f0903fd.setOnClickListener(null);
        view7f0903fd = null;
        view7f09011c.setOnClickListener(null);
        view7f09011c = null;
        view7f090148.setOnClickListener(null);
        view7f090148 = null;
    }
}
