/*
 * Lets the user pick a QR code for one device slot, name it and send it to a Bluetooth device,
 * then remembers it in shared preferences. initView asks the device for the slot's colour mode,
 * size and position, and registers four library callbacks that chain one transfer together: name
 * acknowledged, then write-flash announced, then packets sent one by one, then completion. A code
 * comes in from the camera scanner or from decoding an album image, and is re-rendered at the
 * device's width and height. On save, CreatePictureData turns the bitmap or link into the shared
 * `total` payload, with a CRC in its first four bytes. `total`, the packet list `dataData`, the
 * pending record `qr_data` and the stored list `all_qr_data` are shared by the click handler and
 * the callbacks. The library's sending flag blocks leaving the page while a transfer runs.
 */
package com.hw.hayward.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.MapInfohead;
import com.hw.hayward.model.QrCodeDataType;
import com.hw.hayward.model.QrCodeModel;
import com.hw.hayward.utils.FileUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.Check_crc_32;
import com.hw.hayward.widge.ClipViewLayout;
import com.parry.zxing.activity.CaptureActivity;
import com.parry.zxing.activity.CodeUtils;
import com.parry.zxing.camera.BitmapLuminanceSource;
import com.parry.zxing.decoding.DecodeFormatManager;
import com.view.agreementlibrary.KFBleDataParse;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.Utils.FileUtils;
import com.view.agreementlibrary.callback.BleFlashDataCallback;
import com.view.agreementlibrary.callback.BleQrCodeInfoCallback;
import com.view.agreementlibrary.callback.BleQrcodeNameCallback;
import com.view.agreementlibrary.callback.BleWriteFlashCallback;
import com.view.agreementlibrary.callbackUtils.BleFlashDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleQrCodeInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleQrcodeNameCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWriteFlashCallbackUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * qr code details modification page
 */

