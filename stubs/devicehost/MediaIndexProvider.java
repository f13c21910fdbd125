// Stands in for the device's media index (MediaStore), which the host (Robolectric) lacks. It is
// part of the host, not of the app: a read-only ContentProvider for the "media" authority that
// answers the app's MediaStore queries over the files really present on external storage.
package devicehost;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.MediaColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves content://media/external/file (MediaStore.Files.getContentUri("external")) and the
 * external images, video and audio tables, each with an optional "/ID" item suffix. Every query
 * walks external storage, loads what it finds into a fresh in-memory SQLite table and runs the
 * caller's projection, selection, selection arguments and sort order on it. A file keeps its _id
 * and date_added for as long as the provider lives.
 */
public class MediaIndexProvider extends ContentProvider {

    public static final String AUTHORITY = "media";

    private static final String TABLE = "files";

    private final Map<String, long[]> seen = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) return null;
        String volume = segments.get(0);
        if (!volume.equals("external") && !volume.equals("external_primary")) return null;
        String mimePrefix;
        int itemIndex;
        if (segments.get(1).equals("file")) {
            mimePrefix = "";
            itemIndex = 2;
        } else if (segments.size() >= 3 && segments.get(2).equals("media")
                && (segments.get(1).equals("images") || segments.get(1).equals("video")
                || segments.get(1).equals("audio"))) {
            mimePrefix = segments.get(1).equals("images") ? "image/" : segments.get(1) + "/";
            itemIndex = 3;
        } else {
            return null;
        }
        if (segments.size() > itemIndex + 1) return null;

        if (segments.size() == itemIndex + 1) {
            String idSelection = MediaColumns._ID + " = ?";
            selection = selection == null || selection.isEmpty()
                    ? idSelection : idSelection + " AND (" + selection + ")";
            String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            args[0] = segments.get(itemIndex);
            if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            selectionArgs = args;
        }

        // The table is rebuilt from disk on each query, so a file is listed as soon as it exists,
        // while MediaStore lists only what its scanner has indexed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            // Only these eight columns exist, so naming another MediaStore column, such as
            // relative_path, in the projection, selection or sort order makes SQLite throw, unlike
            // on a device.
            db.execSQL("CREATE TABLE " + TABLE + " (" + MediaColumns._ID + " INTEGER PRIMARY KEY, "
                    + MediaColumns.DATA + " TEXT, " + MediaColumns.DISPLAY_NAME + " TEXT, "
                    + MediaColumns.TITLE + " TEXT, " + MediaColumns.MIME_TYPE + " TEXT, "
                    + MediaColumns.SIZE + " INTEGER, " + MediaColumns.DATE_ADDED + " INTEGER, "
                    + MediaColumns.DATE_MODIFIED + " INTEGER)");
            List<File> files = new ArrayList<>();
            File root = Environment.getExternalStorageDirectory();
            walk(root, root, files);
            for (File f : files) {
                String mime = mimeType(f.getName());
                if (!mimePrefix.isEmpty() && (mime == null || !mime.startsWith(mimePrefix))) continue;
                long[] known = remember(f.getAbsolutePath());
                String name = f.getName();
                int dot = name.lastIndexOf('.');
                ContentValues row = new ContentValues();
                row.put(MediaColumns._ID, known[0]);
                row.put(MediaColumns.DATA, f.getAbsolutePath());
                row.put(MediaColumns.DISPLAY_NAME, name);
                row.put(MediaColumns.TITLE, dot > 0 ? name.substring(0, dot) : name);
                row.put(MediaColumns.MIME_TYPE, mime);
                row.put(MediaColumns.SIZE, f.length());
                row.put(MediaColumns.DATE_ADDED, known[1]);
                row.put(MediaColumns.DATE_MODIFIED, f.lastModified() / 1000L);
                db.insert(TABLE, null, row);
            }
            Cursor c = db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
            try {
                MatrixCursor result = new MatrixCursor(c.getColumnNames(), c.getCount());
                while (c.moveToNext()) {
                    Object[] values = new Object[c.getColumnCount()];
                    for (int i = 0; i < values.length; i++) {
                        switch (c.getType(i)) {
                            case Cursor.FIELD_TYPE_INTEGER: values[i] = c.getLong(i); break;
                            case Cursor.FIELD_TYPE_FLOAT: values[i] = c.getDouble(i); break;
                            case Cursor.FIELD_TYPE_NULL: values[i] = null; break;
                            case Cursor.FIELD_TYPE_BLOB: values[i] = c.getBlob(i); break;
                            default: values[i] = c.getString(i);
                        }
                    }
                    result.addRow(values);
                }
                return result;
            } finally {
                c.close();
            }
        } finally {
            db.close();
        }
    }

    /** The files under dir, skipping the per-app folders that the device's index leaves out. */
    private static void walk(File root, File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                if (dir.equals(new File(root, "Android"))
                        && (child.getName().equals("data") || child.getName().equals("obb"))) continue;
                walk(root, child, out);
            } else if (child.isFile()) {
                out.add(child);
            }
        }
    }

    /** The _id and date_added (seconds) the path got when it was first seen. */
    private synchronized long[] remember(String path) {
        long[] known = seen.get(path);
        if (known == null) {
            // Ids and date_added restart with each new provider, and date_added is when a query
            // first found the file; MediaStore keeps both in its database.
            known = new long[] {nextId++, System.currentTimeMillis() / 1000L};
            seen.put(path, known);
        }
        return known;
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) return null;
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime : URLConnection.guessContentTypeFromName(name);
    }

    @Override
    public String getType(Uri uri) {
        // MediaStore gives a MIME type for the URIs it serves; this gives null.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Unlike MediaStore, which lets apps with the rights insert, update and delete rows, every
        // write here throws.
        throw new UnsupportedOperationException("The media index is read-only: " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media index is read-only: " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media index is read-only: " + uri);
    }
}
