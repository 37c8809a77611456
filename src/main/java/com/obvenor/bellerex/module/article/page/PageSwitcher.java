/*
 * Flips between two PageContent children to page through articles: pulling down on the front page
 * moves to the previous article and pulling up moves to the next. An IPageController holds the
 * articles and the cursor; this view asks it for the current, previous and next articles and tells
 * it when to move. Each move fills the hidden child with the new article and animates it in. When
 * the out animation ends, the page that left is reset and a neighbour is preloaded into it on a
 * posted runnable. Paging is blocked while the animation runs and enabled again after that
 * preload. Until initPage sets a controller, hasPrev and hasNext are false and pulls simply
 * finish.
 */
package com.obvenor.bellerex.module.article.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Article;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Acts as the refresh and load-more listener for both pages, and as the controller's data source
 * callback, so new data reaches the footer and the preload.
 */
public class PageSwitcher extends ViewFlipper implements OnRefreshListener, OnLoadMoreListener, IPageDataSourceCallback {

    /**
     * Both children come from the page_switcher layout; which one is in front depends on
     * getDisplayedChild, not on which field holds it.
     */
    @BindView(R.id.page_0)
    PageContent mPageFirst;
    @BindView(R.id.page_1)
    PageContent mPageSecond;

    /**
     * Set on each move: mCurrentPage is the child in front when the move began, which leaves, and
     * mNextPage is the child brought in. The animation end listeners reset mCurrentPage.
     */
    private PageContent mCurrentPage, mNextPage;
    /**
     * The article the controller reports as current after the last move.
     */
    private Article mCurrentData;
    private IPageController mPageController;
    private PageCallback mPageCallback;
    /**
     * Set by onActivityCreate and cleared by onDestroy; while false, a move updates the controller
     * and these fields but shows and animates nothing.
     */
    private boolean mAttached;

    Animation.AnimationListener mInAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            disablePageSwitch();
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            mCurrentPage.reset();
            onPageChanged(false);
            doPreLoad(false);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    public PageSwitcher(Context context) {
        super(context);
        initialize(context);
    }

    public PageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * 背景页预加载
     */
    private void doPreLoad(boolean next) {
        // Posted to the view's message queue so the work runs after the current callback returns.
        // It takes the neighbour on the side of travel, loads it into the hidden child and
        // prepares it; with no neighbour, the hidden child keeps what it had. Paging is enabled
        // again in either case, which lifts the block set when the animation started.
        post(() -> {
            Article data;
            if (next) {
                data = mPageController.getNext();
            } else {
                data = mPageController.getPrev();
            }
            if (data != null) {
                PageContent page = getBackgroundPage();
                page.setArticle(data);
                page.prepare();
            }
            enablePageSwitch();
        });
    }

    private boolean hasNext() {
        return mPageController != null && mPageController.hasNext();
    }

    private boolean hasPrev() {
        return mPageController != null && mPageController.hasPrev();
    }

    private boolean isAttached() {
        return mAttached;
    }

    /**
     * Reports the displayed child index, 0 or 1, not a position in the article list.
     */
    private void onPageChanged(boolean next) {
        if (mPageCallback != null) {
            mPageCallback.onPageChanged(getDisplayedChild());
        }
    }

    /**
     * Inflating into this view makes the two pages this flipper's children before they are bound;
     * both pages' pull gestures are then routed here.
     */
    private void initialize(Context context) {
        inflate(context, R.layout.page_switcher, this);
        ButterKnife.bind(this);
        mPageFirst.setOnRefreshListener(this);
        mPageSecond.setOnRefreshListener(this);
        mPageFirst.setOnLoadMoreListener(this);
        mPageSecond.setOnLoadMoreListener(this);
    }

    /**
     * Moves the controller back first and then reads the new current article and the one before
     * it. The hidden child gets the current article plus a header for the previous one. For
     * example, with child 0 shown, backIndex is 1, so child 1 is filled and showPrevious brings it
     * in.
     */
    private void showPrevPage() {
        int childIndex = getDisplayedChild();
        int backIndex = childIndex == 0 ? 1 : 0;
        mPageController.goPrev();
        Article currentData = mPageController.getCurrent();
        Article prevData = mPageController.getPrev();
        mCurrentData = currentData;
        mCurrentPage = (PageContent) getChildAt(childIndex);
        mNextPage = (PageContent) getChildAt(backIndex);
        // Without attachment, only the controller moves and the pages keep their old content.
        if (isAttached()) {
            mCurrentPage.exit();
            mNextPage.updateHeader(prevData);
            mNextPage.show(currentData);
            showPrevious();
        }
    }

