/*
 * Contract for a media source: list its albums, or list one page of media, either across all items
 * or within a single bucket id.
 */
package com.obvenor.bellerex.media.gallery.bucket;

import android.content.Context;

import com.obvenor.bellerex.media.gallery.bean.Album;
import com.obvenor.bellerex.media.gallery.bean.Media;

import java.util.List;

public interface MediaBucket {
    List<Album> getAlbumList(Context context);

    List<Media> getMediaList(Context context, int pageIndex, int pageSize);

    List<Media> getMediaList(Context context, int bucketId, int pageIndex, int pageSize);
}
