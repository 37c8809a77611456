/*
 * Shows one category's detail page. onCreate sets up a translucent status bar, the toolbar and the
 * page-state layout, builds the publish guide around the floating button, and asks the injected
 * presenter to load data. The presenter answers through setData, which adds the lazily created
 * detail fragment to the container once and hands it fresh data on later loads. The presenter can
 * also wrap its loads with bindToPageStateLayout. onResume and onPause report page start and end
 * for three known category ids. Every method first asks PatchProxy, and when the result is
 * supported the method returns early and skips its own body.
 */
package com.obvenor.bellerex.module.category.detail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.data.model.Category;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailFragment;
import com.obvenor.bellerex.module.publisher.guide.PublishGuideHelper;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryDetailActivity extends BaseActivity<CategoryDetailContract.Presenter>
        implements CategoryDetailContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.fit_status_bar)
    FitStatusBarLayout fitStatusBar;
    @BindView(R.id.page_state_layout)
    PageStateLayout pageStateLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_publish)
    FloatingActionButton btnPublish;
    /**
     * Set before onCreate runs; onResume and onPause switch on it.
     */
    @Inject
    @Named("categoryId")
    String mCategoryId;
    /**
     * The Lazy holder builds the fragment on the first get() and returns that same instance
     * afterwards, so repeated setData calls reuse it.
     */
    @Inject
    Lazy<CategoryDetailFragment> mCategoryDetailFragmentProvider;

    /**
     * Built in onCreate and read by onBackPressed, which closes the guide before leaving the page.
     */
    private PublishGuideHelper mPublishGuideHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3492, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_category_detail);

        // Binding has to follow setContentView, because the views are looked up in the window's
        // decor view; fields such as toolbar stay null until this line.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // When the layout reports new state 0, the status-bar layout is hidden. Other states leave
        // it as it is, and nothing here shows it again.
        pageStateLayout.setStateChangedListener((oldState, newState) -> {
            if (PatchProxy.proxy(new Object[]{oldState, newState}, this, changeQuickRedirect, false, 3500, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (newState == 0) {
                fitStatusBar.setVisibility(View.GONE);
            }
        });
        // The error button retries by repeating the same load that onCreate starts, so setData may
        // run more than once.
        pageStateLayout.setErrorButtonClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3499, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            presenter.loadData();
        });

        Bundle extras = getIntent().getExtras();
        // The guide gets its own copy of the intent extras, or null when the intent has none.
        Bundle b = extras != null ? new Bundle(extras) : extras;
        mPublishGuideHelper = new PublishGuideHelper.Builder(getSupportFragmentManager())
                .pageName(getString(R.string.category))
                .containerId(R.id.container)
                .source(btnPublish)
                .bundle(b)
                .create();

        // In guest mode neither call runs, so the button is not shown here and the guide is not
        // wired to it.
        if (!Apps.isGuestMode(this)) {
            btnPublish.show();
            mPublishGuideHelper.notifyClickEvent(btnPublish);
        }

        // Loading starts last, after the views and listeners exist, because results come back
        // through setData and the page-state layout.
        presenter.loadData();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Only ids 1, 2 and 3 are tracked; a null or any other id reports nothing. onPause must
        // list the same cases, so that each onPageStart has an onPageEnd with the same string.
        if (mCategoryId != null) {
            switch (mCategoryId) {
                case "1":
                    JAnalyticsInterface.onPageStart(getString(R.string.clq));
                    break;
                case "2":
                    JAnalyticsInterface.onPageStart(getString(R.string.caq));
                    break;
                case "3":
                    JAnalyticsInterface.onPageStart(getString(R.string.xyq));
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (mCategoryId != null) {
            switch (mCategoryId) {
                case "1":
                    JAnalyticsInterface.onPageEnd(getString(R.string.clq));
                    break;
                case "2":
                    JAnalyticsInterface.onPageEnd(getString(R.string.caq));
                    break;
                case "3":
                    JAnalyticsInterface.onPageEnd(getString(R.string.xyq));
                    break;
            }
        }
    }

    @Override
    public void setData(Category category, List<MixArticle> articleList) {
        if (PatchProxy.proxy(new Object[]{category, articleList}, this, changeQuickRedirect, false, 3495, new Class[]{Category.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The first call creates the fragment and later calls get the same one back. The data is
        // handed over before the fragment is added, and the middle argument is always null from
        // here.
        CategoryDetailFragment fragment = mCategoryDetailFragmentProvider.get();
        fragment.setData(category, null, articleList);
        // The isAdded check keeps a retry from adding the same fragment a second time; a reload
        // only passes new data to it.
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public void setDataError(Throwable throwable) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3496, new Class[]{MenuItem.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The toolbar's up arrow goes through onBackPressed, so it also closes an open publish
        // guide first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While the guide is open, back only hides it; a second back leaves the page.
        if (mPublishGuideHelper.isShown()) {
            mPublishGuideHelper.hide(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3498, new Class[0], LoadingTransformer2.class);
        if (proxy.isSupported) {
            return (LoadingTransformer2) proxy.result;
        }
        // Ties a load to pageStateLayout, the same layout whose error button calls loadData again.
        return PageStateTransformer.apply(pageStateLayout);
    }

}
