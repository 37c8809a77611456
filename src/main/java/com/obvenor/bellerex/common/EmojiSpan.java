/*
 * ImageSpan that shows an emoji as an image, looking up the emoji by code in the EmojiManager
 * singleton. An icon with no file extension is treated as a drawable resource name; otherwise it
 * is a file under the emoji storage directory. An unknown code, a missing drawable or a missing
 * file all fall back to an empty ColorDrawable, so the span always has a drawable.
 */
package com.obvenor.bellerex.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.obvenor.bellerex.data.local.Storage;
import com.obvenor.bellerex.media.utils.FilenameUtils;
import com.obvenor.bellerex.utils.Utils;

import java.io.File;

public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Context context, String emojiCode) {
        // Default sizes: the first value is used as the square size for resource icons, the second
        // for file icons.
        this(context, emojiCode, Utils.dip2px(context, 22), Utils.dip2px(context, 60));
    }

    public EmojiSpan(Context context, String emojiCode, int width, int height) {
        super(getEmojiDrawable(context, emojiCode, width, height));
    }

    private static Drawable getEmojiDrawable(Context context, String emojiCode, int width,
                                             int height) {
        Drawable drawable = null;
        EmojiManager.Emoji emoji = EmojiManager.getInstance().getEmoji(emojiCode);
        if (emoji != null) {
            if (TextUtils.isEmpty(FilenameUtils.getExtension(emoji.icon))) {
                // Looks up the drawable resource by name within the app's own package.
                int resId = context.getResources().getIdentifier(emoji.icon,
                        "drawable", context.getPackageName());
                drawable = context.getDrawable(resId);
                if (drawable != null) {
                    int padding = Utils.dip2px(context, 2);
                    // Insets the drawable by a padding on every side, inside a square of size
                    // width.
                    InsetDrawable holder = new InsetDrawable(drawable, padding, padding, padding,
                            padding);
                    holder.setBounds(0, 0, width, width);
                    drawable = holder;
                }
            } else {
                File rootDir = Storage.getEmojiDir(context);
                File file = new File(rootDir, emoji.icon);
                if (file.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                    // File icons are sized as a square of side height, unlike resource icons,
                    // which use width.
                    drawable.setBounds(0, 0, height, height);
                }
            }
        }
        if (drawable == null) {
            // A new ColorDrawable has empty bounds, so the span takes no space when no image was
            // found.
            drawable = new ColorDrawable();
        }
        return drawable;
    }
}
