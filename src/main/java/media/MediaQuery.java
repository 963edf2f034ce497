/*
 * Queries the shared media store for either pictures or videos. Each row becomes a
 * SelectMediaEntity with its path, content Uri and size, plus the duration for videos. The query
 * runs synchronously on the caller's thread. The result is a fresh list in the store's
 * newest-first order.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the album through the media store, newest first: type 1 lists the pictures, any other type the videos
 * (with their length).
 */
public final class MediaQuery {
    public static List<SelectMediaEntity> loadMedia(Context context, int mediaType) {
        // Only 1 selects pictures; 0, 2 or any other value lists videos.
        boolean image = mediaType == 1;
        Uri table = image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        // Sorting by DATE_ADDED descending puts the newest first. Try-with-resources closes the
        // cursor even when a column lookup throws. A null cursor skips close and yields an empty
        // list.
        try (Cursor cursor = context.getContentResolver().query(table, null, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column,
                // which ends the query and reaches the caller.
                entity.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
                // The target path starts out equal to the source path.
                entity.setTargetPath(entity.getPath());
                entity.setUri(ContentUris.withAppendedId(table, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))).toString());
                entity.setType(image ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                entity.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)));
                entity.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)));
                // The duration, in milliseconds, is read only for videos; picture entities keep
                // the entity's default.
                if (!image) entity.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)));
                list.add(entity);
            }
        }
        // When there are no rows, the result is an empty list, never null.
        return list;
    }
}
