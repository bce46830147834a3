/*
 * Lists watch-face themes from a server in a paged grid and sends the one the user picks to the
 * connected watch. Pulling down reloads page 1. Pulling up asks for the next page of 18 while
 * every page so far came back full. Tapping a tile opens a preview dialog whose button picks a
 * transfer path by chip_type: a raw binary sent in packets through the KFBleObtainData callbacks,
 * a zip handed to the DFU service, or, for chip type 5, a file passed to WatchManager. Every path
 * updates the dialog views stored in fields, and on success calls
 * DataRequestHelpClass.UpdateUserThem with the chosen theme ids.
 */
package com.hw.hayward.fragment;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.adapter.GridViewAdapter;
import com.hw.hayward.adapter.HorizontalListviewAdapter;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.api.NoHttpDownloadServer;
import com.hw.hayward.base.BaseFragment;
import com.hw.hayward.infCallback.BleOnlineDialCallback;
import com.hw.hayward.infCallback.BleOnlineDialCallbackUtils;
import com.hw.hayward.jieli.watch.WatchManager;
import com.hw.hayward.model.AllThemeModel;
import com.hw.hayward.model.CustomDialModel;
import com.hw.hayward.service.DfuService;
import com.hw.hayward.utils.DimenUtil;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.utils.WatchUtils;
import com.hw.hayward.widge.Check_crc_32;
import com.hw.hayward.widge.CornerTransform;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.hw.hayward.widge.MyGridView;
import com.hw.hayward.widge.MyHorizontalListView;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.view.agreementlibrary.KFBleDataParse;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleClockDialSettCallback1;
import com.view.agreementlibrary.callback.BleFlashDataCallback1;
import com.view.agreementlibrary.callback.BleWriteFlashCallback1;
import com.view.agreementlibrary.callbackUtils.BleClockDialSettCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleFlashDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWriteFlashCallbackUtils;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.JsonObjectRequest;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.guhy.swiperefresh.SwipeRefreshPlus;

import no.nordicsemi.android.dfu.DfuServiceInitiator;

import org.json.JSONObject;

