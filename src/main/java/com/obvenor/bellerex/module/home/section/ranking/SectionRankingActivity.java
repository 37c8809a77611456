/*
 * Shows book rankings as pages of a ViewPager, with a tab indicator, under a collapsing app bar.
 * onCreate binds the views, builds the header fade, attaches the offset listener, wires the pager
 * and indicator and then calls presenter.loadRankings. showRankings receives the rankings and
 * builds one SectionRankingListFragment per ranking. An empty pagerAdapter marks the first load,
 * and that is the only time the "id" extra is read to preselect a tab. Loading state goes through
 * pageStateLayout, whose error button repeats the load.
 */
package com.obvenor.bellerex.module.home.section.ranking;

import android.animation.ArgbEvaluator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.data.model.BookRanking;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.home.section.ranking.list.SectionRankingListFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.utils.StatusBarUtils;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 分区Tab榜页面
 */
public class SectionRankingActivity extends BaseActivity<SectionRankingContract.Presenter> implements SectionRankingContract.View {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.fit_status_bar)
    public FitStatusBarLayout fitStatusBar;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    /**
     * Not view-bound. It is built in initPropertyFractionAdapters, which runs before the scroll listener
     * that calls it is attached.
     */
    public UIScrollFractionManager mUIScrollFractionManager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_pager_indicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Injected. Its page count also serves as the first-load marker in showRankings.
     */
    @Inject
    public FragmentPagerAdapter pagerAdapter;

    /**
     * Loading progress on this screen goes through pageStateLayout rather than a refresh layout.
     */
    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);

        setContentView(R.layout.activity_section_ranking);
        ButterKnife.bind(this);

        // 设置Toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // 顶部渐变
        initPropertyFractionAdapters();

        appbar.addOnOffsetChangedListener(new SectionScrollListener());

        // Retry repeats the whole load. If no pages were built yet, the "id" extra is still
        // honored.
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadRankings());

        viewPager.setAdapter(pagerAdapter);
        viewPagerIndicator.setAdapter(new RoundNavigatorAdapter(RoundNavigatorAdapter.Theme.THEME_RANKING));
        viewPagerIndicator.setup(viewPager);

        presenter.loadRankings();
    }

    public final void initPropertyFractionAdapters() {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        // Registers at most three adapters and no status bar theme adapter. The title goes from
        // transparent black to opaque white, and the status bar and toolbar backgrounds go from
        // transparent to opaque 0x3D3D3D gray. The title's RGB also moves from black to white, so
        // mid-scroll it is a half-transparent gray.
        mUIScrollFractionManager = new UIScrollFractionManager();
        mUIScrollFractionManager.add(new PropertyFractionAdapter(toolbar, "titleTextColor",
                evaluator, 0x00000000, 0xFFFFFFFF));
        Drawable statusBarBackground = fitStatusBar.getStatusBarBackground();
        if (statusBarBackground != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter(statusBarBackground.mutate(),
                    "color", evaluator, 0x003D3D3D, 0xFF3D3D3D));
        }
        Drawable background = toolbar.getBackground();
        if (background != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter(background.mutate(), "color",
                    evaluator, 0x003D3D3D, 0xFF3D3D3D));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void showRankings(List<BookRanking> rankings) {
        // 首次读取页面时跳转到指定Tab榜页
        String targetRankingId = null;
        // An empty pager means nothing has been shown yet, so the target tab comes from the
        // intent. On later loads the old pages are cleared and the target stays null.
        if (pagerAdapter.getCount() == 0) {
            targetRankingId = getIntent().getStringExtra("id");
        } else {
            pagerAdapter.clearPages();
        }
        int selectIndex = -1;
        for (int i = 0; i < rankings.size(); i++) {
            BookRanking ranking = rankings.get(i);
            // TextUtils.equals accepts null, and the loop does not stop at a match, so with
            // duplicate ids the last one wins. Example: target "b" with ids a, b, c gives index 1.
            if (TextUtils.equals(targetRankingId, ranking.getId())) {
                selectIndex = i;
            }
            Fragment fragment = new SectionRankingListFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its ranking's id and layout under the keys "id" and "layout".
            bundle.putString("id", ranking.getId());
            bundle.putInt("layout", ranking.getLayout());
            fragment.setArguments(bundle);
            pagerAdapter.addPage(ranking.getTitle(), fragment);
        }
        // A single notification is sent after all pages are added.
        pagerAdapter.notifyDataSetChanged();
        // An index of -1 means no match or a reload, and the pager stays on its current page.
        if (selectIndex != -1) {
            viewPager.setCurrentItem(selectIndex);
        }
    }

    @Override
    public void showError(Throwable e) {
    }

    public class SectionScrollListener extends AppBarStateChangedListener {

        @Override
        public void onExpanded() {
            mUIScrollFractionManager.onScroll(0f);
        }

        @Override
        public void onCollapsed() {
            mUIScrollFractionManager.onScroll(1f);
        }

        @Override
        public void onOffsetChanged(int verticalOffset, int seekRange) {
            // The fraction is the offset over the full scroll range, so offset 120 of 240 gives
            // 0.5. Unlike the hotspot screen, there is no image-height mask and no clamp.
            mUIScrollFractionManager.onScroll(verticalOffset * 1f / seekRange);
        }

        public void onIdle() {

        }
    }
}
