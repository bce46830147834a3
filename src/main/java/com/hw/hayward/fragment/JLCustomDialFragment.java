/*
 * Lets the user build a custom watch face on screen and sends it to the connected watch. The face
 * has a background, pointer and scale overlays, a draggable time block and four draggable data
 * items, each with a chosen colour. The popup dialogs and the camera/gallery/crop results change
 * the shared fields and views that describe the face. On save, CreateJlCustomData packs them into
 * a 48-byte block, and saveYLpath captures a preview image. The background is then downloaded or
 * taken from the cropped photo and converted. Only the converted background starts the upload
 * chain: background, then preview, then a server update.
 */
package com.hw.hayward.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hw.hayward.R;
import com.hw.hayward.activity.ClipImageActivity;
import com.hw.hayward.adapter.ColorBgAdapter;
import com.hw.hayward.adapter.JLGridViewAdapter;
import com.hw.hayward.api.NoHttpDownloadServer;
import com.hw.hayward.base.BaseFragment;
import com.hw.hayward.jieli.watch.WatchManager;
import com.hw.hayward.jieliota.WLog;
import com.hw.hayward.model.JLCustomDialHWModel;
import com.hw.hayward.utils.FileUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.view.DragLineLayout;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.hw.hayward.widge.MyGridView;
import com.hw.hayward.widge.MyHorizontalListView;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.view.agreementlibrary.KFBleDataParse;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lifecycle order matters: ButterKnife binds the views in onCreateView, onActivityCreated reads
 * the arguments, fills the lists and registers the watch callback, and onDestroyView removes it.
 * Any method that touches a bound view or mWatchManager assumes onCreateView and onActivityCreated
 * have already run.
 */
public class JLCustomDialFragment extends BaseFragment{

