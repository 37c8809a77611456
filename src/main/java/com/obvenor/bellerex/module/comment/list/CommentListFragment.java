/*
 * Shows one comment list in a refreshable RecyclerView and turns presenter results into list and
 * page-state changes. Pull-to-refresh and the error page's button call presenter.loadData(true),
 * load-more calls loadData(false), and a first refresh starts as soon as the view is created.
 * setData and setDataError then clear the list, append to it, or switch the page state. While the
 * view exists the fragment is registered on the default EventBus, so a CommentEvent for its
 * targetId inserts the new comment and scrolls to the top.
 */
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

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.module.comment.event.CommentEvent;
import com.obvenor.bellerex.utils.ArrayUtils;

import javax.inject.Inject;
import javax.inject.Named;

import java.util.List;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One comment list for the tab sheet. The adapter and targetId are injected when the fragment is
 * attached, before the view is created.
 */
public class CommentListFragment extends BaseFragment<CommentListContract.Presenter> implements CommentListContract.View {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public CommentListAdapter adapter;

    @Inject
    @Named("articleId")
    public String targetId;

    public CommentListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        // Binding has to happen before the listeners below, which use the bound views.
        ButterKnife.bind(this, contentView);

        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter.loadData(false));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadData(true));

        recyclerView.setAdapter(adapter);

        presenter.loadData(true);

        // Registration comes after the first load request and is undone in onDestroyView, so
        // events arrive only while the bound views exist.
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
    public void setData(List<Comment> comments, boolean isRefresh) {
        // A refresh empties the list before appending, so the new first page replaces the old
        // data. A load-more that returns nothing tells the layout there is no more data.
        if (isRefresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }

            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else if (ArrayUtils.isEmpty(comments)) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        if (!ArrayUtils.isEmpty(comments)) {
            adapter.addAll(comments);
        }
        // If the adapter is empty after the update, the empty page is shown; otherwise the content
        // is shown.
        showPageState(adapter.isEmpty(), false);
    }

    @Override
    public void setDataError(Throwable e, boolean isRefresh) {
        e.printStackTrace();

        // Only a failed refresh clears the list and shows the error page. A failed load-more
        // leaves the rows and the page state untouched.
        if (isRefresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            showPageState(false, true);
        }
    }

    @Override
    public void deleteCommentSuccess(Comment comment) {
        // If removing the deleted comment empties the list, the page switches to the empty view.
        adapter.remove(comment);
        showPageState(adapter.isEmpty(), false);
    }

    @Override
    public void deleteCommentError(Throwable e) {
    }

    /**
     * The first flag takes precedence: when it is true, the empty view is shown even if isError is
     * also true.
     */
    public void showPageState(boolean isLoading, boolean isError) {
        if (isLoading) {
            pageStateLayout.showEmpty();
        } else if (isError) {
            pageStateLayout.showError();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        // on comment list by targetId
        if (TextUtils.equals(targetId, event.getArticleId())) {
            // With a replyId, the new comment goes right after the first row whose replyId
            // matches. If no row matches, nothing is inserted, but the page-state switch and the
            // scroll below still run.
            if (!TextUtils.isEmpty(event.getReplyId())) {
                int count = adapter.size();
                for (int i = 0; i < count; i++) {
                    Comment comment = adapter.get(i);
                    if (TextUtils.equals(comment.getReplyId(), event.getReplyId())) {
                        adapter.add(i + 1, event.getComment());
                        break;
                    }
                }
            } else {
                // insert top
                adapter.add(0, event.getComment());
            }

            // change to data loaded state
            showPageState(false, false);

            // move top
            LinearLayoutManager layoutManager = getLayoutManager();
            if (layoutManager != null) {
                // The list scrolls to position 0 in both branches, even when the comment was
                // inserted further down.
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }
}
