/*
 * Shows a list of help questions for the category given by the "type" intent extra and opens the
 * tapped question in HelpCenterDetailsActivity. onCreate binds the views, then initView sets the
 * title and the item click listener, then initDate builds a language index from the device locale
 * and sends a GET request. On success the JSON is parsed into HelpcenterModel, and its data
 * replaces modelList and is handed to a new HelpCentAdapter. The response callback writes
 * modelList and the item click listener reads it. A loading dialog is shown when the request
 * starts and hidden when it finishes.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.adapter.HelpCentAdapter;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.HelpcenterModel;
import com.hw.hayward.utils.ToastUtils;
import com.evrivel.s3blelib.constant.S3Language;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class HeartRateQuestionsActivity extends BaseActivity {

    private static final String TAG = HeartRateQuestionsActivity.class.getSimpleName();
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.listview_heartrate)
    ListView listviewHeartrate;

    /**
     * Stays 0 when the intent has no "type" extra; it chooses the title and is also sent to the
     * server as the type parameter.
     */
    private int type;
    /**
     * Starts empty, so taps before a successful load find no rows; it is replaced, not filled,
     * when data arrives.
     */
    private List<HelpcenterModel.DataBean> modelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate_questions);
        // Binding must come before initView and initDate, which use tvCommonTitle and
        // listviewHeartrate.
        ButterKnife.bind(this);

        initView();
        initDate();
    }

    private void initView() {
        if (getIntent().hasExtra("type")) {
            type=getIntent().getIntExtra("type",0);
        }
        // Only types 2 to 6 change the title; 0, 1 or any other value keeps the title text from
        // the layout.
        if (type==2){
            tvCommonTitle.setText(getResources().getString(R.string.heart_rate_question));

        } else if (type==3){
            tvCommonTitle.setText(getResources().getString(R.string.activity_data));

        }else if (type==4){
            tvCommonTitle.setText(getResources().getString(R.string.sleep));

        }else if (type==5){
            tvCommonTitle.setText(getResources().getString(R.string.blood_pressure));

        }else if (type==6){
            tvCommonTitle.setText(getResources().getString(R.string.boold_sugar));

        }

        listviewHeartrate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(HeartRateQuestionsActivity.this,HelpCenterDetailsActivity.class);
                // Position i indexes modelList, which is the same list handed to the adapter.
                intent.putExtra("HelpCenterDetailsActivity", modelList.get(i));
                startActivity(intent);

            }
        });

    }

    /**
     * Bound to the back arrow, it closes the screen.
     */
    @OnClick(R.id.iv_common_title_back)
    public void onViewClicked() {
        finish();
    }

    private void initDate() {
        showLoadingDialog();

        // getLanguage gives a short code such as "fr", and the contains checks run in order so the
        // first match wins. For example, "ja" maps to the LANGUAGE_JA index and "pt" falls through
        // to LANGUAGE_EN. An empty string skips the chain, so languageFlag stays 0.
        String language = Locale.getDefault().getLanguage();
        int languageFlag = 0;
        if (!TextUtils.isEmpty(language)) {
            if (language.contains("zh")) {
                languageFlag = S3Language.LANGUAGE_CH.getIndex();
            } else if (language.contains("fr")) {
                languageFlag = S3Language.LANGUAGE_FR.getIndex();
            } else if (language.contains("de")) {
                languageFlag = S3Language.LANGUAGE_DE.getIndex();
            } else if (language.contains("it")) {
                languageFlag = S3Language.LANGUAGE_IT.getIndex();
            } else if (language.contains("ja")) {
                languageFlag = S3Language.LANGUAGE_JA.getIndex();
            } else if (language.contains("es")) {
                languageFlag = S3Language.LANGUAGE_ES.getIndex();
            } else if (language.contains("ko")) {
                languageFlag = S3Language.LANGUAGE_KO.getIndex();
            }else if (language.contains("in")) {
                languageFlag = S3Language.LANGUAGE_IN.getIndex();
            }else if (language.contains("ru")) {
                languageFlag = S3Language.LANGUAGE_RU.getIndex();
            } else if (language.contains("ar")) {
                languageFlag = S3Language.LANGUAGE_AR.getIndex();
            }else if (language.contains("uk")) {
                languageFlag = S3Language.LANGUAGE_Uk.getIndex();
            } else {
                languageFlag = S3Language.LANGUAGE_EN.getIndex();
            }
        }

        // The query carries appName, system, the language index and type. For example, French with
        // type 2 ends in "&language=" plus the LANGUAGE_FR index, then "&type=2".
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/system/getQuestionList" + "?appName=kafit"+"&system=1"+"&language=" + languageFlag+"&type="+type, RequestMethod.GET);
        NoHttpCallServer.getInstance().request(13, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
                showLoadingDialog();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                // A response that did not succeed is ignored here, and only onFinish runs for it.
                if (response.isSucceed()) {
                    Log.i(TAG, response.get().toString());
                    HelpcenterModel model = JSON.parseObject(response.get().toString(), HelpcenterModel.class);
                    // The code is compared as the string "200"; any other code shows the server's
                    // message as a toast.
                    if ("200".equals(model.getCode())) {
                        // Empty data leaves the previous list and adapter as they were.
                        if (model.getData().size() > 0) {

                            // Assigning a fresh list works because the click listener reads the
                            // field at tap time and so sees the list this adapter holds.
                            modelList = new ArrayList<>();
                            modelList.addAll(model.getData());
                            HelpCentAdapter adapter = new HelpCentAdapter(HeartRateQuestionsActivity.this, modelList, R.layout.helpcenter_adapter_item);
                            listviewHeartrate.setAdapter(adapter);
                        }
                    } else {
                        ToastUtils.show(MyApplication.instance, model.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                // Network or server failures show the generic server_error text, not a server
                // message.
                ToastUtils.show(MyApplication.instance, getResources().getString(R.string.server_error));
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
                // onFinish follows both success and failure, so the dialog is hidden on either
                // path.
                hideLoadingDialog();
            }
        });
    }
}
