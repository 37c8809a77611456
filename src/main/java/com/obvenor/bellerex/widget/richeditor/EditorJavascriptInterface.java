/*
 * Receives callbacks from the editor page's JavaScript and forwards them to RichTextView
 * listeners. Every event method except onStyleChanged posts to a main-thread handler, and the
 * listener is read only when that post runs; a null listener drops the event. onStyleChanged just
 * records two flags in volatile fields on the calling thread. Since it comes first, the flags are
 * already set when the following onTextChanged post reaches its listener.
 */
package com.obvenor.bellerex.widget.richeditor;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The object the editor page (assets richeditor/editor.html) calls back through, under
 * getInterfaceName(). JavaScript calls arrive on a binder thread; each is handed to its listener
 * on the main thread.
 */
public class EditorJavascriptInterface {

    /**
     * Bound to the main looper, so every listener call made through it runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RichTextView.TextChangedListener textChangedListener;
    private RichTextView.ImageClickListener imageClickListener;
    private RichTextView.BookQuoteClickListener bookQuoteClickListener;
    private RichTextView.ImageInsertedListener imageInsertedListener;
    private RichTextView.ImageRemovedListener imageRemovedListener;
    private RichTextView.PasteInterceptListener pasteInterceptListener;

    /**
     * The caret's styles, reported just before each onTextChanged (RichEditorToolBar reads them).
     */
    public volatile boolean blockStyle;
    /**
     * Volatile because the flags are written on the JavaScript thread and read from the main
     * thread.
     */
    public volatile boolean listStyle;

    public String getInterfaceName() {
        // The page reaches this object under this name, so it must match the name the page's
        // script calls.
        return "RichEditor";
    }

    public void setOnTextChangedListener(RichTextView.TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public void setOnImageClickListener(RichTextView.ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public void setOnBookQuoteClickListener(RichTextView.BookQuoteClickListener listener) {
        this.bookQuoteClickListener = listener;
    }

    public void setOnImageInsertedListener(RichTextView.ImageInsertedListener listener) {
        this.imageInsertedListener = listener;
    }

    public void setOnImageRemovedListener(RichTextView.ImageRemovedListener listener) {
        this.imageRemovedListener = listener;
    }

    public void setOnPasteInterceptListener(RichTextView.PasteInterceptListener listener) {
        this.pasteInterceptListener = listener;
    }

    @JavascriptInterface
    public void onStyleChanged(boolean block, boolean list) {
        // Written directly rather than posted, so the values are in place before the onTextChanged
        // task queued after this call runs.
        blockStyle = block;
        listStyle = list;
    }

    /**
     * The editor's HTML after each change.
     */
    @JavascriptInterface
    public void onTextChanged(String html) {
        // The listener is read when the task runs on the main thread, not when the page calls.
        handler.post(() -> {
            if (textChangedListener != null) {
                textChangedListener.onTextChanged(html);
            }
        });
    }

    /**
     * An image was tapped; its bounds are in CSS pixels.
     */
    @JavascriptInterface
    public void onImageClick(int id, String src, float left, float top, float right, float bottom) {
        handler.post(() -> {
            if (imageClickListener != null) {
                // The bridge passes only primitives and strings, so the bounds come as four floats
                // and are rebuilt into a RectF here.
                imageClickListener.onImageClick(id, src, new RectF(left, top, right, bottom));
            }
        });
    }

    @JavascriptInterface
    public void onBookQuoteClick(int id, String data) {
        handler.post(() -> {
            if (bookQuoteClickListener != null) {
                bookQuoteClickListener.onBookQuoteClick(id, data);
            }
        });
    }

    @JavascriptInterface
    public void onImageInserted(int id, String url) {
        // The same post-then-check pattern as the other events: a listener set to null before the
        // task runs drops this event.
        handler.post(() -> {
            if (imageInsertedListener != null) {
                imageInsertedListener.onImageInserted(id, url);
            }
        });
    }

    @JavascriptInterface
    public void onImageRemoved(int id, String src) {
        handler.post(() -> {
            if (imageRemovedListener != null) {
                imageRemovedListener.onImageRemoved(id, src);
            }
        });
    }

    /**
     * Pasted content, as plain text, that the page did not insert itself.
     */
    @JavascriptInterface
    public void onPasteIntercept(String text) {
        // Posted like the other events, and dropped when no paste listener is set.
        handler.post(() -> {
            if (pasteInterceptListener != null) {
                pasteInterceptListener.onPasteIntercept(text);
            }
        });
    }
}
