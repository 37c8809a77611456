/*
 * Holds string constants named as keys for URLs, data, paths, scale, crop geometry, output size
 * and selection count, plus integer codes for three media types and limits on video frames and
 * duration.
 */
package com.obvenor.bellerex.media;

public class Constants {
    // plural key
    public static final String KEY_URLS = "urls";

    // single key
    public static final String KEY_DATA = "data";
    public static final String KEY_MEDIA_TYPE = "mediaType";
    public static final String KEY_PATH = "path";
    public static final String KEY_SCALE = "scale";
    public static final String KEY_URL = "url";

    public static final String KEY_CIRCLE_CROP = "circleCrop";
    public static final String KEY_CROP = "crop";
    public static final String KEY_CROP_HEIGHT = "cropHeight";
    public static final String KEY_CROP_WIDTH = "cropWidth";
    public static final String KEY_ASPECT_X = "aspectX";
    public static final String KEY_ASPECT_Y = "aspectY";
    public static final String KEY_OUTPUT_X = "outputX";
    public static final String KEY_OUTPUT_Y = "outputY";
    public static final String KEY_MAX_COUNT = "maxCount";

    public static final String KEY_SCALE_UP = "scaleUp";


    /**
     * The media type codes are the distinct values 1 to 3, so a zero or unset int matches none of
     * them.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_AUDIO = 2;
    public static final int MEDIA_TYPE_VIDEO = 3;

    public static final int VIDEO_MAX_FRAMES = 10;
    /**
     * Durations are in milliseconds: 300000 ms is 5 × 60 × 1000.
     */
    public static final long VIDEO_MIN_DURATION = 300000; // five mins
    /**
     * 1200000 ms is 20 × 60 × 1000, four times the minimum, so the minimum stays below the
     * maximum.
     */
    public static final long VIDEO_MAX_DURATION = 1200000; // twenty mins
}
