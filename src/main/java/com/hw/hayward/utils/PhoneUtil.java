/*
 * Reads every phone-number row from the contacts provider and wraps each display name and number
 * in a PhoneDto, using the Context given at construction.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.hw.hayward.model.PhoneDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机通讯录
 */
public class PhoneUtil {
    private final Context context;

    public PhoneUtil(Context context) {
        this.context = context;
    }

    /**
     * 所有联系人的姓名和号码（需READ_CONTACTS权限，没有权限时为空表）
     */
    public List<PhoneDto> getPhone() {
        List<PhoneDto> phoneDtos = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null)) {
            // Rows are per number, so a contact with two numbers appears twice; indexes 0 and 1
            // follow the projection order. try-with-resources skips a null cursor, which gives an
            // empty list.
            while (cursor != null && cursor.moveToNext()) {
                PhoneDto phoneDto = new PhoneDto();
                phoneDto.setName(cursor.getString(0));
                phoneDto.setTelPhone(cursor.getString(1));
                phoneDtos.add(phoneDto);
            }
        } catch (SecurityException e) {
            return phoneDtos;
        }
        return phoneDtos;
    }
}
