package com.obvenor.bellerex.media.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.media.gallery.core.IMedia;
import com.obvenor.bellerex.media.imagepreview.GPreviewBuilder;
import com.obvenor.bellerex.media.imagepreview.ThumbViewInfo;
import com.obvenor.bellerex.module.base.DummyFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks media with GalleryActivity (crop, trim included) and hands the result to a callback;
 * previews images with the full-screen preview.
 */
public class ImagePicker {

    private static final int REQUEST_CODE_PICK = 0x6701;

    /**
     * Extras of GalleryActivity.
     */
    public static class ImagePickOptions {
        private int mediaType = 1;
        private int maxCount = 1;
        private int[] selectedIds;
        private boolean crop;
        private int cropWidth;
        private int cropHeight;
        private int aspectX = 1;
        private int aspectY = 1;
        private long minDuration = -1;
        private long maxDuration = -1;

        /**
         * 1 image (default), 2 audio, 3 video.
         */
        public ImagePickOptions setMediaType(int mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        /**
         * Number of items that may be chosen (default 1).
         */
        public ImagePickOptions setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Media ids shown as chosen when the gallery opens.
         */
        public ImagePickOptions setSelectedIds(int[] selectedIds) {
            this.selectedIds = selectedIds;
            return this;
        }

        /**
         * Crop a single picked image before it is returned.
         */
        public ImagePickOptions setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        /**
         * Output size of the crop in pixels (also its aspect ratio).
         */
        public ImagePickOptions setCropSize(int width, int height) {
            this.cropWidth = width;
            this.cropHeight = height;
            this.aspectX = width;
            this.aspectY = height;
            return this;
        }

        /**
         * Aspect ratio of the crop frame.
         */
        public ImagePickOptions setAspectRatio(int x, int y) {
            this.aspectX = x;
            this.aspectY = y;
            return this;
        }

        /**
         * Videos longer than this (ms) go to trimming first.
         */
        public ImagePickOptions setMinDuration(long minDuration) {
            this.minDuration = minDuration;
            return this;
        }

        /**
         * Longest trimmed video (ms).
         */
        public ImagePickOptions setMaxDuration(long maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }
    }

    /**
     * Base of the callbacks; onCancel is heard when nothing was picked.
     */
    public interface Callback {
        default void onCancel() {
        }
    }

    /**
     * File Uri of the first picked item (null if the result held none).
     */
    public interface ImagePickerCallback extends Callback {
        void onResult(Uri uri);
    }

    /**
     * Local path of the first picked item (null if the result held none).
     */
    public interface ImagePickCallback extends Callback {
        void onResult(String path);
    }

    /**
     * File Uris of all picked items, in order.
     */
    public interface ResultCallback extends Callback {
        void onResult(Uri[] uris);
    }

    /**
     * First picked item (null if the result held none).
     */
    public interface SingleCallback extends Callback {
        void onResult(IMedia media);
    }

    /**
     * All picked items, in order.
     */
    public interface MultipleCallback extends Callback {
        void onResult(IMedia[] media);
    }

    public static Intent createIntent(Context context, ImagePickOptions options) {
        if (options == null) {
            options = new ImagePickOptions();
        }
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("mediaType", options.mediaType);
        intent.putExtra("maxCount", options.maxCount);
        if (options.selectedIds != null) {
            intent.putExtra("files", options.selectedIds);
        }
        intent.putExtra("crop", options.crop);
        intent.putExtra("cropWidth", options.cropWidth);
        intent.putExtra("cropHeight", options.cropHeight);
        intent.putExtra("aspectX", options.aspectX);
        intent.putExtra("aspectY", options.aspectY);
        if (options.minDuration >= 0) {
            intent.putExtra("minDuration", options.minDuration);
        }
        if (options.maxDuration >= 0) {
            intent.putExtra("maxDuration", options.maxDuration);
        }
        return intent;
    }

    /**
     * Opens the gallery over the activity (a FragmentActivity); options may be null.
     */
    public static void pick(Activity activity, ImagePickOptions options, Callback callback) {
        DummyFragment.startForResult(activity, createIntent(activity, options), REQUEST_CODE_PICK,
                (requestCode, resultCode, data) -> dispatch(resultCode, data, callback));
    }

    /**
     * Opens the gallery over the fragment's activity; options may be null.
     */
    public static void pick(Fragment fragment, ImagePickOptions options, Callback callback) {
        pick(fragment.requireActivity(), options, callback);
    }

    public static void dispatch(int resultCode, Intent data, Callback callback) {
        if (callback == null) {
            return;
        }
        List<IMedia> list = data == null ? null : data.getParcelableArrayListExtra("data");
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return;
        }
        if (list == null) {
            list = Collections.emptyList();
        }
        IMedia first = list.isEmpty() ? null : list.get(0);
        if (callback instanceof ResultCallback) {
            List<Uri> uris = new ArrayList<>();
            for (IMedia media : list) {
                if (media.getMediaPath() != null) {
                    uris.add(Uri.fromFile(new File(media.getMediaPath())));
                }
            }
            ((ResultCallback) callback).onResult(uris.toArray(new Uri[0]));
        } else if (callback instanceof MultipleCallback) {
            ((MultipleCallback) callback).onResult(list.toArray(new IMedia[0]));
        } else if (callback instanceof SingleCallback) {
            ((SingleCallback) callback).onResult(first);
        } else if (callback instanceof ImagePickCallback) {
            ((ImagePickCallback) callback).onResult(first == null ? null : first.getMediaPath());
        } else if (callback instanceof ImagePickerCallback) {
            ((ImagePickerCallback) callback).onResult(first == null || first.getMediaPath() == null
                    ? null : Uri.fromFile(new File(first.getMediaPath())));
        }
    }

    /**
     * Full-screen preview of one image opening from the view; title is shown as its author.
     */
    public static void preview(View view, String url, String title) {
        preview(view, url, title, Collections.singletonList(url));
    }

    /**
     * Full-screen preview of urls, opened at url, from the view.
     */
    public static void preview(View view, String url, String title, List<String> urls) {
        Context context = view.getContext();
        if (!(context instanceof Activity) || urls == null || urls.isEmpty()) {
            return;
        }
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        List<ThumbViewInfo> infoList = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i) != null && urls.get(i).equals(url)) {
                index = i;
            }
            infoList.add(new ThumbViewInfo(urls.get(i), title, bounds));
        }
        GPreviewBuilder.from((Activity) context)
                .setData(infoList)
                .setCurrentIndex(index)
                .start();
    }
}
