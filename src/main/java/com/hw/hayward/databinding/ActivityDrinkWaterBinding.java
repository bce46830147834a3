/*
 * View binding for the drink-water statistics layout, exposing its nine required child views and
 * the LinearLayout root as final fields. inflate creates the layout and hands it to bind, which
 * looks each view up by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws naming the first missing id.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public final class ActivityDrinkWaterBinding implements ViewBinding {
    public final ImageView imageFemaleLastmonth;
    public final ImageView imageFemaleNextmonth;
    public final LinearLayout liStepStandard;
    /**
     * Returned by getRoot; every other field is a descendant of this view.
     */
    private final LinearLayout rootView;
    public final BarChart stepBarchart;
    public final TextView textCurrentime;
    public final TextView textDrinkwaterCompleted;
    public final TextView textDrinkwaterValue;
    /**
     * Typed as the app's FontTextView, so bind's cast needs that class or a subclass at this id in
     * the layout.
     */
    public final FontTextView tvStepResult;
    public final TextView tvTimeYear;

    private ActivityDrinkWaterBinding(LinearLayout rootView, ImageView imageFemaleLastmonth, ImageView imageFemaleNextmonth, LinearLayout liStepStandard, BarChart stepBarchart, TextView textCurrentime, TextView textDrinkwaterCompleted, TextView textDrinkwaterValue, FontTextView tvStepResult, TextView tvTimeYear) {
        this.rootView = rootView;
        this.imageFemaleLastmonth = imageFemaleLastmonth;
        this.imageFemaleNextmonth = imageFemaleNextmonth;
        this.liStepStandard = liStepStandard;
        this.stepBarchart = stepBarchart;
        this.textCurrentime = textCurrentime;
        this.textDrinkwaterCompleted = textDrinkwaterCompleted;
        this.textDrinkwaterValue = textDrinkwaterValue;
        this.tvStepResult = tvStepResult;
        this.tvTimeYear = tvTimeYear;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDrinkWaterBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false and attaches afterwards, so a true attachToParent with a null
     * parent fails at addView.
     */
    public static ActivityDrinkWaterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_drink_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDrinkWaterBinding bind(View rootView) {
        // Each nested check moves id to the next view before looking it up; for example, if the
        // first three views exist but step_barchart does not, id holds R.id.step_barchart when
        // control drops out to the throw.
        int id = R.id.image_female_lastmonth;
        ImageView imageFemaleLastmonth = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_female_lastmonth);
        if (imageFemaleLastmonth != null) {
            id = R.id.image_female_nextmonth;
            ImageView imageFemaleNextmonth = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_female_nextmonth);
            if (imageFemaleNextmonth != null) {
                id = R.id.li_step_standard;
                LinearLayout liStepStandard = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.li_step_standard);
                if (liStepStandard != null) {
                    id = R.id.step_barchart;
                    // BarChart comes from the MPAndroidChart library; the cast fails if the layout
                    // uses another view class at this id.
                    BarChart stepBarchart = (BarChart) ViewBindings.findChildViewById(rootView, R.id.step_barchart);
                    if (stepBarchart != null) {
                        id = R.id.text_currentime;
                        TextView textCurrentime = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_currentime);
                        if (textCurrentime != null) {
                            id = R.id.text_drinkwater_completed;
                            TextView textDrinkwaterCompleted = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_drinkwater_completed);
                            if (textDrinkwaterCompleted != null) {
                                id = R.id.text_drinkwater_value;
                                TextView textDrinkwaterValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_drinkwater_value);
                                if (textDrinkwaterValue != null) {
                                    id = R.id.tv_step_result;
                                    FontTextView tvStepResult = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_step_result);
                                    if (tvStepResult != null) {
                                        id = R.id.tv_time_year;
                                        TextView tvTimeYear = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_year);
                                        if (tvTimeYear != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null; the root must be a LinearLayout for this
                                            // cast.
                                            return new ActivityDrinkWaterBinding((LinearLayout) rootView, imageFemaleLastmonth, imageFemaleNextmonth, liStepStandard, stepBarchart, textCurrentime, textDrinkwaterCompleted, textDrinkwaterValue, tvStepResult, tvTimeYear);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
