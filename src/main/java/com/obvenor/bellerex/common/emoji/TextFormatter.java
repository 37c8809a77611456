package com.obvenor.bellerex.common.emoji;

import android.content.Context;
import android.text.TextUtils;

/**
 * Shows the emoji codes in a text as images: face codes ("[em]..[/em]") as 22dp drawables, gif
 * codes ("[gif]..[/gif]") as 60dp images from the emoji directory (see EmotionUtils). Spans
 * already on the text are kept. The application context comes from getInstance, which
 * EmojiManager.initialize calls; before that the text is returned unchanged (no emoji is known
 * then either).
 */
public class TextFormatter {
    private static TextFormatter instance;

    private final Context context;

    private TextFormatter(Context context) {
        this.context = context;
    }

    public static synchronized TextFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new TextFormatter(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Also reached as getInstance(context).format(text).
     */
    public static CharSequence format(CharSequence text) {
        TextFormatter formatter = instance;
        if (formatter == null || TextUtils.isEmpty(text)) {
            return text;
        }
        CharSequence result = EmotionUtils.convertFaceEmoji(formatter.context, text, 22);
        return EmotionUtils.convertGifEmoji(formatter.context, result, 60);
    }
}
