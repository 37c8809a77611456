/*
 * Shows three recommendation lists as pages of a ViewPager under a collapsing app bar, whose
 * toolbar title and bar backgrounds fade in as it collapses. onCreate binds the views and builds
 * the fade manager before adding the offset listener that drives it. It then fills the pager from
 * three lazily injected fragments, logs each page change to analytics and prints the update hour
 * from the server time. ToolbarOffsetListener turns app bar states and offsets into a fraction
 * from 0 to 1 for the manager.
 */
package com.obvenor.bellerex.module.home.section.recommend;

import android.animation.ArgbEvaluator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.home.section.recommend.list.SectionRecommendListFragment;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.StatusBarUtils;

import dagger.Lazy;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

public class SectionRecommendActivity extends BaseActivity<DefaultPresenter> {

    @BindView(R.id.fit_status_bar)
    public FitStatusBarLayout fitStatusBar;

    @BindView(R.id.appbar)
    public AppBarLayout appbar;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.view_pager_indicator)
    public ViewPagerIndicator viewPagerIndicator;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.tv_recommend_date)
    public TextView tvUpdateDate;

    @Inject
    public FragmentPagerAdapter pagerAdapter;

    /**
     * Lazy defers creating each fragment until get() is called in onCreate, and the Named
     * qualifier picks which injected instance fills each field.
     */
    @Inject
    @Named("daily")
    public Lazy<SectionRecommendListFragment> dailyFragment;
    @Inject
    @Named("monthly")
    public Lazy<SectionRecommendListFragment> monthlyFragment;
    @Inject
    @Named("total")
    public Lazy<SectionRecommendListFragment> totalFragment;

    /**
     * Created in initPropertyFractionAdapters and read by every ToolbarOffsetListener callback, so
     * it is null until that method has run.
     */
    public UIScrollFractionManager mUIScrollFractionManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);

        setContentView(R.layout.activity_section_recommend);
        // Binding must follow setContentView because the views are found in the layout just set,
        // and setSupportActionBar below needs the bound toolbar.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // mUIScrollFractionManager must exist before the listener is added, because every callback
        // calls mUIScrollFractionManager.onScroll.
        initPropertyFractionAdapters();
        appbar.addOnOffsetChangedListener(new ToolbarOffsetListener());

        // The order of addPage sets the tab order: index 0 is the daily fragment, 1 monthly, 2
        // total. The titles given here are what the indicator shows and what the analytics event
        // records.
        pagerAdapter.addPage("日榜", dailyFragment.get());
        pagerAdapter.addPage("月榜", monthlyFragment.get());
        pagerAdapter.addPage("总榜", totalFragment.get());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The selected page's title is sent as the event value, so the logged value
                // matches the tab text.
                JAnalyticsInterface.onEvent(getApplicationContext(), "section_recommend_type", pagerAdapter.getPageTitle(position).toString());
            }
        });

        viewPagerIndicator.setAdapter(new RoundNavigatorAdapter(RoundNavigatorAdapter.Theme.THEME_RANKING));
        // Linked after setAdapter, so the pager already holds all three pages when the indicator
        // is attached.
        viewPagerIndicator.setup(viewPager);

        // Server time is in seconds
        String updateTime = new SimpleDateFormat("yyyy-M-d HH").format(SyncTime.getInstance().getTime() * 1000L);
        tvUpdateDate.setText(String.format(Locale.getDefault(), "数据更新于%s:00", updateTime));
    }

    /**
     * Registers three colour properties on one shared ArgbEvaluator. Each maps scroll fraction 0
     * to its start colour and 1 to its end colour.
     */
    public final void initPropertyFractionAdapters() {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        mUIScrollFractionManager = new UIScrollFractionManager();

        // 0 is fully transparent and 0xFFFFFFFF opaque white, so the title is invisible while the
        // bar is expanded and fully shown once it is collapsed.
        mUIScrollFractionManager.add(new PropertyFractionAdapter(toolbar, "titleTextColor", evaluator, 0, 0xFFFFFFFF));

        // Fades the bars from transparent to opaque dark grey
        Drawable statusBarBackground = fitStatusBar.getStatusBarBackground();
        // A missing drawable is skipped rather than registered. mutate() gives this screen its own
        // drawable state, so changing its colour does not recolour other drawables loaded from the
        // same resource.
        if (statusBarBackground != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter(statusBarBackground.mutate(), "color", evaluator, 0x3D3D3D, 0xFF3D3D3D));
        }

        Drawable background = toolbar.getBackground();
        if (background != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter(background.mutate(), "color", evaluator, 0x3D3D3D, 0xFF3D3D3D));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and acts as back.
            // Other items return false so they are left to other handlers.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps app bar movement onto mUIScrollFractionManager: the fully expanded and collapsed states
     * pin the fraction to its ends, and offsets in between give a proportional value.
     */
    public class ToolbarOffsetListener extends AppBarStateChangedListener {
        @Override
        public void onExpanded() {
            // Progress 0 means transparent bars and 1 means opaque bars.
            mUIScrollFractionManager.onScroll(0);
        }

        @Override
        public void onCollapsed() {
            // 1 means fully collapsed: opaque bars and a white title.
            mUIScrollFractionManager.onScroll(1);
        }

        @Override
        public void onOffsetChanged(int verticalOffset, int totalScrollRange) {
            // 1.0f makes the division floating point; with integer division every offset short of
            // the full range would give 0. An offset of 120 over a range of 240 gives 0.5, halfway
            // between the transparent and opaque colours.
            mUIScrollFractionManager.onScroll(1.0f * verticalOffset / totalScrollRange);
        }

        public void onStateIdle() {
        }
    }

    public <T> LoadingTransformer<T> getEmptyView() {
        return null;
    }
}
