/*
 * An image span for a face emoji code. It looks the code up in EmojiManager, resolves the icon as
 * an app drawable resource name, and draws it in a square of the given dip size with a 2dp inset
 * on each side. An empty placeholder is used when the code or the resource is unknown.
 */
package com.obvenor.bellerex.common.emoji;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.style.ImageSpan;

import com.obvenor.bellerex.utils.Utils;

public class FaceEmojiSpan extends ImageSpan {

    public FaceEmojiSpan(Context context, String code, float sizeInDip) {
        // The dip size is converted to pixels before it becomes the bounds.
        super(getEmojiDrawable(context, code, Utils.dip2px(context, sizeInDip)));
    }

    private static Drawable getEmojiDrawable(Context context, String code, int drawableSize) {
        Drawable drawable = null;
        EmojiManager.Emoji emoji = EmojiManager.getInstance().getEmoji(code);
        if (emoji != null) {
            int identifier = context.getResources().getIdentifier(emoji.icon, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name.
            if (identifier != 0) {
                Drawable temp = context.getDrawable(identifier);
                if (temp != null) {
                    int padding = Utils.dip2px(context, 2);
                    InsetDrawable insetDrawable = new InsetDrawable(temp, padding, padding, padding, padding);
                    insetDrawable.setBounds(0, 0, drawableSize, drawableSize);

                    drawable = insetDrawable;
                }
            }
        }
        return drawable != null ? drawable : new ColorDrawable();
    }
}