    @BindView(R.id.text_camera)
    TextView text_camera;
    @BindView(R.id.text_photo)
    TextView text_photo;
    @BindView(R.id.btn_save)
    RelativeLayout btn_save;
    @BindView(R.id.btn_update)
    Button btn_update;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.JLCustomBg)
    LinearLayout JLCustomBg;
    @BindView(R.id.JLCustomNumber)
    LinearLayout JLCustomNumber;
    @BindView(R.id.JLCustomPointer)
    LinearLayout JLCustomPointer;
    @BindView(R.id.JLCustomControl)
    LinearLayout JLCustomControl;

    /**
     * The five DragLineLayout blocks are the movable parts of the preview. CreateJlCustomData
     * divides each block's getX and getY by the screen-to-watch scale to get the coordinates it
     * sends, and turns each block's visibility into a show flag or the mode byte.
     */
    @BindView(R.id.li_mile)
    DragLineLayout li_mile; //历程
    @BindView(R.id.li_car)
    DragLineLayout li_car;  //卡路里
    @BindView(R.id.li_heart)
    DragLineLayout li_heart;  //心率
    @BindView(R.id.li_top)
    DragLineLayout li_top;  //时间
    @BindView(R.id.li_sport)
    DragLineLayout li_sport;

    @BindView(R.id.text_time_top)
    TextView text_time_top;
    @BindView(R.id.text_date_top)
    TextView text_date_top;

    @BindView(R.id.text_img_mile)
    TextView text_img_mile;
    @BindView(R.id.text_img_sport)
    TextView text_img_sport;
    @BindView(R.id.text_img_heart)
    TextView text_img_heart;
    @BindView(R.id.text_img_car)
    TextView text_img_car;

    /**
     * Large background preview. onActivityCreated sizes it, initView sizes it again, and
     * setJLCustomBgUISize passes its current width and height to the drag blocks as their bounds.
     */
    @BindView(R.id.custom_big_bg)
    ImageView custom_big_bg;   //表盘背景
    /**
     * The scale and pointer overlays are shown only after a pick in the pointer/scale popup.
     * Either one being visible while the time block is hidden makes CreateJlCustomData send mode
     * 2.
     */
    @BindView(R.id.custom_big_kd)
    ImageView custom_big_kd; //刻度
    @BindView(R.id.custom_big_point)
    ImageView custom_big_point; //表针
    /**
     * Whole preview container. saveYLpath reads its drawing cache, so everything visible inside it
     * (background, overlays, blocks) ends up in the preview image uploaded to the watch.
     */
    @BindView(R.id.custom_watch_bg)
    RelativeLayout custom_watch_bg;  //整体布局
    /**
     * Its measured width and height, divided by pic_width and pic_height, give the factors that
     * turn on-screen block offsets into watch pixels.
     */
    @BindView(R.id.img_layout)
    LinearLayout img_layout;  //数据位置布局
    /**
     * The three thumbnails show the first three files of the first model entry, or a default image
     * when the model list is empty.
     */
    @BindView(R.id.jl_custom_bg01)
    ImageView jl_custom_bg01;  //表盘背景
    @BindView(R.id.jl_custom_bg02)
    ImageView jl_custom_bg02;  //表盘背景
    @BindView(R.id.jl_custom_bg03)
    ImageView jl_custom_bg03;  //表盘背景

    /**
     * Status line that shows the saving text at rest, upload percentages while a file is sent, and
     * the completion message when the preview upload finishes.
     */
    @BindView(R.id.tv_customdial_preservation)
    TextView tvCustomdialPreservation;


    /**
     * Request codes shared by the startActivityForResult calls and onActivityResult: camera
     * capture, gallery pick, and the crop step in ClipImageActivity.
     */
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_PICK = 1002;
    private static final int REQUEST_CROP_PHOTO = 1003;
    /**
     * Separate adapters let the background grid, pointer grid and scale grid each keep their own
     * data set. The data is set on them in showJLPopupWindow.
     */
    private JLGridViewAdapter gridViewAdapter;
    private JLGridViewAdapter gridViewAdapter_pointer;
    private JLGridViewAdapter gridViewAdapter_scale;
    private int chip_type;
    /**
     * Set by gotoCamera just before the camera starts. onActivityResult reads it back when
     * REQUEST_CAPTURE returns, so it must keep pointing at the same file between the two calls.
     */
    private File tempFile;
    private List<Byte> total = new ArrayList<Byte>();
    private int pic_width, pic_height;
    /**
     * Set in initView to the app's external "jlcustomdial" folder followed by a slash. Every path
     * in this class is built by appending a file name to it, for example filepath + bgp_filename.
     */
    private String filepath;//存储文件路径
    private String custom_dial_path;
    /**
     * Real path of the last cropped photo, set in onActivityResult. While it is null, a save
     * always falls back to the selected online background.
     */
    private String upfilepath;
    /**
     * Names inside filepath. The ".png" names hold the downloaded background and the captured
     * preview before conversion. The names without an extension are the BmpConvert outputs that
     * are uploaded, and convertPhoto recognises the background output by its name.
     */
    private String bgp_filename = "bgp_w011", bgp_filename_online = "bgp_w011.png";//背景图存储文件名
    private String view_filename_online = "vie_w011.png", view_filename = "vie_w011";//预览图存储文件名
    /**
     * Read from the arguments. Several methods declare a parameter that is also called type, which
     * hides this field inside them.
     */
    private int type;  //0 圆 1 宽 2 长
    /**
     * Entry 0 of the model list supplies the background files and entry 1 the pointer and scale
     * files. The two lists below are copies of those file lists.
     */
    private List<JLCustomDialHWModel.DataDTO> jlCustomModelList = new ArrayList<>();
    private List<JLCustomDialHWModel.DataDTO.OssFileListDTO> jlCustomModelBgList = new ArrayList<>();
    private List<JLCustomDialHWModel.DataDTO.OssFileListDTO> jlCustomModelPointList = new ArrayList<>();
    /**
     * Position of the background marked as selected in initView; nothing in this class changes it
     * from 0.
     */
    private int lastDot = 0;
    /**
     * Colour resources indexed by colorState and colorState1. Both values are positions chosen in
     * a ColorBgAdapter built from this same array, so they stay between 0 and 5.
     */
    private int[] text_colors = new int[]{R.color.white, R.color.jl_pop_txt_color_two, R.color.jl_pop_txt_color_three, R.color.jl_pop_txt_color_four, R.color.jl_pop_txt_color_five, R.color.jl_pop_txt_color_six};
    private int colorState = 0; //手表字体颜色
    private int colorState1 = 0;  //时间字体颜色

    /**
     * Mode byte sent first to the watch. CreateJlCustomData recomputes it from view visibility: 1
     * when the time block is shown, 2 when a pointer or scale is shown, otherwise 0.
     */
    private int JLCustomType = 0; //是否显示时间 模式
    /**
     * 0 means no pointer (or, for ScaleType, no scale). Otherwise the value is the grid position
     * of the picked item plus one.
     */
    private int PointerType = 0;
    private int ScaleType = 0;
    /**
     * Index into jlCustomModelBgList of the chosen online background. The save uses it to pick the
     * download URL.
     */
    private int JLCustomSelectBg = 0; //选中的背景图
    /**
     * When true, a save downloads the selected online background. Taking a photo, picking one from
     * the gallery, or pressing the photo button sets it to false.
     */
    boolean JlCustomOnlineBg = true; //使用在线背景图？
    /**
     * Index into jlCustomModelList whose id is reported to the server after a successful upload;
     * nothing in this class changes it from 0.
     */
    private int selectPosition = 0;

    /**
     * Show flags for the four data items, 1 when the block is visible and 0 otherwise, written by
     * CreateJlCustomData just before the bytes are built.
     */
    int SportShow = 0;  //运动次数
    int HeartShow = 0;  //心率
    int DistanceShow = 0; //历程
    int CalorieShow = 0;  //卡路里

    /**
     * The list is stored as a Serializable and cast back in onActivityCreated, so the caller must
     * pass a Serializable list such as ArrayList or the cast throws ClassCastException.
     */
    public static Fragment newInstance(List<JLCustomDialHWModel.DataDTO> AllThemeModel, int type, int pic_width, int pic_height, int rgb_color) {
        Fragment fragment = new JLCustomDialFragment();
        Bundle args = new Bundle();
        args.putSerializable("AllThemeModel", (Serializable) AllThemeModel);
        args.putInt("type", type);
        args.putInt("pic_width", pic_width);
        args.putInt("pic_height", pic_height);
        args.putInt("rgb_color", rgb_color);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_new_custom_dial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here, because onActivityCreated and initView use the @BindView
        // fields straight away.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments this whole block is skipped: the lists stay empty, and type, pic_width
        // and pic_height stay 0.
        if (bundle != null) {
            jlCustomModelList = (List<JLCustomDialHWModel.DataDTO>) bundle.getSerializable("AllThemeModel");
            type = bundle.getInt("type");
            pic_width = bundle.getInt("pic_width");
            pic_height = bundle.getInt("pic_height");
            Log.i("lcq", "bg: " + type);
            // With models present, the code reads three files from entry 0 and the file list of
            // entry 1. The list must therefore hold at least two entries, the first with at least
            // three files, or get throws IndexOutOfBoundsException.
            if (jlCustomModelList.size() > 0) {
                if (type == 0) {
                    // Only the round layout crops the large preview with Glide's CircleCrop; the
                    // thumbnails are loaded uncropped in both branches.
                    Glide.with(requireContext()).load(jlCustomModelList.get(0).getOssFileList().get(0).getUrl()).thumbnail(0.1f).transform(new CircleCrop()).into(custom_big_bg);
                    Glide.with(requireContext()).load(jlCustomModelList.get(0).getOssFileList().get(0).getUrl()).thumbnail(0.1f).into(jl_custom_bg01);
                    Glide.with(requireContext()).load(jlCustomModelList.get(0).getOssFileList().get(1).getUrl()).thumbnail(0.1f).into(jl_custom_bg02);
                    Glide.with(requireContext()).load(jlCustomModelList.get(0).getOssFileList().get(2).getUrl()).thumbnail(0.1f).into(jl_custom_bg03);
                    // These copies back the background grid and the pointer/scale grids opened
                    // from showJLPopupWindow.
                    jlCustomModelBgList.addAll(jlCustomModelList.get(0).getOssFileList());
                    jlCustomModelPointList.addAll(jlCustomModelList.get(1).getOssFileList());
                } else {
                    Glide.with(requireContext()).load(jlCustomModelList.get(0).getOssFileList().get(0).getUrl()).thumbnail(0.1f).into(custom_big_bg);
                    Glide.with(requireContext()).load(jlCustomModelList.get(0).getOssFileList().get(0).getUrl()).thumbnail(0.1f).into(jl_custom_bg01);
                    Glide.with(requireContext()).load(jlCustomModelList.get(0).getOssFileList().get(1).getUrl()).thumbnail(0.1f).into(jl_custom_bg02);
                    Glide.with(requireContext()).load(jlCustomModelList.get(0).getOssFileList().get(2).getUrl()).thumbnail(0.1f).into(jl_custom_bg03);
                    jlCustomModelBgList.addAll(jlCustomModelList.get(0).getOssFileList());
                    jlCustomModelPointList.addAll(jlCustomModelList.get(1).getOssFileList());
                }
            }else{
                // Fallback sizing when there are no models: the width is two fifths of the screen.
                // For a 1080-pixel screen, 1080/5 = 216 by integer division, times 2 gives 432.
                // initView later sets a new width and height on this same view.
                int size = Utils.getScreenWidth(getContext()); //获取屏幕宽度
                ViewGroup.LayoutParams layoutParams = custom_big_bg.getLayoutParams();
                layoutParams.width = (size / 5) * 2;
                if (type == 0) {  //圆形表
                    layoutParams.height = (size / 5) * 2;
                    custom_big_bg.setLayoutParams(layoutParams);
                    custom_big_bg.setImageResource(R.drawable.default_image);
                    jl_custom_bg01.setImageResource(R.drawable.default_image);
                    jl_custom_bg02.setImageResource(R.drawable.default_image);
                    jl_custom_bg03.setImageResource(R.drawable.default_image);
                } else if (type == 1) {  // 宽屏表
                    // A square watch image gets a square preview. Otherwise the height is the
                    // width times 1.167, floored: 432 * 1.167 = 504.144, so 504.
                    if (pic_height == pic_width) {
                        layoutParams.height = (size / 5) * 2;
                        custom_big_bg.setLayoutParams(layoutParams);
                        custom_big_bg.setImageResource(R.drawable.default_image2);
                        jl_custom_bg01.setImageResource(R.drawable.default_image2);
                        jl_custom_bg02.setImageResource(R.drawable.default_image2);
                        jl_custom_bg03.setImageResource(R.drawable.default_image2);
                    } else {
                        layoutParams.height = (int) Math.floor(((size / 5) * 2) * 1.167);

                        custom_big_bg.setLayoutParams(layoutParams);
                        custom_big_bg.setImageResource(R.drawable.default_image3);
                        jl_custom_bg01.setImageResource(R.drawable.default_image3);
                        jl_custom_bg02.setImageResource(R.drawable.default_image3);
                        jl_custom_bg03.setImageResource(R.drawable.default_image3);
                    }
                } else {  //  长方形表盘
                    if (pic_height == pic_width) {
                        layoutParams.height = (size / 5) * 2;
                        custom_big_bg.setLayoutParams(layoutParams);
                        custom_big_bg.setImageResource(R.drawable.default_image2);
                        jl_custom_bg01.setImageResource(R.drawable.default_image2);
                        jl_custom_bg02.setImageResource(R.drawable.default_image2);
                        jl_custom_bg03.setImageResource(R.drawable.default_image2);
                    } else {
                        layoutParams.height = (int) Math.floor(((size / 5) * 2) * 1.167);

                        custom_big_bg.setLayoutParams(layoutParams);
                        custom_big_bg.setImageResource(R.drawable.default_image3);
                        jl_custom_bg01.setImageResource(R.drawable.default_image3);
                        jl_custom_bg02.setImageResource(R.drawable.default_image3);
                        jl_custom_bg03.setImageResource(R.drawable.default_image3);
                    }
                }
            }
        }
        // The adapters are built after type and the picture size are read, because each one
        // receives them to lay out its grid cells.
        gridViewAdapter = new JLGridViewAdapter(getContext(), type, pic_width, pic_height);
        gridViewAdapter_pointer = new JLGridViewAdapter(getContext(), type, pic_width, pic_height);
        gridViewAdapter_scale = new JLGridViewAdapter(getContext(), type, pic_width, pic_height);

        chip_type = SharedPreferencesUtils.getChipType(getContext());

        // isSystemInit starts from the state of the currently connected device, and
        // mJLWatchCallback updates it later. Registering here pairs with the unregister call in
        // onDestroyView.
        mWatchManager = WatchManager.getInstance();
        isSystemInit = mWatchManager.isWatchSystemInit(mWatchManager.getConnectedDevice());
        mWatchManager.registerOnWatchCallback(mJLWatchCallback);

        // initView runs last because it marks an entry of the background list as selected and
        // sizes the preview using type and the picture size.
        initView();
    }

    private void initView() {
        Log.e("lcq", "setArea: ===>>> 传入 1 " + img_layout.getWidth() + "===>>>" + img_layout.getHeight());
        setJLCustomBgUISize();
        // Marks the background at lastDot as selected so the grid opened later shows it chosen.
        // This is skipped when there are no backgrounds, which avoids get on an empty list.
        if (jlCustomModelBgList.size() > 0) {
            gridViewAdapter.notifyDataSetChanged();
            gridViewAdapter_pointer.notifyDataSetChanged();
            gridViewAdapter_scale.notifyDataSetChanged();
            jlCustomModelBgList.get(lastDot).setSelelct(true);
        }
        // On devices flagged as JL11 the data-item entry is hidden, so the four item blocks cannot
        // be toggled from the popup.
        if(SharedPreferencesUtils.getJL11Device(getContext())){
            JLCustomControl.setVisibility(View.GONE);
        }
        tvCustomdialPreservation.setText(R.string.data_saving);
        // getExternalFilesDir gives an app-specific folder on external storage. The download, the
        // preview and all converted files are written there.
        filepath = getContext().getExternalFilesDir("jlcustomdial") + "/";
        int size = Utils.getScreenWidth(getContext()); //获取屏幕宽度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) custom_big_bg.getLayoutParams();
        // Second sizing: the width is two thirds of the screen, so 1080 gives 360 * 2 = 720. In
        // the round and wide cases, the same LayoutParams object is set on the background, scale
        // and pointer views, so all three overlay at one size.
        layoutParams.width = (size / 3) * 2;
        if (type == 0) {  //圆形表
            layoutParams.height = (size / 3) * 2;
            custom_big_bg.setLayoutParams(layoutParams);
            custom_big_kd.setLayoutParams(layoutParams);
            custom_big_point.setLayoutParams(layoutParams);
            custom_big_bg.setImageResource(R.drawable.default_image);
        } else if (type == 1) {  //  宽屏表
            // Wide watches ignore the screen width and use a fixed 300 x 350 dp, converted through
            // dpToPx.
            layoutParams.width = dpToPx(getContext(), 300);
            layoutParams.height = dpToPx(getContext(), 350);
            custom_big_bg.setLayoutParams(layoutParams);
            custom_big_kd.setLayoutParams(layoutParams);
            custom_big_point.setLayoutParams(layoutParams);
            custom_big_bg.setImageResource(R.drawable.default_image2);
        } else {  //  长方形表盘
            if (pic_height == pic_width) {
                layoutParams.height = (size / 3) * 2;
                custom_big_bg.setLayoutParams(layoutParams);
                custom_big_bg.setImageResource(R.drawable.default_image2);
            } else {
                // Non-square long watches use a height of width times 1.167, floored: 720 * 1.167
                // = 840.24, so 840.
                layoutParams.height = (int) Math.floor(((size / 3) * 2) * 1.167);

                custom_big_bg.setLayoutParams(layoutParams);
                custom_big_bg.setImageResource(R.drawable.default_image3);
            }
        }
        // The same listener is installed on the container and each drag block. On down and move it
        // asks the parent not to intercept, so a scrolling parent cannot take over the gesture
        // while a block is dragged; up gives control back. Returning false leaves the event to the
        // view's own handling.
        img_layout.setOnTouchListener(new View.OnTouchListener() {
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
        custom_watch_bg.setOnTouchListener(new View.OnTouchListener() {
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

        li_sport.setOnTouchListener(new View.OnTouchListener() {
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
        li_car.setOnTouchListener(new View.OnTouchListener() {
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
        li_mile.setOnTouchListener(new View.OnTouchListener() {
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
        li_heart.setOnTouchListener(new View.OnTouchListener() {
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
        li_top.setOnTouchListener(new View.OnTouchListener() {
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
        // The bound camera and photo labels start capture or gallery pick directly, without the
        // chooser dialog from showPhotoWindow.
        text_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCamera();
            }
        });
        text_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPhoto();
            }
        });
    }

    public static int dpToPx(Context context, float dpValue) {
        // Multiplies by display density and adds 0.5 so the int cast rounds to the nearest pixel:
        // 300 dp at density 2.75 is 825.5, which becomes 825; at density 1.5 it is 450.5, which
        // becomes 450.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setJLCustomBgUISize() {
        // Gives every drag block the container, the background's current width and height, and the
        // watch shape, which the blocks use to limit where they can be moved.
        Log.e("lcq", "setArea: ===>>> 传入 " + type + img_layout.getWidth() + "===>>>" + img_layout.getHeight());
        li_top.setArea(img_layout, custom_big_bg.getWidth(), custom_big_bg.getHeight(), type);
        li_mile.setArea(img_layout, custom_big_bg.getWidth(), custom_big_bg.getHeight(), type);
        li_heart.setArea(img_layout, custom_big_bg.getWidth(), custom_big_bg.getHeight(), type);
        li_car.setArea(img_layout, custom_big_bg.getWidth(), custom_big_bg.getHeight(), type);
        li_sport.setArea(img_layout, custom_big_bg.getWidth(), custom_big_bg.getHeight(), type);
    }

    @OnClick({R.id.btn_update, R.id.btn_save, R.id.JLCustomBg, R.id.JLCustomControl, R.id.JLCustomPointer, R.id.JLCustomNumber})
    public void onViewClicked(View view) {
        // Popup codes passed to showJLPopupWindow: 1 background, 2 data items, 3 pointer and
        // scale, 4 time block.
        switch (view.getId()) {
            case R.id.JLCustomBg: //背景图
                showJLPopupWindow(1);
                break;
            case R.id.JLCustomNumber: //时长
                showJLPopupWindow(4);
                break;
            case R.id.JLCustomPointer: //指针
                showJLPopupWindow(3);
                break;
            case R.id.JLCustomControl: //控件
                showJLPopupWindow(2);
                break;
            case R.id.btn_save:
                // Checks run in this order: the device must support custom dials, must be
                // connected, must not already be sending a picture, and its watch system must be
                // initialised. Only then does the save start.
                if (SharedPreferencesUtils.getIsSupportCustodial(getContext()) == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.is_support_custodial));
                } else if (KFBleManager.getInstance().isConnect == BluetoothProfile.STATE_DISCONNECTED) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.device_stop_connection));
                } else if (KFBleDataParse.getInstance().isSendingMessage()) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.sending_picturedata));
                } else {
                    if (isSystemInit) {
                        // The button stays unclickable until the chain finishes or fails. Each
                        // failure path below, and the preview upload reaching 100, makes it
                        // clickable again.
                        btn_save.setClickable(false);
                        // The settings bytes are handed over first. The preview is then captured
                        // while the face is still on screen, and the background step follows.
                        CreateJlCustomData();
                        saveYLpath();
                        // The online background is used when it was selected or when no cropped
                        // photo exists. An empty background list re-enables the button and shows a
                        // retry message instead.
                        if (JlCustomOnlineBg || upfilepath == null) {
                            if (jlCustomModelBgList.isEmpty()) {
                                btn_save.setClickable(true);
                                ToastUtils.show(getContext(), getResources().getString(R.string.wrong_again));
                            } else {
                                // The download saves to bgp_filename_online, and its onFinish
                                // converts that file, which then starts the upload.
                                downloadPicture(jlCustomModelBgList.get(JLCustomSelectBg).getUrl(), bgp_filename_online);
                            }
                        } else {
                            // The cropped photo is converted straight to bgp_filename, so
                            // convertPhoto recognises the output and starts the background upload.
                            convertPhoto(upfilepath, filepath + bgp_filename);
                        }
                    } else {
                        ToastUtils.show(getContext(), getResources().getString(R.string.watch_init_error));
                    }
                }
                break;
        }
    }

    public void saveYLpath() {
        //最后的预览
        custom_watch_bg.setDrawingCacheEnabled(true);
        // The drawing cache renders the container into a bitmap. saveBitmap destroys the cache
        // once the preview file is written.
        custom_watch_bg.buildDrawingCache();
        Bitmap getScreen = custom_watch_bg.getDrawingCache();//得到屏幕的图片
        // For a stored device name of AZ01, the preview is scaled to 500 pixels wide with its
        // aspect ratio kept. The ratio is rounded to two decimals with Locale.US so the decimal
        // point parses: 800 wide gives 0.625, which becomes "0.63" and then 504 pixels.
        if (SharedPreferencesUtils.getDeviceName(getActivity().getApplicationContext()).equals("AZ01")) {
            int previewWidth = getScreen.getWidth();
            saveBitmap(scaleBitmap(getScreen, Float.parseFloat(String.format(Locale.US, "%.2f", (float) 500 / (float) previewWidth))));
        } else {
            // 预览布局截图进行压缩
            Bitmap zoom = null;
            if (type == 0) {
                // For other devices, a round face shrinks to 95% of the watch size, so 240x240
                // becomes 228x228. Other shapes go to 75% of the width and 60% of the height, so
                // 240x280 becomes 180x168. Corners are then rounded with radius 20.
                zoom = imageScale(getScreen, (int) (pic_width * 0.95), (int) (pic_height * 0.95));
                Log.i("TAG", "saveYLpath: ===>>>" + (int) (pic_width * 0.75) + pic_height + "===>>>" + (int) (pic_height * 0.6));
            } else {  // type == 1||type == 2
                zoom = imageScale(getScreen, (int) (pic_width * 0.75), (int) (pic_height * 0.6));
            }
            saveBitmap(FileUtil.getRoundCornerImage(zoom, 20, FileUtil.HalfType.ALL));
        }

    }

    public Bitmap imageScale(Bitmap qipan, int dst_w, int dst_h) {
        // X and Y use separate factors, so the aspect ratio follows the target rather than the
        // source. Scaling 720x720 to 228x228 uses 0.3167 on both axes. The filter flag is false,
        // so no bilinear smoothing is applied.
        int src_w = qipan.getWidth();
        int src_h = qipan.getHeight();
        float scale_w = ((float) dst_w) / src_w;
        float scale_h = ((float) dst_h) / src_h;
        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        return Bitmap.createBitmap(qipan, 0, 0, src_w, src_h, matrix, false);
    }

    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // A single ratio on both axes keeps the aspect ratio. The original is recycled unless
        // createBitmap returned that same object, which can happen when no change is needed.
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

    private void saveBitmap(Bitmap bm) {
        FileOutputStream stream = null;
        try {
            // 新建文件夹路径
            File file = new File(filepath);
            if (!file.exists()) {
                file.mkdirs();
            }
            File file1 = new File(filepath, view_filename_online);

            stream = new FileOutputStream(file1);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();

            convertPhoto(filepath + view_filename_online, filepath + view_filename);
            custom_watch_bg.destroyDrawingCache();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream may already be closed by the try block; closing a FileOutputStream a
            // second time does nothing. Write errors are only printed.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void downloadPicture(String fileurl, String pathname) {
        // Downloads the URL into filepath under the given name. An error shows a retry message and
        // re-enables the save button. onFinish ignores its path argument and always converts
        // bgp_filename_online, so only that name should be passed here.
        DownloadRequest downloadRequest = new DownloadRequest(fileurl, RequestMethod.GET, filepath, pathname, true, true);

        NoHttpDownloadServer.getInstance().Downloadrequest(11, downloadRequest, new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                ToastUtils.show(getContext(), getResources().getString(R.string.wrong_again));
                btn_save.setClickable(true);
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
            }

            @Override
            public void onFinish(int what, String filePath) {
                Log.i("lcq", "onFinish: ===>>>" + filePath);
                convertPhoto(filepath + bgp_filename_online, filepath + bgp_filename);
            }

            @Override
            public void onCancel(int what) {
            }
        });

    }

    private void CreateJlCustomData() {
        // Show flags come only from visibility. A block that was hidden keeps its old position,
        // which is still written to the bytes below.
        if (li_sport.getVisibility() == View.VISIBLE) {
            SportShow = 1;
        } else {
            SportShow = 0;
        }
        if (li_heart.getVisibility() == View.VISIBLE) {
            HeartShow = 1;
        } else {
            HeartShow = 0;
        }
        if (li_mile.getVisibility() == View.VISIBLE) {
            DistanceShow = 1;
        } else {
            DistanceShow = 0;
        }
        if (li_car.getVisibility() == View.VISIBLE) {
            CalorieShow = 1;
        } else {
            CalorieShow = 0;
        }
        // The time block wins over the overlays. Mode 2 is sent only when the time block is hidden
        // and at least one overlay is visible.
        if (li_top.getVisibility() == View.VISIBLE) {
            JLCustomType = 1;
        } else if (custom_big_point.getVisibility() == View.VISIBLE || custom_big_kd.getVisibility() == View.VISIBLE) {
            JLCustomType = 2;
        } else {
            JLCustomType = 0;
        }
        Log.i("lcq", "JLCustomType 控件是否显示===>>>SportShow ===" + SportShow + "HeartShow ===" + HeartShow + "DistanceShow ===" + DistanceShow + "CalorieShow ===" + CalorieShow);

        // Colours are resolved ARGB ints and are written low byte first. White 0xFFFFFFFF gives
        // four 0xFF bytes, and 0xFF112233 gives 0x33, 0x22, 0x11, 0xFF.
        int custom_time_Color = getResources().getColor(text_colors[colorState1]);
        int custom_item_Color = getResources().getColor(text_colors[colorState]);
        // Screen pixels per watch pixel. With img_layout 720 wide and pic_width 240 the factor is
        // 3.0, so a block at x = 151 maps to 50.33, which rounds to 50. A pic_width of 0 makes the
        // factor infinite, and every X then comes out as 0.
        float scaleX = (float) img_layout.getWidth() / pic_width;

        float scaleY = (float) img_layout.getHeight() / pic_height;

        Log.i("lcq", "JLCustomType ===>>>===" + img_layout.getWidth() + "===" + img_layout.getHeight() + "===" + pic_width + "===" + pic_height + "X===>>>" + li_top.getX() + "Y===>>>" + li_top.getY() + "===" + scaleX + "===" + scaleY + "===" + li_sport.getX() + "===" + li_sport.getY() + "===" + custom_big_bg.getWidth() + "===" + custom_big_bg.getHeight());
        // 48 bytes: [0] mode, [1] pointer, [2] scale, [3..6] time colour, [7] always 0, [8..11]
        // time X and Y. Then come four 9-byte records of show flag, colour, X and Y: sport at 12,
        // heart at 21, distance at 30, calorie at 39. The time block has no show flag; the mode
        // byte covers it.
        byte[] dataContent = new byte[6 + 7 * 6];
        dataContent[0] = (byte) (JLCustomType & 0xff);
        dataContent[1] = (byte) (PointerType & 0xff); //指针
        dataContent[2] = (byte) (ScaleType & 0xff);
        dataContent[3] = (byte) ((custom_time_Color) & 0xff);
        dataContent[4] = (byte) ((custom_time_Color >> 8) & 0xff);
        dataContent[5] = (byte) ((custom_time_Color >> 16) & 0xff);
        dataContent[6] = (byte) ((custom_time_Color >> 24) & 0xff);

        dataContent[7] = (byte) (0 & 0xff);

        // 坐标按缩放比例换算回表盘像素，低字节在前
        dataContent[8] = (byte) (floatToInt(li_top.getX() / scaleX) & 0xff);
        // Each coordinate takes two bytes, low byte first; >> binds tighter than &, so this is (v
        // >> 8) & 0xff. For example, 50 gives 0x32, 0x00 and 300 gives 0x2C, 0x01. Bits above 16
        // are dropped.
        dataContent[9] = (byte) ((floatToInt(li_top.getX() / scaleX)) >> 8 & 0xff);

        dataContent[10] = (byte) (floatToInt(li_top.getY() / scaleY) & 0xff);
        dataContent[11] = (byte) ((floatToInt(li_top.getY() / scaleY)) >> 8 & 0xff);

        // Sport record: show flag, item colour, then the block's X and Y in watch pixels.
        dataContent[12] = (byte) (SportShow & 0xff);  // 是否显示


        dataContent[13] = (byte) ((custom_item_Color) & 0xff);
        dataContent[14] = (byte) ((custom_item_Color >> 8) & 0xff);
        dataContent[15] = (byte) ((custom_item_Color >> 16) & 0xff);
        dataContent[16] = (byte) ((custom_item_Color >> 24) & 0xff);

        dataContent[17] = (byte) (floatToInt(li_sport.getX() / scaleX) & 0xff);
        dataContent[18] = (byte) ((floatToInt(li_sport.getX() / scaleX)) >> 8 & 0xff);
        dataContent[19] = (byte) (floatToInt(li_sport.getY() / scaleY) & 0xff);
        dataContent[20] = (byte) ((floatToInt(li_sport.getY() / scaleY)) >> 8 & 0xff);

        // Heart record, same 9-byte shape, starting at 21.
        dataContent[21] = (byte) (HeartShow & 0xff);  // 是否显示


        dataContent[22] = (byte) ((custom_item_Color) & 0xff);
        dataContent[23] = (byte) ((custom_item_Color >> 8) & 0xff);
        dataContent[24] = (byte) ((custom_item_Color >> 16) & 0xff);
        dataContent[25] = (byte) ((custom_item_Color >> 24) & 0xff);

        dataContent[26] = (byte) (floatToInt(li_heart.getX() / scaleX) & 0xff);
        dataContent[27] = (byte) ((floatToInt(li_heart.getX() / scaleX)) >> 8 & 0xff);

        dataContent[28] = (byte) (floatToInt(li_heart.getY() / scaleY) & 0xff);
        dataContent[29] = (byte) ((floatToInt(li_heart.getY() / scaleY)) >> 8 & 0xff);

        // Distance record, starting at 30, filled from li_mile.
        dataContent[30] = (byte) (DistanceShow & 0xff);  // 是否显示

        dataContent[31] = (byte) ((custom_item_Color) & 0xff);
        dataContent[32] = (byte) ((custom_item_Color >> 8) & 0xff);
        dataContent[33] = (byte) ((custom_item_Color >> 16) & 0xff);
        dataContent[34] = (byte) ((custom_item_Color >> 24) & 0xff);

        dataContent[35] = (byte) (floatToInt(li_mile.getX() / scaleX) & 0xff);
        dataContent[36] = (byte) ((floatToInt(li_mile.getX() / scaleX)) >> 8 & 0xff);

        dataContent[37] = (byte) (floatToInt(li_mile.getY() / scaleY) & 0xff);
        dataContent[38] = (byte) ((floatToInt(li_mile.getY() / scaleY)) >> 8 & 0xff);
        // Calorie record, starting at 39, filled from li_car, ending at the last index, 47.
        dataContent[39] = (byte) (CalorieShow & 0xff);  // 是否显示


        dataContent[40] = (byte) ((custom_item_Color) & 0xff);
        dataContent[41] = (byte) ((custom_item_Color >> 8) & 0xff);
        dataContent[42] = (byte) ((custom_item_Color >> 16) & 0xff);
        dataContent[43] = (byte) ((custom_item_Color >> 24) & 0xff);

        dataContent[44] = (byte) (floatToInt(li_car.getX() / scaleX) & 0xff);
        dataContent[45] = (byte) ((floatToInt(li_car.getX() / scaleX)) >> 8 & 0xff);

        dataContent[46] = (byte) (floatToInt(li_car.getY() / scaleY) & 0xff);
        dataContent[47] = (byte) ((floatToInt(li_car.getY() / scaleY)) >> 8 & 0xff);
        Log.i("lcq", "CreateJlCustomData: ===>>>" + dataContent);
        // Hands the block over before any image is uploaded, so the settings always go out ahead
        // of the background and preview files.
        KFBleObtainData.getInstance().setJLCustomWatch(dataContent);
    }

    /**
     * 浮点数四舍五入为整数
     */
    public int floatToInt(float floatv) {
        int intv = 0;
        if (floatv > 0) {
            // Scales by 10, adds or subtracts 5 tenths, lets the int cast truncate toward zero,
            // then divides by 10 with int division. The result rounds half away from zero: 12.5 →
            // 130 → 13, 12.4 → 129 → 12, -12.5 → -130 → -13.
            intv = (int) (floatv * 10 + 5) / 10;
        } else if (floatv < 0) {
            intv = (int) (floatv * 10 - 5) / 10;
        } else {
            intv = 0;
        }
        return intv;
    }

    //type 1 表示背景 2 表示预览图
    public void jlCustomWatch(String bgFilePath, int type) {
        // Uploads one converted file; the type parameter (1 background, 2 preview) hides the
        // field. On success the file is enabled as the custom background. A background success
        // then starts the preview upload, and a preview success reports to the server, so the two
        // uploads never overlap.
        mWatchManager.createWatchFile(bgFilePath, true, new OnFatFileProgressListener() {
            @Override
            public void onStart(String filePath) {
                Log.e("lcq ", "jlCustomWatch : ===>>> filePath " + filePath + "===>>>" + FatUtil.getFatFilePath(bgFilePath));
            }

            @Override
            public void onProgress(float progress) {
                // Progress is truncated to an int for the bar and the percentage text; the text
                // differs between the background and preview uploads.
                int progressValue = (int) progress;
                progressBar.setProgress(progressValue);

                if (type == 1) {
                    tvCustomdialPreservation.setText(getResources().getString(R.string.jl_is_working_bg) + progressValue + "%");
                } else if (type == 2) {
                    // The preview upload reaching exactly 100 ends the chain: the save button is
                    // re-enabled and the completion text is shown, then the idle text returns
                    // after 2000 ms.
                    if (progress == 100) {
                        btn_save.setClickable(true);
                        tvCustomdialPreservation.setText(R.string.send_complete);
                        // The no-argument Handler attaches to the calling thread's Looper, so this
                        // callback has to arrive on a thread that has one.
                        Handler handler = new Handler();
                        Runnable r = new Runnable() {
                            public void run() {
                                tvCustomdialPreservation.setText(R.string.data_saving);
                            }
                        };
                        handler.postDelayed(r, 2000);
                    } else
                        tvCustomdialPreservation.setText(getResources().getString(R.string.jl_is_working_yl) + progressValue + "%");
                }
            }

            @Override
            public void onStop(int result) {
                Log.e("lcq ", "jlCustomWatch  : ===>>>  result " + result);
                // A result of 0 counts as a written file. Any other value only re-enables the save
                // button.
                if (result == 0) {
                    Log.e("lcq ", " jlCustomWatch  :  ===>>> bgFilePath " + FatUtil.getFatFilePath(bgFilePath));
                    // enableCustomWatchBg takes the path in the watch file system, derived from
                    // the local path by FatUtil. A failure logs the error and re-enables the
                    // button.
                    mWatchManager.enableCustomWatchBg(FatUtil.getFatFilePath(bgFilePath), new OnWatchOpCallback<FatFile>() {
                        @Override
                        public void onSuccess(FatFile result) {
                            Log.e("lcq ", "jlCustomWatch   : ===>>> result " + result);
                            // A background success starts the preview upload, so a preview is
                            // never sent before its background is accepted.
                            if (type == 1) {
                                jlCustomWatch(filepath + view_filename, 2);
                            } else if (type == 2) {
                                // The dial name is width and height joined by "*", for example
                                // "240*280". The id is that of the selectPosition entry, or 0 when
                                // no models were passed.
                                String DialNameStr = pic_width + "*" + pic_height;
                                int SelectCustomBgID = 0;
                                if (jlCustomModelList.size() > 0) {
                                    SelectCustomBgID = jlCustomModelList.get(selectPosition).getId();
                                }

                                DataRequestHelpClass.UpdateUserThem(getContext(), SelectCustomBgID, 0, DialNameStr);

                            }
                        }

                        @Override
                        public void onFailed(BaseError error) {
                            Log.e("lcq ", "jlCustomWatch   : ===>>> error " + error);
                            btn_save.setClickable(true);
                        }
                    });
                } else {
                    btn_save.setClickable(true);
                }

            }
        });

    }

    public void convertPhoto(String inPath, String outPath) {
        // A new converter is made for each call and released in both branches of onStop. The 1
        // passed to bitmapConvert is a mode value whose meaning is not shown here.
        BmpConvert bmpConvert = new BmpConvert();
        bmpConvert.bitmapConvert(1, inPath, outPath, new OnConvertListener() {
            @Override
            public void onStart(String Path) {
                Log.i("lcq", "custom_dial_path===>>>" + inPath);
            }

            @Override
            public void onStop(boolean result, String path) {
                Log.i("lcq", "custom_dial_path===>>>" + result + "===>>>" + path);
                // custom_dial_path records the last successful output. Only an output ending in
                // filepath + bgp_filename starts an upload; the preview output just stays on disk
                // until the chain reaches it.
                if (result) {
                    custom_dial_path = path;
                    if (path.endsWith(filepath + bgp_filename)) {
                        jlCustomWatch(filepath + bgp_filename, 1);
                    }
                    if (bmpConvert != null) {
                        bmpConvert.release();
                    }
                } else {
                    ToastUtils.show(getContext(), "图片转换失败");
                    bmpConvert.release();
                }
            }
        });
    }

    private void showPhotoWindow() {
        // The local text_camera and text_photo hide the bound fields of the same names and refer
        // to this dialog's own views.
        final AlertDialog.Builder builder_Select = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.alertdialog_photo, null);
        TextView text_camera = (TextView) view.findViewById(R.id.text_camera);
        TextView text_photo = (TextView) view.findViewById(R.id.text_photo);
        TextView text_cancel = (TextView) view.findViewById(R.id.text_cancel);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.re_height);
        builder_Select.setView(view);
        builder_Select.setCancelable(false);
        final AlertDialog dialog = builder_Select.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        double screenHight = (double) Utils.getScreenHight(getContext());
        double screenWidth = (double) Utils.getScreenWidth(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams(); //取控件当前的布局参数
        // The content box takes half the screen height and 80% of its width: on a 1920x1080 screen
        // that is 960 by 864 pixels.
        linearParams.height = (int) (screenHight * 0.5);// 高为屏幕高度的一半
        linearParams.width = (int) (screenWidth * 0.8);// 宽为屏幕宽度的80%
        linearParams.gravity = Gravity.CENTER;
        relativeLayout.setLayoutParams(linearParams);
        dialog.setCanceledOnTouchOutside(true);
        text_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCamera();
                WLog.log("进入相机");
                dialog.dismiss();

            }
        });
        text_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WLog.log("进入相册");
                gotoPhoto();
                dialog.dismiss();

            }
        });
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        dialog.show();

    }

    /**
     * 打开系统图库
     */
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        WLog.log("*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        WLog.log("intent ===>>>" + intent.getDataString());
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * 开启系统相机
     */
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri picUri = FileProvider.getUriForFile(getContext(), "com.hw.hayward.fileProvider", tempFile);
            WLog.log("系统相机:===>>>" + picUri);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
        } else {
            WLog.log("系统相机: out ===>>>" + Uri.fromFile(tempFile));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }

        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri uri;
        switch (requestCode) {
            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // A successful capture switches off the online background. The file URI is
                    // sent to ClipImageActivity for cropping, which is an activity of this app.
                    JlCustomOnlineBg = false;
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    JlCustomOnlineBg = false;
                    gotoClipActivity(intent.getData());
                }
                break;
            case REQUEST_CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // A crop result without a URI is ignored, and the preview keeps its previous
                    // image.
                    uri = intent.getData();
                    if (uri == null) {
                        return;
                    }

                    // The assignment inside the argument stores the photo's real path in
                    // upfilepath for the save. The compressed bitmap is only used for the
                    // on-screen preview.
                    Bitmap qipan = FileUtil.compressImageToBitmap(upfilepath = FileUtil.getRealFilePathFromUri(getContext(), uri));
                    Bitmap bitmap = null;
                    // A round face gets corner radius 300 and other shapes radius 20; both go
                    // through FileUtil.getRoundCornerImage.
                    if (type == 0) {
                        bitmap = FileUtil.getRoundCornerImage(qipan, 300, FileUtil.HalfType.ALL);
                    } else {// type == 1||type == 2
                        bitmap = FileUtil.getRoundCornerImage(qipan, 20, FileUtil.HalfType.ALL);
                    }
                    custom_big_bg.setImageBitmap(bitmap);

                }
                break;
        }
    }

    /**
     * dp 转 px
     */
    private int dp2px(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getContext().getResources().getDisplayMetrics());
    }

    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), ClipImageActivity.class);
        // Tells the cropper the shape: round gives 2, a square picture gives 1, anything else
        // gives 3. For example, type 1 at 240x280 gives 3.
        intent.putExtra("type", type == 0 ? 2 : pic_height == pic_width ? 1 : 3);
        intent.putExtra("width", pic_width);
        intent.putExtra("height", pic_height);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    //true 表示尚未添加该控件
    boolean sportHidden = true;
    /**
     * The four "Hidden" flags persist across popups and are kept in step with the blocks'
     * visibility by the toggles, so each popup can show the add icon for blocks not yet on the
     * face.
     */
    boolean heartHidden = true;
    boolean mileHidden = true;
    boolean calorieHidden = true;

    private void showJLPopupWindow(int type) {
        // One layout holds four sections, and the type parameter (which hides the field) decides
        // which one becomes visible. The dialog sits at the bottom with a transparent background
        // and closes on an outside tap.
        AlertDialog.Builder build = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jl_popupwindow_activity, null);
        ImageView leftImage = (ImageView) view.findViewById(R.id.left);
        TextView leftText = (TextView) view.findViewById(R.id.left_txt);
        TextView rightText = (TextView) view.findViewById(R.id.right_txt);
        TextView centerTextView = (TextView) view.findViewById(R.id.tv_common_title);
        ImageView rightImage = (ImageView) view.findViewById(R.id.iv_common_question);
        RelativeLayout jl_pop_type_one = (RelativeLayout) view.findViewById(R.id.jl_pop_type_one);
        MyGridView myGridView = (MyGridView) view.findViewById(R.id.jl_pop_gridview);
        Button jl_pop_button = (Button) view.findViewById(R.id.ji_pop_button);
        RelativeLayout jl_pop_type_two = (RelativeLayout) view.findViewById(R.id.jl_pop_type_two);
        MyHorizontalListView colorListView = (MyHorizontalListView) view.findViewById(R.id.jl_pop_mytextcolor_list);
        ImageView jl_pop_img_sport = (ImageView) view.findViewById(R.id.jl_pop_img_sport);
        ImageView jl_pop_img_heart = (ImageView) view.findViewById(R.id.jl_pop_img_heart);
        ImageView jl_pop_img_mile = (ImageView) view.findViewById(R.id.jl_pop_img_mile);
        ImageView jl_pop_img_car = (ImageView) view.findViewById(R.id.jl_pop_img_car);

        // The add icons are set from the flags before the dialog is shown, so reopening the popup
        // reflects earlier toggles.
        if (sportHidden) {
            jl_pop_img_sport.setBackground(getResources().getDrawable(R.drawable.jl_pop_add));
        }
        if (heartHidden) {
            jl_pop_img_heart.setBackground(getResources().getDrawable(R.drawable.jl_pop_add));
        }
        if (mileHidden) {
            jl_pop_img_mile.setBackground(getResources().getDrawable(R.drawable.jl_pop_add));
        }
        if (calorieHidden) {
            jl_pop_img_car.setBackground(getResources().getDrawable(R.drawable.jl_pop_add));
        }

        RelativeLayout jl_pop_type_three = (RelativeLayout) view.findViewById(R.id.jl_pop_type_three);
        MyGridView myGridView_pointer_one = (MyGridView) view.findViewById(R.id.jl_pop_point_view_one);
        MyGridView myGridView_pointer_two = (MyGridView) view.findViewById(R.id.jl_pop_point_view_two);
        RelativeLayout jl_pop_type_four = (RelativeLayout) view.findViewById(R.id.jl_pop_type_four);
        MyHorizontalListView fourtextcolorListView = (MyHorizontalListView) view.findViewById(R.id.jl_pop_four_textcolor);
        TextView jl_pop_text_date_right = (TextView) view.findViewById(R.id.jl_pop_text_date_right);  //时间大布局
        TextView jl_pop_text_time_top = (TextView) view.findViewById(R.id.jl_pop_text_time_top);
        TextView jl_pop_text_date_top = (TextView) view.findViewById(R.id.jl_pop_text_date_top);

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.re_height);
        build.setView(view);
        build.setCancelable(false);
        final AlertDialog dialog = build.create();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        // Background section: the grid lists the online backgrounds, and the button opens the
        // camera/gallery chooser.
        if (type == 1) {
            jl_pop_button.setText(getResources().getText(R.string.take_picture) + "/" + getResources().getText(R.string.photo));
            jl_pop_type_one.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            leftImage.setBackground(getResources().getDrawable(R.drawable.shamrock));

            leftText.setText(getResources().getText(R.string.background));
            gridViewAdapter.setData(jlCustomModelBgList);
            myGridView.setAdapter(gridViewAdapter);
            myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Records which online background was picked and switches back to online mode.
                    // The preview loads the same URL that the save will download.
                    JLCustomSelectBg = position;
                    JlCustomOnlineBg = true;
                    Glide.with(requireContext()).load(jlCustomModelBgList.get(position).getUrl()).thumbnail(0.1f).into(custom_big_bg);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            jl_pop_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switches online mode off before a photo is chosen. If the user then cancels
                    // and no photo was ever cropped, the save still uses the online background,
                    // because upfilepath is null.
                    showPhotoWindow();
                    JlCustomOnlineBg = false;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else if (type == 2) {//控件
            leftImage.setBackground(getResources().getDrawable(R.drawable.jl_pop_contro_add));
            leftText.setText(getResources().getString(R.string.jl_pop_control));
            jl_pop_type_two.setVisibility(View.VISIBLE);
            ColorBgAdapter colorBgAdapter = new ColorBgAdapter(getContext(), text_colors);
            colorBgAdapter.SetSelect(colorState);
            colorListView.setAdapter(colorBgAdapter);
            // Each toggle flips its block between VISIBLE and INVISIBLE rather than GONE, so the
            // block keeps its layout position. It also flips the add icon and its flag together.
            jl_pop_img_sport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sportHidden == true) {
                        li_sport.setVisibility(View.VISIBLE);
                        jl_pop_img_sport.setBackground(null);
                        sportHidden = false;
                    } else {
                        li_sport.setVisibility(View.INVISIBLE);
                        jl_pop_img_sport.setBackground(getResources().getDrawable(R.drawable.jl_pop_add));
                        sportHidden = true;
                    }
                }
            });
            jl_pop_img_heart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (heartHidden == true) {
                        li_heart.setVisibility(View.VISIBLE);
                        jl_pop_img_heart.setBackground(null);
                        heartHidden = false;
                    } else {
                        li_heart.setVisibility(View.INVISIBLE);
                        jl_pop_img_heart.setBackground(getResources().getDrawable(R.drawable.jl_pop_add));
                        heartHidden = true;
                    }
                }
            });
            jl_pop_img_mile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mileHidden == true) {
                        li_mile.setVisibility(View.VISIBLE);
                        jl_pop_img_mile.setBackground(null);
                        mileHidden = false;
                    } else {
                        li_mile.setVisibility(View.INVISIBLE);
                        jl_pop_img_mile.setBackground(getResources().getDrawable(R.drawable.jl_pop_add));
                        mileHidden = true;
                    }
                }
            });
            jl_pop_img_car.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (calorieHidden == true) {
                        li_car.setVisibility(View.VISIBLE);
                        jl_pop_img_car.setBackground(null);
                        calorieHidden = false;
                    } else {
                        li_car.setVisibility(View.INVISIBLE);
                        jl_pop_img_car.setBackground(getResources().getDrawable(R.drawable.jl_pop_add));
                        calorieHidden = true;
                    }
                }
            });

            // One colour, colorState, applies to all four data items and is sent in all four
            // records.
            colorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    colorBgAdapter.SetSelect(position);
                    colorState = position;
                    changeState(0, colorState);
                }
            });
            rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else if (type == 3) {  //  指针刻度
            jl_pop_type_three.setVisibility(View.VISIBLE); //指针
            leftImage.setBackground(getResources().getDrawable(R.drawable.jl_pop_contro_add));
            leftText.setText(getResources().getString(R.string.jl_pop_pointerandscale));
            // The first three pointer/scale files fill the pointer grid and the rest fill the
            // scale grid. Math.min keeps subList in range when the list holds fewer than three.
            gridViewAdapter_pointer.setData(jlCustomModelPointList.subList(0, Math.min(3, jlCustomModelPointList.size())));
            myGridView_pointer_one.setAdapter(gridViewAdapter_pointer);

            gridViewAdapter_scale.setData(jlCustomModelPointList.subList(Math.min(3, jlCustomModelPointList.size()), jlCustomModelPointList.size()));
            myGridView_pointer_two.setAdapter(gridViewAdapter_scale);
            myGridView_pointer_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    JLCustomType = 2;
                    // Picking a pointer stores position plus one, so position 0 sends 1. It also
                    // hides the time block, because mode 2 and mode 1 are mutually exclusive.
                    PointerType = i + 1;
                    li_top.setVisibility(View.INVISIBLE);
                    custom_big_point.setVisibility(View.VISIBLE);
                    Glide.with(requireContext()).load(jlCustomModelPointList.get(i).getUrl()).thumbnail(0.1f).into(custom_big_point);

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            myGridView_pointer_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    li_top.setVisibility(View.INVISIBLE);
                    custom_big_kd.setVisibility(View.VISIBLE);
                    JLCustomType = 2;
                    ScaleType = i + 1;
                    // Scale positions are offset by 3 into the full list. With five files, the
                    // second scale (i = 1) sends ScaleType 2 and loads file index 4.
                    Glide.with(requireContext()).load(jlCustomModelPointList.get(i + 3).getUrl()).thumbnail(0.1f).into(custom_big_kd);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else if (type == 4) {  //时长
            jl_pop_type_four.setVisibility(View.VISIBLE);
            leftImage.setBackground(getResources().getDrawable(R.drawable.jl_pop_contro_add));
            leftText.setText(getResources().getString(R.string.length_of_time));
            ColorBgAdapter colorBgAdapter = new ColorBgAdapter(getContext(), text_colors);
            colorBgAdapter.SetSelect(colorState1);
            fourtextcolorListView.setAdapter(colorBgAdapter);
            fourtextcolorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a time colour switches the face to time mode: the block is shown,
                    // both overlays are hidden, and the pointer and scale bytes are cleared.
                    li_top.setVisibility(View.VISIBLE);
                    custom_big_kd.setVisibility(View.INVISIBLE);
                    custom_big_point.setVisibility(View.INVISIBLE);
                    colorBgAdapter.SetSelect(position);
                    colorState1 = position;
                    jl_pop_text_date_right.setTextColor(getResources().getColor(text_colors[position]));
                    jl_pop_text_date_top.setTextColor(getResources().getColor(text_colors[position]));
                    jl_pop_text_time_top.setTextColor(getResources().getColor(text_colors[position]));
                    JLCustomType = 1;
                    ScaleType = 0;
                    PointerType = 0;
                    changeState(1, colorState1);
                }
            });
            rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing this section also sets both pointer and scale bytes to 0, even when
                    // no colour was picked.
                    ScaleType = 0;
                    PointerType = 0;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
        dialog.show();
    }

    private void changeState(int type, int colorState) {
        // 0 recolours the four data items and 1 recolours the time and date. Any other value
        // resets everything to white, but no call in this class passes another value.
        if (type == 0) { //控件
            text_img_sport.setTextColor(getResources().getColor(text_colors[colorState]));
            text_img_car.setTextColor(getResources().getColor(text_colors[colorState]));
            text_img_mile.setTextColor(getResources().getColor(text_colors[colorState]));
            text_img_heart.setTextColor(getResources().getColor(text_colors[colorState]));
        } else if (type == 1) { //时间颜色
            text_time_top.setTextColor(getResources().getColor(text_colors[colorState]));
            text_date_top.setTextColor(getResources().getColor(text_colors[colorState]));
        } else { //默认
            text_img_sport.setTextColor(getResources().getColor(R.color.white));
            text_img_car.setTextColor(getResources().getColor(R.color.white));
            text_img_mile.setTextColor(getResources().getColor(R.color.white));
            text_img_heart.setTextColor(getResources().getColor(R.color.white));

            text_time_top.setTextColor(getResources().getColor(R.color.white));
            text_date_top.setTextColor(getResources().getColor(R.color.white));
        }

    }

    protected WatchManager mWatchManager;
    /**
     * Checked by the save button: saving is refused until the watch reports its system as
     * initialised.
     */
    boolean isSystemInit;//固件系统初始化完成

    private final OnWatchCallback mJLWatchCallback = new OnWatchCallback() {
        @Override
        public void onWatchSystemInit(int code) {
            super.onWatchSystemInit(code);
            // Code 0 means the watch system is ready; any other code blocks saving and shows an
            // error toast. The remaining overrides only call the base class.
            isSystemInit = (code == 0);
            if (!isSystemInit) {
                ToastUtils.show(getContext(), getResources().getString(R.string.watch_init_error));
            }
        }

        @Override
        public void onWatchSystemException(BluetoothDevice device, int code) {
            super.onWatchSystemException(device, code);
        }

        @Override
        public void onRcspInit(BluetoothDevice device, boolean bl) {
            super.onRcspInit(device, bl);
        }

        @Override
        public void onMandatoryUpgrade(BluetoothDevice device) {
            super.onMandatoryUpgrade(device);
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, so the WatchManager singleton stops
        // calling into this fragment once its views are destroyed.
        mWatchManager.unregisterOnWatchCallback(mJLWatchCallback);
    }
}
