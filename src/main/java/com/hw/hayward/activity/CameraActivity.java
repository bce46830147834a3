/*
 * Runs a full-screen portrait camera screen that takes photos from its own shutter button or from
 * a shutter command sent by a paired BLE device. The stored agreement mode picks the protocol: 0
 * selects the S3 callback and BleObtainData, any other value the KF callback and KFBleObtainData.
 * A capture runs takePhonePic, then the JPEG callback, then a SAVE_PHOTO message on the
 * main-thread handler, then handleAndSaveBitmap, which rotates, saves and restarts the camera. The
 * static safeToTakePicture flag gates every capture entry point. The camera is opened in onStart
 * and released in onStop.
 */
package com.hw.hayward.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.receiver.ScreenListener;
import com.hw.hayward.utils.CameraUtils;
import com.hw.hayward.utils.EventUtils;
import com.hw.hayward.utils.ImageViewUtil;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.ScreenSwitchUtils;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.CameraPreview;
import com.evrivel.s3blelib.callback.S3PhotoCallback;
import com.evrivel.s3blelib.callback.S3PhotoCallbackUtils;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BlePhotoCallback1;
import com.view.agreementlibrary.callbackUtils.BlePhotoCallbackUtils;

import java.io.IOException;
import java.util.List;

/**
 * Keeps at most one open Camera in mCamera, and its side in cameraPosition and cameraId. Flash
 * choice, rotation and flash-button visibility are all decided from those fields.
 */
public class CameraActivity extends BaseActivity {

