/*
 * Shows one type of message notification in a pull-to-refresh list. onViewCreated binds the views,
 * sets the empty-state image and text from the "type" argument, routes item taps by message type,
 * and starts the first load. The presenter reports back through setData and setDataError with the
 * same refresh flag passed to loadData. The injected adapter holds the list: it is cleared on
 * refresh and appended to on each page, and its emptiness decides between the empty and content
 * states.
 */
package com.obvenor.bellerex.module.message.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.jiguang.push.Message;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MsgTypeFragment extends BaseFragment<MsgTypeContract.Presenter> implements MsgTypeContract.View {

    @BindView(R.id.refresh_layout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.page_state_layout) public PageStateLayout pageStateLayout;
    @BindView(R.id.recycler_view) public XRecyclerView recyclerView;

    @Inject
    public ObjectAdapter<Message> adapter;

    public MsgTypeFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first because every following line uses the bound refreshLayout,
        // pageStateLayout or recyclerView.
        ButterKnife.bind(this, view);
        // true means a refresh and false means the next page. The same flag comes back in
        // setData and setDataError.
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadData(false));
        // Retrying from the error page reloads from the first page, as a pull to refresh does.
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadData(true));

        // 定制不同页面呈现的内容
        if (getArguments() != null) {
            int type = getArguments().getInt("type", 0);
            switch (type) {
                case 1:
                    pageStateLayout.setEmptyImageDrawable(R.drawable.nothing3);
                    pageStateLayout.setEmptyText("暂时没有收到打赏跟解锁~");
                    break;
                case 2:
                    pageStateLayout.setEmptyImageDrawable(R.drawable.nothing3);
                    pageStateLayout.setEmptyText("宝，还没有收到评论与@哦");
                    break;
                case 4:
                    pageStateLayout.setEmptyImageDrawable(R.drawable.nothing3);
                    pageStateLayout.setEmptyText("好看跟收藏都还没有收到啦");
                    break;
                case 0:
                    pageStateLayout.setEmptyImageDrawable(R.drawable.nothing3);
                    pageStateLayout.setEmptyText("还没解除封印吧，没有收到关注诶");
                    break;
            }
        }

        // The adapter is attached before the first loadData call, so the first page lands in the
        // adapter already shown.
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener((parent, child, position, id) -> {
            Message message = adapter.get(position);
            // Types 1, 2 and 4 open ArticleDetailActivity with bindId as articleId, type 0 opens
            // the sender's profile, and type 5 opens AlbumDetailActivity with bindId as albumId;
            // any other type does nothing on tap.
            switch (message.getMsgType()) {
                case 1:
                case 4: {
                    Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    intent.putExtra("articleId", message.getBindId());
                    startActivity(intent);
                    break;
                }
                case 2: {
                    Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    intent.putExtra("articleId", message.getBindId());
                    startActivity(intent);
                    break;
                }
                case 0: {
                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                    intent.putExtra("userId", message.getUserId());
                    startActivity(intent);
                    break;
                }
                case 5: {
                    Intent intent = new Intent(getActivity(), AlbumDetailActivity.class);
                    intent.putExtra("albumId", message.getBindId());
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        });

        // The initial load uses true, so it follows the refresh path in setData and setDataError.
        presenter.loadData(true);
    }

    @Override
    public void setData(List<Message> data, boolean refresh) {
        // A refresh replaces the list: old rows are cleared before the new page is added. An empty
        // page on load-more marks the end, so no further load-more is triggered.
        if (refresh) {
            if (!adapter.isEmpty()) adapter.clear();
            refreshLayout.finishRefresh();
        } else if (data.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addAll(data);
        // Emptiness is checked after adding, so a refresh that returns no items shows the empty
        // page, while an empty load-more after earlier pages keeps the content.
        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override
    public void setDataError(Throwable e, boolean refresh) {
        e.printStackTrace();
        // Only a failed refresh clears the list and shows the error page; a failed load-more
        // leaves the rows already loaded in place.
        if (refresh) {
            if (!adapter.isEmpty()) adapter.clear();
            pageStateLayout.showError();
        }
    }
}
