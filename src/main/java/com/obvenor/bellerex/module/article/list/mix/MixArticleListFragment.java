package com.obvenor.bellerex.module.article.list.mix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.shared.core.analytics.event.EventTracker;
import app.shared.core.mvp.article.list.mix.MixArticleListPresenter;
import app.shared.core.mvp.article.list.mix.MixArticleListView;
import app.shared.core.router.UrlRouter;
import app.shared.core.rx.transform.CompositeTransformer;
import app.shared.core.rx.transform.PageStateHelper;
import app.shared.core.rx.transform.RefreshHelper;
import app.shared.core.utils.ListUtils;

import i.a.o_2;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Pull-to-refresh, paged list of MixArticle rows. A subclass must assign adapter before
 * onViewCreated runs. A replacement layout passed to the int constructor must still contain
 * page_state_layout, refresh_layout and recycler_view.
 */
public class MixArticleListFragment<T extends MixArticleListPresenter> extends VPFragment<T> implements  MixArticleListView {
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    public ObjectAdapter<MixArticle> adapter;

    public MixArticleListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    public MixArticleListFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public boolean shouldLoadOnCreate() {
        return true;
    }

    public boolean isGridMode() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Only the two mix adapters receive the fragment. Any other adapter is set without it.
        if (adapter instanceof MixArticleListAdapter) {
            ((MixArticleListAdapter) adapter).attachFragment(this, recyclerView, isGridMode());
        } else if (adapter instanceof MixArticleGridAdapter) {
            ((MixArticleGridAdapter) adapter).attachFragment(this, recyclerView, isGridMode());
        }
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration(getContext());
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onItemClick);
        // Pull-down maps to refresh and load-more to loadMore. The error button and the first load
        // both use loading.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.fetch(FetchMode.refresh));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter.fetch(FetchMode.loadMore));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.fetch(FetchMode.loading));
        // Subclasses return false to defer the first fetch.
        if (shouldLoadOnCreate()) {
            presenter.fetch(FetchMode.loading);
        }
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        Intent intent;
        // Checks run in the order article, album, circle, user, book, ads, and the first non-empty
        // match wins. A gallery opens only its first element. Request codes 1 to 5 tell the detail
        // screens apart. Ads open through UrlRouter with no result. A row matching nothing does
        // nothing.
        MixArticle mixArticle = adapter.d(position);
        Article data = mixArticle.getArticle();
        if (data != null) {
            intent = new Intent(getActivity(), ArticleDetailActivity.class);
            intent.putExtra("articleId", data.getId());
            startActivityForResult(intent, 1);
            return;
        }
        MixArticle.Gallery<Album> albumGallery = mixArticle.getAlbumGallery();
        if(!isAlbumGalleryEmpty(albumGallery)) {
            EventTracker.trackEvent(getContext(), "mix_article_list_album");
            Album album = albumGallery.getList().get(0);
            intent = new Intent(getActivity(), AlbumDetailActivity.class);
            intent.putExtra("albumId", album.getId());
            startActivityForResult(intent, 2);
            return;
        }
        MixArticle.Gallery<Circle> circleGallery = mixArticle.getCircleGallery();
        if(!isCircleGalleryEmpty(circleGallery)) {
            EventTracker.trackEvent(getContext(), "mix_article_list_label");
            Circle circle = circleGallery.getList().get(0);
            intent = new Intent(getActivity(), CircleDetailActivity.class);
            intent.putExtra("label", circle.getCircleName());
            startActivityForResult(intent, 3);
            return;
        }
        MixArticle.Gallery<User> userGallery = mixArticle.getUserGallery();
        if(!isUserGalleryEmpty(userGallery)) {
            EventTracker.trackEvent(getContext(), "mix_article_list_user");
            User user = userGallery.getList().get(0);
            intent = new Intent(getActivity(), UserInfoActivity.class);
            intent.putExtra("userId", user.getUserId());
            startActivityForResult(intent, 4);
            return;
        }
        MixArticle.Gallery<Book> bookGallery = mixArticle.getBookGallery();
        if(!isBookGalleryEmpty(bookGallery)) {
            EventTracker.trackEvent(getContext(), "mix_article_list_book");
            Book book = bookGallery.getList().get(0);
            intent = new Intent(getActivity(), BookDetailActivity.class);
            intent.putExtra("bookId", book.getId());
            startActivityForResult(intent, 5);
            return;
        }
        Ads ads = mixArticle.getAds();
        if(ads != null) {
            EventTracker.trackEvent(getContext(), "mix_article_list_ads");
            UrlRouter.open(getContext(), ads.getTargetUrl());
        }
    }

    /**
     * Rows are separated by R.drawable.divider. A subclass may return null for no decoration.
     */
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        builder.setDividerRes(R.drawable.divider);
        return builder.build();
    }

    public boolean isCircleGalleryEmpty(MixArticle.Gallery<Circle> circleGallery) {
        return circleGallery == null || ListUtils.isEmpty(circleGallery.getList());
    }

    public boolean isAlbumGalleryEmpty(MixArticle.Gallery<Album> albumGallery) {
        return albumGallery == null || ListUtils.isEmpty(albumGallery.getList());
    }

    public boolean isUserGalleryEmpty(MixArticle.Gallery<User> userGallery){
        return userGallery == null || ListUtils.isEmpty(userGallery.getList());
    }

    public boolean isBookGalleryEmpty(MixArticle.Gallery<Book> bookGallery){
        return bookGallery == null || ListUtils.isEmpty(bookGallery.getList());
    }

    @Override
    public void onFetchSuccess(Object data, FetchMode fetchMode) {
        List<MixArticle> list = (List<MixArticle>) data;
        boolean loadMore = fetchMode == FetchMode.loadMore;
        // For loading and refresh, b() runs unless c() returns true. loadMore skips it. An empty
        // page still takes that step and then skips a(list).
        if (!loadMore && !adapter.c()) {
            adapter.b();
        }
        if (!list.isEmpty()) {
            adapter.a(list);
        }
    }

    @Override
    public void onFetchError(Throwable e, FetchMode fetchMode) {
        boolean loadMore = fetchMode == FetchMode.loadMore;
        // A failed loading or refresh takes the same b() step as a success. A failed loadMore
        // leaves the adapter as it is.
        if (!loadMore && !adapter.c()) {
            adapter.b();
        }
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onVisible() {

    }

    @Override
    public <T> o_2<T, T> getTransformer(FetchMode fetchMode) {
        // loading drives only the page state layout (passing true). refresh combines the refresh
        // helper with the page state helper (passing false). loadMore uses only the refresh
        // helper. Any mode outside these three returns null.
        o_2 fetchTransformer = null;

        switch (fetchMode) {
            case loading:
                fetchTransformer = PageStateHelper.transformer(pageStateLayout, true);
                break;
            case refresh:
                fetchTransformer = new CompositeTransformer<>(RefreshHelper.transformer(refreshLayout),
                        PageStateHelper.transformer(pageStateLayout, false));
                break;
            case loadMore:
                fetchTransformer = RefreshHelper.transformer(refreshLayout);
                break;
        }
        return fetchTransformer;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }
}
