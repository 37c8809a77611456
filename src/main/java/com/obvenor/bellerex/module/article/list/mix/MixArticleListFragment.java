/*
 * Shows the mixed feed in a pull-to-refresh list with loading, empty, error and content pages.
 * onViewCreated binds the views, attaches the injected adapter, wires refresh, load-more and retry
 * to presenter.loadData, and may start the first load. The presenter answers through setData or
 * setDataError, passing back the same refresh flag, and these methods update the adapter and the
 * page state. Row taps go to onItemClick, which opens a screen for the first matching part of the
 * row. Subclasses can change the layout, first-load behaviour, grid mode and divider by
 * overriding.
 */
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
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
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

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.utils.ArrayUtils;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MixArticleListFragment<T extends MixArticleListContract.Presenter> extends VPFragment<T> implements  MixArticleListContract.View {
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    /**
     * The injected adapter's concrete class decides whether attachFragment runs in onViewCreated;
     * any other ObjectAdapter is used as it is.
     */
    @Inject
    public ObjectAdapter<MixArticle> adapter;

    public MixArticleListFragment() {
        // The default layout supplies page_state_layout, refresh_layout and recycler_view, which
        // the view binding requires.
        super(R.layout.fragment_refresh_list);
    }

    /**
     * A custom layout must still hold the three ids the view binding looks up, or binding throws.
     */
    public MixArticleListFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returning false leaves the page state untouched, and nothing loads until a pull-to-refresh.
     */
    public boolean shouldLoadOnCreate() {
        return true;
    }

    /**
     * Only passed on to the adapter's attachFragment; nothing else in this fragment reads it.
     */
    public boolean isGridMode() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, since every later step uses the bound views.
        ButterKnife.bind(this, view);

        // The casts are needed because the field is typed as ObjectAdapter; attachFragment runs
        // only for the two mix adapters.
        if (adapter instanceof MixArticleListAdapter) {
            ((MixArticleListAdapter) adapter).attachFragment(this, recyclerView, isGridMode());
        } else if (adapter instanceof MixArticleGridAdapter) {
            ((MixArticleGridAdapter) adapter).attachFragment(this, recyclerView, isGridMode());
        }
        // A null decoration from an override means no divider is added.
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration(getContext());
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // The adapter is set after attachFragment has received the list and after the decoration
        // is added.
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onItemClick);
        // Pull-down maps to a refresh and load-more to a further page. The error button and the
        // first load both show the loading page.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter.loadData(false));
        pageStateLayout.setErrorButtonClickListener(v -> {
            pageStateLayout.showLoading();
            presenter.loadData(true);
        });
        if (shouldLoadOnCreate()) {
            pageStateLayout.showLoading();
            presenter.loadData(true);
        }
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        Intent intent;
        // Checks run in the order article, album, circle, user, book, ads, and the first non-empty
        // match wins. A gallery opens only its first element. Request codes 1 to 5 tell the detail
        // screens apart. Ads open through Navigator with no result. A row matching nothing does
        // nothing.
        MixArticle mixArticle = adapter.get(position);
        Article data = mixArticle.getArticle();
        if (data != null) {
            intent = new Intent(getActivity(), ArticleDetailActivity.class);
            intent.putExtra("articleId", data.getId());
            startActivityForResult(intent, 1);
            return;
        }
        MixArticle.Gallery<Album> albumGallery = mixArticle.getAlbumGallery();
        if(!isAlbumGalleryEmpty(albumGallery)) {
            // Each gallery branch and the ads branch records an analytics event before navigating;
            // the article branch records none.
            JAnalyticsInterface.onEvent(getContext(), "mix_article_list_album");
            Album album = albumGallery.getList().get(0);
            intent = new Intent(getActivity(), AlbumDetailActivity.class);
            intent.putExtra("albumId", album.getId());
            startActivityForResult(intent, 2);
            return;
        }
        MixArticle.Gallery<Circle> circleGallery = mixArticle.getCircleGallery();
        if(!isCircleGalleryEmpty(circleGallery)) {
            JAnalyticsInterface.onEvent(getContext(), "mix_article_list_label");
            Circle circle = circleGallery.getList().get(0);
            intent = new Intent(getActivity(), CircleDetailActivity.class);
            // A circle is identified by its name under the "label" extra, not by an id.
            intent.putExtra("label", circle.getCircleName());
            startActivityForResult(intent, 3);
            return;
        }
        MixArticle.Gallery<User> userGallery = mixArticle.getUserGallery();
        if(!isUserGalleryEmpty(userGallery)) {
            JAnalyticsInterface.onEvent(getContext(), "mix_article_list_user");
            User user = userGallery.getList().get(0);
            intent = new Intent(getActivity(), UserInfoActivity.class);
            // Users pass getUserId, while articles, albums and books pass getId.
            intent.putExtra("userId", user.getUserId());
            startActivityForResult(intent, 4);
            return;
        }
        MixArticle.Gallery<Book> bookGallery = mixArticle.getBookGallery();
        if(!isBookGalleryEmpty(bookGallery)) {
            JAnalyticsInterface.onEvent(getContext(), "mix_article_list_book");
            Book book = bookGallery.getList().get(0);
            intent = new Intent(getActivity(), BookDetailActivity.class);
            intent.putExtra("bookId", book.getId());
            startActivityForResult(intent, 5);
            return;
        }
        Ads ads = mixArticle.getAds();
        if(ads != null) {
            JAnalyticsInterface.onEvent(getContext(), "mix_article_list_ads");
            Navigator.go(getContext(), ads.getTargetUrl());
        }
    }

    public RecyclerView.ItemDecoration getItemDecoration(Context context) {
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        builder.setDividerRes(R.drawable.divider);
        return builder.build();
    }

    /**
     * A null gallery and an empty list count alike, so the click handler calls get(0) only on a
     * non-empty list.
     */
    public boolean isCircleGalleryEmpty(MixArticle.Gallery<Circle> circleGallery) {
        return circleGallery == null || ArrayUtils.isEmpty(circleGallery.getList());
    }

    public boolean isAlbumGalleryEmpty(MixArticle.Gallery<Album> albumGallery) {
        return albumGallery == null || ArrayUtils.isEmpty(albumGallery.getList());
    }

    public boolean isUserGalleryEmpty(MixArticle.Gallery<User> userGallery){
        return userGallery == null || ArrayUtils.isEmpty(userGallery.getList());
    }

    public boolean isBookGalleryEmpty(MixArticle.Gallery<Book> bookGallery){
        return bookGallery == null || ArrayUtils.isEmpty(bookGallery.getList());
    }

    @Override
    public void setData(List<MixArticle> list, boolean refresh) {
        boolean loadMore = !refresh;
        // For the first load and refresh, clear() runs unless isEmpty() returns true. loadMore skips it. An
        // empty page still takes that step and then skips addAll(list).
        if (!loadMore && !adapter.isEmpty()) {
            adapter.clear();
        }
        // list must not be null, since isEmpty() is called on it. With loadMore, an empty page
        // adds nothing.
        if (!list.isEmpty()) {
            adapter.addAll(list);
        }
        // A first load or refresh ends in the empty or the content page; loadMore leaves the page.
        if (!loadMore) {
            // Example: a refresh returning zero rows clears the adapter, skips addAll, finds the
            // adapter empty and shows the empty page.
            if (adapter.isEmpty()) {
                pageStateLayout.showEmpty();
            } else {
                pageStateLayout.showContent();
            }
        }
    }

    @Override
    public void setDataError(Throwable e, boolean refresh) {
        boolean loadMore = !refresh;
        // A failed first load or refresh takes the same clear() step as a success. A failed loadMore
        // leaves the adapter as it is.
        if (!loadMore && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (!loadMore) {
            // The error page is shown even if rows were there, since they were just cleared.
            pageStateLayout.showError();
        }
    }

    @Override
    public void onFragmentInvisible() {
    }

    @Override
    public void onFragmentVisible() {

    }

    /**
     * The refresh layout's pull-to-refresh or load-more ends with the request.
     */
    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        // The method's own T shadows the class's T; it is the element type of the request being
        // bound.
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public int getVisibilityMode() {
        return 0;
    }
}
