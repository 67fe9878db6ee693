// Stand-in for the phone vendor's id content provider: plain code letting the app's id lookups run without it.
package com.android.id.impl;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Serves the ids of IdProviderImpl: a query of content://com.android.id.impl.IdProvider/NAME (OAID,
 * VAID or AAID) gives one row with its "value"; a delete of that uri resets the id and notifies the
 * uri's observers.
 */
public class IdProvider extends ContentProvider {
    private final IdProviderImpl ids = new IdProviderImpl();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String name = uri.getLastPathSegment();
        String value;
        if ("OAID".equals(name)) {
            value = ids.getOAID(getContext());
        } else if ("VAID".equals(name)) {
            value = ids.getVAID(getContext());
        } else if ("AAID".equals(name)) {
            value = ids.getAAID(getContext());
        } else {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
        cursor.addRow(new Object[]{value});
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        IdProviderImpl.reset(getContext(), uri.getLastPathSegment());
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
