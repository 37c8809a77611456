/*
 * Inflates the two-button dislike layout. Each button shows the same long feedback toast and then
 * calls the optional listener set through setBtnClickListener.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

public class DislikeActionLayout extends LinearLayout {


    /**
     * Stays null until setBtnClickListener is called. Until then the buttons only show the toast.
     */
    public OnClickListener clickListener;

    public DislikeActionLayout(Context context) {
        this(context, null);
    }

    public void setBtnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public DislikeActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dislike_action_layout, this, true);

        // Both handlers read clickListener at click time, so a listener set after construction
        // still takes effect.
        findViewById(R.id.btn_dislike_content).setOnClickListener(v -> {
            ToastUtils.show(context, "已收到您的反馈，我们将减少类似内容的推荐", Toast.LENGTH_LONG);
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });

        findViewById(R.id.btn_dislike_author).setOnClickListener(v -> {
            ToastUtils.show(context, "已收到您的反馈，我们将减少类似内容的推荐", Toast.LENGTH_LONG);
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }
}
