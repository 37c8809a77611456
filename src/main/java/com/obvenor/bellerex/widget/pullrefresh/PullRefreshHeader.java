/*
 * Maps the refresh layout's pull-to-refresh states onto a prompt text and a spinner in an inflated
 * layout. onStateChanged() chooses the text for pulling, release and refreshing. onFinish() writes
 * a success or failure text, which stays until the state returns to None or a new pull starts.
 * Unlike the footer, there is no no-more-data state, so every state change is applied.
 */
package com.obvenor.bellerex.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import bellerex.obvenor.com.R;

/**
 * Pull-to-refresh header of the app's SmartRefreshLayouts, drawn from a layout
 * (R.layout.pull_refresh_footer by default, the same spinner row as the footer). The layout's
 * optional android:id/text1 shows the state, its optional android:id/progress turns while refreshing.
 */
public class PullRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final TextView textView;
    private final View progressView;

    public PullRefreshHeader(Context context) {
        this(context, R.layout.pull_refresh_footer);
    }

    public PullRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.pull_refresh_footer);
    }

    public PullRefreshHeader(Context context, @LayoutRes int layoutId) {
        this(context, null, layoutId);
    }

    private PullRefreshHeader(Context context, AttributeSet attrs, @LayoutRes int layoutId) {
        super(context, attrs, 0);
        // Inflating into this view lets both lookups search its own children. An id missing from a
        // custom layout leaves its field null, and show() then skips it.
        View content = LayoutInflater.from(context).inflate(layoutId, this, true);
        textView = content.findViewById(android.R.id.text1);
        progressView = content.findViewById(android.R.id.progress);
        show("下拉刷新", false);
    }

    private void show(CharSequence text, boolean loading) {
        if (textView != null) textView.setText(text);
        if (progressView != null) progressView.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                show("下拉刷新", false);
                break;
            case ReleaseToRefresh:
                show("释放立即刷新", false);
                break;
            // The spinner starts as soon as the finger is released, before the refresh itself
            // reports Refreshing.
            case RefreshReleased:
            case Refreshing:
                show("正在刷新…", true);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        show(success ? "刷新完成" : "刷新失败", false);
        // Zero requests no extra time for the finished text before the header closes.
        return 0;
    }
}
