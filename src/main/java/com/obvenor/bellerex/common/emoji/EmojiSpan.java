/*
 * A deprecated image span that turns one emoji code into a drawable through EmojiManager. It takes
 * one of two paths: an icon with no extension is a drawable resource, drawn at faceSize with a 2dp
 * inset; an icon with an extension is a file under the emoji directory, drawn at gifSize.
 * FaceEmojiSpan and GifEmojiSpan each cover one of these paths.
 */
package com.obvenor.bellerex.common.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.utils.FilenameUtils;
import com.obvenor.bellerex.utils.Utils;

import java.io.File;

@Deprecated
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Context context, String code) {
        // Defaults are 22dp for resource icons and 60dp for file icons, converted to pixels.
        this(context, code, Utils.dip2px(context, 22), Utils.dip2px(context, 60));
    }

    public EmojiSpan(Context context, String code, int faceSize, int gifSize) {
        super(getEmojiDrawable(context, code, faceSize, gifSize));
    }

    private static Drawable getEmojiDrawable(Context context, String code, int faceSize, int gifSize) {
        Drawable drawable = null;
        EmojiManager.Emoji emoji = EmojiManager.getInstance().getEmoji(code);
        if (emoji != null) {
            String extName = FilenameUtils.getExtension(emoji.icon);
            if (TextUtils.isEmpty(extName)) {
                int identifier = context.getResources().getIdentifier(emoji.icon, "drawable", context.getPackageName());
                Drawable temp = context.getDrawable(identifier);
                if (temp != null) {
                    // The inset comes out of the bounds, so 22dp bounds leave about 18dp for the
                    // image.
                    int padding = Utils.dip2px(context, 2);
                    InsetDrawable insetDrawable = new InsetDrawable(temp, padding, padding, padding, padding);
                    insetDrawable.setBounds(0, 0, faceSize, faceSize);

                    drawable = insetDrawable;
                }
            } else {
                File emojiDir = Storage.getEmojiDir(context);
                // The icon path is taken relative to the emoji root, such as "pkg/a.gif".
                File file = new File(emojiDir, emoji.icon);
                if (file.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    Drawable resDrawable = new BitmapDrawable(context.getResources(), bitmap);
                    resDrawable.setBounds(0, 0, gifSize, gifSize);

                    drawable = resDrawable;
                }
            }
        }
        // An empty ColorDrawable stands in when the code is unknown or the image is missing, so
        // the super constructor always gets a drawable.
        return drawable != null ? drawable : new ColorDrawable();
    }
}
