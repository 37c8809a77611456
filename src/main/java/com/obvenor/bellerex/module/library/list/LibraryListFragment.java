/*
 * Shows albums in a three-column grid and does not load by itself. It waits for a request from the
 * activity-scoped LibraryRequestViewModel and reloads each time that request is set or changed.
 */
package com.obvenor.bellerex.module.library.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obvenor.bellerex.module.album.list.AlbumListFragment;
import com.obvenor.bellerex.module.library.data.LibraryRequestViewModel;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;

public class LibraryListFragment extends AlbumListFragment<LibraryPresenter> {

    @Override
    public boolean shouldAutoLoad() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        int itemSpacing = Utils.dip2px(context, 6.0F);
        int padding = Utils.dip2px(context, 15.0F);
        // The padding is 15dp on every side, and items scroll through it because clipping is off.
        // The decoration puts 6dp between the three columns.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new SpacingBetweenItemDecoration(3, itemSpacing, false));

        // The ViewModel is fetched from the activity, so any screen in that activity that sets the
        // request drives this list. The observer is tied to the view's lifecycle, and LiveData
        // gives a new observer the latest value, so a recreated view reloads with the last
        // request. Each change ends any refresh in progress before the presenter gets the new
        // request.
        LibraryRequestViewModel requestViewModel = new ViewModelProvider(requireActivity()).get(LibraryRequestViewModel.class);
        requestViewModel.getRequest().observe(getViewLifecycleOwner(), param -> {
            refreshLayout.finishRefresh();
            presenter.setRequest(param);
            presenter.loadData(true);

        });
    }
}
