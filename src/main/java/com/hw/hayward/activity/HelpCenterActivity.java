/*
 * Fetches the help-center question list over HTTP in the device language and shows it in a
 * ListView; tapping an item opens HelpCenterDetailsActivity with that entry. The request goes
 * through NoHttpCallServer, with a loading dialog shown in onStart and hidden in onFinish.
 * fastjson parses a successful response into HelpcenterModel. Code "200" replaces modelList and
 * sets a new adapter, and any other code shows the server message. A failed request shows a
 * generic server-error toast.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.adapter.HelpCentAdapter;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.HelpcenterModel;
import com.hw.hayward.utils.ToastUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 帮助中心：常见问题列表，点击查看详情；底部进入意见反馈
 */
public class HelpCenterActivity extends BaseActivity {

    //与S3Language的下标顺序一致
    private static final List<String> LANGUAGES = Arrays.asList("en", "zh", "fr", "de", "it", "ja", "es", "ko", "in", "ru", "ar", "uk");

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.re_feekback)
    RelativeLayout reFeekback;

    /**
     * Starts empty and is replaced, not filled, on success; the click listener reads it by
     * position, so it must be the same list the adapter shows.
     */
    private List<HelpcenterModel.DataBean> modelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        tvCommonTitle.setText(R.string.help_center);
        ivCommonTitleBack.setOnClickListener(v -> finish());
        // The position indexes straight into modelList, which is the list handed to the adapter in
        // onSucceed.
        listview.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(HelpCenterActivity.this, HelpCenterDetailsActivity.class);
            // The entry travels as an intent extra, so HelpcenterModel.DataBean has to be
            // Serializable or Parcelable for this overload to apply.
            intent.putExtra("HelpCenterDetailsActivity", modelList.get(i));
            startActivity(intent);
        });
        initDate();
    }

    //意见反馈
    public void onViewClicked() {
        startActivity(new Intent(this, FeekBackActivity.class));
    }

    private void initDate() {
        // The locale's language code is looked up in LANGUAGES. An unknown code gives -1, which
        // max turns into 0; for example, "fr" gives 2 and an unlisted language gives 0.
        int languageFlag = Math.max(0, LANGUAGES.indexOf(Locale.getDefault().getLanguage()));
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/system/getQuestionList" + "?appName=kafit" + "&system=1" + "&language=" + languageFlag, RequestMethod.GET);
        // 13 is the request's what value, passed back to each listener method.
        NoHttpCallServer.getInstance().request(13, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
                showLoadingDialog();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                // Only responses marked succeeded are parsed; otherwise the only visible effect is
                // the loading dialog closing in onFinish.
                if (response.isSucceed()) {
                    HelpcenterModel model = JSON.parseObject(response.get().toString(), HelpcenterModel.class);
                    // Writing "200".equals(...) means a null code falls through to the message
                    // toast instead of throwing.
                    if ("200".equals(model.getCode())) {
                        // A copy of the returned list is kept, so the adapter and the click
                        // handler share this one list.
                        modelList = new ArrayList<>(model.getData());
                        listview.setAdapter(new HelpCentAdapter(HelpCenterActivity.this, modelList, R.layout.helpcenter_adapter_item));
                    } else {
                        ToastUtils.show(MyApplication.instance, model.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                ToastUtils.show(MyApplication.instance, getResources().getString(R.string.server_error));
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
                hideLoadingDialog();
            }
        });
    }
}
