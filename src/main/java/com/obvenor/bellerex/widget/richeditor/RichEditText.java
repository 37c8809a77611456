package com.obvenor.bellerex.widget.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import bellerex.shared.core.data.upload.ImageUploader;

public class RichEditText extends RichTextView {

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
        return element != null ? element.E() : null;
    }

    public void setHtml(String html) {
        if (html != null) {
            Document document = r.b.a_2.b(html);
            element = document.V();
            try {
                callEditor("setHtml", URLEncoder.encode(html, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void setImageUploader(ImageUploader imageUploader) {
    }

    @Override
    public void setOnTextChangedListener(TextChangedListener listener) {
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
                Document document = r.b.a_2.b(text);
                element = document.V();
            }
            if (delegate != null) {
                delegate.onTextChanged(text == null ? "" : text);
            }
        }
    }
}
