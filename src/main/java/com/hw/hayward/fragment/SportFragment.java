/*
 * Shows one sport type's page: a label, the total distance recorded for that type, a small fixed
 * map of the current position and a start button. onActivityCreated reads the type from the
 * arguments and fills the label. It also starts a background query that sums stored GPS records
 * into the distance text, and it sets up the map only when location services and GPS are both on.
 * The start button checks GPS and the permissions the type needs before opening the countdown
 * screen, and the label opens the history screen. MapView lifecycle calls follow the fragment's
 * own.
 */
package com.hw.hayward.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.activity.SportCountdownActivity;
import com.hw.hayward.activity.SportHistoryActivity;
import com.hw.hayward.base.BaseFragment;
import com.hw.hayward.entity.GpsPointDetailEntity;
import com.hw.hayward.greendao.GpsPointDetailEntityDao;
import com.hw.hayward.infCallback.RequestCallBack;
import com.hw.hayward.utils.LocationUtil;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.hw.hayward.widge.FontTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SportFragment extends BaseFragment {

    private static final String TAG = SportFragment.class.getSimpleName();
    @BindView(R.id.tv_run_start)
    TextView tvRunStart;
    @BindView(R.id.sport_mapview)
    MapView sportMapview;
    @BindView(R.id.image_nomap)
    ImageView imageNomap;
    @BindView(R.id.text_totalkilometers)
    FontTextView textTotalkilometers;
    @BindView(R.id.text_click)
    TextView textClick;
    /**
     * This view is inflated once and kept across onCreateView calls. It is detached from any
     * earlier parent there, and again in onDestroy.
     */
    private View view;

    /**
     * This stays null until initMap runs, which happens only when location is available.
     */
    private AMap mGdMap = null;


    /**
     * Holds the sport index, 0 to 3, as set by the tab position. It selects the label text and the
     * records that are summed, and it is passed on to the history and countdown screens.
     */
    private int type = 0; //跑步的类型

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_sport;
    }

    /**
     * sportType is stored under "type" and read back in onActivityCreated; until then type stays 0.
     */
    public static Fragment newInstance(int sportType) {
        SportFragment fragment = new SportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", sportType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null)
            view = inflater.inflate(R.layout.fragment_sport, container, false);
        // A view can have only one parent, so the cached view is removed from its old one before
        // it is reused.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // The view returned here comes from the base class, and it is this one that ButterKnife
        // binds.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, onCreateView);
        // Both calls must follow binding, because initListener sets click listeners on bound
        // views.
        initView();
        initListener();
        return onCreateView;
    }

    private void initView() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments are read before setData because both the label and the database query
        // depend on type.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        setData();
        // The map is created only if both the location service check and the GPS check pass.
        // Otherwise the placeholder image is shown and mGdMap stays null.
        if (LocationUtil.isOpenLocationService(MyApplication.instance) && Utils.isGpsEnabled((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE))) {
            imageNomap.setVisibility(View.GONE);
            initMap(savedInstanceState);
        } else {
            imageNomap.setVisibility(View.VISIBLE);
        }
    }

    public void setData() {
        // A value of 0 is treated as metric and any other value as imperial; it picks the unit
        // string appended to the sport name.
        int baseSystem = SharedPreferencesUtils.getBaseSystem(getContext());
        // The sum runs on its own thread, so the total appears after the label has been set.
        syncSQLData();
        // For example, type 1 with baseSystem 0 shows the cycling name followed by
        // sport_kilometre. A type outside 0 to 3 leaves the label unchanged.
        if (type == 0) {
            //步行
            if (baseSystem == 0) {
                //公制
                textClick.setText(getString(R.string.sport_walking) + getString(R.string.sport_kilometre));
            } else {
                //英制
                textClick.setText(getString(R.string.sport_walking) + getString(R.string.sport_kilometre1));
            }
        } else if (type == 1) {
            //骑行
            if (baseSystem == 0) {
                //公制
                textClick.setText(getString(R.string.sport_cycling) + getString(R.string.sport_kilometre));
            } else {
                //英制
                textClick.setText(getString(R.string.sport_cycling) + getString(R.string.sport_kilometre1));
            }
        } else if (type == 2) {
            //室内跑步
            if (baseSystem == 0) {
                //公制
                textClick.setText(getString(R.string.sport_indoor_running) + getString(R.string.sport_kilometre));
            } else {
                //英制
                textClick.setText(getString(R.string.sport_indoor_running) + getString(R.string.sport_kilometre1));
            }
        } else if (type == 3) {
            //室外跑步
            if (baseSystem == 0) {
                //公制
                textClick.setText(getString(R.string.sport_outdoor_running) + getString(R.string.sport_kilometre));
            } else {
                //英制
                textClick.setText(getString(R.string.sport_outdoor_running) + getString(R.string.sport_kilometre1));
            }

        }


    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        // The MapView must receive onCreate before getMap is used.
        sportMapview.onCreate(savedInstanceState);
        mGdMap = sportMapview.getMap();
        mGdMap.setMapType(AMap.MAP_TYPE_NORMAL);
        //开启定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cursor));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        // An alpha of 0 makes the accuracy circle's fill invisible, matching the transparent
        // border set above.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(1);
        //定位间隔10分钟进行一次定位
        myLocationStyle.interval(10 * 60 * 1000);
        mGdMap.moveCamera(CameraUpdateFactory.zoomTo(18));//级别
        mGdMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        UiSettings mUiSettings = mGdMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
        mUiSettings.setZoomGesturesEnabled(false);
        // With all gestures turned off, the map only shows the position and cannot be panned or
        // zoomed by the user.
        mUiSettings.setAllGesturesEnabled(false);
        mGdMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，默认为false。
        mGdMap.setMyLocationType(2); // 设置定位的类型，参见类AMap。


    }

    private void initListener() {

        // The start button runs the permission checks, and the sport label opens the history
        // screen.
        tvRunStart.setOnClickListener(startSportListener);
        textClick.setOnClickListener(sporthistory);

    }


    /**
     * Decides what must be in place before a sport starts: GPS first, then the
     * activity-recognition permission for indoor running, or the location permissions for every
     * other type.
     */
    private OnViewClickListener startSportListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            Log.i(TAG, "onSingleClick: ===>>>>jr");
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (!Utils.isGpsEnabled(locationManager)) {
                // When GPS is off, a dialog offers the system location settings. Cancelling only
                // closes it, and no sport starts on either button.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.sweet_warn);
                builder.setMessage(R.string.gps_open);
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //gps没打开，跳转到手机系统的设置界面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                // AlertDialog creates its buttons during show, so the colours can only be applied
                // after the dialog is displayed.
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positiveButton.setTextColor(getResources().getColor(R.color.common_background));
                negativeButton.setTextColor(getResources().getColor(R.color.common_background));
            } else {
                // Indoor running (type 2) needs the step sensor rather than location.
                if (type == 2) {
                    //室内跑步
                    getStepCountPermission();
                } else {
                    // Stops clicks that arrive while the activity is finishing or the fragment is
                    // detached, since the dialogs and permission helpers below need a live
                    // activity.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    if (!isAdded()) {
                        return;
                    }

                    // From Android 10 (Q) background location is a separate permission. If it is
                    // already granted, the countdown starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {   //android 10 以下不需要添加
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            //您需要开启“一直允许”位置权限，否则应用无法在后台记录跑步运动轨迹
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(R.string.sweet_warn);
                            builder.setMessage(R.string.background_location_open);
                            builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The background check runs inside the foreground check's
                                    // callback, and only its result decides between starting and
                                    // showing the permission toast.
                                    DataRequestHelpClass.checkLocationPermissions(getActivity(), new RequestCallBack<Boolean>() {
                                        @Override
                                        public void onResponse(Boolean response) {
                                            DataRequestHelpClass.checkPermissionBackgound(getActivity(), new RequestCallBack<Boolean>() {
                                                @Override
                                                public void onResponse(Boolean response) {
                                                    if (response) {
                                                        getNextActivity();
                                                    } else {
                                                        ToastUtils.show(getActivity(), getResources().getString(R.string.notify_permission));
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            positiveButton.setTextColor(getResources().getColor(R.color.common_background));
                            negativeButton.setTextColor(getResources().getColor(R.color.common_background));
                        } else {
                            getNextActivity();
                        }
                    } else {
                        Log.i(TAG, "onSingleClick: ===>>>>0");
                        // Devices below Android 10 need only the foreground location check.
                        DataRequestHelpClass.checkLocationPermissions(getActivity(), new RequestCallBack<Boolean>() {
                            @Override
                            public void onResponse(Boolean response) {
                                if (response) {
                                    getNextActivity();
                                } else {
                                    Log.i(TAG, "onSingleClick: ===>>>>333");
                                    ToastUtils.show(getActivity(), getResources().getString(R.string.notify_permission));
                                }
                            }
                        });
                    }
                }

            }
        }
    };

    /**
     * Opens the history screen with the type as a String extra under "type". getNextActivity, by
     * contrast, passes an int under "sport_type".
     */
    private OnViewClickListener sporthistory = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            Intent intent = new Intent(getContext(), SportHistoryActivity.class);
            intent.putExtra("type", type + "");
            startActivity(intent);
        }
    };

    /**
     * On Android 10 and newer, ACTIVITY_RECOGNITION is requested through RxPermissions. If it is
     * denied, nothing happens and no message is shown.
     */
    private void getStepCountPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //Android 10 以下不需要添加权限
            Log.d(TAG, "[计步传感器权限]ACTIVITY_RECOGNITION 未获得");
            String[] permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION};
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(permissions)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                getNextActivity();
                            }
                        }
                    });
        } else {
            getNextActivity();
        }
    }

    private void getNextActivity() {
        // Every start path ends here, and the countdown screen receives the type as an int extra.
        Intent intent = new Intent(getActivity(), SportCountdownActivity.class);
        intent.putExtra("sport_type", type);
        startActivity(intent);
        // Replaces the default screen transition with a fade in and fade out.
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * 从数据库中汇总该运动类型的总里程
     */
    private void syncSQLData() {
        // The query runs off the main thread, and the result is posted back with runOnUiThread
        // because views may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Selects every stored record whose sport type equals the current type. The
                // descending time order does not affect the sum.
                final List<GpsPointDetailEntity> mlist = MyApplication.instance.getDaoSession().getGpsPointDetailEntityDao().queryBuilder()
                        .where(GpsPointDetailEntityDao.Properties.SportType.eq(type))
                        .orderDesc(GpsPointDetailEntityDao.Properties.TimeMillis)
                        .build().list();
                double mile = 0.00;
                if (mlist.size() > 0) {
                    for (int i = 0; i < mlist.size(); i++) {
                        // The unit setting is read again for each record, and imperial values go
                        // through Utils.kmToMiles before rounding.
                        if (SharedPreferencesUtils.getBaseSystem(MyApplication.instance) == 0) {
                            // getMile is divided by 1000 and each record is rounded to two places
                            // before it is added, so the total is a sum of rounded values; a
                            // stored 1234, for example, becomes 1.234 before rounding.
                            mile += Utils.decimalTo2(mlist.get(i).getMile() / 1000.0, 2);
                        } else {
                            mile += Utils.decimalTo2(Utils.kmToMiles(mlist.get((i)).getMile() / 1000.0), 2);
                        }
                    }
                }

                double finalMile = mile;
                // If the fragment has been detached while the query ran, the result is dropped.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No records or a zero total shows "0.00"; otherwise the sum is rounded to
                        // two places once more.
                        if (finalMile > 0) {
                            textTotalkilometers.setText("" + Utils.decimalTo2(finalMile, 2));
                        } else {
                            textTotalkilometers.setText("0.00");
                        }
                    }
                });

            }
        }).start();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume and pause to the MapView so the map follows the page's
        // lifecycle.
        sportMapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        sportMapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is checked for null before it is destroyed, and the cached view is then detached
        // in the same way as in onCreateView.
        if (sportMapview != null) {
            sportMapview.onDestroy();
        }
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

    }


}
