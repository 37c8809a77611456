/*
 * Turns pages of articles by flipping between two PageContent children: the displayed one and a
 * background one prepared with the next article. A pull-up on either page reaches onLoadMore,
 * which advances the controller, shows the new current article on the background page and starts
 * the flip. The out animation's listener marks the flip and blocks gestures; when it ends, the old
 * page is reset, the change is reported and the page now in back is pre-loaded. initPage wires the
 * controller and shows the first article; until onActivityCreate is called, a turn advances the
 * controller without flipping.
 */
package com.obvenor.bellerex.module.video.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Article;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class PageSwitcher extends ViewFlipper
        implements OnLoadMoreListener,
        Animation.AnimationListener,
        IPageDataSourceCallback {

    /**
     * 第一页内容
     */
    @BindView(R.id.page_0)
    PageContent mPageFirst;

    /**
     * 第二页内容
     */
    @BindView(R.id.page_1)
    PageContent mPageSecond;

    /**
     * 当前页数据
     */
    private Article mCurrentData;

    /**
     * 当前库存页
     */
    private PageContent mCurrentPage;

    /**
     * 下一个库存页
     */
    private PageContent mNextPage;

    /**
     * 页数据控制器（维护状态）
     */
    private IPageController mPageController;

    /**
     * Activity 是否存活
     */
    private boolean mAttached;

    /**
     * 翻页回调
     */
    private PageCallback mPageCallback;

    /**
     * 是否正在翻页动画中
     */
    private boolean mFlipping;

    public PageSwitcher(Context context) {
        super(context);
        initialize(context);
    }

    public PageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * 预加载（开始预加载）
     */
    private void doPreLoad() {
        // Posted to the view's message queue so it runs after the current callback returns, such
        // as after the flip animation has finished ending; page switching is re-enabled here even
        // when there is no next article.
        post(() -> {
            Article nextData = mPageController.getNext();
            if (nextData != null) {
                // After a flip the displayed child has changed, so the background page is the one
                // that just slid out and was reset.
                PageContent page = getBackgroundPage();
                page.setArticle(nextData);
                page.prepare();
            }
            enablePageSwitch();
        });
    }

    private boolean hasNext() {
        return mPageController != null && mPageController.hasNext();
    }

    private boolean isAttached() {
        return mAttached;
    }

    private void onPageChanged(boolean initial) {
        if (mPageCallback != null) {
            mPageCallback.onPageChanged(getDisplayedChild());
        }

        if (!initial) {
            Article currentData = mCurrentData;
        }
    }

    private void initialize(Context context) {
        View.inflate(context, R.layout.page_switcher, this);
        ButterKnife.bind(this);
        // Only the slide-out animation carries the listener, so onAnimationStart and
        // onAnimationEnd fire once per flip.
        setInAnimation(context, R.anim.slide_in_top);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
        animation.setAnimationListener(this);
        setOutAnimation(animation);
        // Both pages report pull-ups to this switcher.
        mPageFirst.setOnRefreshListener(this);
        mPageSecond.setOnRefreshListener(this);
    }

    /**
     * 显示下一页内容
     */
    private void showNextPage() {
        // Indexes are read before showNext; with child 0 displayed, front is 0 and back is 1, so
        // the new current article goes onto child 1, which then becomes displayed.
        int front = getDisplayedChild();
        int back = front == 0 ? 1 : 0;

        // goNext also runs checkMore, so a load can start on each turn.
        mPageController.goNext();
        Article current = mPageController.getCurrent();
        Article next = mPageController.getNext();

        mCurrentData = current;

        mCurrentPage = (PageContent) getChildAt(front);
        mNextPage = (PageContent) getChildAt(back);

        if (isAttached()) {
            mCurrentPage.exit();
            // The footer reflects the article after the new current one; a null next puts the
            // incoming page in no-more-data state.
            mNextPage.updateFooter(next);
            mNextPage.show(current);
            showNext();
        }
    }

    /**
     * 更新Footer
     */
    private void updateFooter() {
        // Only a non-null next updates the front footer, which clears its no-more-data state once
        // a load supplies a following article.
        Article next = mPageController.getNext();
        if (next != null) {
            getFrontPage().updateFooter(next);
        }
    }

    public void disablePageSwitch() {
        mPageFirst.disablePullToRefresh();
        mPageSecond.disablePullToRefresh();
    }

    public void enablePageSwitch() {
        mPageFirst.enablePullToRefresh();
        mPageSecond.enablePullToRefresh();
    }

    public PageContent getBackgroundPage() {
        // With exactly two children, the background page is whichever index is not displayed.
        return (PageContent) getChildAt(getDisplayedChild() == 0 ? 1 : 0);
    }

    public PageContent getFrontPage() {
        return (PageContent) getChildAt(getDisplayedChild());
    }

    public void initPage(FragmentManager fm, IPageController dataController,
                         PageCallback callback) {
        if (dataController == null) {
            return;
        }

        mPageCallback = callback;
        mPageController = dataController;
        mPageController.setDataSourceCallback(this);

        // With fewer than two articles there is nothing to turn to, so the gesture is disabled on
        // both pages.
        if (mPageController.size() < 2) {
            disablePageSwitch();
        } else {
            enablePageSwitch();
        }

        //设置显示的Fragment
        mPageFirst.setFragmentManager(fm);
        mPageSecond.setFragmentManager(fm);

        // 初始化页面
        mCurrentPage = mPageFirst;
        mNextPage = mPageSecond;

        Article current = mPageController.getCurrent();
        Article next = mPageController.getNext();
        mCurrentData = current;
        mCurrentPage.setArticle(current);
        mCurrentPage.updateFooter(next);
        mCurrentPage.setAutoLoadMedia(true);
        mCurrentPage.show(current);

        // 加载数据
        mPageController.checkMore();

        // The initial display is reported to the callback just as each later flip is.
        onPageChanged(true);

        // The next page is only prepared here; it is shown when a flip brings it forward.
        if (next != null) {
            mNextPage.setArticle(next);
            // 预加载（开始预加载）
            mNextPage.prepare();
        }
    }

    public void onActivityCreate() {
        mAttached = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mFlipping = false;
        // mCurrentPage still refers to the page that slid out, so reset removes its fragment and
        // restores its footer before it is reused as the background page.
        mCurrentPage.reset();
        onPageChanged(false);
        doPreLoad();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        mFlipping = true;
        // Turns stay blocked while a flip runs; doPreLoad enables them again after it ends.
        disablePageSwitch();
    }

    @Override
    public void onDataSourceUpdate(int oldSize, int newSize) {
        updateFooter();
        // New data may give the last page a next article, so the hidden page is prepared again.
        // During a flip this is left to onAnimationEnd().
        if (!mFlipping) {
            doPreLoad();
        }
    }

    public void onDestroy() {
        mAttached = false;
        // The front page exits before both pages receive onDestroy.
        getFrontPage().exit();
        mPageFirst.onDestroy();
        mPageSecond.onDestroy();
    }

    public void onPause() {
        mPageFirst.onPause();
        mPageSecond.onPause();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // At the last article the load-more spinner is finished without turning, so the gesture
        // can be repeated once more data arrives.
        if (hasNext()) {
            showNextPage();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void onResume() {
        mPageFirst.onResume();
        mPageSecond.onResume();
    }

    public interface PageCallback {

        /**
         * Receives the displayed child index, 0 or 1, after initialization and after each
         * completed flip.
         */
        void onPageChanged(int displayedPage);

    }
}
