/*
 * Drives the online-dial tab of the clock-dial screen from catalogue to watch. It waits for the
 * grid to fill and opens a dial's save dialog. It then plays the watch side of the transfer,
 * answering each push, flash-write and packet request with a frame. The payload gathered from the
 * packet frames must equal the file on disk byte for byte. A second pass checks that a chosen slot
 * survives closing the dialog, and that a disconnect during sending closes the prompt.
 */
package com.hw.hayward.dial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.hw.hayward.R;
import com.hw.hayward.activity.ClockDialActivity;
import com.hw.hayward.fragment.OnlineDialFragment;
import com.hw.hayward.widge.MyHorizontalListView;
import com.view.agreementlibrary.KFBleDataParse;
import com.view.agreementlibrary.KFBleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * 在线表盘：服务器替身的表盘目录，下载选中的表盘文件，芯片0经KF写Flash发给手表
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineDialFragmentTest extends DialTestBase {

    @Test
    public void onlineDialIsDownloadedAndSentToWatch() throws Exception {
        ClockDialActivity activity = openClockDial(0, 1);
        ViewPager pager = activity.findViewById(R.id.viewpager_clockdial);
        OnlineDialFragment fragment = (OnlineDialFragment) pager.getAdapter().instantiateItem(pager, 1);
        GridView grid = fragment.getView().findViewById(R.id.gridview_onlinedial);
        // 目录里这块手表（芯片0、240*240、圆形）的在线表盘有两个
        waitFor(() -> grid.getCount() == 2);
        grid.performItemClick(grid, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The result is dropped. The packet loop below shows that each sent() call yields only
        // frames since the previous call, so the save starts from an empty backlog.
        sent();
        dialog.findViewById(R.id.re_customdial_preservation).performClick();

        // 下载完成后按文件长度推送表盘，手表同意后写Flash，再逐包索取
        waitFor(() -> !watch.received(KFBleManager.WRITE_UUID).isEmpty());
        byte[] served = Files.readAllBytes(Paths.get("stubs/standin/server/data/files/dial.bin"));
        int size = served.length;
        // The length goes out as two bytes, high then low: a 1000-byte file gives 0x03, 0xE8.
        assertSent(new int[][]{{0x16, 0x04, 0x00, 0x03, 0x00, 0, 0, size >> 8, size & 0xff}});
        deliver(frame(0, 0x16, 0x04, 0x00, 0x03, 0x01));
        assertSent(new int[][]{{0x14, 0x02, 0x03, 0, 0, size >> 8, size & 0xff}});
        deliver(frame(0, 0x14, 0x02, 0, 0, 0, 0, 0, 0x01));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        int packets = 0;
        List<byte[]> frames;
        // The loop runs while the newest frame has group 0x14 in byte 8. The first frame of
        // another group is the end command, which is checked after the loop.
        while ((frames = sent()).get(0)[8] == 0x14) {
            // 每包：u16 包序号 + 最多161字节
            assertEquals(packets, frames.get(0)[14]);
            // The payload starts at byte 15, right after the packet number, whose low byte sits at
            // byte 14.
            file.write(frames.get(0), 15, frames.get(0).length - 15);
            packets++;
            // Each acknowledgement carries the next packet number as high and low bytes, and this
            // is what prompts the following packet.
            deliver(frame(0, 0x14, 0x04, 0, 0, packets >> 8, packets & 0xff, 0x01));
        }
        assertArrayEquals(served, file.toByteArray());
        // This is ceiling division by 161: a 400-byte file needs (400+160)/161 = 3 packets, of
        // 161, 161 and 78 bytes.
        assertEquals((size + 160) / 161, packets);
        // 结束命令带文件头里的表盘id（0x28处，101）
        assertFrame(frames.get(0), 0x16, 0x08, 0, 0, 0, 101);
        assertFalse(dialog.isShowing());

        // 选了第二个位置又关掉：再打开时标记仍在第二个位置上，写入的也是它
        grid.performItemClick(grid, 1, 1);
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        MyHorizontalListView slots = second.findViewById(R.id.horizontal_onlinedial);
        // This picks slot index 1 in the slot strip without saving, so only the dialog's selection
        // changes.
        slots.getOnItemClickListener().onItemClick(slots, null, 1, 1);
        second.dismiss();
        grid.performItemClick(grid, 0, 0);
        AlertDialog third = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        MyHorizontalListView thirdSlots = third.findViewById(R.id.horizontal_onlinedial);
        assertEquals(View.VISIBLE, thirdSlots.getAdapter().getView(1, null, thirdSlots).findViewById(R.id.image_select).getVisibility());
        third.findViewById(R.id.re_customdial_preservation).performClick();
        waitFor(() -> !watch.received(KFBleManager.WRITE_UUID).isEmpty());
        // The push frame matches the first one except that the third value is 1, the slot picked
        // above, where the first save used 0.
        assertSent(new int[][]{{0x16, 0x04, 0x01, 0x03, 0x00, 0, 0, size >> 8, size & 0xff}});
        // 发送中手表断开（BleService随即复位KF连接）：提示框关掉，不再算作发送中
        KFBleManager.getInstance().disconnect();
        idle();
        assertFalse(third.isShowing());
        assertFalse(KFBleDataParse.getInstance().isSendingMessage());
    }
}
