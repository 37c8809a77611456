/*
 * Collects share fields into one ShareParams instance held for the object's lifetime. Each setter
 * forwards to it, and subclasses override the title and text setters to clip or drop values first.
 * getShareParams returns that same instance once the fields are set.
 */
package com.obvenor.bellerex.jiguang.share.params;

import android.graphics.Bitmap;

import cn.jiguang.share.android.api.ShareParams;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class BaseParams {

    private static final int DEFAULT_TARGET_SIZE = 1024;
    private final ShareParams mParams;

    public BaseParams() {
        mParams = new ShareParams();
    }

    public void setShareType(int shareType) {
        mParams.setShareType(shareType);
    }

    public void setTitle(String title) {
        mParams.setTitle(title);
    }

    public void setText(String text) {
        mParams.setText(text);
    }

    public void setUrl(String url) {
        mParams.setUrl(url);
    }

    public void setImageUrl(String imageUrl) throws IOException {
        setImageUrl(imageUrl, DEFAULT_TARGET_SIZE, DEFAULT_TARGET_SIZE);
    }

    /**
     * Downloads and decodes the image synchronously through Picasso's get(), scales it to exactly
     * the given size and bypasses the memory cache. A download failure surfaces as IOException.
     */
    public void setImageUrl(String imageUrl, int targetWidth, int targetHeight) throws IOException {
        Bitmap bitmap = Picasso.get().load(imageUrl)
                .resize(targetWidth, targetHeight)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .get();
        mParams.setImageData(bitmap);
    }

    public ShareParams getShareParams() {
        return mParams;
    }
}
