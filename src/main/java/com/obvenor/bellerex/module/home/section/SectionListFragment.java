/*
 * Article list for one category and an optional label, both injected. It uses grid mode unless the
 * category is "3", in which case getItemDecoration switches the list to a two-column staggered
 * layout. It shares an activity-scoped ScrollingViewModel: settling more than a screen height down
 * sets tabIndex to 1, and settling at offset 0 sets it back to 0. The observer reacts to 0 by
 * scrolling to the top and refreshing. On a refresh that delivers a SectionList to the unlabelled
 * tab, a header view chosen by section id replaces the previous one.
 */
package com.obvenor.bellerex.module.home.section;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListFragment;
import com.obvenor.bellerex.module.home.section.header.SectionHeaderView1;
import com.obvenor.bellerex.module.home.section.header.SectionHeaderView2;
import com.obvenor.bellerex.module.home.section.header.SectionHeaderView3;
import com.obvenor.bellerex.module.main.ScrollingViewModel;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

public class SectionListFragment extends MixArticleListFragment<MixArticleListContract.Presenter> {

    @Inject
    public StatusSession mStatusSession;
    @Inject
    @Named("categoryId")
    public String categoryId;
    @Inject
    @Named("label")
    public String label;

    /**
     * Category "3" is the only non-grid case; getItemDecoration gives it the staggered layout
     * instead.
     */
    @Override
    public boolean isGridMode() {
        return !"3".equals(categoryId);
    }

    /**
     * Only labelled tabs report pages, named categoryId, then "$", then label; the unlabelled tab
     * has an empty label and reports nothing.
     */
    @Override
    public void onFragmentInvisible() {
        if (!TextUtils.isEmpty(label)) {
            JAnalyticsInterface.onPageEnd(categoryId + "$" + label);
        }
    }

    @Override
    public void onFragmentVisible() {
        if (!TextUtils.isEmpty(label)) {
            JAnalyticsInterface.onPageStart(categoryId + "$" + label);
        }

        // Posted so the offset is read after the pending layout pass.
        recyclerView.post(this::updateScrollingState);
    }

    /**
     * Set in onViewCreated; updateScrollingState needs it and the view to exist first.
     */
    public ScrollingViewModel scrollingViewModel;

    public final void scrollToTop() {
        // Stays -1 when the layout manager is of neither type or no item is fully visible, which
        // leads to an instant jump to the top.
        int firstVisibleItemPosition = -1;
        boolean stagger = false;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            stagger = true;
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // One position per span; after sorting, the last entry is the largest, so two spans
            // reporting 14 and 13 give 14.
            int[] first = layoutManager.findFirstCompletelyVisibleItemPositions(null);
            Arrays.sort(first);
            firstVisibleItemPosition = first[layoutManager.getSpanCount() - 1];
        }

        if (firstVisibleItemPosition != -1) {
            // If we're less than a fixed number of items scroll smoothly, otherwise shortcut to it and smooth scroll
            final int scrollThreshold = stagger ? 5 * ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount() : 5;
            // Example: two spans give a threshold of 10, so from item 14 the list jumps to 10
            // first and only that last stretch is animated; in linear mode the threshold is 5.
            if (firstVisibleItemPosition > scrollThreshold) {
                recyclerView.scrollToPosition(scrollThreshold);
            }
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.scrollToPosition(0);
        }

        // Every call ends in a pull-to-refresh, whatever the scroll position was.
        refreshLayout.autoRefresh();
    }

    /**
     * Switches tabIndex to 1 once the list is more than one screen height down, and back to 0 only
     * when the offset is exactly 0. Setting 0 fires the observer in onViewCreated, which calls
     * scrollToTop and so starts a refresh.
     */
    public final void updateScrollingState() {
        int scrollY = recyclerView.computeVerticalScrollOffset();
        if (scrollingViewModel.getTabIndex().getValue() == 0) {
            if (scrollY > AppUtils.getScreenHeight(recyclerView.getContext())) {
                scrollingViewModel.getTabIndex().setValue(1);
            }
        } else {
            if (scrollY == 0) {
                scrollingViewModel.getTabIndex().setValue(0);
            }
        }
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout.setRefreshFooter(new PullRefreshFooter(requireContext(), R.layout.pull_refresh_footer_with_navi));
        
        recyclerView.setClipToPadding(false);
        
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checked only when scrolling settles, not on each scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateScrollingState();
                }
            }
        });

        // Scoped to the activity, so every fragment that gets it from the same activity shares
        // tabIndex and scrollEnabled; both observers stop with this view.
        scrollingViewModel = new ViewModelProvider(requireActivity()).get(ScrollingViewModel.class);
        scrollingViewModel.getTabIndex().observe(getViewLifecycleOwner(), index -> {
            if (index == 0) {
                scrollToTop();
            }
        });
        scrollingViewModel.getScrollEnabled().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled) {
                // Tips show only on the header built for section id "1", and only when the session
                // allows guide 2.
                View headerView = recyclerView.getHeaderView("header");
                if (headerView instanceof SectionHeaderView2 && mStatusSession.showUserGuide(2)) {
                    ((SectionHeaderView2) headerView).showClbdTips();
                }
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration(Context context) {
        if ("3".equals(categoryId)) { // 瀑布流模式
            // Side effects on the list: padding of 6dp converted to pixels on every side, kept
            // visible by clipToPadding false, and a two-column vertical staggered layout;
            // returning null means no decoration.
            int youth = Utils.dip2px(context, 6f);
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(youth, youth, youth, youth);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            return null;
        } else {
            return super.getItemDecoration(context);
        }
    }

    /**
     * Picks the header class from the section id: "2", "1" and "3" each map to their own view,
     * tied to this fragment's lifecycle, while any other or empty id yields null. The section must
     * be non-null.
     */
    public final View createHeaderView(Section section) {
        if (!TextUtils.isEmpty(section.getId())) {
            if (section.getId().equals("2")) {
                SectionHeaderView1 sectionHeaderView1 = new SectionHeaderView1(requireContext());
                sectionHeaderView1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                sectionHeaderView1.bindLifecycle(this);
                sectionHeaderView1.setData(section);
                return sectionHeaderView1;
            } else if (section.getId().equals("1")) {
                SectionHeaderView2 sectionHeaderView2 = new SectionHeaderView2(requireContext());
                sectionHeaderView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                sectionHeaderView2.observeLifecycle(this);
                sectionHeaderView2.setData(section);
                return sectionHeaderView2;
            } else if (section.getId().equals("3")) {
                SectionHeaderView3 sectionHeaderView3 = new SectionHeaderView3(requireContext());
                sectionHeaderView3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                sectionHeaderView3.observeLifecycle(this);
                sectionHeaderView3.setData(section);
                return sectionHeaderView3;
            }
        }
        return null;
    }

    @Override
    public void setData(List<MixArticle> article, boolean refresh) {
        // Headers are built only on refresh, only for the unlabelled tab and only when the list
        // carries its Section; an old header under the same key is removed first, so the list
        // holds at most one.
        if (refresh && article instanceof SectionList) {
            SectionList sectionList = (SectionList) article;
            if (TextUtils.isEmpty(label) && sectionList.section != null) {
                View headerView = createHeaderView(sectionList.section);
                if (headerView != null) {
                    recyclerView.removeHeaderView("header");
                    recyclerView.addHeaderView(headerView, "header");
                }
            }
        }
        super.setData(article, refresh);
    }

    @Override
    public int getVisibilityMode() {
        return 2;
    }
}
