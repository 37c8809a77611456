/*
 * Screen that shows the followed circles in a draggable grid, where each circle can be removed or
 * moved. onCreate binds the views, attaches an ItemTouchHelper built on ItemDragCallback, installs
 * the adapter and asks the presenter to load; the presenter answers through setActiveData, which
 * refills the adapter and switches between the header and the empty placeholder. Each swap during
 * a drag sends every circle name, in the adapter's current order, to presenter.orderLabels, and
 * each removal goes to presenter.remove. Every call to finish sets RESULT_OK first, including the
 * one made by the OK menu item.
 */
package com.obvenor.bellerex.module.circle.manage.manage;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.SpringBaseActivity;
import com.obvenor.bellerex.module.circle.manage.CircleGridAdapter;
import com.obvenor.bellerex.module.circle.manage.ItemDragCallback;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingItemDecoration;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import javax.inject.Inject;

/**
 * 圈子管理 - 二级页面
 */

public class CircleManageSubActivity
        extends SpringBaseActivity<CircleManageSubContract.Presenter>
        implements CircleManageSubContract.View {
    /**
     * Robust hot-patch hook for this activity and for the two lambdas in onCreate, which pass this
     * activity as their patch target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_negative_holder)
    ImageView ivNegative;
    @BindView(R.id.tv_manage_header)
    TextView tvHeader;
    /**
     * Set by CircleManageSubActivity_MembersInjector.injectMAdapter and must be non-null before
     * onCreate reaches the view setup below.
     */
    @Inject
    CircleGridAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3946, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_manage_sub);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call installs.
        ButterKnife.bind(this);

        // Utils.dip2px turns 20 dp into the pixel value passed to the spacing decoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration(Utils.dip2px(this, 20)));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragCallback((from, to) -> {
            if (PatchProxy.proxy(new Object[]{new Integer(from), new Integer(to)}, this, changeQuickRedirect, false, 3953, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // send the new order of circle names after each swap
            int size = mAdapter.size();
            // The array is rebuilt from the whole adapter, so with n circles every swap sends n
            // names, not only the moved pair.
            String[] labels = new String[size];
            for (int i = 0; i < size; i++) {
                labels[i] = mAdapter.get(i).getCircleName();
            }
            // onMove fires for each item crossed, so one long drag can call orderLabels several
            // times.
            presenter.orderLabels(labels);
        }));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(mAdapter);
        // isEmpty is checked right after presenter.remove returns; this listener only shows the
        // placeholder and never hides it or the header.
        mAdapter.setOnRemoveListener(label -> {
            if (PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 3952, new Class[]{Circle.class}, Void.TYPE).isSupported) {
                return;
            }
            presenter.remove(label);
            if (mAdapter.isEmpty()) {
                ivNegative.setVisibility(android.view.View.VISIBLE);
            }
        });

        // Loading starts only after the adapter is attached to the RecyclerView, so the data
        // delivered by setActiveData has a grid to show in.
        presenter.loadActiveData();
    }

    @Override
    public void setActiveData(List<Circle> circleList) {
        if (PatchProxy.proxy(new Object[]{circleList}, this, changeQuickRedirect, false, 3947, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first makes each delivery replace the shown list instead of appending to it.
        if (!mAdapter.isEmpty()) {
            mAdapter.clear();
        }
        mAdapter.addAll(circleList);
        // Checked after addAll, so an empty circleList hides the header and shows the placeholder,
        // and any non-empty list does the reverse.
        if (mAdapter.isEmpty()) {
            tvHeader.setVisibility(android.view.View.GONE);
            ivNegative.setVisibility(android.view.View.VISIBLE);
        } else {
            tvHeader.setVisibility(android.view.View.VISIBLE);
            ivNegative.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menu}, this, changeQuickRedirect, false, 3948, new Class[]{Menu.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        getMenuInflater().inflate(R.menu.circle_manage_sub, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3949, new Class[]{MenuItem.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only action_ok is handled here; any other item id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_ok:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Set inside finish itself, so any path that ends the activity through finish also reports
        // RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3951, new Class[0], LoadingTransformer.class);
        if (result.isSupported) {
            return (LoadingTransformer) result.result;
        }
        // Each call returns a new transformer tied to this activity.
        return LoadingDialogTransformer.create(this);
    }
}
