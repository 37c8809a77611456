/*
 * Holds app-wide constants: the site and API addresses, the string keys used as intent extras and
 * link query names, sort orders, size and duration limits, and the numeric type codes for media,
 * complaints, articles and users. Navigator reads WEBSITE_WITHOUT_SCHEME to recognise links to the
 * site, BASE_URL to build one redirected page address, and the KEY_ and ARTICLE_TYPE_ values for
 * its intent extras and query parameters.
 */
package com.obvenor.bellerex.common;

public class Constants {

    public static final String WEBSITE = "http://www.portal-site.example";
    /**
     * Must equal the host of WEBSITE. Navigator compares a link's authority with it exactly and
     * case-sensitively, so a differing value stops site links from being turned into in-app
     * routes.
     */
    public static final String WEBSITE_WITHOUT_SCHEME = "www.portal-site.example";
    /**
     * Navigator keeps only the scheme and authority of this value when it rewrites a site page
     * link into an act/info path on this host.
     */
    public static final String BASE_URL = "http://api.backend-service.example";

    /**
     * Category ids are kept as strings, like the ids Navigator reads from link query parameters.
     */
    public static final String CATEGORY_NONE = "0";
    public static final String CATEGORY_CL = "1";
    public static final String CATEGORY_CA = "2";
    public static final String CATEGORY_XY = "3";

    /**
     * These names serve both as intent extra keys and, in Navigator, as query parameter names
     * ("id", "url", "title", "type"). Changing one therefore changes the format of the links the
     * app accepts.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_DATA = "data";



    public static final String KEY_NEWEST = "newest";
    public static final String KEY_HOTTEST = "hottest";

    public static final String KEY_CATEGORY_ID = "categoryId";
    public static final String KEY_CATEGORY_NAME = "categoryName";

    public static final String KEY_CIRCLE_ID = "circleId";
    public static final String KEY_CIRCLE_NAME = "circleName";
    public static final String KEY_CIRCLE_COMMON = "circleCommon";
    public static final String KEY_CIRCLE_CROP = "circleCrop";

    public static final String KEY_ALBUM = "album";
    public static final String KEY_ALBUM_ID = "albumId";
    public static final String KEY_ALBUM_NAME = "albumName";

    public static final String KEY_CHAT_ID = "chatId";
    public static final String KEY_GROUP_ID = "groupId";

    public static final String KEY_URL = "url";
    public static final String KEY_URLS = "urls";
    public static final String KEY_PATH = "path";
    public static final String KEY_IMAGE_URL = "imageUrl";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_KEYWORDS = "keywords";
    public static final String KEY_POSITION = "position";
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_AUTHOR = "author";
    public static final String KEY_SHOW_KEYBOARD = "showKeyboard";
    public static final String KEY_ORDER = "order";


    public static final String KEY_ARTICLE_ID = "articleId";
    public static final String KEY_COMMENT_ID = "commentId";
    public static final String KEY_OWN_ID = "ownId";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_NAME = "userName";

    public static final String KEY_USER = "user";
    public static final String KEY_USER_AVATAR = "userAvatar";
    public static final String KEY_USER_GENDER = "userGender";
    public static final String KEY_USER_BIRTHDAY = "userBirthday";
    public static final String KEY_USER_TYPE = "userType";

    public static final String KEY_TYPE = "type";
    public static final String KEY_ARTICLE_TYPE= "articleType";
    public static final String KEY_MEDIA_TYPE= "mediaType";
    public static final String KEY_STATE= "state";

    public static final String KEY_LABEL = "label";
    public static final String KEY_LABELS = "labels";

    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_MAX_SIZE = "maxImageSize";
    public static final String KEY_MAX_COUNT = "maxCount";
    public static final String KEY_SCALE = "scale";
    public static final String KEY_SCALE_UP = "scaleUp";

    public static final String KEY_LAYOUT = "layout";
    public static final String KEY_FULLSCREEN = "fullscreen";
    public static final String KEY_CROP = "crop";
    public static final String KEY_OUTPUT_X = "outputX";
    public static final String KEY_OUTPUT_Y = "outputY";
    public static final String KEY_ASPECT_X = "aspectX";
    public static final String KEY_ASPECT_Y = "aspectY";

    public static final String KEY_CROP_WIDTH = "cropWidth";
    public static final String KEY_CROP_HEIGHT = "cropHeight";

    public static final String KEY_MAX_DURATION = "maxDuration";
    public static final String KEY_MIN_DURATION = "minDuration";

    /**
     * Sort order codes, with hottest as 0 and newest as 1.
     */
    public static final int ORDER_BY_HOTTEST = 0;
    public static final int ORDER_BY_NEWEST = 1;

    /**
     * Limits in bytes: 32 MiB for images and 512 MiB for audio. Each product is computed in int
     * arithmetic and only then widened to long.
     */
    public static final long MAX_IMAGE_SIZE = 1024 * 1024 * 32;
    public static final long MAX_AUDIO_SIZE = 1024 * 1024 * 512;
    /**
     * 1024 * 1024 * 1024 is 1,073,741,824, just under Integer.MAX_VALUE (2,147,483,647). One more
     * factor of 2 in int arithmetic would overflow before widening, so larger limits need long
     * literals.
     */
    public static final long MAX_VIDEO_SIZE = 1024 * 1024 * 1024;

    /**
     * Durations are in milliseconds. 1 * 20 * 60 * 1000 is 1,200,000 ms, or 20 minutes, and the
     * minimum of 120,000 ms is 2 minutes.
     */
    public static final long VIDEO_MAX_DURATION = 1 * 20 * 60 * 1000;
    public static final long VIDEO_MIN_DURATION = 2 * 60 * 1000;
    public static final int VIDEO_MAX_FRAMES = 10;




    /**
     * Media type codes start at 1, not 0.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_AUDIO = 2;
    public static final int MEDIA_TYPE_VIDEO = 3;


    /**
     * Complaint target codes start at 0, unlike the media and article codes.
     */
    public static final int COMPLAIN_TYPE_ARTICLE = 0;
    public static final int COMPLAIN_TYPE_USER = 1;
    public static final int COMPLAIN_TYPE_COMMENT = 2;

    /**
     * Navigator puts these codes into the "type" query of publish links: /publish/text gives 2,
     * /publish/cartoon gives 5 and /publish/video gives 4.
     */
    public static final int ARTICLE_TYPE_IMAGE = 1;
    public static final int ARTICLE_TYPE_TELETEXT = 2;
    public static final int ARTICLE_TYPE_AUDIO = 3;
    public static final int ARTICLE_TYPE_VIDEO = 4;
    public static final int ARTICLE_TYPE_IMAGE2 = 5;

    /**
     * User type codes skip from 1 to 10, so the codes are not a contiguous range.
     */
    public static final int USER_TYPE_COMMON = 0;
    public static final int USER_TYPE_AUTHOR = 1;
    public static final int USER_TYPE_ADMIN = 10;
    public static final int USER_TYPE_MASTER = 11;




}
