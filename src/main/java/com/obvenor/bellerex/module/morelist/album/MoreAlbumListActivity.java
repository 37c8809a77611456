/*
 * Shows album categories as swipeable tabs. On creation it inflates the layout, binds the views,
 * and connects a pager adapter to both the ViewPager and the tab indicator. It then requests the
 * album sorts from the API. Each returned sort becomes one MoreAlbumListFragment page, carrying
 * that sort's id and name as arguments. The pager adapter must be assigned before loadAlbumSorts
 * runs, because the subscriber adds pages to it. The options menu adds a search action guarded by
 * the guest-mode check.
 */
package com.obvenor.bellerex.module.morelist.album;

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
import com.obvenor.bellerex.data.model.AlbumSort;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MoreAlbumListActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.tab_pager_indicator)
    public ViewPagerIndicator tabPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public FragmentPagerAdapter pagerAdapter;

    @Inject
    public ApiService mApiService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite_list);
        // Must follow setContentView, since binding looks the views up in the inflated layout; the
        // view fields stay null until then.
        ButterKnife.bind(this);

        pagerAdapter = new com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter(getSupportFragmentManager());
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        tabPagerIndicator.setAdapter(new RoundNavigatorAdapter(RoundNavigatorAdapter.Theme.THEME_GREEN));
        tabPagerIndicator.setup(viewPager);

        // Runs last, after pagerAdapter is assigned, because the subscriber below writes pages
        // into it.
        loadAlbumSorts();
    }

    public final void loadAlbumSorts() {
        // The request is tied to the activity lifecycle through bindToLifecycle. Results are moved
        // to the main thread before subscribe, because the subscriber creates fragments and
        // changes the pager adapter. Only a success consumer is given.
        mApiService.getAlbumSorts()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map((Function<Pagination, List>) Pagination::getData)
                .subscribe((Consumer<List>) list -> {
                    for (int i = 0; i < list.size(); i++) {
                        // Each element must be an AlbumSort, or the cast throws
                        // ClassCastException.
                        AlbumSort albumSort = (AlbumSort) list.get(i);

                        Fragment fragment = new MoreAlbumListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", albumSort.getSortId());
                        // The sort's name serves both as the "title" argument and as the tab label
                        // passed to addPage below.
                        bundle.putString("title", albumSort.getName());
                        fragment.setArguments(bundle);

                        // Pages are appended in the order the API returned the sorts, so the tab
                        // order follows that order.
                        pagerAdapter.addPage(albumSort.getName(), fragment);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The more_list menu supplies the action_search item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.more_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Search opens only when the login gate lets this activity through.
            if (!Apps.isGuestModeWithModal(this)) {

                startActivity(new Intent(this, SearchActivity.class));
            }
        }
        // The super result is returned even after search was handled, so the item still reaches
        // the base class.
        return super.onOptionsItemSelected(item);
    }

}
