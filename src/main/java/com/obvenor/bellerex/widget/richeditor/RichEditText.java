/*
 * A WebView editor that loads a bundled editor page and keeps a jsoup copy of the current content,
 * so getHtml answers without a round trip to the page. setHtml updates that copy and sends the
 * HTML to the page. Text-change reports from the page pass through TextChangedDelegate, which
 * reparses the copy before the caller's listener runs.
 */
package com.obvenor.bellerex.widget.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class RichEditText extends RichTextView {

    /**
     * Body of the last parsed content; stays null until setHtml or a text-change report brings
     * non-null HTML.
     */
    public Element element;

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadUrl("file:///android_asset/richeditor/editor.html");
    }

    public Element getElement() {
        return element;
    }

    public String getHtml() {
        // Before any content is parsed this gives null, not an empty string.
        return element != null ? element.html() : null;
    }

    public void setHtml(String html) {
        // A null html is ignored, so neither the local copy nor the page changes.
        if (html != null) {
            Document document = Jsoup.parseBodyFragment(html);
            element = document.body();
            try {
                // The page receives URLEncoder form, where a space becomes '+', so it has to
                // decode the value.
                callEditor("setHtml", URLEncoder.encode(html, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void setImageUploader(ImageUploader imageUploader) {
    }

    /**
     * Appends an empty element of the tag at the end of the content.
     */
    public void appendTag(String tag) {
        callEditor("appendTag", tag);
    }

    /**
     * Puts the caret at the end of the content.
     */
    public void moveToEnd() {
        callEditor("moveToEnd");
    }

    @Override
    public void setOnTextChangedListener(TextChangedListener listener) {
        // Wrapping keeps element refreshed on every report, even when the caller's listener is
        // null.
        super.setOnTextChangedListener(new TextChangedDelegate(listener));
    }


    public class TextChangedDelegate implements TextChangedListener {

        public TextChangedListener delegate;

        public TextChangedDelegate(TextChangedListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onTextChanged(String text) {
            if (text != null) {
                Document document = Jsoup.parseBodyFragment(text);
                element = document.body();
            }
            if (delegate != null) {
                delegate.onTextChanged(text == null ? "" : text);
            }
        }
    }
}
