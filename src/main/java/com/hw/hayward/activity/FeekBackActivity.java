/*
 * Feedback screen that checks the content box is non-empty, then sends content, contact, name and
 * two fixed values as request parameters and closes itself when the JSON reply carries code "200".
 * ButterKnife binds the views in onCreate, and one input filter, shared by the three edit boxes,
 * rejects any inserted text that contains a character in the filter's ranges. The request goes
 * through NoHttpCallServer; its listener shows a toast on failure or on a non-200 code and keeps
 * the screen open.
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.utils.ToastUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class FeekBackActivity extends BaseActivity {

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.text_submit)
    TextView textSubmit;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_email)
    EditText editEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feek_back);
        // Must follow setContentView: binding searches the inflated layout, and the fields used
        // below stay null until it runs.
        ButterKnife.bind(this);

        tvCommonTitle.setText(R.string.feekback_title);
        // The same filter instance serves all three fields; its only state is the compiled
        // pattern, so sharing it is enough.
        editContent.setFilters(new InputFilter[]{inputFilter});
        editEmail.setFilters(new InputFilter[]{inputFilter});
        editName.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Created in a field initializer, so it already exists when onCreate installs it. Returning ""
     * drops the whole inserted chunk, and returning null keeps it unchanged, as the InputFilter
     * contract defines.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A single match anywhere in source rejects all of it. For example, pasting two
            // letters followed by one matching character inserts nothing and shows the toast.
            Matcher emoji = pattern.matcher(source);
            if (emoji.find()) {
                ToastUtils.show(FeekBackActivity.this, getString(R.string.no_emoticons));
                return "";
            } else {
                return null;
            }
        }
    };

    @OnClick({R.id.iv_common_title_back, R.id.text_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.text_submit:
                // Trimmed so that a box holding only spaces counts as empty; the break skips
                // submit. Name and email are allowed to be empty.
                if (TextUtils.isEmpty(editContent.getText().toString().trim())){
                    ToastUtils.show(this,getResources().getString(R.string.feekback_content_description));
                    break;
                }
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // A new request is built for each submit, so every accepted tap sends its own request.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/system/uploadFeedback", RequestMethod.POST);
        // Values are trimmed the same way as in the emptiness check, so surrounding spaces are
        // never sent.
        request.add("content", editContent.getText().toString().trim());
        request.add("contact", editEmail.getText().toString().trim());
        request.add("name", editName.getText().toString().trim());
        request.add("appName", "kafit");
        request.add("system", "1");
        // The 14 is passed through as the what value that comes back to onSucceed and onFailed.
        NoHttpCallServer.getInstance().request(14, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                // When the response is not marked as succeeded, nothing is shown and the screen
                // stays open.
                if (response.isSucceed()) {
                    Log.i("FeekBackActivity","response = "+response.get());

                    String jsonStr = response.get().toString();
                    // fastjson maps the reply into ResponseModel; the code is compared as text, so
                    // only the exact string "200" counts as success.
                    ResponseModel baseModel = JSON.parseObject(jsonStr, ResponseModel.class);
                    if ("200".equals(baseModel.getCode())) {
                        ToastUtils.show(FeekBackActivity.this, getResources().getString(R.string.successful));
                        FeekBackActivity.this.finish();
                    } else {
                        // Shows the server's own message and leaves the screen open with the typed
                        // text, so the user can send again.
                        ToastUtils.show(MyApplication.instance, baseModel.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                // A failed request only produces a toast; the activity stays open with its input
                // intact.
                ToastUtils.show(MyApplication.instance, getResources().getString(R.string.server_error));
            }
        });

    }
}
