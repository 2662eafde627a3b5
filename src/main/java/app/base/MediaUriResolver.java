package app.base;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaUriResolver {

    Activity activity;

    public MediaUriResolver(Activity activity) {
        this.activity = activity;
    }

    /**
     * Get the absolute path on disk from the uri
     * @param photoUri Uri to resolve
     * @return path on the disk
     */
    public String getDataPath(Uri photoUri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // A null cursor or an empty result yields null.
        Cursor cursor = activity.managedQuery(photoUri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }

        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Only the first row is read, so for a URI matching several rows the rest are ignored.
        if (!cursor.moveToFirst()) {
            return null;
        }
        return cursor.getString(column_index);
    }

    /**
     * Get the display name
     * @param photoUri Uri to resolve
     * @return display name
     */
    public String getDisplayName(Uri photoUri) {
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
        // Same single-row assumption as getDataPath, here for the display name column.
        Cursor cursor = activity.managedQuery(photoUri, projection, null, null, null);

        int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
}
