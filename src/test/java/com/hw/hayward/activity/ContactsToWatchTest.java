/*
 * Tests sending the contact list to the watch. The Phones provider answers the picker's query with
 * a name and number carried in the URI itself, and pick() plays the system picker by returning
 * such a URI. watchReceivesBlock plays the watch side of the Flash write: it accepts the request,
 * acknowledges each packet with the next packet number and reassembles the payloads. The block
 * checked is a 4-byte little-endian CRC32 of the rest, a contact count byte, a zero byte, then one
 * 47-byte record per contact. Each record holds the name length at 0, the name from 1, the number
 * length at 31 and the number from 32. The third test checks that reordering by drag only saves,
 * sending nothing.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.hayward.QueryOnlyProvider;
import com.hw.hayward.R;
import com.hw.hayward.infCallback.IHCallback;
import com.hw.hayward.model.PhoneDto;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.KfWatchTestBase;
import com.view.agreementlibrary.callbackUtils.BleFlashDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWriteFlashCallbackUtils;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

/**
 * 通讯录发到手表：选联系人，CRC打头的数据块按手表的Flash应答分包写入
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsToWatchTest extends KfWatchTestBase {

    /** 系统通讯录：选中的那一行 */
    public static class Phones extends QueryOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returns one row whatever the selection. Name and number come from the query
            // parameters pick() appended, so any contact can be served without a contacts
            // database.
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{uri.getQueryParameter("name"), uri.getQueryParameter("number")});
            return cursor;
        }
    }

    private ContactsActivity activity;

    @Before
    public void contacts() {
        // Registered under ContactsContract.AUTHORITY, so queries on the phone content URI reach
        // Phones.
        Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void clearCallbacks() {
        BleWriteFlashCallbackUtils.getBleWriteFlashCallback(null);
        BleFlashDataCallbackUtils.getBleFlashDataCallback(null);
    }

    private void open() {
        activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
    }

    /** 点添加，在系统选择器里选一个联系人 */
    private void pick(String name, String number) {
        activity.findViewById(R.id.iv_common_question).performClick();
        // The add button starts ACTION_PICK for a result; receiveResult below hands the row URI
        // back through onActivityResult.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Uri row = ContactsContract.CommonDataKinds.Phone.CONTENT_URI.buildUpon()
                .appendQueryParameter("name", name).appendQueryParameter("number", number).build();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(row));
    }

    /** 手表同意写Flash，之后每包应答下一包序号，收齐后拼回整块 */
    private byte[] watchReceivesBlock(int length) {
        List<byte[]> frames = sent();
        // The last frame sent is the Flash write request, with the length split big-endian. For
        // example, 100 is sent as 0, 100 and 241 as 0, 241.
        assertFrame(frames.get(frames.size() - 1), 0x14, 0x02, 0x06, 0, 0, length >> 8, length & 0xff);
        // The watch echoes the request with a trailing 1, the acceptance that starts the packets.
        deliver(frame(0, 0x14, 0x02, 0x06, 0, 0, length >> 8, length & 0xff, 1));
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        // Packets are counted from 0 until the payloads add up to the requested length.
        for (int pack = 0; block.size() < length; pack++) {
            List<byte[]> packs = sent();
            assertEquals(1, packs.size());
            byte[] f = packs.get(0);
            assertEquals(0x14, f[8]);
            assertEquals(0x03, f[10]);
            // The packet number is read big-endian from bytes 13 and 14; the payload starts at
            // byte 15 and runs to the end of the frame.
            assertEquals(pack, ((f[13] & 0xff) << 8) | (f[14] & 0xff));
            block.write(f, 15, f.length - 15);
            // Acknowledging with the next packet number is what makes the app send that packet;
            // the last acknowledgement must trigger nothing.
            deliver(frame(0, 0x14, 0x04, 0, 0, (pack + 1) >> 8, (pack + 1) & 0xff, 1));
        }
        assertEquals(0, sent().size());
        return block.toByteArray();
    }

    @Test
    public void twoPickedContactsReachTheWatchAsOneBlockWithItsCrc() {
        open();
        pick("Anna", "+49 151 234");
        sent();
        pick("Bo", "110");
        // 6 header bytes plus two 47-byte records, 100 bytes.
        byte[] block = watchReceivesBlock(6 + 2 * 47);

        CRC32 crc = new CRC32();
        // The CRC covers everything after its own 4 bytes.
        crc.update(block, 4, block.length - 4);
        // The stored CRC is read little-endian, and masking with 0xffL stops sign extension of
        // bytes above 0x7F.
        long head = (block[0] & 0xffL) | (block[1] & 0xffL) << 8 | (block[2] & 0xffL) << 16 | (block[3] & 0xffL) << 24;
        assertEquals(crc.getValue(), head);
        assertEquals(2, block[4]);
        assertEquals(0, block[5]);
        // Bytes 6 to 52 are the first record.
        byte[] anna = Arrays.copyOfRange(block, 6, 53);
        assertEquals(4, anna[0]);
        assertEquals("Anna", new String(anna, 1, 4));
        // "+49 151 234" arrives as "+49151234", 9 characters with the spaces removed.
        assertEquals(9, anna[31]);
        assertEquals("+49151234", new String(anna, 32, 9));
        // The second record starts at 53, so its name begins at 54.
        assertEquals("Bo", new String(block, 54, 2));
    }

    @Test
    public void theFifthContactHidesAddAndGoesInTwoPackets() {
        List<PhoneDto> four = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PhoneDto dto = new PhoneDto();
            dto.setName("N" + i);
            dto.setTelPhone("10" + i);
            four.add(dto);
        }
        // Four contacts are stored in preferences before opening, so the screen starts with four
        // and the picked one becomes the fifth.
        SharedPreferencesUtils.setContactsDataList(RuntimeEnvironment.getApplication(), four);
        open();
        View add = activity.findViewById(R.id.iv_common_question);
        assertEquals(View.VISIBLE, add.getVisibility());

        pick("Name longer than ten", "0123456789012345678");
        // Reaching five contacts hides the add button.
        assertEquals(View.GONE, add.getVisibility());
        // 6 + 5 * 47 = 241 字节：161 + 最后一包 80
        byte[] block = watchReceivesBlock(241);
        // The fifth record runs from 6 + 4 × 47 = 194 to the end at 241.
        byte[] fifth = Arrays.copyOfRange(block, 6 + 4 * 47, 241);
        // The name is cut to 10 characters and the number to 15, each prefixed by its length byte.
        assertEquals("Name longe", new String(fifth, 1, fifth[0]));
        assertEquals("012345678901234", new String(fifth, 32, fifth[31]));
    }

    @Test
    public void draggingReordersAndSavesWithoutSending() {
        List<PhoneDto> two = new ArrayList<>();
        for (String name : new String[]{"A", "B"}) {
            PhoneDto dto = new PhoneDto();
            dto.setName(name);
            dto.setTelPhone("1");
            two.add(dto);
        }
        SharedPreferencesUtils.setContactsDataList(RuntimeEnvironment.getApplication(), two);
        open();
        sent();
        RecyclerView list = activity.findViewById(R.id.recyclerview_contacts);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // IHCallback is built on the list's adapter; onMove followed by clearView reproduces a
        // finished drag of the first row onto the second.
        ItemTouchHelper.Callback callback = new IHCallback((com.hw.hayward.adapter.ContactsAdapter) list.getAdapter());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        callback.onMove(list, first, list.findViewHolderForAdapterPosition(1));
        callback.clearView(list, first);

        // The reordered list is saved to preferences, with B now first.
        List<PhoneDto> saved = SharedPreferencesUtils.getContactsDataList(activity, PhoneDto.class);
        assertEquals("B", saved.get(0).getName());
        assertEquals("A", saved.get(1).getName());
        // The reorder is saved without any frame being sent to the watch.
        assertEquals(0, sent().size());
    }
}
