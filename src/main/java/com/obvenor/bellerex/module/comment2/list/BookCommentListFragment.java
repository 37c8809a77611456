/*
 * Shows one sorted list of a book's comments. The presenter loads pages and calls back
 * showComments or showLoadError with a refresh flag, and comments posted elsewhere arrive as
 * CommentEvents that are put at the top. The EventBus registration made at the end of
 * onViewCreated is undone in onDestroyView, so events reach only a fragment whose views exist.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.comment2.event.CommentEvent;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookCommentListFragment extends BaseFragment<BookCommentListContract.Presenter> implements BookCommentListContract.View {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public BookCommentListAdapter adapter;

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Inject
    @Named("bookId")
    public String bookId;

    public BookCommentListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * Every registered list whose bookId matches prepends the comment, so another list of the same
     * book that is registered gets it too. It then leaves any empty state and scrolls to the top
     * so the new comment is in view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        if (TextUtils.equals(bookId, event.getBookId())) {
            adapter.add(0, event.getComment());
            setPageState(false, false);

            LinearLayoutManager layoutManager = getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before the listeners below touch them.
        ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> presenter.loadComments(true));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> presenter.loadComments(false));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadComments(true));

        recyclerView.setAdapter(adapter);
        // The first load is a refresh, which clears the adapter before adding.
        presenter.loadComments(true);

        EventBus.getDefault().register(this);
    }

    @Override
    public void showComments(List<Comment> list, boolean refresh) {
        // A refresh replaces the list. An empty load-more page tells the refresh layout that there
        // is no more data.
        if (refresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else if (ArrayUtils.isEmpty(list)) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if (!ArrayUtils.isEmpty(list)) {
            adapter.addAll(list);
        }
        // The empty state is chosen from the adapter, not the page, so an empty load-more page
        // keeps the existing list shown.
        setPageState(adapter.isEmpty(), false);
    }

    @Override
    public void showLoadError(Throwable e, boolean refresh) {
        e.printStackTrace();
        // Only a failed refresh changes the screen; a failed load-more is just printed.
        if (refresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            setPageState(false, true);
        }
    }

    /**
     * Empty wins over error when both are true.
     */
    public void setPageState(boolean empty, boolean error) {
        if (empty) {
            pageStateLayout.showEmpty();
        } else if (error) {
            pageStateLayout.showError();
        } else {
            pageStateLayout.showContent();
        }

    }
}
