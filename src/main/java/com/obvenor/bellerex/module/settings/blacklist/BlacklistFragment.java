/*
 * Shows the blacklist. When the view is created it binds views, routes the adapter's remove button
 * to a confirmation dialog and asks the presenter to load. The presenter answers through setData,
 * which replaces the adapter's contents and switches between empty and content states. Tapping a
 * row opens that user's profile for a result, and any return from it reloads the list. A confirmed
 * removal calls the presenter and drops the row locally at once.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 黑名单列表
 */
public class BlacklistFragment extends BaseFragment<BlacklistContract.Presenter> implements
        BlacklistContract.View {

    @BindDimen(R.dimen.item_padding_vertical) public int mPaddingTop;
    @BindView(R.id.page_state_layout) public PageStateLayout pageStateLayout;
    @BindView(R.id.recycler_view) public XRecyclerView recyclerView;
    @Inject
    public BlacklistAdapter adapter;

    public BlacklistFragment() {
        super(R.layout.fragment_simple_list);
    }

    @Override public void setData(List<IMKitUser> list) {
        // Clearing first makes each setData a full replacement, so a reload after returning from a
        // profile does not duplicate rows.
        boolean isEmpty = adapter.isEmpty();
        if (!isEmpty) {
            // Clears list data.
            adapter.clear();
        }
        adapter.addAll(list);
        // Checked after adding, so an empty incoming list shows the empty page. For example, three
        // old rows followed by an empty list leave the adapter empty.
        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads on every result, whatever the request or result code, so a block change made on
        // the profile screen shows up here.
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads blacklist.
        presenter.loadData();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        adapter.setOnRemoveListener(this::confirmRemove);

        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener((parent, v, position, id) -> {
            IMKitUser user = adapter.get(position);
            Intent intent = new Intent(getContext(), UserInfoActivity.class);
            intent.putExtra("userId", user.getUserId());
            startActivityForResult(intent, 1);
        });
        // Top padding with clipToPadding false leaves a gap above the first row that scrolls away
        // with the content, instead of clipping rows at the padding edge.
        recyclerView.setPadding(0, mPaddingTop, 0, 0);
        recyclerView.setClipToPadding(false);

        // Reloads blacklist.
        presenter.loadData();
    }

    /**
     * The dialog is not cancelable, so it closes only through OK or Cancel. On OK the row is
     * removed from the adapter right away, without waiting for the presenter's outcome.
     */
    public final void confirmRemove(int position, IMKitUser user) {
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setTitle(R.string.remove_blacklist)
                .setMessage(R.string.alert_msg_remove_blacklist)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Cancels blacklist of this user.
                    presenter.removeFromBlacklist(user.getUserId());
                    adapter.remove(position);
                    if (adapter.isEmpty()) {
                        pageStateLayout.showEmpty();
                    }
                    ToastUtils.show(this, R.string.remove_blacklist_toast);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
