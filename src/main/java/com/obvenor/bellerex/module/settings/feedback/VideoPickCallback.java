package com.obvenor.bellerex.module.settings.feedback;

import android.view.View;

import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.media.gallery.core.IMedia;

/**
 * Adds the picked videos to the feedback form, skipping ones already there; at 3 videos the upload
 * button is hidden (removing a video shows it again).
 */
public class VideoPickCallback implements ImagePicker.MultipleCallback {

    private final FeedbackActivity activity;

    public VideoPickCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(IMedia[] media) {
        if (media == null) {
            return;
        }
        for (IMedia item : media) {
            if (!ImagePickCallback.contains(activity.getVideoIds(), item.getMediaId())) {
                activity.videoAdapter.add(item);
            }
        }
        if (activity.videoAdapter.size() >= 3) {
            activity.btnUpload.setVisibility(View.GONE);
        }
    }
}
