/*
 * Stand-in for the ZXingLibrary fork's CaptureActivity, the camera scan screen (not served). There
 * is no camera here: each preview frame is handed to onPreviewFrame, read with real ZXing core, and
 * the first code read finishes the screen with result_type 1 and result_string. Back cancels.
 */
package com.parry.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    /** 相机的一帧画面；读出码即返回结果，读不出则继续扫描 */
    public void onPreviewFrame(Bitmap frame) {
        String result = CodeUtils.decode(frame);
        if (result == null || isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
        bundle.putString(CodeUtils.RESULT_STRING, result);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