    private final static String TAG = "CameraActivity";
    /**
     * Handler message code for an autofocus pass; startFocus posts it after FOCUS_DURATION
     * milliseconds.
     */
    private final int FLAG_AUTO_FOCUS = 1001;   //马上自动对焦标识
    private final int TAKE_PHOTO_FINISH = 1002; //拍照完成标识
    private final int FOCUS_DURATION = 10003;   //规定多少毫秒后开始自动对焦
    private final int SAVE_PHOTO = 1004;//保存图片标识
    /**
     * Static, so its value outlives one activity instance and is shared with any other;
     * initController sets it back to true on each creation.
     */
    private static boolean safeToTakePicture = true;//安全拍照标志,正在拍照时不能再拍
    private CameraPreview mCameraPreview;
    private Camera mCamera;
    private ImageView ivCameraSwitch, ivFlash, ivTakePhoto, ivAlbum;//切换,闪灯,拍照,相册ImageView
    /**
     * Changed only by changeCameraTwo; flash handling runs only on the back side (1), and the two
     * sides use different rotation tables when saving.
     */
    private int cameraPosition = 1; //标识前后摄像头,1是后,0是前
    /**
     * Index passed to Camera.open by startCamera; it starts at 0 and changeCameraTwo sets it to
     * the index of the camera it switches to.
     */
    private int cameraId = 0;//当前打开的摄像头id
    /**
     * Captured in the JPEG callback at shutter time, so a later device turn does not change the
     * rotation of that photo.
     */
    private int orientationState = 0;//屏幕方向       0:竖屏,1:左横,2:反向竖屏,3:右横
    /**
     * The empty string means no mode chosen yet; the first back-camera start replaces it with
     * "auto" or "off".
     */
    private String flashMode = "";//闪光灯的状态,默认无
    /**
     * Cached between calls; toggleFlash reuses it and fetches it only if null, while startCamera
     * and a switch to the back camera refresh it.
     */
    private Camera.Parameters parameters;//摄像头参数
    private ScreenSwitchUtils mScreenSwitchInstance;
    private ScreenListener screenListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏并固定为竖屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_camera);
        // Also registers the screen-off listener, which needs the layout set but not the camera
        // controls.
        initUriProblem();
        initController();
        // 没有摄像头时initController已结束页面，控件未获取
        if (isFinishing()) {
            return;
        }
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with releaseCamera in onStop, so coming back from AlbumActivity or PreviewActivity
        // reopens the camera on the side stored in cameraId.
        startCamera();
        mScreenSwitchInstance.start(this);//开始监听
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mScreenSwitchInstance.stop();//停止监听
        // Releasing in onStop frees the camera while this screen is hidden; startCamera reopens it
        // because mCamera is then null.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calling this again is harmless: releaseCamera does nothing once mCamera is null.
        releaseCamera();
        if (screenListener != null) {
            screenListener.unregisterListener();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first tells the device to leave photo mode through the active protocol; the
        // default key handling still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (SharedPreferencesUtils.getAgreementMode(this) == 0) {
                BleObtainData.getInstance().exitPhoto();
            } else {
                KFBleObtainData.getInstance().exitPhoto();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Installs a StrictMode VM policy from a fresh builder, then starts the screen listener that
     * ends the photo session.
     */
    private void initUriProblem() {
        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder1.build());
        builder1.detectFileUriExposure();
        screenListener = new ScreenListener(this);
        screenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
                if (SharedPreferencesUtils.getAgreementMode(CameraActivity.this) == 0) {
                    BleObtainData.getInstance().exitPhoto();
                } else {
                    KFBleObtainData.getInstance().exitPhoto();
                }
                CameraActivity.this.finish();
            }

            @Override
            public void onUserPresent() {
            }
        });
    }

    /**
     * Gets the orientation helper, ends the screen when there is no camera hardware, then binds
     * the views and registers the device shutter callback for the active protocol.
     */
    private void initController() {
        mScreenSwitchInstance = ScreenSwitchUtils.init(getApplicationContext());
        //如果不存在摄像机则直接结束
        if (!CameraUtils.checkCameraHardware(CameraActivity.this)) {
            finish();
            return;
        }
        // A previous instance may have left the static flag false mid-capture, so it is reset
        // here.
        safeToTakePicture = true;
        //获取预览控件
        mCameraPreview = findViewById(R.id.camera_preview);
        //获取切换,闪灯,拍照,相册ImageView
        ivCameraSwitch = findViewById(R.id.iv_camera_switch);
        ivFlash = findViewById(R.id.iv_flash);
        ivTakePhoto = findViewById(R.id.iv_take_photo);
        ivAlbum = findViewById(R.id.iv_album);

        if (SharedPreferencesUtils.getAgreementMode(this) == 0) {
            S3PhotoCallbackUtils.setCallBack(new S3PhotoCallback() {
                @Override
                public void s3StartPhoto() {
                    // In this protocol a command that arrives while a capture is running only
                    // shows a toast; the flag stays false until the save path resets it.
                    if (safeToTakePicture) {
                        //拍照并保存
                        safeToTakePicture = false;
                        takePhonePic();
                    } else {
                        ToastUtils.show(getApplicationContext(), getString(R.string.photo_busy));
                    }
                }

                @Override
                public void s3ExitPhoto() {
                    CameraActivity.this.finish();
                }
            });
        } else {
            BlePhotoCallbackUtils.getPhotoCallback1(new BlePhotoCallback1() {
                @Override
                public void PhotoCallback(int value) {
                    Log.e("lcq", "value===>>>" + value);
                    // The value is the device command: 1 does nothing here, 2 triggers a capture,
                    // 3 closes the screen, and any other value is ignored.
                    if (value == 1) {
                        // 退出手机拍照
                    } else if (value == 2) {
                        // 开启手机拍照
                        if (safeToTakePicture) {
                            //拍照并保存
                            safeToTakePicture = false;
                            takePhonePic();
                        } else {
                            // A command that arrives while busy shows a toast and sets the flag
                            // back to true, so the next command captures.
                            safeToTakePicture = true;
                            ToastUtils.show(getApplicationContext(), getString(R.string.photo_busy));
                        }
                    } else if (value == 3) {
                        CameraActivity.this.finish();
                    }
                }
            });
        }

    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(backListener);
        ivCameraSwitch.setOnClickListener(cameraSwitchListener);
        ivFlash.setOnClickListener(flashListener);
        ivTakePhoto.setOnClickListener(takePhotoListener);
        ivAlbum.setOnClickListener(albumListener);
    }

    /**
     * 返回按钮监听器
     */
    private OnViewClickListener backListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            if (SharedPreferencesUtils.getAgreementMode(CameraActivity.this) == 0) {
                BleObtainData.getInstance().exitPhoto();
            } else {
                KFBleObtainData.getInstance().exitPhoto();
            }
            // The exit command is sent first, and finishing is delayed 500 ms.
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        }
    };

    /**
     * 前后置摄像头切换按钮监听器
     */
    private OnViewClickListener cameraSwitchListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            changeCameraTwo();
        }
    };

    private OnViewClickListener flashListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // The front side (0) has no flash in this screen, so the toggle only shows a message.
            if (cameraPosition == 0) {
                ToastUtils.show(getApplicationContext(), getString(R.string.camera_no_flash));
                return;
            }
            toggleFlash();
        }
    };

    private OnViewClickListener takePhotoListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // Rapid repeated taps are dropped before they can touch the capture flag.
            if (EventUtils.isFastDoubleClick()) {
                return;
            }
            if (safeToTakePicture) {
                //拍照并保存
                safeToTakePicture = false;
                takePhonePic();
            } else {
                // As with the KF device command, a tap while busy re-enables capture and only the
                // following tap takes a photo.
                safeToTakePicture = true;
                ToastUtils.show(getApplicationContext(), getString(R.string.photo_busy));
            }
        }
    };

    private OnViewClickListener albumListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            startActivity(new Intent(CameraActivity.this, AlbumActivity.class));
        }
    };

    /**
     * Created on the main thread, so handleMessage, and so the bitmap saving it starts, runs on
     * the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FLAG_AUTO_FOCUS:
                    // Skips the focus pass when no camera is open or its reported flash mode is
                    // empty; otherwise it restarts the preview and autofocuses without a callback.
                    if (mCamera == null || TextUtils.isEmpty(mCamera.getParameters().getFlashMode())) {
                        break;
                    }
                    mCamera.startPreview();
                    mCamera.autoFocus(null);
                    break;
                case TAKE_PHOTO_FINISH:
                    // Expects msg.obj to hold a file path. It stores the path under the "camera"
                    // preference, shows the image as the album thumbnail and opens PreviewActivity
                    // with it as "filePath".
                    if (msg.obj == null) {
                        return;
                    }
                    String path = msg.obj.toString();
                    Intent intent = new Intent(CameraActivity.this, PreviewActivity.class);
                    Bitmap bitmap = ImageViewUtil.getBitmapByUrl(path);
                    SharedPreferencesUtils.setParam(CameraActivity.this, "camera", path);
                    ivAlbum.setImageBitmap(bitmap);
                    intent.putExtra("filePath", path);
                    startActivity(intent);
                    break;
                case SAVE_PHOTO:
                    // The flag is set back to true before saving; handleAndSaveBitmap sets it true
                    // again one second later.
                    safeToTakePicture = true;
                    byte[] data = (byte[]) msg.obj;
                    handleAndSaveBitmap(data);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 打开或关闭闪光灯
     */
    private void toggleFlash() {
        // Nothing is toggled while no camera is open, for example after onStop.
        if (mCamera == null) {
            return;
        }
        if (parameters == null) {
            parameters = mCamera.getParameters();
        }

        // The new mode is worked out in a copy, and flashMode is written only after setParameters
        // returns.
        String tempFlashMode = flashMode;
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        // When "auto" is supported the cycle is off→on→auto→off, and an unset mode counts as auto.
        // For example, the first tap from "" goes auto→off.
        if (supportedFlashModes != null && supportedFlashModes.size() > 0 && supportedFlashModes.contains("auto")) {
            if (flashMode == null || "".equals(flashMode)) {
                tempFlashMode = "auto";
            }
            switch (tempFlashMode) {
                case "off":
                    ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_on));
                    tempFlashMode = "on";
                    break;
                case "on":
                    ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_auto));
                    tempFlashMode = "auto";
                    break;
                case "auto":
                    ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_off));
                    tempFlashMode = "off";
                    break;
            }
        } else {
            // Without "auto" the mode flips between off and on, and an unset mode counts as off,
            // so the first tap turns the flash on.
            if (flashMode == null || "".equals(flashMode)) {
                tempFlashMode = "off";
            }
            switch (tempFlashMode) {
                case "off":
                    ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_on));
                    tempFlashMode = "on";
                    break;
                case "on":
                    ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_off));
                    tempFlashMode = "off";
                    break;
            }
        }
        // A mode that matches no switch case, such as "auto" on a camera without auto support, is
        // passed on unchanged.
        parameters.setFlashMode(tempFlashMode);
        mCamera.setParameters(parameters);
        flashMode = tempFlashMode;
    }

    /**
     * 拍照
     */
    private void takePhonePic() {
        // Only a JPEG callback is given (no shutter or raw). If takePicture throws, the flag is
        // reset so capture is not blocked.
        try {
            takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(final byte[] data, Camera camera) {
                    // On empty data the preview is shown again, the camera restarted and a message
                    // shown. The flag is not reset in this branch.
                    if (data != null && data.length > 0) {
                        //记录手机方向,保存图片的时候根据重力感应方向翻转图片
                        orientationState = mScreenSwitchInstance.getOrientationState();
                        // The thread only queues the message; decoding and saving still happen on
                        // the main thread, in the handler.
                        new Thread(() -> {
                            Message message = new Message();
                            message.obj = data;
                            message.what = SAVE_PHOTO;
                            handler.sendMessage(message);
                        }).start();
                    } else {
                        mCameraPreview.setVisibility(View.VISIBLE);
                        startCamera();
                        ToastUtils.show(getApplicationContext(), getString(R.string.photo_none));
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "takePicture failed", e);
            safeToTakePicture = true;
        }
    }

    /**
     * Forwards the three callbacks to the camera. With no open camera nothing happens and no
     * callback comes, so the caller's flag change is not undone here.
     */
    private void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (mCamera != null) {
            mCamera.takePicture(shutter, raw, jpeg);
        }
    }

    /**
     * 启动相机
     */
    private void startCamera() {
        try {
            // An open camera is reused. cameraId keeps the id of the last camera chosen, so
            // reopening after a switch uses the same side. Camera.open throws when the camera is
            // busy or missing; mCamera then stays null and the method returns.
            if (mCamera == null) {
                mCamera = Camera.open(cameraId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //摄像头打开失败
        if (mCamera == null) {
            return;
        }
        // The open camera is handed to the preview widget before its parameters are changed.
        mCameraPreview.setCamera(mCamera);
        // On the back camera the stored flash mode is applied again, because a reopened camera
        // does not keep earlier parameters.
        if (cameraPosition == 1) {
            parameters = mCamera.getParameters();
            List<String> supportedFlashModes = parameters.getSupportedFlashModes();
            if (flashMode.equals("on")) {
                parameters.setFlashMode("on");
                ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_on));
            } else if (flashMode.equals("off")) {
                parameters.setFlashMode("off");
                ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_off));
            } else if (flashMode.equals("auto")) {
                parameters.setFlashMode("auto");
                ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_auto));
            } else {
                // First start with no stored mode: "auto" if supported, else "off". The choice is
                // stored so later restarts and toggles start from it.
                if (supportedFlashModes != null && supportedFlashModes.size() > 0 && supportedFlashModes.contains("auto")) {
                    parameters.setFlashMode("auto");
                    ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_auto));
                    flashMode = "auto";
                } else {
                    parameters.setFlashMode("off");
                    ivFlash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_off));
                    flashMode = "off";
                }
            }
            mCamera.setParameters(parameters);
        } else {
            // The front camera gets no flash setup; its preview is started directly.
            mCamera.startPreview();
        }
        // Every start, including the restart after each photo, queues another delayed focus pass.
        startFocus();
    }

    /**
     * 开始自动对焦
     */
    private void startFocus() {
        // The message runs the FLAG_AUTO_FOCUS branch of the handler after the delay.
        handler.sendEmptyMessageDelayed(FLAG_AUTO_FOCUS, FOCUS_DURATION);
    }

    /**
     * 释放摄像机
     */
    private void releaseCamera() {
        // The preview widget lets go of the camera before it is released, and mCamera is nulled so
        // startCamera opens a new one.
        if (mCamera != null) {
            mCameraPreview.setCamera(null);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 调整照片方向且保存
     */
    private synchronized void handleAndSaveBitmap(byte[] data) {
        // Synchronized on the activity. The decoded bitmap gets a base turn for the camera side
        // (90 back, 270 front) and then the extra turn for orientationState.
        Bitmap bitmap = CameraUtils.byteToBitmap(data);
        Bitmap rotatedBitmap;
        int rotation = 0;
        if (cameraPosition == 1) {
            rotatedBitmap = CameraUtils.rotate(bitmap, 90);
            // The back camera image first turns 90 degrees, then gets an extra turn for the
            // orientation read at shutter time. For example, state 1 gives 90 + 270 = 360 in
            // total, and state 3 gives 90 + 90.
            switch (orientationState) {
                case 0:
                    rotation = 0;
                    break;
                case 1:       //向左的横屏
                    rotation = 270;
                    break;
                case 2:     //反向竖屏
                    rotation = 180;
                    break;
                case 3:     //向右的横屏
                    rotation = 90;
                    break;
                default:
                    break;
            }
            // A zero extra turn skips the second rotate call, so an upright capture is rotated
            // only once.
            if (rotation != 0) {
                rotatedBitmap = CameraUtils.rotate(rotatedBitmap, rotation);
            }
        } else {
            rotatedBitmap = CameraUtils.rotate(bitmap, 270);
            // The front camera uses 270 as its base turn, with the side cases swapped: state 1
            // adds 90 and state 3 adds 270, so state 1 also totals 360. A state outside 0..3
            // leaves only the base turn.
            switch (orientationState) {
                case 0:
                    rotation = 0;
                    break;
                case 1:       //向左的横屏
                    rotation = 90;
                    break;
                case 2:     //反向竖屏
                    rotation = 180;
                    break;
                case 3:     //向右的横屏
                    rotation = 270;
                    break;
                default:
                    break;
            }
            if (rotation != 0) {
                rotatedBitmap = CameraUtils.rotate(rotatedBitmap, rotation);
            }
        }

        //缩略图,在系统传递的data(byte)中缩略图方向为顺时针偏移90度
        Bitmap thumbBitmap = null;
        // The thumbnail uses only the base turn and ignores orientationState. For example, a
        // back-camera shot held in state 1 is saved with 360 degrees in total but shown with 90.
        if (cameraPosition == 1) {
            thumbBitmap = CameraUtils.rotate(bitmap, 90);
            ivAlbum.setImageBitmap(thumbBitmap);
        } else {
            thumbBitmap = CameraUtils.rotate(bitmap, 270);
            ivAlbum.setImageBitmap(thumbBitmap);
        }
        // The rotated full-size bitmap is recycled right after saving, because only the thumbnail
        // stays on screen.
        ImageViewUtil.saveBitmap(CameraActivity.this, rotatedBitmap);
        if (rotatedBitmap != null) {
            rotatedBitmap.recycle();
        }
        //高清图已保存,显示摄像头继续播放预览
        mCameraPreview.setVisibility(View.VISIBLE);
        // mCamera is still open here, so startCamera reuses it, reapplies the flash mode and
        // queues a new focus pass.
        startCamera();
        // Capture is enabled again one second after the save, even though the SAVE_PHOTO handler
        // already set the flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //延时恢复可拍照状态
                safeToTakePicture = true;
            }
        }, 1000);
    }

    /**
     * 切换摄像头
     */
    private void changeCameraTwo() {
        // Does nothing while no camera is open.
        if (mCamera == null) {
            return;
        }
        Camera.CameraInfo cameraNfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();  //获取摄像头个数
        // Walks the camera list and switches to the first camera facing the other way. If there is
        // none, the loop ends without any change.
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraNfo);
            if (cameraPosition == 1) {
                //现在是后置，变更为前置
                if (cameraNfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {  //代表摄像头的方位，CAMERA_FACING_FRONT前置      CAMERA_FACING_BACK后置
                    mCamera.stopPreview();//停掉原来摄像头的预览
                    // releaseCamera nulls mCamera, and the next line assigns the newly opened
                    // camera.
                    releaseCamera();//释放资源
                    mCamera = Camera.open(i);//打开当前选中的摄像头
                    // Storing the index lets startCamera reopen the same side after onStop and
                    // onStart.
                    cameraId = i;
                    try {
                        mCamera.setPreviewDisplay(mCameraPreview.getLouisSurfaceHolder());//通过surfaceview显示取景画面
                        // The preview is turned 90 degrees to match the fixed portrait layout.
                        mCamera.setDisplayOrientation(90);
                        mCameraPreview.setCamera(mCamera);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mCamera.startPreview();//开始预览
                    cameraPosition = 0;
                    break;
                }
            } else {
                //现在是前置， 变更为后置
                if (cameraNfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {  //代表摄像头的方位，CAMERA_FACING_FRONT前置      CAMERA_FACING_BACK后置
                    mCamera.stopPreview();//停掉原来摄像头的预览
                    releaseCamera();//释放资源
                    mCamera = Camera.open(i);//打开当前选中的摄像头
                    cameraId = i;
                    try {
                        mCamera.setPreviewDisplay(mCameraPreview.getLouisSurfaceHolder());//通过surfaceview显示取景画面
                        mCamera.setDisplayOrientation(90);
                        mCameraPreview.setCamera(mCamera);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mCamera.startPreview();//开始预览
                    cameraPosition = 1;
                    // Switching back to the rear camera applies the stored flash mode again,
                    // unless none has been chosen yet.
                    parameters = mCamera.getParameters();
                    if (!TextUtils.isEmpty(flashMode)) {
                        parameters.setFlashMode(flashMode);
                        mCamera.setParameters(parameters);
                    }
                    break;
                }
            }
        }
        // The flash button is hidden on the front side and shown on the back, matching the check
        // in flashListener.
        if (cameraPosition == 0) {
            ivFlash.setVisibility(View.GONE);
        } else {
            ivFlash.setVisibility(View.VISIBLE);
        }
    }
}
