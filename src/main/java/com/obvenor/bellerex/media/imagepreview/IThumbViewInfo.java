package com.obvenor.bellerex.media.imagepreview;

import android.graphics.Rect;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * One image of a preview: its url, its author and where its thumbnail sits on screen.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    @Nullable
    String getThumbnailUrl();

    String getAuthor();

    /**
     * Screen area of the thumbnail the preview opens from.
     */
    Rect getBounds();
}
