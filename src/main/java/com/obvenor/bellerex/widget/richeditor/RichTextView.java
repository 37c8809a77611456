/*
 * A WebView wrapper that talks to a JavaScript editor page through its RE object. Calls from Java
 * to the page go through callEditor, which builds an RE.name('arg',...) script and evaluates it.
 * Events from the page arrive through an EditorJavascriptInterface registered in the constructor,
 * and the listener setters here just pass listeners on to it. The constructor sets up settings,
 * the bridge, the clients and the gravity from XML, in that order. Loading a page is left to
 * subclasses.
 */
package com.obvenor.bellerex.widget.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

public class RichTextView extends WebView {

    /**
     * A one-element attribute array, so index 0 of the styled attributes reads android:gravity.
     */
    public static final int[] GRAVITY_ATTRS = new int[]{
            android.R.attr.gravity
    };

    public EditorJavascriptInterface javascriptInterface;
    public InitListener initListener;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        // JavaScript is enabled here, so scripts sent by callEditor can run.
        configureSettings(getSettings());

        javascriptInterface = new EditorJavascriptInterface();
        // addJavascriptInterface takes effect on the next page load. A subclass that loads its
        // page after this constructor, as RichEditText does, gets the bridge.
        addJavascriptInterface(javascriptInterface, javascriptInterface.getInterfaceName());

        setWebViewClient(createWebViewClient());
        setWebChromeClient(createChromeClient());

