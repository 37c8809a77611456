package com.obvenor.bellerex.module.comment.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.core.shared.extra.lifecycle.LifecycleProvider;
import app.core.shared.extra.lifecycle.RefreshHelper;
import app.core.shared.module.comment.event.CommentEvent;
import app.core.shared.module.comment.list.CommentListPresenter;
import app.core.shared.module.comment.list.CommentListView;
import app.core.shared.util.ListUtils;

import java.util.List;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One comment list for the tab sheet. The adapter and targetId are not assigned here and must be
 * set before the view is created.
 */
public class CommentListFragment extends BaseFragment<CommentListPresenter> implements CommentListView {

    @BindView
    public SmartRefreshLayout refreshLayout;
    @BindView
    public PageStateLayout pageStateLayout;
    @BindView
    public XRecyclerView recyclerView;

    public CommentListAdapter adapter;

    public String targetId;

    public CommentListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public <T> LifecycleProvider<T> newLifecycleProvider() {
        return RefreshHelper.create(refreshLayout);
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        ButterKnife.bind(this, contentView);

        // Pull-to-refresh and the error button reload from the first page (true); load-more passes
        // false.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadComments(true));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter.loadComments(false));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadComments(true));

        recyclerView.setAdapter(adapter);

        presenter.loadComments(true);

        // Registered after the first load and unregistered in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void showComments(List<Comment> comments, boolean isRefresh) {
        if (isRefresh) {
            if (!adapter.c()) {
                adapter.b();
            }

            if (refreshLayout != null) {
                refreshLayout.g();
            }
        } else if (ListUtils.isEmpty(comments)) {
            if (refreshLayout != null) {
                refreshLayout.d();
            }
        }

        // Comments are appended after any refresh handling, so a refresh with no comments still
        // runs that handling.
        if (!ListUtils.isEmpty(comments)) {
            adapter.a(comments);
        }
        showPageState(adapter.c(), false);
    }

    @Override
    public void showError(Throwable e, boolean isRefresh) {
        e.printStackTrace();

        // Errors on load-more are only logged. The list and page state stay as they are.
        if (isRefresh) {
            if (!adapter.c()) {
                adapter.b();
            }
            showPageState(false, true);
        }
    }

    public void showPageState(boolean isLoading, boolean isError) {
        if (isLoading) {
            pageStateLayout.b();
        } else if (isError) {
            pageStateLayout.c();
        } else {
            pageStateLayout.a();
        }
    }

    /**
     * Events for other target ids are ignored; the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        // on comment list by targetId
        if (TextUtils.equals(targetId, event.getTargetId())) {
            if (!TextUtils.isEmpty(event.getReplyId())) {
                int count = adapter.e();
                for (int i = 0; i < count; i++) {
                    Comment comment = adapter.d(i);
                    if (TextUtils.equals(comment.getReplyId(), event.getReplyId())) {
                        // A reply is inserted right after the row with the same reply id. If no
                        // row matches, nothing is inserted, but the page state and scroll below
                        // still change.
                        adapter.a(i + 1, event.getComment());
                        break;
                    }
                }
            } else {
                // insert top
                adapter.a(0, event.getComment());
            }

            // change to data loaded state
            showPageState(false, false);

            // move top
            LinearLayoutManager layoutManager = getLayoutManager();
            // The list always scrolls to the top, even when a reply was inserted further down.
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }
}
