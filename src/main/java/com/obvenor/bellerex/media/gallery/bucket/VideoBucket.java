/*
 * Reads video metadata from the external MediaStore through the ContentResolver and turns it into
 * gallery beans. getAlbumList builds one Album per bucket plus a combined entry, and the two
 * getMediaList overloads read one page of Media rows, either over all videos or within one bucket.
 * Each method opens its own cursor and closes it in a finally block; a null cursor is logged and
 * yields an empty list instead of an exception. No state is kept between calls apart from static
 * query constants, so the methods can be called in any order.
 */
package com.obvenor.bellerex.media.gallery.bucket;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.obvenor.bellerex.media.R;
import com.obvenor.bellerex.media.gallery.bean.Album;
import com.obvenor.bellerex.media.gallery.bean.Media;

import java.util.ArrayList;
import java.util.List;

public class VideoBucket implements MediaBucket {

    private static final String TAG = VideoBucket.class.getSimpleName();
    /**
     * Only what album building needs: bucket id and name to group and label, and the id, path and
     * MIME type of the row that becomes the cover.
     */
    static final String[] PROJECTION_GET_ALBUM =
            new String[]{
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            };

    /**
     * Every column read in getMediaList must be listed here, because values are looked up by name
     * with getColumnIndex. ROTATION is not listed, so each Media keeps its default rotation of 0.
     */
    static final String[] PROJECTION_GET_MEDIA =
            new String[]{
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.LATITUDE,
                    MediaStore.Video.Media.LONGITUDE,
                    MediaStore.Video.Media.DATE_TAKEN,
                    MediaStore.Video.Media.DATE_ADDED,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.WIDTH,
                    MediaStore.Video.Media.HEIGHT
            };
    /**
     * Newest first by DATE_ADDED; the page methods append LIMIT and OFFSET to this text.
     */
    static final String ORDER_DATE_DESC = MediaStore.Video.Media.DATE_ADDED + " DESC";
    static final String SELECTION_GROUP_BY = MediaStore.Video.Media.BUCKET_ID + ">0)1) GROUP BY (1";

