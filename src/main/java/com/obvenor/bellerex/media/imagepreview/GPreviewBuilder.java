/*
 * Collects the preview's images and starting index, then launches ImagesPreviewActivity. Only each
 * item's url is passed, as a string array; the items themselves never go into the intent.
 */
package com.obvenor.bellerex.media.imagepreview;

import android.app.Activity;
import android.content.Intent;

import com.obvenor.bellerex.media.preview.ImagesPreviewActivity;

import java.util.List;

/**
 * Opens the full-screen preview of a list of images at one of them.
 */
public class GPreviewBuilder {

    private final Activity activity;
    private final Intent intent;
    private List<? extends IThumbViewInfo> data;
    private int currentIndex;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, ImagesPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /**
     * Only stored here; the urls are read from it when start runs.
     */
    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        this.data = data;
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /**
     * Whether the preview may save the images.
     */
    public GPreviewBuilder setSaveEnabled(boolean saveEnabled) {
        // Written into the intent at once, unlike the data and the index.
        intent.putExtra("saveEnabled", saveEnabled);
        return this;
    }

    /**
     * Does nothing without data.
     */
    public void start() {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The index is clamped into the list: 5 with three items opens the third, and -1 opens the
        // first.
        int index = Math.max(0, Math.min(currentIndex, data.size() - 1));
        String[] urls = new String[data.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = data.get(i).getUrl();
        }
        // "url" is the image to open at, and "urls" is the whole list in the given order.
        intent.putExtra("url", urls[index]);
        intent.putExtra("urls", urls);
        activity.startActivity(intent);
    }
}
