/*
 * Does two kinds of work on a video. crop copies the compressed samples of a time range from a
 * MediaExtractor straight into a MediaMuxer, and the frame methods read bitmaps through a
 * MediaMetadataRetriever. Each method creates its extractor or retriever inside the observable and
 * releases it in a finally block, so every subscription opens and closes its own. The two
 * extractFrames variants differ only in how they choose times. They share getDuration, getFrame
 * and release, and they stop early once the subscriber disposes.
 */
package com.obvenor.bellerex.media.videotrim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Video tools of the gallery: cuts a time range out of a video file (no re-encoding) and reads
 * frames as thumbnails. Times are in milliseconds. The observables do their work on subscription,
 * on the subscriber's thread.
 */
public class VideoCropper {

    /**
     * Copies the samples of [startMs, endMs) of input into a new MP4 file at output, starting at
     * the sync frame before startMs. Emits output.
     */
    @SuppressLint("WrongConstant")
    public static Observable<String> crop(String input, String output, long startMs, long endMs) {
        return Observable.fromCallable(() -> {
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(input);
                muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // Maps each selected source track index to its muxer track index, used to route
                // samples in the copy loop.
                Map<Integer, Integer> tracks = new HashMap<>();
                // The copy buffer is at least 1 MiB and grows to the largest maximum sample size
                // any selected track declares.
                int bufferSize = 1024 * 1024;
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    // Only audio and video tracks are selected and copied; other tracks are left
                    // out.
                    if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                        extractor.selectTrack(i);
                        tracks.put(i, muxer.addTrack(format));
                        if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                            bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                        }
                    }
                }
                // Checked before start, so a file without such tracks fails with an IOException
                // instead of producing an empty output.
                if (tracks.isEmpty()) {
                    throw new IOException("No audio or video track in " + input);
                }
                long startUs = startMs * 1000;
                long endUs = endMs * 1000;
                // Seeking to the previous sync frame makes the copy begin on a key frame, so its
                // first video frame decodes without earlier data.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                // MediaMuxer needs all tracks added before start, which is why the track loop runs
                // first.
                muxer.start();
                ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                long firstUs = -1;
                while (true) {
                    info.offset = 0;
                    // A negative size marks the end of the input.
                    info.size = extractor.readSampleData(buffer, 0);
                    if (info.size < 0) {
                        break;
                    }
                    long sampleUs = extractor.getSampleTime();
                    // The loop ends at the first sample past endUs on any track; a sample exactly
                    // at endUs is still copied.
                    if (sampleUs > endUs) {
                        break;
                    }
                    if (firstUs < 0) {
                        // Times are rebased to the first copied sample, one offset for all tracks
                        // so audio and video keep their relative timing. With startMs 5000 and the
                        // sync frame at 4.2 s, that sample is written at 0, and the output starts
                        // 0.8 s before the requested start.
                        firstUs = sampleUs;
                    }
                    info.presentationTimeUs = sampleUs - firstUs;
                    // Sample flags are copied so key frames stay marked in the output.
                    info.flags = extractor.getSampleFlags();
                    Integer track = tracks.get(extractor.getSampleTrackIndex());
                    if (track != null) {
                        muxer.writeSampleData(track, buffer, info);
                    }
                    extractor.advance();
                }
                // Reached only when the copy finishes; on an exception, the finally block still
                // releases both objects.
                muxer.stop();
                return output;
            } finally {
                extractor.release();
                if (muxer != null) {
                    muxer.release();
                }
            }
        });
    }

    /**
     * frameCount frames spread evenly over the video, as (time, bitmap) in order.
     */
    public static Observable<Pair<Long, Bitmap>> extractFrames(Context context, Uri uri, int frameCount,
                                                                int width, int height) {
        return Observable.create(emitter -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                long duration = getDuration(retriever);
                // A frameCount below 1 still gives one frame.
                int count = Math.max(1, frameCount);
                for (int i = 0; i < count && !emitter.isDisposed(); i++) {
                    // Times start at 0 and stop one step before the end: 10000 ms and 5 frames
                    // give 0, 2000, 4000, 6000 and 8000 ms. With an unknown duration (0), every
                    // frame is taken at 0.
                    long timeMs = duration * i / count;
                    Bitmap frame = getFrame(retriever, timeMs, width, height);
                    // Frames the retriever cannot produce are skipped, so fewer than count items
                    // may arrive.
                    if (frame != null) {
                        emitter.onNext(new Pair<>(timeMs, frame));
                    }
                }
                emitter.onComplete();
            } finally {
                release(retriever);
            }
        });
    }

    /**
     * A frame every intervalMs from the start, as (time, bitmap) in order.
     */
    public static Observable<Pair<Long, Bitmap>> extractFrames(Context context, Uri uri, long intervalMs,
                                                                int width, int height) {
        return Observable.create(emitter -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                long duration = getDuration(retriever);
                // A step of at least 1 ms keeps the loop advancing.
                long step = Math.max(1L, intervalMs);
                // The bound of at least 1 ms still gives the frame at 0 for a video of unknown
                // duration. For 10000 ms at 3000 ms intervals, frames come at 0, 3000, 6000 and
                // 9000 ms.
                for (long timeMs = 0; timeMs < Math.max(duration, 1L) && !emitter.isDisposed(); timeMs += step) {
                    Bitmap frame = getFrame(retriever, timeMs, width, height);
                    if (frame != null) {
                        emitter.onNext(new Pair<>(timeMs, frame));
                    }
                }
                emitter.onComplete();
            } finally {
                release(retriever);
            }
        });
    }

    /**
     * The frame at timeMs (the nearest one), full size.
     */
    public static Observable<Bitmap> extractFrame(Context context, Uri uri, long timeMs) {
        return Observable.fromCallable(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                // OPTION_CLOSEST asks for the exact frame rather than the nearest key frame. A
                // missing frame becomes an IOException, which the observable passes on as an
                // error.
                Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame == null) {
                    throw new IOException("No frame at " + timeMs + " ms");
                }
                return frame;
            } finally {
                release(retriever);
            }
        });
    }

    private static long getDuration(MediaMetadataRetriever retriever) {
        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // A missing or non-numeric duration counts as 0.
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Bitmap getFrame(MediaMetadataRetriever retriever, long timeMs, int width, int height) {
        // OPTION_CLOSEST_SYNC returns the key frame nearest the time, so the picture may come from
        // a different moment than the time paired with it.
        Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        // A non-positive width or height returns the frame at full size.
        if (frame == null || width <= 0 || height <= 0) {
            return frame;
        }
        // Scaled to cover width x height, keeping the aspect ratio.
        float scale = Math.max(width / (float) frame.getWidth(), height / (float) frame.getHeight());
        // A 1920 x 1080 frame asked for 100 x 100 gets scale max(0.052, 0.093) = 0.093 and becomes
        // 178 x 100; no side falls below 1 px.
        return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                Math.max(1, Math.round(frame.getHeight() * scale)), true);
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            // A failure here is printed and swallowed, so it never replaces the result or error of
            // the work already done.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
