/*
 * Lists three female physiological states, each with a label and an icon, and opens a matching
 * detail screen when a row is tapped. The back arrow in the title bar closes the page.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.adapter.PhysiologicalStateAdapter;
import com.hw.hayward.base.BaseActivity;

/**
 * 女性生理状态选择页面
 */
public class PhysiologicalStateActivity extends BaseActivity {

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.physiological_state_listview)
    ListView physiologicalStateListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physiological_state);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.female_physiological_state));
        // Labels and images are matched by array position, and that position is also the row index
        // the click handler uses to choose the screen. Reordering one array means reordering the
        // other and the branches below.
        String[] mStatePeriodName = new String[]{getResources().getString(R.string.female_menstruation), getResources().getString(R.string.female_pregnancy)
                , getResources().getString(R.string.female_gestation)};
        int[] images = {R.drawable.img_female_menstruation, R.drawable.img_female_pregnancy, R.drawable.img_female_gestation};
        PhysiologicalStateAdapter physiologicalStateAdapter = new PhysiologicalStateAdapter(this, mStatePeriodName, images);
        physiologicalStateListview.setAdapter(physiologicalStateAdapter);

        //返回
        ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Positions 0, 1 and 2 open the menstruation, pregnancy and gestation screens; any other
        // position does nothing.
        physiologicalStateListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {//女性经期
                    Intent intent = new Intent(PhysiologicalStateActivity.this, FemaleMenstruationActivity.class);
                    startActivity(intent);
                } else if (position == 1) {//女性孕期
                    Intent intent = new Intent(PhysiologicalStateActivity.this, FemalePregnancyActivity.class);
                    startActivity(intent);
                } else if (position == 2) {//女性孕早期
                    Intent intent = new Intent(PhysiologicalStateActivity.this, FemaleGestationActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
