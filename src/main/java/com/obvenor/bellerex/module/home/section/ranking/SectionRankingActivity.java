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

import app.common.lib.support.anim.AppBarOffsetCallback;
import app.common.lib.support.anim.AnimatorController;
import app.common.lib.support.anim.ColorTransition;
import app.common.lib.support.helper.LifecycleProvider;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import app.common.lib.module.home.section.ranking.RankingNavigatorAdapter;
import app.common.lib.module.home.section.ranking.SectionRankingPresenter;
import app.common.lib.module.home.section.ranking.SectionRankingView;
import com.obvenor.bellerex.utils.StatusBarUtils;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * 分区Tab榜页面
 */
public class SectionRankingActivity extends BaseActivity<SectionRankingPresenter> implements SectionRankingView {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.fit_status_bar)
    public FitStatusBarLayout fitStatusBar;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    /**
     * Not view-bound. It is built in initColorTransition, which runs before the scroll listener
     * that calls it is attached.
     */
    public AnimatorController colorTransition;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_pager_indicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    public FragmentPagerAdapter pagerAdapter;

    @Override
    public <T> LifecycleProvider<T> getPageStateTransformer() {
        return PageStateTransformer.create(pageStateLayout, true);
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
        initColorTransition();

        appbar.addOnOffsetChangedListener(new SectionScrollListener());

        // The error button retries the same load used at startup.
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadRankings());

        viewPager.setAdapter(pagerAdapter);
        viewPagerIndicator.setAdapter(new RankingNavigatorAdapter());
        viewPagerIndicator.setup(viewPager);

        presenter.loadRankings();
    }

    /**
     * The header fades from transparent to opaque 0x3D3D3D behind a title that goes from
     * transparent to white. Unlike the hotspot screen, no navigation icon is tinted. mutate()
     * keeps the changes off drawables that share state.
     */
    public final void initColorTransition() {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        colorTransition = new AnimatorController();
        colorTransition.add(new ColorTransition(toolbar, "titleTextColor",
                evaluator, 0x00000000, 0xFFFFFFFF));
        Drawable statusBarBackground = fitStatusBar.getStatusBarBackground();
        if (statusBarBackground != null) {
            colorTransition.add(new ColorTransition(statusBarBackground.mutate(),
                    "color", evaluator, 0x003D3D3D, 0xFF3D3D3D));
        }
        Drawable background = toolbar.getBackground();
        if (background != null) {
            colorTransition.add(new ColorTransition(background.mutate(), "color",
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
        // The "id" extra is read only while the pager has no pages. On later loads the old pages
        // are cleared and no tab is targeted.
        if (pagerAdapter.getCount() == 0) {
            targetRankingId = getIntent().getStringExtra("id");
        } else {
            pagerAdapter.clearPages();
        }
        int selectIndex = -1;
        // Every ranking becomes a SectionRankingListFragment with its id and layout in the
        // arguments. If several rankings share the target id, the last one wins.
        for (int i = 0; i < rankings.size(); i++) {
            BookRanking ranking = rankings.get(i);
            if (TextUtils.equals(targetRankingId, ranking.getId())) {
                selectIndex = i;
            }
            Fragment fragment = new SectionRankingListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", ranking.getId());
            bundle.putInt("layout", ranking.getLayout());
            fragment.setArguments(bundle);
            pagerAdapter.addPage(ranking.getTitle(), fragment);
        }
        // Notified once, after all pages are added.
        pagerAdapter.notifyDataSetChanged();
        // With no match, selectIndex stays -1 and the pager keeps its current item.
        if (selectIndex != -1) {
            viewPager.setCurrentItem(selectIndex);
        }
    }

    @Override
    public void showError(Throwable e) {
    }

    public class SectionScrollListener extends AppBarOffsetCallback {

        @Override
        public void onExpanded() {
            colorTransition.setProgress(1f);
        }

        @Override
        public void onCollapsed() {
            colorTransition.setProgress(0f);
        }

        @Override
        public void onOffsetChanged(int verticalOffset, int seekRange) {
            // Progress is the offset over the scroll range, e.g. 120 of 240 gives 0.5.
            colorTransition.setProgress(verticalOffset * 1f / seekRange);
        }

        @Override
        public void onIdle() {

        }
    }
}
