/*
 * Anti-loss reminder settings screen: it sets its title, finishes on back, and opens
 * CustomRingtoneActivity from the ring row. On every resume it reads the stored ringtone name from
 * shared preferences into the ring label, so a name chosen on the ringtone screen appears on
 * return. Clicks go through OnViewClickListener subclasses, each of which overrides onSingleClick.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.SharedPreferencesUtils;

public class AntilostReminderActivity extends BaseActivity {
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tb_antilost_reminder)
    ToggleButton tbAntilostReminder;
    @BindView(R.id.tv_antilost_ring)
    TextView tvAntilostRing;
    @BindView(R.id.rl_antilost_ring)
    RelativeLayout rlAntilostRing;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * The back, ring and save listeners are fields, so each view gets one reusable instance when
     * initListener runs.
     */
    private OnViewClickListener backListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            finish();
        }
    };

    private OnViewClickListener ringListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            Intent intent = new Intent(AntilostReminderActivity.this, CustomRingtoneActivity.class);
            startActivity(intent);
        }
    };

    private OnViewClickListener saveListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antilost_reminder);
        ButterKnife.bind(this);

        // Both init steps use fields that ButterKnife.bind has just filled, so they must follow
        // it.
        initController();
        initListener();
    }

    private void initController() {
        tvCommonTitle.setText(getResources().getString(R.string.antilost_reminder));
    }

    private void initListener() {
        ivCommonTitleBack.setOnClickListener(backListener);
        rlAntilostRing.setOnClickListener(ringListener);
        tvSave.setOnClickListener(saveListener);
    }

    /**
     * The label is read in onResume, not onCreate, so it picks up a name saved while
     * CustomRingtoneActivity was on top.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String antilostReminderName = SharedPreferencesUtils.getAntilostReminderName(this);
        // A null or empty stored name keeps whatever text the layout gives the label.
        if (!TextUtils.isEmpty(antilostReminderName)) {
            tvAntilostRing.setText(antilostReminderName);
        }
    }
}
