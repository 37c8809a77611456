/*
 * Reads a video's width and height with MediaMetadataRetriever and picks how to open the source
 * from the form of the URI string. It swaps the two sides when the stored rotation is a quarter or
 * three-quarter turn. The method first offers its call to PatchProxy and returns the proxy's
 * result when the proxy reports the call as supported.
 */
package com.obvenor.bellerex.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Size;
import android.webkit.URLUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.io.IOException;

public class MediaUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Throwing here means the class cannot be instantiated, even through reflection.
   */
  private MediaUtils() {
    throw new AssertionError();
  }

  public static Size getVideoSize(Uri videoUri) throws IllegalArgumentException {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{videoUri}, null, changeQuickRedirect, true, 6692, new Class[]{Uri.class}, Size.class);
    if (result.isSupported) {
      return (Size) result.result;
    } else {
      String mediaUri = videoUri.toString();
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
        // Network URLs use the header-map overload with no headers, file URLs are reduced to their
        // path, and anything else is passed as a plain path string.
        if (URLUtil.isNetworkUrl(mediaUri)) {
          retriever.setDataSource(mediaUri, new HashMap<>());
        } else if (URLUtil.isFileUrl(mediaUri)) {
          retriever.setDataSource(Uri.parse(mediaUri).getPath());
        } else {
          retriever.setDataSource(mediaUri);
        }
        // If a key is absent, extractMetadata gives null, and parseInt then throws
        // NumberFormatException, which is not caught here and reaches the caller.
        int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        float degrees = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        // Example: a 1920x1080 clip stored with rotation 90 returns Size(1080, 1920), while 0 or
        // 180 leave it as is.
        if (degrees == 90.0F || degrees == 270.0F) {
          int tmp = width;
          width = height;
          height = tmp;
        }

        return new Size(width, height);
      } catch (IllegalArgumentException e) {
        throw new IllegalArgumentException(e);
      } finally {
        // release runs whether extraction succeeded or failed, and its IOException is dropped so
        // it cannot replace the returned size or the thrown error.
        try { retriever.release(); } catch (IOException ignored) { }
      }
    }
  }
}
