/*
 * Search home screen: a section of history tags, a section of hot tags, and a tabbed pager of
 * three popular pages. The presenter is asked to load in onViewCreated, and the tag sections are
 * filled through the view callbacks setLocalLabels, setHotLabels and clearHistory. Tapping a tag
 * runs a search through the hosting SearchActivity. The popular pages are child fragments. They
 * read the RefreshViewModel scoped to this fragment, so the popular refresh button reaches each of
 * them through one shared signal.
 */
package com.obvenor.bellerex.module.search.home;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.module.search.home.album.PopularAlbumGridFragment;
import com.obvenor.bellerex.module.search.home.book.PopularBookGridFragment;
import com.obvenor.bellerex.module.search.home.label.PopularLabelListFragment;
import com.obvenor.bellerex.widget.TagLayout;

import com.obvenor.bellerex.data.model.Popular;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;

import java.util.List;

import bellerex.obvenor.com.R;

public class SearchHomeFragment extends BaseFragment<SearchHomeContract.Presenter> implements SearchHomeContract.View {
    @BindView(R.id.ll_search_history)
    public LinearLayout llSearchHistory;
    @BindView(R.id.rv_search_history)
    public TagLayout rvSearchHistory;
    @BindView(R.id.ll_search_hottest)
    public LinearLayout llSearchHottest;
    @BindView(R.id.rv_search_hottest)
    public TagLayout rvSearchHottest;
    @BindView(R.id.popular_tab_layout)
    public TabLayout popularTabLayout;
    @BindView(R.id.popular_view_pager)
    public ViewPager popularViewPager;

    /**
     * Scoped to this fragment and assigned at the end of onViewCreated; refreshPopular relies on
     * it being set by then.
     */
    public RefreshViewModel refreshViewModel;

    public SearchHomeFragment() {
        super(R.layout.fragment_search_home);
    }

    @OnClick(R.id.iv_refresh_hottest)
    public void refreshHottest() {
        presenter.loadHotLabels();
    }

    @OnClick(R.id.iv_delete_history)
    public void deleteHistory() {
        presenter.clearLocalLabels();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        presenter.loadData();

        // The child fragment manager makes each page a child of this fragment, which is what lets
        // requireParentFragment in the pages resolve here and share the same RefreshViewModel.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager());
        adapter.addPage("加豆耽推资源", new PopularBookGridFragment());
        adapter.addPage("热门作品集", new PopularAlbumGridFragment());
        adapter.addPage("热门标签", new PopularLabelListFragment());

        // With three pages and a limit of 3, every page stays created once built, so each keeps
        // its refresh observer attached while not visible.
        popularViewPager.setOffscreenPageLimit(3);
        popularViewPager.setAdapter(adapter);

        // Registered before setupWithViewPager, so the tab it selects while populating also gets
        // the bold style; the selected tab is bold at 15sp, and the others are normal at 14sp.
        popularTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Expects the tab's title TextView at child index 1 of the tab view; a different
                // child order would make this cast fail.
                TextView title = (TextView) tab.view.getChildAt(1);
                title.setTypeface(null, Typeface.BOLD);
                title.setTextSize(15);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) tab.view.getChildAt(1);
                title.setTypeface(null, Typeface.NORMAL);
                title.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        popularTabLayout.setupWithViewPager(popularViewPager);

        // A 1dp-wide divider with zero intrinsic height, so the strip sizes it vertically, minus
        // the 6dp divider padding at the top and bottom.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(Utils.dip2px(requireContext(), 1), 0);
        drawable.setColor(ContextCompat.getColor(requireContext(), R.color.gray75));

        // The TabLayout's first child is the strip that holds the tab views, so dividers set here
        // appear between tabs.
        LinearLayout tabStrip = (LinearLayout) popularTabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(drawable);
        tabStrip.setDividerPadding(Utils.dip2px(requireContext(), 6));

        refreshViewModel = new ViewModelProvider(this).get(RefreshViewModel.class);
    }

    @Override
    public void setLocalLabels(List<String> histories) {
        // An empty list returns early and leaves the history section as it was, hidden or showing
        // older tags.
        if (ArrayUtils.isEmpty(histories)) return;
        llSearchHistory.setVisibility(View.VISIBLE);
        // A new adapter replaces any previous one, so repeated calls show only the latest list.
        rvSearchHistory.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.label_large_line, histories));
        rvSearchHistory.setOnLabelClickListener((view, label, position) -> {
            // The click only searches when the host is a SearchActivity; otherwise it does
            // nothing.
            if (getActivity() instanceof SearchActivity) {
                ((SearchActivity) getActivity()).setKeywordsAndSearch((String) label);
            }
        });
    }

    @Override
    public void clearHistory() {
        // The adapter is null if no history was ever set, so only the section is hidden.
        ArrayAdapter adapter = (ArrayAdapter) rvSearchHistory.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }
        llSearchHistory.setVisibility(View.GONE);
    }

    @Override
    public void setHotLabels(List<String> hottest) {
        // An empty list returns early, so a refresh that yields nothing keeps the previously shown
        // hot tags.
        if (ArrayUtils.isEmpty(hottest)) return;
        llSearchHottest.setVisibility(View.VISIBLE);
        rvSearchHottest.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.label_large_fill, hottest));
        rvSearchHottest.setOnLabelClickListener((view, label, position) -> {
            // The analytics event is logged before the search, with the tag text as its value.
            JAnalyticsInterface.onEvent(view.getContext(), "search_hottest_tag", (String) label);
            if (getActivity() instanceof SearchActivity) {
                ((SearchActivity) getActivity()).setKeywordsAndSearch((String) label);
            }
        });
    }

    /**
     * The popular labels are shown by the popular pages below, so this screen has no place for them.
     */
    @Override
    public void setPopularLabels(List<Popular> data) {
    }

    @OnClick(R.id.iv_refresh_popular)
    public void refreshPopular() {
        // Posts the shared signal; each popular page observing it reloads its own data.
        refreshViewModel.refresh();
    }
}
