/*
 * Lets the user pick an average period length and a cycle interval, then submit them. It reads and
 * writes the same stored values as FemaleMenstruationActivity, so both screens start from the same
 * numbers. initView fills the labels and AverageDay/IntervalDay from SharedPreferencesUtils and
 * builds the picker lists. The row listeners open a TypeSelectorDialog and store the confirmed
 * days. Submit checks both labels, records state 2 and writes a FemaleEntity for the month of the
 * stored last-period date. On the first submit it opens FemaleActivity; otherwise it posts
 * MessageEvent(2). Either way it closes PhysiologicalStateActivity and itself.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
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

public class FemalePregnancyActivity extends BaseActivity{

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tv_average_day)
    TextView tvAverageDay;
    @BindView(R.id.tv_interval_day)
    TextView tvIntervalDay;
    @BindView(R.id.button_female)
    Button buttonFemale;
    @BindView(R.id.re_average_day)
    RelativeLayout reAverageDay;
    @BindView(R.id.re_interval_day)
    RelativeLayout reIntervalDay;
    @BindView(R.id.tb_female)
    ToggleButton tbFemale;
    /**
     * Length saved into the entity on submit; stays 0 until a positive stored value or a confirmed
     * pick sets it.
     */
    private int AverageDay;
    /**
     * Interval saved into the entity on submit, set the same way as AverageDay.
     */
    private int IntervalDay;
    /**
     * Entries "5" to "8": dialog position p means p + 5 days.
     */
    private List<String> lengthOptions;
    /**
     * Entries "26" to "34": dialog position p means p + 26 days.
     */
    private List<String> intervalOptions;
    /**
     * Fallback length that positions the picker; 6 corresponds to index 1.
     */
    private int averageday = 6;
    /**
     * Fallback interval that positions the picker; 30 corresponds to index 4.
     */
    private int intervalday = 30;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_female_pregnancy);
        // Views must be bound before initView and initListener touch them.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * Only positive stored values reach the labels and fields; otherwise the fields remain 0.
     */
    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.female_pregnancy));
        int storedLength = SharedPreferencesUtils.getMenstruationLength(FemalePregnancyActivity.this);
        int femaleinterval = SharedPreferencesUtils.getFemaleMenstruationIntervalLength(FemalePregnancyActivity.this);
        if (storedLength > 0) {
            AverageDay = storedLength;
            tvAverageDay.setText(storedLength + "天");
        }
        if (femaleinterval > 0) {
            IntervalDay = femaleinterval;
            tvIntervalDay.setText(femaleinterval + "天");
        }
        lengthOptions = new ArrayList<>();
        for (int i = 5; i < 9; i++) {
            lengthOptions.add(i + "");
        }
        intervalOptions = new ArrayList<>();
        for (int i = 26; i < 35; i++) {
            intervalOptions.add(i + "");
        }
    }

    /**
     * The listener fields are already set by construction, before onCreate calls this.
     */
    private void initListener() {
        ivCommonTitleBack.setOnClickListener(backListener);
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
    View.OnClickListener averagedayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker starts on the stored length (6 days with nothing stored); position 0 is 5.
            if (SharedPreferencesUtils.getMenstruationLength(FemalePregnancyActivity.this) > 0){
                averageday = SharedPreferencesUtils.getMenstruationLength(FemalePregnancyActivity.this);
            }
            // The start index is days minus 5, e.g. a stored 8 opens on index 3.
            TypeSelectorDialog dialog=new TypeSelectorDialog(FemalePregnancyActivity.this, getString(R.string.female_average_day),
                    lengthOptions, averageday - 5);
            // Outside touches do not close the dialog; it closes through its own controls.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                @Override
                public void clickConfirm(int selectorType) {
                    dialog.dismiss();
                    // A confirmed index becomes days, e.g. index 0 gives 5 days, which are shown,
                    // kept in AverageDay and stored. Other indexes only show a toast.
                    if (selectorType < 5) {
                        tvAverageDay.setText((selectorType + 5) + "天");
                        AverageDay = selectorType + 5;
                        Log.e("lcq", "当前月经期长度fepe===>>>" + AverageDay);
                        SharedPreferencesUtils.setFemaleMenstruationLength(FemalePregnancyActivity.this, AverageDay);
                    } else
                        Toast.makeText(FemalePregnancyActivity.this, getString(R.string.please_select_msa_length), Toast
                                .LENGTH_SHORT).show();
                }
            });
        }
    };
    View.OnClickListener intervaldayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (SharedPreferencesUtils.getFemaleMenstruationIntervalLength(FemalePregnancyActivity.this) > 0) {
                // The picker starts on the stored interval (30 days with nothing stored).
                intervalday = SharedPreferencesUtils.getFemaleMenstruationIntervalLength(FemalePregnancyActivity.this);
            }
            // Index 0 is 26 days, so a stored 31 opens the picker on index 5.
            TypeSelectorDialog dialog=new TypeSelectorDialog(FemalePregnancyActivity.this, getString(R.string.female_interval_day),
                    intervalOptions, intervalday - 26);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                @Override
                public void clickConfirm(int selectorType) {
                    dialog.dismiss();
                    // Any of the nine indexes is accepted; e.g. index 8 gives 34 days, written to
                    // the label, both interval fields and SharedPreferencesUtils.
                    if (selectorType < 9) {
                        tvIntervalDay.setText((selectorType + 26) + "天");
                        intervalday = selectorType + 26;
                        IntervalDay = intervalday;
                        SharedPreferencesUtils.setFemaleMenstruationIntervalLength(FemalePregnancyActivity.this, IntervalDay);
                    } else
                        Toast.makeText(FemalePregnancyActivity.this, getString(R.string.please_select_length), Toast
                                .LENGTH_SHORT).show();
                }
            });
        }
    };
    /**
     * Submit runs label checks, state, month record and navigation, in that order. A missing label
     * stops it with a toast before anything is stored.
     */
    View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //提交按钮
            if (TextUtils.isEmpty(tvAverageDay.getText().toString().trim())) {
                ToastUtils.show(FemalePregnancyActivity.this,getString(R.string.please_select_msa_length));
                return;
            }
            if (TextUtils.isEmpty(tvIntervalDay.getText().toString().trim())) {
                ToastUtils.show(FemalePregnancyActivity.this,getString(R.string.please_select_length));
                return;
            }

            // This screen records state 2, where FemaleMenstruationActivity records 1.
            SharedPreferencesUtils.setFemaleState(FemalePregnancyActivity.this, 2);
            //最后一次经期保存
            String femaletime = SharedPreferencesUtils.getFemaleMenstruationTimer(FemalePregnancyActivity.this);
            // The month record is written only when a last-period date has been stored.
            if (!TextUtils.isEmpty(femaletime)) {
                // Records are keyed by the date's year part, a dash and its month part, giving one
                // per month.
                final String yearmonth = TimeFormatUtils.getInterceptYear(femaletime) + "-" + TimeFormatUtils.getInterceptMonth(femaletime);
                List<FemaleEntity> list = MyApplication.instance.getDaoSession().getFemaleEntityDao().queryBuilder()
                        .where(FemaleEntityDao.Properties.FemaleYearMonth.eq(yearmonth)).build().list();
                // An existing record for the month has its first match deleted before the new one
                // is inserted, so resubmitting the same month overwrites the lengths.
                if (list.size() > 0) {
                    MyApplication.instance.getDaoSession().getFemaleEntityDao().delete(list.get(0));
                    FemaleEntity entity = new FemaleEntity();
                    entity.setFemaleYearMonth(yearmonth);
                    entity.setFemaleDate(femaletime);
                    entity.setFemaleLength(AverageDay);
                    entity.setFemaleIntervalLength(IntervalDay);
                    MyApplication.instance.getDaoSession().getFemaleEntityDao().insertOrReplace(entity);
                } else {
                    FemaleEntity entity = new FemaleEntity();
                    entity.setFemaleYearMonth(yearmonth);
                    entity.setFemaleDate(femaletime);
                    entity.setFemaleLength(AverageDay);
                    entity.setFemaleIntervalLength(IntervalDay);
                    MyApplication.instance.getDaoSession().getFemaleEntityDao().insertOrReplace(entity);
                }
            }
            // The first submit navigates on to FemaleActivity. Later submits instead notify the
            // open screen with MessageEvent(2).
            boolean isFirst = SharedPreferencesUtils.getFemaleIsfrist(FemalePregnancyActivity.this);
            if (isFirst) {
                //第一次设置进入，跳到二级
                SharedPreferencesUtils.setFemaleIsfrist(FemalePregnancyActivity.this, false);
                startActivity(new Intent(FemalePregnancyActivity.this, FemaleActivity.class));
                // Closes PhysiologicalStateActivity, then this screen; the else branch ends the
                // same way.
                S3ActivityManager.getInstance().finishActivity(PhysiologicalStateActivity.class);
                finish();
            } else {
                //第二次修改，通知更换界面
                EventBus.getDefault().post(new MessageEvent(2));
                S3ActivityManager.getInstance().finishActivity(PhysiologicalStateActivity.class);
                finish();
            }
        }
    };
}