public class QrCodeDetailsActivity extends BaseActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until that
     * call returns and must not be touched from field initialisers.
     */
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.button_clear)
    Button buttonClear;
    @BindView(R.id.button_replace)
    Button buttonReplace;
    @BindView(R.id.edit_codename)
    EditText editCodename;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.re_preservation)
    RelativeLayout rePreservation;
    @BindView(R.id.image_qrcode)
    ImageView imageQrcode;
    /**
     * Slot index parsed from the "type" intent extra. It is the key used to match stored
     * QrCodeModel records and is passed to every device request made here.
     */
    private int type = 0;
    /**
     * Request codes that tell the scanner result apart from the album result in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 104;
    private static final int REQUEST_PICK = 105;
    /**
     * Text content of the QR code. It is restored from the stored record, replaced by a scan or
     * album decode, saved as the record's content and, for chip_type 5, sent as the payload
     * itself.
     */
    private String qr_link;
    /**
     * QR image rendered at the device's width and height; saving is refused while this is null.
     */
    private Bitmap image_bitmap;
    /**
     * rgb_color, width, height, pos_X and pos_Y are filled from the device's info reply and stay 0
     * until it arrives; chip_type comes from preferences and selects the pixel encoder in
     * CreatePictureData.
     */
    private int rgb_color, width, height, chip_type, pos_X, pos_Y;
    /**
     * Directory under the app's external files folder that saveBitmap writes into; it ends with a
     * slash so a file name can be appended directly.
     */
    private String filepath;
    String otherresult;
    /**
     * Complete payload (header plus data, with the CRC in bytes 0 to 3), rebuilt by
     * CreatePictureData on each save. Its size is announced to the device and it is then split
     * into packets.
     */
    private List<Byte> total = new ArrayList<>();
    /**
     * Packets cut from total; the packet index reported back by the device selects which entry is
     * sent next.
     */
    private List<byte[]> dataData = new ArrayList<>();
    /**
     * Record for the transfer in progress; it is merged into all_qr_data only when the last packet
     * has been acknowledged.
     */
    private List<QrCodeModel> qr_data = new ArrayList<>();
    /**
     * Every stored QR record across slots, loaded from and written back to shared preferences.
     */
    private List<QrCodeModel> all_qr_data = new ArrayList<>();
    private String qr_filename = "qr_code.png";

    /**
     * Binding must come before initView because initView writes to the bound views. The receiver
     * registered here is removed again in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_details);
        ButterKnife.bind(this);
        initView();
        registerReceiver(mBLEStatusReceiver, intentFilter());
    }

    /**
     * Reads the slot and chip type, sends the info request, restores the stored name and link, and
     * registers the device callbacks that drive a save from start to finish.
     */
    private void initView() {
        chip_type = SharedPreferencesUtils.getChipType(this);
        // The extra must be a decimal string; if it is missing or not numeric, parseInt throws
        // NumberFormatException.
        type = Integer.parseInt(getIntent().getStringExtra("type"));
        filepath = getExternalFilesDir("jlcustomdial") + "/";

        String title = getString(R.string.qrcode);
        tvCommonTitle.setText(title);
        // Asks the device for this slot's QR info with code 5; the reply is handled by the info
        // callback registered below.
        KFBleObtainData.getInstance().GetQRcodeInfo(5, type);
        // Sets dial type 0, which the connection-failure receiver checks before it resets this
        // page's progress UI.
        KFBleDataParse.getInstance().setDial_type(0);
        all_qr_data = SharedPreferencesUtils.getQRDataList(this, QrCodeModel.class);
        // If several stored records share this type, the last one wins for both the link and the
        // name.
        if (all_qr_data != null && all_qr_data.size() > 0) {
            for (int i = 0; i < all_qr_data.size(); i++) {
                if (type == all_qr_data.get(i).getType()) {
                    qr_link = all_qr_data.get(i).getContent();
                    editCodename.setText(all_qr_data.get(i).getTitle());
                }
            }
        }
        // Reads the reply values by index. When byte 1 is 5, byte 3 is the colour mode and bytes 4
        // to 11 are width, height, X and Y as big-endian 16-bit numbers. Any other value clears
        // the name, shows the placeholder icon and drops this slot's stored records.
        BleQrCodeInfoCallbackUtils.getQrCodeInfoCallback(new BleQrCodeInfoCallback() {
            @Override
            public void bleQrCodeInfo(String data) {
                byte[] replyBytes = Utils.hex2byte(data);
                List<Integer> replyValues = Utils.bytesToArrayList(replyBytes);
                if (replyValues.get(1) == 5) {
                    rgb_color = replyValues.get(3);
                    // High byte first: for example, bytes 0x01 and 0x40 give (1 << 8) + 64 = 320.
                    width = (replyValues.get(4) << 8) + replyValues.get(5);
                    height = (replyValues.get(6) << 8) + replyValues.get(7);
                    pos_X = (replyValues.get(8) << 8) + replyValues.get(9);
                    pos_Y = (replyValues.get(10) << 8) + replyValues.get(11);
                    // The stored link can only be drawn once the device size is known, so
                    // rendering happens here and not when the record is loaded.
                    if (!TextUtils.isEmpty(qr_link)) {
                        image_bitmap = CodeUtils.createImage(qr_link, width, height, null);
                        imageQrcode.setImageBitmap(image_bitmap);
                    }
                } else {
                    editCodename.setText("");
                    imageQrcode.setImageResource(R.drawable.icon_qrcode);
                    qr_data.clear();
                    for (int i = 0; i < all_qr_data.size(); i++) {
                        if (type == all_qr_data.get(i).getType()) {
                            all_qr_data.remove(i);
                        }
                    }
                    SharedPreferencesUtils.setQRDataList(QrCodeDetailsActivity.this, all_qr_data);
                }
            }
        });

        // Fires after the device accepts the name sent by the save click. It announces the payload
        // size, so total must already be built; that is why the click handler calls
        // CreatePictureData before SendQrcodeName.
        BleQrcodeNameCallbackUtils.getQrcodeNameCallBack(new BleQrcodeNameCallback() {
            @Override
            public void bleQrcodeNameCallback() {
                KFBleObtainData.getInstance().setWriteFlash(5, total.size());
            }
        });

        // On success (1), total is cut into packets by Check_crc_32.sendDatas with the constant
        // 0xa1 and only the first packet is sent. The rest are pulled one by one by the flash-data
        // callback.
        BleWriteFlashCallbackUtils.getBleWriteFlashCallback(new BleWriteFlashCallback() {
            @Override
            public void bleWriteFlashCallback(int isSuccess) {
                if (isSuccess == 1) {
                    dataData = Check_crc_32.sendDatas(total, 0x000000a1);
                    KFBleObtainData.getInstance().sendPictureDatas(dataData.get(0));
                }
            }
        });

        // Each acknowledgement carries curr_pack, the index of the next packet wanted. Below the
        // packet count, that packet is sent and progress is updated; at the count, the transfer is
        // finished. Nothing is sent once the manager reports isConnect 0.
        BleFlashDataCallbackUtils.getBleFlashDataCallback(new BleFlashDataCallback() {
            @Override
            public void bleFlashDataCallback(int isSuccess, int curr_pack) {
                if (KFBleManager.getInstance().isConnect == 0) {
                    ToastUtils.show(QrCodeDetailsActivity.this, getResources().getString(R.string.device_stop_connection));
                    return;
                }
                if (isSuccess == 1) {
                    if (curr_pack != dataData.size()) {
                        double position = curr_pack;
                        double count = dataData.size();
                        // Doubles keep the ratio from being truncated to 0 by integer division:
                        // curr_pack 3 of 12 packets gives 3 / 12 * 100 = 25, shown as "25%".
                        int progress = (int) (position / count * 100);
                        progressBar.setProgress(progress);
                        tvPreservation.setText(progress + "%");
                        KFBleObtainData.getInstance().sendPictureDatas(dataData.get(curr_pack));
                    } else {
                        // Completion clears the sending flag so back navigation works again,
                        // re-enables the save row and replaces this slot's stored records with
                        // qr_data.
                        KFBleDataParse.getInstance().setSendingMessage(false);
                        rePreservation.setClickable(true);
                        progressBar.setProgress(100);
                        tvPreservation.setText(R.string.send_complete);
                        if (all_qr_data.size() > 0) {
                            for (int i = 0; i < all_qr_data.size(); i++) {
                                if (type == all_qr_data.get(i).getType()) {
                                    all_qr_data.remove(i);
                                }
                            }
                        }
                        all_qr_data.addAll(qr_data);
                        SharedPreferencesUtils.setQRDataList(QrCodeDetailsActivity.this, all_qr_data);
                    }
                }
            }
        });

        // The emoji filter runs first and rejects a whole insertion; the length filter then caps
        // the name at 10 characters.
        editCodename.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(10)});
        editCodename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because the length filter caps the text at 10, this warning shows once the name
                // reaches the maximum of 10 characters.
                if (s.length() > 9) {
                    ToastUtils.show(QrCodeDetailsActivity.this, getResources().getString(R.string.maximum_characters1));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Handles back, clear, replace and save clicks from the title bar and page buttons.
     */
    @OnClick({R.id.iv_common_title_back, R.id.button_clear, R.id.button_replace, R.id.re_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                // Back is blocked only while connected and sending; after a disconnect the user
                // may leave even if the flag is still set.
                if (KFBleManager.getInstance().isConnect == 1) {
                    if (KFBleDataParse.getInstance().isSendingMessage()) {
                        ToastUtils.show(this, getResources().getString(R.string.sending_picturedata));
                        return;
                    }
                }
                finish();
                break;
            case R.id.button_clear:
                // Sends the clear request with code 6. Its reply reaches the info callback, whose
                // non-5 branch clears the UI and this slot's stored record.
                KFBleObtainData.getInstance().GetQRcodeInfo(6, type);
                if (qr_data != null && qr_data.size() != 0) {
                    if (!TextUtils.isEmpty(qr_link)) {
                    }
                }
                break;
            case R.id.button_replace:
                showPhotoWindow();
                break;
            case R.id.re_preservation:
                // Saving needs both a rendered QR image and a non-empty trimmed name; either
                // missing shows a toast and sends nothing.
                if (image_bitmap == null) {
                    ToastUtils.show(this, getResources().getString(R.string.select_qrpicture));
                    return;
                }
                String qrcodename = editCodename.getText().toString().trim();
                if (TextUtils.isEmpty(qrcodename)) {
                    ToastUtils.show(this, getResources().getString(R.string.select_qrname));
                    return;
                }
                // The flag is set and total is built before the name is sent, because the name
                // acknowledgement immediately reads total.size(). The save row is disabled until
                // completion or a connection failure re-enables it.
                KFBleDataParse.getInstance().setSendingMessage(true);
                CreatePictureData();
                rePreservation.setClickable(false);
                KFBleObtainData.getInstance().SendQrcodeName(type, qrcodename);
                progressBar.setProgress(0);
                tvPreservation.setText("0%");
                // A fresh list holds just this slot's new record, which the completion branch
                // merges into the stored list.
                qr_data = new ArrayList<>();
                QrCodeModel model = new QrCodeModel();
                model.setType(type);
                model.setTitle(qrcodename);
                model.setContent(qr_link);
                qr_data.add(model);
                break;
        }
    }

    /**
     * Shows a non-cancelable-by-back dialog offering camera scan, album pick or cancel. Its
     * content area is sized to 40% of the screen height and 80% of the width, so a 1080 x 2340
     * screen gives 864 x 936 pixels.
     */
    private void showPhotoWindow() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        //获得布局
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.alertdialog_photo, null);
        TextView text_camera = view.findViewById(R.id.text_camera);
        TextView text_photo = view.findViewById(R.id.text_photo);
        TextView text_cancel = view.findViewById(R.id.text_cancel);
        RelativeLayout re_height = view.findViewById(R.id.re_height);

        build.setView(view);
        build.setCancelable(false);
        AlertDialog dialog = build.create();
        // A transparent window background means only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int hight = Utils.getScreenHight(this);
        int width = Utils.getScreenWidth(this);
        double h = hight;
        double w = width;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) re_height.getLayoutParams();
        params.height = (int) (h * 0.4);
        params.width = (int) (w * 0.8);
        params.gravity = Gravity.CENTER;
        re_height.setLayoutParams(params);
        dialog.setCanceledOnTouchOutside(true);
        text_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner activity; its result comes back under REQUEST_CAPTURE.
                Intent intent = new Intent(QrCodeDetailsActivity.this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CAPTURE);
                dialog.dismiss();
            }
        });
        text_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens a chooser for the system image picker; the chosen image comes back under
                // REQUEST_PICK.
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent1, "请选择图片"), REQUEST_PICK);
                dialog.dismiss();
            }
        });
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Turns a scan result or a picked image into qr_link and a freshly rendered image_bitmap at
     * the device's size.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE: // qr scanning section
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        // The scanner reports through the extras "result_type" and
                        // "result_string". Only a success replaces the link; a failure shows an
                        // error toast and keeps the old code.
                        if (bundle.getInt("result_type") == CodeUtils.RESULT_SUCCESS) {
                            qr_link = bundle.getString("result_string");
                            // The scanned text is re-encoded as a new QR image at the device's
                            // width and height instead of reusing a camera frame.
                            image_bitmap = CodeUtils.createImage(qr_link, width, height, null);
                            imageQrcode.setImageBitmap(image_bitmap);
                        } else if (bundle.getInt("result_type") == CodeUtils.RESULT_FAILED) {
                            Toast.makeText(this, getString(R.string.jx_error), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            case REQUEST_PICK: // album section
                if (resultCode == RESULT_OK) {
                    Log.i("解析结果", "调用系统相册返回===>>>" + data.getData());
                    if (data != null) {
                        // 得到照片的路径
                        Uri uri = data.getData();
                        if (uri == null) {
                            return;
                        } else {
                            Log.i("解析结果", FileUtil.getRealFilePathFromUri(this, uri));
                        }
                        // getContentResolver 对象操作图片
                        // data.getData 图片所在的位置
                        Bitmap bitmap = null;
                        try {
                            // If the picked image cannot be loaded, a toast asks for a QR image
                            // and nothing else changes.
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } catch (IOException e) {
                            Toast.makeText(this, getString(R.string.please_up_qrcode), Toast.LENGTH_LONG).show();
                            return;
                        }
                        String filePath = FileUtil.getRealFilePathFromUri(this, uri);

                        // Decoding works on a copy at half size in each dimension: a 2000 x 1500
                        // photo becomes 1000 x 750.
                        Bitmap bitmap1 = ClipViewLayout.zoomBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                        MultiFormatReader multiFormatReader = new MultiFormatReader();
                        // The hints HashMap.
                        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
                        // The contents of the hints.
                        Vector<BarcodeFormat> decodeFormats = new Vector<>();
                        new EnumMap(DecodeHintType.class);
                        decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
                        decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
                        decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
                        decodeFormats.addAll(DecodeFormatManager.PRODUCT_FORMATS);
                        // Add the hints.
                        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
                        // Set the hints.
                        multiFormatReader.setHints(hints);
                        Result rawResult = null;
                        try {
                            // The image is decoded as is first. If that fails, the inverted
                            // image is tried, for light codes on a dark ground.
                            try {
                                rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(
                                        new GlobalHistogramBinarizer(new BitmapLuminanceSource(bitmap1))));
                            } catch (Exception e) {
                                rawResult = multiFormatReader.decodeWithState(
                                        new BinaryBitmap(new GlobalHistogramBinarizer(
                                                new BitmapLuminanceSource(bitmap1).invert())));
                            }
                            Log.i("解析结果", rawResult.getText());
                        } catch (Exception e) {
                            Log.i("解析结果 2", "异常");
                            e.printStackTrace();
                        }
                        // After a successful decode the text is drawn at device size. The file is
                        // then analysed again with CodeUtils, and if that also succeeds, its
                        // result replaces the link and the image.
                        if (rawResult != null) {
                            Log.i("解析结果==>>1", rawResult.getText());
                            qr_link = rawResult.getText();
                            image_bitmap = CodeUtils.createImage(rawResult.getText(), width, height, null);
                            imageQrcode.setImageBitmap(image_bitmap);
                            CodeUtils.analyzeBitmap(filePath, new CodeUtils.AnalyzeCallback() {
                                @Override
                                public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                                    qr_link = result;
                                    image_bitmap = CodeUtils.createImage(result, width, height, null);
                                    imageQrcode.setImageBitmap(image_bitmap);
                                }

                                @Override
                                public void onAnalyzeFailed() {
                                }
                            });
                        } else {
                            Log.i("解析结果 ", "第一次解析失败");
                            Toast.makeText(this, getString(R.string.please_up_qrcode), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to filepath plus qr_filename, creating the
     * directory first if it does not exist. I/O errors are only printed.
     */
    private void saveBitmap(Bitmap bitmap) {
        File file;
        try {
            file = new File(filepath);
            if (!file.exists()) {
                file.mkdirs();// 创建文件夹
            }
            file = new File(filepath + qr_filename);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过 FileProvider 获取 uri 对应的文件路径
     *
     * @return 真实地址
     */
    public static String getFilePathByUri(Context context, Uri contentUri) {
        // Searches every installed package's content providers for one whose authority equals the
        // URI's. When that provider is FileProvider, it calls FileProvider's private
        // getPathStrategy and PathStrategy.getFileForUri by reflection to get the file path. The
        // search stops at the first matching authority within a package, and the method returns
        // null if nothing resolves.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packInfos = packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS);
        String path = null;
        if (packInfos != null) {
            String FILE_PROVIDER_CLASS = FileProvider.class.getName();
            for (PackageInfo info : packInfos) {
                ProviderInfo[] providers = info.providers;
                if (providers != null) {
                    for (ProviderInfo provider : providers) {
                        if (contentUri.getAuthority().equals(provider.authority)) {
                            if (provider.name.equalsIgnoreCase(FILE_PROVIDER_CLASS)) {
                                try {
                                    Method m = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
                                    m.setAccessible(true);
                                    Object pathStrategy = m.invoke(null, context, contentUri.getAuthority());
                                    if (pathStrategy != null) {
                                        Class clzPathStrategy = Class.forName(FileProvider.class.getName() + "$PathStrategy");
                                        Method mFile = clzPathStrategy.getDeclaredMethod("getFileForUri", Uri.class);
                                        mFile.setAccessible(true);
                                        Object r = mFile.invoke(pathStrategy, contentUri);
                                        if (r instanceof File) {
                                            path = ((File) r).getAbsolutePath();
                                        }
                                    }
                                } catch (NoSuchMethodException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        return path;
    }


    /**
     * Starts a new thread for each call; nothing tracks or joins it.
     */
    private void asyncThread(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * Two-pass decode: the first pass reads only the bounds, then the sample size is chosen from
     * them and the target size before the real decode.
     */
    private static Bitmap getBitmap(final String photoPath, final int width, final int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        options.inSampleSize = ClipViewLayout.calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(photoPath, options);
    }

    /**
     * Packs each pixel into two bytes (5 bits red, 6 green, 5 blue), low byte first, but only when
     * rgb_color is 14; otherwise the data stays empty. The MapInfohead header is placed before the
     * data. Pure red 0xFF0000 gives bytes 0x00 and 0xF8.
     */
    public List<Byte> dealImagePixels6621(Bitmap originalBitmap) {
        List<Byte> total = new ArrayList<>();
        if (null != originalBitmap) {
            int w = originalBitmap.getWidth();
            int h = originalBitmap.getHeight();
            List<Byte> dataBytes = new ArrayList<>();
            int[] pixels = new int[w * h];
            originalBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int i = 0; i < h; i++) {
                for (int j = 0; j < w; j++) {
                    int color = originalBitmap.getPixel(j, i);
                    //分别取出各个颜色的色值
                    int r = Color.red(color);
                    int g = Color.green(color);
                    int b = Color.blue(color);
                    if (rgb_color == 14) {
                        dataBytes.add((byte) (((g & 0x1c) << 3) + (b >> 3)));
                        dataBytes.add((byte) ((r & 0xF8) + ((g & 0xE0) >> 5)));
                    }
                }
            }
            // The header is built from the final data length, so it can only be made after every
            // pixel has been packed.
            MapInfohead mapInfohead = initMapInfohead(w, h, dataBytes.size());
            for ( Byte b:mapInfohead.getResult() ) {
                total.add(b);
            }
            total.addAll(dataBytes);
        }
        return total;
    }

    /**
     * Row-run encoding: "BM", width and height as 16-bit little-endian, a 4-byte size, one 8-byte
     * entry per row, then the runs. Each run is a 16-bit little-endian count followed by the
     * colour with the red byte first. A row of three white pixels and one black pixel gives 03 00
     * FF FF 01 00 00 00.
     */
    public List<Byte> dealImagePixels66211(Bitmap bitmap) {
        List<Byte> total = new ArrayList<>();
        if (null != bitmap) {
            // Add B literal
            total.add((byte)'B');
            // Add M literal
            total.add((byte)'M');
            // Add bmp width and height
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int lowByte = w&0xFF;
            int highByte = (w&0xFF00)>>8;
            total.add((byte) (lowByte<0 ? lowByte+256 : lowByte));
            total.add((byte) highByte);
            lowByte = h&0xFF;
            highByte = (h&0xFF00)>>8;
            total.add((byte) (lowByte<0 ? lowByte+256 : lowByte));
            total.add((byte) highByte);
            //init basic data
            byte[] lastColor = new byte[2];
            List<Byte> dataBytes = new ArrayList<>();//save content * line
            List<Byte> dataConfigBytes = new ArrayList<>();
            int[] pixels = new int[w * h];
            // sameCount is reset to 0 at each row end, so the first pixel of a row always matches
            // lastColor and starts the count at 1 instead of emitting a run.
            int sameCount = 0;
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            long validDataPos = 0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int pixel = bitmap.getPixel(x, y);

                    int red = (pixel & 0x00FF0000) >> 16;
                    int green = (pixel & 0x0000FF00) >> 8;
                    int blue = pixel & 0x000000FF;

                    if (rgb_color == 14) {
                        byte[] color = new byte[2];
                        color[0] = (byte) ((red & 0xF8) + ((green & 0xE0) >> 5));
                        color[1] = (byte) (((green & 0x1c) << 3) + (blue >> 3));

                        if (x == 0) {
                            lastColor = color;
                        }

                        if (!compareBytes(lastColor, color)) {
                            dataBytes.add((byte) (sameCount & 0xFF));
                            dataBytes.add((byte) ((sameCount & 0xFF00) >> 8));
                            dataBytes.add(lastColor[0]);
                            dataBytes.add(lastColor[1]);

                            lastColor = color;
                            sameCount = 1;
                        } else {
                            sameCount++;
                        }
                    }
                }

                // Flushes the row's last run, so runs never span two rows.
                if (sameCount != 0 && rgb_color == 14) {
                    dataBytes.add((byte) (sameCount & 0xFF));
                    dataBytes.add((byte) ((sameCount & 0xFF00) >> 8));
                    dataBytes.add(lastColor[0]);
                    dataBytes.add(lastColor[1]);
                    sameCount = 0;
                }

                // Row data begins after the 10 header bytes and the h 8-byte row entries: with h =
                // 2 this is 26. Each entry stores the row's start and end offsets, both 4 bytes
                // little-endian, and each row's start is the previous row's end.
                long startPos = 4 + 6 + h * 8;
                if (y == 0){
                    validDataPos = startPos;
                }
                long nextPos = startPos + dataBytes.size();
                dataConfigBytes.add((byte)(validDataPos & 0xFF));
                dataConfigBytes.add((byte)((validDataPos & 0xFF00) >> 8));
                dataConfigBytes.add((byte)((validDataPos & 0xFF0000) >> 16));
                dataConfigBytes.add((byte)((validDataPos & 0xFF000000) >> 24));

                dataConfigBytes.add((byte)(nextPos & 0xFF));
                dataConfigBytes.add((byte)((nextPos & 0xFF00) >> 8));
                dataConfigBytes.add((byte)((nextPos & 0xFF0000) >> 16));
                dataConfigBytes.add((byte)((nextPos & 0xFF000000) >> 24));

                validDataPos = nextPos;
            }

            // Add bmp size
            long size = 2 + 4 + dataConfigBytes.size() + dataBytes.size();
            total.add((byte)(size&0xFF&0xFF));
            total.add((byte)((size&0xFF00)>>8&0xFF));
            total.add((byte)((size&0xFF0000)>>16&0xFF));
            total.add((byte)((size&0xFF000000)>>24&0xFF));

            // Add bmp config
            total.addAll(dataConfigBytes);
            // Add bmp data
            total.addAll(dataBytes);
        }
        return total;
    }


    /**
     * Variant of the row-run encoding. Each run is 3 bytes: a count byte, then the colour with the
     * green/blue byte first and the red byte second. The row table holds one 4-byte start offset
     * per row plus a final end offset.
     */
    public List<Byte> dealImagePixels66211_360(Bitmap bitmap) {
        List<Byte> total = new ArrayList<>();
        if (null != bitmap) {
            // Add B literal
            total.add((byte)'B');
            // Add M literal
            total.add((byte)'M');
            // Add bmp width and height
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            total.add((byte) (w&0xFF));
            total.add((byte) ((w&0xFF00)>>8));
            total.add((byte) (h&0xFF));
            total.add((byte) ((h&0xFF00)>>8));
            //init basic data
            byte[] lastColor = new byte[2];
            List<Byte> dataBytes = new ArrayList<>();//save content * line
            List<Byte> dataConfigBytes = new ArrayList<>();
            int[] pixels = new int[w * h];
            int sameCount = 0;
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            long validDataPos = 0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int pixel = bitmap.getPixel(x, y);

                    int red = (pixel & 0x00FF0000) >> 16;
                    int green = (pixel & 0x0000FF00) >> 8;
                    int blue = pixel & 0x000000FF;

                    byte[] color = new byte[2];
                    color[0] = (byte) (((green & 0x1c) << 3) + (blue >> 3));
                    color[1] = (byte) (((red & 0xF8) + ((green & 0xE0) >> 5)));

                    if (x == 0) {
                        lastColor = color;
                    }

                    // A run is cut at 255 even when the colour continues, so the count fits in one
                    // byte: 300 identical pixels in a row become runs of 255 and 45.
                    if (compareBytes(lastColor, color) && sameCount != 255) {
                        sameCount++;
                    } else {
                        dataBytes.add((byte) (sameCount));
                        dataBytes.add((byte) ((lastColor[0] )));
                        dataBytes.add((byte) ((lastColor[1] )));

                        lastColor = color;
                        sameCount = 1;

                    }

                }

                if (sameCount != 0) {
                    dataBytes.add((byte) (sameCount));
                    dataBytes.add((byte) ((lastColor[0] )));
                    dataBytes.add((byte) ((lastColor[1] )));
                    sameCount = 0;
                }

                // Data begins after 10 header bytes and h + 1 offsets of 4 bytes each: with h = 2
                // that is 10 + 12 = 22.
                long startPos = 4 + 6 + h * 4 + 4;
                if (y == 0){
                    validDataPos = startPos;
                }
                long nextPos = startPos + dataBytes.size();
                dataConfigBytes.add((byte)((validDataPos & 0xff)));
                dataConfigBytes.add((byte)(((validDataPos & 0xff00) >> 8)));
                dataConfigBytes.add((byte)(((validDataPos & 0xff0000) >> 16)));
                dataConfigBytes.add((byte)(((validDataPos & 0xff000000) >> 24)));

                validDataPos = nextPos;
            }

            // The closing entry is the end offset of the last row, giving h + 1 offsets in all.
            dataConfigBytes.add((byte)(validDataPos & 0xFF));
            dataConfigBytes.add((byte)((validDataPos & 0xFF00) >> 8));
            dataConfigBytes.add((byte)((validDataPos & 0xFF0000) >> 16));
            dataConfigBytes.add((byte)((validDataPos & 0xFF000000) >> 24));

            // Add bmp size
            long size = 10 + dataConfigBytes.size() + dataBytes.size();
            total.add((byte)(size&0xFF&0xFF));
            total.add((byte)((size&0xFF00)>>8&0xFF));
            total.add((byte)((size&0xFF0000)>>16&0xFF));
            total.add((byte)((size&0xFF000000)>>24&0xFF));

            // Add bmp config
            total.addAll(dataConfigBytes);
            // Add bmp data
            total.addAll(dataBytes);
        }
        return total;
    }

    /**
     * Both arrays must have at least two elements; only the first two bytes are compared.
     */
    private boolean compareBytes(byte[] b1, byte[] b2) {
        return (b1[0] == b2[0] && b1[1] == b2[1]);
    }

    /**
     * Fills the header from the pixel data length: data offset 70, total size 72 plus the data,
     * image size w * h * 2 + 2. A 100 x 100 image with 20000 data bytes gives a size of 20072 and
     * an image size of 20002.
     */
    private MapInfohead initMapInfohead(int w, int h, int datasize) {
        MapInfohead mapInfohead = new MapInfohead();
        int size = 14 + 40 + 16 + 2 + datasize;//bmp size
        mapInfohead.setBfSize(size);
        mapInfohead.setBfOffBits(14 + 40 + 16);
        mapInfohead.setBiWidth(w);
        mapInfohead.setBiHeight(h);
        mapInfohead.setBiSize(14 + 40);
        mapInfohead.setBiSizeImage(w * h * 2 + 2);

        return mapInfohead;
    }

    /**
     * Builds total for the current save. The encoder is chosen by chip_type: 2, 3 and 4 encode
     * image_bitmap, 5 sends each character of qr_link as its low 8 bits, and any other value
     * leaves the data empty. The data is also dumped as text to a file on external storage.
     */
    private void CreatePictureData() {
        List<Byte> dataBytes = new ArrayList<>();
        if (chip_type == 2) {
            dataBytes = dealImagePixels6621(image_bitmap);
        } else if (chip_type == 3) {
            dataBytes = dealImagePixels66211(image_bitmap);
        } else if (chip_type == 4) {
            dataBytes = dealImagePixels66211_360(image_bitmap);
        } else if (chip_type == 5) {
            for (int i = 0; i < qr_link.length(); i++) {
                dataBytes.add((byte) qr_link.charAt(i));
            }
        }
        String imagePath = Environment.getExternalStorageDirectory().getPath() + "/haiwo";
        FileUtils.writeTxtToFile("" + Arrays.toString(new List[]{dataBytes}), imagePath, "/kafit.txt");
        QrCodeDataType dataType = new QrCodeDataType();
        // The header records the file size as 16 bytes plus the data, together with the device
        // position read from the info reply.
        dataType.setFileSize(16 + dataBytes.size());
        dataType.setPosX(pos_X);
        dataType.setPosY(pos_Y);
        total = new ArrayList<>();
        total.addAll(dataType.getResult());
        total.addAll(dataBytes);
        // The CRC-32 is seeded with 0xFFFFFFFF and computed over everything after byte 3, then
        // stored little-endian into bytes 0 to 3. Those header bytes are overwritten, so the
        // header must be at least four bytes. A value of 0x12345678 is stored as 78 56 34 12.
        long value = 0xFFFFFFFFL & Check_crc_32.make_crc32(0xFFFFFFFFL, total.subList(0+4,total.size()));
        total.set(0,(byte)(value & 0xFF));
        total.set(1,(byte)((value>>8) & 0xFF));
        total.set(2,(byte)((value>>16) & 0xFF));
        total.set(3,(byte)((value>>24) & 0xFF));
    }

    /**
     * Rejects the whole inserted text with a toast when any character falls in the surrogate
     * ranges after D83C or D83D or in U+2600 to U+27FF; returning null keeps the input unchanged.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.show(QrCodeDetailsActivity.this, getResources().getString(R.string.no_emoticons));
                return "";
            }
            return null;
        }
    };

    /**
     * Listens for the success and failure connection broadcasts, though only the failure action
     * changes anything here.
     */
    private IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ble_connection_success");
        filter.addAction("ble_connection_fail");
        return filter;
    }

    /**
     * On a connection failure during a dial type 0 transfer, this clears the sending flag, shows
     * the stopped text, resets progress to 0 and re-enables the save row, so a new attempt can
     * start from scratch.
     */
    private BroadcastReceiver mBLEStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "ble_connection_fail":
                    Log.e("dev", "ble connect fail===qrcode");
                    if (KFBleDataParse.getInstance().getDial_type() == 0) {
                        KFBleDataParse.getInstance().setSendingMessage(false);
                        tvPreservation.setText(R.string.device_stop_connection);
                        progressBar.setProgress(0);
                        rePreservation.setClickable(true);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the receiver field is assigned at construction,
        // so this check always passes.
        if (mBLEStatusReceiver != null) {
            unregisterReceiver(mBLEStatusReceiver);
        }
    }

    /**
     * Consumes the back key while connected and sending, the same rule as the title back button;
     * every other key event goes through unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (KFBleManager.getInstance().isConnect == 1) {
                if (KFBleDataParse.getInstance().isSendingMessage()) {
                    ToastUtils.show(this, getResources().getString(R.string.sending_picturedata));
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