    /**
     * Loads fresh slide-from-bottom animations on each call and hooks the out animation, so each
     * flip has its own end listener. With only two children, super.showPrevious wraps around and
     * swaps front and back, just as showNext does. At the end, the previous article is preloaded.
     */
    @Override
    public void showPrevious() {
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                disablePageSwitch();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mCurrentPage.reset();
                onPageChanged(true);
                doPreLoad(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
        super.showPrevious();
    }

    /**
     * Mirror of showPrevPage: advances the controller, fills the hidden child with the new current
     * article and a footer for the next one, then flips with showNext.
     */
    private void showNextPage() {
        int childIndex = getDisplayedChild();
        int backIndex = childIndex == 0 ? 1 : 0;
        mPageController.goNext();
        Article currentData = mPageController.getCurrent();
        Article nextData = mPageController.getNext();
        mCurrentData = currentData;
        mCurrentPage = (PageContent) getChildAt(childIndex);
        mNextPage = (PageContent) getChildAt(backIndex);
        if (isAttached()) {
            mCurrentPage.exit();
            mNextPage.updateFooter(nextData);
            mNextPage.show(currentData);
            showNext();
        }
    }

    /**
     * Same pattern as showPrevious, using slide-from-top animations; at the end it preloads the
     * next article instead of the previous one.
     */
    @Override
    public void showNext() {
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                disablePageSwitch();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mCurrentPage.reset();
                onPageChanged(true);
                doPreLoad(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
        super.showNext();
    }

    private void updateHeader() {
        Article prevData = mPageController.getPrev();
        if (prevData != null) {
            getFrontPage().updateHeader(prevData);
        }
    }

    /**
     * Called when the data source updates; a null next article leaves the front page's footer as
     * it was.
     */
    private void updateFooter() {
        Article nextData = mPageController.getNext();
        if (nextData != null) {
            getFrontPage().updateFooter(nextData);
        }
    }

    /**
     * Both pages are toggled together, since either child can be the front one.
     */
    public void disablePageSwitch() {
        mPageFirst.disablePullToRefresh();
        mPageSecond.disablePullToRefresh();
    }

    public void enablePageSwitch() {
        mPageFirst.enablePullToRefresh();
        mPageSecond.enablePullToRefresh();
    }

    /**
     * With two children, the background index is the other of 0 and 1: displayed 0 gives 1, and
     * displayed 1 gives 0.
     */
    public PageContent getBackgroundPage() {
        int frontIndex = getDisplayedChild();
        int index = frontIndex == 0 ? 1 : 0;
        return (PageContent) getChildAt(index);
    }

    public PageContent getFrontPage() {
        int childIndex = getDisplayedChild();
        return (PageContent) getChildAt(childIndex);
    }

    /**
     * A null controller returns at once and leaves everything unset. Otherwise the method
     * registers this view for data source updates and shows the current article in the first page,
     * with a footer for the next one and media autoload on. It then reports the displayed child
     * and preloads the next article into the second page.
     */
    public void initPage(FragmentManager fragmentManager, IPageController controller, PageCallback callback) {
        if (controller == null) {
            return;
        }
        mPageCallback = callback;
        mPageController = controller;
        mPageController.setDataSourceCallback(this);

        // With 0 or 1 article there is nowhere to page, so pulls are disabled.
        if (mPageController.size() < 2) {
            disablePageSwitch();
        } else {
            enablePageSwitch();
        }

        mPageFirst.setFragmentManager(fragmentManager);
        mPageSecond.setFragmentManager(fragmentManager);

        mCurrentPage = mPageFirst;
        mNextPage = mPageSecond;

        Article currentData = mPageController.getCurrent();
        Article nextData = mPageController.getNext();
        mCurrentData = currentData;
        mCurrentPage.setArticle(currentData);
        mCurrentPage.updateFooter(nextData);
        mCurrentPage.setAutoLoadMedia(true);
        mCurrentPage.show(currentData);
        mPageController.checkMore();
        onPageChanged(true);

        if (nextData != null) {
            mNextPage.setArticle(nextData);
            mNextPage.prepare();
        }
    }

    public void onActivityCreate() {
        mAttached = true;
    }

    @Override
    public void onDataSourceUpdate(int index, int total) {
        updateFooter();
        // During a flip this is left to the out animation's end.
        Animation out = getOutAnimation();
        // An out animation counts as running only if it has started and not ended; a null one
        // means no flip has happened yet.
        if (out == null || !out.hasStarted() || out.hasEnded()) {
            doPreLoad(true);
        }
    }

    /**
     * Clears mAttached first, so moves after this stop animating, then exits the front page and
     * destroys both pages.
     */
    public void onDestroy() {
        mAttached = false;
        getFrontPage().exit();
        mPageFirst.onDestroy();
        mPageSecond.onDestroy();
    }

    /**
     * Forwarded to both pages, so the hidden page pauses too; onResume does the same.
     */
    public void onPause() {
        mPageFirst.onPause();
        mPageSecond.onPause();
    }

    /**
     * With no previous article, the refresh is finished at once so the pull gesture is released.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (hasPrev()) {
            showPrevPage();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * With no next article, the load-more is finished at once so the pull gesture is released.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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

    /**
     * Receives the displayed child index after initPage and after each flip.
     */
    public interface PageCallback {
        void onPageChanged(int index);
    }

}
