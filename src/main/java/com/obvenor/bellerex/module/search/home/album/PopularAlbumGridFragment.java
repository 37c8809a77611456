/*
 * Shows popular albums in a two-column grid. It loads once when its view is created, and again
 * each time the parent fragment's RefreshViewModel posts a refresh. Each load replaces the grid's
 * contents through onDataLoaded. Tapping an album logs an analytics event and opens
 * AlbumDetailActivity with that album's id.
 */
package com.obvenor.bellerex.module.search.home.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.search.home.RefreshViewModel;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.Utils;

import io.reactivex.ObservableTransformer;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class PopularAlbumGridFragment extends BaseFragment<PopularAlbumGridContract.Presenter> implements PopularAlbumGridContract.View {
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public ObjectAdapter<Album> adapter;

    public PopularAlbumGridFragment() {
        super(R.layout.fragment_recycler_view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        int space = Utils.dip2px(requireContext(), 10);
        // The span count 2 passed to the spacing decoration must match the GridLayoutManager's two
        // columns, or the 10dp gaps land in the wrong places.
        recyclerView.addItemDecoration(new SpacingBetweenItemDecoration(2, space, true));
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onItemClick);

        // Requires a parent fragment, which throws otherwise, and shares the RefreshViewModel
        // instance that SearchHomeFragment created for itself.
        RefreshViewModel refreshViewModel = new ViewModelProvider(requireParentFragment()).get(RefreshViewModel.class);
        // Tied to the view lifecycle, so the observer goes away with the view. If a refresh was
        // already posted, LiveData redelivers it on observe, which adds a second load to the one
        // below.
        refreshViewModel.getRefreshSignal().observe(getViewLifecycleOwner(), value -> {
            presenter.loadData(FetchMode.loading);
        });

        presenter.loadData(FetchMode.loading);
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // The position indexes the adapter directly, so it must match the adapter's current list.
        String albumId = adapter.getItem(position).getId();
        JAnalyticsInterface.onEvent(getContext(), "popular_album_item", albumId);
        Intent i = new Intent(getContext(), AlbumDetailActivity.class);
        i.putExtra("albumId", albumId);
        startActivity(i);
    }

    @Override
    public void onDataLoaded(Object data, FetchMode mode) {
        List<Album> items = (List<Album>) data;
        // Clearing first makes each load a replacement; a refresh of 6 albums shows 6 items, not
        // 12.
        if (!adapter.isEmpty()) {
            adapter.clear();
        }
        adapter.addAll(items);
    }

    @Override
    public void onFetchError(Throwable e, FetchMode mode) {
    }

    @Override
    public <T> ObservableTransformer<T, T> createSource(FetchMode mode) {
        return null;
    }
}
