package com.obvenor.bellerex.widget.richeditor;

import okhttp3.OkHttpClient;

/**
 * The HTTP client the editor may upload images with (handed to RichEditText.setImageUploader).
 */
public class ImageUploader {

    private final OkHttpClient httpClient;

    public ImageUploader(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }
}
