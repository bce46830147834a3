/*
 * Shows a full-screen preview of the image file whose path arrives in the launching intent's
 * "filePath" extra, and closes when the confirm icon is tapped. onCreate hides the status bar,
 * sets the layout and decodes the file through getBitmapByUrl. When no bitmap comes back it
 * finishes at once, so the image view never receives a null image. The image view is limited to
 * the screen width and to the taller of screen height and bitmap height.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 预览界面
 */
public class PreviewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏 status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_preview);

        final ImageView preview_photo = (ImageView) findViewById(R.id.id_iv_preview_photo);
        final ImageView id_iv_ok = (ImageView) findViewById(R.id.id_iv_ok);
        //初始化数据
        Intent mIntent = getIntent();
        if (mIntent != null) {
            final String filePath = mIntent.getStringExtra("filePath");
            Bitmap bmp = getBitmapByUrl(filePath);
            // A null bitmap means the file was absent or could not be decoded; finishing and
            // returning keeps the code below from reading its width.
            if (bmp == null) {
                finish();
                return;
            }

            //预览
            preview_photo.setScaleType(ImageView.ScaleType.MATRIX);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay()
                    .getMetrics(dm);
            float scale = (float) dm.widthPixels / bmp.getWidth();
            Matrix matrix = new Matrix();
            preview_photo.setAdjustViewBounds(true);
            if (dm.widthPixels < bmp.getWidth()) {
                matrix.postScale(scale, scale);
            } else {
                scale = 1 / scale;
                matrix.postScale(scale, scale);
            }
            preview_photo.setMaxWidth(dm.widthPixels);
            // Example: on a 1920-pixel-high screen a 1200-pixel-high bitmap gives a limit of 1920,
            // while a 2500-pixel-high bitmap gives 2500.
            float maxHeight = dm.heightPixels > bmp.getHeight() ? dm.heightPixels : bmp.getHeight();
            preview_photo.setMaxHeight((int) maxHeight);
            preview_photo.setImageBitmap(bmp);
        }

        id_iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opens the path as a file and decodes it with BitmapFactory. It returns null when the file
     * does not exist or when decoding fails, and the finally block closes the stream whenever it
     * was opened.
     */
    public Bitmap getBitmapByUrl(String url) {
        FileInputStream    inputstream = null;
        try {
            inputstream = new FileInputStream(url);
            return BitmapFactory.decodeStream(inputstream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputstream != null) {
                try {
                    inputstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
