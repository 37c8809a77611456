package com.obvenor.bellerex.media.gallery.core;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the media list a gallery, crop, trim or thumbnail screen returns under "data".
 */
public class IMediaParser {

    /**
     * File Uri of the first returned media, or null when there is none.
     */
    public static Uri parseMediaUri(Intent data) {
        Uri[] uris = parseMediaUris(data);
        return uris == null || uris.length == 0 ? null : uris[0];
    }

    /**
     * File Uris of the returned media in order, or null when the intent holds no list.
     */
    public static Uri[] parseMediaUris(Intent data) {
        if (data == null) {
            return null;
        }
        List<IMedia> list = data.getParcelableArrayListExtra("data");
        if (list == null) {
            return null;
        }
        List<Uri> uris = new ArrayList<>();
        for (IMedia media : list) {
            if (media != null && !TextUtils.isEmpty(media.getMediaPath())) {
                uris.add(Uri.fromFile(new File(media.getMediaPath())));
            }
        }
        return uris.toArray(new Uri[0]);
    }
}
