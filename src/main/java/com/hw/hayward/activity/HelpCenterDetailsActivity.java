/*
 * Shows one help-center question. The title bar text is fixed, the question text comes from a
 * Parcelable extra, and the answer lines are joined into the content view. Views are bound in
 * onCreate before initView reads them, and the back icon only finishes the activity.
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.HelpcenterModel;

import java.util.List;

public class HelpCenterDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_content)
    TextView textContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvCommonTitle.setText(R.string.question_details);
        // The extra key is the activity's class name; if the extra is absent, the title and
        // content keep their layout text.
        HelpcenterModel.DataBean question = getIntent().getParcelableExtra("HelpCenterDetailsActivity");
        if (null != question) {
            textTitle.setText(question.getText());
            StringBuffer stringBuffer = new StringBuffer();
            List<HelpcenterModel.DataBean.ListBean> list = question.getList();
            // Each entry's text gets a trailing newline, so ["A", "B"] gives "A\nB\n"; an empty or
            // null list sets empty content.
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    stringBuffer.append(list.get(i).getText()).append("\n");
                }
            }
            textContent.setText(stringBuffer.toString());
        }

    }


    @OnClick(R.id.iv_common_title_back)
    public void onViewClicked() {
        finish();
    }
}
