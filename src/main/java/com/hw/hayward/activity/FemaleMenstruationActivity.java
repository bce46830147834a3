/*
 * Lets the user pick an average period length and a cycle interval, then submit them. initView
 * loads the two stored values from SharedPreferencesUtils into the day labels and the
 * AverageDay/IntervalDay fields, and builds the picker lists. Each row listener opens a
 * TypeSelectorDialog, turns the chosen position back into days, and shows and stores the result.
 * Submit needs both labels to have text. It records state 1, then writes a FemaleEntity for the
 * month of the stored last-period date. On the first submit it opens FemaleActivity; otherwise it
 * posts MessageEvent(1). Either way it closes PhysiologicalStateActivity and this screen.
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

public class FemaleMenstruationActivity extends BaseActivity{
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
     * Days written into the entity on submit. This stays 0 unless initView found a positive stored
     * length or the user confirmed a pick.
     */
    private int AverageDay;
    /**
     * Interval written into the entity on submit. Like AverageDay, it stays 0 until a positive
     * stored value or a confirmed pick sets it.
     */
    private int IntervalDay;
    /**
     * Picker entries "5" to "8", so dialog position p stands for p + 5 days.
     */
    private List<String> lengthOptions;
    /**
     * Picker entries "26" to "34", nine in all, so dialog position p stands for p + 26 days.
     */
    private List<String> intervalOptions;
    /**
     * Days used to place the length picker when nothing positive is stored; 6 maps to position 1.
     */
    private int averageday = 6;
    /**
     * Days used to place the interval picker when nothing positive is stored; 30 maps to position
     * 4.
     */
    private int intervalday = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_female_menstruation);
        // Binding has to run before initView and initListener, because both dereference the bound
        // views and would hit null fields without it.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * Labels and fields are filled only for stored values above 0, so with nothing stored the
     * fields stay 0 and the labels keep whatever text they had.
     */
    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.female_menstruation));
        int storedLength = SharedPreferencesUtils.getMenstruationLength(FemaleMenstruationActivity.this);
        int femaleinterval = SharedPreferencesUtils.getFemaleMenstruationIntervalLength(FemaleMenstruationActivity.this);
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
     * The listener fields are initialised when the object is constructed, before onCreate runs, so
     * they are already non-null when attached here.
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

    /**
     * Closes only this screen; nothing is stored.
     */
    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    /**
     * Opens the length picker and, on confirm, stores and shows the chosen days.
     */
    View.OnClickListener averagedayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker starts on the stored length (6 days with nothing stored); position 0 is 5.
            if (SharedPreferencesUtils.getMenstruationLength(FemaleMenstruationActivity.this) > 0) {
                averageday = SharedPreferencesUtils.getMenstruationLength(FemaleMenstruationActivity.this);
            }
            // The start position is days minus 5, so a stored 7 opens on index 2.
            TypeSelectorDialog dialog = new TypeSelectorDialog(FemaleMenstruationActivity.this, getString(R.string.female_average_day),
                    lengthOptions, averageday - 5);
            // Touches outside the dialog are ignored, so it ends only through its own controls.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                @Override
                public void clickConfirm(int selectorType) {
                    dialog.dismiss();
                    // A confirmed position is turned into days, e.g. position 3 gives 8 days,
                    // which goes to the label, AverageDay and SharedPreferencesUtils; any other
                    // position only raises a toast.
                    if (selectorType < 5) {
                        tvAverageDay.setText((selectorType + 5) + "天");
                        AverageDay = selectorType + 5;
                        Log.e("lcq", "当前月经期长度feme===>>>" + AverageDay);
                        SharedPreferencesUtils.setFemaleMenstruationLength(FemaleMenstruationActivity.this, AverageDay);
                    } else
                        Toast.makeText(FemaleMenstruationActivity.this,getString(R.string.please_select_msa_length),Toast
                            .LENGTH_SHORT).show();
                }
            });
        }
    };
    /**
     * Same flow as the length picker, but for the cycle interval.
     */
    View.OnClickListener intervaldayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker starts on the stored interval (30 days with nothing stored); position 0
            // is 26.
            if (SharedPreferencesUtils.getFemaleMenstruationIntervalLength(FemaleMenstruationActivity.this) > 0) {
                intervalday = SharedPreferencesUtils.getFemaleMenstruationIntervalLength(FemaleMenstruationActivity.this);
            }
            // The start position is interval minus 26, so the default 30 opens index 4 and a
            // stored 28 opens index 2.
            TypeSelectorDialog dialog = new TypeSelectorDialog(FemaleMenstruationActivity.this, getString(R.string.female_interval_day),
                    intervalOptions, intervalday - 26);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                @Override
                public void clickConfirm(int selectorType) {
                    dialog.dismiss();
                    Log.i("lcq", "clickConfirm: "+selectorType);
                    // Positions 0 to 8 cover all nine entries; e.g. position 3 gives 29 days,
                    // which updates the label, both interval fields and SharedPreferencesUtils.
                    if (selectorType < 9) {
                        tvIntervalDay.setText((selectorType + 26) + "天");
                        intervalday = selectorType + 26;
                        IntervalDay = intervalday;
                        SharedPreferencesUtils.setFemaleMenstruationIntervalLength(FemaleMenstruationActivity.this, IntervalDay);
                    } else
                        Toast.makeText(FemaleMenstruationActivity.this,getString(R.string.please_select_length),Toast
                            .LENGTH_SHORT).show();
                }
            });
        }
    };
    /**
     * The submit flow runs in order: label checks, state, month record, then navigation. Each
     * check stops at the first empty label with its own toast, and nothing is stored in that case.
     */
    View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //提交按钮
            if (TextUtils.isEmpty(tvAverageDay.getText().toString().trim())) {
                ToastUtils.show(FemaleMenstruationActivity.this, getString(R.string.please_select_msa_length));
                return;
            }
            if (TextUtils.isEmpty(tvIntervalDay.getText().toString().trim())) {
                ToastUtils.show(FemaleMenstruationActivity.this, getString(R.string.please_select_length));
                return;
            }

            // This screen writes state 1; FemalePregnancyActivity writes 2 through the same call.
            SharedPreferencesUtils.setFemaleState(FemaleMenstruationActivity.this, 1);
            //最后一次经期保存
            String femaletime = SharedPreferencesUtils.getFemaleMenstruationTimer(FemaleMenstruationActivity.this);
            // Without a stored last-period date, no entity is written and only the navigation
            // below runs.
            if (!TextUtils.isEmpty(femaletime)) {
                // The key is the date's year part, a dash and its month part, so records are
                // grouped one per month of the last-period date.
                final String yearmonth = TimeFormatUtils.getInterceptYear(femaletime) + "-" + TimeFormatUtils.getInterceptMonth(femaletime);
                List<FemaleEntity> list = MyApplication.instance.getDaoSession().getFemaleEntityDao().queryBuilder()
                        .where(FemaleEntityDao.Properties.FemaleYearMonth.eq(yearmonth)).build().list();
                // If a record for that month exists, its first match is deleted before the new one
                // is inserted, so resubmitting in the same month replaces the lengths. Both
                // branches build the same entity from AverageDay and IntervalDay.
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
            // The first-time flag decides between opening FemaleActivity and telling an already
            // open screen to refresh.
            boolean isFirst = SharedPreferencesUtils.getFemaleIsfrist(FemaleMenstruationActivity.this);
            if (isFirst) {
                // The flag is cleared before navigating so that every later submit takes the event
                // branch.
                SharedPreferencesUtils.setFemaleIsfrist(FemaleMenstruationActivity.this, false);
                //第一次设置进入，跳到二级
                startActivity(new Intent(FemaleMenstruationActivity.this, FemaleActivity.class));
                // PhysiologicalStateActivity is closed through S3ActivityManager, then this screen
                // finishes.
                S3ActivityManager.getInstance().finishActivity(PhysiologicalStateActivity.class);
                finish();
            } else {
                //第二次修改，通知更换界面
                EventBus.getDefault().post(new MessageEvent(1));
                // After the MessageEvent(1) post, both earlier screens in this flow are closed
                // just as in the first-time branch.
                S3ActivityManager.getInstance().finishActivity(PhysiologicalStateActivity.class);
                finish();
            }
        }
    };
}
