/*
 * Shows the circles attached to one label. onCreate reads the "id" extra and requests that label's
 * circles. showCircles then fills the list and makes each row open the circle detail screen. Each
 * call to showCircles builds a fresh adapter, and the click handler indexes into the same list
 * that filled that adapter.
 */
package com.obvenor.bellerex.module.message.recommend.label;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.square.label.SquareLabelListAdapter;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class RecommendLabelListActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public ApiService mApiService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recycler_view);
        ButterKnife.bind(this);

        // With no item animator, rows appear at once instead of animating in.
        recyclerView.setItemAnimator(null);

        String id = getIntent().getStringExtra("id");
        // The Pagination wrapper is unwrapped to its data list. Results are dropped once the
        // activity's lifecycle ends, and are handled on the main thread because showCircles
        // touches views.
        mApiService.getLabelCircles(id)
                .map(Pagination::getData)
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showCircles);
    }

    public void showCircles(List<Circle> circles) {
        ObjectAdapter adapter = new SquareLabelListAdapter();
        adapter.addAll(circles);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener((parent, child, position, id) -> {
            // The position matches an index in circles because the adapter was filled from this
            // list in the same order. The detail screen receives the circle's name under "label",
            // not an id.
            Circle circle = circles.get(position);
            Intent intent = new Intent(RecommendLabelListActivity.this, CircleDetailActivity.class);
            intent.putExtra("label", circle.getCircleName());
            startActivity(intent);
        });
    }

}
