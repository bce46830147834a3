/*
 * Shows a legacy Camera preview on this SurfaceView. The camera is handed in through setCamera,
 * and the surface callbacks restart or stop the preview when the surface is created, resized or
 * destroyed. The view never opens or releases the camera itself.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 相机取景：SurfaceView上显示摄像头画面（竖屏，画面转90度）
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final SurfaceHolder mHolder;
    private Camera mCamera;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    public SurfaceHolder getLouisSurfaceHolder() {
        return mHolder;
    }

    /**
     * 设置摄像头并开始预览；null表示摄像头已释放
     */
    public void setCamera(Camera camera) {
        // If the surface is not ready yet, surfaceCreated calls startPreview again once it is.
        mCamera = camera;
        startPreview();
    }

    private void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (IOException e) {
            // An IOException is only printed, which leaves the preview off until the next surface
            // callback.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null) {
            return;
        }
        // Stops and restarts the preview so it is bound again to the changed surface.
        mCamera.stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            // Only stops the preview; the camera stays in mCamera until setCamera(null).
            mCamera.stopPreview();
        }
    }
}
