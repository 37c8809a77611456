/*
 * Shows a pull-to-refresh list of articles under a collapsing app bar whose header fades in as the
 * bar collapses. onCreate binds the views, sets up the toolbar, builds the fade adapters, attaches
 * the offset listener and only then requests the first load. showArticles and showError are the
 * view callbacks that receive results, and their refresh flag separates a reload from an appended
 * page. The offset listener turns app bar movement into a fraction between 0 and 1 and passes it
 * to mUIScrollFractionManager.
 */
package com.obvenor.bellerex.module.home.section.hotspot;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.StatusBarThemeFractionAdapter;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.utils.StatusBarUtils;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 热点页面
 */
public class HotspotActivity extends BaseActivity<HotspotContract.Presenter> implements HotspotContract.View {

    @BindView(R.id.fit_status_bar)
    public FitStatusBarLayout fitStatusBar;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.iv_hotspot_bg)
    public ImageView ivHotspotBg;
    /**
     * Not view-bound. It is built in initPropertyFractionAdapters and stays null until onCreate reaches
     * that call, so the scroll listener must not be attached earlier.
     */
    public UIScrollFractionManager mUIScrollFractionManager;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    /**
     * Injected, not built here. This one instance is the RecyclerView's adapter, the source of the
     * article in onItemClick and the list whose emptiness picks the empty or content page state.
     */
    @Inject
    public ObjectAdapter<Article> adapter;

    /**
     * Wraps refreshLayout, so loading on this screen is tied to the pull-to-refresh layout.
     * refreshLayout is null until ButterKnife.bind has run.
     */
    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);

        // setContentView must come first. ButterKnife.bind searches the activity's views and every
        // bound view is required, so binding before the layout exists throws.
        setContentView(R.layout.activity_hotspot);
        ButterKnife.bind(this);

        // 设置Toolbar
        setSupportActionBar(toolbar);
        // Enabling the up button here, before initPropertyFractionAdapters, gives the toolbar a navigation
        // icon for the tint transition to pick up.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // 顶部渐变
        initPropertyFractionAdapters();

        // Attached only after initPropertyFractionAdapters, because every callback calls mUIScrollFractionManager.
        appbar.addOnOffsetChangedListener(new HotspotScrollListener());

        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onItemClick);

        // true reloads from the start and false asks for the next page, matching the refresh
        // parameter of showArticles and showError.
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadArticles(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadArticles(false));
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // With load-more off, the false listener above stays idle unless setEnableLoadMore(true)
        // is called later.
        refreshLayout.setEnableLoadMore(false);

        presenter.loadArticles(true);
    }

    /**
     * Registers one adapter per faded property. Each gets the shared ArgbEvaluator and a start and
     * an end ARGB color, and the evaluator interpolates channel by channel. At fraction 0.5 the
     * title's alpha is about halfway from 0x00 to 0xFF, which gives a half-opaque black. toolbar
     * and fitStatusBar are read here, so views must already be bound.
     */
    public final void initPropertyFractionAdapters() {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        mUIScrollFractionManager = new UIScrollFractionManager();
        mUIScrollFractionManager.add(new PropertyFractionAdapter(toolbar, "titleTextColor",
                evaluator, 0x00000000, 0xFF000000));
        Drawable statusBarBackground = fitStatusBar.getStatusBarBackground();
        // Absent drawables are skipped rather than faded. mutate() gives the drawable its own
        // state, so recoloring it leaves other drawables from the same resource unchanged.
        if (statusBarBackground != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter(statusBarBackground.mutate(),
                    "color", evaluator, 0x00FFFFFF, 0xFFFFFFFF));
        }
        Drawable background = toolbar.getBackground();
        if (background != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter(background.mutate(), "color",
                    evaluator, 0x00FFFFFF, 0xFFFFFFFF));
        }
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // The icon tint runs opposite to the backgrounds, from white to black, while the bar
            // goes from transparent to opaque white.
            mUIScrollFractionManager.add(new PropertyFractionAdapter(navigationIcon.mutate(),
                    "tint", evaluator, 0xFFFFFFFF, 0xFF000000));
        }
        mUIScrollFractionManager.add(new StatusBarThemeFractionAdapter(this, false));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press.
        // Every other item returns false.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        // position indexes adapter directly, and the id is sent under the key "articleId".
        intent.putExtra("articleId", adapter.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void showArticles(List<Article> articles, boolean refresh) {
        // Refresh and load-more results take separate branches. Only a load-more that returns no
        // articles reaches refreshLayout.finishLoadMoreWithNoMoreData().
        if (refresh) {
            // A refresh replaces the list by dropping the old rows before the new batch is
            // appended. Example: 20 rows shown and a refresh that returns 10 leaves 10.
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            refreshLayout.finishRefresh();
        } else if (articles.isEmpty()) {
            // Example: a load-more that returns zero articles lands here, and addAll below then
            // adds nothing.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addAll(articles);

        // Checked after adapter.addAll(articles), so the empty or content state follows the adapter
        // after this batch.
        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override
    public void showError(Throwable e, boolean refresh) {
        // Only refresh failures change the screen, by emptying the list and showing the error
        // page. A failed load-more leaves the rows and the page state as they were.
        if (refresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            pageStateLayout.showError();
        }
    }

    /**
     * An inner class, so its callbacks can reach mUIScrollFractionManager and ivHotspotBg.
     * Expanded maps to fraction 0 and collapsed to 1, with offsets in between scaled in
     * onOffsetChanged.
     */
    public class HotspotScrollListener extends AppBarStateChangedListener {

        @Override
        public void onExpanded() {
            mUIScrollFractionManager.onScroll(0);
        }

        @Override
        public void onCollapsed() {
            mUIScrollFractionManager.onScroll(1f);
        }

        @Override
        public void onOffsetChanged(int verticalOffset, int seekRange) {
            // The fade finishes over the header image's height rather than the whole scroll range,
            // and seekRange is the fallback while the image has no measured height. Example: with
            // a 600 px image, offset 150 gives 0.25, and any offset of 600 or more gives 1.
            int mask = ivHotspotBg.getHeight();
            if (mask == 0) {
                mask = seekRange;
            }
            float progress = (verticalOffset < mask) ? (float) verticalOffset / mask : 1f;
            mUIScrollFractionManager.onScroll(progress);
        }

        public void onIdle() {

        }
    }
}
