/*
 * Binds NewBloodOxygenActivity's annotated fields to views found by id and routes their clicks to
 * its onViewClicked. The constructor looks up every view in source, which is the window's decor
 * view when only the activity is given, and stores it in the activity's field. For the six
 * clickable views it also attaches a listener that forwards to onViewClicked, and it keeps a
 * reference so the listener can be removed later. unbind reverses all of this and may run only
 * once per binding.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public class NewBloodOxygenActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private NewBloodOxygenActivity target;

    private View ivCommonTitleBackView;
    private View ivCommonQuestionView;
    private View imageFemaleLastmonthView;
    private View tvTimeYearView;
    private View imageFemaleNextmonthView;
    private View btnSetView;

    public NewBloodOxygenActivity_ViewBinding(NewBloodOxygenActivity target) {
        // Defaults the search root to the activity's decor view, so every id is looked up in the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    public NewBloodOxygenActivity_ViewBinding(final NewBloodOxygenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and this text names the field and method
        // for that message. castView then checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
        target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        ivCommonTitleBackView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // which keeps a fast double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one call and not kept here, since
        // unbind has no listener to remove from them.
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_common_question, "field 'ivCommonQuestion' and method 'onViewClicked'");
        target.ivCommonQuestion = Utils.castView(view, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
        ivCommonQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_female_lastmonth, "field 'imageFemaleLastmonth' and method 'onViewClicked'");
        target.imageFemaleLastmonth = Utils.castView(view, R.id.image_female_lastmonth, "field 'imageFemaleLastmonth'", ImageView.class);
        imageFemaleLastmonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear' and method 'onViewClicked'");
        target.tvTimeYear = Utils.castView(view, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
        tvTimeYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_female_nextmonth, "field 'imageFemaleNextmonth' and method 'onViewClicked'");
        target.imageFemaleNextmonth = Utils.castView(view, R.id.image_female_nextmonth, "field 'imageFemaleNextmonth'", ImageView.class);
        imageFemaleNextmonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textCurrentime = Utils.findRequiredViewAsType(source, R.id.text_currentime, "field 'textCurrentime'", TextView.class);
        target.tvOxygenResult = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_result, "field 'tvOxygenResult'", FontTextView.class);
        target.oxygenBarchart = Utils.findRequiredViewAsType(source, R.id.oxygen_barchart, "field 'oxygenBarchart'", BarChart.class);
        target.textHighestsaturation = Utils.findRequiredViewAsType(source, R.id.text_highestsaturation, "field 'textHighestsaturation'", TextView.class);
        target.textMinimumsaturation = Utils.findRequiredViewAsType(source, R.id.text_minimumsaturation, "field 'textMinimumsaturation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_set, "field 'btn_set' and method 'onViewClicked'");
        target.btn_set = Utils.castView(view, R.id.btn_set, "field 'btn_set'", RelativeLayout.class);
        btnSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_bo = Utils.findRequiredViewAsType(source, R.id.tv_bo, "field 'tv_bo'", TextView.class);
    }

    @Override
    public void unbind() {
        NewBloodOxygenActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 13 bound fields are nulled so the activity no longer holds the views.
        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.ivCommonQuestion = null;
        target.imageFemaleLastmonth = null;
        target.tvTimeYear = null;
        target.imageFemaleNextmonth = null;
        target.textCurrentime = null;
        target.tvOxygenResult = null;
        target.oxygenBarchart = null;
        target.textHighestsaturation = null;
        target.textMinimumsaturation = null;
        target.btn_set = null;
        target.tv_bo = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity.
        ivCommonTitleBackView.setOnClickListener(null);
        ivCommonTitleBackView = null;
        ivCommonQuestionView.setOnClickListener(null);
        ivCommonQuestionView = null;
        imageFemaleLastmonthView.setOnClickListener(null);
        imageFemaleLastmonthView = null;
        tvTimeYearView.setOnClickListener(null);
        tvTimeYearView = null;
        imageFemaleNextmonthView.setOnClickListener(null);
        imageFemaleNextmonthView = null;
        btnSetView.setOnClickListener(null);
        btnSetView = null;
    }
}
