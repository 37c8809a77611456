/*
 * A page view that hosts one ArticleDetailFragment inside a pull-to-refresh layout, whose refresh
 * and load-more listeners are set by the owner. The owner must pass a FragmentManager before show,
 * which creates the fragment on first use, gives it the article and attaches it once. updateHeader
 * and updateFooter adjust the layout to whether a neighbouring article exists. reset detaches the
 * fragment and restores the layout's defaults so the view can be reused.
 */
package com.obvenor.bellerex.module.article.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail2.content.ArticleDetailFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PageContent extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener {

    private SmartRefreshLayout mSmartRefreshLayout;
    private FrameLayout mContainer;
    private FragmentManager mFragmentManager;
    private ArticleDetailFragment mArticleDetailFragment;

    public PageContent(Context context) {
        this(context, null);
    }

    public PageContent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.page_switcher_content, this);
        mSmartRefreshLayout = findViewById(R.id.refresh_layout);
        mContainer = findViewById(R.id.container);
        // Replaces the layout's fixed id with a generated one so each PageContent has its own
        // container; fragments are added by container id, and a shared id could place one
        // instance's fragment in another's container.
        mContainer.setId(View.generateViewId());
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public void show(Article article) {
        if (mArticleDetailFragment == null) {
            mArticleDetailFragment = new ArticleDetailFragment();
        }
        if (article != null) {
            mArticleDetailFragment.setData(article);
        }
        // With no fragment manager yet, nothing is attached, and a later show attaches the same
        // fragment; the isAdded check keeps repeated show calls from adding it twice.
        if (mFragmentManager != null && !mArticleDetailFragment.isAdded()) {
            mFragmentManager.beginTransaction().add(mContainer.getId(), mArticleDetailFragment).commit();
        }
    }

    public void prepare() {

    }

    public void setAutoLoadMedia(boolean enabled) {

    }

    public void exit() {

    }

    public void onDestroy() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void setArticle(Article article) {
    }

    public void updateHeader(Article article) {
        // A null article ends any running refresh and turns pull-down off. A non-null one leaves
        // the header as it is, so only reset or enablePullToRefresh turn it back on.
        if (article == null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.setEnableRefresh(false);
        }
    }

    public void updateFooter(Article article) {
        // A null article means there is no next page, so the footer switches to its no-more-data
        // state. A next page, such as one loaded later, clears that state again.
        if (article == null) {
            mSmartRefreshLayout.setNoMoreData(true);
        } else {
            mSmartRefreshLayout.resetNoMoreData();
        }
    }

    public void reset() {
        if (mArticleDetailFragment != null && mArticleDetailFragment.isAdded()) {
            // The fragment is removed through its own manager, and commitAllowingStateLoss lets
            // this run after the host state is saved; dropping the reference makes the next show
            // build a fresh fragment.
            mArticleDetailFragment.requireFragmentManager().beginTransaction().remove(mArticleDetailFragment).commitAllowingStateLoss();
            mArticleDetailFragment = null;
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.resetNoMoreData();
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onScrollChanged() {

    }

    public void disablePullToRefresh() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    public void enablePullToRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mSmartRefreshLayout.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mSmartRefreshLayout.setOnLoadMoreListener(listener);
    }

}
