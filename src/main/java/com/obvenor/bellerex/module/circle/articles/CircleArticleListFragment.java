/*
 * Lists one tab of a circle's articles, taking the first page from the activity-scoped
 * LabelViewModel rather than from a request of its own. The injected layout value sets the look: 1
 * turns the list into a padded two-column staggered grid, and 0 hides the book, user, circle and
 * album galleries by reporting them empty. The injected order value picks which view model list to
 * observe: 0 means articles and any other value means more articles. Pull-to-refresh is disabled,
 * while load more and each new list both go through the presenter.
 */
package com.obvenor.bellerex.module.circle.articles;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListFragment;
import com.obvenor.bellerex.module.circle.detail.LabelViewModel;
import com.obvenor.bellerex.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

public class CircleArticleListFragment extends MixArticleListFragment<MixArticleListContract.Presenter> {

    /**
     * The "layout" and "order" arguments.
     */
    @Inject @Named("layout") public int listType;
    @Inject @Named("order") public int feedType;

    public CircleArticleListFragment() {
        super(R.layout.fragment_refresh_list2);
    }

    /**
     * Returns false, because the first list arrives through the view model observer in
     * onViewCreated.
     */
    @Override public boolean shouldLoadOnCreate() {
        return false;
    }

    @Override public boolean isGridMode() {
        return false;
    }

    /**
     * For the grid case this method sets the padding and the layout manager as a side effect and
     * returns null instead of the base decoration. clipToPadding false lets items scroll through
     * the 6dp padding.
     */
    @Override public RecyclerView.ItemDecoration getItemDecoration(Context context) {
        if (listType == 1) {
            int dp6 = Utils.dip2px(context, 6.0F);
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(dp6, dp6, dp6, dp6);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL));
            return null;
        }
        return super.getItemDecoration(context);
    }

    @Override public boolean isBookGalleryEmpty(MixArticle.Gallery<Book> gallery) {
        // With layout 0 every gallery check reports empty; otherwise the base rule decides.
        return listType == 0 || super.isBookGalleryEmpty(gallery);
    }

    @Override public boolean isUserGalleryEmpty(MixArticle.Gallery<User> gallery) {
        return listType == 0 || super.isUserGalleryEmpty(gallery);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setEnableRefresh(false);
        // A pull-to-refresh only finishes at once; the articles come from the view model
        refreshLayout.setOnRefreshListener(RefreshLayout::finishRefresh);
        // Load more calls presenter.loadData(false).
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(getActivity(), layout -> presenter.loadData(false)));
        // Built on the activity, so this is the same instance that CircleDetailActivity fills in
        // its setData.
        LabelViewModel viewModel = new ViewModelProvider(requireActivity())
                .get(LabelViewModel.class);
        (feedType == 0 ? viewModel.getArticlesData() : viewModel.getMoreArticlesData()).observe(
                getViewLifecycleOwner(), articles -> {
                    // The list from the activity is the first page: the presenter goes on with
                    // the second.
                    presenter.loadData(true);
                    setData(articles, true);
                });
    }

    @Override public boolean isCircleGalleryEmpty(MixArticle.Gallery<Circle> gallery) {
        return listType == 0 || super.isCircleGalleryEmpty(gallery);
    }

    @Override public boolean isAlbumGalleryEmpty(MixArticle.Gallery<Album> gallery) {
        return listType == 0 || super.isAlbumGalleryEmpty(gallery);
    }
}
