/*
 * Reuses the event list screen for articles and only makes the list background transparent once
 * the parent has set up its views.
 */
package com.obvenor.bellerex.module.home.section.event;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.event.list.EventListFragment;

public class ArticleEventListFragment extends EventListFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setBackgroundColor(Color.TRANSPARENT);
    }
}
