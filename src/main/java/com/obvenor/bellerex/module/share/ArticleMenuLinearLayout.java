/*
 * ActionMenuLinearLayout with no added behaviour, offering a code constructor that passes null
 * attributes and the XML inflation constructor.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class ArticleMenuLinearLayout extends ActionMenuLinearLayout {
    public ArticleMenuLinearLayout(Context context) {
        this(context, null);
    }

    public ArticleMenuLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
