/*
 * Lets the user design a custom watch face by choosing a background photo, a time position and a
 * text colour, then builds a binary dial image and sends it to the connected watch. On save, the
 * first component template for the device is fetched from the server. createImageBin then
 * downloads that template's images on a worker thread and encodes them with a pixel encoder picked
 * by chip_type. It lays out a header, item records and pixel data, and stamps a CRC over them.
 * Chip types 2 to 4 get a Nordic DFU zip; other chips get a chunked BLE flash-write handshake
 * driven by the callbacks registered in initView. The shared sending flag in KFBleDataParse blocks
 * a second transfer or image edit while one is running.
 */
package com.hw.hayward.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.activity.ClipImageActivity;
import com.hw.hayward.adapter.ColorBgAdapter;
import com.hw.hayward.adapter.HorizontalListviewAdapter;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseFragment;
import com.hw.hayward.dialog.TypeSelectorDialog;
import com.hw.hayward.infCallback.BleCustomDialCallback;
import com.hw.hayward.infCallback.BleCustomDialCallbackUtils;
import com.hw.hayward.jieli.watch.WatchManager;
import com.hw.hayward.jieliota.WLog;
import com.hw.hayward.model.AllThemeModel;
import com.hw.hayward.model.CustomDialModel;
import com.hw.hayward.model.DataType;
import com.hw.hayward.model.DialFileInfo;
import com.hw.hayward.model.DialItem;
import com.hw.hayward.model.DialItemREK;
import com.hw.hayward.model.MapInfohead;
import com.hw.hayward.service.DfuService;
import com.hw.hayward.utils.FileUtil;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.utils.ZipUtils;
import com.hw.hayward.widge.Check_crc_32;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.hw.hayward.widge.MyHorizontalListView;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.jieli.bmp_convert.BmpConvert;
import com.view.agreementlibrary.KFBleDataParse;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleClockDialSettCallback;
import com.view.agreementlibrary.callback.BleFlashDataCallback;
import com.view.agreementlibrary.callback.BleWriteFlashCallback;
import com.view.agreementlibrary.callbackUtils.BleClockDialSettCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleFlashDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWriteFlashCallbackUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.dfu.DfuServiceInitiator;

import org.json.JSONObject;

/**
 * Description:自定义表盘界面
 */
public class CustomDialFragment extends BaseFragment {

