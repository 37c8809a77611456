package com.obvenor.bellerex.module.comment2.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.core.feature.comment.event.CommentEvent;
import com.app.core.feature.comment.list.BookCommentListPresenter;
import com.app.core.feature.comment.list.BookCommentListView;
import com.app.core.support.rx.LifecycleProvider;
import com.app.core.support.rx.RefreshHelper;
import com.app.core.util.ListUtils;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import g.v.a.a.c.c.e_2;
import g.v.a.a.c.c.g_2;

import java.util.List;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.ThreadMode;

import r.a.a.c_2;
import r.a.a.l_2;

/**
 * One tab of a book's comments. It pages through the presenter and puts newly sent comments at the
 * top.
 */
public class BookCommentListFragment extends BaseFragment<BookCommentListPresenter> implements BookCommentListView {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    public BookCommentListAdapter adapter;

    @Override
    public <T> LifecycleProvider<T> refreshTransformer() {
        return RefreshHelper.bind(refreshLayout);
    }

    public String bookId;

    public BookCommentListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * Runs on the main thread. Only events for this book apply; the comment is inserted at the top
     * and the list scrolls there so it is visible.
     */
    @l_2(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        if (TextUtils.equals(bookId, event.getBookId())) {
            adapter.a(0, event.getComment());
            setPageState(false, false);

            LinearLayoutManager layoutManager = getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Paired with the call at the end of onViewCreated, so each created view has a matching
        // call here.
        c_2.d().c(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        // Pull-to-refresh reloads from the start (true). Load-more continues (false).
        refreshLayout.a((g_2) layout -> presenter.loadComments(true));
        refreshLayout.a((e_2) layout -> presenter.loadComments(false));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadComments(true));

        // The adapter is not created here, so it must be set before the view is created.
        recyclerView.setAdapter(adapter);
        presenter.loadComments(true);

        c_2.d().b(this);
    }

    @Override
    public void showComments(List<Comment> list, boolean refresh) {
        // A refresh replaces existing rows instead of appending.
        if (refresh) {
            if (!adapter.c()) {
                adapter.b();
            }
            // The refreshLayout null checks cover a result that arrives after the views were
            // unbound.
            if (refreshLayout != null) {
                refreshLayout.g();
            }
        } else if (ListUtils.isEmpty(list)) {
            if (refreshLayout != null) {
                refreshLayout.d();
            }
        }
        if (!ListUtils.isEmpty(list)) {
            adapter.a(list);
        }
        setPageState(adapter.c(), false);
    }

    @Override
    public void showLoadError(Throwable e, boolean refresh) {
        e.printStackTrace();
        // A load-more error leaves the rows and page state as they are. Only a refresh shows the
        // error state.
        if (refresh) {
            if (!adapter.c()) {
                adapter.b();
            }
            setPageState(false, true);
        }
    }

    /**
     * Empty takes precedence over error. Neither flag set shows the content.
     */
    public void setPageState(boolean empty, boolean error) {
        if (empty) {
            pageStateLayout.b();
        } else if (error) {
            pageStateLayout.c();
        } else {
            pageStateLayout.a();
        }
    }
}
