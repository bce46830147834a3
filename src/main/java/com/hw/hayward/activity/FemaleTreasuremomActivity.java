/*
 * Lets the user pick a baby gender, a baby birth date and two day counts, then saves them and
 * derives a date from the birth date that is stored both in shared preferences and as a
 * FemaleEntity row. onCreate binds the views, initView fills the option lists and loads earlier
 * saved values into the fields and labels, and initListener attaches the click handlers. The
 * pickers only update babygender, averageday, intervalday and the label texts; nothing is
 * persisted until buttonListener runs, which checks the labels, writes everything and then closes
 * this screen together with PhysiologicalStateActivity.
 */
package com.hw.hayward.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.dialog.TypeSelectorDialog;
import com.hw.hayward.entity.FemaleEntity;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.greendao.FemaleEntityDao;
import com.hw.hayward.utils.S3ActivityManager;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FemaleTreasuremomActivity extends BaseActivity {

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.re_baby_gender)
    RelativeLayout reBabyGender;
    @BindView(R.id.tv_baby_birth)
    TextView tvBabyBirth;
    @BindView(R.id.re_baby_birth)
    RelativeLayout reBabyBirth;
    @BindView(R.id.tv_average_day)
    TextView tvAverageDay;
    @BindView(R.id.re_average_day)
    RelativeLayout reAverageDay;
    @BindView(R.id.tv_interval_day)
    TextView tvIntervalDay;
    @BindView(R.id.re_interval_day)
    RelativeLayout reIntervalDay;
    @BindView(R.id.tb_female)
    ToggleButton tbFemale;
    @BindView(R.id.button_female)
    Button buttonFemale;

    /**
     * Option lists shown by TypeSelectorDialog; a selection comes back as an index into the list,
     * so the day pickers convert between count and index with -1 and +1.
     */
    private List<String> lengthOptions;
    private List<String> intervalOptions;
    /**
     * Holds the two gender labels; index 0 is saved in preferences as 1 and index 1 as 2.
     */
    private List<String> genderOptions;

    /**
     * babygender is an index into genderOptions. The day fields are day counts, not indexes.
     */
    private int babygender=0;
    /**
     * The default of 6 days selects index 5 in lengthOptions.
     */
    private int averageday=6;
    /**
     * The default of 30 days selects index 29 in intervalOptions.
     */
    private int intervalday=30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_female_treasuremom);
        // bind must follow setContentView so the views exist, and initView and initListener must
        // follow bind because they dereference the bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView(){
        tvCommonTitle.setText(getResources().getString(R.string.female_treasuremom));
        // lengthOptions holds "1" to "15" at indexes 0 to 14, so a day count d sits at index d-1;
        // a stored length of 12 is preselected as index 11.
        lengthOptions=new ArrayList<>();
        for (int i=1;i<16;i++){
            lengthOptions.add(""+i);
        }
        // intervalOptions holds "1" to "60" at indexes 0 to 59, with the same d-1 mapping.
        intervalOptions=new ArrayList<>();
        for (int i=1;i<61;i++){
            intervalOptions.add(""+i);
        }
        genderOptions=new ArrayList<>();
        genderOptions.add("小公主");
        genderOptions.add("小王子");

        int femaleBabyGender = SharedPreferencesUtils.getFemaleBabyGender(this);
        String femaleBabyBirth = SharedPreferencesUtils.getFemaleBabyBirth(this);
        int menstruationLength = SharedPreferencesUtils.getMenstruationLength(this);
        int femaleMenstruationIntervalLength = SharedPreferencesUtils.getFemaleMenstruationIntervalLength(this);

        // Stored gender 1 maps to index 0 and 2 to index 1; any other value leaves the default
        // index 0, so one of the two labels is always shown.
        if (femaleBabyGender==1){
            babygender=0;
        }else if (femaleBabyGender==2){
            babygender=1;
        }
        tvGender.setText(genderOptions.get(babygender));
        // With no stored birth date the label is not set here.
        if (!TextUtils.isEmpty(femaleBabyBirth)){
            tvBabyBirth.setText(femaleBabyBirth);
        }
        // Only positive stored counts replace the defaults; zero or negative keeps 6 and 30 in the
        // fields and leaves the labels as they are.
        if (menstruationLength>0){
            averageday=menstruationLength;
            tvAverageDay.setText(menstruationLength+"天");
        }
        if (femaleMenstruationIntervalLength>0){
            intervalday=femaleMenstruationIntervalLength;
            tvIntervalDay.setText(femaleMenstruationIntervalLength+"天");
        }
    }

    private void initListener(){
        ivCommonTitleBack.setOnClickListener(backListener);
        reBabyGender.setOnClickListener(genderListener);
        reBabyBirth.setOnClickListener(babybirthListener);
        reAverageDay.setOnClickListener(averagedayListener);
        reIntervalDay.setOnClickListener(intervaldayListener);
        buttonFemale.setOnClickListener(buttonListener);

        tbFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

    }

    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    View.OnClickListener genderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The current babygender is passed as the preselected index; the confirmed index is
            // written straight back into babygender and used to pick the label.
            TypeSelectorDialog typeSelectorDialog = new TypeSelectorDialog(FemaleTreasuremomActivity.this, getString(R.string.gender), genderOptions, babygender);
            typeSelectorDialog.setCanceledOnTouchOutside(false);
            typeSelectorDialog.show();
            typeSelectorDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                @Override
                public void clickConfirm(int type) {
                    typeSelectorDialog.dismiss();
                    babygender=type;
                    tvGender.setText(genderOptions.get(type));
                }
            });
        }
    };

    View.OnClickListener babybirthListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker starts from the saved birth date, not from the label, so a date picked
            // but not yet submitted is not reused when the picker reopens; with no saved date it
            // starts from today.
            String femaleBabyBirth = SharedPreferencesUtils.getFemaleBabyBirth(FemaleTreasuremomActivity.this);
            int year;
            int month;
            int day;
            if (!TextUtils.isEmpty(femaleBabyBirth)){
                year=TimeFormatUtils.getInterceptYear(femaleBabyBirth);
                // The -1 converts the saved 1-based month into the picker's month index, matching
                // onDateSet, which adds 1 back when writing the label.
                month=TimeFormatUtils.getInterceptMonth(femaleBabyBirth)-1;
                day=TimeFormatUtils.getInterceptDay(femaleBabyBirth);
            }else {
                year=TimeFormatUtils.getCurrentYear();
                month=TimeFormatUtils.getCurrentMonth()-1;
                day=TimeFormatUtils.getCurrentDay();
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(FemaleTreasuremomActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Only the label changes here; buttonListener saves it later, and the
                    // year-month-day text has no zero padding, so a picker month index of 2 is
                    // written as 3.
                    tvBabyBirth.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                }
                //monthOfYear 月份是从0数起
            }, year, month, day);
            datePickerDialog.show();
        }
    };

    View.OnClickListener averagedayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // averageday-1 turns the day count into its lengthOptions index and confirm adds 1
            // back, so picking index 4 stores 5 and shows 5 with the day suffix.
            TypeSelectorDialog typeSelectorDialog = new TypeSelectorDialog(FemaleTreasuremomActivity.this, getString(R.string.female_average_day), lengthOptions, averageday-1);
            typeSelectorDialog.setCanceledOnTouchOutside(false);
            typeSelectorDialog.show();
            typeSelectorDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                @Override
                public void clickConfirm(int type) {
                    typeSelectorDialog.dismiss();
                    averageday=type+1;
                    tvAverageDay.setText((type+1)+"天");
                }
            });
        }
    };

    View.OnClickListener intervaldayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same count-to-index mapping as the average-day picker, over the 60 interval options.
            TypeSelectorDialog typeSelectorDialog = new TypeSelectorDialog(FemaleTreasuremomActivity.this, getString(R.string.female_interval_day), intervalOptions, intervalday-1);
            typeSelectorDialog.setCanceledOnTouchOutside(false);
            typeSelectorDialog.show();
            typeSelectorDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                @Override
                public void clickConfirm(int type) {
                    typeSelectorDialog.dismiss();
                    intervalday=type+1;
                    tvIntervalDay.setText((type+1)+"天");
                }
            });
        }
    };

    View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each check reads the visible label, so a field counts as set when its label holds
            // text; the first empty one stops the save with a toast.
            if (TextUtils.isEmpty(tvGender.getText().toString().trim())){
                ToastUtils.show(FemaleTreasuremomActivity.this,"请选择宝宝的性别");
                return;
            }

            if (TextUtils.isEmpty(tvBabyBirth.getText().toString().trim())){
                ToastUtils.show(FemaleTreasuremomActivity.this,"请选择宝宝的出生日期");
                return;
            }

            if (TextUtils.isEmpty(tvAverageDay.getText().toString().trim())){
                ToastUtils.show(FemaleTreasuremomActivity.this,"请选择经期平均天数");
                return;
            }

            if (TextUtils.isEmpty(tvIntervalDay.getText().toString().trim())){
                ToastUtils.show(FemaleTreasuremomActivity.this,"请选择经期间隔天数");
                return;
            }

            // Index 0 is saved as 1 and any other index as 2, the inverse of the mapping in
            // initView.
            if (babygender==0){
                SharedPreferencesUtils.setFemaleBabyGender(FemaleTreasuremomActivity.this,1);
            }else {
                SharedPreferencesUtils.setFemaleBabyGender(FemaleTreasuremomActivity.this,2);
            }

            String birthDate = tvBabyBirth.getText().toString().trim();
            SharedPreferencesUtils.setFemaleBabyBirth(FemaleTreasuremomActivity.this,birthDate);
            // The birth date passes in turn through getSpecifiedDayBefore with 266, 14 and
            // intervalday, each call taking the previous result; if each call goes back that many
            // days, the default interval of 30 puts the result 310 days before the birth date.
            String beforeDay = TimeFormatUtils.getSpecifiedDayBefore(birthDate, 266);
            String termDay = TimeFormatUtils.getSpecifiedDayBefore(beforeDay, 14);
            String monthBefore = TimeFormatUtils.getSpecifiedDayBefore(termDay, intervalday);
            // The derived date is saved to preferences even when empty, but the database row below
            // is written only when it is not empty.
            SharedPreferencesUtils.setFemaleMenstruationTimer(FemaleTreasuremomActivity.this,monthBefore);
            Log.e("lcq","当前月经期长度fetr===>>>"+averageday);
            SharedPreferencesUtils.setFemaleMenstruationLength(FemaleTreasuremomActivity.this,averageday);
            SharedPreferencesUtils.setFemaleMenstruationIntervalLength(FemaleTreasuremomActivity.this,intervalday);
            if (!TextUtils.isEmpty(monthBefore)) {

                // yearMonth joins year and month as plain ints, so a month of 3 gives "-3" with no
                // leading zero; it is the key used to find an existing row for that month.
                String yearMonth = TimeFormatUtils.getInterceptYear(monthBefore) + "-" + TimeFormatUtils.getInterceptMonth(monthBefore);
                List<FemaleEntity> list = MyApplication.instance.getDaoSession().getFemaleEntityDao().queryBuilder()
                        .where(FemaleEntityDao.Properties.FemaleYearMonth.eq(yearMonth)).build().list();
                // Only the first match is deleted before a new entity is inserted, holding
                // yearMonth, the derived date and both day counts.
                if (list.size() > 0) {
                    MyApplication.instance.getDaoSession().getFemaleEntityDao().delete(list.get(0));
                    FemaleEntity femaleEntity = new FemaleEntity();
                    femaleEntity.setFemaleYearMonth(yearMonth);
                    femaleEntity.setFemaleDate(monthBefore);
                    femaleEntity.setFemaleLength(averageday);
                    femaleEntity.setFemaleIntervalLength(intervalday);
                    MyApplication.instance.getDaoSession().getFemaleEntityDao().insertOrReplace(femaleEntity);
                }else {
                    FemaleEntity femaleEntity = new FemaleEntity();
                    femaleEntity.setFemaleYearMonth(yearMonth);
                    femaleEntity.setFemaleDate(monthBefore);
                    femaleEntity.setFemaleLength(averageday);
                    femaleEntity.setFemaleIntervalLength(intervalday);
                    MyApplication.instance.getDaoSession().getFemaleEntityDao().insertOrReplace(femaleEntity);
                }
            }
            // On the first save the flag is cleared and FemaleActivity is started; later saves
            // instead post MessageEvent(4) on EventBus to its subscribers. Both paths close
            // PhysiologicalStateActivity and then this activity.
            if (SharedPreferencesUtils.getFemaleIsfrist(FemaleTreasuremomActivity.this)){
                SharedPreferencesUtils.setFemaleIsfrist(FemaleTreasuremomActivity.this,false);
                startActivity(new Intent(FemaleTreasuremomActivity.this,FemaleActivity.class));
                S3ActivityManager.getInstance().finishActivity(PhysiologicalStateActivity.class);
                finish();
            }else {
                EventBus.getDefault().post(new MessageEvent(4));
                S3ActivityManager.getInstance().finishActivity(PhysiologicalStateActivity.class);
                finish();
            }
        }
    };
}
