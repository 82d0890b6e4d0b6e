// Stand-in for Android's media provider (MediaStore), the device's part, which Robolectric has none
// of. Each row inserted is backed by a real file under the device's external storage (Pictures, or
// the RELATIVE_PATH given), reported in the _data column; the file opens for writing and reading,
// and a query on a row's uri, or on its collection, lists what was inserted.
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private final List<Uri> uris = new ArrayList<>();
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values == null ? new ContentValues() : values);
        long id = rows.size() + 1;
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) name = (row.containsKey(MediaStore.MediaColumns.TITLE) ? row.getAsString(MediaStore.MediaColumns.TITLE) : "media_" + id) + ".jpg";
        String folder = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.DATA, new File(new File(Environment.getExternalStorageDirectory(), folder), name).getPath());
        Uri rowUri = ContentUris.withAppendedId(uri, id);
        uris.add(rowUri);
        rows.add(row);
        return rowUri;
    }

    /**
     * Selection, its arguments and sort order are ignored here, unlike the real provider, which
     * filters and sorts by them.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            String row = uris.get(i).toString();
            if (row.equals(uri.toString()) || row.startsWith(uri + "/")) found.add(rows.get(i));
        }
        String[] columns = projection != null ? projection
                : found.isEmpty() ? new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}
                : found.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) values[c] = row.get(columns[c]);
            cursor.addRow(values);
        }
        return cursor;
    }

    /** The row's file, made on first open for writing. */
    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int i = uris.indexOf(uri);
        if (i < 0) throw new FileNotFoundException("no media row " + uri);
        File file = new File(rows.get(i).getAsString(MediaStore.MediaColumns.DATA));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * This is always null here, where the real provider reports the MIME type of a media uri.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * This removes nothing and reports 0, where the real provider deletes the row and its file.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * This changes nothing and reports 0, where the real provider writes the given values.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
