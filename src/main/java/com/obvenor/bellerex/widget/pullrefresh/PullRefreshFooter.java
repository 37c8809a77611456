/*
 * Maps the refresh layout's load-more states onto a prompt text and a spinner in an inflated
 * layout. onStateChanged() picks the text for pulling, release and loading, onFinish() shows the
 * outcome, and setNoMoreData() switches to a fixed end message. While noMoreData is true, both
 * state changes and finish results are ignored. The end message therefore stays until
 * setNoMoreData(false) restores the pull prompt.
 */
package com.obvenor.bellerex.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import bellerex.obvenor.com.R;

/**
 * Load-more footer of the app's SmartRefreshLayouts, drawn from a layout (R.layout.pull_refresh_footer
 * by default). The layout's optional android:id/text1 shows the state, its optional
 * android:id/progress turns while loading.
 */
public class PullRefreshFooter extends SimpleComponent implements RefreshFooter {

    private final TextView textView;
    private final View progressView;
    private boolean noMoreData;

    public PullRefreshFooter(Context context) {
        this(context, R.layout.pull_refresh_footer);
    }

    public PullRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.pull_refresh_footer);
    }

    public PullRefreshFooter(Context context, @LayoutRes int layoutId) {
        this(context, null, layoutId);
    }

    private PullRefreshFooter(Context context, AttributeSet attrs, @LayoutRes int layoutId) {
        super(context, attrs, 0);
        // Attaching to this view means the ids are looked up among its own children. A layout
        // without them leaves the field null, and show() then skips it.
        View content = LayoutInflater.from(context).inflate(layoutId, this, true);
        textView = content.findViewById(android.R.id.text1);
        progressView = content.findViewById(android.R.id.progress);
        show("上拉加载更多", false);
    }

    private void show(CharSequence text, boolean loading) {
        if (textView != null) textView.setText(text);
        if (progressView != null) progressView.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        if (noMoreData) return;
        switch (newState) {
            case None:
            case PullUpToLoad:
                show("上拉加载更多", false);
                break;
            case ReleaseToLoad:
                show("释放立即加载", false);
                break;
            case LoadReleased:
            case Loading:
                show("正在加载…", true);
                break;
            // Other states, including the finished one, keep whatever text onFinish() wrote.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) show(success ? "加载完成" : "加载失败", false);
        // Zero asks the layout not to hold the finished text for any extra time before the footer
        // closes.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text is only redrawn on a change, so repeated calls with the same value keep the
        // current text.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            show(noMoreData ? "没有更多了" : "上拉加载更多", false);
        }
        return true;
    }
}
