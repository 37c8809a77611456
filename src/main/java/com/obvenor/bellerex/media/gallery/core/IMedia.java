package com.obvenor.bellerex.media.gallery.core;

import android.os.Parcelable;

/**
 * A picked media file, as the gallery returns it (ArrayList under the "data" extra).
 */
public interface IMedia extends Parcelable {

    /**
     * MediaStore id; 0 for files made by the crop, trim and thumbnail screens.
     */
    int getMediaId();

    /**
     * Absolute path of the local file.
     */
    String getMediaPath();

    /**
     * Same as getMediaPath.
     */
    String getPath();
}
