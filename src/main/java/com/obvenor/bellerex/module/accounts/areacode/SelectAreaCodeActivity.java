/*
 * Lets the user pick an area code from a searchable, letter-indexed list and returns the chosen
 * phone code to the caller. The presenter loads the data and calls loadData, which fills the
 * injected adapter. Submitting a search filters the adapter, the letter side bar scrolls to the
 * first entry for a letter, and tapping a row finishes with RESULT_OK and a "phoneCode" extra.
 * Back closes an open search before it leaves the screen.
 */
package com.obvenor.bellerex.module.accounts.areacode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.AreaCode;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.widget.sidebar.LetterSideBar;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import com.obvenor.bellerex.utils.StatusBarUtils;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 选择区码
 */
public class SelectAreaCodeActivity extends BaseActivity<SelectAreaCodeContract.Presenter> implements SelectAreaCodeContract.View {

    @Inject
    public AreaCodeAdapter areaAdapter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.search_view)
    public MaterialSearchView searchView;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    @BindView(R.id.letter_bar)
    public LetterSideBar letterBar;
    @BindView(R.id.letter_bar_hint)
    public TextView letterBarHint;

    @Override
    public void loadData(List<AreaCode> areaCodes) {
        if (areaAdapter.size() > 0) {
            areaAdapter.clear();
        }
        areaAdapter.setAreaCodes(areaCodes);
        areaAdapter.addAll(areaCodes);
    }

    /**
     * The first back press only closes an open search; the next one leaves without setting a
     * result.
     */
    @Override
    public void onBackPressed() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        setContentView(R.layout.activity_select_area_code);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerView.setAdapter(areaAdapter);
        // Only the clicked item's phone_code goes back to the caller, under the "phoneCode" key.
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            AreaCode item = areaAdapter.get(position);
            String phoneCode = item.phone_code;
            Intent data = new Intent();
            data.putExtra("phoneCode", phoneCode);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The hint view shows the touched letter. If no row matches, findPositionForLetter returns
        // -1 and the list stays where it is; otherwise the first match is scrolled to the top with
        // zero offset.
        letterBar.setFloatView(letterBarHint);
        letterBar.setOnTouchSectionListener((index, section) -> {
            letterBarHint.setText(String.valueOf(section));
            int pos = findPositionForLetter(section);
            if (pos != -1) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
            }
        });

        presenter.loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.country_code, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        // The list is filtered only when a query is submitted; typing alone does not change it.
        // Both callbacks return false, which leaves the search view's default handling in place.
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                recyclerView.setFilterText(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * Scans the items currently in the adapter for the first one whose py starts with exactly the
     * given character, compared case-sensitively. Returns -1 if none match or the list is empty.
     * After a search, letters not present in the results also give -1.
     */
    public final int findPositionForLetter(char section) {
        for (int i = 0, n = areaAdapter.getItemCount(); i < n; i++) {
            AreaCode code = areaAdapter.get(i);
            if (!TextUtils.isEmpty(code.py) && (code.py.charAt(0) == section)) {
                return i;
            }
        }
        return -1;
    }

}
