package com.obvenor.bellerex.module.search.home.book;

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
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.search.home.RefreshViewModel;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.Utils;

import io.reactivex.ObservableTransformer;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Shows popular books in a three-column grid. It loads once when its view is created, and again
 * whenever the parent's RefreshViewModel posts. Each result replaces the adapter contents. Tapping
 * a book logs an analytics event and opens BookDetailActivity with that book's id.
 */
public class PopularBookGridFragment extends BaseFragment<PopularBookGridContract.Presenter> implements PopularBookGridContract.View {
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public ObjectAdapter<Book> adapter;

    public PopularBookGridFragment() {
        super(R.layout.fragment_recycler_view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        int space = Utils.dip2px(requireContext(), 10);
        // The span count 3 here matches the GridLayoutManager's three columns, so the 10dp spacing
        // is computed per column correctly.
        recyclerView.addItemDecoration(new SpacingBetweenItemDecoration(3, space, true));
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onItemClick);

        // Resolves the ViewModel owned by the parent SearchHomeFragment; requireParentFragment
        // throws if this fragment is not hosted as a child.
        RefreshViewModel refreshViewModel = new ViewModelProvider(requireParentFragment()).get(RefreshViewModel.class);
        // Observed with the view lifecycle; a value posted earlier is redelivered on observe,
        // triggering an extra load besides the explicit one below.
        refreshViewModel.getRefreshSignal().observe(getViewLifecycleOwner(), value -> {
            presenter.loadData(FetchMode.loading);
        });

        presenter.loadData(FetchMode.loading);
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // The position indexes the adapter's current list, which onDataLoaded replaces on each
        // load.
        String bookId = adapter.getItem(position).getId();
        JAnalyticsInterface.onEvent(getContext(), "popular_book_item", bookId);
        Intent i = new Intent(getContext(), BookDetailActivity.class);
        i.putExtra("bookId", bookId);
        startActivity(i);
    }

    @Override
    public void onDataLoaded(Object data, FetchMode mode) {

        List<Book> items = (List<Book>) data;

        // Clearing before adding keeps a reload from appending; 9 books loaded twice still show 9
        // cells.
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
