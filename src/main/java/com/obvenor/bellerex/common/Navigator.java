package com.obvenor.bellerex.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.author.detail.AuthorCenterActivity;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.category.detail.CategoryDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.web.WebActivity;

public class Navigator {
    private final static String TAG = Navigator.class.getSimpleName();

    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";

    public static final String SCHEME_BELLEREX = "bellerex";

    public static final String AUTHORITY_WEBSITE = "www.portal-site.example";

    public static final String AUTHORITY_WEB = "web";
    public static final String AUTHORITY_LAUNCHER = "launcher";
    public static final String AUTHORITY_ARTICLE = "article";
    public static final String AUTHORITY_TAG = "tag";
    public static final String AUTHORITY_CATEGORY = "category";
    public static final String AUTHORITY_ALBUM = "album";
    public static final String AUTHORITY_USER = "user";
    public static final String AUTHORITY_PUBLISH = "publish";
    public static final String AUTHORITY_AUTHOR_CENTER = "author-center";
    public static final String AUTHORITY_AUTHOR_GUIDE = "author-guide";

    /**
     * Null URLs, URLs without a scheme, schemes other than http(s) or bellerex, and unknown bellerex
     * authorities are ignored without starting anything.
     */
    public static void go(Context context, String url) {
        Uri uri = parseUrl(url); // Returns null if the url or its scheme is missing.
        if (uri == null) {
            Log.w(TAG, "Navigator.go: uri == null");
            return;
        }

        // parseUrl only returns uris with a scheme, so scheme is non-null here. After interception
        // a portal-site link arrives as bellerex, while links to other hosts keep http(s).
        String scheme = uri.getScheme();
        // A dialog's or a themed view's context wraps the activity; the login check looks through it.
        Activity activity = null;
        // Unwraps nested ContextWrapper layers until it meets an Activity. An application context
        // unwraps to a base that is not a ContextWrapper, which ends the loop with null.
        for (Context c = context; activity == null && c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            activity = c instanceof Activity ? (Activity) c : null;
        }

        if (scheme.equalsIgnoreCase(SCHEME_HTTP) || scheme.equalsIgnoreCase(SCHEME_HTTPS)) { // URL
            // The login check runs only for a context of an Activity. Any other Context opens the
            // page without it.
            if (activity != null && Apps.isGuestModeWithModal(activity)) {
                return;
            }
            Intent intent = new Intent(context, WebActivity.class);
            intent.setData(uri);
            context.startActivity(intent);
            return;
        }

        // Any other scheme, such as mailto or file, is dropped without a log entry.
        if (!scheme.equalsIgnoreCase(SCHEME_BELLEREX)) {
            return;
        }

        String authority = uri.getAuthority();
        // A bellerex link without a host part, such as bellerex:article, has a null authority.
        if (authority == null) {
            Log.w(TAG, "Navigator.go: authority == null");
            return;
        }

        if (authority.equalsIgnoreCase(AUTHORITY_LAUNCHER)) {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
            return;
        }

        if (authority.equalsIgnoreCase(AUTHORITY_ARTICLE)) {
            // A missing id is passed on as a null extra; go() does not stop for it.
            String articleId = getQueryByName(uri, Constants.KEY_ID);

            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra(Constants.KEY_ARTICLE_ID, articleId);
            context.startActivity(intent);
            return;
        }

        if (authority.equalsIgnoreCase(AUTHORITY_TAG)) {
            String circleId = getQueryByName(uri, Constants.KEY_ID);
            String circleName = getQueryByName(uri, "q"); // uri: bellerex://tag?id={circleId}&q={circleName}

            Intent intent = new Intent(context, CircleDetailActivity.class);
            intent.putExtra(Constants.KEY_CIRCLE_ID, circleId);
            intent.putExtra(Constants.KEY_CIRCLE_NAME, circleName);
            context.startActivity(intent);
            return;
        }

        if (authority.equalsIgnoreCase(AUTHORITY_CATEGORY)) {
            String categoryId = getQueryByName(uri, Constants.KEY_ID);

            Intent intent = new Intent(context, CategoryDetailActivity.class);
            intent.putExtra(Constants.KEY_CATEGORY_ID, categoryId);
            context.startActivity(intent);
            return;
        }

        if (authority.equalsIgnoreCase(AUTHORITY_ALBUM)) {
            String albumId = getQueryByName(uri, Constants.KEY_ID);

            Intent intent = new Intent(context, AlbumDetailActivity.class);
            intent.putExtra(Constants.KEY_ALBUM_ID, albumId);
            context.startActivity(intent);
            return;
        }

        if (authority.equalsIgnoreCase(AUTHORITY_USER)) {
            String userId = getQueryByName(uri, Constants.KEY_ID);

            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra(Constants.KEY_USER_ID, userId);
            context.startActivity(intent);
            return;
        }

        if (authority.equalsIgnoreCase(AUTHORITY_WEB)) {
            // The check runs before the query is read, so a guest is sent to login even when the
            // url is invalid.
            if (activity != null && Apps.isGuestModeWithModal(activity)) {
                return;
            }
            String title = getQueryByName(uri, Constants.KEY_TITLE);
            String link = getQueryByName(uri, Constants.KEY_URL); // Format: bellerex://web?title={title}&url={url}

            if (URLUtil.isNetworkUrl(link)) { // Valid url
                Intent intent = new Intent(context, WebActivity.class);
                // The inner link does not go through parseUrl, so a portal-site url here opens as
                // a web page instead of being rewritten.
                intent.setData(Uri.parse(link));
                intent.putExtra(Constants.KEY_TITLE, title);
                context.startActivity(intent);
            } else {
                Log.w(TAG, "Invalid url:" + link);
            }
            return;
        }

        if (authority.equalsIgnoreCase(AUTHORITY_PUBLISH)) {
            if (activity != null && Apps.isGuestModeWithModal(activity)) {
                return;
            }

            // PublisherModule reads the type as an int, e.g. 2 for ARTICLE_TYPE_TELETEXT; a missing or
            // bad one leaves its default.
            String articleType = getQueryByName(uri, Constants.KEY_TYPE);

            Intent intent = new Intent(context, PublisherActivity.class);
            // isDigitsOnly keeps signs and letters away from parseInt. A digit string above
            // Integer.MAX_VALUE, such as 9999999999, still makes parseInt throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(articleType) && TextUtils.isDigitsOnly(articleType)) {
                intent.putExtra(Constants.KEY_ARTICLE_TYPE, Integer.parseInt(articleType));
            }
            context.startActivity(intent);
            return;
        }

