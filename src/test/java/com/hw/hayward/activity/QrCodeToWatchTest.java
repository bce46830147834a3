/*
 * Walks the payment QR code flow from the list screen to the watch. The details screen asks the
 * watch for a QR slot's layout and loads a picture through a shadowed gallery call, then decodes
 * the code. It sends the name, then writes a block holding the position and link to flash. Once
 * the watch confirms, it saves the record. The test draws the QR picture itself, delivers each
 * watch reply and checks each frame sent. The after-method hands null to four flash and QR
 * callback holders.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hw.hayward.R;
import com.hw.hayward.model.QrCodeModel;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.KfWatchTestBase;
import com.view.agreementlibrary.callbackUtils.BleFlashDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleQrCodeInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleQrcodeNameCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWriteFlashCallbackUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

/**
 * 收款码发到手表：从图片读出二维码，取名后把名称和内容写入手表
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.hw.hayward.activity", shadows = QrCodeToWatchTest.Gallery.class)
public class QrCodeToWatchTest extends KfWatchTestBase {
    /**
     * The link encoded in the drawn QR code. Its length sets the size of the flash block.
     */
    private static final String LINK = "https://pay.example/u/42";

    /** 相册取图：Robolectric 的 ImageDecoder 只给占位图，这里按流解码出真实像素 */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            try (InputStream in = cr.openInputStream(url)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @After
    public void clearCallbacks() {
        BleWriteFlashCallbackUtils.getBleWriteFlashCallback(null);
        BleFlashDataCallbackUtils.getBleFlashDataCallback(null);
        BleQrCodeInfoCallbackUtils.getQrCodeInfoCallback(null);
        BleQrcodeNameCallbackUtils.getQrcodeNameCallBack(null);
    }

    /** 测试里画一张二维码图片存成文件 */
    private static Uri qrPicture() throws Exception {
        // Draws each module as a black or white pixel on a 300 by 300 bitmap, saves it as PNG in
        // the cache folder and returns a file URI the screen can open.
        BitMatrix matrix = new QRCodeWriter().encode(LINK, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void pictureIsDecodedNamedAndSentToTheWatch() throws Exception {
        // Chip type 5 appears as the last byte of the slot request and as the byte after 0x02 in
        // the flash write request.
        SharedPreferencesUtils.setChipType(RuntimeEnvironment.getApplication(), 5);
        MyQrCodeActivity list = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        sent();
        list.findViewById(R.id.rl_zhifu).performClick();
        QrCodeDetailsActivity details = Robolectric
                .buildActivity(QrCodeDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Opening the details screen asks the watch about slot 1 with chip type 5.
        assertSent(new int[][]{{0x17, 0x06, 1, 5}});
        // 手表回二维码1的槽位：色彩14，240x240，位置(10,20)
        deliver(frame(0, 0x17, 0x06, 1, 5, 0, 14, 0, 240, 0, 240, 0, 10, 0, 20));

        details.findViewById(R.id.button_replace).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.text_photo).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivityForResult().intent;
        // 解码先试原图、不成再试反色，黑码白底第一次即成
        ShadowLooper.idleMainLooper(1500 - ShadowSystem.currentTimeMillis() % 1000, TimeUnit.MILLISECONDS);
        shadowOf(details).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(qrPicture()));

        ((EditText) details.findViewById(R.id.edit_codename)).setText("Shop");
        details.findViewById(R.id.re_preservation).performClick();
        // Saving sends slot 1 followed by the name's ASCII bytes.
        assertSent(new int[][]{{0x17, 0x08, 1, 'S', 'h', 'o', 'p'}});
        deliver(frame(0, 0x17, 0x08, 1));
        // The block is a 16-byte header followed by the link, so the write request gives 16 plus
        // the link length as its size.
        int length = 16 + LINK.length();
        assertSent(new int[][]{{0x14, 0x02, 5, 0, 0, 0, length}});
        deliver(frame(0, 0x14, 0x02, 5, 0, 0, 0, length, 1));

        // The data frame's payload starts at index 15. The copied block holds x 10 at byte 12, y
        // 20 at byte 14 and the link from byte 16.
        byte[] pack = sent().get(0);
        byte[] block = new byte[length];
        System.arraycopy(pack, 15, block, 0, length);
        assertEquals(LINK, new String(block, 16, LINK.length()));
        assertEquals(10, block[12]);
        assertEquals(20, block[14]);
        // Bytes 0 to 3 hold, low byte first, the CRC32 of every block byte after them.
        CRC32 crc = new CRC32();
        crc.update(block, 4, length - 4);
        assertEquals((int) crc.getValue(), (block[0] & 0xff) | (block[1] & 0xff) << 8 | (block[2] & 0xff) << 16 | (block[3] & 0xff) << 24);

        // The final ack makes the screen show the complete text and store exactly one record with
        // the name and link.
        deliver(frame(0, 0x14, 0x04, 0, 0, 0, 1, 1));
        assertEquals(details.getString(R.string.send_complete), ((TextView) details.findViewById(R.id.tv_preservation)).getText());
        List<QrCodeModel> saved = SharedPreferencesUtils.getQRDataList(details, QrCodeModel.class);
        assertEquals(1, saved.size());
        assertEquals("Shop", saved.get(0).getTitle());
        assertEquals(LINK, saved.get(0).getContent());
    }
}
