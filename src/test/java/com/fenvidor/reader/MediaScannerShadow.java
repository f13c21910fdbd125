package com.fenvidor.reader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media scanner (robolectric.properties installs it for the host): Robolectric's own only records the
 * paths and never calls back. Here each path is looked up in the media index (devicehost.MediaIndexProvider, which indexes what is on
 * external storage) and the listener gets the file's content uri, or null when the index has no such file, on the
 * main thread as a later message.
 */
@Implements(MediaScannerConnection.class)
public class MediaScannerShadow {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        if (paths == null || callback == null) return;
        Uri files = MediaStore.Files.getContentUri("external");
        for (String path : paths) {
            Uri uri = null;
            try (Cursor c = context.getContentResolver().query(files, new String[] {MediaStore.MediaColumns._ID},
                    MediaStore.MediaColumns.DATA + " = ?", new String[] {path}, null)) {
                if (c != null && c.moveToFirst()) uri = ContentUris.withAppendedId(files, c.getLong(0));
            }
            Uri found = uri;
            new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path, found));
        }
    }
}
