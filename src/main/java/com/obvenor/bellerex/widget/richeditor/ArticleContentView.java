/*
 * Renders an article body into a self-contained HTML page and loads it into the WebView. The
 * public load methods go through show(), which stores the body and CSS in fullBody and fontCss
 * before render() builds the page. loadImages instead stores the whole image list but renders only
 * its first slice, so unlockContent() can later re-render the stored body without a lock. Each
 * render() rebuilds imageUrls from the body's img tags and adds a script that reports taps through
 * the "article" JavaScript interface. ContentBridge then reposts those taps to the main thread for
 * the listeners.
 */
package com.obvenor.bellerex.widget.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.data.model.URL;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Read-only view of an article body: the HTML content, or a list of images, drawn in a WebView.
 * A locked article shows only a preview followed by an unlock prompt; unlockContent() then shows
 * the whole body. Taps on the unlock button and on images come back through the listeners, on the
 * main thread, with image bounds in CSS pixels (multiply by getScale() for screen pixels).
 */
public class ArticleContentView extends WebView {

    public interface UnlockListener {
        void onUnlock();
    }

    public interface OnImageClickListener {
        void onImageClick(int index, String url, RectF rect);
    }

    /**
     * Group 1 is the src value of an img tag, quoted with single or double quotes. The lazy match
     * takes the first src attribute inside a tag.
     */
    private static final Pattern IMAGE_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]",
            Pattern.CASE_INSENSITIVE);

    /**
     * Bridge methods run off the main thread, so ContentBridge posts each listener call through
     * this main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Refilled by every render(). After a locked loadImages it holds only the previewed images'
     * URLs; after unlockContent() it holds all of them.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private UnlockListener unlockListener;
    private OnImageClickListener imageClickListener;

    /**
     * The whole body last given, kept so unlockContent() can show it without the preview limit.
     */
    private String fullBody;
    /**
     * The CSS for the body's style attribute last stored alongside fullBody. It is null in the
     * image modes and is reused by unlockContent().
     */
    private String fontCss;

    public ArticleContentView(Context context) {
        this(context, null);
    }

    public ArticleContentView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    /**
     * JavaScript must be on for the injected tap and clip script. The bridge is registered as
     * "article", the name the page calls through window.article. A plain WebViewClient makes link
     * loads open inside this view instead of being handed to another app.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public ArticleContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        addJavascriptInterface(new ContentBridge(), "article");
        setWebViewClient(new WebViewClient());
    }

    public void setUnlockListener(UnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * The URLs of the images in the body shown, in document order.
     */
    public List<String> getImageUrls() {
        // Returns the live list, not a copy, so its contents change on the next render.
        return imageUrls;
    }

    public void loadContent(Content content, String fontCss) {
        // A previewRatio of -1 with null unlock texts gives an unlocked, unclipped page.
        show(content.getHtml(), fontCss, -1, null, null);
    }

    /**
     * Shows the first previewRatio (0..1) of the content's height, then the unlock prompt.
     */
    public void loadContentWithReadMore(Content content, String fontCss, float previewRatio,
                                        String unlockText, String unlockMessage) {
        show(content.getHtml(), fontCss, previewRatio, unlockText, unlockMessage);
    }

    public void setImages(List<URL.Image> images) {
        // Renders the whole list with no lock, and clears fontCss to null through show().
        show(toImageHtml(images, images.size()), null, -1, null, null);
    }

    /**
     * Shows the first previewRatio of the images (at least one), then the unlock prompt.
     */
    public void loadImages(List<URL.Image> images, float previewRatio, String unlockText,
                           String unlockMessage) {
        // Set directly rather than through show(), because the stored body (all images) differs
        // from the body rendered now (the preview slice).
        fullBody = toImageHtml(images, images.size());
        fontCss = null;
        // For example, 5 images at ratio 0.3 give ceil(1.5) = 2, and ratio 0 still gives 1; an
        // empty list ends at min(1, 0) = 0 images. The preview is cut by image count, so render
        // gets -1 and no height clip; the prompt still shows because unlockText is non-null.
        int count = Math.max(1, (int) Math.ceil(images.size() * previewRatio));
        render(toImageHtml(images, Math.min(count, images.size())), null, -1, unlockText, unlockMessage);
    }

    /**
     * Drops the preview limit and the unlock prompt.
     */
    public void unlockContent() {
        // Does nothing before any content has been given. Passing null unlock text re-renders the
        // page without the prompt.
        if (fullBody != null) {
            render(fullBody, fontCss, -1, null, null);
        }
    }

    private void show(String body, String css, float previewRatio, String unlockText,
                      String unlockMessage) {
        fullBody = body;
        fontCss = css;
        render(body, css, previewRatio, unlockText, unlockMessage);
    }

    private void render(String body, String css, float previewRatio, String unlockText,
                        String unlockMessage) {
        if (body == null) {
            body = "";
        }
        imageUrls.clear();
        Matcher matcher = IMAGE_SRC.matcher(body);
        while (matcher.find()) {
            imageUrls.add(matcher.group(1));
        }
        // Non-null unlock text is what locks the page. The height clip also needs previewRatio >=
        // 0, so a negative ratio shows the prompt under the whole body.
        boolean locked = unlockText != null;
        StringBuilder html = new StringBuilder();
        // The CSS and unlock texts are HTML-encoded, but the body goes in as raw markup. The
        // locked class hides overflow, so the max-height set by the script actually cuts the
        // content.
        html.append("<html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">")
                .append("<style>body{margin:0;padding:0 15px;word-wrap:break-word;line-height:1.7;}")
                .append("img{max-width:100%;height:auto;display:block;margin:8px auto;}")
                .append("#content.locked{overflow:hidden;}")
                .append("#lock{text-align:center;padding:16px 0;}")
                .append("#lock button{border:0;border-radius:18px;padding:8px 24px;color:#fff;background:#3bbf7c;}")
                .append("</style></head><body style=\"")
                .append(css == null ? "" : TextUtils.htmlEncode(css))
                .append("\"><div id=\"content\"")
                .append(locked && previewRatio >= 0 ? " class=\"locked\"" : "")
                .append(">")
                .append(body)
                .append("</div>");
        if (locked) {
            html.append("<div id=\"lock\"><p>")
                    .append(unlockMessage == null ? "" : TextUtils.htmlEncode(unlockMessage))
                    .append("</p><button onclick=\"window.article.onUnlock()\">")
                    .append(TextUtils.htmlEncode(unlockText))
                    .append("</button></div>");
        }
        // Each img inside #content gets a click handler. The inner function captures its own i, so
        // each handler reports its own index. getBoundingClientRect gives viewport-relative CSS
        // pixels.
        html.append("<script>(function(){")
                .append("var imgs=document.getElementById('content').getElementsByTagName('img');")
                .append("for(var i=0;i<imgs.length;i++){(function(i){imgs[i].onclick=function(){")
                .append("var r=this.getBoundingClientRect();")
                .append("window.article.onImageClick(i,this.src,r.left,r.top,r.right,r.bottom);};})(i);}");
        // clip() sets max-height to previewRatio of the full scrollHeight, with a minimum of 1px;
        // for example, 2000 * 0.25 gives 500px. It runs now and again on load, because images
        // loading later change the height. Locale.US keeps a dot as the decimal separator, so the
        // number is valid JavaScript.
        if (locked && previewRatio >= 0) {
            html.append("var c=document.getElementById('content');")
                    .append(String.format(Locale.US,
                            "var clip=function(){c.style.maxHeight=Math.max(1,Math.round(c.scrollHeight*%f))+'px';};",
                            previewRatio))
                    .append("clip();window.addEventListener('load',clip);");
        }
        html.append("})();</script></body></html>");
        loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    /**
     * Skips null entries and empty URLs, so the result can hold fewer than count tags. count must
     * not exceed the list size.
     */
    private static String toImageHtml(List<URL.Image> images, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            URL.Image image = images.get(i);
            if (image != null && !TextUtils.isEmpty(image.getUrl())) {
                builder.append("<img src=\"").append(TextUtils.htmlEncode(image.getUrl())).append("\">");
            }
        }
        return builder.toString();
    }

    /**
     * Called by the page's script on the WebView's JavaScript thread; hands on to the main thread.
     */
    public class ContentBridge {

        @JavascriptInterface
        public void onUnlock() {
            // The listener is read when the posted task runs, so one cleared in the meantime is
            // not called.
            handler.post(() -> {
                if (unlockListener != null) {
                    unlockListener.onUnlock();
                }
            });
        }

        @JavascriptInterface
        public void onImageClick(int index, String url, float left, float top, float right,
                                 float bottom) {
            // The edges arrive as four floats and are rebuilt into a RectF on the main thread,
            // still in CSS pixels.
            handler.post(() -> {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(index, url, new RectF(left, top, right, bottom));
                }
            });
        }
    }
}
