/*
 * Shows one category: a collapsing header with its name, admin nickname, article count, background
 * image and ads, above tabs with one article list per label. Pull-to-refresh and the order toggle
 * ask the presenter to load data, and the presenter answers through setData. setData stores the
 * result and only touches views while isLoaded is true. Data that arrives before the view exists
 * is applied at the end of onViewCreated. The app bar's collapse fraction drives a
 * UIScrollFractionManager that recolours the toolbar, its icons and the status bar.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.StatusBarThemeFractionAdapter;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Category;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.category.detail.fragment.adapter.CategoryFragmentPagerAdapter;
import com.obvenor.bellerex.module.category.detail.fragment.common.CategoryCommonListFragment;
import com.obvenor.bellerex.module.category.detail.fragment.custom.CategoryCustomListFragment;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.widget.adlayout.AdLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * Page 0 of the pager is treated as the common list; label tabs are rebuilt from the category in
 * updateUI.
 */
public class CategoryDetailFragment extends BaseFragment<CategoryDetailContract.Presenter> implements CategoryDetailContract.View {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    @BindView(R.id.iv_category_bg)
    ImageView ivBackground;
    @BindView(R.id.tv_category_admin)
    TextView tvCategoryAdmin;
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.tv_category_dynamic)
    TextView tvCategoryDynamic;
    @BindView(R.id.fl_category_header)
    FrameLayout flCategoryHeader;
    @BindView(R.id.ad_layout)
    AdLayout adLayout;

    @BindView(R.id.tv_order_by)
    TextView tvOrderBy;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @Inject
    CategoryFragmentPagerAdapter mPagerAdapter;
    /**
     * True from the end of onViewCreated until onDestroyView; while false, setData only stores
     * data and does not touch views.
     */
    private boolean isLoaded = false;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fit_status_bar)
    FitStatusBarLayout fitStatusBar;

    // Data
    private Category mCategory;
    /**
     * 0 shows the "order by hot" text and 1 shows "order by time"; orderBy flips it.
     */
    private int mOrder = 1;
    /**
     * Last list passed to setData, replayed into page 0 when the view is created again.
     */
    private List<MixArticle> mArticles;
    /**
     * Null until initPropertyFractionAdapters runs, which onAppBarOffsetChanged checks.
     */
    UIScrollFractionManager mUIScrollFractionManager;

    public CategoryDetailFragment() {
        super(R.layout.fragment_category_detail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every @BindView field is null until this bind, so it has to come first.
        ButterKnife.bind(this, view);

        // 头部最小高度为屏幕宽度的一半
        flCategoryHeader.setMinimumHeight(AppUtils.getScreenWidth(getContext()) / 2);

        // Views
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        // If isGuestModeWithModal returns true, loading waits for its callback and only runs on
        // RESULT_CANCELED; otherwise it loads at once. On the first tab getCurrentLabel gives
        // null.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!Apps.isGuestModeWithModal(getActivity(), (requestCode, resultCode, data) -> {
                if (resultCode == Activity.RESULT_CANCELED) {
                    presenter.loadData(getCurrentLabel());
                }
            })) {
                presenter.loadData(getCurrentLabel());
            }
        });
        // 下拉时同步拉伸 CollapsingToolbarLayout 的高度
        @SuppressWarnings("SuspiciousNameCombination")
        final SimpleMultiListener multiListener = new SimpleMultiListener() {
            // Resting height, read on the first move; 0 means not read yet.
            int originHeight = 0;

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                ViewGroup.LayoutParams lp = collapsingToolbar.getLayoutParams();
                if (originHeight == 0) {
                    originHeight = collapsingToolbar.getHeight();
                }
                // Example: a resting height of 300 px and an offset of 80 give 380 px; an offset
                // back at 0 restores 300.
                lp.height = originHeight + offset;
                collapsingToolbar.setLayoutParams(lp);
            }
        };

        refreshLayout.setOnMultiListener(multiListener);

        // The menu must be inflated before initPropertyFractionAdapters runs, or the search icon
        // would not be found there and would never be recoloured.
        if (getActivity() != null) {
            getActivity().getMenuInflater().inflate(R.menu.category_detail, toolbar.getMenu());
            toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.action_search) {
                    if (mCategory != null) {
                        Intent startIntent = new Intent(getContext(), SearchActivity.class);
                        startIntent.putExtra("categoryId", mCategory.getId());
                        startActivity(startIntent);
                    }
                    // The search click is consumed even when no category is loaded yet.
                    return true;
                }
                return false;
            });
        }
        toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        initPropertyFractionAdapters();

        // Views
        if (mCategory != null) {
            updateUI();
        }
        updateOrderBy();
        if (!ArrayUtils.isEmpty(mArticles)) {
            ((CategoryCommonListFragment) mPagerAdapter.getItem(0)).setData(mArticles);
        }

        // This listener is added after initPropertyFractionAdapters, so the manager already exists
        // when offsets arrive.
        appbar.addOnOffsetChangedListener(new AppBarTranslationChangedListener());

        // Events
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabPageSelected(position);
            }
        });

        // Set last, after views are bound and the adapter is attached.
        isLoaded = true;
    }

    /**
     * Each adapter blends one property from a start colour to an end colour with ArgbEvaluator as
     * the fraction goes from 0 (expanded) to 1 (collapsed). The title goes from fully transparent
     * to opaque black, icons from white to black, and backgrounds from transparent white to opaque
     * white. At 0.5 an icon is a mid grey. mutate() stops a tint or colour change from reaching
     * other users of the same drawable.
     */
    private void initPropertyFractionAdapters() {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        mUIScrollFractionManager = new UIScrollFractionManager();
        mUIScrollFractionManager.add(new PropertyFractionAdapter<>(toolbar, "titleTextColor", evaluator, 0, 0xff000000));
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter<>(navigationIcon.mutate(), "tint", evaluator, 0xffffffff, 0xff000000));
        }
        MenuItem menuSearch = toolbar.getMenu().findItem(R.id.action_search);
        if (menuSearch != null) {
            Drawable menuIcon = menuSearch.getIcon();
            mUIScrollFractionManager.add(new PropertyFractionAdapter<>(menuIcon.mutate(), "tint", evaluator, 0xffffffff, 0xff000000));
        }
        Drawable toolbarBg = toolbar.getBackground();
        if (toolbarBg != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter<>(toolbarBg.mutate(), "color", evaluator, 0x00ffffff, 0xffffffff));
        }
        Drawable fitStatusBarBg = fitStatusBar.getStatusBarBackground();
        if (fitStatusBarBg != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter<>(fitStatusBarBg.mutate(), "color", evaluator, 0x00ffffff, 0xffffffff));
        }
        mUIScrollFractionManager.add(new StatusBarThemeFractionAdapter(getActivity(), false));
    }

    /**
     * Needs mCategory to be non-null. If the author is null, the old nickname stays. An empty
     * background clears the image so the previous one does not linger. Tabs are rebuilt from the
     * labels, and each label adds a factory instead of a ready fragment.
     */
    private void updateUI() {
        toolbar.setTitle(mCategory.getName());

        //分类
        tvCategoryName.setText(mCategory.getName());
        User.Simplify author = mCategory.getAuthor();
        if (author != null) {
            tvCategoryAdmin.setText(author.getNickname());
        }
        //动态
        tvCategoryDynamic.setText(FormatUtils.formatAmount(mCategory.getArticleCount()));
        //背景
        if (!TextUtils.isEmpty(mCategory.getBackground())) {
            Picasso.get().load(mCategory.getBackground()).into(ivBackground);
        } else {
            ivBackground.setImageDrawable(null);
        }
        // 广告
        adLayout.setData(mCategory.getAds());
        //动态标签
        if (mPagerAdapter.size() > 0) {
            mPagerAdapter.clear();
        }
        List<Circle> labels = mCategory.getLabels();
        if (labels != null) {
            for (Circle circle : labels) {
                final String circleId = circle.getCircleId();
                String circleName = circle.getCircleName();
                final int layout = circle.getLayout();
                // circleId and layout are captured per label, but mCategory is read when the
                // factory runs.
                mPagerAdapter.add(circleName, () -> obtainCircleArticleListFragment(mCategory.getId(), circleId, layout), null);
            }
        }
        //更新界面显示
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * The list fragment reads these three argument keys.
     */
    private CategoryCustomListFragment obtainCircleArticleListFragment(String categoryId, String circleId, int layout) {
        CategoryCustomListFragment fragment = new CategoryCustomListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("circleId", circleId);
        bundle.putInt("layout", layout);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends an analytics event named after the selected tab; a null title sends nothing.
     */
    private void onTabPageSelected(int position) {
        CharSequence pageTitle = mPagerAdapter.getPageTitle(position);
        if (pageTitle != null) {
            JAnalyticsInterface.onEvent(getContext(), "section-categories", pageTitle.toString());
        }
    }

    /**
     * Returns null for the first tab or an out-of-range position, and "" for a null title. With
     * three tabs, position 2 gives tab 2's title and position 0 gives null.
     */
    private String getCurrentLabel() {
        int position = viewPager.getCurrentItem();
        if (position < 1 || position >= mPagerAdapter.getCount()) {
            return null;
        }
        CharSequence pageTitle = mPagerAdapter.getPageTitle(position);
        return pageTitle != null ? pageTitle.toString() : "";
    }

    /**
     * Only the upper bound is checked.
     */
    private Fragment getCurrentFragment() {
        int position = viewPager.getCurrentItem();
        if (position >= mPagerAdapter.getCount()) {
            return null;
        }
        return mPagerAdapter.getItem(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, setData stores data without touching the destroyed views.
        isLoaded = false;
    }

    @Override
    public void setData(Category category, String label, List<MixArticle> articles) {
        mCategory = category;
        mArticles = articles;

        if (isLoaded) {
            // update ui
            updateUI();
            // sub fragments
            if (TextUtils.isEmpty(label)) {
                ((CategoryCommonListFragment) mPagerAdapter.getItem(0)).setData(articles);
            } else if (TextUtils.equals(label, getCurrentLabel())) {
                Fragment currentFragment = getCurrentFragment();
                if (currentFragment instanceof CategoryCustomListFragment) {
                    ((CategoryCustomListFragment) currentFragment).setData(articles);
                }
            }
        }
    }

    @Override
    public void setDataError(Throwable error) {

    }

    /**
     * Returns null until setData has run.
     */
    public Category getCategory() {
        return mCategory;
    }

    /**
     * 0 or 1, the same value updateOrderBy displays.
     */
    public int getOrder() {
        return mOrder;
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }


    private void onAppBarOffsetChanged(float percent) {
        if (mUIScrollFractionManager != null) {
            mUIScrollFractionManager.onScroll(percent);
        }
    }

    /**
     * Turns app bar state into a 0..1 fraction: expanded is 0 and collapsed is 1. Between them the
     * fraction is verticalOffset / totalScrollRange, so 150 of 300 gives 0.5.
     */
    public class AppBarTranslationChangedListener extends AppBarStateChangedListener {

        AppBarTranslationChangedListener() {
        }

        @Override
        public void onExpanded() {
            onAppBarOffsetChanged(0);
        }

        @Override
        public void onCollapsed() {
            onAppBarOffsetChanged(1);
        }

        @Override
        public void onOffsetChanged(int verticalOffset, int totalScrollRange) {
            onAppBarOffsetChanged(((float) verticalOffset) / totalScrollRange);
        }
    }

    /**
     * Does nothing before the view is bound.
     */
    public void setAppbarExpanded(boolean expanded) {
        if (appbar != null) {
            appbar.setExpanded(expanded);
        }
    }

    /**
     * Opens the category owner's profile; does nothing while no category is loaded.
     */
    @OnClick(R.id.tv_category_admin)
    public void categoryAdmin() {
        if (mCategory != null) {
            Intent startIntent = new Intent(getContext(), UserInfoActivity.class);
            startIntent.putExtra("userId", mCategory.getUserId());
            startActivity(startIntent);
        }
    }

    /**
     * 0 becomes 1 and any other value becomes 0. The label is updated first, then the current
     * tab's label is reloaded.
     */
    @OnClick(R.id.tv_order_by)
    public void orderBy() {
        // switch
        if (mOrder == 0) {
            mOrder = 1;
        } else {
            mOrder = 0;
        }
        updateOrderBy();
        presenter.loadData(getCurrentLabel());
    }

    /**
     * A value other than 0 or 1 leaves the text unchanged.
     */
    private void updateOrderBy() {
        switch (mOrder) {
            case 0:
                tvOrderBy.setText(R.string.order_by_hot);
                break;
            case 1:
                tvOrderBy.setText(R.string.order_by_time);
                break;
        }
    }
}
