/*
 * Reads audio entries from the external MediaStore audio table a page at a time, newest first by
 * date added. It copies each row's id, title, MIME type, dates, path, size and duration into a
 * Media object. The page window is appended to the sort-order string, so it follows the ORDER BY
 * clause the provider builds. Album listing is not supported and throws. The bucket-filtered list
 * ignores the bucket id and returns the same unfiltered page.
 */
package com.obvenor.bellerex.media.gallery.bucket;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.obvenor.bellerex.media.gallery.bean.Album;
import com.obvenor.bellerex.media.gallery.bean.Media;

import java.util.ArrayList;
import java.util.List;

public class AudioBucket implements MediaBucket {

    private static final String TAG = AudioBucket.class.getSimpleName();
    static final String[] PROJECTION_GET_MEDIA =
            new String[]{
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.DATE_ADDED,
                    MediaStore.Audio.Media.DATE_MODIFIED,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DURATION,
            };

    static final String ORDER_DATE_DESC = MediaStore.Audio.Media.DATE_ADDED + " DESC";
    static final String SELECTION_GROUP_BY = "1) GROUP BY (1";

    @Override
    public List<Album> getAlbumList(Context context) {
        // Audio has no album grouping here, so any caller that reaches this fails with an
        // AssertionError rather than getting an empty list.
        throw new AssertionError();
    }

    @Override
    public List<Media> getMediaList(Context context, int pageIndex, int pageSize) {
        List<Media> mediaList = new ArrayList<>();
        // Example: pageIndex 2 and pageSize 20 give "date_added DESC LIMIT 20 OFFSET 40", which is
        // rows 41 to 60 counted from the newest.
        String limit = ORDER_DATE_DESC + " LIMIT " + pageSize + " OFFSET " + pageIndex * pageSize;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_GET_MEDIA, null, null, limit);
        // A null cursor yields an empty list with a warning, so callers cannot tell it from a page
        // with no rows.
        if (cursor == null) {
            Log.w(TAG, "cannot open media database: " + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            return mediaList;
        }
        try {
            while (cursor.moveToNext()) {
                Media media = new Media();
                media.setMediaId(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                media.setMediaTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                media.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)));
                media.setDateAddedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED)));
                media.setDateModifiedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)));
                media.setMediaPath(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                media.setMediaSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)));
                media.setDuration(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)));
                mediaList.add(media);
            }
        } finally {
            // Closing in finally releases the cursor even if a column read throws mid-loop.
            cursor.close();
        }
        return mediaList;
    }

    @Override
    public List<Media> getMediaList(Context context, int bucketId, int pageIndex, int pageSize) {
        // bucketId is ignored, so every bucket id returns the same page as the unfiltered call.
        return getMediaList(context, pageIndex, pageSize);
    }
}
