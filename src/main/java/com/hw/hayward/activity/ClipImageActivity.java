/*
 * Lets the user crop the image passed as the intent's data Uri, in one of three crop views chosen
 * by the "type" extra. Confirming calls generateUriAndReturn. That method crops the image, scales
 * it to the requested size if one was given, and writes a PNG to the cache directory. It then
 * returns the file Uri with RESULT_OK. On any failure it finishes without setting a result.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.databinding.ActivityClipImageBinding;
import com.hw.hayward.widge.ClipViewLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪表盘图片：type 1方形，2圆形，3宽高不等；裁好后缩放成表盘的宽高，以文件Uri返回
 */
public class ClipImageActivity extends BaseActivity {
    private static final String TAG = "ClipImageActivity";
    private ActivityClipImageBinding binding;
    private ClipViewLayout clipViewLayout;
    private int width;
    private int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClipImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int type = getIntent().getIntExtra("type", 1);
        // Width and height default to 0, which skips the scaling step later.
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);
        binding.clipViewLayout1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.clipViewLayout2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.clipViewLayout3.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        // Any type other than 2 or 3, including the default 1, crops with clipViewLayout1.
        if (type == 2) {
            clipViewLayout = binding.clipViewLayout2;
        } else if (type == 3) {
            clipViewLayout = binding.clipViewLayout3;
        } else {
            clipViewLayout = binding.clipViewLayout1;
        }
        clipViewLayout.setImageSrc(getIntent().getData());

        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btOk.setOnClickListener(v -> generateUriAndReturn());
    }

    /**
     * 裁剪后按表盘尺寸保存，返回图片Uri
     */
    private void generateUriAndReturn() {
        Bitmap clip = clipViewLayout.clip();
        if (clip == null) {
            Log.e(TAG, "裁剪失败");
            finish();
            return;
        }
        // Scaling happens only when both sizes are positive; for example, a 500x500 crop with
        // width 240 and height 240 becomes 240x240.
        if (width > 0 && height > 0) {
            clip = Bitmap.createScaledBitmap(clip, width, height, true);
        }
        // The timestamp in the name gives each save its own file in the app cache directory.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream even if compress throws; PNG ignores the quality
        // value of 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            clip.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "保存裁剪图片失败: " + e);
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(file));
        setResult(RESULT_OK, intent);
        finish();
    }
}
