/*
 * Keeps a list of up to five phone contacts and sends it to a Bluetooth device. The user picks
 * contacts from the system picker once READ_CONTACTS is granted, and can delete or reorder them.
 * The list is saved to shared preferences on every change. After each add or delete,
 * CreateContactsData builds one byte buffer in total and asks the device to prepare a flash write
 * of that length. When the write-flash callback reports 1, total is turned into packets and packet
 * 0 is sent. Each later flash-data callback with value 1 sends the packet at curr_pack. Both
 * callbacks read packets and total, so CreateContactsData must fill total before the device
 * answers.
 */
package com.hw.hayward.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hw.hayward.R;
import com.hw.hayward.adapter.ContactsAdapter;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.infCallback.IHCallback;
import com.hw.hayward.model.ContactsDataType;
import com.hw.hayward.model.PhoneDto;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.Check_crc_32;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.view.agreementlibrary.KFBleDataParse;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleFlashDataCallback;
import com.view.agreementlibrary.callback.BleWriteFlashCallback;
import com.view.agreementlibrary.callbackUtils.BleFlashDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWriteFlashCallbackUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity {
    private ItemTouchHelper itemTouchHelper;
    /**
     * Built from total only once the device answers the write request; the flash-data callback
     * indexes it by curr_pack.
     */
    private List<byte[]> packets = new ArrayList<>();
    /**
     * Whole payload: 4 CRC bytes, a 2-byte contact count, then each contact's record.
     * CreateContactsData replaces it on every add or delete.
     */
    private List<Byte> total = new ArrayList<>();
    RefreshLayout refreshLayout;

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    @BindView(R.id.recyclerview_contacts)
    RecyclerView recyclerviewContacts;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private ContactsAdapter adapter;
    private ItemTouchHelper.Callback ihCallback;
    private static boolean isFirstEnter = true;
    private List<PhoneDto> phoneDtos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvCommonTitle.setText(getString(R.string.contacts));

        ivCommonQuestion.setImageResource(R.drawable.img_add_alarmclock);
        phoneDtos = new ArrayList<>();
        // The stored list becomes the working list. The adapter shows it, and every add, delete
        // and move writes it back to preferences.
        phoneDtos = SharedPreferencesUtils.getContactsDataList(this, PhoneDto.class);
        if (phoneDtos.size() > 0) {
            ll_no_data.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
        }
        KFBleDataParse.getInstance().setDial_type(0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new ContactsAdapter(this);
        ihCallback = new IHCallback(adapter);
        adapter.setData(phoneDtos);
        recyclerviewContacts.setAdapter(adapter);
        recyclerviewContacts.setLayoutManager(manager);
        itemTouchHelper = new ItemTouchHelper(ihCallback);
        // IHCallback is built on the adapter and attached here, so touch gestures on the rows go
        // through it.
        itemTouchHelper.attachToRecyclerView(recyclerviewContacts);


        // The add icon shows only while fewer than five contacts are stored, so 4 contacts keep it
        // visible and 5 hide it.
        if (phoneDtos.size() < 5) {
            ivCommonQuestion.setVisibility(View.VISIBLE);
        } else {
            ivCommonQuestion.setVisibility(View.GONE);
        }


        adapter.setOnAdapterClickListener(new ContactsAdapter.OnAdapterCallbackListener() {


            @Override
            public void onDeleteItemClick(int position) {
                // The row is removed by its adapter position, then the list is saved. The full
                // remaining list is then sent again so the device matches it.
                phoneDtos.remove(position);
                adapter.setData(phoneDtos);
                SharedPreferencesUtils.setContactsDataList(ContactsActivity.this, phoneDtos);
                if (phoneDtos.size() < 5) {
                    ivCommonQuestion.setVisibility(View.VISIBLE);
                } else {
                    ivCommonQuestion.setVisibility(View.GONE);
                }
                if (phoneDtos.size() > 0) {
                    ll_no_data.setVisibility(View.GONE);
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                }
                // This runs even when the last contact was deleted; the empty-list record is then
                // sent with a count of 0.
                CreateContactsData();
            }

            @Override
            public void onMoveFinishItemClick() {
                // Only the new order is saved here. Unlike add and delete, nothing is sent to the
                // device.
                adapter.setData(phoneDtos);
                SharedPreferencesUtils.setContactsDataList(ContactsActivity.this, phoneDtos);
            }
        });

        BleWriteFlashCallbackUtils.getBleWriteFlashCallback(new BleWriteFlashCallback() {
            @Override
            public void bleWriteFlashCallback(int value) {
                Log.e("lcq", "数据====>>>" + value);
                // Only value 1 starts the transfer: total is turned into packets and packet 0 goes
                // out, and the rest follow from the flash-data callback below.
                if (value == 1) {
                    packets = Check_crc_32.sendDatas(total, 0xa1);
                    KFBleObtainData.getInstance().sendPictureDatas(packets.get(0));
                }
            }
        });

        BleFlashDataCallbackUtils.getBleFlashDataCallback(new BleFlashDataCallback() {
            @Override
            public void bleFlashDataCallback(int value, int curr_pack) {
                // If the connection flag is 0, a toast is shown and no further packet is sent for
                // this transfer.
                if (KFBleManager.getInstance().isConnect == 0) {
                    ToastUtils.show(ContactsActivity.this, getResources().getString(R.string.device_stop_connection));
                    return;
                }
                // curr_pack is used as the index of the packet to send, and sending stops when it
                // reaches packets.size(). With 3 packets, packet 0 comes from the write callback,
                // curr_pack 1 and 2 send the rest, and 3 sends nothing.
                if (value == 1 && curr_pack != packets.size()) {
                    KFBleObtainData.getInstance().sendPictureDatas(packets.get(curr_pack));
                }
            }
        });


    }

    @OnClick({R.id.iv_common_title_back, R.id.iv_common_question})
    public void onViewClicked(View view) {
        // The back icon closes the screen. The add icon goes through the permission check, which
        // then opens the contact picker.
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.iv_common_question:
                checkPermissionPhone();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 113 is the request code that checkPermissionPhone passes to the picker. Any exception in
        // this branch is logged by the catch below and not rethrown.
        if (requestCode == 113) {
            Cursor cursor = null;
            try {
                Uri uri = data.getData();
                // 创建内容解析者
                ContentResolver contentResolver = getContentResolver();
                cursor = contentResolver.query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // The picker opens on phone data rows, so the picked row has both the display
                    // name and the number columns. All spaces are removed from the number.
                    String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(" ", "");
                    cursor.close();
                    PhoneDto dto = new PhoneDto();
                    // Names are cut to 10 characters and numbers to 15: a 12-character name keeps
                    // its first 10, and an 18-digit number keeps its first 15.
                    if (username.length() > 10) {
                        dto.setName(username.substring(0, 10));
                    } else {
                        dto.setName(username);
                    }
                    if (phone.length() > 15) {
                        dto.setTelPhone(phone.substring(0, 15));
                    } else {
                        dto.setTelPhone(phone);
                    }

                    phoneDtos.add(dto);
                    adapter.setData(phoneDtos);
                    SharedPreferencesUtils.setContactsDataList(this, phoneDtos);
                    // The add icon is hidden once a fifth contact is added.
                    if (phoneDtos.size() > 4) {
                        ivCommonQuestion.setVisibility(View.GONE);
                    }
                    if (phoneDtos.size() > 0) {
                        ll_no_data.setVisibility(View.GONE);
                    } else {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }

                    CreateContactsData();
                } else {
                    new Throwable("数据库游标不存在");
                }
            } catch (Throwable throwable) {
                Log.e("ContactsActivity", "未知错误", throwable);
            } finally {
                // The cursor is closed here only if the success path has not already closed it.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    }

    public void checkPermissionPhone() {
        // The request runs only on API level M and above; below that, tapping the add icon does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPerList = {Manifest.permission.READ_CONTACTS};
            new RxPermissions(this).request(mPerList).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(intent, 113);
                    } else {
                        ToastUtils.show(ContactsActivity.this, getResources().getString(R.string.notify_permission));
                    }
                }
            });
        }
    }


    /**
     * Builds total: 4 CRC bytes, a 2-byte count, then each contact's record from
     * ContactsDataType.getResult(), or the single getResult1() record when the list is empty. It
     * then announces the write's length to the device.
     */
    private void CreateContactsData() {
        List<Byte> result = new ArrayList<>();
        if (phoneDtos.size() > 0) {
            for (int i = 0; i < phoneDtos.size(); i++) {
                ContactsDataType dataType = new ContactsDataType();
                dataType.setNameSize(phoneDtos.get(i).getName());
                dataType.setPhoneSize(phoneDtos.get(i).getTelPhone());
                result.addAll(dataType.getResult());
            }
        } else {
            ContactsDataType dataType = new ContactsDataType();
            result.addAll(dataType.getResult1());
        }


        total = new ArrayList<>();

        // 4 CRC bytes followed by the contact count, low byte first
        byte[] header = new byte[6];

        int contactCount = phoneDtos.size();

        // The count is stored low byte first: 3 contacts give 0x03 0x00, and 260 give 0x04 0x01.
        header[4] = (byte) (contactCount & 0xff);
        header[5] = (byte) ((contactCount >> 8) & 0xff);
        for (byte item : header) {
            total.add(item);
        }
        total.addAll(result);


        // The CRC is seeded with 0xffffffff and covers only index 4 onward (the count and the
        // records), so its own four slots are left out. It is masked to 32 bits and written low
        // byte first into slots 0 to 3; 0x12345678 becomes 78 56 34 12.
        long crc = Check_crc_32.make_crc32(0xffffffffL, total.subList(4, total.size())) & 0xffffffffL;
        int crcByte0 = (int) (crc & 0xff);
        int crcByte1 = (int) ((crc >> 8) & 0xff);
        int crcByte2 = (int) ((crc >> 16) & 0x00ff);
        int crcByte3 = (int) ((crc >> 24) & 0x00ff);
        total.set(0, (byte) crcByte0);
        total.set(1, (byte) crcByte1);
        total.set(2, (byte) crcByte2);
        total.set(3, (byte) crcByte3);

        // Only the length is sent here. The bytes themselves go out from the two callbacks after
        // the device replies.
        KFBleObtainData.getInstance().setWriteFlash(0x06, total.size());
    }


}
