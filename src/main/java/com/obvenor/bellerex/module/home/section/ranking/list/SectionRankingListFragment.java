/*
 * Reuses the generic book list as a ranking list: the base class's own view setup runs first, then
 * pull-to-refresh is turned off and the list gets a rounded background.
 */
package com.obvenor.bellerex.module.home.section.ranking.list;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.book.list.BookListContract;
import com.obvenor.bellerex.module.book.list.BookListFragment;

import bellerex.obvenor.com.R;

public class SectionRankingListFragment extends BookListFragment<BookListContract.Presenter> {

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        refreshLayout.setEnableRefresh(false);
        recyclerView.setBackgroundResource(R.drawable.shape_rect_radius_15);
        // The tint colours the rounded shape opaque white, with alpha FF.
        recyclerView.setBackgroundTintList(ColorStateList.valueOf(0xFFFFFFFF));
    }
    
}
