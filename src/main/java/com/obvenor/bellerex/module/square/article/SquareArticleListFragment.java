/*
 * Shows the square article list under a strip of recommended users drawn as tabs. Picking a user
 * tab enters a dynamic mode: the parent hides its header, a bar names the user, the list padding
 * grows, and the presenter reloads using selectedUserId through getUserId. Closing the bar
 * reverses this through the parent's showHeader, then restoreDefaultLayout. In default mode a
 * scroll listener slides the tab strip up with the list top, and pulling to refresh moves the
 * strip's parent with the header. The state shared across these paths is dynamicMode,
 * selectedUserId and the two paddings computed in onViewCreated.
 */
package com.obvenor.bellerex.module.square.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;
import com.obvenor.bellerex.module.mine.followers.FollowerListActivity;
import com.obvenor.bellerex.module.square.SquareFragment;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class SquareArticleListFragment extends ArticleListFragment<SquareArticleContract.Presenter> implements SquareArticleContract.View,
        TabLayout.OnTabSelectedListener {

    @BindView(R.id.ll_dynamic_bar)
    public LinearLayout llDynamicBar;
    @BindView(R.id.tv_dynamic_name)
    public TextView tvDynamicName;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    /**
     * True while one user's feed is shown. It turns off scroll-driven tab movement and decides
     * whether a tab pick enters the mode or only reloads.
     */
    public boolean dynamicMode;
    /**
     * Handed to the presenter through getUserId; it is null in default mode.
     */
    public String selectedUserId;
    /**
     * Top padding in pixels that leaves room above the first item for the overlaid tab strip:
     * 100dp by default, and 148dp when the dynamic bar is also shown. Both stay zero until
     * onViewCreated sets them.
     */
    public int defaultPadding;
    public int dynamicPadding;

    public SquareArticleListFragment() {
        super(R.layout.fragment_square_article_list);
    }

    @Override
    public void onFragmentVisible() {
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onFragmentInvisible() {
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
    }

    /**
     * Runs as the callback after the parent shows its header again. selectTab(null) clears the
     * selection so tapping the same user later fires onTabSelected again, since onTabReselected
     * does nothing.
     */
    public void restoreDefaultLayout() {
        // 隐藏动态栏
        llDynamicBar.setVisibility(View.GONE);
        recyclerView.setPadding(0, defaultPadding, 0, 0);

        tabLayout.selectTab(null);
        tabLayout.setBackgroundColor(Color.WHITE);
        tabLayout.setTranslationY(0);

        // The list returns to the top before reloading so the scroll listener's tab offset math
        // starts again from zero.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        pageStateLayout.showLoading();
        presenter.loadData(true);
    }

    @Override
    public void showError(Throwable e) {
        // 忽略错误
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        defaultPadding = Utils.dip2px(requireContext(), 100);
        dynamicPadding = Utils.dip2px(requireContext(), 148);

        refreshLayout.setRefreshFooter(new PullRefreshFooter(requireContext(), R.layout.pull_refresh_footer_with_navi));
        // The strip's parent follows the pull-down offset so the tabs move with the refresh header
        // instead of being covered by it.
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader refreshLayout, boolean fromUser, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(refreshLayout, fromUser, percent, offset, headerHeight, extendHeight);
                // 标签栏跟随刷新偏移移动
                ((View) tabLayout.getParent()).setTranslationY(offset);
            }
        });

        // 占位
        recyclerView.setPadding(0, defaultPadding, 0, 0);
        // Without this, items would be clipped at the padding edge instead of scrolling up beneath
        // the tab strip.
        recyclerView.setClipToPadding(false);

        // 列表滚动时标签栏随列表顶部收起
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // In dynamic mode the strip stays pinned at zero, as set by showDynamicBar, so
                // scrolling must not move it.
                if (dynamicMode) {
                    return;
                }

                if (recyclerView.getChildCount() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition == 0) {
                        // top is how far the first item sits past the padding edge, clamped to
                        // between -defaultPadding and 0. With defaultPadding 300px, a child top of
                        // 180 gives -120 and the strip rises 120px; a child top of 350 gives 50,
                        // so the strip stays at 0; a child top of -10 gives -310, so the strip is
                        // fully hidden at -300.
                        int top = recyclerView.getChildAt(0).getTop() - defaultPadding;
                        if (top >= 0) {
                            tabLayout.setTranslationY(0);
                        } else if (top <= -defaultPadding) {
                            tabLayout.setTranslationY(-defaultPadding);
                        } else {
                            tabLayout.setTranslationY(top);
                        }
                    } else {
                        // Once any later item is first, the strip is fully collapsed.
                        tabLayout.setTranslationY(-defaultPadding);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });

        tabLayout.addOnTabSelectedListener(this);

        // Recommender tabs are added later by showRecommenders without selecting them, so loading
        // them does not trigger onTabSelected.
        presenter.loadRecommenders();
    }

    @OnClick({R.id.iv_dynamic_close})
    public void close() {
        // Nothing is reset until the parent has shown its header again; restoreDefaultLayout is
        // passed as that callback.
        if (dynamicMode) {
            dynamicMode = false;
            selectedUserId = null;
            SquareFragment parentFragment = ((SquareFragment) getParentFragment());
            if (parentFragment != null) {
                parentFragment.showHeader(this::restoreDefaultLayout);
            }
        }
    }

    @Override
    public String getUserId() {
        return selectedUserId;
    }

    @Override
    public void showRecommenders(List<User.Simplify> recommenders) {
        final Context context = requireContext();

        // At most 18 user tabs; for example, 20 recommenders give 18 user tabs plus one "more"
        // tab.
        int max = Math.min(recommenders.size(), 18);

        boolean preSpecialFollow = false;
        for (int i = 0; i < max; i++) {
            User.Simplify user = recommenders.get(i);
            boolean newSpecialFollow = user.isSpecialFollow();
            // True only at the first non-special user right after a special one. Flags T, T, F, F
            // put the divider background on tab index 2 only.
            boolean specialFollowDiv = preSpecialFollow && !newSpecialFollow;
            preSpecialFollow = newSpecialFollow;
            TabLayout.Tab tab = tabLayout.newTab();
            UserGridView customView = new UserGridView(context);
            customView.setUserData(user);
            tab.setCustomView(customView);
            tab.setTag(user);
            if (specialFollowDiv) {
                tab.view.setBackgroundResource(R.drawable.square_user_grid_div);
            }
            tabLayout.addTab(tab, i, false);
        }
        // The "more" tab has no tag, so selecting it takes the else branch in onTabSelected and
        // opens the follower list.
        if (recommenders.size() > max) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_grid_more, null);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(view);
            tabLayout.addTab(tab, false);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        JAnalyticsInterface.onEvent(requireContext(),"square_article_header");
        // The tag is null only for the "more" tab.
        User.Simplify simplify = (User.Simplify) tab.getTag();
        if (simplify != null) {
            selectedUserId = simplify.getUserId();
            // On the first pick, the dynamic bar appears after the parent hides its header. A pick
            // while already in dynamic mode only renames the bar, scrolls to the top and reloads.
            if (!dynamicMode) {
                dynamicMode = true;
                SquareFragment parentFragment = ((SquareFragment) getParentFragment());
                if (parentFragment != null) {
                    parentFragment.hideHeader(() -> showDynamicBar(simplify));
                }
            } else {
                tvDynamicName.setText(String.format(Locale.getDefault(), "%s 的动态", simplify.getNickname()));
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
                pageStateLayout.showLoading();
                presenter.loadData(true);
            }
            // 去掉动态入口消息提醒
            UserGridView customView = (UserGridView) tab.getCustomView();
            if (customView != null) {
                customView.hideBadge();
            }
            presenter.clearBadge(selectedUserId);
        } else {
            // Deselecting the "more" tab keeps it from staying highlighted and lets it fire again
            // on the next tap.
            tabLayout.selectTab(null);
            startActivity(new Intent(requireContext(), FollowerListActivity.class));
        }
    }

    /**
     * Runs as the callback after the parent hides its header. It swaps in the larger padding and
     * pins the strip with a gray background before reloading the user's feed.
     */
    public void showDynamicBar(User.Simplify simplify) {
        llDynamicBar.setVisibility(View.VISIBLE);
        recyclerView.setPadding(0, dynamicPadding, 0, 0);
        tvDynamicName.setText(String.format(Locale.getDefault(), "%s 的动态", simplify.getNickname()));
        tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray97));
        tabLayout.setTranslationY(0);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        pageStateLayout.showLoading();
        presenter.loadData(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
