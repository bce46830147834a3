/*
 * Robolectric tests of CustomDialFragment. pickPhoto drives the photo flow: the background dialog,
 * a gallery result pointing at a red PNG, and a real ClipImageActivity run whose 240-high crop is
 * fed back. Chip 0 sends the dial by flash writes: a location-and-size frame, a size frame, then
 * numbered packets each acked by the test watch, then an end frame. The test rebuilds the file
 * from the packets and checks its header and CRC32. Chip 2 hands a zip to DfuService and relays
 * its broadcasts, and a last test compares each chip's pixel encoding byte by byte.
 */
package com.hw.hayward.dial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import android.widget.GridView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.hw.hayward.R;
import com.hw.hayward.activity.ClipImageActivity;
import com.hw.hayward.activity.ClockDialActivity;
import com.hw.hayward.adapter.TabAdapter;
import com.hw.hayward.fragment.CustomDialFragment;
import com.hw.hayward.model.AllThemeModel;
import com.hw.hayward.service.DfuService;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.KFBleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * 自定义表盘：相册图片经裁剪成为表盘文件，芯片0经KF写Flash分包发给手表
 */
@RunWith(RobolectricTestRunner.class)
public class CustomDialFragmentTest extends DialTestBase {

    /** 相册选一张测试里画的图，经ClipImageActivity裁剪后回到自定义页 */
    private CustomDialFragment pickPhoto(ClockDialActivity activity) throws Exception {
        // instantiateItem on position 1 returns the fragment already held for the second page, the
        // custom page when custom is 1.
        CustomDialFragment fragment = (CustomDialFragment) ((ViewPager) activity.findViewById(R.id.viewpager_clockdial))
                .getAdapter().instantiateItem(activity.findViewById(R.id.viewpager_clockdial), 1);
        // A 300×300 solid red picture is saved as PNG in the cache dir; its file Uri becomes the
        // gallery result.
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        fragment.getView().findViewById(R.id.re_customdial_bg).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.text_photo).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        // Feeding the gallery result makes the fragment start ClipImageActivity for a result with
        // type 2.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Intent clip = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(2, clip.getIntExtra("type", 0));
        // The crop screen is run for real through start, so it is closed at the end of the test.
        ClipImageActivity clipActivity = start(ClipImageActivity.class, clip);
        clipActivity.findViewById(R.id.bt_ok).performClick();
        Intent cropped = shadowOf(clipActivity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(clipActivity).getResultCode());
        // 裁好的图按手表屏幕尺寸输出
        assertEquals(240, BitmapFactory.decodeFile(cropped.getData().getPath()).getHeight());
        // Feeding the crop result back sets the picture on the custom page.
        shadow.receiveResult(clip, Activity.RESULT_OK, cropped);
        return fragment;
    }

    @Test
    public void photoBecomesDialFileSentByFlashOnChip0() throws Exception {
        ClockDialActivity activity = openClockDial(1, 0);
        CustomDialFragment fragment = pickPhoto(activity);
        GridView myDials = ((TabAdapter) ((ViewPager) activity.findViewById(R.id.viewpager_clockdial)).getAdapter())
                .getItem(0).getView().findViewById(R.id.gridview_mydial);
        // The first dial is kept so the later wait can detect its replacement by identity.
        Object before = myDials.getAdapter().getItem(0);
        sent();
        fragment.getView().findViewById(R.id.re_customdial_preservation).performClick();
        // 表盘文件在后台线程生成（还要从服务器替身取模板图片），生成后先告诉手表放在哪个位置、多长
        waitFor(() -> !watch.received(KFBleManager.WRITE_UUID).isEmpty());
        byte[] push = sent().get(0);
        // The size is read big-endian from bytes 16–19; for example 00 01 23 45 gives 0x12345 =
        // 74565.
        int size = (push[16] & 0xff) << 24 | (push[17] & 0xff) << 16 | (push[18] & 0xff) << 8 | (push[19] & 0xff);
        // The same size split back into four bytes must match, along with group 0x16, key 0x04 and
        // the position byte 0x03.
        assertFrame(push, 0x16, 0x04, 0x00, 0x03, 0x00, size >>> 24, size >> 16 & 0xff, size >> 8 & 0xff, size & 0xff);

        // The watch accepts the location with 0x01, and the app then sends the total size under
        // group 0x14, key 0x02.
        deliver(frame(0, 0x16, 0x04, 0x00, 0x03, 0x01));
        assertSent(new int[][]{{0x14, 0x02, 0x03, size >>> 24, size >> 16 & 0xff, size >> 8 & 0xff, size & 0xff}});
        // This ack with final byte 0x01 lets the first data packet go out.
        deliver(frame(0, 0x14, 0x02, 0, 0, 0, 0, 0, 0x01));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        int packets = 0;
        // Each round must see exactly one frame, because the app waits for an ack per packet; a
        // group 0x16 frame ends the transfer.
        while (true) {
            List<byte[]> frames = sent();
            assertEquals(1, frames.size());
            byte[] f = frames.get(0);
            if (f[8] == 0x16) {
                // 全部收到：结束命令带表盘id 20
                assertFrame(f, 0x16, 0x08, 0, 0, 0, 20);
                break;
            }
            // 每包：u16 包序号（大端）+ 数据
            assertEquals(0x03, f[10]);
            // The packet number sits big-endian at bytes 13–14, and the data runs from byte 15 to
            // the end.
            assertEquals(packets, (f[13] & 0xff) << 8 | (f[14] & 0xff));
            file.write(f, 15, f.length - 15);
            packets++;
            // The ack carries the next packet number; after packet 0 it sends 0x00, 0x01.
            deliver(frame(0, 0x14, 0x04, 0, 0, packets >> 8, packets & 0xff, 0x01));
        }
        byte[] dial = file.toByteArray();
        assertEquals(size, dial.length);
        // More than one packet proves the file was split rather than sent in a single frame.
        assertTrue(packets > 1);
        // 文件头：CRC32（低字节在前）覆盖其后全部数据，魔法头，屏宽高240，id 20
        CRC32 crc = new CRC32();
        // The CRC covers every byte after the 4-byte CRC field and is compared with the
        // little-endian value at offset 0.
        crc.update(dial, 4, dial.length - 4);
        assertEquals(crc.getValue(), le(dial, 0, 4));
        assertEquals(0xE3FCFA6CL, le(dial, 4, 4));
        assertEquals(240, le(dial, 0x24, 2));
        assertEquals(240, le(dial, 0x26, 2));
        assertEquals(20, le(dial, 0x28, 4));
        // 我的表盘：发过的表盘换进所选位置，显示模板的预览图
        waitFor(() -> myDials.getAdapter().getItem(0) != before);
        AllThemeModel.DataBean sentDial = (AllThemeModel.DataBean) myDials.getAdapter().getItem(0);
        // The preview URL points at the local test server's port, since HTTP goes through its
        // proxy settings.
        assertEquals("http://127.0.0.1:" + server.port() + "/files/dial.png", sentDial.getOssUrl());

        // 再发一次，发送中手表断开（BleService随即复位KF连接）：按钮说未连接，可以再点
        fragment.getView().findViewById(R.id.re_customdial_preservation).performClick();
        waitFor(() -> !watch.received(KFBleManager.WRITE_UUID).isEmpty());
        // Disconnecting after the first frame interrupts the transfer mid-send.
        KFBleManager.getInstance().disconnect();
        idle();
        TextView save = fragment.getView().findViewById(R.id.tv_customdial_preservation);
        assertEquals(context.getString(R.string.device_stop_connection), save.getText().toString());
        assertTrue(fragment.getView().findViewById(R.id.re_customdial_preservation).isClickable());
    }

    @Test
    public void chip2DialGoesAsZipToNordicDfuAndShowsItsProgress() throws Exception {
        // Chip type 2 makes saving go through Nordic DFU instead of flash frames.
        SharedPreferencesUtils.setChipType(context, 2);
        ClockDialActivity activity = openClockDial(1, 0);
        CustomDialFragment fragment = pickPhoto(activity);
        fragment.getView().findViewById(R.id.re_customdial_preservation).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The zip is built on a background thread, so the test waits until a service has been
        // started.
        waitFor(() -> app.peekNextStartedService() != null);
        Intent dfu = app.getNextStartedService();
        assertEquals(DfuService.class.getName(), dfu.getComponent().getClassName());
        assertEquals(watch.mac, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        // 包里是Nordic DFU要的三个文件；dat是bin的文件头：类型3、CRC16、长度（低字节在前）
        Map<String, byte[]> zip = new HashMap<>();
        Uri uri = dfu.getParcelableExtra(DfuBaseService.EXTRA_FILE_URI);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(uri.getPath()))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // readAllBytes reads the current entry up to its end; getNextEntry then moves on
                // to the next one.
                zip.put(entry.getName(), in.readAllBytes());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("firmware.bin", "firmware.dat", "manifest.json")), zip.keySet());
        byte[] bin = zip.get("firmware.bin");
        byte[] dat = zip.get("firmware.dat");
        assertEquals(0, bin.length % 4);
        // The dat header holds type 3 at offset 12 and the bin length at offset 20, both
        // little-endian.
        assertEquals(3, le(dat, 12, 2));
        assertEquals(bin.length, le(dat, 20, 4));
        assertEquals(0xE3FCFA6CL, le(bin, 4, 4));

        // DFU库报告的进度显示在自定义页
        Intent progress = new Intent(DfuBaseService.BROADCAST_PROGRESS)
                .putExtra(DfuBaseService.EXTRA_DATA, 40)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, watch.mac);
        // A progress broadcast of 40 for this watch's address must show as "40%" on the save
        // button text.
        LocalBroadcastManager.getInstance(context).sendBroadcast(progress);
        idle();
        assertEquals("40%", ((TextView) fragment.getView().findViewById(R.id.tv_customdial_preservation)).getText().toString());
        // 库报错时停掉DFU服务
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(DfuBaseService.BROADCAST_ERROR)
                .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.ERROR_DEVICE_DISCONNECTED)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, watch.mac));
        idle();
        // After the error broadcast, the fragment must have stopped DfuService.
        assertEquals(DfuService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void eachChipEncodesThePictureItsOwnWay() throws Exception {
        ClockDialActivity activity = openClockDial(1, 0);
        ViewPager pager = activity.findViewById(R.id.viewpager_clockdial);
        CustomDialFragment fragment = (CustomDialFragment) pager.getAdapter().instantiateItem(pager, 1);
        // 10×4 gives 40 pixels, all the same red.
        Bitmap red = Bitmap.createBitmap(10, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // 芯片0/1：宽高、数据长度，再按(个数, RGB565高字节, 低字节)行程压缩，40个同色像素成一段
        assertArrayEquals(new byte[]{10, 0, 4, 0, 3, 0, 0, 0, 40, (byte) 0xF8, 0}, bytes(fragment.dealImagePixels(red, true)));
        // 芯片2：70字节BMP头加不压缩的RGB565（低字节在前）
        byte[] chip2 = bytes(fragment.dealImagePixels6621(red));
        // A 70-byte header plus 40 pixels × 2 bytes gives 150 bytes.
        assertEquals(70 + 10 * 4 * 2, chip2.length);
        assertEquals('B', chip2[0]);
        assertEquals(10, le(chip2, 18, 4));
        // The first pixel at offset 70 reads 0xF800 little-endian, i.e. stored as 00, F8.
        assertEquals(0xF800, le(chip2, 70, 2));
        // 芯片4：'B''N'、宽高、总长（含不写入的行地址），再不压缩的RGB565
        byte[] chip4 = bytes(fragment.dealImagePixels66211_360_NoDeal(red));
        // A 10-byte header plus 80 pixel bytes; no row addresses are written.
        assertEquals(10 + 10 * 4 * 2, chip4.length);
        assertEquals('N', chip4[1]);
        // The declared total counts 4 rows × 5-byte row addresses: 10+80+20 = 110.
        assertEquals(10 + 80 + 4 * 5, le(chip4, 6, 4));
    }

    private static byte[] bytes(List<Byte> list) {
        byte[] out = new byte[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }

    /**
     * Reads from the last byte back to the first, shifting left each time, so {0x10, 0x20} gives
     * 0x2010.
     */
    private static long le(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = value << 8 | (data[offset + i] & 0xff);
        }
        return value;
    }
}
