package com.hs.stsh.android.dev;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * Test host glue: the device's media store (authority "media"), which Robolectric doesn't provide.
 * Rows keep the values inserted; each row's file lives in a temporary folder.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final List<ContentValues> rows = Collections.synchronizedList(new ArrayList<>());
    private static File dir;

    /** Registers the provider for the current test. */
    public static void install() throws IOException {
        rows.clear();
        dir = Files.createTempDirectory("media").toFile();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** The bytes written to the row that has this display name, or null. */
    public static byte[] contentOf(String displayName) throws IOException {
        for (int i = 0; i < rows.size(); i++) {
            if (displayName.equals(rows.get(i).getAsString("_display_name"))) {
                return Files.readAllBytes(new File(dir, String.valueOf(i + 1)).toPath());
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (rows) { // downloads insert from several threads at once
            rows.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, rows.size());
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = new File(dir, String.valueOf(ContentUris.parseId(uri)));
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {"_id", "_display_name", "mime_type"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < rows.size(); i++) {
            ContentValues v = rows.get(i);
            if (selectionArgs == null || selectionArgs.length == 0 || selectionArgs[0].equals(v.getAsString("_display_name"))) {
                cursor.addRow(new Object[] {i + 1, v.getAsString("_display_name"), v.getAsString("mime_type")});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
