package com.obvenor.bellerex.module.article.detail.theme;

import android.content.Context;
import android.content.res.TypedArray;

import bellerex.obvenor.com.R;

/**
 * Colours of the article themes chosen in the editor. An article's theme is an index into each of
 * these arrays, which all have one entry per theme.
 */
public class ArticleThemeColors {

    /**
     * Background resource ids (colours or drawables) of the article body.
     */
    public static Integer[] getBackgrounds(Context context) {
        return getResourceIds(context, R.array.article_theme_backgrounds);
    }

    /**
     * Text colours (ARGB) of the title and body.
     */
    public static Integer[] getFontColors(Context context) {
        TypedArray array = context.getResources().obtainTypedArray(R.array.article_theme_font_colors);
        Integer[] colors = new Integer[array.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = array.getColor(i, 0xFF333333);
        }
        array.recycle();
        return colors;
    }

    /**
     * Drawable resource ids of the theme icons shown in the editor's theme picker.
     */
    public static Integer[] getThemeIcons(Context context) {
        return getResourceIds(context, R.array.article_theme_icons);
    }

    private static Integer[] getResourceIds(Context context, int arrayId) {
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        Integer[] ids = new Integer[array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }
}