    @BindView(R.id.text_timelocation)
    TextView textTimelocation;
    @BindView(R.id.horizontal_customdial)
    MyHorizontalListView horizontalCustomdial;
    @BindView(R.id.text_color)
    MyHorizontalListView textColor;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.text_date_top)
    TextView textDateTop;
    @BindView(R.id.text_date_right)
    TextView textDateRight;
    @BindView(R.id.text_date_left)
    TextView textDateLeft;
    @BindView(R.id.text_date_bottom)
    TextView textDateBottom;
    @BindView(R.id.text_time_top)
    TextView textTimeTop;
    @BindView(R.id.text_time_right)
    TextView textTimeRight;
    @BindView(R.id.text_time_left)
    TextView textTimeLeft;
    @BindView(R.id.text_time_bottom)
    TextView textTimeBottom;
    /**
     * The four time/date blocks sit around the preview; changeState keeps at most one of them
     * visible, matching locationState.
     */
    @BindView(R.id.li_top)
    LinearLayout liTop;
    @BindView(R.id.li_bottom)
    LinearLayout liBottom;
    @BindView(R.id.li_left)
    LinearLayout liLeft;
    @BindView(R.id.li_right)
    LinearLayout liRight;
    /**
     * Shows the transfer percentage, a status string or the completion text; the send callbacks
     * write to it while a dial is going out.
     */
    @BindView(R.id.tv_customdial_preservation)
    TextView tvCustomdialPreservation;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.text_cl)
    TextView text_cl;
    @BindView(R.id.re_customdial_bg)
    RelativeLayout reCustomdialBg;
    @BindView(R.id.re_timelocation)
    RelativeLayout reTimelocation;
    @BindView(R.id.re_customdial_preservation)
    RelativeLayout reCustomdialPreservation;

    @BindView(R.id.text_title)
    TextView textTitle;


    boolean isSystemInit;
    private static final String TAG = "CustomDialFragment";
    private static final int REQUEST_CAPTURE = 101;
    private static final int REQUEST_PICK = 102;
    private static final int REQUEST_CROP_PHOTO = 103;
    /**
     * Longest run that dealImagePixels writes before it starts a new run pair. initView sets it
     * from rgb_color: 200 for 9 and 255 for 14. Any other colour mode leaves it at 0.
     */
    public int K_MaxSize;

    private BmpConvert mBmpConvert;

    /**
     * Byte size of one item-record slot in the dial image: 320 for chip type 0 and 64 for the
     * others. It scales index_size and every record start address in createImageBin.
     */
    private int number;
    /**
     * Camera output file; gotoCamera creates it and the REQUEST_CAPTURE result reads it back, so
     * it must outlive the camera activity.
     */
    private File tempFile;
    /**
     * Indexed by colorState. The same array feeds ColorBgAdapter, so a position clicked in the
     * colour list is a direct index here (0 to 11).
     */
    private int[] text_colors = {R.color.white, R.color.text_color_999, R.color.black, R.color.text_color1
            , R.color.text_color2, R.color.text_color3, R.color.text_color4, R.color.text_color5
            , R.color.text_color6, R.color.text_color8, R.color.text_color9, R.color.text_color10};
    /**
     * dial_id starts at 20 and is 20 plus the chosen theme position; it goes into the file info
     * header and the final EndDeviceData call.
     */
    private int dial_id = 20, selectPosition = 0;
    /**
     * colorState is also sent to the server as "color". locationState 0 to 3 means top, right,
     * bottom or left; 4 means no time/date components.
     */
    private int colorState = 0, locationState = 0;
    private int type;
    private int pic_width, pic_height, rgb_color;
    private int customizeThemeId = 0;
    /**
     * Read from preferences in onActivityCreated. It picks the pixel encoder, the record class
     * (DialItem for 0, DialItemREK otherwise), the record size and the transfer path.
     */
    private int chip_type;
    /**
     * Encoded background pixels. The crop result fills it on the UI thread; createImageBin
     * downloads and encodes the server background only when it is still empty.
     */
    private List<Byte> dataList = new ArrayList<>();
    /**
     * Complete dial image, rebuilt by createImageBin. The write-flash callbacks read its size and
     * split it into packets.
     */
    private List<Byte> total = new ArrayList<>();
    /**
     * Packets cut from total; bleFlashDataCallback sends them one by one, using the acknowledged
     * number as the next index.
     */
    private List<byte[]> dataData = new ArrayList<>();
    private HorizontalListviewAdapter adapter;
    private List<AllThemeModel.DataBean> myThemeModelList = new ArrayList<>();
    protected WatchManager mWatchManager;

    private int custom_dial_type;
    private String filename = "dial.zip";
    /**
     * Set only for chip types 2 to 5; it is the folder that takes firmware.bin, firmware.dat,
     * manifest.json and the zip.
     */
    private String filepath;

    /**
     * The theme list is stored as a Serializable, so callers must pass a serializable List
     * implementation such as ArrayList. onActivityCreated unpacks all five arguments again.
     */
    public static Fragment newInstance(List<AllThemeModel.DataBean> allThemeModelList, int type, int pic_width, int pic_height, int rgb_color) {
        CustomDialFragment customDialFragment = new CustomDialFragment();
        Bundle args = new Bundle();
        args.putSerializable("AllThemeModel", (Serializable) allThemeModelList);
        args.putInt("type", type);
        args.putInt("pic_width", pic_width);
        args.putInt("pic_height", pic_height);
        args.putInt("rgb_color", rgb_color);
        customDialFragment.setArguments(args);
        return customDialFragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_custom_dial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Called as soon as views are bound, so the preview opens with the top block visible in
        // white (state 0, colour 0).
        changeState(locationState, colorState);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be read before initView, which sizes the preview from type and
        // pic_width/pic_height and sets K_MaxSize from rgb_color.
        Bundle arguments = getArguments();
        if (arguments != null) {
            myThemeModelList = (List<AllThemeModel.DataBean>) arguments.getSerializable("AllThemeModel");
            type = arguments.getInt("type");
            pic_width = arguments.getInt("pic_width");
            pic_height = arguments.getInt("pic_height");
            rgb_color = arguments.getInt("rgb_color");
        }

        // chip_type has to be known before initView picks the record size and the UI layout.
        chip_type = SharedPreferencesUtils.getChipType(getContext());
        initView();
        // The connection receiver is registered here and unregistered in onDetach, so it stays
        // live for the fragment's attached lifetime.
        BluetoothUtils.registerReceiver(mBLEStatusReceiver, intentFilter());

    }


    private void initView() {
        // Only chip type 0 shows the theme selector, and only when the server supplied themes; the
        // adapter stays null otherwise.
        if (chip_type == 0) {
            number = 320;
            if (myThemeModelList.size() > 0) {
                adapter = new HorizontalListviewAdapter(getContext(), myThemeModelList, R.layout.layout_adapter_horzontallistview);
                horizontalCustomdial.setAdapter(adapter);
            }
        } else {
            number = 64;
            textTitle.setVisibility(View.GONE);
            horizontalCustomdial.setVisibility(View.GONE);
        }

        // Chip types 2 to 5 build files under the app-specific external "dial" folder; other chip
        // types never touch filepath.
        if (chip_type == 2 || chip_type == 3 || chip_type == 4 || chip_type == 5) {
            filepath = getContext().getExternalFilesDir("dial") + "//";
        }

        int screenWidth = Utils.getScreenWidth(getContext());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headImage.getLayoutParams();
        // Integer division happens before the multiply: a 1080 px screen gives 1080/3*2 = 720 px;
        // a 1081 px screen also gives 720.
        params.width = screenWidth / 3 * 2;
        if (type == 0) {
            params.height = screenWidth / 3 * 2;
            headImage.setLayoutParams(params);
            headImage.setImageResource(R.drawable.default_image);
        } else if (type == 1) {
            if (pic_height == pic_width) {
                params.height = screenWidth / 3 * 2;
                headImage.setLayoutParams(params);
                headImage.setImageResource(R.drawable.default_image2);
            } else {
                // Non-square screens use a taller preview: 720 * 1.167 = 840.24, floored to 840
                // px.
                params.height = (int) Math.floor((screenWidth / 3 * 2) * 1.167);
                headImage.setLayoutParams(params);
                headImage.setImageResource(R.drawable.default_image3);
            }
        } else {
            if (pic_height == pic_width) {
                params.height = screenWidth / 3 * 2;
                headImage.setLayoutParams(params);
                headImage.setImageResource(R.drawable.default_image2);
            } else {
                params.height = (int) Math.floor((screenWidth / 3 * 2) * 1.167);
                headImage.setLayoutParams(params);
                headImage.setImageResource(R.drawable.default_image3);
            }
        }

        // 0xC8 is 200 and 0xff is 255, the run cap for 8-bit and 16-bit output in dealImagePixels.
        if (rgb_color == 9) {
            K_MaxSize = 0xC8;
        } else if (rgb_color == 14) {
            K_MaxSize = 0xff;
        }

        final ColorBgAdapter colorBgAdapter = new ColorBgAdapter(getContext(), text_colors);
        textColor.setAdapter(colorBgAdapter);

        horizontalCustomdial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The theme position also fixes the dial id: position 3 gives dial_id 23.
                // selectPosition later picks the theme id reported to the server.
                adapter.SetSelect(position);
                selectPosition = position;
                dial_id = selectPosition + 20;
            }
        });

        textColor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                colorBgAdapter.SetSelect(position);
                colorState = position;
                changeState(locationState, colorState);
            }
        });

        // While a finger is down or moving on the horizontal list, the parent is told not to
        // intercept, so horizontal swipes are not taken by an enclosing scroll container. The flag
        // is released on ACTION_UP. Returning false lets the list handle the event as usual.
        horizontalCustomdial.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });


        textColor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });


        // First step of the BLE path: status 1 from the dial-setting reply asks the device to
        // prepare a flash write of total.size() bytes. Any other status re-enables saving and
        // clears the sending flag.
        BleClockDialSettCallbackUtils.getDeviceSettCallback(new BleClockDialSettCallback() {
            @Override
            public void bleClockDialSett(int status) {
                if (status == 1) {
                    KFBleObtainData.getInstance().setWriteFlash(3, total.size());
                } else {
                    ToastUtils.show(getContext(), getString(R.string.customdial_picture_fail));
                    reCustomdialPreservation.setClickable(true);
                    KFBleDataParse.getInstance().setSendingMessage(false);
                    progressBar.setProgress(100);
                    tvCustomdialPreservation.setText(R.string.data_saving);
                }
            }
        });

        // Second step: once the flash write is accepted, total is cut into packets with 161 passed
        // as the packet parameter, and only the first packet is sent here.
        BleWriteFlashCallbackUtils.getBleWriteFlashCallback(new BleWriteFlashCallback() {
            @Override
            public void bleWriteFlashCallback(int status) {
                if (status == 1) {
                    if (chip_type == 1) {
                        // Chip type 1 uses the sendDatas1 splitter; the matching index shift is in
                        // bleFlashDataCallback.
                        dataData = Check_crc_32.sendDatas1(total, 161);
                    } else {
                        dataData = Check_crc_32.sendDatas(total, 161);
                    }

                    byte appCmdItems[] = dataData.get(0);
                    KFBleObtainData.getInstance().sendPictureDatas(appCmdItems);
                }
            }
        });

        // Third step: each acknowledgement carries a packet number that is used as the index of
        // the next packet to send. The chain stops when the number equals the packet count.
        BleFlashDataCallbackUtils.getBleFlashDataCallback(new BleFlashDataCallback() {
            @Override
            public void bleFlashDataCallback(int status, int number) {
                // With no connection the chain stops here; the button state is left as it is.
                if (KFBleManager.getInstance().isConnect == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.device_stop_connection));
                    return;
                }
                if (status == 1) {
                    if (chip_type == 1) {
                        // For chip type 1 the reported number is raised by one before it is used
                        // as both the progress count and the next packet index.
                        number += 1;
                    }
                    // Example: 25 acknowledged of 100 packets gives proportion 0.25, so the bar
                    // shows 25 and packet 25 is sent next.
                    if(number != dataData.size()){
                        //直接更新进度 dataData.size()
                        double proportion = ((double) number / (double) dataData.size());
                        progressBar.setProgress((int) (proportion * 100));
                        tvCustomdialPreservation.setText((int) (proportion * 100) + "%");
                        KFBleObtainData.getInstance().sendPictureDatas(dataData.get(number));
                    }else {

                        reCustomdialPreservation.setClickable(true);
                        KFBleDataParse.getInstance().setSendingMessage(false);
                        progressBar.setProgress(100);
                        tvCustomdialPreservation.setText(R.string.send_complete);

                        int theme_id;
                        // theme_id is the selected server theme's id, or 0 when no themes were
                        // supplied. customizeThemeId comes from the template fetched in
                        // getPictureList.
                        if (myThemeModelList.size() > 0) {
                            theme_id = myThemeModelList.get(selectPosition).getId();
                        } else {
                            theme_id = 0;
                        }
                        String sizes = pic_width + "*" + pic_height;
                        DataRequestHelpClass.UpdateUserThem(getContext(), theme_id, customizeThemeId, sizes);

                        // Tells the device the transfer has ended, passing the dial id written
                        // into the image header.
                        KFBleObtainData.getInstance().EndDeviceData(dial_id);

                    }

                }
            }
        });



        // Reports progress as a plain percentage. At 100 it unlocks saving and records the theme
        // with the server, like the BLE path, but sends no EndDeviceData.
        BleCustomDialCallbackUtils.getCustomDialCallback(new BleCustomDialCallback() {
            @Override
            public void CustomDialCallback(int progress) {
                progressBar.setProgress(progress);
                tvCustomdialPreservation.setText(progress + "%");
                if (progress == 100) {
                    reCustomdialPreservation.setClickable(true);
                    KFBleDataParse.getInstance().setSendingMessage(false);
                    tvCustomdialPreservation.setText(R.string.send_complete);

                    int theme_id;
                    if (myThemeModelList.size() > 0) {
                        theme_id = myThemeModelList.get(selectPosition).getId();
                    } else {
                        theme_id = 0;
                    }
                    String sizes = pic_width + "*" + pic_height;
                    DataRequestHelpClass.UpdateUserThem(getContext(), theme_id, customizeThemeId, sizes);

                }
            }

            @Override
            public void OnProcessStarted() {
                tvCustomdialPreservation.setText(R.string.sync_data);
            }
        });
    }

    @OnClick({R.id.re_customdial_bg, R.id.re_customdial_preservation, R.id.re_timelocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_customdial_bg:
                // Changing the image during a transfer is refused, because dataList feeds the
                // image being built.
                if (KFBleDataParse.getInstance().isSendingMessage()) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.sending_picturedata));
                } else {
                    showPhotoWindow();
                }
                break;

            case R.id.re_customdial_preservation:
                //保存时判断是否能够保存
                if (SharedPreferencesUtils.getIsSupportCustodial(getContext()) == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.is_support_custodial));
                } else if (KFBleManager.getInstance().isConnect == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.device_stop_connection));
                } else if (KFBleDataParse.getInstance().isSendingMessage()) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.sending_picturedata));
                } else {
                    // The button stays unclickable until a failure path or a completion callback
                    // re-enables it.
                    reCustomdialPreservation.setClickable(false);
                    //拉取图片接口
                    getPictureList();
                }
                break;

            case R.id.re_timelocation:
                //选择时间显示位置
                if (KFBleDataParse.getInstance().isSendingMessage()) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.sending_picturedata));
                } else {
                    List<String> options1Items = new ArrayList<String>();
                    options1Items.add(getString(R.string.top));
                    options1Items.add(getString(R.string.right));
                    options1Items.add(getString(R.string.bottom));
                    options1Items.add(getString(R.string.left));
                    options1Items.add(getString(R.string.no));
                    // Only the first five entries are choices; the blank padding entries 5 to 12
                    // are filtered out by the listener below.
                    options1Items.add("");
                    options1Items.add("");
                    options1Items.add("");
                    options1Items.add("");
                    options1Items.add("");
                    options1Items.add("");
                    options1Items.add("");
                    options1Items.add("");
                    TypeSelectorDialog dialog = new TypeSelectorDialog(getContext(), getString(R.string.time_locatime), options1Items, locationState);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    dialog.setDialogTypeSelectorListener(state -> {
                        // Picking a blank entry (index 5 or higher) leaves the dialog open and the
                        // state unchanged.
                        if (state < 5) {
                            dialog.dismiss();
                            textTimelocation.setText(options1Items.get(state));
                            locationState = state;
                            changeState(locationState, colorState);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 选择表盘方位
     */
    private void changeState(int locationState, int colorState) {
        // locationState picks which block is shown and coloured; any value outside 0 to 3, such as
        // 4 ("no"), hides all four blocks. colorState must be a valid index into text_colors.
        if (locationState == 0) {
            liTop.setVisibility(View.VISIBLE);
            liBottom.setVisibility(View.GONE);
            liLeft.setVisibility(View.GONE);
            liRight.setVisibility(View.GONE);
            // Only the visible block is recoloured; the hidden blocks keep whatever colour they
            // had before.
            textTimeTop.setTextColor(getResources().getColor(text_colors[colorState]));
            textDateTop.setTextColor(getResources().getColor(text_colors[colorState]));
        } else if (locationState == 1) {
            liTop.setVisibility(View.GONE);
            liBottom.setVisibility(View.GONE);
            liLeft.setVisibility(View.GONE);
            liRight.setVisibility(View.VISIBLE);
            textTimeRight.setTextColor(getResources().getColor(text_colors[colorState]));
            textDateRight.setTextColor(getResources().getColor(text_colors[colorState]));
        } else if (locationState == 2) {
            liTop.setVisibility(View.GONE);
            liBottom.setVisibility(View.VISIBLE);
            liLeft.setVisibility(View.GONE);
            liRight.setVisibility(View.GONE);
            textTimeBottom.setTextColor(getResources().getColor(text_colors[colorState]));
            textDateBottom.setTextColor(getResources().getColor(text_colors[colorState]));
        } else if (locationState == 3) {
            liTop.setVisibility(View.GONE);
            liBottom.setVisibility(View.GONE);
            liLeft.setVisibility(View.VISIBLE);
            liRight.setVisibility(View.GONE);
            textTimeLeft.setTextColor(getResources().getColor(text_colors[colorState]));
            textDateLeft.setTextColor(getResources().getColor(text_colors[colorState]));
        } else {
            liTop.setVisibility(View.GONE);
            liBottom.setVisibility(View.GONE);
            liLeft.setVisibility(View.GONE);
            liRight.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出选择图片来源的对话框
     */
    private void showPhotoWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.alertdialog_photo, null);
        TextView text_camera = (TextView) view.findViewById(R.id.text_camera);
        TextView text_photo = (TextView) view.findViewById(R.id.text_photo);
        TextView text_cancel = (TextView) view.findViewById(R.id.text_cancel);
        RelativeLayout re_height = (RelativeLayout) view.findViewById(R.id.re_height);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int screenHight = Utils.getScreenHight(getContext());
        int screenWidth = Utils.getScreenWidth(getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) re_height.getLayoutParams();
        // The dialog content takes half the screen height and 80 % of its width, centred.
        params.height = (int) (screenHight * 0.5);
        params.width = (int) (screenWidth * 0.8);
        params.gravity = Gravity.CENTER;
        re_height.setLayoutParams(params);
        dialog.setCanceledOnTouchOutside(true);

        // Each choice dismisses the dialog after starting the picker; the result arrives in
        // onActivityResult.
        text_camera.setOnClickListener(v -> {
            WLog.log("进入相机");
            gotoCamera();
            dialog.dismiss();
        });

        text_photo.setOnClickListener(v -> {
            WLog.log("进入相册");
            gotoPhoto();
            dialog.dismiss();
        });

        text_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /*
     *  打开系统相册
     * */
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        // The chooser wraps the gallery pick intent; the chosen content Uri comes back under
        // REQUEST_PICK.
        Intent getAlbum = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(getAlbum, "请选择图片"), REQUEST_PICK);
    }

    /*
     *  打开照相机
     * */
    private void gotoCamera() {
        //创建拍照存储的图片文件
        tempFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");

        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 a file Uri may not be passed to another app, so a FileProvider content
        // Uri with write permission is used. The authority string must match a provider declared
        // in the app manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getContext(), "com.hw.hayward.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results both go to the crop screen. Only the crop result changes the
        // preview and dataList.
        switch (requestCode) {
            //相机返回
            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera returns no Uri here; the image is read back from tempFile, which
                    // gotoCamera set before launching.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;

            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    gotoClipActivity(data.getData());
                }
                break;

            //裁剪图片返回
            case REQUEST_CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    final Uri resultUri = data.getData();
                    if (resultUri == null) {
                        return;
                    }

                    // The crop result Uri is resolved to a file path, and the image is decoded
                    // into a bitmap from that path.
                    final String cropImagePath = FileUtil.getRealFilePathFromUri(getContext(), resultUri);
                    Bitmap bitmap = FileUtil.compressImageToBitmap(cropImagePath);

                    //显示到图片控件的圆角图，像素数据仍使用原图
                    Bitmap roundBitmap;
                    // Rounding only affects what the preview shows: radius 200 for round faces
                    // (type 0), 20 otherwise. The unrounded bitmap is what gets encoded.
                    if (type == 0) {
                        //圆形切割
                        roundBitmap = FileUtil.getRoundCornerImage(bitmap, 200, FileUtil.HalfType.ALL);
                    } else {
                        roundBitmap = FileUtil.getRoundCornerImage(bitmap, 20, FileUtil.HalfType.ALL);
                    }

                    headImage.setImageBitmap(roundBitmap);

                    // A fresh list replaces the previous background. For chip type 5 it stays
                    // empty, so createImageBin will fetch the server background instead.
                    dataList = new ArrayList<>();
                    Log.e(TAG, "chip_type ===>>> " + chip_type);

                    // The background encoder follows chip_type. Chip type 4 uses the uncompressed
                    // NoDeal form for backgrounds, while its other images use the run-length form.
                    if (chip_type == 2) {
                        dataList = dealImagePixels6621(bitmap);
                    } else if (chip_type == 3) {
                        dataList = dealImagePixels66211(bitmap);
                    } else if (chip_type == 4) {
                        dataList = dealImagePixels66211_360_NoDeal(bitmap);
                    } else if (chip_type == 5) {

                    } else {
                        dataList = dealImagePixels(bitmap, true);
                    }
                }
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 跳转到裁剪图片页面
     *
     * @param imageUri
     */
    public void gotoClipActivity(Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), ClipImageActivity.class);
        //status：1代表方形，2表示圆形，3表示宽高不等
        int status = 1;
        // A round face (type 0) always gets status 2, whatever the pixel dimensions; otherwise
        // squareness of pic_width/pic_height decides.
        if (type == 0) {
            status = 2;
        } else if (pic_height == pic_width) {
            status = 1;
        } else {
            status = 3;
        }

        intent.putExtra("type", status);
        intent.putExtra("width", pic_width);
        intent.putExtra("height", pic_height);
        intent.setData(imageUri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * 处理图片像素点(返回Byte数组)，按rgb_color转成8bit或RGB565格式，可选行程压缩
     */
    public List<Byte> dealImagePixels(Bitmap bitmap, boolean isCompress) {
        // Output layout: width (2 bytes, little-endian), height (2 bytes), payload length (4
        // bytes, little-endian), then the payload. Pixels are read row by row, top to bottom.
        List<Byte> dataList = new ArrayList<>();
        if (null != bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            dataList.add((byte) (width & 0x000000ff));
            dataList.add((byte) ((width & 0x0000ff00) >> 8));
            dataList.add((byte) (height & 0x000000ff));
            dataList.add((byte) ((height & 0x0000ff00) >> 8));

            byte datas[] = new byte[2];
            byte lastColor[] = new byte[2];
            List<Byte> rawBytes, runLengthBytes;
            rawBytes = new ArrayList<>();
            runLengthBytes = new ArrayList<>();
            int pixels[] = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);



            int count = 0;
            int cur_R = 0, cur_G = 0, cur_B = 0;
            int cur_16 = 0, last_16 = 0;
            for (int height_index = 0; height_index < height; height_index++) {
                for (int width_index = 0; width_index < width; width_index++) {
                    // Only the RGB channels are read; the alpha byte of the colour is dropped.
                    int color = bitmap.getPixel(width_index, height_index);
                    cur_R = (color & 0xff0000) >> 16;
                    cur_G = (color & 0xff00) >> 8;
                    cur_B = (color & 0xff);
                    if (rgb_color == 9) {   //8bitRGB图片 RRRGGGBB
                        // Packs colour as RRRGGGBB. Example: R=0xFF, G=0x80, B=0x40 gives 0xE0 +
                        // 0x10 + 0x01 = 0xF1.
                        cur_16 = ((cur_R & 0xe0) & 0xff) + (((cur_G & 0xe0) >> 3) & 0xff) + ((cur_B >> 6) & 0xff);
                        rawBytes.add((byte) cur_16);
                        if (height_index == 0 && width_index == 0) {
                            last_16 = cur_16;
                        }

                        // Runs are (count, colour) pairs and may span rows. Example with cap 200
                        // and 450 identical pixels: pairs (200,c), (200,c), then the final flush
                        // adds (50,c), so 6 bytes stand in for 450.
                        if (count == K_MaxSize) {
                            runLengthBytes.add((byte) count);
                            runLengthBytes.add((byte) last_16);
                            count = 1;
                            last_16 = cur_16;
                        } else {
                            if ((last_16 == cur_16)) {
                                count++;
                            } else {
                                runLengthBytes.add((byte) count);
                                runLengthBytes.add((byte) last_16);
                                count = 1;
                                last_16 = cur_16;
                            }
                        }
                    } else if (rgb_color == 14) {   //16bitRGB图片 RGB565
                        // RGB565 with the high byte first. Example: R=0xFF, G=0xFF, B=0x40 gives
                        // 0xFF then 0xE8. Runs here are 3 bytes: count, high, low.
                        datas[0] = (byte) ((cur_R & 0xf8) + ((cur_G & 0xe0) >> 5));
                        datas[1] = (byte) (((cur_G & 0x1c) << 3) + (cur_B >> 3));
                        rawBytes.add(datas[0]);
                        rawBytes.add(datas[1]);
                        if (height_index == 0 && width_index == 0) {
                            for (int i = 0; i < datas.length; i++) {
                                lastColor[i] = datas[i];
                            }
                        }

                        if (count == K_MaxSize) {
                            runLengthBytes.add((byte) count);
                            runLengthBytes.add(lastColor[0]);
                            runLengthBytes.add(lastColor[1]);
                            count = 1;
                            for (int i = 0; i < datas.length; i++) {
                                lastColor[i] = datas[i];
                            }
                        } else {
                            if (compare(lastColor, datas)) {
                                count++;
                            } else {
                                runLengthBytes.add((byte) count);
                                runLengthBytes.add(lastColor[0]);
                                runLengthBytes.add(lastColor[1]);
                                count = 1;
                                for (int i = 0; i < datas.length; i++) {
                                    lastColor[i] = datas[i];
                                }
                            }
                        }
                    }
                }
            }

            // The last open run is only written here, after the scan, because the loop writes a
            // run only when it is cut off.
            if (count != 0) {
                if (rgb_color == 9) {
                    runLengthBytes.add((byte) count);
                    runLengthBytes.add((byte) last_16);
                } else if (rgb_color == 14) {   //16bitRGB图片 RGB565
                    runLengthBytes.add((byte) count);
                    runLengthBytes.add(lastColor[0]);
                    runLengthBytes.add(lastColor[1]);
                }
            }


            //图片数据
            long dataLen;
            // When compressing, the smaller of run-length and raw is kept, with run-length winning
            // ties; the length field and the payload are chosen by the same test, so they match.
            // With rgb_color other than 9 or 14 both lists are empty and the length is 0.
            if (isCompress) {
                if (runLengthBytes.size() > rawBytes.size()) {
                    dataLen = rawBytes.size();
                } else {
                    dataLen = runLengthBytes.size();
                }
            } else {
                dataLen = rawBytes.size();
            }

            // The length is written low byte first across four bytes; for example, 0x00012345
            // becomes 45 23 01 00.
            int dataLen_b1 = (int) ((dataLen & 0x0000FF00) >> 8 & 0x000000FF);
            int dataLen_b2 = (int) ((dataLen & 0x00FF0000) >> 16 & 0x000000FF);
            int dataLen_b3 = (int) ((dataLen & 0xFF000000) >> 24 & 0x000000FF);
            dataList.add((byte) (int) (dataLen & 0x000000FF & 0xFF));
            dataList.add((byte) dataLen_b1);
            dataList.add((byte) dataLen_b2);
            dataList.add((byte) dataLen_b3);

            if (isCompress) {
                if (runLengthBytes.size() > rawBytes.size()) {
                    dataList.addAll(rawBytes);
                } else {
                    dataList.addAll(runLengthBytes);
                }
            } else {
                dataList.addAll(rawBytes);
            }
        }
        return dataList;
    }

    /**
     * 处理图片像素点(返回Byte数组)，6621设备，不压缩
     * 转成RGB565格式（低字节在前）传给设备
     */
    public List<Byte> dealImagePixels6621(Bitmap bitmap) {
        // The output is the MapInfohead header followed by raw RGB565 pixels. Pixels are added
        // only when rgb_color is 14; otherwise just the header is returned, built for a data
        // length of 0.
        List<Byte> dataList1 = new ArrayList<>();
        if (null != bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            List<Byte> tmp = new ArrayList<>();
            int pixels[] = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            int cur_R = 0, cur_G = 0, cur_B = 0;
            for (int height_index = 0; height_index < height; height_index++) {
                for (int width_index = 0; width_index < width; width_index++) {

                    int color = bitmap.getPixel(width_index, height_index);
                    cur_R = (color & 0xff0000) >> 16;
                    cur_G = (color & 0xff00) >> 8;
                    cur_B = (color & 0xff);
                    if (rgb_color == 14) {
                        byte datas[] = new byte[2];
                        datas[1] = (byte) (((cur_G & 0x1c) << 3) + (cur_B >> 3));
                        datas[0] = (byte) ((cur_R & 0xf8) + ((cur_G & 0xe0) >> 5));

                        // The low byte (low green bits and blue) goes before the high byte (red
                        // and high green bits), so each pixel is stored little-endian.
                        tmp.add(datas[1]);
                        tmp.add(datas[0]);

                    }
                }
            }

            //BMP信息头
            MapInfohead initMapInfohead = initMapInfohead(width, height, tmp.size());
            // The header is built from the pixel byte count, so tmp must be complete before this
            // point.
            List<Byte> result = initMapInfohead.getResult();
            for (int i = 0; i < result.size(); i++) {
                dataList1.add(result.get(i));
            }
            dataList1.addAll(tmp);
        }
        return dataList1;
    }


    /**
     * 处理图片像素点(返回Byte数组)，6621设备，按行压缩
     *
     * @param bitmap
     */
    public List<Byte> dealImagePixels66211(Bitmap bitmap) {
        // Output layout: two marker bytes, width and height (2 bytes each, little-endian), a
        // 4-byte length, a row table of 8 bytes per row, then 4-byte runs of count (2 bytes,
        // little-endian) plus a pixel. Only rgb_color 14 produces runs.
        List<Byte> dataList1 = new ArrayList<>();
  
        if (null != bitmap) {
            dataList1.add((byte)66);
            dataList1.add((byte)77);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            dataList1.add((byte) (width & 0x000000ff));      
            dataList1.add((byte) ((width & 0x0000ff00) >> 8));
            dataList1.add((byte) (height & 0x000000ff));     
            dataList1.add((byte) ((height & 0x0000ff00) >> 8));

            byte datas[] = new byte[2];
            List<Byte> value1, tmpAddr;
            value1 = new ArrayList<>();
            tmpAddr = new ArrayList<>();
            int pixels[] = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            int count = 0;
            int cur_R = 0, cur_G = 0, cur_B = 0;
            byte lastAddrs[] = new byte[4];
            long cur_addr=0;
            for (int height_index = 0; height_index < height; height_index++) {  //行
                for (int width_index = 0; width_index < width; width_index++) {  //每行的列

                    int color = bitmap.getPixel(width_index, height_index);
                    cur_R = (color & 0xff0000) >> 16;
                    cur_G = (color & 0xff00) >> 8;
                    cur_B = (color & 0xff);

                    if (rgb_color == 14) {
                        // Each pixel is stored little-endian: low byte, then high byte.
                        datas[0] = (byte) (((cur_G & 0x1c) << 3) + (cur_B >> 3));
                        datas[1] = (byte) ((cur_R & 0xf8) + ((cur_G & 0xe0) >> 5));
                        // At the start of each row the previous colour is reset to the current
                        // pixel, so runs never cross rows. The run count was flushed and zeroed at
                        // the end of the prior row.
                        if (width_index == 0) {
                            for (int i = 0; i < datas.length; i++) {
                                lastAddrs[i] = datas[i];
                            }
                        }

                        // The count is 16-bit with no cap, so a run can be as long as the row.
                        if (compare(lastAddrs,datas)) {   //上一个像素与这个像素相同为true
                            count++;
                        } else {
                            value1.add((byte) (count & 0x000000ff));
                            value1.add((byte) ((count & 0x0000ff00) >> 8));
                            value1.add(lastAddrs[0]);
                            value1.add(lastAddrs[1]);
                            count = 1;
                            for (int i = 0; i < datas.length; i++) {
                                lastAddrs[i] = datas[i];
                            }
                        }
                    }
                }

                // The row's last run is flushed here and count is zeroed, so the next row's first
                // pixel starts a new run at 1.
                if (count != 0 && rgb_color == 14) {
                    value1.add((byte) (count & 0x000000ff));
                    value1.add((byte) ((count & 0x0000ff00) >> 8));
                    value1.add(lastAddrs[0]);
                    value1.add(lastAddrs[1]);
                    count = 0;
                }
                //计算行地址,行尾地址
                long base_addr = (height * 8) + 10;
                // base_addr = 10 + 8*height: the 6-byte header plus the 4-byte length plus the row
                // table. Row addresses are therefore offsets into this output list. Each row entry
                // holds its start and end; the next row starts where the previous one ended.
                if (height_index == 0) {
                    cur_addr = base_addr;
                }
                // value1 is cumulative, so end_addr is an absolute offset. Example: height 2 gives
                // base 26; row 0 with 12 run bytes gives (26,38); row 1 with 8 more gives (38,46).
                long end_addr = base_addr + value1.size();
                tmpAddr.add((byte)(int)(cur_addr & 0x00000000FF));
                tmpAddr.add((byte)(int)((cur_addr & 0x000000000000FF00)>>8));
                tmpAddr.add((byte)(int)((cur_addr & 0x0000000000FF0000)>>16));
                tmpAddr.add((byte)(int)((cur_addr & 0x00000000FF000000)>>24));
                tmpAddr.add((byte)(int)(end_addr & 0x00000000FF));
                tmpAddr.add((byte)(int)((end_addr & 0x000000000000FF00)>>8));
                tmpAddr.add((byte)(int)((end_addr & 0x0000000000FF0000)>>16));
                tmpAddr.add((byte)(int)((end_addr & 0x00000000FF000000)>>24));
                cur_addr = end_addr ;
            }

            //图片数据长度
            long dataLen_1 = value1.size() + tmpAddr.size() + 4 +2;
            // The length field is value1 + table + 6. With the example above: 20 + 16 + 6 = 42.
            dataList1.add((byte) (int) (dataLen_1 & 0x00000000FF & 0xFF));
            dataList1.add((byte) (int) ((dataLen_1 & 0x000000000000FF00)>>8 & 0xFF));
            dataList1.add((byte) (int) ((dataLen_1 & 0x0000000000FF0000)>>16 & 0xFF));
            dataList1.add((byte) (int) ((dataLen_1 & 0x00000000FF000000)>>24 & 0xFF));
            // The table must come before the runs, because the addresses assume it sits right
            // after the length field.
            dataList1.addAll(tmpAddr);
            dataList1.addAll(value1);
        }
        return dataList1;
    }

    /**
     * 处理图片像素点    66211  360
     * 转成RGB565格式（低字节在前），按行压缩，每段最多255个像素
     */
    public List<Byte> dealImagePixels66211_360(Bitmap bitmap) {
        // Same container as the 66211 form, but runs are 3 bytes (one-byte count, low byte, high
        // byte). The row table holds only start offsets plus one final end offset, so it takes
        // 4*(height+1) bytes.
        List<Byte> dataList1 = new ArrayList<>();
        dataList1.add((byte)66);    //'B'
        dataList1.add((byte)77);    //'M'
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        dataList1.add((byte) (width & 0x000000ff));      //宽度低字节
        dataList1.add((byte) ((width & 0x0000ff00) >> 8));    //宽度高字节
        dataList1.add((byte) (height & 0x000000ff));     //高度低字节
        dataList1.add((byte) ((height & 0x0000ff00) >> 8));   //高度高字节

        byte last_3[] = new byte[2];
        List<Byte> value1, tmpAddr;
        value1 = new ArrayList<>();
        tmpAddr = new ArrayList<>();
        int pixels[] = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int count = 0;
        int cur_R = 0, cur_G = 0, cur_B = 0;
        long cur_addr=0;
        for (int height_index = 0; height_index < height; height_index++) {
            for (int width_index = 0; width_index < width; width_index++) {
                int color = bitmap.getPixel(width_index, height_index);
                cur_R = (color & 0xff0000) >> 16;
                cur_G = (color & 0xff00) >> 8;
                cur_B = (color & 0xff);
                byte datas[] = new byte[2];
                datas[0] = (byte) (((cur_G & 0x1c) << 3) + (cur_B >> 3));
                datas[1] = (byte) ((cur_R & 0xf8) + ((cur_G & 0xe0) >> 5));
                if (width_index == 0) {
                    for (int i = 0; i < datas.length; i++) {
                        last_3[i] = datas[i];
                    }
                }

                // The count caps at 255 to fit one byte. Example: a 300-pixel row of one colour
                // emits (255,c) then (45,c), 6 bytes in all.
                if (compare(last_3, datas) && count != 255) {
                    count++;
                } else {
                    value1.add((byte) count);
                    value1.add(last_3[0]);
                    value1.add(last_3[1]);
                    count = 1;
                    for (int i = 0; i < datas.length; i++) {
                        last_3[i] = datas[i];
                    }
                }
            }
            // The row's trailing run is flushed and count is zeroed, so rows stay independent.
            if (count != 0) {
                value1.add((byte) count);
                value1.add(last_3[0]);
                value1.add(last_3[1]);
                count = 0;
            }
            //计算行地址
            long base_addr = (height * 4) + 10 + 4;
            // base_addr = 6 header bytes + 4 length bytes + 4*(height+1) table bytes; for height
            // 100 that is 414.
            if (height_index == 0) {
                cur_addr = base_addr;
            }
            long end_addr = base_addr + value1.size();
            tmpAddr.add((byte)(int)(cur_addr & 0x00000000FF));
            tmpAddr.add((byte)(int)((cur_addr & 0x000000000000FF00)>>8));
            tmpAddr.add((byte)(int)((cur_addr & 0x0000000000FF0000)>>16));
            tmpAddr.add((byte)(int)((cur_addr & 0x00000000FF000000)>>24));
            cur_addr = end_addr ;
        }

        // One extra entry after the loop holds the end offset of the last row, so the device can
        // find every row's length from two neighbouring entries.
        tmpAddr.add((byte)(int)(cur_addr & 0x00000000FF));
        tmpAddr.add((byte)(int)((cur_addr & 0x000000000000FF00)>>8));
        tmpAddr.add((byte)(int)((cur_addr & 0x0000000000FF0000)>>16));
        tmpAddr.add((byte)(int)((cur_addr & 0x00000000FF000000)>>24));

        //图片数据长度
        long dataLen_1 = value1.size() + tmpAddr.size() + 10;
        // Here the length equals the full output size: 6 + 4 + table + runs, and 10 covers the
        // first two fields.
        dataList1.add((byte) (int) (dataLen_1 & 0x00000000FF & 0xFF));
        dataList1.add((byte) (int) ((dataLen_1 & 0x000000000000FF00)>>8 & 0xFF));
        dataList1.add((byte) (int) ((dataLen_1 & 0x0000000000FF0000)>>16 & 0xFF));
        dataList1.add((byte) (int) ((dataLen_1 & 0x00000000FF000000)>>24 & 0xFF));
        dataList1.addAll(tmpAddr);
        dataList1.addAll(value1);
        return dataList1;
    }

    /**
     * 处理图片像素点    66211  360_NoDeal  不压缩
     */
    public List<Byte> dealImagePixels66211_360_NoDeal(Bitmap bitmap) {
        // Uncompressed variant with a different second marker byte: header, length, then two bytes
        // per pixel, low byte first.
        List<Byte> dataList1 = new ArrayList<>();
        dataList1.add((byte)66);    //'B'
        dataList1.add((byte)78);    //'N'
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        dataList1.add((byte) (width & 0x000000ff));      //宽度低字节
        dataList1.add((byte) ((width & 0x0000ff00) >> 8));    //宽度高字节
        dataList1.add((byte) (height & 0x000000ff));     //高度低字节
        dataList1.add((byte) ((height & 0x0000ff00) >> 8));   //高度高字节

        List<Byte>  value1, tmpAddr;
        value1 = new ArrayList<>();
        tmpAddr = new ArrayList<>();
        int pixels[] = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int cur_R = 0, cur_G = 0, cur_B = 0;
        long cur_addr=0;
        for (int height_index = 0; height_index < height; height_index++) {
            for (int width_index = 0; width_index < width; width_index++) {
                int color = bitmap.getPixel(width_index, height_index);
                cur_R = (color & 0xff0000) >> 16;
                cur_G = (color & 0xff00) >> 8;
                cur_B = (color & 0xff);

                //16bitRGB图片 RGB565 低字节在前高字节在后
                byte datas[] = new byte[2];
                datas[0] = (byte) (((cur_G & 0x1c) << 3) + (cur_B >> 3));
                datas[1] = (byte) ((cur_R & 0xf8) + ((cur_G & 0xe0) >> 5));
                value1.add(datas[0]);
                value1.add(datas[1]);
            }

            //计算行地址
            long base_addr = (height * 4) + 10 + 4;
            if (height_index == 0) {
                cur_addr = base_addr;
            }
            long end_addr = base_addr + value1.size();
            tmpAddr.add((byte)(int)(cur_addr & 0x00000000FF));
            tmpAddr.add((byte)(int)((cur_addr & 0x000000000000FF00)>>8));
            tmpAddr.add((byte)(int)((cur_addr & 0x0000000000FF0000)>>16));
            tmpAddr.add((byte)(int)((cur_addr & 0x00000000FF000000)>>24));
            cur_addr = end_addr ;
        }

        tmpAddr.add((byte)(int)(cur_addr & 0x00000000FF));
        tmpAddr.add((byte)(int)((cur_addr & 0x000000000000FF00)>>8));
        tmpAddr.add((byte)(int)((cur_addr & 0x0000000000FF0000)>>16));
        tmpAddr.add((byte)(int)((cur_addr & 0x00000000FF000000)>>24));

        //位图流总长度：头文件长度+行地址+BMP图数据，行地址本身不写入数据
        long dataLen_1 = value1.size() + tmpAddr.size() + 10;
        dataList1.add((byte) (int) (dataLen_1 & 0x00000000FF & 0xFF));
        dataList1.add((byte) (int) ((dataLen_1 & 0x000000000000FF00)>>8 & 0xFF));
        dataList1.add((byte) (int) ((dataLen_1 & 0x0000000000FF0000)>>16 & 0xFF));
        dataList1.add((byte) (int) ((dataLen_1 & 0x00000000FF000000)>>24 & 0xFF));
        // Only the pixel bytes follow the length field; the row table is computed but left out of
        // the output.
        dataList1.addAll(value1);
        return dataList1;
    }

    /**
     * 处理图片像素点    66211  360_MaoHaoNoDeal 不压缩   高字节在前，低字节在后
     */
    public List<Byte> dealImagePixels66211_360_MaoHaoNoDeal(Bitmap bitmap) {
        // Same as the NoDeal form except each pixel's high byte is written first.
        List<Byte> dataList1 = new ArrayList<>();
        dataList1.add((byte)66);    //'B'
        dataList1.add((byte)78);    //'N'
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        dataList1.add((byte) (width & 0x000000ff));      //宽度低字节
        dataList1.add((byte) ((width & 0x0000ff00) >> 8));    //宽度高字节
        dataList1.add((byte) (height & 0x000000ff));     //高度低字节
        dataList1.add((byte) ((height & 0x0000ff00) >> 8));   //高度高字节

        List<Byte>  value1, tmpAddr;
        value1 = new ArrayList<>();
        tmpAddr = new ArrayList<>();
        int pixels[] = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int cur_R = 0, cur_G = 0, cur_B = 0;
        long cur_addr=0;
        for (int height_index = 0; height_index < height; height_index++) {
            for (int width_index = 0; width_index < width; width_index++) {
                int color = bitmap.getPixel(width_index, height_index);
                cur_R = (color & 0xff0000) >> 16;
                cur_G = (color & 0xff00) >> 8;
                cur_B = (color & 0xff);

                byte datas[] = new byte[2];
                datas[0] = (byte) ((cur_R & 0xf8) + ((cur_G & 0xe0) >> 5));
                datas[1] = (byte) (((cur_G & 0x1c) << 3) + (cur_B >> 3));
                value1.add(datas[0]);
                value1.add(datas[1]);
            }

            //计算行地址
            long base_addr = (height * 4) + 10 + 4;
            if (height_index == 0) {
                cur_addr = base_addr;
            }
            long end_addr = base_addr + value1.size();
            tmpAddr.add((byte)(int)(cur_addr & 0x00000000FF));
            tmpAddr.add((byte)(int)((cur_addr & 0x000000000000FF00)>>8));
            tmpAddr.add((byte)(int)((cur_addr & 0x0000000000FF0000)>>16));
            tmpAddr.add((byte)(int)((cur_addr & 0x00000000FF000000)>>24));
            cur_addr = end_addr ;
        }

        tmpAddr.add((byte)(int)(cur_addr & 0x00000000FF));
        tmpAddr.add((byte)(int)((cur_addr & 0x000000000000FF00)>>8));
        tmpAddr.add((byte)(int)((cur_addr & 0x0000000000FF0000)>>16));
        tmpAddr.add((byte)(int)((cur_addr & 0x00000000FF000000)>>24));

        //位图流总长度：头文件长度+行地址+BMP图数据，行地址本身不写入数据
        long dataLen_1 = value1.size() + tmpAddr.size() + 10;
        dataList1.add((byte) (int) (dataLen_1 & 0x00000000FF & 0xFF));
        dataList1.add((byte) (int) ((dataLen_1 & 0x000000000000FF00)>>8 & 0xFF));
        dataList1.add((byte) (int) ((dataLen_1 & 0x0000000000FF0000)>>16 & 0xFF));
        dataList1.add((byte) (int) ((dataLen_1 & 0x00000000FF000000)>>24 & 0xFF));
        dataList1.addAll(value1);
        return dataList1;
    }

    /**
     * Header values depend only on the image size and the pixel byte count; the byte layout comes
     * from MapInfohead.getResult.
     */
    private MapInfohead initMapInfohead(int width, int height, int datalength) {
        MapInfohead mapInfohead = new MapInfohead();
        mapInfohead.setBfSize(datalength + 72);
        mapInfohead.setBfOffBits(70);
        mapInfohead.setBiWidth(width);
        mapInfohead.setBiHeight(height);
        mapInfohead.setBiSize(54);
        mapInfohead.setBiSizeImage(width * height * 2 + 2);
        return mapInfohead;
    }

    /**
     * 判断两个像素的前两个字节是否相同
     */
    private boolean compare(byte[] last_3, byte[] datas) {
        // Only the first two bytes are compared, which covers a full RGB565 pixel in every caller.
        if (last_3[0] == datas[0] && last_3[1] == datas[1]) {
            return true;
        }
        return false;
    }

    /**
     * 图片下载失败时恢复保存按钮状态
     */
    private void resetSendingState() {
        // Called from the worker thread in createImageBin, so UI changes are posted to the main
        // thread. If the fragment is detached there is no activity and nothing is reset.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                KFBleDataParse.getInstance().setSendingMessage(false);
                reCustomdialPreservation.setClickable(true);
                tvCustomdialPreservation.setText(R.string.data_saving);
            });
        }
    }

    /**
     * 初始化自定义组件头体
     *
     * @param static_item       静态组件数量
     * @param dynamic_item      动态组件数量
     */
    private DialFileInfo initDialFileInfo(int static_item, int dynamic_item) {
        // The header size is fixed at 64 bytes, which matches the 64 added at the front of
        // index_size in createImageBin. Dial size and item start addresses are filled in later.
        DialFileInfo dialFileInfo = new DialFileInfo();
        dialFileInfo.setFile_info_size(64);
        dialFileInfo.setItem_static_count(static_item);
        dialFileInfo.setItem_dynamic_count(dynamic_item);
        dialFileInfo.setLcd_width(pic_width);
        dialFileInfo.setLcd_height(pic_height);
        dialFileInfo.setId(dial_id);
        dialFileInfo.setColor_mode(rgb_color);

        return dialFileInfo;
    }

    /**
     * 生成Bin数据文件
     */
    public void createImageBin(final List<CustomDialModel.DataBean.RecordsBean> recordsBeanList) {
        // Network downloads and encoding run off the UI thread. Every path that fails to download
        // the preview, background or a dynamic image resets the sending state and returns.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                // Only the first template record is used, here and for all components below.
                Bitmap bitmap = FileUtil.netPicToBmp(recordsBeanList.get(0).getPreviewImg());
                if (null == bitmap) {
                    Log.i("createImageBin", "网络错误");
                    resetSendingState();
                    return;
                }

                // The preview is encoded with the compressed form for each chip, including chip
                // type 4.
                List<Byte> previewImg = new ArrayList<>();
                if (chip_type == 2) {
                    previewImg = dealImagePixels6621(bitmap);
                } else if (chip_type == 3) {
                    previewImg = dealImagePixels66211(bitmap);
                } else if (chip_type == 4) {
                    previewImg = dealImagePixels66211_360(bitmap);
                } else {
                    previewImg = dealImagePixels(bitmap, true);
                }

                //自定义表盘背景图片
                if (dataList.size() == 0) {
                    // A background picked by the user takes priority; the server background is
                    // downloaded only when none was picked.
                    dataList = new ArrayList<>();

                    Bitmap bp = FileUtil.netPicToBmp(recordsBeanList.get(0).getBackgroundImg());
                    if (null == bp) {
                        resetSendingState();
                        return;
                    }

                    if (chip_type == 2) {
                        dataList = dealImagePixels6621(bp);
                    } else if (chip_type == 3) {
                        dataList = dealImagePixels66211(bp);
                    } else if (chip_type == 4) {
                        dataList = dealImagePixels66211_360_NoDeal(bp);
                    } else if (chip_type == 5) {

                    } else {
                        dataList = dealImagePixels(bp, true);
                    }

                }

                List<CustomDialModel.DataBean.RecordsBean.StaticListBean> static_list = new ArrayList<>();
                List<CustomDialModel.DataBean.RecordsBean.DynamicListBean> dynamic_list = new ArrayList<>();

                int static_size = 0, dynamic_size = 0;
                // With no time position (4) the dial gets no static or dynamic components, so
                // their counts stay 0.
                if (locationState == 4) {
                    //无数据
                } else {
                    static_list = recordsBeanList.get(0).getStaticList();
                    dynamic_list = recordsBeanList.get(0).getDynamicList();
                    static_size = recordsBeanList.get(0).getStaticList().size();
                    dynamic_size = recordsBeanList.get(0).getDynamicList().size();
                }

                /// 自定义组件头体
                DialFileInfo initDialFileInfo = initDialFileInfo(static_size, dynamic_size);


                // The preview item is placed using the downloaded preview bitmap's real size, not
                // the encoded header.
                int preview_width = bitmap.getWidth();
                int preview_height = bitmap.getHeight();

                //自定义表盘预览图 preview_img
                DialItem previewItem = initPreviewDialItem(preview_width, preview_height, previewImg);///自定义组件信息  preview_img_item

                //自定义表盘背景图片  backgroud_img
                DialItem backgrouondDialItem = initBackgroundDialItem(dataList);///自定义组件信息  backgroud_item

                //自定义表盘静态组件 dial_static_list
                List<DialItem> staticList = new ArrayList<>();

                //自定义表盘动态组件 dial_dynamic_list
                List<DialItem> dynamicList = new ArrayList<>();

                //静态组件图片数据
                List<List<Byte>> listData = new ArrayList<>();
                //动态组件图片数据
                List<List<Byte>> listDataDy = new ArrayList<>();

                List<CustomDialModel.DataBean.RecordsBean.DynamicListBean.OssFileListBean> ossFileList;
                List<Byte> imgeData;
                String x, y;
                String[] xs, ys;
                int posX = 0, posY = 0, beans_index;
                // Static components are one image each. Dynamic components hold one image per
                // value, stored one after another.
                if (locationState != 4) {
                    static_list = recordsBeanList.get(0).getStaticList();
                    if (static_list.size() > 0) {
                        for (int i = 0; i < static_list.size(); i++) {
                            Bitmap static_bitmap = FileUtil.netPicToBmp(static_list.get(i).getOssFileList().get(0).getUrl());
                            Log.e("lcq ", "static_bitmap===>>>" + static_list.get(i).getOssFileList().get(0).getUrl());

                            List<Byte> static_data = new ArrayList<>();
                            if (chip_type == 2) {
                                static_data = dealImagePixels6621(static_bitmap);
                            } else if (chip_type == 3) {
                                static_data = dealImagePixels66211(static_bitmap);
                            } else if (chip_type == 4) {
                                static_data = dealImagePixels66211_360(static_bitmap);
                            } else {
                                static_data = dealImagePixels(static_bitmap, true);
                            }

                            listData.add(static_data);

                            x = static_list.get(i).getX();
                            y = static_list.get(i).getY();
                            xs = Utils.getSplit(x);
                            ys = Utils.getSplit(y);
                            //显示组件的位置
                            if (locationState == 0) {
                                // The split strings hold one coordinate per time position, indexed
                                // by locationState 0 to 3; fewer than four entries would make
                                // these index reads fail.
                                posX = Integer.parseInt(xs[0]);
                                posY = Integer.parseInt(ys[0]);
                            } else if (locationState == 1) {
                                posX = Integer.parseInt(xs[1]);
                                posY = Integer.parseInt(ys[1]);
                            } else if (locationState == 2) {
                                posX = Integer.parseInt(xs[2]);
                                posY = Integer.parseInt(ys[2]);
                            } else if (locationState == 3) {
                                posX = Integer.parseInt(xs[3]);
                                posY = Integer.parseInt(ys[3]);
                            }


                            // An empty encoding gives no record, although its (empty) data is
                            // still added to listData.
                            if (static_data.size() > 0) {
                                //自定义表盘静态组件列表
                                staticList.add(initStaticDialItem(static_data, posX, posY));
                            }
                        }
                    }

                    //小时组件的图片数据，分钟组件沿用
                    List<Byte> hour_data = new ArrayList<>();
                    // The hour images are kept so that a later "minute" component can reuse them.
                    // If "minute" comes before "hour" in the list, it gets an empty list and no
                    // record.
                    dynamic_list = recordsBeanList.get(0).getDynamicList();
                    if (dynamic_list.size() > 0) {
                        for (int i = 0; i < dynamic_list.size(); i++) {
                            beans_index = 0;

                            //当前动态组件的所有子图
                            List<List<Byte>> itemImages = new ArrayList<>();
                            List<Byte> data = new ArrayList<>();
                            // Minute components reuse the hour image data for their record and add
                            // no images of their own.
                            if (dynamic_list.get(i).getItemKey().equals("minute")) {
                                data = hour_data;
                            } else {
                                ossFileList = dynamic_list.get(i).getOssFileList();
                                for (int j = 0; j < ossFileList.size(); j++) {
                                    Bitmap static_bitmap = FileUtil.netPicToBmp(ossFileList.get(j).getUrl());
                                    if (static_bitmap == null) {
                                        resetSendingState();
                                        return;
                                    }

                                    if (chip_type == 2) {
                                        imgeData = dealImagePixels6621(static_bitmap);
                                    } else if (chip_type == 3) {
                                        imgeData = dealImagePixels66211(static_bitmap);
                                        // For chip types 3 and 4, beans_index ends up pointing at
                                        // a larger image found during the loop; it sets the common
                                        // length used for padding below.
                                        if (itemImages.size() > 0) {
                                            if (itemImages.get(beans_index).size() < imgeData.size()) {
                                                //获取最大图的下标
                                                beans_index = j;
                                            }
                                        }
                                    } else if (chip_type == 4) {
                                        imgeData = dealImagePixels66211_360(static_bitmap);
                                        if (itemImages.size() > 0) {
                                            if (itemImages.get(beans_index).size() < imgeData.size()) {
                                                beans_index = j;
                                            }
                                        }
                                    } else {
                                        imgeData = dealImagePixels(static_bitmap, false);
                                    }
                                    data = imgeData;
                                    itemImages.add(imgeData);
                                }
                            }

                            if (dynamic_list.get(i).getItemKey().equals("hour")) {
                                hour_data = data;
                            }

                            //补齐数据，把同一组件的所有子图长度填充到最大图的长度
                            if (chip_type == 3) {
                                // Every image in a component is zero-padded to the length of the
                                // image at beans_index. Example: images of 100, 120 and 110 bytes
                                // become 120 each, so item_size times item_count describes the
                                // data.
                                if (itemImages.size() > 0) {
                                    data = itemImages.get(beans_index);
                                    for (int j = 0; j < itemImages.size(); j++) {
                                        if (itemImages.get(j).size() < itemImages.get(beans_index).size()) {
                                            int num = itemImages.get(beans_index).size() - itemImages.get(j).size();
                                            for (int k = 0; k < num; k++) {
                                                itemImages.get(j).add((byte) 0x00);
                                            }
                                        }
                                    }
                                }
                            }

                            if (chip_type == 4) {
                                if (itemImages.size() > 0) {
                                    data = itemImages.get(beans_index);
                                    for (int j = 0; j < itemImages.size(); j++) {
                                        if (itemImages.get(j).size() < itemImages.get(beans_index).size()) {
                                            int num = itemImages.get(beans_index).size() - itemImages.get(j).size();
                                            for (int k = 0; k < num; k++) {
                                                itemImages.get(j).add((byte) 0x00);
                                            }
                                        }
                                    }
                                }
                            }

                            // The component's images are added one after another, in the same
                            // order as dynamicList.
                            if (itemImages.size() > 0) {
                                listDataDy.addAll(itemImages);
                            }

                            // The record's item_size comes from data, which for chip types 3 and 4
                            // is the largest image.
                            if (data.size() > 0) {
                                // 初始化动态组件信息
                                dynamicList.add(initDynamicDialItem(data, i, dynamic_list));
                            }
                        }
                    }
                }

                // index_size is the 64-byte header plus one record slot each for preview,
                // background and every component. Example: number 320 with 2 static and 3 dynamic
                // gives 64 + 320*7 = 2304.
                int index_size = 64 + number * (2 + static_list.size() + dynamic_list.size());

                int preview_size = previewItem.getItem_size();///preview_img
                int backgroud_size = backgrouondDialItem.getItem_size();///backgroud_img

                int content_size = preview_size + backgroud_size;   //自定义组件头体下面的数据内容

                int static_img_size = 0;
                int dynamic_img_size = 0;
                DialItem dialItem;

                // Static images take one item_size each.
                for (int i = 0; i < staticList.size(); i++) {
                    dialItem = staticList.get(i);
                    static_img_size += dialItem.getItem_size();
                }

                //动态图片大小为item_dynamic_count*item_size
                for (int i = 1; i < dynamicList.size(); i++) {
                    // Dynamic images take item_size times item_count; the loop starts at the
                    // second record, matching the address loop below.
                    dialItem = dynamicList.get(i);
                    dynamic_img_size = dynamic_img_size + dialItem.getItem_size() * dialItem.getItem_count();
                }

                // The dial size written into the header is the record area plus all pixel data,
                // before CRC padding.
                int dialSize = index_size + content_size + static_img_size + dynamic_img_size;
                initDialFileInfo.setDial_size(dialSize);          ///自定义组件信息  file_info
                //设置自定义组件头体（file_info）中的偏移地址
                initDialFileInfo.setPreview_item_start_addr(64);///自定义组件信息  preview_img_item
                // Record slots follow the header: preview at 64, background at 64 + number, then
                // the static slots and then the dynamic slots.
                int backgroundItemAddr = 64 + number;
                initDialFileInfo.setBackground_item_start_addr(backgroundItemAddr);///自定义组件信息  backgroud_item
                // Pixel data starts right after the record area: preview first, then background.
                previewItem.setPic_start_addr(index_size);///自定义组件信息  preview_img_item
                backgrouondDialItem.setPic_start_addr(index_size + preview_size);///自定义组件信息  backgroud_item
                int endAddr = index_size + preview_size + backgroud_size;

                //自定义表盘静态组件 dial_static_list
                if (locationState != 4) {
                    // Component record addresses are written only when there are components.
                    // Otherwise the header's static and dynamic start addresses keep their
                    // defaults.
                    int staticItemAddr = backgroundItemAddr + number;
                    initDialFileInfo.setStatic_item_start_addr(staticItemAddr);///自定义组件信息  static_item
                    initDialFileInfo.setDynamic_item_start_addr(staticItemAddr + static_list.size() * number);///自定义组件信息  dynamic_item

                    if (static_list.size() > 0) {
                        List<DialItem> dialStaticItems = staticList;
                        for (int i = 0; i < dialStaticItems.size(); i++) {
                            dialItem = dialStaticItems.get(i);
                            // Each static image starts where the previous data ended.
                            dialItem.setPic_start_addr(endAddr);//自定义组件信息  static_item
                            endAddr = endAddr + dialItem.getItem_size();
                        }
                    }

                    //自定义表盘动态组件 dial_dynamic_list
                    if (dynamicList.size() > 0) {
                        List<DialItem> dialDynamicItems = dynamicList;
                        for (int i = 0; i < dialDynamicItems.size(); i++) {
                            dialItem = dialDynamicItems.get(i);
                            dialItem.setPic_start_addr(endAddr);//自定义组件信息  dynamic_item

                            //第一个动态组件之后才累加图片大小
                            if (i > 0) {
                                // Each dynamic record gets the running end address; the first one
                                // does not advance it.
                                int dynamicSize = dialItem.getItem_size() * dialItem.getItem_count();
                                endAddr = dynamicSize + endAddr;
                            }
                        }
                    }
                }


                // The byte order here must match the addresses set above: header, the records in
                // slot order, preview pixels, background pixels, static images, then dynamic
                // images.
                total = new ArrayList<>();
                total.addAll(initDialFileInfo.getResult());               // 自定义组件头体
                total.addAll(previewItem.getResult());                    ///自定义组件信息  preview_img_item
                total.addAll(backgrouondDialItem.getResult());            ///自定义组件信息  backgroud_item
                DialItem dialItem1;
                for (int i = 0; i < staticList.size(); i++) {
                    dialItem1 = staticList.get(i);
                    total.addAll(dialItem1.getResult());                ///自定义组件信息  static_item
                }
                for (int i = 0; i < dynamicList.size(); i++) {
                    dialItem1 = dynamicList.get(i);
                    total.addAll(dialItem1.getResult());                ///自定义组件信息  dynamic_item
                }
                total.addAll(previewImg);                 //自定义表盘预览图 preview_img
                total.addAll(dataList);                   //自定义表盘背景图片  backgroud_img
                //自定义表盘静态组件数据 dial_static_list
                for (int i = 0; i < listData.size(); i++) {
                    total.addAll(listData.get(i));
                }
                //自定义表盘动态组件数据 dial_dynamic_list
                for (int i = 0; i < listDataDy.size(); i++) {
                    total.addAll(listDataDy.get(i));
                }

                // The CRC covers everything after the first four bytes and is written
                // little-endian over them. The header's first four bytes act as a checksum slot,
                // so nothing may change total after this point except padding.
                long ret = 0xffffffffL;
                ret = 0xffffffffL & Check_crc_32.make_crc32(ret, total.subList(4, total.size()));  //计算校验和
                total.set(0, (byte) (ret & 0xff));
                total.set(1, (byte) ((ret >> 8) & 0xff));
                total.set(2, (byte) ((ret >> 16) & 0xff));
                total.set(3, (byte) ((ret >> 24) & 0xff));
                // For DFU chips the image is zero-padded to a multiple of 4. Example: 1001 bytes
                // need 3 more, giving 1004. The padding is not covered by the CRC.
                if (chip_type == 2 || chip_type == 3 || chip_type == 4) {
                    if (total.size() % 4 != 0) {
                        int count = 4 - total.size() % 4;
                        for (int k = 0; k < count; k++) {
                            if (chip_type == 4) {   //末尾填充字节
                                total.add((total.size()), (byte) 0x00);
                            }else {
                                total.add(total.size(), (byte) 0x00);
                            }
                        }
                    }

                    // The three files are written into filepath and then zipped for the Nordic DFU
                    // library, which expects a manifest naming the bin and dat files.
                    File file_bin = new File(filepath + "firmware.bin");
                    File file_dat = new File(filepath + "firmware.dat");
                    File json_file = new File(filepath + "manifest.json");

                    try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(json_file), "UTF-8")) {
                        String strData = "    {\n" +
                                "        \"manifest\": {\n" +
                                "            \"application\": {\n" +
                                "                \"bin_file\": \"firmware.bin\",\n" +
                                "                \"dat_file\": \"firmware.dat\"\n" +
                                "            }\n" +
                                "        }\n" +
                                "    }";
                        outputStreamWriter.write(strData);
                        outputStreamWriter.flush();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    //校验和
                    DataType addHeadYmodem = new DataType();
                    // The .dat file carries a type of 3, a CRC-16 over the padded image and its
                    // size.
                    addHeadYmodem.setType(3);
                    addHeadYmodem.setRvs(Check_crc_32.make_crc16(0, total));
                    addHeadYmodem.setSize(total.size());

                    DataOutputStream dos = null;
                    DataOutputStream dat = null;
                    try {
                        // The image is written one byte at a time.
                        dos = new DataOutputStream(new FileOutputStream(file_bin));
                        dat = new DataOutputStream(new FileOutputStream(file_dat));
                        for (Byte s : total) {
                            dos.write(s);
                        }
                        //file_bin 校验和
                        for (Byte sv : addHeadYmodem.getResult()) {
                            dat.write(sv);
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            dos.close();
                            dat.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        // The zip bundles the three files under filepath, which
                        // DfuServiceInitiator is then given.
                        FileOutputStream zipFile = new FileOutputStream(new File(filepath + filename));
                        List<File> files = new ArrayList<>();
                        files.add(file_bin);
                        files.add(file_dat);
                        files.add(json_file);
                        ZipUtils.toZip(files, zipFile);
                        // dial_type 0 marks a custom-dial transfer; the connection receiver only
                        // resets the UI when it sees this value.
                        KFBleDataParse.getInstance().setDial_type(0);
                        String address = SharedPreferencesUtils.getDeviceAddress(getContext());
                        String name = SharedPreferencesUtils.getDeviceName(getContext());
                        // The device address and name come from preferences, and the DFU service
                        // is started on them.
                        final DfuServiceInitiator starter = new DfuServiceInitiator(address).setDeviceName(name);
                        // From Android 8.0 the DFU library needs a notification channel; the
                        // service is also kept out of the foreground with notifications off.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            starter.setForeground(false);
                            starter.setDisableNotification(true);
                            DfuServiceInitiator.createDfuNotificationChannel(getContext());
                        }
                        starter.setZip(Uri.fromFile(new File(filepath + filename)), Environment.getExternalStorageState() + filename);
                        starter.start(getContext(), DfuService.class);
                        // Once the DFU service is started, the loose files are deleted; the zip
                        // keeps its copies.
                        if (file_bin.exists()) {
                            file_bin.delete();
                        }
                        if (file_dat.exists()) {
                            file_dat.delete();
                        }
                        if (json_file.exists()) {
                            json_file.delete();
                        }
                    } catch (FileNotFoundException | RuntimeException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-DFU chips start the BLE handshake. The steps after it are driven by the
                    // setting, write-flash and packet-ack callbacks registered in initView.
                    KFBleDataParse.getInstance().setDial_type(0);
                    KFBleObtainData.getInstance().PushClockDialData(selectPosition, total.size(), type);
                }
            }
        });

        thread.start();
    }

    /**
     * 自定义表盘预览图像  preview_img_item，居中显示
     *
     * @param previewImgWidth
     * @param previewImgHeight
     */
    private DialItem initPreviewDialItem(int previewImgWidth, int previewImgHeight, List<Byte> previewImg) {
        // Record class follows the chip: DialItem for chip type 0, DialItemREK for every other
        // chip.
        DialItem dialItem;
        if (chip_type == 0) {
            dialItem = new DialItem();
        } else {
            dialItem = new DialItemREK();
        }

        dialItem.setItem_type(1);  ///自定义组件信息  preview_img_item      表盘预览图片
        // Centres the preview on the screen: a 160x160 preview on a 240x280 face sits at (40, 60).
        dialItem.setPos_x((pic_width - previewImgWidth) / 2);
        dialItem.setPos_y((pic_height - previewImgHeight) / 2);
        dialItem.setWidth(previewImgWidth);                ///自定义组件信息  preview_img_item
        dialItem.setHeigh(previewImgHeight);               ///自定义组件信息  preview_img_item
        dialItem.setItem_size(previewImg.size());          ///自定义组件信息  preview_img_item
        dialItem.setItem_count(1);                 ///自定义组件信息  preview_img_item
        dialItem.setUse_transparent(0);                    ///自定义组件信息  preview_img_item

        return dialItem;
    }

    /**
     * 自定义表盘背景图片  backgroud_img
     */
    private DialItem initBackgroundDialItem(List<Byte> backgroundImg) {
        DialItem dialItem;
        if (chip_type == 0) {
            dialItem = new DialItem();
        } else {
            dialItem = new DialItemREK();
        }

        // The background fills the screen, so it has no position and a count of 1.
        dialItem.setItem_style(4);    ///自定义组件信息  item_style_item  背景图片
        dialItem.setWidth(pic_width);                     ///自定义组件信息  backgroud_item  背景图的宽度
        dialItem.setHeigh(pic_height);                    ///自定义组件信息  backgroud_item  背景图的高度
        dialItem.setTransparent_color(0);                ///自定义组件信息       透明色
        dialItem.setItem_size(backgroundImg.size());      ///自定义组件信息   背景图的完整数据长度
        dialItem.setItem_count(1);                        ///自定义组件信息  backgroud_item  backgroud_item item_count固定为1
        dialItem.setUse_transparent(0);                   ///自定义组件信息  backgroud_item

        return dialItem;
    }

    /**
     * 静态组件
     */
    private DialItem initStaticDialItem(List<Byte> img, int locationX, int locationY) {
        DialItem dialItem;
        if (chip_type == 0) {
            dialItem = new DialItem();
        } else {
            dialItem = new DialItemREK();
        }

        // Static items use transparency and a single image.
        dialItem.setItem_type(3);      ///自定义组件信息  static
        dialItem.setItem_style(4);
        dialItem.setPos_x(locationX);
        dialItem.setPos_y(locationY);

        int itemWidth;
        int itemHeight;
        // Width and height are read back from each encoder's own header: 4-byte fields at offsets
        // 18 and 22 for the 6621 BMP header, offsets 2 and 4 for the marker-prefixed forms, and
        // offsets 0 and 2 for dealImagePixels output.
        if (chip_type == 2) {
            itemWidth = Utils.bytesToInt4(new byte[]{img.get(18), img.get(19), img.get(20), img.get(21)}, 0);
            itemHeight = Utils.bytesToInt4(new byte[]{img.get(22), img.get(23), img.get(24), img.get(25)}, 0);
        } else if (chip_type == 3 || chip_type == 4) {
            itemWidth = Utils.bytesToInt(new byte[]{img.get(2), img.get(3)}, 0);
            itemHeight = Utils.bytesToInt(new byte[]{img.get(4), img.get(5)}, 0);
        } else {
            itemWidth = Utils.bytesToInt(new byte[]{img.get(0), img.get(1)}, 0);
            itemHeight = Utils.bytesToInt(new byte[]{img.get(2), img.get(3)}, 0);
        }


        dialItem.setWidth(itemWidth);///自定义组件信息  static_item
        dialItem.setHeigh(itemHeight);///自定义组件信息  static_item
        dialItem.setItem_size(img.size());///自定义组件信息  static_item
        dialItem.setItem_count(1);
        dialItem.setTransparent_color(0);
        dialItem.setUse_transparent(1);

        return dialItem;
    }

    /**
     * 动态组件
     */
    private DialItem initDynamicDialItem(List<Byte> image, int itemIndex, List<CustomDialModel.DataBean.RecordsBean.DynamicListBean> dynamic_list) {
        DialItem dialItem;
        if (chip_type == 0) {
            dialItem = new DialItem();
        } else {
            dialItem = new DialItemREK();
        }

        // The component's key and style string are mapped to device codes; an unknown value gives
        // 0.
        int item_type = judgeDynamicItemType(dynamic_list.get(itemIndex).getItemKey());
        int item_style = judgeDynamicItemStyle(dynamic_list.get(itemIndex).getStyle());

        dialItem.setItem_type(item_type);    ///自定义组件信息  dynamic_item
        dialItem.setItem_style(item_style);

        String x = dynamic_list.get(itemIndex).getX();
        String y = dynamic_list.get(itemIndex).getY();
        String[] xs = Utils.getSplit(x);
        String[] ys = Utils.getSplit(y);
        //显示组件的位置
        int posX = 0, posY = 0;
        if (locationState == 0) {
            posX = Integer.parseInt(xs[0]);
            posY = Integer.parseInt(ys[0]);
        } else if (locationState == 1) {
            posX = Integer.parseInt(xs[1]);
            posY = Integer.parseInt(ys[1]);
        } else if (locationState == 2) {
            posX = Integer.parseInt(xs[2]);
            posY = Integer.parseInt(ys[2]);
        } else if (locationState == 3) {
            posX = Integer.parseInt(xs[3]);
            posY = Integer.parseInt(ys[3]);
        }

        dialItem.setPos_x(posX);
        dialItem.setPos_y(posY);

        int itemWidth;
        int itemHeight;
        if (chip_type == 2) {
            itemWidth = Utils.bytesToInt4(new byte[]{image.get(18), image.get(19), image.get(20), image.get(21)}, 0);
            itemHeight = Utils.bytesToInt4(new byte[]{image.get(22), image.get(23), image.get(24), image.get(25)}, 0);
        } else if (chip_type == 3) {
            itemWidth = Utils.bytesToInt(new byte[]{image.get(2), image.get(3)}, 0);
            itemHeight = Utils.bytesToInt(new byte[]{image.get(4), image.get(5)}, 0);
        } else if (chip_type == 4) {
            itemWidth = Utils.bytesToInt(new byte[]{image.get(2), image.get(3)}, 0);
            itemHeight = Utils.bytesToInt(new byte[]{image.get(4), image.get(5)}, 0);
        } else {
            itemWidth = Utils.bytesToInt(new byte[]{image.get(0), image.get(1)}, 0);
            itemHeight = Utils.bytesToInt(new byte[]{image.get(2), image.get(3)}, 0);
        }


        dialItem.setWidth(itemWidth);///自定义组件信息  dynamic_item

        dialItem.setHeigh(itemHeight);///自定义组件信息  dynamic_item
        dialItem.setItem_size(image.size());///自定义组件信息  dynamic_item
        // item_count is the number of template images for the component, even though data is one
        // image's bytes.
        dialItem.setItem_count(dynamic_list.get(itemIndex).getOssFileList().size());
        dialItem.setTransparent_color(0);

        dialItem.setUse_transparent(1);
        // The four para bytes are the template length, two zero bytes and the separator dot value,
        // each cast to a byte.
        dialItem.setPara((byte) dynamic_list.get(itemIndex).getLength(), (byte) 0, (byte) 0, (byte) dynamic_list.get(itemIndex).getSeparatorDot());
        return dialItem;

    }

    /**
     * 判断动态组件类型
     */
    private int judgeDynamicItemType(String itemKey) {
        // Maps each template key to its device item code; any other key returns 0.
        switch (itemKey) {
            case "second":
                return 2071;     //秒

            case "minute":
                return 2070;     //分

            case "hour":
                return 2068;     //时

            case "day":
                return 2064;     //日

            case "week":
                return 2065;     //星期

            case "month":
                return 2063;     //月

            case "year":
                return 2062;     //年

            case "mm-dd":
                return 2061;     //月日

            case "heart":
                return 2055;     //心率

            case "kcal":
                return 2057;     //卡路里

            case "steps":
                return 2056;     //步数

            case "power":
                return 2050;     //电量
        }
        return 0;
    }


    /**
     * 判断动态组件style
     */
    private int judgeDynamicItemStyle(String style) {
        // Template style "1" maps to 2 and "2" maps to 4; every other style maps to 0.
        switch (style) {
            case "1":
                return 2;
            case "2":
                return 4;
        }
        return 0;
    }


    //拉取自定义表盘列表
    private void getPictureList() {
        // With no network the request is not sent and only a toast is shown.
        if (!NetUtil.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), getString(R.string.net_error));
            return;
        }

        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/customizeTheme/getCustomizeThemeList", RequestMethod.GET);

        String deviceName = SharedPreferencesUtils.getDeviceName(MyApplication.instance);
        String deviceExpandName = SharedPreferencesUtils.getDeviceExpandName(MyApplication.instance);
        // Spaces are removed and an expanded name is joined with "_". For example, "Smart Watch"
        // plus "Pro X" is sent as "SmartWatch_ProX".
        deviceName = deviceName.replaceAll(" ", "");
        if (!TextUtils.isEmpty( deviceExpandName)){
            deviceExpandName = deviceExpandName.replaceAll(" ", "");
            jsonRequest.add("deviceName", deviceName + "_" + deviceExpandName);
        }else {
            jsonRequest.add("deviceName", deviceName);
        }

        // Size is sent as "width*height", such as "240*280", the same form UpdateUserThem later
        // reports.
        jsonRequest.add("size", pic_width + "*" + pic_height); //尺寸
        jsonRequest.add("color", colorState);                     //颜色,0(白色)/1(灰色)/2（黑色）
        jsonRequest.add("type", type);//类型

        // The network is always queried, so the template list is never served from cache.
        jsonRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttpCallServer.getInstance().request(34, jsonRequest, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                // A code other than "200" is treated as a server error and re-enables saving.
                CustomDialModel customDialModel = JSON.parseObject(response.get().toString(), CustomDialModel.class);
                if (customDialModel.getCode().equals("200")) {
                    List<CustomDialModel.DataBean.RecordsBean> recordsBeanList = customDialModel.getData().getRecords();
                    if (recordsBeanList.size() > 0) {
                        // The first record's id is kept for the final theme report. The sending
                        // flag is set after the worker thread has already been started.
                        customizeThemeId = customDialModel.getData().getRecords().get(0).getId();
                        createImageBin(recordsBeanList);
                        progressBar.setProgress(0);
                        tvCustomdialPreservation.setText(R.string.sync_data);
                        KFBleDataParse.getInstance().setSendingMessage(true);
                    } else {
                        // With an empty template list nothing is built and the button is simply
                        // re-enabled.
                        reCustomdialPreservation.setClickable(true);
                    }
                } else {
                    ToastUtils.show(getContext(), getResources().getString(R.string.server_error));
                    reCustomdialPreservation.setClickable(true);
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                Log.e(TAG, "获取自定义表盘图片出错：" + response.getException());
                ToastUtils.show(getContext(), getResources().getString(R.string.server_error));
                reCustomdialPreservation.setClickable(true);
            }


            @Override
            public void onFinish(int what) {
                super.onFinish(what);
            }
        });
    }


    /**
     * 设备连接状态广播
     */
    private IntentFilter intentFilter() {
        // Only these three custom actions reach the receiver; the receiver acts only on the two
        // failure actions.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("s3_connection_success");
        intentFilter.addAction("s3_connection_fail");
        intentFilter.addAction("ble_connection_fail");
        return intentFilter;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onActivityCreated.
        if (mBLEStatusReceiver != null) {
            BluetoothUtils.unregisterReceiver(mBLEStatusReceiver);
        }
    }

    private boolean mReceiverTag = false;
    private BroadcastReceiver mBLEStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "s3_connection_fail":
                case "ble_connection_fail":
                    // The UI is reset only during a custom-dial transfer (dial_type 0), so
                    // connection failures during other transfers leave this screen alone.
                    if (KFBleDataParse.getInstance().getDial_type() == 0) {
                        KFBleDataParse.getInstance().setSendingMessage(false);
                        tvCustomdialPreservation.setText(R.string.device_stop_connection);
                        reCustomdialPreservation.setClickable(true);
                    }
                    break;
            }
        }
    };

    private String getOutPath(String filepath) {
        String image_path = "";
        // Cuts the path at its last ".jpg": "/a/b/photo.jpg" becomes "/a/b/photo". A path with
        // neither match is returned unchanged.
        if (filepath.contains(".jpg")) {
            int jpg_index = filepath.lastIndexOf(".jpg");
            image_path = filepath.substring(0, jpg_index);
        } else if (filepath.contains("\\.")) {
            int jpg_index = filepath.lastIndexOf(".");
            image_path = filepath.substring(0, jpg_index);
        } else {
            image_path = filepath;
        }
        return image_path;
    }
}
