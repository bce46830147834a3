/*
 * Shows and edits a due date, a last-period date and a day interval, then on confirm stores a due
 * date and leaves the screen. At creation, stored preference values fill the labels. The two date
 * rows open date pickers that start from the stored value or today, and the interval row opens a
 * list dialog of 1 to 60. The labels hold the working state: the confirm button reads them and
 * either saves the due-date label as it stands or, if that label is empty, derives a date from the
 * last-period label and intervalday. It then either opens FemaleActivity on first use or posts an
 * event, and closes both PhysiologicalStateActivity and this screen.
 */
package com.hw.hayward.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.dialog.TypeSelectorDialog;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.utils.S3ActivityManager;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FemaleGestationActivity extends BaseActivity {

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tv_expected_date)
    TextView tvExpectedDate;
    @BindView(R.id.re_setexpected_date)
    RelativeLayout reSetexpectedDate;
    @BindView(R.id.re_intelligent_prediction)
    RelativeLayout reIntelligentPrediction;
    @BindView(R.id.tv_last_menstruationtime)
    TextView tvLastMenstruationtime;
    @BindView(R.id.re_last_menstruationtime)
    RelativeLayout reLastMenstruationtime;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.button_female)
    Button buttonFemale;
    @BindView(R.id.tv_interval_day)
    TextView tvIntervalDay;
    @BindView(R.id.re_interval_day)
    RelativeLayout reIntervalDay;
    @BindView(R.id.li_last_menstruationtime)
    LinearLayout liLastMenstruationtime;


    /**
     * Labels for the interval dialog; index i holds the text of i + 1, so a list position and a
     * day count always differ by one.
     */
    private List<String> mList;


    /**
     * Kept in step with liLastMenstruationtime's visibility by the prediction listener, which
     * reads this flag instead of asking the view.
     */
    private boolean lastPeriodSectionHidden = true;

    /**
     * Interval in days, used both by the estimate and as the dialog's preselected entry; the
     * dialog path only ever sets it to 1 through 60.
     */
    private int intervalday = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_female_gestation);
        // Binding must come before initView and initListener, because both use the bound view
        // fields, which are null until then.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.female_gestation));

        mList = new ArrayList<>();
        // i runs from 1 through 60, giving 60 entries.
        for (int i = 1; i < 61; i++) {
            mList.add(i + "");
        }

        // An empty stored value skips the set, so the label keeps whatever text it already had.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getFemalePregnancyTime(this))) {
            tvExpectedDate.setText(SharedPreferencesUtils.getFemalePregnancyTime(this));
        }

        if (!TextUtils.isEmpty(SharedPreferencesUtils.getFemaleLastMenstruationTime(this))) {
            tvLastMenstruationtime.setText(SharedPreferencesUtils.getFemaleLastMenstruationTime(this));
        }

        if (SharedPreferencesUtils.getFemalePergnancyLength(this) > 0) {
            // intervalday becomes the stored length in days, matching the label. With no stored
            // length above zero, intervalday keeps its default of 30.
            intervalday = SharedPreferencesUtils.getFemalePergnancyLength(this);
            tvIntervalDay.setText(SharedPreferencesUtils.getFemalePergnancyLength(this) + "天");
        }
    }

    private void initListener() {
        ivCommonTitleBack.setOnClickListener(backListener);
        reSetexpectedDate.setOnClickListener(SetexpectedDateListener);
        reLastMenstruationtime.setOnClickListener(LastMenstruationtimeListener);
        reIntelligentPrediction.setOnClickListener(IntelligentPredictionListener);
        reIntervalDay.setOnClickListener(intervaldayListener);

        buttonFemale.setOnClickListener(buttonListener);
    }

    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * 预产期
     */
    View.OnClickListener SetexpectedDateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int year;
            int month;
            int day;

            // The picker starts from the stored due date, not the label, so a date that was picked
            // but not yet confirmed is not where it reopens.
            String prgnancytime = SharedPreferencesUtils.getFemalePregnancyTime(FemaleGestationActivity.this);
            if (!TextUtils.isEmpty(prgnancytime)) {
                //截取年份
                year = TimeFormatUtils.getInterceptYear(prgnancytime);
                //截取月份
                month = TimeFormatUtils.getInterceptMonth(prgnancytime) - 1;
                //截取日期
                day = TimeFormatUtils.getInterceptDay(prgnancytime);
            } else {
                year = TimeFormatUtils.getCurrentYear();
                // DatePickerDialog months are zero-based, so stored month 5 opens as index 4;
                // onDateSet adds the 1 back. With nothing stored the picker starts on today,
                // shifted the same way.
                month = TimeFormatUtils.getCurrentMonth() - 1;
                day = TimeFormatUtils.getCurrentDay();
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(FemaleGestationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    // Builds year-month-day with no zero padding, so month index 0 and day 9 end
                    // in -1-9; strings in this form are what the Intercept getters later receive.
                    String pickedDate = year + "-" + (month + 1) + "-" + day;
                    // Only the label changes here; the due date is saved when the confirm button
                    // is pressed.
                    tvExpectedDate.setText(pickedDate);
                }
            }, year, month, day);
            datePickerDialog.show();
        }
    };

    /**
     * 末次月经时间
     */
    View.OnClickListener LastMenstruationtimeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int year;
            int month;
            int day;

            String LastMenstruationtime = SharedPreferencesUtils.getFemaleLastMenstruationTime(FemaleGestationActivity.this);
            if (!TextUtils.isEmpty(LastMenstruationtime)) {
                //截取年份
                year = TimeFormatUtils.getInterceptYear(LastMenstruationtime);
                //截取月份
                month = TimeFormatUtils.getInterceptMonth(LastMenstruationtime) - 1;
                //截取日期
                day = TimeFormatUtils.getInterceptDay(LastMenstruationtime);
            } else {
                year = TimeFormatUtils.getCurrentYear();
                month = TimeFormatUtils.getCurrentMonth() - 1;
                day = TimeFormatUtils.getCurrentDay();
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(FemaleGestationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    String pickedDate = year + "-" + (month + 1) + "-" + day;
                    tvLastMenstruationtime.setText(pickedDate);

                    // Unlike the due-date picker, this one saves at once, so the next opening
                    // starts from the picked date.
                    SharedPreferencesUtils.setFemaleLastMenstruationTime(FemaleGestationActivity.this, pickedDate);
                }
            }, year, month, day);
            datePickerDialog.show();
        }
    };

    /**
     * 智能预测
     */
    View.OnClickListener IntelligentPredictionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The first tap shows the last-period section and the next one hides it again.
            if (lastPeriodSectionHidden) {
                lastPeriodSectionHidden = false;
                liLastMenstruationtime.setVisibility(View.VISIBLE);
            } else {
                lastPeriodSectionHidden = true;
                liLastMenstruationtime.setVisibility(View.GONE);
            }

        }
    };

    View.OnClickListener intervaldayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // intervalday - 1 is handed to the dialog together with mList as the list index. A
            // confirmed position p means p + 1 days.
            final TypeSelectorDialog typeSelectorDialog = new TypeSelectorDialog(FemaleGestationActivity.this, FemaleGestationActivity.this.getString(R.string.female_interval_day), mList, intervalday - 1);
            typeSelectorDialog.setCanceledOnTouchOutside(false);
            typeSelectorDialog.show();
            typeSelectorDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                @Override
                public void clickConfirm(int position) {
                    typeSelectorDialog.dismiss();
                    // intervalday, the label and the stored length all get position + 1; for
                    // example, position 27 gives 28 days, and the next opening preselects index 27
                    // again.
                    intervalday = position + 1;
                    tvIntervalDay.setText((position + 1) + "天");
                    SharedPreferencesUtils.setFemalePergnancyLength(FemaleGestationActivity.this, (position + 1));
                }
            });
        }
    };

    View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SharedPreferencesUtils.setFemaleState(FemaleGestationActivity.this, 3);

            // A non-empty due-date label, whether picked or loaded at creation, is used as it
            // stands; only an empty one falls back to estimating from the last-period date.
            if (TextUtils.isEmpty(tvExpectedDate.getText().toString().trim())) {
                String lastmenstruationtime = tvLastMenstruationtime.getText().toString().trim();

                // The toast shows when the last-period label is empty. Otherwise the estimate
                // branch runs.
                if (TextUtils.isEmpty(lastmenstruationtime)) {
                    ToastUtils.show(FemaleGestationActivity.this, FemaleGestationActivity.this.getResources().getString(R.string.female_expected_content));
                    return;
                } else {
                    // Each helper's result feeds the next: intervalday days after the last-period
                    // label, then 14 before that, then 266 after that.
                    String nextPeriodStart = TimeFormatUtils.getSpecifiedDayAfter(lastmenstruationtime, intervalday);
                    String ovulationDay = TimeFormatUtils.getSpecifiedDayBefore(nextPeriodStart, 14);
                    String EstimatedTime = TimeFormatUtils.getSpecifiedDayAfter(ovulationDay, 266);
                    // The estimate is saved and shown, so a later confirm finds a non-empty label
                    // and takes the save-as-is branch.
                    SharedPreferencesUtils.setFemalePregnancyTime(FemaleGestationActivity.this, EstimatedTime);

                    tvExpectedDate.setText(EstimatedTime);
                }
            } else {
                SharedPreferencesUtils.setFemalePregnancyTime(FemaleGestationActivity.this, tvExpectedDate.getText().toString().trim());
            }

            // The first-use flag is cleared before leaving, so only the first confirm opens
            // FemaleActivity; each later confirm posts MessageEvent(3) on the default EventBus
            // instead.
            boolean isFrist = SharedPreferencesUtils.getFemaleIsfrist(FemaleGestationActivity.this);
            if (isFrist) {
                SharedPreferencesUtils.setFemaleIsfrist(FemaleGestationActivity.this, false);
                startActivity(new Intent(FemaleGestationActivity.this, FemaleActivity.class));
                // Both branches close PhysiologicalStateActivity through S3ActivityManager and
                // then finish this screen.
                S3ActivityManager.getInstance().finishActivity(PhysiologicalStateActivity.class);
                finish();
            } else {
                EventBus.getDefault().post(new MessageEvent(3));
                S3ActivityManager.getInstance().finishActivity(PhysiologicalStateActivity.class);
                finish();
            }
        }
    };

}
