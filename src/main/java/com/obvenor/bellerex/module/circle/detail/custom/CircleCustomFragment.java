/*
 * Shows one circle's detail screen: a collapsing app bar with the circle name and a follow button,
 * above two tabs of article lists, all inside a pull-to-refresh layout. The presenter delivers
 * data through setData, which may come before or after the view exists. The fields keep that data,
 * and isLoaded decides whether to push it into the views and the activity-scoped LabelViewModel at
 * once or leave it for onViewCreated to replay. Pulling down asks the presenter to reload, and the
 * app bar's scroll position is passed as a fraction to a manager that fades the toolbar title and
 * the toolbar and status-bar backgrounds.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.obvenor.bellerex.module.circle.detail.LabelViewModel;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButton;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CircleCustomFragment extends BaseFragment<CircleCustomContract.Presenter>
        implements CircleCustomContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.fit_status_bar)
    FitStatusBarLayout fitStatusBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;

    /**
     * Dagger Lazy wrappers: get() builds each list fragment on its first call and returns that
     * same instance afterwards, so a recreated view reuses the fragments it had before.
     */
    @Named("hottest")
    @Inject
    Lazy<CircleArticleListFragment> mHottestListFragmentProvider;
    @Named("newest")
    @Inject
    Lazy<CircleArticleListFragment> mNewestListFragmentProvider;
    /**
     * Injected once per fragment instance and kept when the view is destroyed, which is why
     * onViewCreated adds pages only while the adapter is empty.
     */
    @Inject
    FragmentPagerAdapter mPagerAdapter;

    CircleArticleListFragment mHottestListFragment;
    CircleArticleListFragment mNewestListFragment;
    UIScrollFractionManager mUIScrollFractionManager;
    /**
     * Latest values from setData, kept so onViewCreated can apply data that arrived before the
     * view was built.
     */
    private Circle mCircle;
    private List<MixArticle> mHottestData;
    private List<MixArticle> mNewestData;
    /**
     * True only from the end of onViewCreated until onDestroyView; setData touches views only
     * while it is set.
     */
    private boolean isLoaded = false;


    public CircleCustomFragment() {
        super(R.layout.fragment_circle_custom);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        // Reloads at once when Apps.isGuestModeWithModal returns false. When it returns true,
        // reloading waits for its callback and happens only if that result is RESULT_CANCELED.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!Apps.isGuestModeWithModal(getActivity(), (requestCode, resultCode, data) -> {
                if (resultCode == Activity.RESULT_CANCELED) {
                    presenter.loadData();
                }
            })) {
                presenter.loadData();
            }
        });
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            // Height of the collapsing toolbar before any pull. A value of 0 means it has not been
            // read yet, so it is read again on each header move until a non-zero height is found.
            int originHeight = 0;

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                ViewGroup.LayoutParams layoutParams = collapsingToolbar.getLayoutParams();
                if (originHeight == 0) {
                    originHeight = collapsingToolbar.getHeight();
                }
                // Stretches the collapsing toolbar by the pull distance. For example, an original
                // height of 600 px with an offset of 120 gives 720, and an offset of 0 restores
                // 600.
                layoutParams.height = originHeight + offset;
                collapsingToolbar.setLayoutParams(layoutParams);
            }
        });

        toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        initPropertyFractionAdapters();

        // Hidden when the host is MainActivity; other hosts show the name both here and in the
        // toolbar title.
        if (getActivity() instanceof MainActivity) {
            tvCircleName.setVisibility(View.GONE);
        }
        // Applies data that setData stored before the view existed.
        if (mCircle != null) {
            updateUI();
        }
        mHottestListFragment = mHottestListFragmentProvider.get();
        mNewestListFragment = mNewestListFragmentProvider.get();
        // Stored lists go to the LabelViewModel shared across the activity, with the hottest list
        // as articles data and the newest list as more-articles data.
        if (mHottestData != null) {
            new ViewModelProvider(requireActivity()).get(LabelViewModel.class).setArticlesData(mHottestData);
        }
        if (mNewestData != null) {
            new ViewModelProvider(requireActivity()).get(LabelViewModel.class).setMoreArticlesData(mNewestData);
        }
        // The adapter keeps its pages across view recreation, so adding pages only when it is
        // empty avoids duplicate tabs. The tab order is newest first, then hottest.
        if (mPagerAdapter.getCount() == 0) {
            mPagerAdapter.addItem(getString(R.string.newest), mNewestListFragment);
            mPagerAdapter.addItem(getString(R.string.hottest), mHottestListFragment);
        }
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        appbar.addOnOffsetChangedListener(new AppBarTranslationChangedListener());
        // Set only after every view and the pager are ready, because setData then uses them
        // directly.
        isLoaded = true;
    }

    /**
     * Requires mCircle to be non-null. It inflates the circle_detail menu only when the follow
     * item is missing, so repeated calls reuse the existing item instead of adding another one.
     * Without an activity, the follow button is left untouched.
     */
    private void updateUI() {
        toolbar.setTitle(mCircle.getCircleName());
        tvCircleName.setText(mCircle.getCircleName());
        Menu menu = toolbar.getMenu();
        MenuItem followMenuItem = menu.findItem(R.id.action_follow);
        if (followMenuItem == null && getActivity() != null) {
            getActivity().getMenuInflater().inflate(R.menu.circle_detail, menu);
            followMenuItem = menu.findItem(R.id.action_follow);
        }
        if (followMenuItem != null) {
            View actionView = followMenuItem.getActionView();
            LabelFollowButton followButton = actionView.findViewById(R.id.btn_join);
            followButton.setSecondaryState(2);
            followButton.setLabel(mCircle.getCircleName(), false, mCircle);
        }
    }

    /**
     * Builds the fades driven by app bar scroll. The toolbar title color runs between 0x00000000
     * and 0xFF000000, and the toolbar and status-bar backgrounds run between 0x00FFFFFF and
     * 0xFFFFFFFF, blended by the ArgbEvaluator. A background that is null gets no fade.
     */
    private void initPropertyFractionAdapters() {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        mUIScrollFractionManager = new UIScrollFractionManager();
        mUIScrollFractionManager.add(new PropertyFractionAdapter<>(toolbar, "titleTextColor", argbEvaluator, 0x00000000, 0xFF000000));
        Drawable toolbarBackground = toolbar.getBackground();
        if (toolbarBackground != null) {
            // mutate() gives this drawable its own state, so color changes do not reach other
            // drawables loaded from the same resource.
            mUIScrollFractionManager.add(new PropertyFractionAdapter<>(toolbarBackground.mutate(), "color", argbEvaluator, 0x00FFFFFF, 0xFFFFFFFF));
        }
        // status bar
        Drawable statusBarBackground = fitStatusBar.getStatusBarBackground();
        if (statusBarBackground != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter<>(statusBarBackground.mutate(), "color", argbEvaluator, 0x00FFFFFF, 0xFFFFFFFF));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are gone after this, so later setData calls only store their data until the
        // next onViewCreated.
        isLoaded = false;
    }

    @Override
    public void setData(Circle circle, List<MixArticle> hottestData, List<MixArticle> newestData) {
        mCircle = circle;
        mHottestData = hottestData;
        mNewestData = newestData;
        if (isLoaded) {
            updateUI();
            new ViewModelProvider(requireActivity()).get(LabelViewModel.class).setArticlesData(mHottestData);
            new ViewModelProvider(requireActivity()).get(LabelViewModel.class).setMoreArticlesData(mNewestData);
        }
    }

    public Circle getCircle() {
        return mCircle;
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        // Reads refreshLayout at call time, so it needs the view to be bound.
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    /**
     * Passes the fraction on to the scroll manager, or does nothing if the manager was never
     * created.
     */
    private void onAppBarOffsetChanged(float fraction) {
        if (mUIScrollFractionManager != null) {
            mUIScrollFractionManager.onScroll(fraction);
        }
    }

    public void setAppbarExpanded(boolean expanded) {
        // appbar is null before binding and after unbinding; the request is ignored in those
        // states.
        if (appbar != null) {
            appbar.setExpanded(expanded);
        }
    }

    @Override
    public void setDataError(Throwable throwable) {
    }

    /**
     * Turns app bar states into a fraction: expanded gives 0, collapsed gives 1, and positions in
     * between give the offset divided by the scroll range.
     */
    public class AppBarTranslationChangedListener extends AppBarStateChangedListener {
        AppBarTranslationChangedListener() {
        }

        @Override
        public void onExpanded() {
            onAppBarOffsetChanged(0F);
        }

        @Override
        public void onCollapsed() {
            onAppBarOffsetChanged(1F);
        }

        @Override
        public void onOffsetChanged(int verticalOffset, int totalScrollRange) {
            // For example, an offset of 150 within a range of 300 gives 0.5. Because this is float
            // division, a zero range yields NaN or infinity instead of throwing.
            float fraction = verticalOffset / (float) totalScrollRange;
            onAppBarOffsetChanged(fraction);
        }
    }
}