    /**
     * Builds one album per bucket ID, in the order the provider returns rows. The first row seen
     * for a bucket supplies its name and cover.
     */
    @Override
    public List<Album> getAlbumList(Context context) {
        // Buckets already turned into albums; contains is a linear scan over this list for every
        // row.
        List<Integer> bucketIds = new ArrayList<>();
        List<Album> albums = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        // No selection, so every video row is visited just to find the distinct buckets and their
        // first rows.
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_GET_ALBUM, null, null, null);
        if (cursor == null) {
            Log.w(TAG, "cannot open media database: " + MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            return albums;
        }
        // Sum of the per-bucket counts; it decides whether the combined entry is added. Buckets
        // holding 3 and 5 videos give 8, which becomes the combined entry's count.
        int totalMediaCount = 0;
        try {
            while (cursor.moveToNext()) {
                int bucketId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                // Later rows of a bucket that is already known are skipped.
                if (!bucketIds.contains(bucketId)) {
                    bucketIds.add(bucketId);
                    Album album = new Album();
                    album.setId(bucketId);
                    album.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
                    album.setMediaId(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                    album.setMediaPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                    album.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
                    // Runs a separate count query for each bucket, so the cost grows with the
                    // number of buckets.
                    album.setMediaCount(getMediaCount(context, bucketId));
                    totalMediaCount += album.getMediaCount();
                    albums.add(album);
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if a column lookup or a count query
            // throws.
            cursor.close();
        }
        // A positive total means at least one album exists, so albums.get(0) below cannot fail.
        if (totalMediaCount > 0) {
            // Combined "all videos" entry with ID 0. It reuses the first album's cover and is
            // inserted at index 0 so it lists first.
            Album col = new Album();
            col.setId(0);
            // Label comes from a string resource, so it follows the device language.
            col.setName(context.getString(R.string.all_video));
            // The first bucket album was built from the first row the provider returned, so the
            // combined entry shows that row as its cover.
            col.setMediaId(albums.get(0).getMediaId());
            col.setMediaPath(albums.get(0).getMediaPath());
            col.setMimeType(albums.get(0).getMimeType());
            col.setMediaCount(totalMediaCount);
            // Inserting at 0 shifts every bucket album up by one: buckets A and B give the list
            // [all, A, B]. With no videos the list holds no combined entry at all.
            albums.add(0, col);
        }
        return albums;
    }

    /**
     * Counts the rows whose BUCKET_ID equals bucketId; returns 0 if the query gives a null cursor.
     */
    private static int getMediaCount(Context context, int bucketId) {
        int count = 0;
        ContentResolver contentResolver = context.getContentResolver();
        // Only getCount is used, so the null projection does not change the result; the bucket id
        // is bound to the "?" placeholder.
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Video.Media.BUCKET_ID + "=?", new String[]{String.valueOf(bucketId)}, null);
        // A null cursor leaves the count at 0, so that bucket adds nothing to the total.
        if (cursor != null) {
            try {
                count = cursor.getCount();
            } finally {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Page p of size n covers rows p*n up to p*n+n-1 in newest-first order; page 2 of size 30
     * gives OFFSET 60 and rows 60 to 89. A page beyond the last row returns an empty list.
     */
    @Override
    public List<Media> getMediaList(Context context, int pageIndex, int pageSize) {
        List<Media> mediaList = new ArrayList<>();
        // Zero-based pages, newest first. Page 0 of size 30 gives "date_added DESC LIMIT 30 OFFSET
        // 0".
        String limit = ORDER_DATE_DESC + " LIMIT " + pageSize + " OFFSET " + pageIndex * pageSize;
        ContentResolver contentResolver = context.getContentResolver();
        // The paging clause travels in the sortOrder argument, as text after the DATE_ADDED
        // ordering.
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_GET_MEDIA, null, null, limit);
        if (cursor == null) {
            Log.w(TAG, "cannot open media database: " + MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            return mediaList;
        }
        try {
            // One Media per row, in the provider's row order; fields not in the projection keep
            // their defaults.
            while (cursor.moveToNext()) {
                Media media = new Media();
                media.setMediaId(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                media.setMediaTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE)));
                media.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
                media.setLatitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LATITUDE)));
                media.setLongitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE)));
                media.setDateTakenInMs(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)));
                media.setDateAddedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                media.setDateModifiedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)));
                media.setMediaPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                media.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                media.setBucketId(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)));
                media.setMediaSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
                media.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)));
                media.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)));
                mediaList.add(media);
            }
        } finally {
            cursor.close();
        }

        return mediaList;
    }

    /**
     * Same paging and row mapping as the overload above, limited to one bucket. Passing the
     * combined entry's id 0 filters on BUCKET_ID equal to 0 instead of reading all videos, so an
     * "all videos" view must use the overload without bucketId.
     */
    @Override
    public List<Media> getMediaList(Context context, int bucketId, int pageIndex, int pageSize) {
        List<Media> mediaList = new ArrayList<>();
        // Computed the same way as in the other overload, so page numbers mean the same thing in
        // both.
        String limit = ORDER_DATE_DESC + " LIMIT " + pageSize + " OFFSET " + pageIndex * pageSize;
        ContentResolver contentResolver = context.getContentResolver();
        // Bucket ID is passed as a bound argument, not concatenated into the selection.
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_GET_MEDIA, MediaStore.Video.Media.BUCKET_ID + "=?",
                new String[]{String.valueOf(bucketId)}, limit);
        // A null cursor yields an empty page, which a caller cannot tell apart from a page past
        // the last row.
        if (cursor == null) {
            Log.w(TAG, "cannot open media database: " + MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            return mediaList;
        }
        try {
            while (cursor.moveToNext()) {
                Media media = new Media();
                media.setMediaId(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                media.setMediaTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE)));
                media.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
                media.setLatitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LATITUDE)));
                media.setLongitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE)));
                media.setDateTakenInMs(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)));
                media.setDateAddedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                media.setDateModifiedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)));
                media.setMediaPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                media.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                media.setBucketId(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)));
                media.setMediaSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
                media.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)));
                media.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)));
                mediaList.add(media);
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a column throws.
            cursor.close();
        }

        return mediaList;
    }
}
