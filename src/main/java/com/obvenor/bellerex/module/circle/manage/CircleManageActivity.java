/*
 * Screen with two lists of circles: the followed ones, and a common list whose item taps open the
 * circle's detail screen. onCreate binds the views, attaches the injected adapters and asks the
 * presenter to load both lists, which come back through setActiveData and setCommonData. While
 * alive, the activity is registered on the default EventBus, so follow and unfollow events from
 * the common list keep the followed list in step, matching by circle name. The menu's manage
 * action opens a sub-screen for a result; on RESULT_OK both lists reload and this screen reports
 * RESULT_OK to its own caller.
 */
package com.obvenor.bellerex.module.circle.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.SpringBaseActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.circle.list.CircleListAdapter;
import com.obvenor.bellerex.module.circle.manage.manage.CircleManageSubActivity;
import com.obvenor.bellerex.module.home.HomeCircleAdapter;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingItemDecoration;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowEvent;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子管理界面
 */
public class CircleManageActivity extends SpringBaseActivity<CircleManageContract.Presenter>
        implements CircleManageContract.View {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both views are set by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.rv_circle_added)
    RecyclerView rvCircleAdded;
    @BindView(R.id.rv_circle_common)
    XRecyclerView rvCircleCommon;

    /**
     * Set by CircleManageActivity_MembersInjector.injectMembers; onCreate only attaches them to
     * the views.
     */
    @Inject
    HomeCircleAdapter mAddedAdapter;
    @Inject
    CircleListAdapter mCommonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3907,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_manage);
        // setContentView must come first: binding looks up both RecyclerView ids in the inflated
        // layout and throws if either is missing.
        ButterKnife.bind(this);

        // Item spacing of 20 dp, turned into pixels for this device by Utils.dip2px.
        rvCircleAdded.addItemDecoration(new SpacingItemDecoration(Utils.dip2px(this, 20.0F)));
        rvCircleAdded.setAdapter(mAddedAdapter);

        rvCircleCommon.setAdapter(mCommonAdapter);
        // The tapped circle is read from mCommonAdapter by position, so position must count that
        // adapter's items; its id and name go to the detail screen as extras.
        rvCircleCommon.setOnItemClickListener((parent, view, position, id) -> {
            if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this,
                    changeQuickRedirect, false, 3917,
                    new Class[]{RecyclerView.class, View.class, int.class, long.class}, void.class).isSupported) {
                return;
            }
            Circle circle = mCommonAdapter.get(position);
            Intent intent = new Intent(this, CircleDetailActivity.class);
            intent.putExtra("circleId", circle.getCircleId());
            intent.putExtra("circleName", circle.getCircleName());
            startActivity(intent);
        });

        // 加载已关注标签数据
        presenter.loadActiveData();
        // 加载可选标签数据
        presenter.loadCommonData();

        // onDestroy unregisters; without that the bus would keep delivering events to, and
        // referencing, a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setActiveData(List<Circle> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3908, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        // Clearing first makes each call a full replacement, so reloading after the manage screen
        // does not append duplicates.
        if (!mAddedAdapter.isEmpty()) {
            mAddedAdapter.clear();
        }
        mAddedAdapter.addAll(data);
    }

    @Override
    public void setCommonData(List<Circle> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3909, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        // Same replace-not-append rule as the followed list.
        if (!mCommonAdapter.isEmpty()) {
            mCommonAdapter.clear();
        }
        mCommonAdapter.addAll(data);
    }

    /**
     * 已关注标签数据同步
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelFollowEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 3910,
                new Class[]{LabelFollowEvent.class}, void.class).isSupported) {
            return;
        }
        // Only events marked common are handled; all other events leave the followed list
        // untouched.
        if (event.isCommon()) { // 已关注标签数据来源于可选标签界面
            if (event.isFollowed()) { // 关注
                // 若已关注中不存在此标签，则添加到已关注标签中
                if (findLabelIndexByName(event.getLabel()) == -1) {
                    mAddedAdapter.add(event.getCircle());
                }
            } else { // 取消关注
                // 从已关注列表移除标签
                int index = findLabelIndexByName(event.getLabel());
                // An unfollow for a name that is not in the followed list does nothing.
                if (index != -1) {
                    mAddedAdapter.remove(index);
                }
            }
        }
    }

    /**
     * 根据标签名查找已关注的标签
     */
    private int findLabelIndexByName(String label) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 3911,
                new Class[]{String.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Linear scan comparing names with TextUtils.equals, which treats two nulls as equal;
        // returns the first match's index, else -1. With names [A, B, C], "B" gives 1 and "D"
        // gives -1.
        int count = mAddedAdapter.size();
        for (int i = 0; i < count; i++) {
            Circle circle = (Circle) mAddedAdapter.get(i);
            if (TextUtils.equals(circle.getCircleName(), label)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menu}, this, changeQuickRedirect, false, 3912,
                new Class[]{Menu.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        getMenuInflater().inflate(R.menu.circle_manage, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3913,
                new Class[]{MenuItem.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Request code 1 must match the case handled in onActivityResult.
        if (item.getItemId() == R.id.action_manage) {
            startActivityForResult(new Intent(this, CircleManageSubActivity.class), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 3914, new Class[]{int.class, int.class, Intent.class},
                void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves both lists as they are.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                // The caller of this screen receives RESULT_OK as well, and both lists are fetched
                // again from the presenter.
                setResult(RESULT_OK);
                presenter.loadActiveData();
                presenter.loadCommonData();
                break;
        }
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3915, new Class[0],
                LoadingTransformer.class);
        if (result.isSupported) {
            return (LoadingTransformer) result.result;
        }
        // Supplies the View contract's loading transformer, backed by a dialog shown on this
        // activity.
        return LoadingDialogTransformer.create(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3916, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Unregistering happens before super.onDestroy, so no event is delivered while the base
        // class tears down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