        applyGravity(context, attrs);
    }

    public final void applyGravity(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, GRAVITY_ATTRS);
        // Gives -1 when the attribute is absent, which matches no case, so nothing is sent.
        int gravity = ta.getInt(0, -1);
        // Only exact values match. Gravity.CENTER is 0x11, so it is handled, but TOP|LEFT is 0x33,
        // which matches no case and sends nothing.
        switch (gravity) {
            case Gravity.TOP:
                callEditor("setVerticalAlign", "top");
                break;
            case Gravity.BOTTOM:
                callEditor("setVerticalAlign", "bottom");
                break;
            case Gravity.CENTER_VERTICAL:
                callEditor("setVerticalAlign", "middle");
                break;
            case Gravity.LEFT:
                callEditor("setTextAlign", "left");
                break;
            case Gravity.RIGHT:
                callEditor("setTextAlign", "right");
                break;
            case Gravity.CENTER_HORIZONTAL:
                callEditor("setTextAlign", "center");
                break;
            case Gravity.CENTER:
                callEditor("setVerticalAlign", "middle");
                callEditor("setTextAlign", "center");
                break;
        }
        ta.recycle();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        // Pages may load file URLs, but scripts on file URLs may not read other file URLs or any
        // other origin.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        // LOAD_NO_CACHE makes every load skip the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Lets a secure page also load plain-http resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /**
     * This factory method can be overridden to swap the client; EditorWebViewClient receives this
     * view.
     */
    public WebViewClient createWebViewClient() {
        return new EditorWebViewClient(this);
    }

    public WebChromeClient createChromeClient() {
        return new WebChromeClient();
    }

    public void setOnInitListener(InitListener listener) {
        this.initListener = listener;
    }

    public void setOnTextChangedListener(TextChangedListener listener) {
        javascriptInterface.setOnTextChangedListener(listener);
    }

    public void setOnImageClickListener(ImageClickListener listener) {
        javascriptInterface.setOnImageClickListener(listener);
    }

    public void setOnBookQuoteClickListener(BookQuoteClickListener listener) {
        javascriptInterface.setOnBookQuoteClickListener(listener);
    }

    public void setOnImageInsertedListener(ImageInsertedListener listener) {
        javascriptInterface.setOnImageInsertedListener(listener);
    }

    public void setOnImageRemovedListener(ImageRemovedListener listener) {
        javascriptInterface.setOnImageRemovedListener(listener);
    }

    public void setOnPasteInterceptListener(PasteInterceptListener listener) {
        javascriptInterface.setOnPasteInterceptListener(listener);
    }

    /**
     * The Boolean arrives quoted, so the page gets the string 'true' or 'false', not a JavaScript
     * boolean.
     */
    public void setInputEnabled(Boolean enabled) {
        callEditor("setInputEnabled", enabled);
    }

    public void setEditorHeight(int pixels) {
        // For example, 300 becomes RE.setHeight('300px').
        callEditor("setHeight", pixels + "px");
    }

    public void setEditorWidth(int pixels) {
        callEditor("setWidth", pixels + "px");
    }

    public void setPlaceholder(String placeholder) {
        callEditor("setPlaceholder", placeholder);
    }

    public void setEditorFontSize(int pixels) {
        callEditor("setBaseFontSize", pixels + "px");
    }

    public void setEditorFontColor(@ColorInt int color) {
        callEditor("setBaseTextColor", toHexColor(color));
    }

    public void setBackgroundURL(URL url) {
        // Wraps the URL in an unquoted CSS url(...).
        callEditor("setBackgroundImage", "url(" + url.toString() + ")");
    }

    public void formatBlock(String format) {
        callEditor("formatBlock", format);
    }

    public void setTextColor(@ColorInt int color) {
        // prepareInsert is sent first, as a separate evaluation, before each insert or color call.
        callEditor("prepareInsert");
        callEditor("setTextColor", toHexColor(color));
    }

    public void setTextBackgroundColor(@ColorInt int color) {
        callEditor("prepareInsert");
        callEditor("setTextBackgroundColor", toHexColor(color));
    }

    public void setFontSize(@IntRange(from = 1, to = 7) int size) {
        // The range annotation only guides lint; the number reaches the page as a quoted string,
        // such as '3'.
        callEditor("setFontSize", size);
    }

    public void insertHtml(String html) {
        callEditor("prepareInsert");
        try {
            // Uses the same URL encoding as RichEditText.setHtml, so the page decodes both in the
            // same way.
            callEditor("insertHtml", URLEncoder.encode(html, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void insertLink(String href, String title) {
        callEditor("prepareInsert");
        callEditor("insertLink", href, title);
    }

    public void insertImage(String src, String alt) {
        callEditor("prepareInsert");
        callEditor("insertImage", src, alt);
    }

    public void focusEditor() {
        requestFocus();
        callEditor("focus");
    }

    /**
     * Builds one script per call. For example, callEditor("insertLink", "a'b", "t") produces
     * javascript:RE.insertLink('a\'b','t');. The leading javascript: parses as a statement label,
     * so the script still runs.
     */
    public void callEditor(String name, Object... params) {
        // Only an explicit null array takes this branch. A call with no arguments passes an empty
        // array, and the else branch then builds RE.name(); too.
        if (params == null) {
            evaluateJavascript("javascript:RE." + name + "();", null);
        } else {
            StringBuilder param = new StringBuilder("javascript:RE.");
            param.append(name).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i != 0) {
                    param.append(',');
                }
                // A null argument is sent as bare null, not as the string 'null'.
                if (params[i] == null) {
                    param.append("null");
                } else {
                    // escape so the value cannot leave the quoted JS string literal
                    String value = String.valueOf(params[i])
                            .replace("\\", "\\\\")
                            .replace("'", "\\'")
                            .replace("\n", "\\n")
                            .replace("\r", "\\r");
                    param.append('\'').append(value).append('\'');
                }
            }
            param.append(");");
            // The result is discarded because no callback is given.
            evaluateJavascript(param.toString(), null);
        }
    }


    public interface InitListener {
        void onInit();
    }


    public interface TextChangedListener {
        void onTextChanged(String text);
    }


    public interface ImageClickListener {
        void onImageClick(int id, String src, RectF rectF);
    }


    public interface BookQuoteClickListener {
        void onBookQuoteClick(int id, String data);
    }


    public interface ImageInsertedListener {
        void onImageInserted(int id, String url);
    }


    public interface ImageRemovedListener {
        void onImageRemoved(int id, String src);
    }


    public interface PasteInterceptListener {
        void onPasteIntercept(String url);
    }


    public final String toHexColor(@ColorInt int color) {
        // Masks off alpha and pads to six hex digits, so 0x80FF0000 becomes #FF0000 and 0xFF00000A
        // becomes #00000A.
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
