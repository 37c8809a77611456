/*
 * Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl (served only by the vendor's own
 * repository), written from the app's callers (data/remote/aliyun). There is no cloud storage
 * here: start() hands each added file on to the backend's upload endpoint (a multipart POST, file
 * field "fileData", to <backend>/app/upload/action, where <backend> is the bellerex.backend system
 * property or else the app's API host), with the OSS object key in the form field "object" (the
 * app keeps that key as the media's address and the backend maps it to the file), on a thread of
 * its own, and reports progress, then success (with the URL the backend gives,
 * UploadFileInfo.getUrl()) or failure (code "UploadFailed" or "HTTP <status>"/the backend's code)
 * to the callback. Access keys, endpoint, bucket, transcoding and template are accepted and not
 * used.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class VODUploadClientImpl implements VODUploadClient {
    /** The app's API host, used when bellerex.backend is not set. */
    private static final String DEFAULT_BACKEND = "http://api.backend-service.example";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(String accessKeyId, String accessKeySecret, VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, String endpoint, String bucket, String object) {
        files.add(new UploadFileInfo(filePath, object));
    }

    @Override
    public void setTranscodeMode(boolean transcode) {
    }

    @Override
    public void setTemplateGroupId(String templateGroupId) {
    }

    @Override
    public void start() {
        final List<UploadFileInfo> pending = new ArrayList<>(files);
        new Thread(() -> {
            for (UploadFileInfo info : pending) upload(info);
        }, "VODUpload").start();
    }

    private void upload(final UploadFileInfo info) {
        File file = new File(info.getFilePath());
        if (!file.isFile()) {
            callback.onUploadFailed(info, "FileNotExist", "no file " + info.getFilePath());
            return;
        }
        final long total = file.length();
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long done = 0;
                try (Source source = Okio.source(file)) {
                    Buffer buffer = new Buffer();
                    long read;
                    while ((read = source.read(buffer, 64 * 1024)) != -1) {
                        sink.write(buffer, read);
                        done += read;
                        callback.onUploadProgress(info, done, total);
                    }
                }
            }
        };
        String backend = System.getProperty("bellerex.backend", DEFAULT_BACKEND);
        Request request = new Request.Builder()
                .url(backend.replaceAll("/+$", "") + "/app/upload/action")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("object", info.getObject() != null ? info.getObject() : "")
                        .addFormDataPart("fileData", file.getName(), fileBody)
                        .build())
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                callback.onUploadFailed(info, "HTTP " + response.code(), response.message());
                return;
            }
            JSONObject envelope = new JSONObject(response.body().string());
            JSONObject data = envelope.optJSONObject("data");
            if (envelope.optInt("code") != 200 || data == null || data.optString("src").isEmpty()) {
                callback.onUploadFailed(info, String.valueOf(envelope.optInt("code")), envelope.optString("msg"));
                return;
            }
            info.setUrl(data.getString("src"));
            callback.onUploadSucceed(info);
        } catch (Exception e) {
            callback.onUploadFailed(info, "UploadFailed", String.valueOf(e.getMessage()));
        }
    }
}
