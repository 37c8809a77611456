/*
 * Shows the results for a search keyword: six tabbed pages, with a count in each tab title, plus
 * an album list shown above them when albums match. Keywords arrive through an activity-scoped
 * SearchKeyViewModel. Each one is written into the arguments, where the presenter reads it. The
 * presenter then calls showLoading, setData and hideLoading. setData publishes the result to
 * SearchResultViewModel, rewrites the tab titles, and then shows the album list or follows a
 * redirect URL.
 */
package com.obvenor.bellerex.module.search.result;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.search.SearchKeyViewModel;
import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListAdapter2;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.BundleUtils;
import com.obvenor.bellerex.utils.FormatUtils;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class SearchResultFragment extends BaseFragment<SearchResultContract.Presenter> implements SearchResultContract.View {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.vs_recycler_view)
    public ViewStub vsRecyclerView;

    /**
     * Created in onViewCreated, and shared with the activity and anything else scoped to it.
     */
    public SearchKeyViewModel searchKeyViewModel;
    /**
     * Scoped to this fragment, and created in onViewCreated after the keyword observer is
     * registered.
     */
    public SearchResultViewModel resultViewModel;

    public SearchResultPagerAdapter pagerAdapter;

    public SearchResultFragment() {
        super(R.layout.fragment_search_result);
    }

    @Override
    public void showLoading() {
        pageStateLayout.showLoading();
    }

    /**
     * Ending the loading state means switching the page state layout to its content.
     */
    @Override
    public void hideLoading() {
        pageStateLayout.showContent();
    }

    @Override
    public void setDataError(Throwable e) {

    }

    @Override
    public void setData(SearchResult data) {
        // Publishes the whole result before the title and album updates below.
        resultViewModel.setResults(data);
        updateTabTitles(data);
        // Albums take priority. A redirect URL is opened only when no albums came back. The album
        // list of an earlier search is hidden first (the stub hands its visibility on to the list).
        vsRecyclerView.setVisibility(View.GONE);
        if (!ArrayUtils.isEmpty(data.getAlbums())) {
            // A new adapter is built on every search, and the recycler view gets it and a fresh
            // click listener below, so nothing is carried over from the previous result.
            SearchAlbumListAdapter2 adapter = new SearchAlbumListAdapter2();
            adapter.setKeyword(data.getKeyword());
            adapter.addAll(data.getAlbums());
            // A ViewStub inflates only once, because it removes itself from the layout: showing it
            // inflates the list the first time and shows it again later, under the stub's inflatedId.
            vsRecyclerView.setVisibility(View.VISIBLE);
            XRecyclerView recyclerView = requireView().findViewById(vsRecyclerView.getInflatedId());
            recyclerView.setAdapter(adapter);
            recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
                Album album = adapter.get(position);
                Intent intent = new Intent(requireContext(), AlbumDetailActivity.class);
                // The album's id is passed as the "albumId" extra for the detail screen.
                intent.putExtra("albumId", album.getId());
                startActivity(intent);
            });
        } else if (!TextUtils.isEmpty(data.getRedirectUrl())) {
            Navigator.go(requireContext(), data.getRedirectUrl());
        }
    }

    /**
     * The tab indices assume the page order set up in SearchResultPagerAdapter: 0 combined, 1
     * dpush, 2 label, 3 user, 4 album, 5 post. Tabs that do not exist are skipped. Each title is
     * the string resource followed by a space and the formatted count.
     */
    public final void updateTabTitles(SearchResult data) {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            // The combined tab sums all five counts. For example, 3 articles, 2 labels, 1 user, 0
            // albums and 4 books give 10.
            int totalCount = data.getArticleCount() + data.getLabelCount() + data.getUserCount() + data.getAlbumCount() + data.getBookCount();
            tab.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.combined),
                    FormatUtils.formatAmount(totalCount)));
        }

        tab = tabLayout.getTabAt(1);
        if (tab != null) {
            tab.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.dpush), FormatUtils.formatAmount(data.getBookCount())));
        }
        tab = tabLayout.getTabAt(2);
        if (tab != null) {
            tab.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.label), FormatUtils.formatAmount(data.getLabelCount())));
        }
        tab = tabLayout.getTabAt(3);
        if (tab != null) {
            tab.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.user), FormatUtils.formatAmount(data.getUserCount())));
        }
        tab = tabLayout.getTabAt(4);
        if (tab != null) {
            tab.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.album), FormatUtils.formatAmount(data.getAlbumCount())));
        }
        tab = tabLayout.getTabAt(5);
        if (tab != null) {
            tab.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.post), FormatUtils.formatAmount(data.getArticleCount())));
        }
    }

    /**
     * Does nothing if the tab layout is not bound yet or the index has no tab.
     */
    public void selectTab(int index) {
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Uses the child fragment manager, so the result pages are children of this fragment.
        pagerAdapter = new SearchResultPagerAdapter(requireContext(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With six pages, a limit of 6 keeps every page attached once it has been created.
        viewPager.setOffscreenPageLimit(6);
        // The pager does not save or restore its own state, such as the current page.
        viewPager.setSaveEnabled(false);
        tabLayout.setupWithViewPager(viewPager);

        // Activity-scoped so keywords entered in the activity reach this fragment. Every new
        // keyword runs a search; the presenter reads it from the arguments.
        searchKeyViewModel = new ViewModelProvider(requireActivity()).get(SearchKeyViewModel.class);
        searchKeyViewModel.getKeywords().observe(getViewLifecycleOwner(), keyword -> {
            // Replaces the whole arguments bundle with one holding only "keywords".
            setArguments(BundleUtils.of("keywords", keyword));
            presenter.loadData();
        });

        resultViewModel = new ViewModelProvider(this).get(SearchResultViewModel.class);
    }

}
