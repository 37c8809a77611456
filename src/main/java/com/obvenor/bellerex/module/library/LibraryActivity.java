/*
 * Lets the user browse a library by choosing a type, a subtype of that type and a sort order from
 * three horizontal lists. The presenter loads the types and calls onTypesLoaded, which seeds a
 * LibraryRequest in the view model with the first type and its first subtype. The view model's
 * request LiveData then drives setupTypeLists, which rebuilds all three lists and the one-line
 * summary from the current request. Item clicks call view model setters rather than touching the
 * adapters, so the lists are redrawn only through setupTypeLists. An app bar listener cross-fades
 * the expanded toolbar with the collapsed summary panel.
 */
package com.obvenor.bellerex.module.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.data.model.LibraryType;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.library.data.LibraryRequest;
import com.obvenor.bellerex.module.library.data.LibraryRequestViewModel;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;


import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class LibraryActivity extends CommonBaseActivity<LibraryContract.Presenter> implements LibraryContract.View {

    @BindViews({R.id.rv_library_type_1, R.id.rv_library_type_2, R.id.rv_library_type_3})
    public RecyclerView[] rvTypeList;

    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.tv_library_type_linear)
    public TextView tvTypeLinear;
    @BindView(R.id.iv_library_panel_arrow)
    public ImageView ivPanelArrow;
    @BindView(R.id.ll_library_type_panel)
    public LinearLayout llTypePanel;
    @BindView(R.id.toolbar2)
    public Toolbar toolbar2;

    /**
     * The last list received from the presenter. setupTypeLists reads it, so it must be set before
     * the request observer fires for anything to be shown.
     */
    public List<LibraryType> types;

    public LibraryRequestViewModel viewModel;

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_library);
        ButterKnife.bind(this);

        // Each of the three lists gets the same horizontal spacing decoration, sized at 16dp
        // converted to pixels.
        for (RecyclerView rv : rvTypeList) {
            XDividerItemDecoration.Builder dividerBuilder = new XDividerItemDecoration.Builder(this);
            dividerBuilder.setOrientation(RecyclerView.HORIZONTAL);
            dividerBuilder.setDividerColor(0, Utils.dip2px(this, 16.0f));
            rv.addItemDecoration(dividerBuilder.build());
        }

        viewModel = new ViewModelProvider(this).get(LibraryRequestViewModel.class);
        // Runs setupTypeLists for each new request value, including a value the LiveData already
        // holds when observation begins.
        viewModel.getRequest().observe(this, this::setupTypeLists);

        appbar.addOnOffsetChangedListener(new AppBarOffsetListener());

        ((ViewGroup) ivPanelArrow.getParent()).setOnClickListener(v -> appbar.setExpanded(true, true));

        // Retrying from the error page repeats the same load as the first attempt.
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadTypes());

        presenter.loadTypes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Search opens only when Apps.isGuestModeWithModal returns false.
            if (!Apps.isGuestModeWithModal(LibraryActivity.this)) {
                startActivity(new Intent(this, SearchActivity.class));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTypesLoaded(List<LibraryType> types) {
        this.types = types;
        // When ArrayUtils.isEmpty reports the list as empty, no request is set and the lists stay
        // unfilled. If the first type is null, the request is still set, but with no type id or
        // subtype.
        if (!ArrayUtils.isEmpty(types)) {
            LibraryType t = this.types.get(0);
            LibraryRequest r = new LibraryRequest();
            if (t != null) {
                r.typeId = t.getId();
                if (!ArrayUtils.isEmpty(t.getSubTypes())) {
                    r.subType = t.getSubTypes().get(0);
                }
            }
            viewModel.setRequest(r);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    public final void setupTypeLists(LibraryRequest request) {
        // Guards against a request arriving before onTypesLoaded has stored the types.
        if (ArrayUtils.isEmpty(types)) return;

        // Fresh adapters are created on every call, so the selections always reflect the given
        // request rather than earlier clicks.
        LibraryTypeAdapter typeAdapter = new LibraryTypeAdapter();
        LibraryTypeAdapter subTypeAdapter = new LibraryTypeAdapter();
        LibraryTypeAdapter sortAdapter = new LibraryTypeAdapter(new String[]{getString(R.string.hottest), getString(R.string.newest), getString(R.string.update)});
        sortAdapter.setSelected(request.sortIndex, true);
        // Slot 0 holds the selected type name, slot 1 the selected subtype and slot 2 the sort
        // label. Slots that find no match stay null and are dropped from the summary.
        String[] panelTitles = new String[3];
        panelTitles[2] = sortAdapter.get(request.sortIndex);
        // Null entries in types are skipped, so adapter positions index shownTypes, not types. For
        // types [A, null, B], tapping position 1 means B.
        List<LibraryType> shownTypes = new ArrayList<>();
        for (int i = 0, size = types.size(); i < size; i++) {
            LibraryType type = types.get(i);
            if (type == null) continue;

            shownTypes.add(type);
            typeAdapter.add(type.getName());
            if (TextUtils.equals(request.typeId, type.getId())) {
                typeAdapter.setSelected(shownTypes.size() - 1, true);
                panelTitles[0] = typeAdapter.get(shownTypes.size() - 1);
                // Subtype chips are listed only for the type whose id matches the request. If no
                // type matches, the middle list is empty.
                if (!ArrayUtils.isEmpty(type.getSubTypes())) {
                    for (int j = 0, size2 = type.getSubTypes().size(); j < size2; j++) {
                        String sub = type.getSubTypes().get(j);
                        subTypeAdapter.add(sub);
                        if (TextUtils.equals(sub, request.subType)) {
                            subTypeAdapter.setSelected(j, true);
                            panelTitles[1] = subTypeAdapter.get(j);
                        }
                    }
                }
            }
        }

        rvTypeList[0].setAdapter(typeAdapter);
        // These lambdas compare against the request captured for this build. Choosing a different
        // type passes its id to setKeyword and, when it has subtypes, its first subtype to
        // setSortKey. Tapping the type that is already selected only logs the analytics event.
        typeAdapter.setOnItemSelectedListener((position, item) -> {
            String key = shownTypes.get(position).getId();
            if (!TextUtils.equals(request.typeId, key)) {
                viewModel.setKeyword(key);
                List<String> subTypes = shownTypes.get(position).getSubTypes();
                if (!ArrayUtils.isEmpty(subTypes)) {
                    viewModel.setSortKey(subTypes.get(0));
                }
            }

            String eventRemark = shownTypes.get(position).getName();
            JAnalyticsInterface.onEvent(getApplicationContext(), "library_tab", eventRemark);
        });

        rvTypeList[1].setAdapter(subTypeAdapter);
        subTypeAdapter.setOnItemSelectedListener((position, item) -> {
            String key = subTypeAdapter.get(position);
            if (!TextUtils.equals(request.subType, key)) {
                viewModel.setSortKey(key);
            }
            JAnalyticsInterface.onEvent(getApplicationContext(), "library_tab", key);
        });

        rvTypeList[2].setAdapter(sortAdapter);
        // Unlike the other two lists, the sort position is passed to setPageIndex even when that
        // entry is already selected.
        sortAdapter.setOnItemSelectedListener((position, item) -> {
            viewModel.setPageIndex(position);
            JAnalyticsInterface.onEvent(getApplicationContext(), "library_tab", item);
        });

        List<String> shownTitles = new ArrayList<>();
        for (String title : panelTitles) {
            if (title != null) shownTitles.add(title);
        }
        // For type A, no matching subtype and sort label C, the summary reads "A · C".
        tvTypeLinear.setText(TextUtils.join(" · ", shownTitles));
    }

    /**
     * Turns app bar states into a cross-fade: toolbar2 is fully shown when the bar is expanded and
     * llTypePanel when it is collapsed. The start callbacks only make the incoming view visible so
     * that its fade can be seen.
     */
    public class AppBarOffsetListener extends AppBarStateChangedListener {
        @Override
        public void onExpanded() {
            toolbar2.setVisibility(View.VISIBLE);
            toolbar2.setAlpha(1f);
            llTypePanel.setVisibility(View.INVISIBLE);
            llTypePanel.setAlpha(0f);
        }

        @Override
        public void onExpandStarted() {
            toolbar2.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCollapsedStarted() {

            llTypePanel.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCollapsed() {
            toolbar2.setVisibility(View.INVISIBLE);
            toolbar2.setAlpha(0f);
            llTypePanel.setVisibility(View.VISIBLE);
            llTypePanel.setAlpha(1f);
        }

        @Override
        public void onOffsetChanged(int verticalOffset, int total) {
            // The toolbar's alpha equals the fraction verticalOffset/total, and the panel gets the
            // remainder. An offset of 30 out of 120 gives 0.25 and 0.75.
            float factor = verticalOffset * 1f / total;

            toolbar2.setAlpha(factor);
            llTypePanel.setAlpha(1f - factor);
        }
    }
}
