/*
 * Shows one sport session's route on a map, with its speed, elapsed time and distance. onCreate
 * runs in a fixed order: ButterKnife binds the views, initController reads the launching intent's
 * recorded values and points and registers mapReceiver, initMap builds the chosen map and draws
 * those points, and initListener attaches the click handlers. After that, the
 * "com.hw.hayward.service.data" and "com.hw.hayward.service.time" broadcasts keep the text views
 * and the track line current. mapType picks either the AMap view (0) or the Google Maps view (1),
 * and each lifecycle and drawing branch checks it, so only the selected MapView receives calls.
 */
package com.hw.hayward.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.map.GetPoint;
import com.hw.hayward.map.PositionUtil;
import com.hw.hayward.utils.NetWorkUtils;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.SportUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.PathSmoothTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SportMapActivity extends BaseActivity {
    private static final String TAG = "SportMapActivity";
    @BindView(R.id.tv_sport_speed)
    TextView tvSportSpeed;
    @BindView(R.id.tv_sport_time)
    TextView tvSportTime;
    @BindView(R.id.tv_sport_kilometer)
    TextView tvSportKilometer;
    @BindView(R.id.map_ap)
    MapView mapAP;
    @BindView(R.id.map_google)
    com.google.android.gms.maps.MapView mapGoogle;
    @BindView(R.id.iv_gps_correcting)
    ImageView ivGpsCorrecting;//点击回到定位地图标
    @BindView(R.id.iv_gps_signal)
    ImageView ivGpsSignal;
    @BindView(R.id.iv_map_exit)
    ImageView ivMapExit;
    /**
     * Last known position. The AMap and Google location listeners and the data broadcast write it,
     * and collectListener reads it to recenter the map; before any fix it is 0,0.
     */
    private double mLatitude;
    private double mLongitude;

    /**
     * Starts at 0, so the AMap branches run; value 1 switches every branch to the Google Maps view
     * and GoogleApiClient.
     */
    private int mapType = 0;
    private GoogleMap mGoogleMap;
    private com.google.android.gms.maps.model.PolylineOptions mGoogleLineOptions;
    private com.google.android.gms.maps.model.Polyline mpolyline;
    private MyGoogleLocationListener myGooleLocationListener;
    private Marker mGooglelocationMarker;
    private GoogleApiClient googleApiClient;

    private AMap mGdMap = null;
    private LocationSource.OnLocationChangedListener mGDListener;
    private PolylineOptions mGDLineOptions;
    private Polyline mGDpolyline;
    /**
     * Holds the AMap points recorded before this screen opened, taken from the intent. Each data
     * broadcast clears it and refills it with only the newest point.
     */
    private List<LatLng> gdPoints = new ArrayList<>();
    private ArrayList<LatLng> mRealTimepoints = new ArrayList<>();
    private List<com.google.android.gms.maps.model.LatLng> goolePoints = new ArrayList<>();
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Lets only the first successful fix move the camera, so later fixes do not keep pulling the
     * view away from where the user panned.
     */
    private Boolean isFirst = true;
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Output of PathSmoothTool.pathOptimize for gdPoints; addGDCustomElementsDemo appends this
     * list to the drawn line.
     */
    private ArrayList<LatLng> mSportLatLngs = new ArrayList<>();//优化后的点

    /**
     * These values are static, so they outlive this activity instance and are shared with any
     * other instance. Both the intent and the broadcasts overwrite them.
     */
    private static String sport_speed = "0'0''";
    private static double sport_mile = 0;
    private static long sport_time = 0;
    /**
     * Type 2 hides the GPS signal icon and skips the "--" speed override; any other type shows the
     * signal state.
     */
    public static int sport_type = 0;
    /**
     * A value of 0 makes the speed text show "--" for non-type-2 sports.
     */
    private static int sport_gps_singnal = 0;
    //轨迹平滑工具
    private PathSmoothTool mpathSmoothTool = null;
    /**
     * Set once in initController from the saved base system, and used each time the distance text
     * is formatted.
     */
    private boolean isMetric;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Binding must come before initController, which writes to the bound text views and image
        // views straight away.
        ButterKnife.bind(this);
        initController(getIntent());
        // initMap runs after initController because the AMap branch draws gdPoints, which only the
        // intent has filled by then.
        initMap(savedInstanceState);
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the AMap view is told to save its state here.
        if (mapType == 0) {
            mapAP.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // googleApiClient is built in initMap only for mapType 1, so every use of it stays behind
        // the same check.
        if (mapType == 1) {
            googleApiClient.connect();
            mapGoogle.onStart();
            AppIndex.AppIndexApi.start(googleApiClient, SportUtils.getIndexApiAction());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapType == 1) {
            mapGoogle.onResume();
        } else if (mapType == 0) {
            mapAP.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapType == 1) {
            AppIndex.AppIndexApi.end(googleApiClient, SportUtils.getIndexApiAction());
            googleApiClient.disconnect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapType == 1) {
            mapGoogle.onDestroy();
        } else if (mapType == 0) {
            mapAP.onDestroy();
            // The location client exists only after AMap has called activate, so it can still be
            // null here.
            if (mlocationClient != null) {
                mlocationClient.onDestroy();
            }
        }
        // The receiver registered in initController is removed here; after this, no broadcast can
        // reach the destroyed views.
        mRealTimepoints.clear();
        if (mapReceiver != null) {
            unregisterReceiver(mapReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns false without reaching the default handler, so the exit image
        // (backListener) is the route that stops location and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 初始化control
     */
    private void initController(Intent intent) {
        // A missing network only shows a toast; setup continues, and the map can still draw the
        // stored points.
        if (!NetWorkUtils.isNetConnected(MyApplication.instance)) {
            ToastUtils.show(getApplicationContext(), getString(R.string.net_error_tip));
        }
        mpathSmoothTool = new PathSmoothTool();
        mpathSmoothTool.setIntensity(4);
        // A base system of 0 means metric. Any other value shows distance through
        // Utils.kmToMiles.
        if (SharedPreferencesUtils.getBaseSystem(getApplicationContext()) == 0) {
            isMetric = true;
        } else {
            isMetric = false;
        }
        // Reads the session snapshot from the launcher. The distance extra "mile" is divided by
        // 1000 before display, so a value of 2534 shows as 2.534 before rounding.
        if (intent != null) {
            sport_type = intent.getIntExtra("sport_type", 0);
            sport_speed = intent.getStringExtra("speed");
            sport_time = intent.getLongExtra("tick_second", 0);
            sport_mile = intent.getDoubleExtra("mile", 0);
            sport_gps_singnal = intent.getIntExtra("state_sum", 0);
            goolePoints = (List<com.google.android.gms.maps.model.LatLng>) intent.getSerializableExtra("googleLat");
            gdPoints = (List<LatLng>) intent.getSerializableExtra("gdLat");
            // The smoothed copy goes into mSportLatLngs, but initMap draws the unsmoothed
            // gdPoints.
            if (gdPoints.size() > 0) {
                mSportLatLngs = new ArrayList<>(mpathSmoothTool.pathOptimize(gdPoints));
            }
        }
        // Speed text is used only when the distance is nonzero and the string is non-empty.
        // Otherwise the format gives "0'0''", because each %01d turns 0 into "0".
        if (sport_mile != 0 && sport_speed != null && !"".equals(sport_speed)) {
            tvSportSpeed.setText("" + sport_speed);
        } else {
            tvSportSpeed.setText(String.format(Locale.ENGLISH, "%1$01d'%2$01d''", 0, 0));
        }
        tvSportTime.setText(TimeFormatUtils.getHmsByS(sport_time));
        if (isMetric) {
            tvSportKilometer.setText("" + Utils.decimalTo2(sport_mile / 1000, 2));
        } else {
            // Imperial mode converts the kilometre value with Utils.kmToMiles before rounding.
            tvSportKilometer.setText("" + Utils.decimalTo2(Utils.kmToMiles(sport_mile / 1000), 2));
        }
        if (sport_type != 2) {
            SportUtils.upDateStateView(getApplicationContext(), sport_gps_singnal, ivGpsSignal, true);
            // A signal count of 0 overrides the speed just set above with "--".
            if (sport_gps_singnal == 0) {// gps 无信号时
                tvSportSpeed.setText("--");
            }
        } else {
            ivGpsSignal.setVisibility(View.GONE);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.hw.hayward.service.data");
        filter.addAction("com.hw.hayward.service.time");
        // Registered before initMap, so broadcasts can arrive as soon as onCreate returns.
        registerReceiver(mapReceiver, filter);

    }

    private void initListener() {
        ivMapExit.setOnClickListener(backListener);
        ivGpsCorrecting.setOnClickListener(collectListener);
    }


    private void initMap(Bundle savedInstanceState) {
        if (mapType == 1) {
            Bundle mapViewBundle = null;
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
            }
            // Google MapView needs onCreate before getMapAsync; the map object arrives later in
            // gooleOnMapReadyCallback.onMapReady.
            mapGoogle.onCreate(mapViewBundle);
            mapGoogle.getMapAsync(new gooleOnMapReadyCallback());
            googleApiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
            mapGoogle.setVisibility(View.VISIBLE);
            mGoogleLineOptions = new com.google.android.gms.maps.model.PolylineOptions();
            mGoogleLineOptions.width(15);
            mGoogleLineOptions.color(0xff00c31c);
            if (mapGoogle != null) {
                mapGoogle.setVisibility(View.VISIBLE);
            }
            if (mapAP != null) {
                mapAP.setVisibility(View.GONE);
            }
        } else if (mapType == 0) {
            // mapAP.onCreate must run before getMap, or the map is not ready to configure.
            mapAP.onCreate(savedInstanceState);
            mapAP.setVisibility(View.VISIBLE);
            if (mapGoogle != null) {
                mapGoogle.setVisibility(View.GONE);
            }
            mGDLineOptions = new PolylineOptions();
            mGDLineOptions.width(15);//设置轨迹线的宽度
            mGDLineOptions.color(getResources().getColor(R.color.colorAccent));//设置轨迹线的颜色
            if (mGdMap == null) {
                mGdMap = mapAP.getMap();
            }
            mGdMap.setMapType(AMap.MAP_TYPE_NORMAL);
            // addAll adds to mGDLineOptions itself, so these intent points stay in the options
            // that addGDCustomElementsDemo keeps appending to and redraws.
            mGdMap.addPolyline(mGDLineOptions.addAll(gdPoints));
            mGdMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            // AMap calls activate when my-location is enabled further down, which stores the dot
            // listener and starts the location client.
            mGdMap.setLocationSource(new LocationSource() {
                @Override
                public void activate(OnLocationChangedListener onLocationChangedListener) {
                    mGDListener = onLocationChangedListener;
                    startlocation();
                }

                @Override
                public void deactivate() {

                }
            });
            // 自定义系统定位小蓝点
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(
                    R.drawable.icon_cursor));// 设置小蓝点的图标
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            myLocationStyle.myLocationType(4);
            mGdMap.setMyLocationStyle(myLocationStyle);
            UiSettings mUiSettings = mGdMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false);
            // Enabling my-location here is what triggers the LocationSource.activate above.
            mGdMap.setMyLocationEnabled(true);
            mGdMap.setMyLocationType(2);
        }
    }

    /**
     * 开始定位
     */
    private void startlocation() {
        // The client is created and started only once, so a second activate does not build or
        // restart another one.
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(new MyGDLocationListener());
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为持续定位
            mLocationOption.setOnceLocation(false);
            //设置强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            //不允许模拟位置
            mLocationOption.setMockEnable(false);
            //GPS优先
            mLocationOption.setGpsFirst(true);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            if (null != mlocationClient && !mlocationClient.isStarted()) {
                mlocationClient.startLocation();
            }
        }
    }

    /**
     * 绘制gps记录点
     */
    public void
    addCustomElementsDemo(ArrayList<com.google.android.gms.maps.model.LatLng> points, com.google.android.gms.maps.model.LatLng latLng) {
        //绘制gps记录点
        if (mGooglelocationMarker == null) {
            // The first call creates a draggable marker at the point; later calls only move it.
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_cursor));
            markerOptions.draggable(true);
            mGooglelocationMarker = mGoogleMap.addMarker(markerOptions);
        } else {
            mGooglelocationMarker.setPosition(latLng);
        }
        //绘制轨迹
        mGoogleLineOptions.add(latLng);
        if (mGoogleLineOptions.getPoints().size() > 1) {
            if (mpolyline != null) {
                mpolyline.setPoints(mGoogleLineOptions.getPoints());
            } else {
                mpolyline = mGoogleMap.addPolyline(mGoogleLineOptions);
            }
        }
    }

    /**
     * 绘制轨迹
     */
    private void addGDCustomElementsDemo(List<LatLng> points, LatLng lastPoint) {
        // Appends the smoothed points to options that already hold the intent's points and every
        // earlier batch. Once there are two or more points, the polyline is added once and then
        // given the full accumulated list.
        mGDLineOptions.addAll(mSportLatLngs);
        if (mGDLineOptions.getPoints().size() > 1) {
            if (mGDpolyline != null) {
                mGDpolyline.setPoints(mGDLineOptions.getPoints());
            } else {
                mGDpolyline = mGdMap.addPolyline(mGDLineOptions);
            }
        }
    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Location is stopped before finish so the AMap client does not keep delivering fixes
            // while the activity is closing.
            if (mapType == 1) {
                mGoogleMap.clear();
            } else {
                if (mlocationClient != null && mlocationClient.isStarted()) {
                    mlocationClient.stopLocation();
                }
            }
            finish();
        }
    };


    /**
     * 点击回到定位地图标
     */
    private View.OnClickListener collectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the AMap view recenters, at zoom 17 on mLatitude/mLongitude, which the latest
            // fix or data broadcast has set.
            if (mapType == 0) {
                mGdMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 17));
            }
        }
    };

    public class MyGoogleLocationListener implements GoogleMap.OnMyLocationChangeListener {
        @Override
        public void onMyLocationChange(Location location) {
            // The raw fix is kept in mLatitude/mLongitude, then passed through
            // PositionUtil.gps84_To_Gcj02, and the converted point is stored in goolePoints. The
            // first fix animates the camera to zoom 18.
            if (location != null) {
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                GetPoint getPoint = PositionUtil.gps84_To_Gcj02(mLatitude, mLongitude);
                if (getPoint != null && !(getPoint.getLat() + "").equals("null")) {
                    location.setLatitude(getPoint.getLat() * 1000000);
                    location.setLongitude(getPoint.getLon());
                }
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(getPoint.getLat(), getPoint.getLon());
                goolePoints.add(latLng);
                if (isFirst) {
                    CameraPosition cp = new CameraPosition.Builder().target(latLng).zoom(18).bearing(0).tilt(0).build();
                    mGoogleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cp));
                    isFirst = false;
                }
            } else {
                ToastUtils.show(getApplicationContext(), getString(R.string.map_error));
            }
        }

    }

    public class gooleOnMapReadyCallback implements OnMapReadyCallback {

        @Override
        public void onMapReady(GoogleMap googleMap) {

            // The map is stored here before anything else, because the marker and polyline code in
            // addCustomElementsDemo draws on mGoogleMap.
            mGoogleMap = googleMap;
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);//地图的图层
            mGoogleMap.getUiSettings().setZoomGesturesEnabled(true);
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);//定位按钮
            // This later call overrides the setZoomControlsEnabled(true) above, so the zoom
            // controls end up hidden.
            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);//隐藏放大按钮
            myGooleLocationListener = new MyGoogleLocationListener();
            mGoogleMap.setOnMyLocationChangeListener(myGooleLocationListener);
            // Draws the intent's recorded Google points into mGoogleLineOptions, the same options
            // that addCustomElementsDemo later extends.
            if (goolePoints != null) {
                if (goolePoints.size() > 0) {
                    mGoogleMap.addPolyline(mGoogleLineOptions.addAll(goolePoints));
                }
            }
        }
    }


    public class MyGDLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (mGDListener != null && aMapLocation != null) {
                if (aMapLocation != null
                        && aMapLocation.getErrorCode() == 0) {
                    mGDListener.onLocationChanged(aMapLocation);//显示系统小蓝点
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    mLatitude = latLng.latitude;
                    mLongitude = latLng.longitude;
                    if (isFirst) {
                        mGdMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                        isFirst = false;
                    }
                } else {
                    // The toast shows only while the last tick count is a multiple of 30: a tick
                    // of 60 shows it, a tick of 61 does not.
                    if (sport_time % 30 == 0) {
                        Toast.makeText(getApplicationContext(), getString(R.string.map_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    private BroadcastReceiver mapReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            // Data broadcasts refresh speed, distance and position, then extend the track on
            // whichever map is active.
            if (action.equals("com.hw.hayward.service.data")) {
                Bundle data = intent.getExtras();
                if (data != null) {
                    sport_speed = data.getString("speed");
                    sport_mile = data.getDouble("mile", 0);
                    // No GPS signal on a non-type-2 sport overrides any speed value with "--".
                    if (sport_type != 2 && sport_gps_singnal == 0) {
                        tvSportSpeed.setText("--");
                    } else {
                        if (sport_mile != 0 && sport_speed != null && !"".equals(sport_speed)) {
                            tvSportSpeed.setText("" + sport_speed);
                        } else {
                            tvSportSpeed.setText(String.format(Locale.ENGLISH, "%1$01d'%2$01d''", 0, 0));
                        }
                    }
                    if (isMetric) {
                        tvSportKilometer.setText("" + Utils.decimalTo2(sport_mile / 1000, 2));
                    } else {
                        tvSportKilometer.setText("" + Utils.decimalTo2(Utils.kmToMiles(sport_mile / 1000), 2));
                    }
                    double gpsLat = data.getDouble("latitude_gps");
                    double gpsLon = data.getDouble("longitude_gps");
                    mLatitude = gpsLat;
                    mLongitude = gpsLon;
                    if (mapType == 1) {
                        com.google.android.gms.maps.model.LatLng lastlatLng = new com.google.android.gms.maps.model.LatLng(gpsLat, gpsLon);
                        addCustomElementsDemo(null, lastlatLng);
                    } else if (mapType == 0) {
                        // gdPoints is reduced to the single newest point before smoothing, so each
                        // broadcast appends only that point's smoothed result.
                        gdPoints.clear();
                        LatLng lastlatLng2 = new LatLng(gpsLat, gpsLon);
                        gdPoints.add(lastlatLng2);
                        if (gdPoints.size() > 0) {

                            mSportLatLngs = new ArrayList<>(mpathSmoothTool.pathOptimize(gdPoints));
                        }
                        addGDCustomElementsDemo(gdPoints, lastlatLng2);
                    }
                }
            }
            // Time broadcasts update the signal state and elapsed time; this check is separate
            // from the data branch, not an else.
            if (action.equals("com.hw.hayward.service.time")) {
                Bundle data = intent.getExtras();
                if (data != null) {
                    if (sport_type != 2) {
                        sport_gps_singnal = data.getInt("state_sum", 0);
                        // The 30-tick check uses sport_time from the previous broadcast, because
                        // the new tick is read only further down. The last argument is true on
                        // every 30th tick and false otherwise.
                        if (sport_time % 30 == 0) {
                            SportUtils.upDateStateView(getApplicationContext(), sport_gps_singnal, ivGpsSignal, true);
                        } else {
                            SportUtils.upDateStateView(getApplicationContext(), sport_gps_singnal, ivGpsSignal, false);
                        }
                        if (sport_gps_singnal == 0) {
                            tvSportSpeed.setText("--");
                        }
                    }
                    // If "tick_second" is missing, the previous sport_time is kept rather than
                    // being reset to 0.
                    sport_time = data.getLong("tick_second", sport_time);
                    tvSportTime.setText(TimeFormatUtils.getHmsByS(sport_time));
                }
            }
        }
    };


}
