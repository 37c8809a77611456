/*
 * An image span for an emoji whose icon is a file path under the emoji directory. It decodes the
 * file into a bitmap and bounds it to a square of the given dip size, using an empty placeholder
 * when the code is unknown or the file is absent.
 */
package com.obvenor.bellerex.common.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.utils.Utils;

import java.io.File;

public class GifEmojiSpan extends ImageSpan {

    public GifEmojiSpan(Context context, String code, float sizeInDip) {
        super(getEmojiDrawable(context, code, Utils.dip2px(context, sizeInDip)));
    }

    private static Drawable getEmojiDrawable(Context context, String code, int drawableSize) {
        Drawable drawable = null;
        EmojiManager.Emoji emoji = EmojiManager.getInstance().getEmoji(code);
        if (emoji != null) {
            File emojiDir = Storage.getEmojiDir(context);
            // emoji.icon is relative to the emoji root, for example "pkg/a.gif".
            File file = new File(emojiDir, emoji.icon);
            if (file.exists()) {
                // The file is decoded again each time a span is built; no bitmap is kept between
                // spans.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                bitmapDrawable.setBounds(0, 0, drawableSize, drawableSize);

                drawable = bitmapDrawable;
            }
        }
        return drawable != null ? drawable : new ColorDrawable();
    }
}
