/*
 * Shows a paged list of an album's articles in a panel that slides in from the top, and lets the
 * user jump to one article or to the whole album. onCreate binds the views, attaches the injected
 * adapter and asks the presenter for the first page. Pull-to-refresh calls loadData(true) and
 * load-more calls loadData(false). The presenter answers through setData or setDataError with the
 * same flag, which decides whether the list is cleared and which page state is shown. Item clicks,
 * the album link and both close controls all leave through the overridden finish, so each plays
 * the slide-out exit.
 */
package com.obvenor.bellerex.module.article.chapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.utils.StatusBarUtils;

import javax.inject.Inject;
import javax.inject.Named;

import java.util.List;

import bellerex.obvenor.com.R;

public class ChapterListActivity extends BaseActivity<ChapterListContract.Presenter> implements ChapterListContract.View {

    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;

    /**
     * Both strings come from the injector under these names: title fills the header, and albumId
     * is handed on by gotoAlbum.
     */
    @Inject
    @Named("albumName")
    public String title;
    @Inject
    @Named("albumId")
    public String albumId;
    @Inject
    public ObjectAdapter<Article> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the exit animation in finish, so the panel slides in from the top while the
        // screen below stays still.
        overridePendingTransition(R.anim.slide_in_top, R.anim.no_anim);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        setContentView(R.layout.activity_chapter_list);
        // Must follow setContentView, because binding looks the views up in the layout just set;
        // the tvTitle and recyclerView calls below depend on it.
        ButterKnife.bind(this);

        tvTitle.setText(title);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
        // Opening a chapter closes this list
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(ChapterListActivity.this, ArticleDetailActivity.class);
            // The click position indexes the adapter directly, so tapping the third row opens
            // adapter.get(2) and sends that article's id.
            intent.putExtra("articleId", adapter.get(position).getId());
            startActivityForResult(intent, 1);
            finish();
        });
        // Both listeners call the same presenter method. The flag says whether to start over
        // (true) or fetch the next page (false), and it comes back as the refresh argument of
        // setData.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter.loadData(false));
        // The first load counts as a refresh, so setData clears nothing and ends the refresh
        // indicator.
        presenter.loadData(true);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        // Gives the presenter a transformer tied to the refresh layout, so its requests can drive
        // this layout's refresh and load-more indicators.
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void setData(List<Article> data, boolean refresh) {
        // A refresh replaces the current items; an empty load-more page ends loading
        if (refresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            refreshLayout.finishRefresh();
        } else if (data.isEmpty()) {
            // For example, if load-more returns an empty list, the footer switches to no more data
            // and addAll adds nothing. The empty page then shows only if the list was already
            // empty.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addAll(data);
        // Checked after the add, so a refresh that returns nothing shows the empty page. An empty
        // load-more page leaves existing items showing.
        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override
    public void setDataError(Throwable e, boolean refresh) {
        // A failed load-more changes nothing here, so the items already loaded stay visible. Only
        // a failed refresh clears the list and shows the error page.
        if (refresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            pageStateLayout.showError();
        }
    }

    @Override
    @OnClick({R.id.masked, R.id.iv_close})
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_bottom);
    }

    @OnClick(R.id.tv_more)
    public void gotoAlbum() {
        // Opens the album by the injected id and then closes this panel.
        Intent intent = new Intent(this, AlbumDetailActivity.class);
        intent.putExtra("albumId", albumId);
        startActivity(intent);
        finish();
    }
}
