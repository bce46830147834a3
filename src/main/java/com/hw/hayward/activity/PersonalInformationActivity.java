/*
 * Shows and edits the user's nickname, age, gender, height and weight, starting from the one user
 * row in the local database and saving changes to the server. initController fills the fields.
 * When a watch is connected over BLE, it also asks the watch whether to show metric or imperial
 * units. onClick opens picker dialogs that write into the shared mAge, mGender, mHeight and
 * mBody_weight fields, which are kept in years, centimetres and kilograms whatever unit is shown.
 * Opening a picker sets saveInfo so that Back asks before leaving. submitPersonInfo posts the
 * fields as JSON, caches the returned user and closes the screen when the reply code is "200".
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.dialog.PromptDialog;
import com.hw.hayward.dialog.TypeSelectorDialog;
import com.hw.hayward.entity.UserEntity;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UserModel;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.WatchUtils;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.callback.S3DecimalCallback;
import com.evrivel.s3blelib.callback.S3PersonalInformationCallback;
import com.evrivel.s3blelib.callback.S3PersonalInformationCallbackUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 修改个人信息
 */
public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = PersonalInformationActivity.class.getSimpleName();
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;//标题
    @BindView(R.id.iv_common_title_back)
    ImageView ivBack;//返回键
    @BindView(R.id.tv_personal_nick_name)
    EditText etNickName;//昵称
    @BindView(R.id.tv_personal_age)
    TextView tvPersonalAge;//编辑年龄
    @BindView(R.id.rl_person_age)
    RelativeLayout rlPersonAge;//点击年龄布局
    @BindView(R.id.tv_personal_height)
    TextView tvPersonalHeight;//编辑身高
    @BindView(R.id.rl_person_height)
    RelativeLayout rlPersonHeight;//点击身高布局
    @BindView(R.id.tv_personal_body_weight)
    TextView tvPersonalBodyWeight;//编辑体重
    @BindView(R.id.rl_person_body_weigh)
    RelativeLayout rlPersonBodyWeigh;//点击体重布局
    @BindView(R.id.iv_age_go)
    ImageView ivAgeGo;
    @BindView(R.id.iv_height_go)
    ImageView ivHeightGo;
    @BindView(R.id.tv_personal_body_gender)
    TextView tvPersonalBodyGender;//编辑性别
    @BindView(R.id.re_personal_gender)
    RelativeLayout rePersonalGender;//点击性别布局
    @BindView(R.id.tv_personal_preservation)
    TextView tvPersonalPreservation;//保存信息
    /**
     * Local user row read once in initController; later code dereferences it directly, so a stored
     * user must exist before this screen opens.
     */
    private UserEntity mUnique;
    private int userId;
    private String token;
    /**
     * Edited values in years, 0 = male / 1 = female, centimetres and kilograms; imperial input is
     * converted back into these before being stored here.
     */
    private int mAge = 0;
    private int mGender = 0;
    private int mHeight = 0;
    private int mBody_weight = 0;
    /**
     * Set by the watch's unit reply or forced to metric when no watch is connected; it decides
     * both the label suffixes and which picker range onClick offers.
     */
    private int unit = 0;//0=公制  1=英制
    /**
     * Becomes true once any picker is opened, even if its value is not changed, and makes the back
     * arrow show the save prompt instead of finishing.
     */
    private boolean saveInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        ButterKnife.bind(this);
        initController();
        initListener();
    }


    private void initController() {
        // unique() expects at most one stored user, matching a single signed-in account.
        mUnique = MyApplication.instance.getDaoSession().getUserEntityDao().queryBuilder().unique();
        userId = SharedPreferencesUtils.getUserID(getApplicationContext());
        token = SharedPreferencesUtils.getUserToken(getApplicationContext());
        tvCommonTitle.setText(getString(R.string.personal_information));
        ivBack.setVisibility(View.VISIBLE);
        // The emoji filter runs before the 20-character cap, so rejected text is dropped before
        // length is counted.
        etNickName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(20)});
        //设置监听
        etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //文字改变前监听
            }

            //昵称达到长度上限时提示
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length 20 is the LengthFilter cap, so this warns each time the name reaches the
                // limit, including edits made while already at 20.
                if (s.length() > 19) {
                    ToastUtils.show(PersonalInformationActivity.this, getResources().getString(R.string.maximum_characters));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //文字改变后函数不做任何处理
            }
        });
        // An empty stored nickname is shown as the localized default name; if the user does not
        // edit it, that default text is what gets submitted.
        if (WatchUtils.isEmpty(mUnique.getNickname())) {
            etNickName.setText(getResources().getString(R.string.default_name));
        } else {
            etNickName.setText(mUnique.getNickname());
        }
        String gender = mUnique.getGender();
        // Only the exact string "1" means female; null or any other value is shown and saved as
        // male (0).
        if (gender != null && "1".equals(gender)) {
            mGender = 1;
            tvPersonalBodyGender.setText(getResources().getString(R.string.Female));
        } else {
            mGender = 0;
            tvPersonalBodyGender.setText(getResources().getString(R.string.male));
        }
        // 年龄计算
        String birthday = mUnique.getBirthday();
        Log.e("生日格式：", "" + birthday);
        // The birthday is split on "-" and needs at least three parts; only the first part, the
        // year, is used, so month and day do not affect the age.
        String[] ss = birthday == null ? new String[0] : birthday.split("-");
        int bir_year = ss.length >= 3 ? Integer.parseInt(ss[0]) : 0;
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        Log.e("当前年份：", "" + year);
        // The age is the current year minus the birth year, e.g. born 30 years ago gives mAge =
        // 30; a birth year in the future falls to the default of 18.
        if (ss.length >= 3 && year >= bir_year) {
            mAge = year - bir_year;
            // A birth year equal to the current year gives 0, which is replaced by 18 so the age
            // picker never starts below its first entry.
            if (mAge != 0) {
                tvPersonalAge.setText("" + mAge);
            } else {
                mAge = 18;
                tvPersonalAge.setText("" + mAge);
            }
        } else {
            tvPersonalAge.setText("18");
            mAge = 18;
        }
        mHeight = mUnique.getHeight();
        mBody_weight = mUnique.getWeight();

        // isConnect == 1 is the connected state; only then is the watch asked for its unit
        // setting.
        if (S3BleManager.getInstance().isConnect == 1) {
            // The reply arrives through a callback, so until it comes the height and weight labels
            // show only what the layout provides.
            BleObtainData.getInstance().getUnit(new S3DecimalCallback() {
                @Override
                public void s3DecimalCallback(int type) {
                    if (type == 0) {
                        unit = 0;
                        tvPersonalHeight.setText(mHeight + "cm");
                        tvPersonalBodyWeight.setText(mBody_weight + "kg");
                    } else {
                        unit = 1;
                        // Conversion for display only, e.g. 170 cm / 2.54 = 66.93 → 67 in and 70
                        // kg × 2.2046 = 154.32 → 154 lb; the stored fields stay metric.
                        tvPersonalHeight.setText((int) Math.round(mHeight / 2.54d) + "in");
                        tvPersonalBodyWeight.setText((int) Math.round(mBody_weight * 2.2046d) + "lb");
                    }
                }
            });
            // The registered handler has an empty body, so the personal information the watch
            // returns after the next call does not change any field on this screen.
            S3PersonalInformationCallbackUtils.setPersonalInformationCallback(new S3PersonalInformationCallback() {
                @Override
                public void s3PersonalInformationCallback(int age, int gender, int height, float body_weight, int color) {

                }
            });
            BleObtainData.getInstance().getPersonalInformation();
        } else {
            // Without a watch the screen always uses metric.
            unit = 0;
            tvPersonalHeight.setText(mHeight + "cm");
            tvPersonalBodyWeight.setText(mBody_weight + "kg");
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        rlPersonAge.setOnClickListener(this);
        rlPersonHeight.setOnClickListener(this);
        rlPersonBodyWeigh.setOnClickListener(this);
        tvPersonalPreservation.setOnClickListener(this);
        rePersonalGender.setOnClickListener(this);
    }

    /**
     * 保存个人信息
     */
    private void submitPersonInfo() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/user/updateUser", RequestMethod.POST);
        UserModel userModel = new UserModel();
        // The server record is keyed by the id from the local user row, not by the userId read
        // from preferences.
        userModel.setId(mUnique.getUserId());
        String name = etNickName.getText().toString();
        // A blank or whitespace-only name falls back to the stored nickname, which may itself be
        // empty.
        if (null != name && !"".equals(name.trim())) {
            userModel.setNickname(name);
        } else {
            userModel.setNickname(mUnique.getNickname());
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Only the year survives: age 30 is sent as "<current year − 30>-01-01". On the next load
        // the same year gives age 30 again.
        int bir_year = year - mAge;
        // Clamps a negative birth year to 0 so the year part of the date is never negative.
        if (bir_year < 0) {
            bir_year = 0;
        }
        userModel.setBirthday(bir_year + "-01-01");
        userModel.setGender(String.valueOf(mGender));
        userModel.setHeight(mHeight);
        userModel.setWeight(mBody_weight);
        userModel.setTargetSteps(SharedPreferencesUtils.getTargetStep(PersonalInformationActivity.this));
        userModel.setAppName("kafit");
        userModel.setSystem("1");
        request.setDefineRequestBodyForJson(JSON.toJSONString(userModel));
        request.addHeader("token", SharedPreferencesUtils.getUserToken(getApplicationContext()));
        // 7 is the request id handed back to each listener method as what.
        NoHttpCallServer.getInstance().request(7, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
                showLoadingDialog();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                // isSucceed covers the HTTP exchange; the server's own result code is checked
                // separately below.
                if (response.isSucceed()) {
                    Log.i(TAG, response.get().toString());
                    // The gender preference is updated whenever the HTTP call succeeds, before and
                    // regardless of the server code.
                    SharedPreferencesUtils.setBodyGender(PersonalInformationActivity.this, mGender);
                    ResponseModel model = JSON.parseObject(response.get().toString(), ResponseModel.class);
                    if ("200".equals(model.getCode())) {
                        // On code "200" the data field is cast to a fastjson object and stored as
                        // the new user info, then the screen closes.
                        com.alibaba.fastjson.JSONObject returnObject = (com.alibaba.fastjson.JSONObject) model.getData();
                        DataRequestHelpClass.SaveUserInfo(PersonalInformationActivity.this, returnObject);
                        finish();
                    } else {
                        ToastUtils.show(PersonalInformationActivity.this, model.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                ToastUtils.show(PersonalInformationActivity.this, getResources().getString(R.string.server_error));
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
                // When onSucceed has already called finish(), the loading dialog is not hidden
                // here.
                if (!PersonalInformationActivity.this.isFinishing()) {
                    hideLoadingDialog();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_title_back://返回
                // Leaves at once when no picker was opened; otherwise it asks whether to save
                // first.
                if (saveInfo) {
                    saveModifyInfo();
                } else {
                    finish();
                }
                break;
            case R.id.rl_person_age://点击年龄
                saveInfo = true;
                List<String> ages = new ArrayList<>();
                // Ages 1–99, so list index = age − 1; an age of 18 starts the picker at index 17.
                for (int i = 1; i < 100; i++) {
                    ages.add("" + i);
                }
                int position = mAge;
                if (position == 0) {
                    position = 18;
                }
                String title = getString(R.string.age);
                final TypeSelectorDialog ageDialog = new TypeSelectorDialog(this, title, ages, position - 1);
                ageDialog.setCanceledOnTouchOutside(false);
                ageDialog.show();
                ageDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                    @Override
                    public void clickConfirm(int item) {
                        ageDialog.dismiss();
                        // Index back to age: item 29 gives mAge = 30.
                        mAge = item + 1;
                        tvPersonalAge.setText(mAge + "");
                    }
                });
                break;
            case R.id.rl_person_height://点击身高
                saveInfo = true;
                if (unit == 0) {
                    List<String> heights = new ArrayList<>();
                    // Metric heights 30–299 cm at index = height − 30, e.g. 170 cm → index 140,
                    // and item 140 → 170 cm.
                    for (int i = 30; i < 300; i++) {
                        heights.add("" + i);
                    }
                    String title_Height = getString(R.string.height);
                    final TypeSelectorDialog heightDialog = new TypeSelectorDialog(this, title_Height, heights, mHeight - 30);
                    heightDialog.setCanceledOnTouchOutside(false);
                    heightDialog.show();
                    heightDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                        @Override
                        public void clickConfirm(int item) {
                            heightDialog.dismiss();
                            mHeight = item + 30;
                            tvPersonalHeight.setText(mHeight + "cm");
                        }
                    });
                } else {
                    List<String> heights = new ArrayList<>();
                    // Imperial heights 12–118 in: 170 cm → 67 in → index 55.
                    for (int i = 12; i < 119; i++) {
                        heights.add("" + i);
                    }
                    String title_Height = getString(R.string.height);
                    final TypeSelectorDialog heightDialog = new TypeSelectorDialog(this, title_Height, heights, (int) Math.round(mHeight / 2.54d) - 12);
                    heightDialog.setCanceledOnTouchOutside(false);
                    heightDialog.show();
                    heightDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                        @Override
                        public void clickConfirm(int item) {
                            heightDialog.dismiss();
                            // Chosen inches go back to centimetres: item 55 → 67 in → 67 × 2.54 =
                            // 170.18 → 170 cm. The label recomputes 170 / 2.54 → 67 in.
                            mHeight = (int) Math.round((item + 12) * 2.54d);
                            tvPersonalHeight.setText((int) Math.round(mHeight / 2.54d) + "in");
                        }
                    });
                }
                break;
            case R.id.rl_person_body_weigh://点击体重
                saveInfo = true;
                if (unit == 0) {
                    List<String> weights = new ArrayList<>();
                    // Metric weights 25–204 kg at index = weight − 25, e.g. 70 kg → index 45.
                    for (int i = 25; i < 205; i++) {
                        weights.add("" + i);
                    }
                    String title_Weight = getString(R.string.body_weight);
                    final TypeSelectorDialog weightDialog = new TypeSelectorDialog(this, title_Weight, weights, mBody_weight - 25);
                    weightDialog.setCanceledOnTouchOutside(false);
                    weightDialog.show();
                    weightDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                        @Override
                        public void clickConfirm(int item) {
                            weightDialog.dismiss();
                            mBody_weight = item + 25;
                            tvPersonalBodyWeight.setText(mBody_weight + "kg");
                        }
                    });
                } else {
                    List<String> weights = new ArrayList<>();
                    // Imperial weights 55–451 lb: 70 kg → 154 lb → index 99.
                    for (int i = 55; i < 452; i++) {
                        weights.add("" + i);
                    }
                    String title_Weight = getString(R.string.body_weight);
                    final TypeSelectorDialog weightDialog = new TypeSelectorDialog(this, title_Weight, weights, (int) Math.round(mBody_weight * 2.2046d) - 55);
                    weightDialog.setCanceledOnTouchOutside(false);
                    weightDialog.show();
                    weightDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                        @Override
                        public void clickConfirm(int item) {
                            weightDialog.dismiss();
                            // Pounds go back to kilograms: item 99 → 154 lb → 154 / 2.2046 = 69.85
                            // → 70 kg. The label shows 70 × 2.2046 → 154 lb.
                            mBody_weight = (int) Math.round((item + 55) / 2.2046d);
                            tvPersonalBodyWeight.setText((int) Math.round(mBody_weight * 2.2046d) + "lb");
                        }
                    });
                }
                break;
            case R.id.re_personal_gender:
                saveInfo = true;
                final List<String> gender = new ArrayList<>();
                gender.add(getString(R.string.male));
                gender.add(getString(R.string.Female));
                String title_gender = getString(R.string.gender);
                // List order male, female matches mGender 0 and 1, so the current value is also
                // the start index.
                final TypeSelectorDialog genderDialog = new TypeSelectorDialog(this, title_gender, gender, mGender);
                genderDialog.setCanceledOnTouchOutside(false);
                genderDialog.show();
                genderDialog.setDialogTypeSelectorListener(new TypeSelectorDialog.DialogTypeSelectorListener() {
                    @Override
                    public void clickConfirm(int item) {
                        genderDialog.dismiss();
                        mGender = item;
                        tvPersonalBodyGender.setText(gender.get(item));
                    }
                });
                break;
            // The save button submits straight away with no confirmation prompt.
            case R.id.tv_personal_preservation://保存
                submitPersonInfo();
                break;
        }
    }

    /**
     * Shown only from the back arrow after a picker was opened. Cancel closes the prompt and keeps
     * the user on the screen with the edits intact; confirm submits, and the screen then closes
     * only on a "200" reply.
     */
    private void saveModifyInfo() {
        final PromptDialog saveDialog = new PromptDialog(PersonalInformationActivity.this, getResources().getString(R.string.sweet_warn), getResources().getString(R.string.save_modify_info));
        saveDialog.setCanceledOnTouchOutside(false);
        saveDialog.show();
        saveDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                saveDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                saveDialog.dismiss();
                submitPersonInfo();
            }
        });
    }

    /**
     * Applied to the nickname field; an InputFilter returning "" discards the inserted text, and
     * returning null accepts it unchanged.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted chunk is checked, so pasting text with one matching character
            // drops all of it and shows a toast.
            if (pattern.matcher(source).find()) {
                ToastUtils.show(PersonalInformationActivity.this, getResources().getString(R.string.no_emoticons));
                return "";
            } else {
                return null;
            }
        }
    };
}