        if (authority.equalsIgnoreCase(AUTHORITY_AUTHOR_CENTER)) {
            if (activity != null && Apps.isGuestModeWithModal(activity)) {
                return;
            }

            Intent intent = new Intent(context, AuthorCenterActivity.class);
            context.startActivity(intent);
            return;
        }

        // Last branch: a bellerex authority matched by none of the checks falls through and starts
        // nothing.
        if (authority.equalsIgnoreCase(AUTHORITY_AUTHOR_GUIDE)) {
            if (activity != null && Apps.isGuestModeWithModal(activity)) {
                return;
            }

            Intent intent = new Intent(context, AuthorGuideActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * True when go() would open a screen for this uri: http(s) links, and bellerex links whose
     * authority go() knows; a web link only with an http(s) url.
     */
    public static boolean canRoute(Uri uri) {
        // canRoute works on the uri as given and does no portal-site rewriting. Any http(s) uri
        // counts as routable, including a portal-site page that go() would turn into the launcher.
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        if (scheme.equalsIgnoreCase(SCHEME_HTTP) || scheme.equalsIgnoreCase(SCHEME_HTTPS)) {
            return true;
        }
        String authority = uri.getAuthority();
        // Here the scheme is neither http nor https. A non-bellerex scheme or a missing authority
        // is refused, just as go() refuses them.
        if (!scheme.equalsIgnoreCase(SCHEME_BELLEREX) || authority == null) {
            return false;
        }
        // Must list the same authorities that go() handles. A name left out here makes canRoute
        // return false for a link that go() would open.
        for (String known : new String[]{AUTHORITY_WEB, AUTHORITY_LAUNCHER, AUTHORITY_ARTICLE, AUTHORITY_TAG,
                AUTHORITY_CATEGORY, AUTHORITY_ALBUM, AUTHORITY_USER, AUTHORITY_PUBLISH,
                AUTHORITY_AUTHOR_CENTER, AUTHORITY_AUTHOR_GUIDE}) {
            if (authority.equalsIgnoreCase(known)) {
                // A web link also needs an http(s) url parameter, matching go()'s own check. The
                // login check is not considered, so go() can still stop for a guest after this
                // returns true.
                return !known.equals(AUTHORITY_WEB) || URLUtil.isNetworkUrl(getQueryByName(uri, Constants.KEY_URL));
            }
        }
        return false;
    }

    /**
     * The link an intent carries besides its data uri: its "url" extra, parsed as go() parses it.
     * Null when there is none.
     */
    public static Uri resolve(Intent intent) {
        return parseUrl(intent.getStringExtra(Constants.KEY_URL));
    }

    /**
     * Returns null when the parameter is absent. Present values are decoded once, by
     * getQueryParameter.
     */
    public static String getQueryByName(Uri uri, String name) {
        return uri.getQueryParameter(name); // Already decoded
    }


    private static Uri parseUrl(String url) {
        if (url == null) {
            return null;
        }

        Uri uri = Uri.parse(url.trim());
        if (uri == null) {
            return null;
        }

        String scheme = uri.getScheme();

        // A relative link such as /indexs/detail/1 has no scheme and is rejected.
        if (scheme == null) {
            return null;
        }

        // Intercept http:// and https:// to bellerex://
        if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            return interceptUri(uri);
        }

        return uri;
    }


    private static Uri interceptUri(Uri uri) {
        String authority = uri.getAuthority();
        String path = uri.getPath();
        if (TextUtils.equals(authority, Constants.WEBSITE_WITHOUT_SCHEME)) {
            if (!TextUtils.isEmpty(path)) {

                // Prefix checks run in order and the first match wins. Matching has no segment
                // boundary, so /indexs/details/5 also matches. The id is the last path segment:
                // /indexs/detail/42 gives 42, while a bare /indexs/detail gives "detail". Each
                // rewrite drops the original query.
                if (path.startsWith("/indexs/detail")) {
                    String articleId = uri.getLastPathSegment();
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_ARTICLE)
                            .appendQueryParameter("id", articleId)
                            .build();
                }

                if (path.startsWith("/indexs/tags")) {
                    String circleId = uri.getLastPathSegment();
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_TAG)
                            .appendQueryParameter("id", circleId)
                            .build();
                }

                if (path.startsWith("/indexs/group")) {
                    String categoryId = uri.getLastPathSegment();
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_CATEGORY)
                            .appendQueryParameter("id", categoryId)
                            .build();
                }

                if (path.startsWith("/album/index")) {
                    String albumId = uri.getLastPathSegment();
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_ALBUM)
                            .appendQueryParameter("id", albumId)
                            .build();
                }

