package com.obvenor.bellerex.widget.fieldlabelview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import bellerex.obvenor.com.R;

/**
 * Tag showing a user's field (the line of work an author is known for), drawn like the field tag of
 * UserNameLayout: green text on the member tag background.
 */
public class FieldLabelView extends AppCompatTextView {

    public FieldLabelView(Context context) {
        this(context, null);
    }

    public FieldLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FieldLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setTextColor(ContextCompat.getColor(context, R.color.green));
        setBackground(ContextCompat.getDrawable(context, R.drawable.user_tag_member));
    }
}
