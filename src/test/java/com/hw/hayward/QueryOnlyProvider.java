/*
 * Provides a ContentProvider base for read-only test providers: onCreate succeeds, getType answers
 * null, and insert, delete and update change nothing. Subclasses supply only query.
 */
package com.hw.hayward;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

/**
 * 测试公用：手机里只供读取的内容提供者（联系人、媒体库），子类只给出query
 */
public abstract class QueryOnlyProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes report no effect: insert returns a null Uri, and delete and update report 0 affected
     * rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
