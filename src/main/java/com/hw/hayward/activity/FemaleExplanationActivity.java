/*
 * Static explanation screen: it inflates its layout, binds the title bar views, sets the title
 * text and closes itself when the back icon is tapped.
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;

public class FemaleExplanationActivity extends BaseActivity {
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_female_explanation);
        ButterKnife.bind(this);
        // Must run after bind, because initView writes to the bound title views.
        initView();
    }

    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.female_explanation));
        // A plain listener set in code rather than by the binding, so taps are not debounced;
        // finish closes only this screen.
        ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
