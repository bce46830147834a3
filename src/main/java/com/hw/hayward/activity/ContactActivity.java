/*
 * Shows the contact page. ButterKnife binds the shared title bar and image views, then the title
 * text, a fixed image and a back button that finishes the activity are set up. bind has to come
 * after setContentView, because the bound views come from that layout.
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;

/**
 * 联系我们
 */
public class ContactActivity extends BaseActivity {

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.iv_my_heard)
    ImageView ivMyHeard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        tvCommonTitle.setText(R.string.contact_us);
        ivMyHeard.setImageResource(R.drawable.about_image);
        ivCommonTitleBack.setOnClickListener(v -> finish());
    }
}
