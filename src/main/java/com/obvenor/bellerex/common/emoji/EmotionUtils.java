/*
 * Finds emoji tags in text, either "[em]...[/em]" or "[gif]...[/gif]", and draws each one as an
 * image span whose picture comes from EmojiManager; it also maps a code to its alt text.
 */
package com.obvenor.bellerex.common.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionUtils {
    /**
     * The anchored patterns test whether a whole string is a single tag; the _PART patterns find
     * tags inside longer text. The lazy .*? splits "[em]a[/em][em]b[/em]" into two matches.
     */
    private static String REGEX_FACE_EMOJI = "^\\[em].*?\\[/em]$";
    private static String REGEX_FACE_EMOJI_PART = "\\[em].*?\\[/em]";
    private static String REGEX_GIF_EMOJI = "^\\[gif].*?\\[/gif]$";
    private static String REGEX_GIF_EMOJI_PART = "\\[gif].*?\\[/gif]";

    public static boolean isFaceEmoji(String code) {
        // Null or empty input gives false.
        return !TextUtils.isEmpty(code) && code.matches(REGEX_FACE_EMOJI);
    }

    public static boolean isGifEmoji(String code) {
        return !TextUtils.isEmpty(code) && code.matches(REGEX_GIF_EMOJI);
    }

    public static CharSequence convertFaceEmoji(Context context, CharSequence emotion, float size) {
        // valueOf returns the same object when it is already a SpannableString, so spans may be
        // added to the caller's text.
        SpannableString spSpannableString = SpannableString.valueOf(emotion);
        Matcher m = Pattern.compile(REGEX_FACE_EMOJI_PART).matcher(emotion);
        while (m.find()) {
            FaceEmojiSpan emojiSpan = new FaceEmojiSpan(context, m.group(), size);
            // The span covers the whole tag, so the tag text is drawn as the image.
            spSpannableString.setSpan(emojiSpan, m.start(), m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spSpannableString;
    }

    public static CharSequence convertGifEmoji(Context context, CharSequence emotion, float size) {
        SpannableString spSpannableString = SpannableString.valueOf(emotion);
        Matcher m = Pattern.compile(REGEX_GIF_EMOJI_PART).matcher(emotion);
        while (m.find()) {
            GifEmojiSpan emojiSpan = new GifEmojiSpan(context, m.group(), size);
            spSpannableString.setSpan(emojiSpan, m.start(), m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spSpannableString;
    }

    public static String toEmojiString(String code) {
        EmojiManager.Emoji emoji = EmojiManager.getInstance().getEmoji(code);
        if (emoji != null) {
            // An unknown code is returned unchanged.
            return emoji.alt;
        }
        return code;
    }
}
