/*
 * Binds the views of the activity_new_sleep_detail layout to typed fields, so callers reach the
 * sleep view, the pie chart, the month arrow images and the text views without looking each one
 * up. Callers get an instance from inflate, which builds the layout and passes its root to bind,
 * or from bind on a view that is already inflated. bind finds each required child in a fixed
 * order. It then either hands all of them to the private constructor or throws on the first one
 * that is absent. After that the object only holds final references and returns the root through
 * getRoot.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.CusSleepView;
import com.hw.hayward.widge.FontTextView;

/**
 * Instances exist only through bind, because the constructor is private. Every view field is final
 * and was null-checked before construction, so a held instance never has an unset view.
 */
public final class ActivityNewSleepDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CusSleepView csvSleepDetail;

    @NonNull
    public final ImageView imageLastmonth;

    @NonNull
    public final ImageView imageNextmonth;

    /**
     * Chart class from the MPAndroidChart library, found by its ID like the other children.
     */
    @NonNull
    public final PieChart sleepPiechart;

    @NonNull
    public final TextView textDeepsleepProportion;

    @NonNull
    public final TextView textDeepsleepSuggest;

    @NonNull
    public final TextView textDeepsleepTime;

    @NonNull
    public final TextView textFallAsleep;

    @NonNull
    public final TextView textLightsleepProportion;

    @NonNull
    public final TextView textLightsleepSuggest;

    @NonNull
    public final TextView textLightsleepTime;

    @NonNull
    public final TextView textSleepTotaltime;

    @NonNull
    public final TextView textTotaltimeSuggest;

    @NonNull
    public final TextView textWakeUp;

    @NonNull
    public final TextView textWakenumber;

    @NonNull
    public final TextView textWakenumberSuggest;

    @NonNull
    public final TextView textWideawakeTime;

    /**
     * The hour and minute fields are FontTextView rather than TextView, so the views at those IDs
     * must be of that class or the assignment in bind fails.
     */
    @NonNull
    public final FontTextView tvSleepHour;

    @NonNull
    public final FontTextView tvSleepMinute;

    @NonNull
    public final TextView tvTimeYear;

    /**
     * Only stores its arguments, since bind has already checked each for null. Most parameters
     * share the TextView type, so the argument order in bind must match this list: a swapped pair
     * still compiles but binds the wrong views.
     */
    private ActivityNewSleepDetailBinding(@NonNull LinearLayout rootView, @NonNull CusSleepView csvSleepDetail,
            @NonNull ImageView imageLastmonth, @NonNull ImageView imageNextmonth,
            @NonNull PieChart sleepPiechart, @NonNull TextView textDeepsleepProportion,
            @NonNull TextView textDeepsleepSuggest, @NonNull TextView textDeepsleepTime,
            @NonNull TextView textFallAsleep, @NonNull TextView textLightsleepProportion,
            @NonNull TextView textLightsleepSuggest, @NonNull TextView textLightsleepTime,
            @NonNull TextView textSleepTotaltime, @NonNull TextView textTotaltimeSuggest,
            @NonNull TextView textWakeUp, @NonNull TextView textWakenumber,
            @NonNull TextView textWakenumberSuggest, @NonNull TextView textWideawakeTime,
            @NonNull FontTextView tvSleepHour, @NonNull FontTextView tvSleepMinute,
            @NonNull TextView tvTimeYear) {
        this.rootView = rootView;
        this.csvSleepDetail = csvSleepDetail;
        this.imageLastmonth = imageLastmonth;
        this.imageNextmonth = imageNextmonth;
        this.sleepPiechart = sleepPiechart;
        this.textDeepsleepProportion = textDeepsleepProportion;
        this.textDeepsleepSuggest = textDeepsleepSuggest;
        this.textDeepsleepTime = textDeepsleepTime;
        this.textFallAsleep = textFallAsleep;
        this.textLightsleepProportion = textLightsleepProportion;
        this.textLightsleepSuggest = textLightsleepSuggest;
        this.textLightsleepTime = textLightsleepTime;
        this.textSleepTotaltime = textSleepTotaltime;
        this.textTotaltimeSuggest = textTotaltimeSuggest;
        this.textWakeUp = textWakeUp;
        this.textWakenumber = textWakenumber;
        this.textWakenumberSuggest = textWakenumberSuggest;
        this.textWideawakeTime = textWideawakeTime;
        this.tvSleepHour = tvSleepHour;
        this.tvSleepMinute = tvSleepMinute;
        this.tvTimeYear = tvTimeYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewSleepDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_sleep_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityNewSleepDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below, and only finishing every
        // lookup reaches the return. Lookups run in field order, so only the first absent view is
        // reported. For example, if csv_sleep_detail is found but image_lastmonth is not, id is
        // left at R.id.image_lastmonth and the message names it even if later views are also
        // missing.
        missingId: {
            id = R.id.csv_sleep_detail;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // result is cast to the declared type on assignment, so a view of another class at
            // this ID throws ClassCastException instead of taking the null path.
            CusSleepView csvSleepDetail = ViewBindings.findChildViewById(rootView, id);
            if (csvSleepDetail == null) {
                break missingId;
            }

            id = R.id.image_lastmonth;
            ImageView imageLastmonth = ViewBindings.findChildViewById(rootView, id);
            if (imageLastmonth == null) {
                break missingId;
            }

            id = R.id.image_nextmonth;
            ImageView imageNextmonth = ViewBindings.findChildViewById(rootView, id);
            if (imageNextmonth == null) {
                break missingId;
            }

            id = R.id.sleep_piechart;
            PieChart sleepPiechart = ViewBindings.findChildViewById(rootView, id);
            if (sleepPiechart == null) {
                break missingId;
            }

            id = R.id.text_deepsleep_proportion;
            TextView textDeepsleepProportion = ViewBindings.findChildViewById(rootView, id);
            if (textDeepsleepProportion == null) {
                break missingId;
            }

            id = R.id.text_deepsleep_suggest;
            TextView textDeepsleepSuggest = ViewBindings.findChildViewById(rootView, id);
            if (textDeepsleepSuggest == null) {
                break missingId;
            }

            id = R.id.text_deepsleep_time;
            TextView textDeepsleepTime = ViewBindings.findChildViewById(rootView, id);
            if (textDeepsleepTime == null) {
                break missingId;
            }

            id = R.id.text_fall_asleep;
            TextView textFallAsleep = ViewBindings.findChildViewById(rootView, id);
            if (textFallAsleep == null) {
                break missingId;
            }

            id = R.id.text_lightsleep_proportion;
            TextView textLightsleepProportion = ViewBindings.findChildViewById(rootView, id);
            if (textLightsleepProportion == null) {
                break missingId;
            }

            id = R.id.text_lightsleep_suggest;
            TextView textLightsleepSuggest = ViewBindings.findChildViewById(rootView, id);
            if (textLightsleepSuggest == null) {
                break missingId;
            }

            id = R.id.text_lightsleep_time;
            TextView textLightsleepTime = ViewBindings.findChildViewById(rootView, id);
            if (textLightsleepTime == null) {
                break missingId;
            }

            id = R.id.text_sleep_totaltime;
            TextView textSleepTotaltime = ViewBindings.findChildViewById(rootView, id);
            if (textSleepTotaltime == null) {
                break missingId;
            }

            id = R.id.text_totaltime_suggest;
            TextView textTotaltimeSuggest = ViewBindings.findChildViewById(rootView, id);
            if (textTotaltimeSuggest == null) {
                break missingId;
            }

            id = R.id.text_wake_up;
            TextView textWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (textWakeUp == null) {
                break missingId;
            }

            id = R.id.text_wakenumber;
            TextView textWakenumber = ViewBindings.findChildViewById(rootView, id);
            if (textWakenumber == null) {
                break missingId;
            }

            id = R.id.text_wakenumber_suggest;
            TextView textWakenumberSuggest = ViewBindings.findChildViewById(rootView, id);
            if (textWakenumberSuggest == null) {
                break missingId;
            }

            id = R.id.text_wideawake_time;
            TextView textWideawakeTime = ViewBindings.findChildViewById(rootView, id);
            if (textWideawakeTime == null) {
                break missingId;
            }

            id = R.id.tv_sleep_hour;
            FontTextView tvSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepHour == null) {
                break missingId;
            }

            id = R.id.tv_sleep_minute;
            FontTextView tvSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepMinute == null) {
                break missingId;
            }

            id = R.id.tv_time_year;
            TextView tvTimeYear = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeYear == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed. The LinearLayout cast is checked only
            // here, so a root of another type fails after every child was found.
            return new ActivityNewSleepDetailBinding((LinearLayout) rootView, csvSleepDetail,
                    imageLastmonth, imageNextmonth, sleepPiechart, textDeepsleepProportion,
                    textDeepsleepSuggest, textDeepsleepTime, textFallAsleep,
                    textLightsleepProportion, textLightsleepSuggest, textLightsleepTime,
                    textSleepTotaltime, textTotaltimeSuggest, textWakeUp, textWakenumber,
                    textWakenumberSuggest, textWideawakeTime, tvSleepHour, tvSleepMinute, tvTimeYear
            );
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message names a readable resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, not as a resource exception, and this
        // message is the only place that records which ID was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
