/*
 * Models an image message: URL, pixel size, description and file checksum, serialised to a flat
 * JSON object. The size comes from decoding a local file's bounds, or from a network URL whose
 * query reads 'width&height'. execute passes a local URL to ImageUploadTask. That task checksums
 * the file with Utils.md5 and uploads it through JMessageInterface.fileUploader. Then, on the main
 * thread, it swaps in the returned URL and its size and calls onSuccess. Network URLs succeed at
 * once.
 */
package com.obvenor.bellerex.jiguang.im;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.obvenor.bellerex.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class JImageMessageContent extends JMessageContent {

    /**
     * Either a local file URL awaiting upload or a network URL; a finished upload replaces the
     * former with the latter.
     */
    public String url;
    /**
     * Pixel size, filled by parseImageSize or the upload task; fromJson treats 0 for both width
     * and height as unknown.
     */
    public int width;
    public int height;
    public String desc;
    /**
     * Set only by the upload task, from the local file before it is sent.
     */
    public String checksum;

    /**
     * Task started by execute for a non-network URL; each such call replaces it with a new one.
     */
    public ImageUploadTask mImageUploadTask;

    public JImageMessageContent() {
        super(JMessageType.image);
    }

    public JImageMessageContent(String url, String desc) {
        super(JMessageType.image);
        this.url = url;
        this.desc = desc;
        // Size is derived at once, so content built from a local file carries its dimensions
        // before upload.
        parseImageSize();
    }

    private void parseImageSize() {
        if (URLUtil.isFileUrl(url)) {
            String filePath = Uri.parse(url).getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the header, so outWidth and outHeight are set without allocating
            // pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            width = options.outWidth;
            height = options.outHeight;
        } else if (URLUtil.isNetworkUrl(url)){
            Size size = parseImageSize(url);
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }

    }

    @Override
    public void execute(@NonNull ExecuteCallback callback) {
        if (URLUtil.isNetworkUrl(url)) {
            callback.onSuccess();
        } else {
            mImageUploadTask = new ImageUploadTask(this, callback);
            mImageUploadTask.execute(url);
        }
    }

    @Override
    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("width", width);
        o.addProperty("height", height);
        o.addProperty("desc", desc);
        o.addProperty("checksum", checksum);
        return o;
    }

    @Override
    public JMessageContent fromJson(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        url = JsonUtils.getString(o, "url");
        width = JsonUtils.getInt(o, "width");
        height = JsonUtils.getInt(o, "height");
        desc = JsonUtils.getString(o, "desc");
        checksum = JsonUtils.getString(o,"checksum");

        // Both 0 means no size came with the JSON, so it is recovered from the URL the same way
        // the constructor does.
        if (width == 0 && height == 0) {
            parseImageSize();
        }

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        if (TextUtils.isEmpty(desc)) {
            return "[图片]";
        } else {
            return desc;
        }
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getDesc() {
        return desc;
    }



    /**
     * Uploads one URL off the main thread; the weak reference lets the content be collected while
     * the upload runs, in which case the result is dropped.
     */
    public static class ImageUploadTask extends AsyncTask<String, Integer, String> {
        public WeakReference<JImageMessageContent> contentRef;
        public ExecuteCallback callback;
        public ImageUploadTask(JImageMessageContent content, ExecuteCallback callback) {
            contentRef = new WeakReference<>(content);
            this.callback = callback;
        }

        @Override
        public String doInBackground(String... strings) {
            String url = strings[0];
            FileUploader fileUploader = JMessageInterface.fileUploader;
            if (fileUploader != null) {
                // The checksum is taken from the local file before upload and written onto the
                // content from this background thread.
                if (URLUtil.isFileUrl(url)) {
                    String filePath = Uri.parse(url).getPath();
                    JImageMessageContent content = contentRef.get();
                    if (content != null && !TextUtils.isEmpty(filePath)) {
                        content.checksum = Utils.md5(new File(filePath));
                    }
                }
                try {
                    return fileUploader.upload(url, "image/*");
                } catch (IOException e) {
                    reportError(e);
                    return null;
                }
            } else {
                reportError(new IOException("JMessageInterface.fileUploader is null"));
                return null;
            }
        }

        @Override
        public void onPostExecute(String url) {
            JImageMessageContent content = contentRef.get();
            if (content == null || url == null) {
                return;
            }

            content.url = url;
            // The size is read from the returned URL's query, e.g. '...?640&480' gives 640 by 480;
            // without that form the previous size stays.
            Size size = parseImageSize(url);
            if (size != null) {
                content.width = size.getWidth();
                content.height = size.getHeight();
            }
            callback.onSuccess();
        }

        public void reportError(IOException exception) {
            // Called on the background thread; onFailure is posted to the main thread, like
            // onSuccess from onPostExecute.
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(exception));
        }
    }

    /**
     * 通过解析图片链接中后缀串的形式获取图片的宽高
     */
    @Nullable
    public static Size parseImageSize(String url) {
        // Example: query '640&480' splits at the first '&' into 640 and 480; '640&480&1' fails
        // parseInt on '480&1', and 'w=640&h=480' fails on 'w=640', both giving null.
        String query = Uri.parse(url).getQuery();
        if (query == null) {
            return null;
        }
        int index = query.indexOf('&');
        if (index < 0) {
            Log.d("URL", "Null url:" + url);
            return null;
        }
        try {
            int w = Integer.parseInt(query.substring(0, index));
            int h = Integer.parseInt(query.substring(index + 1));
            return new Size(w, h);
        } catch (Exception e) {
            Log.d("URL", "Exception url:" + url);
            e.printStackTrace();
            return null;
        }
    }
}
