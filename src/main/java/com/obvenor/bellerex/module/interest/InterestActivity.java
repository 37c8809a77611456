/*
 * Screen that lists circles the user can follow or unfollow by tapping their icons. onCreate
 * connects the injected presenter and adapter: taps reported by the adapter become follow or
 * unfollow calls, and loadData sends the stored circles back through setData. Any finish,
 * including save and back, sets RESULT_OK, and onDestroy detaches this view from the presenter.
 */
package com.obvenor.bellerex.module.interest;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.SpringBaseActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 兴趣界面
 */
public class InterestActivity extends SpringBaseActivity implements InterestContract.View {

    @Inject
    InterestContract.Presenter mPresenter;
    @Inject
    InterestCircleAdapter mAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        recyclerView.setAdapter(mAdapter);
        // active is the new state the adapter has just stored on the circle, so true means the
        // user has just selected it.
        mAdapter.setOnItemSelectedListener((position, label, active) -> {
            if (active) {
                mPresenter.followCircle(label);
            } else {
                mPresenter.unfollowCircle(label);
            }
        });

        // The view must be attached before loadData, because the presenter uses it both for
        // lifecycle binding and to deliver the results.
        mPresenter.takeView(this);
        mPresenter.loadData();
    }

    @Override
    public void setData(List<Circle> labels) {
        // Replaces the rows rather than appending, so a repeated load does not duplicate circles.
        if (!mAdapter.isEmpty()) {
            mAdapter.clear();
        }
        mAdapter.addAll(labels);
    }

    @OnClick(R.id.btn_save)
    public void save() {
        finish();
    }

    @Override
    public void finish() {
        // Overriding finish makes every exit path, back included, report RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference so it does not keep holding this destroyed activity.
        mPresenter.dropView();
    }

}
