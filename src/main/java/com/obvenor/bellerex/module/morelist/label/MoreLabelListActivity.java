/*
 * Shows one tab per label fetched from the API, each tab holding a MoreLabelListFragment for that
 * label. onCreate wires the pager adapter, the tab indicator and the ViewPager, then calls
 * loadLabels last. loadLabels appends pages to pagerAdapter when the response arrives, so the
 * adapter must exist before that call. The options menu adds a search action that opens
 * SearchActivity unless Apps.isGuestModeWithModal returns true.
 */
package com.obvenor.bellerex.module.morelist.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.utils.BundleUtils;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MoreLabelListActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.tab_pager_indicator)
    public ViewPagerIndicator tabPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Created empty in onCreate; loadLabels appends the pages once the label list arrives.
     */
    public FragmentPagerAdapter pagerAdapter;

    /**
     * Must be injected before onCreate reaches loadLabels, which dereferences it right away.
     */
    @Inject
    public ApiService mApiService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain tab_pager_indicator and view_pager, because the generated
        // binding looks both up as required views.
        setContentView(R.layout.activity_favorite_list);
        ButterKnife.bind(this);

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager());

        // Keeps two pages on each side of the current one alive, so nearby label lists are not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        // The indicator needs its navigator adapter before setup links it to the pager.
        tabPagerIndicator.setAdapter(new RoundNavigatorAdapter(RoundNavigatorAdapter.Theme.THEME_GREEN));
        tabPagerIndicator.setup(viewPager);

        // Called last because its callback writes into pagerAdapter, which must already be
        // attached to the pager.
        loadLabels();
    }

    public final void loadLabels() {
        // bindToLifecycle ties the request to the activity's lifecycle, and observeOn moves the
        // callback to the main thread, where adding fragments to the pager is allowed. Each
        // element of the page data is cast to String and used as both tab title and fragment
        // argument. For example, data ["A", "B"] gives two tabs titled A and B. An empty list adds
        // no pages.
        mApiService.getLabels()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map((Function<Pagination, List>) Pagination::getData)
                .subscribe((Consumer<List>) labels -> {
                    // one tab page per label
                    for (int i = 0; i < labels.size(); i++) {
                        String title = (String) labels.get(i);
                        Fragment fragment = new MoreLabelListFragment();
                        // The fragment receives its label under the "title" key.
                        fragment.setArguments(BundleUtils.of("title", title));
                        pagerAdapter.addPage(title, fragment);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Search is not opened for a guest, who is sent to log in instead.
            if (!Apps.isGuestModeWithModal(this)) {

                startActivity(new Intent(this, SearchActivity.class));
            }
        }
        // Every item, search included, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
