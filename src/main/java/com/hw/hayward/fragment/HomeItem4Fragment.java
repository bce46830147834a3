/*
 * Runs the profile and settings tab of the home screen. It shows login state, avatar, days the
 * step target was reached, the target step count and the theme name, and sends each tapped row to
 * another screen or dialog. initView reads the login flag, the local user row and shared
 * preferences whenever the fragment is created, resumed or unhidden; when logged in it also starts
 * getReachedDays, whose callback fills the nickname line later. In the target-step picker, onClick
 * saves the choice locally, then either uploads it with submitPersonInfo or, when logged out,
 * sends it to a connected BLE device.
 */
package com.hw.hayward.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.activity.ContactActivity;
import com.hw.hayward.activity.HelpCenterActivity;
import com.hw.hayward.activity.LoginActivity;
import com.hw.hayward.activity.PerrsiomSettingActivity;
import com.hw.hayward.activity.PersonalInformationActivity;
import com.hw.hayward.activity.SettingActivity;
import com.hw.hayward.activity.SplashActivity;
import com.hw.hayward.activity.WxSportActivity;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseFragment;
import com.hw.hayward.dialog.PromptDialog;
import com.hw.hayward.dialog.TypeSelectorDialog;
import com.hw.hayward.entity.UserEntity;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UserModel;
import com.hw.hayward.utils.NetWorkUtils;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.mob.tools.utils.DH;
import com.evrivel.s3blelib.S3BleManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeItem4Fragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "HomeItem4Fragment";
    @BindView(R.id.re_head)
    RelativeLayout reHead;
    @BindView(R.id.rl_item4_personal_information)
    RelativeLayout rlItem4PersonalInformation;
    @BindView(R.id.rl_item4_target_step)
    RelativeLayout rlItem4TargetStep;
    @BindView(R.id.rl_item4_contact_us)
    RelativeLayout rlItem4ContactUs;
    @BindView(R.id.rl_item4_about_software)
    RelativeLayout rlItem4AboutSoftware;
    @BindView(R.id.rl_item4_perrsiom_setting)
    RelativeLayout rlItem4PerrsiomSetting;
    @BindView(R.id.tv_item4_target_step)
    TextView tvItem4TargetStep;
    @BindView(R.id.layout_userhelp)
    RelativeLayout layoutUserhelp;
    @BindView(R.id.layout_theme)
    RelativeLayout layoutTheme;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_nickname)
    TextView textNickname;
    @BindView(R.id.image_arrow)
    ImageView imageArrow;
    @BindView(R.id.tv_theme)
    TextView tvTheme;

    /**
     * Lazily created shared instance returned by getHomeItem4Fragment; it is set once and never
     * cleared here, so every caller gets the same fragment object.
     */
    private static HomeItem4Fragment mHomeItem4Fragment;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_item4;
    }

    public static HomeItem4Fragment getHomeItem4Fragment() {
        if (mHomeItem4Fragment == null) {
            mHomeItem4Fragment = new HomeItem4Fragment();
        }
        return mHomeItem4Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before initView, because initView writes straight into the bound
        // views.
        ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() inside initListener returns null until onCreateView has returned, so listeners
        // are attached here rather than next to the first initView call.
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes from stored state each time the fragment comes back to the foreground, so
        // changes made in other screens appear here.
        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing and hiding a fragment does not trigger onResume, so the same refresh is
            // repeated when it becomes visible again.
            initView();
        }
    }

    private void initView() {
        //sp中获取的是0，1。 1表示有用户登录
        if (SharedPreferencesUtils.getCheckLogin(MyApplication.instance) == 1) {
            // Reads the single locally stored user row; a null or empty nickname leaves textName
            // with whatever it showed before.
            UserEntity entity = MyApplication.instance.getDaoSession().getUserEntityDao().queryBuilder().unique();
            if (entity != null) {
                if (entity.getNickname() != null && !"".equals(entity.getNickname())) {
                    textName.setText(entity.getNickname());
                }
            }

            // Without a network the avatar is left as it is rather than set to a placeholder.
            if (NetWorkUtils.isNetworkAvailable(getActivity())) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                // The saved icon string must be non-empty and at least two characters long to be
                // loaded; anything shorter falls back to the bundled image. Glide rounds the
                // corners with a radius of 20 pixels.
                if (!SharedPreferencesUtils.getUserNameIcon(getContext()).isEmpty() && SharedPreferencesUtils.getUserNameIcon(getContext()).length() >= 2) {
                    Glide.with(getActivity())
                            .load(SharedPreferencesUtils.getUserNameIcon(getContext()))
                            .apply(options).into(imageHead);
                } else {
                    imageHead.setImageResource(R.drawable.about_image);
                }
            }
            imageArrow.setVisibility(View.GONE);
            // Bounds are set from the minimum size because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, does not size the drawable itself.
            Drawable myImage = getResources().getDrawable(R.drawable.img_targetstep);
            myImage.setBounds(0, 0, myImage.getMinimumWidth(), myImage.getMinimumHeight());
            textNickname.setCompoundDrawables(myImage, null, null, null);
            // Asynchronous; the nickname line keeps its old text until the server reply arrives.
            getReachedDays();//设置已达到目标步数天数
        } else {
            // Logged-out branch: removes the icon from the nickname line and shows the arrow,
            // matching re_head, which opens login only while logged out.
            imageHead.setImageResource(R.drawable.img_unligin_head);
            textName.setText(getResources().getString(R.string.unlogin));
            textNickname.setCompoundDrawables(null, null, null, null);
            textNickname.setText(getString(R.string.login_message));
            imageArrow.setVisibility(View.VISIBLE);
        }

        // Shown whatever the login state; a saved target of 8000 appears as 8000 followed by the
        // step label.
        tvItem4TargetStep.setText(SharedPreferencesUtils.getTargetStep(getContext()) + getActivity().getResources().getString(R.string.step));


        // 设置主题
        int mode = SharedPreferencesUtils.getThemeMode(getActivity());
        // A stored mode of 0 names the simple theme, and any other value names the other theme.
        if (mode==0){
            tvTheme.setText(getString(R.string.simple_theme));
        }else {
            tvTheme.setText(getString(R.string.diablo_theme));
        }

    }

    /**
     * Blocking download: opens an HTTP connection, decodes the body into a Bitmap and returns it.
     * Returns null when the URL is malformed, the connection fails or the data cannot be decoded.
     */
    public Bitmap getImageBitmap(String url) {
        URL imgUrl = null;
        Bitmap bitmap = null;
        try {
            imgUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();//获得图片的数据流
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    private void initListener() {
        rlItem4PersonalInformation.setOnClickListener(this);
        rlItem4TargetStep.setOnClickListener(this);
        rlItem4ContactUs.setOnClickListener(this);
        rlItem4AboutSoftware.setOnClickListener(this);
        rlItem4PerrsiomSetting.setOnClickListener(this);
        layoutUserhelp.setOnClickListener(this);
        reHead.setOnClickListener(this);
        layoutTheme.setOnClickListener(this);
        // layout_wxsport has no bound field, so it is looked up by id in the inflated view.
        getView().findViewById(R.id.layout_wxsport).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_theme:

                // The mode is read once before the dialog opens, and confirm flips it from that
                // snapshot: 0 becomes 1, anything else becomes 0, and the label changes to match.
                final int mode = SharedPreferencesUtils.getThemeMode(getActivity());
                String theme;
                if (mode==0){
                    theme = getString(R.string.diablo_theme);
                } else {
                    theme = getString(R.string.simple_theme);
                }
                PromptDialog promptDialog = new PromptDialog(getActivity(),getResources().getString(R.string.theme_change),getResources().getString(R.string.change_to)+theme);
                promptDialog.setCanceledOnTouchOutside(false);
                promptDialog.show();
                promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
                    @Override
                    public void clickCancel() {
                        promptDialog.dismiss();
                    }

                    @Override
                    public void clickConfirm() {
                        if (mode==0){
                            tvTheme.setText(getString(R.string.diablo_theme));
                            SharedPreferencesUtils.setThemeMode(getActivity(),1);
                        } else {
                            tvTheme.setText(getString(R.string.simple_theme));
                            SharedPreferencesUtils.setThemeMode(getActivity(),0);
                        }
                        promptDialog.dismiss();
                        // After the new mode is saved, the host activity is finished and
                        // SplashActivity is started, so the app flow begins again under the stored
                        // mode.
                        getActivity().finish();
                        startActivity(new Intent(getActivity(), SplashActivity.class));
                    }
                });

                break;
            case R.id.layout_userhelp:
                Intent intent = new Intent(getActivity(), HelpCenterActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_item4_personal_information:
                // Logged-in users open their profile; everyone else is sent to login instead.
                if (SharedPreferencesUtils.getCheckLogin(MyApplication.instance) == 1) {
                    startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.re_head:
                //点击头像进行登录
                if (SharedPreferencesUtils.getCheckLogin(MyApplication.instance) == 0) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_item4_target_step:
                final List<String> list = new ArrayList<>();
                int index = 0;
                // Builds 39 choices from 2000 to 40000 in steps of 1000. The saved target selects
                // the preselected row, e.g. 10000 gives index 8; a saved value not in the list
                // leaves index 0, so 2000 is preselected.
                for (int i = 0; i < 39; i++) {
                    int step = 2000 + i * 1000;
                    list.add(step + "");

                    //获取用户保存的目标步数
                    if (SharedPreferencesUtils.getTargetStep(getContext()) == step) {
                        index = i;
                    }
                }
                final TypeSelectorDialog stepDialog = new TypeSelectorDialog(getContext(), getString(R.string.target_step), list, index);

                stepDialog.show();
                stepDialog.setDialogTypeSelectorListener((position) -> {

                    // Stores both the row index and the step value it stands for; e.g. position 8
                    // saves 8 and 10000.
                    SharedPreferencesUtils.setTargetNumber(getContext(), position);
                    SharedPreferencesUtils.setTargetStep(getContext(), Integer.valueOf(list.get(position)));
                    // Logged-in users send the new target to the server. Otherwise, if
                    // KFBleManager reports isConnect == 1, it goes over BLE together with fixed
                    // profile values; with no connection it is only kept locally.
                    if (SharedPreferencesUtils.getCheckLogin(MyApplication.instance) == 1) {
                        submitPersonInfo(Integer.valueOf(list.get(position)));
                    } else {
                        if (KFBleManager.getInstance().isConnect==1){
                            // 设置年龄，身高，体重，目标步数
                            KFBleObtainData.getInstance().setPersonalInformation(1, 26, 175, 60, Integer.valueOf(list.get(position)), 0);
                        }
                    }
                    // The label is updated at once from the chosen value, without waiting for the
                    // server or device.
                    tvItem4TargetStep.setText(Integer.valueOf(list.get(position)) + getActivity().getResources().getString(R.string.step));
                    stepDialog.dismiss();

                });
                break;
            case R.id.rl_item4_contact_us:
                startActivity(new Intent(getActivity(), ContactActivity.class));
                break;
            case R.id.rl_item4_about_software:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_item4_perrsiom_setting:
                startActivity(new Intent(getActivity(), PerrsiomSettingActivity.class));
                break;
            case R.id.layout_wxsport:
                // Either BLE manager reporting isConnect == 1 is enough; otherwise only a
                // not-connected toast is shown.
                if (S3BleManager.getInstance().isConnect == 1 || KFBleManager.getInstance().isConnect == 1) {
                    startActivity(new Intent(getActivity(), WxSportActivity.class));
                } else {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                }
                break;
        }
    }

    //  进入设置页面
    public void goToSetting() {
        // Builds a package: URI from the application's package name, obtained through DH.SyncMtd,
        // and opens the system app-details settings screen for it.
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", DH.SyncMtd.getApplication().getPackageName(), null));
        getContext().startActivity(localIntent);
    }

    private void submitPersonInfo(int step) {
        // POSTs the whole profile as JSON, copied from the local user row with only targetSteps
        // replaced, and sends the saved token as a header.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/user/updateUser", RequestMethod.POST);
        UserEntity entity = MyApplication.instance.getDaoSession().getUserEntityDao().queryBuilder().unique();
        UserModel mUserModel = new UserModel();
        mUserModel.setId(entity.getUserId());
        mUserModel.setNickname(entity.getNickname());
        mUserModel.setBirthday(entity.getBirthday());
        mUserModel.setGender(entity.getGender());
        mUserModel.setHeight(entity.getHeight());
        mUserModel.setWeight(entity.getWeight());
        mUserModel.setTargetSteps(step);
        request.setDefineRequestBodyForJson(JSON.toJSONString(mUserModel));
        request.addHeader("token", SharedPreferencesUtils.getUserToken(getContext()));

        // 7 is the request's what code, which NoHttp hands back to the listener.
        NoHttpCallServer.getInstance().request(7, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                if (response.isSucceed()) {
                    Log.i(TAG, response.get().toString());
                    ResponseModel model = JSON.parseObject(response.get().toString(), ResponseModel.class);
                    // Only a body code of "200" counts as success; the returned data object is
                    // then written to local storage by SaveUserInfo. Other codes and failed
                    // requests are ignored silently.
                    if ("200".equals(model.getCode())) {
                        com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) model.getData();
                        DataRequestHelpClass.SaveUserInfo(MyApplication.instance, object);
                    }
                }
            }
        });
    }

    /**
     * 获取已达到目标步数天数
     */
    private void getReachedDays() {
        // GET request carrying the saved userId as a parameter and the saved token as a header; 19
        // is its what code.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/userSteps/getReachedDays", RequestMethod.GET);
        request.add("userId", SharedPreferencesUtils.getUserID(getContext()));
        request.addHeader("token", SharedPreferencesUtils.getUserToken(getActivity()));
        NoHttpCallServer.getInstance().request(19, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                if (response.isSucceed()) {
                    Log.i(TAG, response.get().toString());
                    ResponseModel model = JSON.parseObject(response.get().toString(), ResponseModel.class);
                    if ("200".equals(model.getCode())) {
                        // The reply can arrive after the fragment is detached, and getString and
                        // getContext need an attached fragment, so the update is skipped then. The
                        // data is cast to int for display and saved as text, e.g. 5 shows as the
                        // target label, 5 and the day label, and is stored as "5".
                        if (isAdded()) {
                            textNickname.setText(getString(R.string.targetstep) + (int) model.getData() + getString(R.string.day));
                            SharedPreferencesUtils.setReached_Days(getContext(), model.getData() + "");
                        }
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Failures reach only the base listener, so the nickname line keeps its previous
                // text.
                super.onFailed(what, response);
            }
        });
    }


}
