/*
 * One page of the flipping article viewer: a refresh layout whose pull-up load-more gesture drives
 * page turns, wrapping a container that hosts an article detail fragment. show creates the
 * fragment on first use and adds it to the container through the fragment manager set beforehand,
 * and reset removes it and returns the footer to a loadable state. updateFooter and the
 * enable/disable pair control that gesture, while the lifecycle and preparation hooks take no
 * action in this class.
 */
package com.obvenor.bellerex.module.video.page;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail2.content.ArticleDetailFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class PageContent extends FrameLayout
        implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * 刷新布局
     */
    private SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 容器布局
     */
    private FrameLayout mContainer;

    /**
     * Fragment 管理器
     */
    private FragmentManager mFragmentManager;

    /**
     * 内容Fragment
     */
    private ArticleDetailFragment mArticleDetailFragment;

    public PageContent(Context context) {
        this(context, null);
    }

    public PageContent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.page_switcher_content, this);
        mSmartRefreshLayout = findViewById(R.id.refresh_layout);
        mContainer = findViewById(R.id.container);
        // Each instance gives its container a freshly generated id, so two PageContent instances
        // inflated from the same layout do not share the id that the fragment transaction targets.
        mContainer.setId(View.generateViewId());
    }

    public void exit() {

    }

    public void onDestroy() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    @Override
    public void onScrollChanged() {

    }

    public void prepare() {

    }

    /**
     * 设置自动播放媒体
     */
    public void setAutoLoadMedia(boolean autoLoadItem) {

    }

    public void setArticle(Article article) {

    }

    public void setFragmentManager(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public void show(Article article) {
        Log.i("PageContent", "show");
        // The fragment is reused across calls, and each call only swaps its data; the transaction
        // runs only when the fragment is not yet added, so repeated show calls do not add it
        // twice.
        if (mArticleDetailFragment == null) {
            mArticleDetailFragment = new ArticleDetailFragment();
        }
        mArticleDetailFragment.setData(article);
        // If setFragmentManager was never called, the data is set but the fragment is never
        // attached.
        if (mFragmentManager != null && !mArticleDetailFragment.isAdded()) {
            mFragmentManager.beginTransaction()
                    .add(mContainer.getId(), mArticleDetailFragment)
                    .commit();
        }
    }

    public void reset() {
        Log.i("PageContent", "reset");
        if (mArticleDetailFragment != null && mArticleDetailFragment.isAdded()) {
            // Removal goes through the fragment's own manager and allows state loss, so reset can
            // run after state has been saved; the reference is then dropped so the next show
            // builds a new fragment.
            mArticleDetailFragment.requireFragmentManager()
                    .beginTransaction()
                    .remove(mArticleDetailFragment)
                    .commitAllowingStateLoss();
            mArticleDetailFragment = null;
        }
        // A recycled page starts fresh: any running load-more is finished, the no-more-data flag
        // is cleared and the gesture is enabled again.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.resetNoMoreData();
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * 更新Footer
     */
    public void updateFooter(Article next) {
        // A null next sets the no-more-data state. A non-null next, such as one loaded later,
        // clears it again.
        if (next == null) {
            mSmartRefreshLayout.setNoMoreData(true);
        } else {
            mSmartRefreshLayout.resetNoMoreData();
        }
    }

    /**
     * Both of these toggle the pull-up load-more gesture, the one that turns pages in
     * PageSwitcher, not pull-to-refresh.
     */
    public void disablePullToRefresh() {
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    public void enablePullToRefresh() {
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * The listener is registered for load-more, not refresh; PageSwitcher passes itself here so a
     * pull-up on either page reaches its onLoadMore.
     */
    public void setOnRefreshListener(OnLoadMoreListener loadMoreListener) {
        mSmartRefreshLayout.setOnLoadMoreListener(loadMoreListener);
    }
}
