/*
 * Receives image URIs in the "urls" string-array extra, shows them in a LongFigureAdapter for
 * reordering and deletion, and returns the current order under "urls" when the next-step menu
 * action is tapped. After each move, the list scrolls so that the moved-from position sits at the
 * top.
 */
package com.obvenor.bellerex.module.gallery.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.ArrayUtils;

import java.util.Arrays;

import bellerex.obvenor.com.R;

public class LongFigureEditActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public LongFigureAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_figure_edit);
        ButterKnife.bind(this);

        adapter = new LongFigureAdapter();
        adapter.setMoveListener((fromPosition, toPosition) -> {
            // The cast assumes the RecyclerView uses a LinearLayoutManager; the null check covers
            // a list with no manager. The row at fromPosition is scrolled flush to the top edge.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(fromPosition, 0);
            }
        });
        recyclerView.setAdapter(adapter);

        String[] urls = getIntent().getStringArrayExtra("urls");
        // Unless ArrayUtils reports the array as empty, the URIs are added in their given order.
        if (!ArrayUtils.isEmpty(urls)) {
            adapter.addAll(Arrays.asList(urls));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.publisher_next_step, menu);
        ButtonActionProvider provider = (ButtonActionProvider) MenuItemCompat.getActionProvider(
                menu.findItem(R.id.action_next_step));
        provider.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("urls", getUrls());
            setResult(RESULT_OK, intent);
            finish();
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Copies the adapter's items in their current order, so earlier moves and deletes are
     * reflected; an empty list yields a zero-length array.
     */
    public final String[] getUrls() {
        int count = adapter.size();
        String[] urls = new String[count];
        for (int i = 0; i < count; i++) {
            urls[i] = adapter.get(i);
        }
        return urls;
    }
}
