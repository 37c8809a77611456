/*
 * Gives tests a device media library. install registers an in-memory SQLite content provider under
 * the MediaStore authority. The add methods write real files into the DCIM folder of external
 * storage and insert matching rows into the images, video or audio table through the content
 * resolver, so install must run before any add call. For videos and recordings the add methods
 * also register Robolectric shadow data, so that decoding and playback code finds a known length
 * for the file. For videos this covers retriever metadata and frames, an extractor track and media
 * player info.
 */
package com.obvenor.bellerex.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * The device's media for tests: files in shared storage, indexed by a MediaStore ("media")
 * provider over SQLite as the system's is, with the decoder's metadata and frames for videos.
 */
public class DeviceMedia extends ContentProvider {

    /**
     * One column set shared by all three tables, so a projection written for any media kind works
     * on each; _id autoincrements, giving each insert a fresh row id.
     */
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, mime_type TEXT,"
            + " latitude REAL, longitude REAL, datetaken INTEGER, date_added INTEGER, date_modified INTEGER,"
            + " _data TEXT, orientation INTEGER, bucket_id INTEGER, bucket_display_name TEXT, _size INTEGER,"
            + " width INTEGER, height INTEGER, duration INTEGER";

    /**
     * In-memory database made in onCreate; it lives as long as this provider instance.
     */
    private SQLiteDatabase db;

    /** Puts the provider in place of the system's MediaStore. */
    public static void install() {
        // Robolectric creates the provider and calls onCreate, then routes resolver calls for the
        // media authority to it.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so every install starts with empty tables.
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (" + COLUMNS + ")");
        }
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No grouping or having is applied; the caller's projection, selection and sort order go
        // straight to SQLite.
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // Appends the new row id to the table URI; a failed insert gets -1 from SQLite and so a
        // URI ending in -1.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    // ---- what a user's camera and downloads put on the device ----

    private static File file(String name) {
        // All added media share the DCIM folder; mkdirs creates it on first use and does nothing
        // once it exists.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Fills the columns common to every kind. date_added and date_modified are in seconds and
     * datetaken is in milliseconds, so addedSec 1700 gives datetaken 1700000. Every file lands in
     * bucket 1 named Camera, so all items form one album.
     */
    private static ContentValues values(File file, String mime, long addedSec) {
        ContentValues v = new ContentValues();
        v.put("title", file.getName());
        v.put("mime_type", mime);
        v.put("_data", file.getAbsolutePath());
        v.put("_size", file.length());
        v.put("date_added", addedSec);
        v.put("date_modified", addedSec);
        v.put("datetaken", addedSec * 1000);
        v.put("bucket_id", 1);
        v.put("bucket_display_name", "Camera");
        return v;
    }

    /** A PNG photo of the given size; returns its file. */
    public static File addImage(android.content.Context context, String name, int width, int height) throws IOException {
        File file = file(name);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Each pixel packs red from x and green from y, each scaled to 0..254, and blue
                // from the name length. For a 40x30 "p0.png", the pixel at x 20, y 15 gets red
                // 127, green 127 and blue 120.
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8 | name.length() * 20);
            }
        }
        ImageIO.write(image, "png", file);
        // The name's hash remainder, between -99 and 99, shifts date_added, so images written in
        // the same second usually still get different times.
        ContentValues v = values(file, "image/png", file.lastModified() / 1000 + name.hashCode() % 100);
        v.put("width", width);
        v.put("height", height);
        // The row goes through the resolver, so it reaches this provider only after install.
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    /** A video clip the decoder knows: its length, bitrate and frames. */
    public static File addVideo(android.content.Context context, String name, long durationMs) throws IOException {
        File file = file(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 64 KiB chunk written four times gives a 256 KiB file.
            byte[] chunk = new byte[64 * 1024];
            for (int i = 0; i < 4; i++) {
                // The array is reused, so before the i-th write bytes 0 to i hold shifts of the
                // name's hash; different names thus usually give different file contents.
                chunk[i] = (byte) (name.hashCode() >> i);
                out.write(chunk);
            }
        }
        ContentValues v = values(file, "video/mp4", file.lastModified() / 1000);
        v.put("duration", durationMs);
        v.put("width", 640);
        v.put("height", 360);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        String path = file.getAbsolutePath();
        // Retriever metadata keyed by the plain path, for code that sets the data source with a
        // path string.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, "1500000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF336699);
        // Frames by time in microseconds. None for "any frame" (time 1): the editor's cover from
        // the first frame would go to ImageView.setImageURI(file Uri), which this JVM cannot open
        // without --add-opens java.base/java.io (Robolectric's file descriptors).
        for (long t = 0; t <= durationMs * 1000; t += 1_000_000) {
            // A 20_000 ms clip gets frames at 0, 1_000_000 and so on up to 20_000_000
            // microseconds, 21 frames in all.
            ShadowMediaMetadataRetriever.addFrame(path, t, frame);
        }
        // The extractor's one track and the player's knowledge of the clip.
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
        // MediaFormat durations are in microseconds, hence the factor of 1000.
        format.setLong(MediaFormat.KEY_DURATION, durationMs * 1000);
        // The extractor's track data is the file's own bytes, read after the stream above has
        // closed.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, Files.readAllBytes(file.toPath()));
        playable(context, file, durationMs);
        for (Uri uri : new Uri[]{Uri.parse(path), Uri.fromFile(file)}) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, uri),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
            for (long t = 0; t <= durationMs * 1000; t += 1_000_000) {
                ShadowMediaMetadataRetriever.addFrame(context, uri, t, frame);
            }
        }
        return file;
    }

    /** A recording of the given length. */
    public static File addAudio(android.content.Context context, String name, long durationMs) throws IOException {
        File file = file(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 32 KiB of zero bytes; only the MediaStore row and the player info give the recording
            // its length.
            out.write(new byte[32 * 1024]);
        }
        ContentValues v = values(file, "audio/mpeg", file.lastModified() / 1000);
        v.put("duration", durationMs);
        context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v);
        playable(context, file, durationMs);
        return file;
    }

    private static void playable(android.content.Context context, File file, long durationMs) {
        // MediaInfo takes the duration in milliseconds as an int, plus a preparation delay, here
        // 0.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo((int) durationMs, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(file), null), info);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(file.getAbsolutePath()), null), info);
    }
}
