/*
 * Shows whether a set of app permissions and settings are on, as open or no_open labels, and lets
 * the user tap each row to request what is missing or open a system settings screen. onCreate
 * binds the views, sets the title, fills the labels through initView and registers this activity
 * as the single click listener. onResume calls initView again so the labels follow changes made
 * while the activity was away. onClick dispatches on the tapped view id: runtime permissions go
 * through ActivityCompat.requestPermissions with a separate request code per group, and the
 * notify, battery, active and background rows hand off to settings intents or AppStatus helpers.
 * Storage checks and storage requests share one version split through hasStoragePermissions and
 * requestStoragePermissions.
 */
package com.hw.hayward.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.utils.AppStatus;
import com.hw.hayward.utils.Utils;

import java.util.List;

/**
 * Implements View.OnClickListener itself, so one onClick switch serves every row and the back
 * arrow registered in initListener.
 */
public class PerrsiomSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Title-bar back arrow and title text; both are looked up by id when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    /**
     * Tappable rows, one per permission or setting; each is wired to onClick in initListener and
     * handled by the case with its own id.
     */
    @BindView(R.id.rl_psm_notify)
    RelativeLayout rl_psm_notify;
    @BindView(R.id.rl_psm_location)
    RelativeLayout rl_psm_location;
    @BindView(R.id.rl_psm_contact)
    RelativeLayout rl_psm_contact;
    @BindView(R.id.rl_psm_phone)
    RelativeLayout rl_psm_phone;
    @BindView(R.id.rl_psm_sms)
    RelativeLayout rl_psm_sms;
    @BindView(R.id.rl_psm_store)
    RelativeLayout rl_psm_store;
    @BindView(R.id.rl_psm_battery)
    RelativeLayout rl_psm_battery;
    @BindView(R.id.rl_psm_active)
    RelativeLayout rl_psm_active;
    @BindView(R.id.rl_psm_background)
    RelativeLayout rl_psm_background;
    @BindView(R.id.rl_psm_bluetooh)
    RelativeLayout rl_psm_bluetooh;
    @BindView(R.id.rl_psm_camera)
    RelativeLayout rl_psm_camera;
    /**
     * Status labels beside the rows; initView writes either the open or the no_open string into
     * the ones it checks, on every create and resume.
     */
    @BindView(R.id.psm_notify_tv)
    TextView psm_notify_tv;
    @BindView(R.id.psm_location_tv)
    TextView psm_location_tv;
    @BindView(R.id.psm_contact_tv)
    TextView psm_contact_tv;
    @BindView(R.id.psm_phone_tv)
    TextView psm_phone_tv;
    @BindView(R.id.psm_sms_tv)
    TextView psm_sms_tv;
    @BindView(R.id.psm_store_tv)
    TextView psm_store_tv;
    @BindView(R.id.psm_battery_tv)
    TextView psm_battery_tv;
    @BindView(R.id.psm_active_tv)
    TextView psm_active_tv;
    @BindView(R.id.psm_background_tv)
    TextView psm_background_tv;
    @BindView(R.id.psm_bluetooh_tv)
    TextView psm_bluetooh_tv;
    @BindView(R.id.psm_camera_tv)
    TextView psm_camera_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which finds the annotated views in the
        // inflated layout, and bind must come before the title text and initView, which
        // dereference the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perrsiom_setting);
        ButterKnife.bind(this);
        tv_common_title.setText(getResources().getString(R.string.perrsiom_setting));
        initView();
        initListener();
    }

    /**
     * Registers this activity for all eleven rows and the back arrow; a row added to the layout
     * needs a line here and a case in onClick, or taps on it do nothing.
     */
    private void initListener() {
        rl_psm_notify.setOnClickListener(this);
        rl_psm_camera.setOnClickListener(this);
        rl_psm_active.setOnClickListener(this);
        rl_psm_battery.setOnClickListener(this);
        rl_psm_background.setOnClickListener(this);
        rl_psm_bluetooh.setOnClickListener(this);
        rl_psm_contact.setOnClickListener(this);
        rl_psm_location.setOnClickListener(this);
        rl_psm_store.setOnClickListener(this);
        rl_psm_phone.setOnClickListener(this);
        rl_psm_sms.setOnClickListener(this);
        ivCommonTitleBack.setOnClickListener(this);
    }

    /**
     * Recomputes each checked label from the current permission state rather than from a stored
     * flag, so it can run any number of times; onCreate and onResume both call it.
     */
    private void initView() {
        //定位
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED)) {
            // Shows no_open only when both coarse and fine location are denied; either one is
            // enough for open, so coarse granted with fine denied gives open.
            psm_location_tv.setText(getResources().getString(R.string.no_open));
        } else {
            psm_location_tv.setText(getResources().getString(R.string.open));
        }
        //联系人
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            psm_contact_tv.setText(getResources().getString(R.string.no_open));
        } else {
            psm_contact_tv.setText(getResources().getString(R.string.open));
        }
        //电话
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            psm_phone_tv.setText(getResources().getString(R.string.no_open));
        } else {
            psm_phone_tv.setText(getResources().getString(R.string.open));
        }

        //短信
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            psm_sms_tv.setText(getResources().getString(R.string.no_open));
        } else {
            psm_sms_tv.setText(getResources().getString(R.string.open));
        }

        //存储
        if (hasStoragePermissions(this)) {
            // hasStoragePermissions picks the permission set by API level, so this label means
            // read and write external storage below 33 and the three media-read permissions from
            // 33.
            psm_store_tv.setText(getResources().getString(R.string.open));
        } else {
            psm_store_tv.setText(getResources().getString(R.string.no_open));
        }
        //电池优化
        if (AppStatus.isIgnoringBatteryOptimizations(this)) {
            // The check is delegated to AppStatus; open here means AppStatus reports the app as
            // ignoring battery optimizations.
            psm_battery_tv.setText(getResources().getString(R.string.open));
        } else {
            psm_battery_tv.setText(getResources().getString(R.string.no_open));
        }
        //相机
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            psm_camera_tv.setText(getResources().getString(R.string.no_open));
        } else {
            psm_camera_tv.setText(getResources().getString(R.string.open));
        }
        //蓝牙
        if (Build.VERSION.SDK_INT < 31 || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)
                        == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE)
                        == PackageManager.PERMISSION_GRANTED) {
            // Below API 31 these permissions do not exist, so the row shows open. From API 31 all
            // three must be granted for open. If any one is missing, the row shows no_open.
            psm_bluetooh_tv.setText(getResources().getString(R.string.open));
        } else {
            psm_bluetooh_tv.setText(getResources().getString(R.string.no_open));
        }
    }

    /**
     * Opens the system app-details screen for this app, addressed by a package URI built from the
     * application's package name; several onClick cases use it as their fallback.
     */
    public void goToSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getApplication().getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Returns true only when every permission in the version's set is granted: below API 33 both
     * read and write external storage, from 33 audio, images and video. For example, on API 34
     * with images and video granted but audio denied, the conjunction is false and the row shows
     * no_open.
     */
    private boolean hasStoragePermissions(Context context) {
        boolean hasPermissions;
        if (Build.VERSION.SDK_INT < 33) {
            int readStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            hasPermissions = readStorage == PackageManager.PERMISSION_GRANTED && writeStorage == PackageManager.PERMISSION_GRANTED;
        } else {
            int readAudio = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO);
            int readImages = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
            int readVideo = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO);
            hasPermissions = readAudio == PackageManager.PERMISSION_GRANTED &&
                    readImages == PackageManager.PERMISSION_GRANTED &&
                    readVideo == PackageManager.PERMISSION_GRANTED;
        }

        return hasPermissions;
    }

    /**
     * Requests the same version-dependent set that hasStoragePermissions checks, under request
     * code 114. The context is cast to Activity, so callers must pass an Activity, as onClick does
     * with this class.
     */
    private void requestStoragePermissions(Context context) {
        String[] permission;
        if (Build.VERSION.SDK_INT < 33) {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};
        } else {
            permission = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        ActivityCompat.requestPermissions((Activity) context, permission, 114);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the labels each time the activity returns to the foreground, so changes made
        // in the settings screens opened from onClick become visible.
        initView();
    }

    @Override
    public void onClick(View v) {
        // Each permission case requests only when its check fails, so tapping a row whose
        // permission is already granted does nothing; each group uses its own request code.
        switch (v.getId()) {
            case R.id.rl_psm_notify://消息通知
                // When Utils.isEnabled reports false, the notification listener settings screen is
                // opened through its action string; otherwise the app-details screen is shown.
                if (!Utils.isEnabled(this)){
                    Intent intent1 = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    startActivity(intent1);
                }else {
                    goToSetting();
                }
                break;
            case R.id.rl_psm_location://定位
                // Matches initView: a request is made only when both fine and coarse are denied,
                // and then both are asked for together under code 100.
                if (ContextCompat.checkSelfPermission(PerrsiomSettingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(PerrsiomSettingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PerrsiomSettingActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                }
                break;
            case R.id.rl_psm_contact://联系人
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PerrsiomSettingActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 113);
                }
                break;
            case R.id.rl_psm_phone://电话
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PerrsiomSettingActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 117);
                }
                break;
            case R.id.rl_psm_sms://短信
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PerrsiomSettingActivity.this, new String[]{Manifest.permission.READ_SMS}, 116);
                }
                break;
            case R.id.rl_psm_store://存储空间

                // Both the check and the request take their permission set from the API level, so
                // the two methods must be edited together.
                if (!hasStoragePermissions(PerrsiomSettingActivity.this)) {
                    requestStoragePermissions(PerrsiomSettingActivity.this);
                }
                break;
            case R.id.rl_psm_battery://电池优化
                // Asks AppStatus to request the exemption only when it is not already in place;
                // once exempt, the tap has no effect.
                if (!AppStatus.isIgnoringBatteryOptimizations(PerrsiomSettingActivity.this)) {
                    AppStatus.requestIgnoreBatteryOptimizations(PerrsiomSettingActivity.this);
                }
                break;
            case R.id.rl_psm_active://自启动优化管理
                // The active row always goes to the app-details screen, whatever the device.
                goToSetting();
                break;
            case R.id.rl_psm_background://后台弹出界面优化
                // AppStatus returns a brand code. Codes 2, 5, 6, 7 and 8 open a vendor-specific
                // screen through AppStatus, while 0, 1, 3, 4 and any other value fall back to the
                // app-details screen.
                int brand = AppStatus.IsMobilePhoneBrands(PerrsiomSettingActivity.this);
                Log.i("lcq", "brand ===>>> " + brand);
                if (brand == 0) {
                    goToSetting();
                } else if (brand == 1) {
                    goToSetting();
                } else if (brand == 2) {//小米
                    AppStatus.goXiaomiSetting(PerrsiomSettingActivity.this);
                } else if (brand == 3) {
                    goToSetting();
                } else if (brand == 4) {
                    goToSetting();
                } else if (brand == 5) {//魅族
                    AppStatus.goMeizuSetting(PerrsiomSettingActivity.this);
                } else if (brand == 6) {//三星
                    AppStatus.goSamsungSetting(PerrsiomSettingActivity.this);
                } else if (brand == 7) {//乐视
                    AppStatus.goLetvSetting(PerrsiomSettingActivity.this);
                } else if (brand == 8) {//  坚果
                    AppStatus.goSmartisanSetting(PerrsiomSettingActivity.this);
                } else {//其他
                    goToSetting();
                }
                break;
            case R.id.rl_psm_bluetooh://蓝牙
                // Below API 31 the condition is false and the tap does nothing, matching the open
                // label initView shows there. From 31, any one of the three being denied triggers
                // a request for all three under code 111.
                if (Build.VERSION.SDK_INT >= 31 && (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                        != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)
                                != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE)
                                != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(PerrsiomSettingActivity.this, new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE}, 111);
                }
                break;
            case R.id.rl_psm_camera://相机
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PerrsiomSettingActivity.this, new String[]{Manifest.permission.CAMERA}, 115);
                }
                break;
            case R.id.iv_common_title_back:
                finish();
                break;
        }
    }

    /**
     * Looks up the given package and starts its launcher activity for result with code 118. A
     * package that is not found is logged, and the method returns without starting anything.
     */
    private void doStartApplicationWithPackageName(String packagename) {
        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        try {
            packageinfo = getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return;
        }
        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = getPackageManager()
                .queryIntentActivities(resolveIntent, 0);
        // Logs every launcher activity found in the package; only the first entry of the list is
        // then started.
        for (int i = 0; i < resolveinfoList.size(); i++) {
            Log.e("PermissionPageManager",
                    resolveinfoList.get(i).activityInfo.packageName + resolveinfoList.get(i).activityInfo.name);
        }
        ResolveInfo resolveinfo = resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            // Any failure to start the explicit intent falls back to systemConfig, which opens the
            // general settings screen under the same request code.
            try {
                startActivityForResult(intent, 118);
            } catch (Exception e) {
                systemConfig();
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the top-level system settings for result with code 118, the same code used for the
     * launcher start above.
     */
    private void systemConfig() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivityForResult(intent, 118);

    }

    /**
     * Static variant of goToSetting that takes the activity explicitly and catches any exception
     * from startActivity, such as no activity handling the intent, printing it instead of letting
     * it propagate.
     */
    private static void goIntentSetting(Activity pActivity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", pActivity.getPackageName(), null);
        intent.setData(uri);
        try {
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
