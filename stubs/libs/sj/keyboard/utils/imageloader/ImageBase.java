/*
 * Stand-in for XhsEmoticonsKeyboard's ImageBase (no registry serves it), written from the app's
 * callers: uri schemes for emoticon and tab icons ("drawable://name", "file:///path"), and showing
 * such a uri in an ImageView.
 */
package sj.keyboard.utils.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class ImageBase {
    public enum Scheme {
        FILE("file"), DRAWABLE("drawable");

        private final String scheme;
        private final String prefix;

        Scheme(String scheme) {
            this.scheme = scheme;
            this.prefix = scheme + "://";
        }

        public String toUri(String path) {
            return prefix + path;
        }

        /** The part after "scheme://", or null when the uri has another scheme. */
        public String crop(String uri) {
            return uri != null && uri.startsWith(prefix) ? uri.substring(prefix.length()) : null;
        }
    }

    /** Shows a drawable:// or file:// uri in the view; other uris leave it unchanged. */
    public static void displayImage(String uri, ImageView imageView) {
        Context context = imageView.getContext();
        String name = Scheme.DRAWABLE.crop(uri);
        if (name != null) {
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (id == 0) id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
            if (id != 0) imageView.setImageResource(id);
            return;
        }
        String path = Scheme.FILE.crop(uri);
        if (path != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