public class OnlineDialFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView, so these stay null until the view exists.
     */
    @BindView(R.id.gridview_onlinedial)
    MyGridView gridviewOnlinedial;
    @BindView(R.id.swiperefresh_online_dial)
    SwipeRefreshPlus swipeRefreshLayout;
    /**
     * type, pic_width and pic_height come from the arguments; they go into the list query and into
     * the "W*H" size string sent with each theme update.
     */
    private int type;
    private int pic_width;
    private int pic_height;
    /**
     * Holds the records of every loaded page in order; grid positions index straight into it, so
     * it must only be appended to or cleared.
     */
    private List<AllThemeModel.DataBean> allThemeModelList = new ArrayList<>();
    /**
     * Themes passed in by the caller; they fill the horizontal picker, and the entry at
     * selectPosition supplies the theme id reported after a transfer.
     */
    private List<AllThemeModel.DataBean> myThemeModelList = new ArrayList<>();
    private GridViewAdapter gridViewAdapter;
    /**
     * Page numbers start at 1; limit 18 matches the 18 used by the pull-up check.
     */
    private long page = 1;
    private long limit = 18;
    /**
     * Byte length of the downloaded dial binary; PushClockDialData and setWriteFlash both receive
     * it.
     */
    private int file_size;
    /**
     * Packets built from the dial binary; the packet callback treats the list index as the packet
     * number.
     */
    private List<byte[]> dataData = new ArrayList<>();
    /**
     * Read little-endian from bytes 40 to 43 of the binary and passed to EndDeviceData when the
     * last packet has gone.
     */
    private int dial_id;
    /**
     * Id of the grid item being sent, reported to the server together with the picker's theme id.
     */
    private int customizeThemeId;
    /**
     * Index into myThemeModelList chosen in the dialog's picker; it keeps its value across dialogs
     * and is also passed to PushClockDialData.
     */
    private int selectPosition = 0;
    /**
     * The dialog and its views are replaced on each showActivityWindow call, so the callbacks set
     * up in initView always act on the latest dialog; they are null until the first dialog opens.
     */
    private AlertDialog dialog;
    private TextView text_submit;
    private RelativeLayout re_customdial_preservation;
    private ProgressBar progressBar;
    private int chip_type;
    /**
     * Download folder under the app's external files dir "dial"; the trailing separator lets
     * filename be appended directly.
     */
    private String filepath;
    private String filename = "dial.zip";
    private String jlfilename = "watch.bin";

    protected WatchManager mWatchManager;

    /**
     * Starts from WatchManager's state and is then updated by onWatchSystemInit.
     */
    boolean isSystemInit = false;

    /**
     * Packs the arguments into a Bundle; the list is cast to Serializable, so the caller must pass
     * a Serializable List such as ArrayList or the cast throws ClassCastException.
     */
    public static Fragment newInstance(List<AllThemeModel.DataBean> myThemeModelList, int type, int pic_width, int pic_height) {
        OnlineDialFragment onlineFragment = new OnlineDialFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AllThemeModel", (Serializable) myThemeModelList);
        bundle.putInt("type", type);
        bundle.putInt("pic_width", pic_width);
        bundle.putInt("pic_height", pic_height);
        onlineFragment.setArguments(bundle);
        return onlineFragment;
    }

    /**
     * Binds the annotated views against the root that BaseFragment returns; the layout comes from
     * onSetLayoutId.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_online_dial;
    }

    /**
     * Reads the arguments, then builds the views before the first request, because the response
     * writes into gridViewAdapter, which initView creates.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            myThemeModelList = (List<AllThemeModel.DataBean>) bundle.getSerializable("AllThemeModel");
            type = bundle.getInt("type");
            pic_width = bundle.getInt("pic_width");
            pic_height = bundle.getInt("pic_height");
        }
        initView();
        getClockDigital();
        // Registered here and unregistered in onDetach.
        BluetoothUtils.registerReceiver(mBLEStatusReceiver, intentFilter());
    }

    /**
     * Sets up the grid, the refresh gestures and the BLE callbacks that move the packet transfer
     * along; it must run before any transfer starts.
     */
    private void initView() {
        chip_type = SharedPreferencesUtils.getChipType(getContext());
        // Only chip type 5 uses WatchManager; onDestroyView removes the callback under the same
        // condition.
        if (chip_type == 5) {
            mWatchManager = WatchManager.getInstance();
            isSystemInit = mWatchManager.isWatchSystemInit(mWatchManager.getConnectedDevice());
            mWatchManager.registerOnWatchCallback(mJLWatchCallback);
        }
        filepath = getContext().getExternalFilesDir("dial") + "//";

        swipeRefreshLayout.setRefreshColorResources(R.color.colorAccent);
        swipeRefreshLayout.setRefresh(false);
        swipeRefreshLayout.showNoMore(false);
        swipeRefreshLayout.setLoadMore(false);
        swipeRefreshLayout.setScrollMode(1);

        // The adapter gets the same list object that pages are appended to, and setData is called
        // again after each load.
        gridViewAdapter = new GridViewAdapter(getContext(), type, pic_width, pic_height);
        gridViewAdapter.setData(allThemeModelList);
        gridviewOnlinedial.setAdapter(gridViewAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down clears the list and resets to page 1, so the next response rebuilds
                // the grid from the start.
                allThemeModelList.clear();
                page = 1;
                getClockDigital();
            }

            @Override
            public void onPullUpToRefresh() {
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A size that is a multiple of 18 means every page so far was full, so
                        // another may exist: 36 items requests page 3, while 40 items means the
                        // last page was short, so loading stops. The check runs after a one-second
                        // delay.
                        if (allThemeModelList.size() % 18 == 0) {
                            page++;
                            getClockDigital();
                        } else {
                            ToastUtils.show(getContext(), getString(R.string.data_complete));
                            swipeRefreshLayout.stopLoading();
                        }


                    }
                }, 1000);
            }
        });
        gridviewOnlinedial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The tile position indexes allThemeModelList, the same list the dialog button
                // reads from.
                showActivityWindow(allThemeModelList.get(position).getOssUrl(), position);
            }
        });
        // First step of the packet path, fired after MyTask calls PushClockDialData: 1 asks the
        // watch to prepare flash for file_size bytes, and any other value aborts, clears the
        // sending flag and closes the dialog.
        BleClockDialSettCallbackUtils.getDeviceSettCallback1(new BleClockDialSettCallback1() {
            @Override
            public void bleClockDialSett1(int type) {
                if (type == 1) {
                    KFBleObtainData.getInstance().setWriteFlash(3, file_size);
                } else {
                    ToastUtils.show(getContext(), getString(R.string.customdial_picture_fail));
                    re_customdial_preservation.setClickable(true);
                    KFBleDataParse.getInstance().setSendingMessage(false);
                    progressBar.setProgress(100);
                    text_submit.setText(getString(R.string.data_saving));
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.dismiss();
                }
            }
        });
        // Second step: once the flash write is accepted (value 1), the first packet is sent; each
        // later packet is sent from the flash-data callback.
        BleWriteFlashCallbackUtils.getBleWriteFlashCallback1(new BleWriteFlashCallback1() {
            @Override
            public void bleWriteFlashCallback1(int value) {
                if (value == 1) {
                    KFBleObtainData.getInstance().sendPictureDatas(dataData.get(0));
                }
            }
        });
        // Third step, repeated per packet: the reported index picks the next packet to send until
        // it equals the packet count.
        BleFlashDataCallbackUtils.getBleFlashDataCallback1(new BleFlashDataCallback1() {
            @Override
            public void bleFlashDataCallback1(int dialType, int currPack) {
                if (dialType == 1) {
                    int currentNum = currPack;
                    // For chip type 1 the reported value is one less than the next packet to send,
                    // so 1 is added. For example, with 10 packets a report of 4 becomes 5, so the
                    // bar shows 50% and packet 5 goes out.
                    if (chip_type == 1) {
                        currentNum = currPack + 1;
                    }
                    if (currentNum != dataData.size()) {
                        double sentPackets = currentNum;
                        double totalPackets = dataData.size();
                        // Integer percentage of packets sent: 5 of 10 gives 0.5 × 100 = 50.
                        int value = (int) ((sentPackets / totalPackets) * 100);
                        progressBar.setProgress(value);
                        text_submit.setText(value + "%");
                        KFBleObtainData.getInstance().sendPictureDatas(dataData.get(currentNum));
                    } else {
                        // All packets are sent: the transfer is closed with the dial id, the
                        // choice is reported to the server, and the sending flag is cleared so the
                        // button and the disconnect receiver see the idle state.
                        KFBleObtainData.getInstance().EndDeviceData(dial_id);
                        int themeId = 0;
                        // Uses theme id 0 when the caller passed no themes.
                        if (myThemeModelList.size() > 0) {
                            themeId = myThemeModelList.get(selectPosition).getId();
                        }
                        DataRequestHelpClass.UpdateUserThem(getContext(), themeId, customizeThemeId, pic_width + "*"+pic_height);
                        KFBleDataParse.getInstance().setSendingMessage(false);
                        progressBar.setProgress(100);
                        text_submit.setText(getString(R.string.send_complete));
                        re_customdial_preservation.setClickable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.dismiss();
                    }
                }
            }
        });
        // Progress callback for transfers not driven by the packet callbacks: values from 0 up are
        // shown as percent and negatives are ignored. At 100 it runs the same finish steps as the
        // packet path, except EndDeviceData.
        BleOnlineDialCallbackUtils.getOnlineDialCallback(new BleOnlineDialCallback() {
            @Override
            public void OnlineDialCallback(int onlineType) {
                if (onlineType >= 0) {
                    progressBar.setProgress(onlineType);
                    text_submit.setText(onlineType + "%");
                    if (onlineType == 100) {
                        int themeId = 0;
                        if (myThemeModelList.size() > 0) {
                            themeId = myThemeModelList.get(selectPosition).getId();
                        }
                        DataRequestHelpClass.UpdateUserThem(getContext(), themeId, customizeThemeId, pic_width+"*"+pic_height);
                        KFBleDataParse.getInstance().setSendingMessage(false);
                        progressBar.setProgress(100);
                        text_submit.setText(getString(R.string.send_complete));
                        re_customdial_preservation.setClickable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.dismiss();
                    }

                }
            }
        });

    }

    /**
     * Fetches one page of themes for the current page value and appends the results; with no
     * network it shows a toast and stops the loading spinner.
     */
    private void getClockDigital() {
        if (!NetUtil.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), getString(R.string.net_error));
            swipeRefreshLayout.stopLoading();
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest("http://203.0.113.10/customizeTheme/getCustomizeThemeList", RequestMethod.GET);
        String deviceName = SharedPreferencesUtils.getDeviceName(MyApplication.instance);
        String expandName = SharedPreferencesUtils.getDeviceExpandName(MyApplication.instance);
        // Spaces are removed from both names and joined with "_" when an expand name exists, so
        // "Watch X" with "Pro 2" is sent as "WatchX_Pro2".
        String useDeviceName = deviceName.replaceAll(" ", "");
        if (!TextUtils.isEmpty(expandName)) {
            String useExpandName = expandName.replaceAll(" ", "");
            request.add("deviceName", useDeviceName + "_" + useExpandName);
        } else {
            request.add("deviceName", useDeviceName);
        }
        request.add("page", page);
        request.add("limit", limit);
        request.add("type", type);
        request.add("chipType", chip_type);
        request.add("size", pic_width + "*" + pic_height);
        // Network only, so a refresh never shows cached pages.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttpCallServer.getInstance().request(32, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                swipeRefreshLayout.stopLoading();
                Log.i("OnlineDialFragment", "获取在线表盘参数page==：" + page + "limit==" + limit + "type==" + type + "chipType==" + chip_type + "size==" + pic_width + "*" + pic_height + "获取在线表盘：" + response.get().toString());
                CustomDialModel customDialModel = JSON.parseObject(response.get().toString(), CustomDialModel.class);
                // The result code is compared as the string "200"; other codes leave the list as
                // it was and show a toast.
                if (customDialModel.getCode().equals("200")) {
                    List<CustomDialModel.DataBean.RecordsBean> recordsBeanList = customDialModel.getData().getRecords();
                    Log.i("OnlineDialFragment", "recordsBeanList==：" + recordsBeanList);
                    // Each record is copied into a DataBean with only id, preview URL, file URL
                    // and size, and appended so that pages build up in order.
                    for (int i = 0; i < recordsBeanList.size(); i++) {
                        AllThemeModel.DataBean dataBean = new AllThemeModel.DataBean();
                        dataBean.setId(recordsBeanList.get(i).getId());
                        dataBean.setOssUrl(recordsBeanList.get(i).getOssUrl());
                        dataBean.setFileUrl(recordsBeanList.get(i).getFileUrl());
                        dataBean.setSize(recordsBeanList.get(i).getSize());
                        allThemeModelList.add(dataBean);
                    }
                    // An empty result leaves the adapter's data as it was.
                    if (allThemeModelList.size() > 0) {
                        gridViewAdapter.setData(allThemeModelList);
                    }
                } else {
                    ToastUtils.show(getContext(), getResources().getString(R.string.no_clock_digital));
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                swipeRefreshLayout.stopLoading();
                ToastUtils.show(getContext(), getResources().getString(R.string.server_error));
            }

            // stopLoading runs here as well as in the success and failure handlers, so the spinner
            // stops whatever the outcome.
            @Override
            public void onFinish(int what) {
                super.onFinish(what);
                swipeRefreshLayout.stopLoading();
            }
        });
    }

    /**
     * Builds a new preview dialog for the tapped tile and stores its progress views in fields for
     * the transfer callbacks; position is the grid index of the theme to send.
     */
    private void showActivityWindow(String ossUrl, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.alertdialog_activity, null);
        ImageView image_activity = (ImageView) view.findViewById(R.id.image_activity);
        text_submit = (TextView) view.findViewById(R.id.text_submit);
        TextView text_names = (TextView) view.findViewById(R.id.text_names);
        re_customdial_preservation = (RelativeLayout) view.findViewById(R.id.re_customdial_preservation);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        int screenHight = Utils.getScreenHight(getContext());
        int screenWidth = Utils.getScreenWidth(getContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image_activity.getLayoutParams();
        // The preview is a third of the screen width, square for type 0 or square dials, otherwise
        // 1.167 times as tall. On a 1080 px wide screen that is 360 wide and floor(1.167 × 360) =
        // 420 tall.
        layoutParams.width = screenWidth / 3;
        if (type == 0) {
            layoutParams.height = screenWidth / 3;
        } else {
            if (pic_height == pic_width) {
                layoutParams.height = screenWidth / 3;
            } else {
                layoutParams.height = (int) Math.floor(1.167 * (screenWidth / 3));
            }
        }
        image_activity.setLayoutParams(layoutParams);
        builder.setView(view);
        // Back cannot close the dialog; closing by an outside touch is switched off while a
        // transfer runs and switched back on when it ends or fails.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        RelativeLayout re_height = view.findViewById(R.id.re_height);
        MyHorizontalListView horizontal_onlinedial = view.findViewById(R.id.horizontal_onlinedial);
        double height = screenHight;
        double width = screenWidth;

        LinearLayout.LayoutParams layoutParams_customdial = (LinearLayout.LayoutParams) re_height.getLayoutParams();
        // The content box is sized to 55% of screen height and 80% of width, so a 2340 × 1080
        // screen gives 1287 × 864.
        layoutParams_customdial.height = (int) (height * 0.55);
        layoutParams_customdial.width = (int) (width * 0.80);
        layoutParams_customdial.gravity = Gravity.CENTER;
        re_height.setLayoutParams(layoutParams_customdial);

        // Only chip type 0 shows the picker of the caller's themes; its choice goes into
        // selectPosition, which the next dialog highlights again.
        if (chip_type == 0) {
            HorizontalListviewAdapter adapter = new HorizontalListviewAdapter(getContext(), myThemeModelList, R.layout.layout_adapter_horzontallistview);
            horizontal_onlinedial.setAdapter(adapter);
            adapter.SetSelect(selectPosition);
            horizontal_onlinedial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    adapter.SetSelect(position);
                    selectPosition = position;
                }
            });
        } else {
            text_names.setVisibility(View.GONE);
            horizontal_onlinedial.setVisibility(View.GONE);
        }

        // Rounds the preview corners by 10 dp and shows the default picture while loading and on
        // error.
        int cornerRadiusPx = DimenUtil.dp2px(getContext(), 10);
        CornerTransform transform = new CornerTransform(getContext(), cornerRadiusPx);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_picture)
                .error(R.drawable.default_picture)
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);//本地保存的是根据宽高自动切出来的图片,占用空间小，跟随view改变,加载快
        Glide.with(getContext()).load(ossUrl).apply(options).into(image_activity);

        re_customdial_preservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button refuses to start if the device lacks online dial support, is
                // disconnected, or is already sending; only after these checks does it lock the
                // dialog and reset progress.
                int isSupportOnlineDial = SharedPreferencesUtils.getIsSupportOnlinedial(getContext());
                if (isSupportOnlineDial == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.is_support_onlinedial));
                    return;
                }
                int isConnect = KFBleManager.getInstance().isConnect;
                if (isConnect == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.device_stop_connection));
                    return;
                }
                if (KFBleDataParse.getInstance().isSendingMessage()) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.sending_picturedata));
                    return;
                }
                dialog.setCanceledOnTouchOutside(false);
                re_customdial_preservation.setClickable(false);
                progressBar.setProgress(0);
                text_submit.setText(R.string.sync_data);
                customizeThemeId = allThemeModelList.get(position).getId();
                // Chip types other than 2 to 5 download the raw binary through MyTask, and an
                // empty file URL just unlocks the dialog. Types 2 to 5 go through downloadZIP.
                if (chip_type != 2 && chip_type != 3 && chip_type != 4 && chip_type != 5) {
                    if (!WatchUtils.isEmpty(allThemeModelList.get(position).getFileUrl())) {
                        MyTask myTask = new MyTask();
                        myTask.execute(allThemeModelList.get(position).getFileUrl());
                    } else {
                        re_customdial_preservation.setClickable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                } else {
                    downloadZIP(allThemeModelList.get(position).getFileUrl());
                }
            }
        });
        dialog.show();

    }


    /**
     * Downloads the dial binary off the main thread, then on the main thread splits it into
     * packets and starts the packet exchange handled in initView.
     */
    class MyTask extends AsyncTask<String, String, byte[]> {

        @Override
        protected byte[] doInBackground(String... strings) {
            return getServerData(strings[0]);
        }

        @Override
        protected void onPostExecute(byte[] bytes) {
            super.onPostExecute(bytes);
            // getServerData returns an empty array on any error, so length 0 is the failure case
            // that unlocks the dialog.
            if (bytes.length > 0) {
                List<Integer> bytesData = Utils.bytesToArrayList(bytes);
                file_size = bytes.length;
                // Bytes 40 to 43 are combined low byte first: values 1, 2, 0, 0 give 1 + (2 << 8)
                // = 513.
                dial_id = bytesData.get(40) + (bytesData.get(41) << 8) + (bytesData.get(42) << 16) + (bytesData.get(43) << 24);
                dataData = new ArrayList<>();
                // Chip type 1 uses the sendPictureDatas1 variant to build packets; both get the
                // same first argument and the whole file.
                if (chip_type == 1) {
                    dataData = Check_crc_32.sendPictureDatas1(161, bytes);
                } else {
                    dataData = Check_crc_32.sendPictureDatas(161, bytes);
                }
                // The dial type and the sending flag are set before the push, so the disconnect
                // receiver and the button guard both treat the transfer as running.
                KFBleDataParse.getInstance().setDial_type(1);
                KFBleDataParse.getInstance().setSendingMessage(true);
                KFBleObtainData.getInstance().PushClockDialData(selectPosition, file_size, type);
            } else {
                ToastUtils.show(getContext(), getResources().getString(R.string.wrong_again));
                re_customdial_preservation.setClickable(true);
                dialog.setCanceledOnTouchOutside(true);
            }
        }
    }

    /**
     * Reads the whole response body into memory with 60-second connect and read timeouts and
     * returns it. A malformed URL or an I/O error is printed and an empty array is returned
     * instead of an exception.
     */
    public byte[] getServerData(String headURL) {
        URL url;
        byte[] b = new byte[0];
        try {
            url = new URL(headURL);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            try {
                urlConn.setConnectTimeout(60000);
                urlConn.setReadTimeout(60000);
                //输入流
                InputStream is = urlConn.getInputStream();
                try {
                    // 调用read方法，判断是否读完
                    byte[] buffer = new byte[33554432];// 1024*1024*32
                    int i = -1;
                    ByteArrayOutputStream bo = new ByteArrayOutputStream();
                    while ((i = is.read(buffer)) != -1) {
                        bo.write(buffer, 0, i);
                    }
                    b = bo.toByteArray();
                } finally {
                    is.close();
                }
            } finally {
                urlConn.disconnect();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return b;

    }

    /**
     * On either connection-failure action during a dial transfer (dial type 1), clears the sending
     * flag, shows the disconnect message and unlocks the dialog if it is showing; other actions do
     * nothing.
     */
    private BroadcastReceiver mBLEStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "s3_connection_fail":
                case "ble_connection_fail":
                    if (KFBleDataParse.getInstance().getDial_type() == 1) {
                        KFBleDataParse.getInstance().setSendingMessage(false);
                        if (dialog != null && dialog.isShowing()) {
                            text_submit.setText(getString(R.string.device_stop_connection));
                            re_customdial_preservation.setClickable(true);
                            dialog.dismiss();
                            dialog.setCanceledOnTouchOutside(true);

                        }
                    }
                    break;
            }
        }
    };

    /**
     * Builds the filter passed to the registration in onActivityCreated.
     */
    private IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("s3_connection_success");
        filter.addAction("s3_connection_fail");
        filter.addAction("ble_connection_fail");
        return filter;
    }

    /**
     * Removes the receiver registered in onActivityCreated.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mBLEStatusReceiver != null) {
            BluetoothUtils.unregisterReceiver(mBLEStatusReceiver);
        }
    }

    /**
     * Downloads the dial file for chip types 2 to 5. Chip type 5 saves it under filepath and
     * passes the finished path to createWatchFile; the others save it as filepath plus filename
     * and start a DFU transfer of that zip.
     */
    private void downloadZIP(String fileurl) {
        if (chip_type == 5) {
            DownloadRequest downloadRequest = new DownloadRequest(fileurl, RequestMethod.GET, filepath, true, true);
            NoHttpDownloadServer.getInstance().Downloadrequest(11, downloadRequest, new DownloadListener() {
                @Override
                public void onDownloadError(int what, Exception exception) {
                    // A failed download only unlocks the dialog; progress and the sending flag are
                    // left as they were.
                    ToastUtils.show(getContext(), getResources().getString(R.string.wrong_again));
                    re_customdial_preservation.setClickable(true);
                    dialog.setCanceledOnTouchOutside(true);
                }

                @Override
                public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

                }

                @Override
                public void onProgress(int what, int progress, long fileCount, long speed) {

                }

                @Override
                public void onFinish(int what, String filePath) {
                    Log.i("dialdl", "onFinish: ===>>>" + filePath);
                    createWatchFile(filePath);

                }

                @Override
                public void onCancel(int what) {

                }
            });
        } else {
            DownloadRequest downloadRequest = new DownloadRequest(fileurl, RequestMethod.GET, filepath, filename, true, true);
            NoHttpDownloadServer.getInstance().Downloadrequest(11, downloadRequest, new DownloadListener() {
                @Override
                public void onDownloadError(int what, Exception exception) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.wrong_again));
                    re_customdial_preservation.setClickable(true);
                    dialog.setCanceledOnTouchOutside(true);
                }

                @Override
                public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

                }

                @Override
                public void onProgress(int what, int progress, long fileCount, long speed) {

                }

                @Override
                public void onFinish(int what, String filePath) {
                    Log.i("dialdl", "onFinish: ===>>>" + filePath);
                    // The dial type and sending flag are set before DFU starts, so the button
                    // guard and the disconnect receiver treat the update as running.
                    KFBleDataParse.getInstance().setDial_type(1);
                    KFBleDataParse.getInstance().setSendingMessage(true);
                    String mDeviceAddress = SharedPreferencesUtils.getDeviceAddress(getContext());
                    final String deviceName = SharedPreferencesUtils.getDeviceName(getContext());

                    final DfuServiceInitiator starter = new DfuServiceInitiator(mDeviceAddress)
                            .setDeviceName(deviceName);
                    // On API 26 and above the DFU service runs without a foreground notification,
                    // and a notification channel is created first.
                    if (Build.VERSION.SDK_INT >= 26) {
                        starter.setForeground(false);
                        starter.setDisableNotification(true);
                        DfuServiceInitiator.createDfuNotificationChannel(getContext());
                    }
                    // The zip URI points at the same filepath plus filename that the download was
                    // saved to.
                    starter.setZip(Uri.fromFile(new File(filepath + filename)), Environment.getExternalStorageState() + filename);
                    starter.start(getContext(), DfuService.class);
                }

                @Override
                public void onCancel(int what) {

                }
            });
        }

    }

    /**
     * Closes any open dialog with the view and, for chip type 5, removes the watch callback added
     * in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != dialog) {
            dialog.dismiss();
        }
        if (chip_type == 5) {
            mWatchManager.unregisterOnWatchCallback(mJLWatchCallback);
        }
    }

    /**
     * Tracks whether the watch system finished starting: status 0 counts as initialised, and any
     * other status shows an error toast.
     */
    private final OnWatchCallback mJLWatchCallback = new OnWatchCallback() {
        @Override
        public void onWatchSystemInit(int status) {
            super.onWatchSystemInit(status);
            isSystemInit = (status == 0);
            if (!isSystemInit) {
                ToastUtils.show(getContext(), getResources().getString(R.string.watch_init_error));
            }
        }

        @Override
        public void onWatchSystemException(BluetoothDevice device, int type) {
            super.onWatchSystemException(device, type);
        }

        @Override
        public void onRcspInit(BluetoothDevice device, boolean status) {
            super.onRcspInit(device, status);

        }

        @Override
        public void onMandatoryUpgrade(BluetoothDevice device) {
            super.onMandatoryUpgrade(device);

        }
    };

    /**
     * Hands the downloaded file to WatchManager and mirrors its progress in the dialog; this path
     * never sets the sending flag.
     */
    public void createWatchFile(final String filePath) {
        mWatchManager.createWatchFile(filePath, false, new OnFatFileProgressListener() {
            @Override
            public void onStart(String path) {

            }

            @Override
            public void onProgress(float progress) {
                // The progress is a float percent shown as given, such as "42.5%"; at exactly 100
                // it reports the theme ids and closes the dialog like the other paths.
                if (progress >= 0) {
                    progressBar.setProgress((int) progress);
                    text_submit.setText(progress + "%");
                    if (progress == 100) {
                        int themeId = 0;
                        if (myThemeModelList.size() > 0) {
                            themeId = myThemeModelList.get(selectPosition).getId();
                        }
                        DataRequestHelpClass.UpdateUserThem(getContext(), themeId, customizeThemeId, pic_width + "*"+pic_height);
                        progressBar.setProgress(100);
                        text_submit.setText(getString(R.string.send_complete));
                        re_customdial_preservation.setClickable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onStop(int op_result) {
                // A non-zero result unlocks the dialog so the user can try again.
                if (op_result != 0) {
                    re_customdial_preservation.setClickable(true);
                    dialog.setCanceledOnTouchOutside(true);
                }
            }
        });
    }


}
