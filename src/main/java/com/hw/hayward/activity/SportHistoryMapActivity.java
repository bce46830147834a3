/*
 * Shows one finished workout on a map together with its duration, pace, distance, calories, date
 * and the user's nickname. onCreate calls initController first, which reads a JSON record from
 * DataHelper, fills the summary views and parses the '&'-separated latitude and longitude strings
 * into point lists and kilometre-marker points. initMap then draws those lists, either on AMap
 * (mapType 0) or on a Google map (mapType 1). Band records get their kilometre points from
 * getKmLatLng, which adds up distance along the route, while phone records carry them inline as
 * "KM" entries. AMap draws at once in initGDLocation; Google draws later, in its ready callback,
 * through initLocation.
 */
package com.hw.hayward.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.entity.UserEntity;
import com.hw.hayward.map.GetPoint;
import com.hw.hayward.map.PositionUtil;
import com.hw.hayward.utils.DataHelper;
import com.hw.hayward.utils.GPSCorrect;
import com.hw.hayward.utils.ImageViewUtil;
import com.hw.hayward.utils.NetWorkUtils;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.FontTextView;
import com.hw.hayward.widge.PathSmoothTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SportHistoryMapActivity extends BaseActivity {
    /**
     * Key under which the caller stores the workout record as a JSON string in DataHelper;
     * initController reads it back with the same key.
     */
    public static final String EXTRA_SPORT_DETAIL = "sport_detail";
    private static final String TAG = "SportHistoryMapActivity";
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    @BindView(R.id.map_ap)
    MapView mapAp;
    @BindView(R.id.map_google) //谷歌地图
    com.google.android.gms.maps.MapView mapGoogle;
    @BindView(R.id.tv_duration)
    FontTextView tvDuration;
    @BindView(R.id.tv_pace)
    FontTextView tvPace;
    @BindView(R.id.tv_mile)
    FontTextView tvMile;
    @BindView(R.id.tv_calories)
    FontTextView tvCalories;
    @BindView(R.id.iv_show_no_gps_track)
    ImageView ivShowNoGpsTrack;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.text_mile)
    TextView textMile;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private LocationSource.OnLocationChangedListener mGDListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Selects the map backend in every branch of this class: 0 draws on AMap through mapAp and the
     * gd* lists, and 1 draws on the Google map through mapGoogle and the latlng* lists. It is
     * assigned only here, so the AMap paths are the ones that run.
     */
    private int mapType = 0; //0是 使用高德地图
    private boolean isMetric;
    /**
     * Used only to turn degrees into radians in getKmLatLng (degrees * GPS_PI / 180).
     */
    private double GPS_PI = 3.14159265358979324;
    //高德
    private Circle mGDcircle;
    private Polyline mGDpolyline;
    // Google
    private GoogleMap mGoogleMap;
    private Marker mOriginStartMarker;
    private Marker mOriginEndMarker;
    private com.google.android.gms.maps.model.Polyline mpolyline;
    private com.google.android.gms.maps.model.Circle mGoogleCircle;
    private Marker mGoogleMarker;
    /**
     * Read from the record in initController. "1" means the points are converted with
     * GPSCorrect.wgs2gcj and kilometre markers are computed by getKmLatLng; any other value uses
     * the points as they are, plus the inline "KM" markers.
     */
    private String deviceType = "0"; //0手机1手环
    private List<Double> gpsLat = new ArrayList<>();
    private List<Double> gpsLon = new ArrayList<>();
    private List<Double> gpsKmLat = new ArrayList<>();
    private List<Double> gpsKmLon = new ArrayList<>();
    /**
     * Kilometre numbers taken from the text after "KM" in arrLat. Phone markers on AMap read it at
     * the same index as gdLatlngKmList, so it must hold at least as many entries as that list.
     */
    private List<Integer> mKmList = new ArrayList<>();

    private List<LatLng> latlngList = new ArrayList<>();

    private List<com.amap.api.maps.model.LatLng> gdLatlngList = new ArrayList<>();
    private List<LatLng> latlngKmList = new ArrayList<>();
    private List<com.amap.api.maps.model.LatLng> gdLatlngKmList = new ArrayList<>();
    /**
     * Cumulative kilometre count (as text) mapped to the point where it was reached. LinkedHashMap
     * keeps insertion order, so markers are added in route order.
     */
    private Map<String, com.amap.api.maps.model.LatLng> kmGaoDemap = new LinkedHashMap<>();
    private Map<String, LatLng> kmGooglemap = new LinkedHashMap<>();
    private List<Marker> mGoogleMarkerList = new ArrayList<>();
    private AMap mGdMap = null;
    private com.amap.api.maps.model.Marker mGDMarker = null;
    private List<com.amap.api.maps.model.Marker> gdMarkerList = new ArrayList<>();

    private GoogleApiClient client;
    private String sportType = "0";

    private PathSmoothTool mpathSmoothTool = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_map);
        ButterKnife.bind(this);
        initController();
        // initController has already set sportType from the record by this point. A missing
        // sportType field leaves it null, and a value of "2" marks a walk without a track; neither
        // gets a map, and a missing record keeps the default "0", which does.
        if (sportType != null && !sportType.equals("2")) { //不等于手环走路
            initMap(savedInstanceState);
        }
        initListener();
    }

    private void initController() {
        // Only warns when there is no network; parsing and drawing still go ahead.
        if (!NetWorkUtils.isNetConnected(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), getString(R.string.net_error_tip), Toast.LENGTH_LONG).show();
        }
        mpathSmoothTool = new PathSmoothTool();
        mpathSmoothTool.setIntensity(4);
        int baseSystem = SharedPreferencesUtils.getBaseSystem(getApplicationContext());
        // A stored base system of 0 means metric, so distances show in kilometres; any other value
        // converts them to miles.
        if (baseSystem == 0) {
            isMetric = true;
        } else {
            isMetric = false;
        }
        // When the login flag is 0, or the stored user has a null or empty nickname, the default
        // name is shown instead.
        if (SharedPreferencesUtils.getCheckLogin(MyApplication.instance) == 0) {
            tvNickName.setText(getResources().getString(R.string.default_name));
        } else {
            UserEntity userEntity = MyApplication.instance.getDaoSession().getUserEntityDao().queryBuilder().unique();
            if (userEntity == null || userEntity.getNickname() == null || "".equals(userEntity.getNickname())) {
                tvNickName.setText(getResources().getString(R.string.default_name));
            } else {
                tvNickName.setText(userEntity.getNickname());
            }
        }
        String extra = (String) DataHelper.getInstance().getData(EXTRA_SPORT_DETAIL);
        // Each field below is read in a fixed order and returns early when missing. A missing
        // value therefore leaves every later view and every coordinate list empty; for example, a
        // record without "sTime" also gets no calories and no track.
        if (extra == null || "".equals(extra)) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(extra);
        sportType = jsonObject.getString("sportType");
        Double mile = jsonObject.getDouble("mile");
        if (mile == null) {
            return;
        }
        if (isMetric) {
            // The stored mile value is in metres: 2345 gives 2.345 km, which Utils.decimalTo2 cuts
            // to two decimals. The imperial branch first converts the kilometres with
            // Utils.kmToMiles.
            tvMile.setText("" + Utils.decimalTo2((double) mile / 1000, 2));
            textMile.setText(getResources().getString(R.string.string_miles));
        } else {
            tvMile.setText("" + Utils.decimalTo2(Utils.kmToMiles((double) mile / 1000), 2));
            textMile.setText(getResources().getString(R.string.string_miles1));
        }

        String sportDate = jsonObject.getString("sportDate"); //运动的日期
        if (sportDate == null || "".equals(sportDate)) {
            return;
        }
        // Dots in the stored date become dashes, so "yyyy.MM.dd" is shown as "yyyy-MM-dd".
        String sDate = sportDate.replace(".", "-");
        tvDate.setText("" + sDate);

        String mCurrentSpeed = jsonObject.getString("mCurrentSpeed");
        if (mCurrentSpeed == null || "".equals(mCurrentSpeed)) {
            return;
        }
        tvPace.setText("" + mCurrentSpeed);

        String sTime = jsonObject.getString("sTime");
        if (sTime == null || "".equals(sTime)) {
            return;
        }
        // sTime must be numeric text; Long.parseLong throws on anything else, which stops onCreate
        // here.
        tvDuration.setText("" + TimeFormatUtils.getHmsByS(Long.parseLong(sTime)));

        String calorie = jsonObject.getString("calorie");
        if (calorie == null || "".equals(calorie)) {
            return;
        }
        tvCalories.setText("" + calorie);

        // Sport type "2" has no GPS track, so only the placeholder image is shown and no
        // coordinates are parsed. onCreate also skips initMap for this type.
        if (calorie != null && "2".equals(sportType)) {
            ivShowNoGpsTrack.setVisibility(View.VISIBLE);
            return;
        }
        deviceType = jsonObject.getString("deviceType"); //0手机1手环

        String strGpsLatValue = jsonObject.getString("arrLat");
        if (strGpsLatValue == null) {
            return;
        }
        strGpsLatValue = strGpsLatValue.trim();
        gpsLat.clear();
        if (!strGpsLatValue.equals("")) {
            // Entries are split on '&'. Plain entries are coordinates, and an entry such as
            // "30.2KM1" is both a route point and the marker for kilometre 1. For example,
            // "30.1&30.2KM1&30.3" gives gpsLat [30.1, 30.2, 30.3], gpsKmLat [30.2] and mKmList
            // [1].
            String[] bits = strGpsLatValue.split("&");
            int bLength = bits.length;
            mKmList.clear();
            for (int i = 0; i < bLength; i++) {
                if (bits[i].contains("KM")) {
                    String[] kmParts = bits[i].split("KM");
                    // The kilometre number is recorded even when the text before "KM" is empty,
                    // whereas the coordinate lists only grow when that text is present.
                    // Integer.valueOf throws if the text after "KM" is not an integer.
                    mKmList.add(Integer.valueOf(kmParts[1]));
                    if (!kmParts[0].equals("")) {
                        gpsKmLat.add(Utils.toDouble((kmParts[0])));
                        gpsLat.add(Utils.toDouble((kmParts[0])));
                    }
                } else {
                    // Plain latitudes go through Double.valueOf, which throws on text that is not
                    // a number.
                    gpsLat.add(Double.valueOf(bits[i]));
                }
            }
        }

        String strGpsLonString = jsonObject.getString("arrLng");
        if (strGpsLonString == null) {
            return;
        }
        strGpsLonString = strGpsLonString.trim();
        gpsLon.clear();
        if (!strGpsLonString.equals("")) {
            // Longitudes follow the same layout as latitudes, but the "KM" suffix here adds
            // nothing to mKmList; the kilometre numbers come from arrLat alone.
            String[] bits = strGpsLonString.split("&");
            int bLength = bits.length;
            for (int i = 0; i < bLength; i++) {
                if (bits[i].contains("KM")) {
                    String[] kmParts = bits[i].split("KM");
                    if (!kmParts[0].equals("")) {
                        gpsKmLon.add(Utils.toDouble((kmParts[0])));
                        gpsLon.add(Utils.toDouble((kmParts[0])));
                    }
                } else {
                    gpsLon.add(Utils.toDouble((bits[i])));
                }
            }
        }

        Log.i(TAG, "纬度数组：" + Arrays.toString(new List[]{gpsLat}));
        Log.i(TAG, "经度数组：" + Arrays.toString(new List[]{gpsLon}));

        if (gpsLat.size() > 0 && gpsLon.size() > 0) {
            latlngList.clear();
            gdLatlngList.clear();
            // One point per gpsLat entry, with gpsLon read at the same index.
            for (int i = 0; i < gpsLat.size(); i++) {
                if (mapType == 1) {
                    LatLng latLng;
                    Double tempLat = gpsLat.get(i);
                    Double tempLon = gpsLon.get(i);
                    GetPoint mPoint = PositionUtil.gps84_To_Gcj02(tempLat, tempLon);
                    mPoint.setLat(tempLat);
                    mPoint.setLon(tempLon);
                    latLng = new LatLng(mPoint.getLat(), mPoint.getLon());
                    latlngList.add(latLng);
                } else {
                    // Band coordinates are converted with GPSCorrect.wgs2gcj before being drawn on
                    // AMap; phone coordinates are added unchanged.
                    if ("1".equals(deviceType)) {
                        com.amap.api.maps.model.LatLng sourceLatLng = new com.amap.api.maps.model.LatLng(gpsLat.get(i), gpsLon.get(i));
                        com.amap.api.maps.model.LatLng mLatLng = GPSCorrect.wgs2gcj(sourceLatLng);
                        gdLatlngList.add(mLatLng);
                    } else {
                        com.amap.api.maps.model.LatLng latLng = new com.amap.api.maps.model.LatLng(gpsLat.get(i), gpsLon.get(i));
                        gdLatlngList.add(latLng);
                    }
                }
            }
            if ("1".equals(deviceType)) { //手环
                // Band records have no inline "KM" entries of their own, so the marker points are
                // computed from distance. This needs the point list of the active map filled
                // first, which the loop above does.
                getKmLatLng();
            } else { //手机

                // Phone markers pair gpsKmLat and gpsKmLon by index, so the two arrays must carry
                // "KM" entries at matching positions.
                for (int i = 0; i < gpsKmLat.size(); i++) {
                    if (mapType == 1) {
                        latlngKmList.add(new LatLng(gpsKmLat.get(i), gpsKmLon.get(i)));
                    } else {
                        gdLatlngKmList.add(new com.amap.api.maps.model.LatLng(gpsKmLat.get(i), gpsKmLon.get(i)));
                    }
                }
            }


        }
    }

    // Sums the haversine distance between consecutive points and records a marker point at each full kilometre
    private void getKmLatLng() {
        // Each step reads point i + 1, so the loop returns at the last index. For a single point
        // nothing is added, and the result goes into kmGooglemap or kmGaoDemap depending on
        // mapType.
        if (mapType == 1) {
            kmGooglemap.clear();
            if (gpsLat.size() > 0 && gpsLon.size() > 0) {
                int tatalkm = 0;
                float totalDistance = 0;
                for (int i = 0; i < gpsLat.size(); i++) {
                    if (i == gpsLat.size() - 1) {
                        return;
                    }
                    double x1 = gpsLat.get(i) * GPS_PI / 180;
                    double x2 = gpsLat.get(i + 1) * GPS_PI / 180;
                    double y1 = gpsLon.get(i) * GPS_PI / 180;
                    double y2 = gpsLon.get(i + 1) * GPS_PI / 180;
                    double a = Math.abs(x1 - x2);
                    double b = Math.abs(y1 - y2);
                    // a and b are the latitude and longitude differences in radians. The angle
                    // from the square-root term is scaled by the radius factor into the same unit
                    // as the 1000-per-kilometre threshold below.
                    double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(x1) * Math.cos(x2) * Math.pow(Math.sin(b / 2), 2))) * 6378137f;
                    totalDistance += s;
                    // Once the running total reaches 1000, the next point becomes a marker and the
                    // remainder carries over. For example, totals of 600 then 600 + 1700 = 2300
                    // add 2 kilometres, so the key is "2" (no "1" marker) and 300 is carried
                    // forward.
                    if (totalDistance >= 1000) {
                        latlngKmList.add(latlngList.get(i + 1));
                        // The cast applies to totalDistance before the integer division, so only
                        // whole kilometres are added to the count.
                        tatalkm = tatalkm + ((int) totalDistance / 1000);
                        kmGooglemap.put("" + tatalkm, latlngList.get(i + 1));
                        totalDistance = totalDistance % 1000;
                    }
                }

            }
        } else {
            // Same distance accumulation as the Google branch, but it reads gdLatlngList and fills
            // gdLatlngKmList and kmGaoDemap, the lists the AMap drawing uses.
            kmGaoDemap.clear();
            if (gpsLat.size() > 0 && gpsLon.size() > 0) {
                int tatalkm = 0;
                float totalDistance = 0;
                for (int i = 0; i < gpsLat.size(); i++) {
                    if (i == gpsLat.size() - 1) {
                        return;
                    }
                    double x1 = gpsLat.get(i) * GPS_PI / 180;
                    double x2 = gpsLat.get(i + 1) * GPS_PI / 180;
                    double y1 = gpsLon.get(i) * GPS_PI / 180;
                    double y2 = gpsLon.get(i + 1) * GPS_PI / 180;
                    double a = Math.abs(x1 - x2);
                    double b = Math.abs(y1 - y2);
                    double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(x1) * Math.cos(x2) * Math.pow(Math.sin(b / 2), 2))) * 6378137f;
                    totalDistance += s;
                    if (totalDistance >= 1000) {
                        gdLatlngKmList.add(gdLatlngList.get(i + 1));
                        tatalkm = tatalkm + ((int) totalDistance / 1000);
                        kmGaoDemap.put("" + tatalkm, gdLatlngList.get(i + 1));
                        totalDistance = totalDistance % 1000;
                    }
                }
            }
        }
    }

    private void initMap(Bundle savedInstanceState) {
        // The Google view restores from the bundle stored under MAPVIEW_BUNDLE_KEY, and drawing
        // waits for gooleOnMapReadyCallback. The AMap view gets the whole saved state and draws at
        // once.
        if (mapType == 1) {
            Bundle mapViewBundle = null;
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
            }
            mapGoogle.onCreate(mapViewBundle);
            mapGoogle.getMapAsync(new gooleOnMapReadyCallback());
            client = new GoogleApiClient.Builder(SportHistoryMapActivity.this).addApi(AppIndex.API).build();
            mapGoogle.setVisibility(View.VISIBLE);
        } else if (mapType == 0) {
            mapAp.onCreate(savedInstanceState);// 此方法必须重写
            mapAp.setVisibility(View.VISIBLE);
            // The null check keeps the map setup and route drawing from running twice. A non-null
            // mGdMap is also what the lifecycle methods below test before forwarding calls to
            // mapAp.
            if (mGdMap == null) {
                mGdMap = mapAp.getMap();
                // isShowMap adds the circle to mGdMap, so mGdMap must be assigned before it runs.
                isShowMap();
                mGdMap.setMapType(AMap.MAP_TYPE_NORMAL);//设置普通模式
                //获取UI设置对象
                UiSettings mUiSettings = mGdMap.getUiSettings();
                //设置地图缩放按钮是否可用
                mUiSettings.setZoomControlsEnabled(false);
                //设置定位按钮是否显示
                mUiSettings.setMyLocationButtonEnabled(false);
                initGDLocation();

            }

        }
    }

    /**
     * Adds one invisible grey circle to whichever map is active and keeps it in mGDcircle or
     * mGoogleCircle. For Google it must be called only after mGoogleMap is set, which onMapReady
     * does first.
     */
    private void isShowMap() {
        if (mapType == 1) {
            LatLng center = new LatLng(39.984059, 116.307771);
            mGoogleCircle = mGoogleMap.addCircle(new CircleOptions().center(center).radius(100000000L).fillColor(Color.GRAY).strokeColor(Color.GRAY).visible(false).strokeWidth(15));
        } else if (mapType == 0) {
            com.amap.api.maps.model.LatLng center = new com.amap.api.maps.model.LatLng(39.984059, 116.307771);
            mGDcircle = mGdMap.addCircle(new com.amap.api.maps.model.CircleOptions().center(center).radius(100000000L).fillColor(Color.GRAY).strokeColor(Color.GRAY).visible(false).strokeWidth(15));
        }
    }

    private void initGDLocation() {
        // Four entries of one colour are passed as the gradient colours for the AMap polyline.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.colorAccent));
        colorList.add(getResources().getColor(R.color.colorAccent));
        colorList.add(getResources().getColor(R.color.colorAccent));
        colorList.add(getResources().getColor(R.color.colorAccent));

        // With no points there is no route, no start or end marker and no camera move.
        if (gdLatlngList.size() < 1) {
            return;
        }
        mGDpolyline = mGdMap.addPolyline(new PolylineOptions().width(16).useGradient(true).colorValues(colorList).addAll(gdLatlngList));
        // The start marker goes on the first point and the end marker on the last; with a single
        // point both sit on the same spot. setToTop below lifts the end marker above the others.
        mGdMap.addMarker(new MarkerOptions().position(gdLatlngList.get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start)).anchor(0.5f, 0.5f));
        com.amap.api.maps.model.Marker mEndMarker = mGdMap.addMarker(new MarkerOptions().position(gdLatlngList.get(gdLatlngList.size() - 1)).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end)).anchor(0.5f, 0.5f));
        try {
            // Zoom 17 centred on the start point; any exception from the camera move is only
            // printed.
            mGdMap.moveCamera(CameraUpdateFactory.newLatLngZoom(gdLatlngList.get(0), 17.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mEndMarker.setToTop();
        if ("1".equals(deviceType)) {
            // Band markers are labelled with the map keys, i.e. the cumulative kilometre count at
            // which each point was recorded.
            for (String key : kmGaoDemap.keySet()) {
                com.amap.api.maps.model.LatLng numMarkerLatlng = kmGaoDemap.get(key);
                // Each kilometre label is a small inflated layout converted to a bitmap and used
                // as the icon of a draggable marker.
                View inflate = LayoutInflater.from(this).inflate(R.layout.pop_main_marker, null);
                TextView tvNum = (TextView) inflate.findViewById(R.id.tv_num_price);
                tvNum.setText(key);
                Bitmap bitmap = ImageViewUtil.convertViewToBitmap(inflate);
                mGDMarker = mGdMap.addMarker(new MarkerOptions().position(numMarkerLatlng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).draggable(true));
                gdMarkerList.add(mGDMarker);
            }
        } else {
            for (int i = 0; i < gdLatlngKmList.size(); i++) {
                com.amap.api.maps.model.LatLng numMarkerLatlng = gdLatlngKmList.get(i);
                View inflate = LayoutInflater.from(this).inflate(R.layout.pop_main_marker, null);
                TextView tvNum = (TextView) inflate.findViewById(R.id.tv_num_price);
                // Phone markers take their label from mKmList at the same index, so a shorter
                // mKmList throws here.
                tvNum.setText("" + String.valueOf(mKmList.get(i)));
                Bitmap bitmap = ImageViewUtil.convertViewToBitmap(inflate);
                mGDMarker = mGdMap.addMarker(new MarkerOptions().position(numMarkerLatlng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).draggable(true));
                gdMarkerList.add(mGDMarker);
            }
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(backListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only forwarded once the AMap map exists, so lifecycle calls do nothing when the
        // walk-only type skipped initMap.
        if (mGdMap != null) {
            mapAp.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGdMap != null) {
            mapAp.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mGdMap != null) {
            mapAp.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy runs.
        if (mGdMap != null) {
            mapAp.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Finishes the activity when the back image is clicked.
     */
    private OnViewClickListener backListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            finish();
        }
    };

    /**
     * Draws the Google route as a polyline, with start and end markers and kilometre markers.
     * latlngList must not be empty, because its first and last points are read; onMapReady checks
     * this before calling.
     */
    private void initLocation() {
        mpolyline = mGoogleMap.addPolyline(new com.google.android.gms.maps.model.PolylineOptions().color(0xFFE8901E).width(16).addAll(latlngList));
        mOriginStartMarker = mGoogleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(latlngList.get(0)).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_start)).anchor(0.5f, 0.5f));
        mOriginEndMarker = mGoogleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(latlngList.get(latlngList.size() - 1)).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_end)).anchor(0.5f, 0.5f));
        try {
            // Centres on the start point at zoom 17 and then animates to zoom 15 over 2000 ms;
            // exceptions are only printed.
            mGoogleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latlngList.get(0), 17.0f));
            mGoogleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(15f), 2000, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Band markers use the kmGooglemap keys as labels.
        if ("1".equals(deviceType)) {
            for (String key : kmGooglemap.keySet()) {
                LatLng numMarkerLatlng = kmGooglemap.get(key);
                View inflate = LayoutInflater.from(this).inflate(R.layout.pop_main_marker, null);
                TextView tvNum = (TextView) inflate.findViewById(R.id.tv_num_price);
                tvNum.setText(key);
                Bitmap bitmap = ImageViewUtil.convertViewToBitmap(inflate);
                mGoogleMarker = mGoogleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(numMarkerLatlng).anchor(0.5f, 0.5f).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)).draggable(true));
                mGoogleMarkerList.add(mGoogleMarker);
            }
        } else {
            if (latlngKmList.size() > 0) {
                for (int i = 0; i < latlngKmList.size(); i++) {
                    LatLng numMarkerLatlng = latlngKmList.get(i);
                    View inflate = LayoutInflater.from(this).inflate(R.layout.pop_main_marker, null);
                    TextView tvNum = (TextView) inflate.findViewById(R.id.tv_num_price);
                    // Phone markers here are numbered by position (1, 2, 3, …) rather than from
                    // mKmList.
                    tvNum.setText("" + (i + 1));
                    Bitmap bitmap = ImageViewUtil.convertViewToBitmap(inflate);
                    mGoogleMarker = mGoogleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(numMarkerLatlng).anchor(0.5f, 0.5f).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)).draggable(true));
                    mGoogleMarkerList.add(mGoogleMarker);
                }
            }
        }
    }

    /**
     * Callback handed to mapGoogle.getMapAsync; all Google-map setup and drawing waits until it
     * fires.
     */
    public class gooleOnMapReadyCallback implements OnMapReadyCallback {

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Stored first because isShowMap and initLocation both use mGoogleMap.
            mGoogleMap = googleMap;
            isShowMap();
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);// 设置普通类型的地图
            mGoogleMap.getUiSettings().setZoomGesturesEnabled(true);// 缩放手势
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
            // Drawing happens only when initController produced route points.
            if (latlngList.size() > 0) {
                initLocation();
            }
        }
    }

}
