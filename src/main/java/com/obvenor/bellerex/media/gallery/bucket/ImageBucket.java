/*
 * Builds image albums and paged image lists from the external MediaStore images table.
 * getAlbumList scans every image row and turns each new bucket id into an Album whose cover is the
 * first row seen for it. It counts that bucket with a separate query and prepends a combined album
 * with id 0 that holds the total. Both getMediaList variants page newest first by date added, and
 * one of them filters on a single bucket id. Each row is copied into a Media, and the width and
 * height stored in the file's EXIF data then take precedence.
 */
package com.obvenor.bellerex.media.gallery.bucket;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.media.R;
import com.obvenor.bellerex.media.gallery.bean.Album;
import com.obvenor.bellerex.media.gallery.bean.Media;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageBucket implements MediaBucket {

    private static final String TAG = ImageBucket.class.getSimpleName();
    /**
     * Columns needed to build albums: the bucket id to group on, plus the id, path, MIME type and
     * display name taken from the row that becomes the cover.
     */
    static final String[] PROJECTION_GET_ALBUM =
            new String[]{
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            };

    /**
     * Columns copied into each Media; both list variants share this projection and the same
     * column-to-setter mapping.
     */
    static final String[] PROJECTION_GET_MEDIA =
            new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.TITLE,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.LATITUDE,
                    MediaStore.Images.Media.LONGITUDE,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.ORIENTATION,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT
            };
    /**
     * Newest first; the list queries append LIMIT and OFFSET to this string to page the results.
     */
    static final String ORDER_DATE_DESC = MediaStore.Images.Media.DATE_ADDED + " DESC";
    static final String SELECTION_GROUP_BY = MediaStore.Images.Media.BUCKET_ID + ">0)1) GROUP BY (1";

    @Override
    public List<Album> getAlbumList(Context context) {
        // Holds the bucket ids already turned into albums. contains is a linear scan, so the
        // grouping cost grows with the number of buckets times the number of rows.
        List<Integer> bucketIds = new ArrayList<>();
        List<Album> albums = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        // No sort order is passed, so a bucket's cover is whichever of its rows the provider
        // returns first, which need not be the newest.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_GET_ALBUM, null, null, null);
        if (cursor == null) {
            Log.w(TAG, "cannot open media database: " + MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return albums;
        }
        int totalMediaCount = 0;
        try {
            while (cursor.moveToNext()) {
                int bucketId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                // Only the first row of each bucket builds an album, and later rows of the same
                // bucket are skipped. Example: rows in buckets 5, 5 and 9 give albums 5 and 9 in
                // that order.
                if (!bucketIds.contains(bucketId)) {
                    bucketIds.add(bucketId);
                    Album album = new Album();
                    album.setId(bucketId);
                    album.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                    album.setMediaId(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
                    album.setMediaPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                    album.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                    // Runs one extra count query per bucket, so an album's count comes from its
                    // own query rather than from the rows scanned here.
                    album.setMediaCount(getMediaCount(context, bucketId));
                    totalMediaCount += album.getMediaCount();
                    albums.add(album);
                }
            }
        } finally {
            cursor.close();
        }
        // totalMediaCount rises only when an album is added, so a positive total guarantees that
        // albums.get(0) exists. Example: counts of 2 and 1 give a combined album with id 0 and
        // count 3, which takes the first album's cover and is inserted at index 0.
        if (totalMediaCount > 0) {
            Album col = new Album();
            col.setId(0);
            // The name comes from a string resource, so it follows the device locale.
            col.setName(context.getString(R.string.all_image));
            col.setMediaId(albums.get(0).getMediaId());
            col.setMediaPath(albums.get(0).getMediaPath());
            col.setMimeType(albums.get(0).getMimeType());
            col.setMediaCount(totalMediaCount);
            albums.add(0, col);
        }
        return albums;
    }

    /**
     * Counts a bucket's images by opening a cursor filtered on the bucket id with all columns and
     * reading its row count; a null cursor counts as 0.
     */
    private static int getMediaCount(Context context, int bucketId) {
        int count = 0;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Images.Media.BUCKET_ID + "=?", new String[]{String.valueOf(bucketId)}, null);
        if (cursor != null) {
            try {
                count = cursor.getCount();
            } finally {
                cursor.close();
            }
        }
        return count;
    }

    @Override
    public List<Media> getMediaList(Context context, int pageIndex, int pageSize) {
        List<Media> mediaList = new ArrayList<>();
        // Example: pageIndex 0 and pageSize 50 give "date_added DESC LIMIT 50 OFFSET 0", which is
        // the 50 newest images.
        String limit = ORDER_DATE_DESC + " LIMIT " + pageSize + " OFFSET " + pageIndex * pageSize;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_GET_MEDIA, null, null, limit);
        // A null cursor returns an empty list with a warning, so callers cannot tell it from an
        // empty page.
        if (cursor == null) {
            Log.w(TAG, "cannot open media database: " + MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return mediaList;
        }
        try {
            while (cursor.moveToNext()) {
                Media media = new Media();
                media.setMediaId(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
                media.setMediaTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE)));
                media.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                media.setLatitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LATITUDE)));
                media.setLongitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LONGITUDE)));
                // MediaStore keeps the date taken in milliseconds but the added and modified dates
                // in seconds, which matches the setter names.
                media.setDateTakenInMs(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)));
                media.setDateAddedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)));
                media.setDateModifiedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)));
                media.setMediaPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                // ORIENTATION holds the rotation in degrees as MediaStore stores it.
                media.setRotation(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)));
                media.setBucketId(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)));
                media.setMediaSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)));
                media.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)));
                media.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)));
                // The Media is added before the EXIF step. The list keeps the same object, so the
                // width and height updated below still show up in it.
                mediaList.add(media);
                String mediaPath = media.getMediaPath();
                // Width and height from EXIF replace the MediaStore values. A missing tag keeps
                // the MediaStore value. An unreadable file leaves the MediaStore values as they
                // are and only logs the error.
                if (!TextUtils.isEmpty(mediaPath)) {
                    try {
                        // Opening ExifInterface reads the file itself, so each row of the page
                        // costs a file read on top of the query.
                        ExifInterface exif = new ExifInterface(mediaPath);
                        int width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, media.getWidth());
                        // EXIF names the pixel height ImageLength, so TAG_IMAGE_LENGTH supplies
                        // the height.
                        int height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, media.getHeight());
                        media.setWidth(width);
                        media.setHeight(height);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a column read, or any EXIF failure
            // other than IOException, throws.
            cursor.close();
        }

        return mediaList;
    }

    /**
     * Works like the unfiltered list but is restricted to one bucket, with the id bound as a
     * selection argument. Example: bucketId 9, pageIndex 1 and pageSize 30 select bucket 9 with
     * LIMIT 30 OFFSET 30. Passing the combined album's id 0 filters on bucket_id = 0 rather than
     * listing every image.
     */
    @Override
    public List<Media> getMediaList(Context context, int bucketId, int pageIndex, int pageSize) {
        List<Media> mediaList = new ArrayList<>();
        String limit = ORDER_DATE_DESC + " LIMIT " + pageSize + " OFFSET " + pageIndex * pageSize;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_GET_MEDIA, MediaStore.Images.Media.BUCKET_ID + "=?",
                new String[]{String.valueOf(bucketId)}, limit);
        // A null cursor returns an empty list after a warning.
        if (cursor == null) {
            Log.w(TAG, "cannot open media database: " + MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return mediaList;
        }
        try {
            while (cursor.moveToNext()) {
                Media media = new Media();
                media.setMediaId(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
                media.setMediaTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE)));
                media.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                media.setLatitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LATITUDE)));
                media.setLongitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LONGITUDE)));
                media.setDateTakenInMs(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)));
                media.setDateAddedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)));
                media.setDateModifiedInSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)));
                media.setMediaPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                media.setRotation(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)));
                media.setBucketId(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)));
                media.setMediaSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)));
                media.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)));
                media.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)));
                mediaList.add(media);
                String mediaPath = media.getMediaPath();
                // Same EXIF override as the unfiltered list: a missing tag keeps the MediaStore
                // value, and an IOException keeps the MediaStore size.
                if (!TextUtils.isEmpty(mediaPath)) {
                    try {
                        ExifInterface exif = new ExifInterface(mediaPath);
                        int width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, media.getWidth());
                        int height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, media.getHeight());
                        media.setWidth(width);
                        media.setHeight(height);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a row read throws.
            cursor.close();
        }

        return mediaList;
    }
}