                if (path.startsWith("/indexs/baseInfo")) {
                    String userId = uri.getLastPathSegment();
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_USER)
                            .appendQueryParameter("id", userId)
                            .build();
                }

                // Publish paths carry no id. Each becomes a publish link whose "type" query is an
                // ARTICLE_TYPE code, which go() turns into the int extra.
                if (path.startsWith("/publish/text")) {
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_PUBLISH)
                            .appendQueryParameter(Constants.KEY_TYPE, String.valueOf(Constants.ARTICLE_TYPE_TELETEXT))
                            .build();
                }

                if (path.startsWith("/publish/image")) {
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_PUBLISH)
                            .appendQueryParameter(Constants.KEY_TYPE, String.valueOf(Constants.ARTICLE_TYPE_IMAGE))
                            .build();
                }

                if (path.startsWith("/publish/cartoon")) {
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_PUBLISH)
                            .appendQueryParameter(Constants.KEY_TYPE, String.valueOf(Constants.ARTICLE_TYPE_IMAGE2))
                            .build();
                }

                if (path.startsWith("/publish/video")) {
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_PUBLISH)
                            .appendQueryParameter(Constants.KEY_TYPE, String.valueOf(Constants.ARTICLE_TYPE_VIDEO))
                            .build();
                }

                if (path.startsWith("/publish/audio")) {
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_PUBLISH)
                            .appendQueryParameter(Constants.KEY_TYPE, String.valueOf(Constants.ARTICLE_TYPE_AUDIO))
                            .build();
                }

                // /creator/index maps to the author center, which go() opens only after the login
                // check.
                if (path.startsWith("/creator/index")) {
                    return new Uri.Builder().scheme(SCHEME_BELLEREX)
                            .authority(AUTHORITY_AUTHOR_CENTER)
                            .build();
                }

                if (path.startsWith("/indexs/bellerexSla")) {
                    String slaId = uri.getLastPathSegment();
                    Uri hostUri = Uri.parse(Constants.BASE_URL);
                    return new Uri.Builder().scheme(hostUri.getScheme())
                            .authority(hostUri.getAuthority())
                            .appendPath("act")
                            .appendPath("info")
                            .appendPath(slaId)
                            .build();
                }
            }

            // Home page
            uri = new Uri.Builder().scheme(SCHEME_BELLEREX)
                    .authority(AUTHORITY_LAUNCHER)
                    .build();
        }

        // Links to other hosts reach here untouched.
        return uri;
    }
}
