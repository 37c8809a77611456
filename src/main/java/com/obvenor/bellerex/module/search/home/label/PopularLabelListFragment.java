/*
 * Shows popular labels as a three-column grid of circles and opens a label's detail screen when
 * one is tapped. The presenter loads the list once when the view is created and again on every
 * refresh signal from the parent fragment's RefreshViewModel. It hands the result back through
 * onDataLoaded, which replaces the adapter's contents instead of appending to them. A tap logs an
 * analytics event and starts CircleDetailActivity with the circle's name as the "label" extra.
 */
package com.obvenor.bellerex.module.search.home.label;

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
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.search.home.RefreshViewModel;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.Utils;

import io.reactivex.ObservableTransformer;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class PopularLabelListFragment extends BaseFragment<PopularLabelListContract.Presenter> implements PopularLabelListContract.View {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    /**
     * Injected, and set on the recycler view in onViewCreated, so it must be injected before the
     * view is created.
     */
    @Inject
    public ObjectAdapter<Circle> adapter;

    public PopularLabelListFragment(){
        super(R.layout.fragment_recycler_view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // A 6dp gap, converted to pixels for the current screen density.
        int itemSpace = Utils.dip2px(requireContext(),
                6.0F);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        // The decoration gets the same span count of 3 as the layout manager above.
        recyclerView.addItemDecoration(new SpacingBetweenItemDecoration(3, itemSpace, true));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onItemClick);

        // Scoped to the parent fragment, so this fragment shares the instance with anything else
        // using that owner; requireParentFragment throws if this fragment is not nested in
        // another. The observer is tied to the view lifecycle, so signals stop once the view is
        // destroyed.
        RefreshViewModel refreshViewModel = new ViewModelProvider(requireParentFragment()).get(RefreshViewModel.class);
        refreshViewModel.getRefreshSignal().observe(getViewLifecycleOwner(), integer -> {
            presenter.loadData(FetchMode.loading);
        });

        // The first load, which does not wait for a refresh signal.
        presenter.loadData(FetchMode.loading);
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // The position indexes the adapter directly, and the circle name is used both as the
        // analytics value and as the extra the detail screen reads.
        String label = adapter.get(position).getCircleName();
        JAnalyticsInterface.onEvent(getContext(), "popular_label_item", label);
        Intent intent = new Intent(getContext(), CircleDetailActivity.class);
        intent.putExtra("label", label);
        startActivity(intent);
    }

    @Override
    public void onDataLoaded(Object data, FetchMode mode) {
        // Unchecked cast: the presenter must pass a List of Circle here.
        List<Circle> list = (List<Circle>)data;
        // The list is cleared and refilled whatever the fetch mode, so a refresh replaces the grid
        // rather than adding to it.
        if (!adapter.isEmpty()) {
            adapter.clear();
        }
        adapter.addAll(list);
    }

    @Override
    public void onLoadError(Throwable t, FetchMode mode) {

    }

    @Override
    public <T> ObservableTransformer<T, T> createTransformer(FetchMode mode) {
        return null;
    }

}
