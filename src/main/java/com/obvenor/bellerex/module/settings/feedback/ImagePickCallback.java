package com.obvenor.bellerex.module.settings.feedback;

import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.media.gallery.core.IMedia;

/**
 * Adds the picked images to the feedback form, skipping ones already there; at 6 images the "+"
 * header goes away (removing an image brings it back).
 */
public class ImagePickCallback implements ImagePicker.MultipleCallback {

    private final FeedbackActivity activity;

    public ImagePickCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(IMedia[] media) {
        if (media == null) {
            return;
        }
        for (IMedia item : media) {
            if (!contains(activity.getImageIds(), item.getMediaId())) {
                activity.imageAdapter.add(item);
            }
        }
        if (activity.imageAdapter.size() >= 6) {
            activity.rvImages.removeHeaderView("+");
        }
    }

    static boolean contains(int[] ids, int id) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }
}
