/*
 * "All" tab of the search results. One screen holds sections for books, albums, users, a leading
 * circle label and articles, and each section shows only when the result has items of that kind.
 * Results come from SearchResultViewModel, scoped to the parent fragment. Each result stores its
 * keyword in the arguments, asks the presenter for the first article page, and fills the sections
 * through showResult. Books, albums and users get a new adapter per result, capped at 2, 2 and 10
 * items. Articles use the injected articleAdapter, which also takes the presenter's pages through
 * setData. When every section is empty, recommended articles fill the article section, and each
 * "more" link switches the parent SearchResultFragment to a tab index.
 */
package com.obvenor.bellerex.module.search.result.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.book.list.BookListAdapter;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.search.result.SearchResult;
import com.obvenor.bellerex.module.search.result.SearchResultFragment;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;
import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListAdapter;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.user.list.UserGridAdapter;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.BundleUtils;
import com.obvenor.bellerex.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class SearchAllListFragment extends BaseFragment<SearchAllListContract.Presenter> implements SearchAllListContract.View {

    /**
     * View fields are filled by ButterKnife.bind in onViewCreated and are null before then.
     */
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_album_section)
    public LinearLayout llAlbumSection;
    @BindView(R.id.tv_album_header_title)
    public TextView tvAlbumTitle;
    @BindView(R.id.tv_album_header_more)
    public TextView tvAlbumMore;
    @BindView(R.id.rv_album_list)
    public XRecyclerView rvAlbumList;

    @BindView(R.id.ll_book_section)
    public LinearLayout llBookSection;
    @BindView(R.id.tv_book_header_title)
    public TextView tvBookTitle;
    @BindView(R.id.tv_book_header_more)
    public TextView tvBookMore;
    @BindView(R.id.rv_book_list)
    public XRecyclerView rvBookList;

    @BindView(R.id.ll_user_section)
    public LinearLayout llUserSection;
    @BindView(R.id.tv_user_header_title)
    public TextView tvUserTitle;
    @BindView(R.id.tv_user_header_more)
    public TextView tvUserMore;
    @BindView(R.id.rv_user_list)
    public XRecyclerView rvUserList;

    @BindView(R.id.ll_label_section)
    public LinearLayout llLabelSection;
    @BindView(R.id.tv_label_header_title)
    public TextView tvLabelTitle;
    @BindView(R.id.tv_label_header_more)
    public TextView tvLabelMore;

    @BindView(R.id.ll_article_section)
    public ConsecutiveScrollerLayout llArticleSection;
    @BindView(R.id.tv_article_header_title)
    public TextView tvArticleTitle;
    @BindView(R.id.tv_article_header_more)
    public TextView tvArticleMore;
    @BindView(R.id.rv_article_list)
    public XRecyclerView rvArticleList;

    @Inject
    public Preferences mPreferences;
    /**
     * One adapter for the fragment's whole life. It is cleared whenever a first page or a section
     * refresh arrives, and it takes later pages as they load.
     */
    @Inject
    public ArticleListAdapter articleAdapter;

    public SearchAllListFragment() {
        super(R.layout.fragment_search_all_list);
    }

    /**
     * b stays true until any section has items. Sections are filled in order: books, albums,
     * users, labels, articles. For example, a result with only users hides four sections, sets b
     * to false and skips the recommendation request.
     */
    public void showResult(SearchResult result) {
        boolean b = true;
        if (!ArrayUtils.isEmpty(result.getBooks())) {
            b = false;
            llBookSection.setVisibility(View.VISIBLE);
            showBooks(result.getKeyword(), result.getBooks(), result.getBookCount());
        } else {
            llBookSection.setVisibility(View.GONE);
        }

        if (!ArrayUtils.isEmpty(result.getAlbums())) {
            b = false;
            llAlbumSection.setVisibility(View.VISIBLE);
            showAlbums(result.getKeyword(), result.getAlbums(), result.getAlbumCount());
        } else {
            llAlbumSection.setVisibility(View.GONE);
        }

        if (!ArrayUtils.isEmpty(result.getUsers())) {
            b = false;
            llUserSection.setVisibility(View.VISIBLE);
            showUsers(result.getKeyword(), result.getUsers(), result.getUserCount());
        } else {
            llUserSection.setVisibility(View.GONE);
        }

        if (!ArrayUtils.isEmpty(result.getLabels())) {
            b = false;
            llLabelSection.setVisibility(View.VISIBLE);
            showLabels(result.getKeyword(), result.getLabels(), result.getLabelCount());
        } else {
            llLabelSection.setVisibility(View.GONE);
        }

        if (!ArrayUtils.isEmpty(result.getArticles())) {
            b = false;
            llArticleSection.setVisibility(View.VISIBLE);
            showArticles(result.getKeyword(), result.getArticles(), result.getArticleCount(), false);
        } else {
            llArticleSection.setVisibility(View.GONE);
        }

        // Nothing was found, so the presenter's recommendations are requested and come back
        // through setRecommendData.
        if (b) {
            presenter.loadRecommendData();
        }
    }

    /**
     * The header reads "title (count)", and the count is the server total formatted by
     * FormatUtils, not the size of the list. At most 10 users are shown.
     */
    public final void showUsers(String keyword, List<User.Simplify> users, int total) {
        tvUserTitle.setText(String.format(Locale.getDefault(), "%s (%s)",
                getString(R.string.about_user_count), FormatUtils.formatAmount(total)));
        // Switches to tab 3 only when the parent is a SearchResultFragment; otherwise the tap does
        // nothing.
        tvUserMore.setOnClickListener(v -> {
            if (getParentFragment() instanceof SearchResultFragment) {
                ((SearchResultFragment) getParentFragment()).selectTab(3);
            }
        });
        UserGridAdapter adapter = new UserGridAdapter();
        adapter.setKeyword(keyword);
        adapter.addAll(limitList(users, 10));
        rvUserList.setAdapter(adapter);
        // The listener captures the adapter made in this call, so a tapped position looks up the
        // list that is shown at that moment.
        rvUserList.setOnItemClickListener((parent, view, position, id) -> {
            JAnalyticsInterface.onEvent(requireContext(), "search_result_user_click");
            Intent intent = new Intent(getContext(), UserInfoActivity.class);
            intent.putExtra("userId", adapter.get(position).getUserId());
            startActivity(intent);
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        articleAdapter.attachPlayback(this, rvArticleList, false);
        // Load-more asks the presenter for a later page (false), whose articles reach setData.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadData(false));

        // Adds dividers drawn with R.drawable.divider between article rows.
        rvArticleList.addItemDecoration(createItemDecoration(getContext()));
        rvArticleList.setAdapter(articleAdapter);
        rvArticleList.setOnItemClickListener(this::onArticleClick);

        ViewModelProvider provider = new ViewModelProvider(requireParentFragment());
        SearchResultViewModel model = provider.get(SearchResultViewModel.class);
        // The keyword travels inside each result and reaches the adapters through showResult; the
        // presenter reads it from the arguments for the further pages.
        model.getResults().observe(getViewLifecycleOwner(), r -> {
            setArguments(BundleUtils.of("keywords", r.getKeyword()));
            presenter.loadData(true);
            showResult(r);
        });

        // Shows content at once, because the sections are filled by the observer rather than by a
        // first load.
        pageStateLayout.showContent();
    }

    public void onArticleClick(RecyclerView parent, View view, int position, long id) {
        JAnalyticsInterface.onEvent(requireContext(), "search_result_article_click");
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("articleId", articleAdapter.get(position).getId());
        // Opens the tapped article with request code 1.
        startActivityForResult(intent, 1);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        // Lets presenter streams drive the refresh and load-more indicators of refreshLayout.
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    /**
     * Only the first circle is shown. showResult calls this only with a non-empty list, so get(0)
     * has an element. A green span marks the first case-sensitive match of the keyword. For
     * example, a name "TravelLog" with the keyword "Log" gives start 6 and end 9.
     */
    public final void showLabels(String keyword, List<Circle> result, int total) {
        String label = result.get(0).getCircleName();
        if (!TextUtils.isEmpty(keyword)) {
            int start = label.indexOf(keyword);
            int end = start + keyword.length();
            if (start != -1) {
                int color = ContextCompat.getColor(requireContext(), R.color.green);
                SpannableString spannableString = new SpannableString(label);
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvLabelTitle.setText(spannableString);
            } else {
                tvLabelTitle.setText(label);
            }
        } else {
            tvLabelTitle.setText(label);
        }
        // Opens the same first circle, passing its name as the "label" extra.
        tvLabelTitle.setOnClickListener(v -> {
            JAnalyticsInterface.onEvent(requireContext(), "search_result_label_click");
            Circle c = result.get(0);
            Intent intent = new Intent(getContext(), CircleDetailActivity.class);
            intent.putExtra("label", c.getCircleName());
            startActivity(intent);
        });
        // The "more" link goes to tab 2 of the parent SearchResultFragment.
        tvLabelMore.setOnClickListener(v -> {
            if (getParentFragment() instanceof SearchResultFragment) {
                ((SearchResultFragment) getParentFragment()).selectTab(2);
            }
        });
    }

    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        builder.setDividerRes(R.drawable.divider);
        return builder.build();
    }

    /**
     * Shows at most 2 albums in a new SearchAlbumListAdapter that highlights the keyword. "More"
     * goes to tab 4.
     */
    public final void showAlbums(String keyword, List<Album> albums, int total) {
        tvAlbumTitle.setText(String.format(Locale.getDefault(), "%s (%s)",
                getString(R.string.about_album_count), FormatUtils.formatAmount(total)));
        tvAlbumMore.setOnClickListener(v -> {
            if (getParentFragment() instanceof SearchResultFragment) {
                ((SearchResultFragment) getParentFragment()).selectTab(4);
            }
        });
        SearchAlbumListAdapter adapter = new SearchAlbumListAdapter();
        adapter.setKeyword(keyword);
        adapter.addAll(limitList(albums, 2));
        rvAlbumList.setAdapter(adapter);
        // Opens the tapped album by its id, using the adapter created in this call.
        rvAlbumList.setOnItemClickListener((parent, view, position, id) -> {
            JAnalyticsInterface.onEvent(requireContext(), "search_result_album_click");
            Intent intent = new Intent(getContext(), AlbumDetailActivity.class);
            intent.putExtra("albumId",
                    adapter.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * Shows at most 2 books in a new BookListAdapter. "More" goes to tab 1. The header shows the
     * server total.
     */
    public final void showBooks(String keyword, List<Book> books, int total) {
        tvBookTitle.setText(String.format(Locale.getDefault(), "%s (%s)",
                getString(R.string.about_dpush_count), FormatUtils.formatAmount(total)));
        tvBookMore.setOnClickListener(v -> {
            if (getParentFragment() instanceof SearchResultFragment) {
                ((SearchResultFragment) getParentFragment()).selectTab(1);
            }
        });
        BookListAdapter adapter = new BookListAdapter();
        adapter.setKeyword(keyword);
        adapter.addAll(limitList(books, 2));
        rvBookList.setAdapter(adapter);
        rvBookList.setOnItemClickListener((parent, view, position, id) -> {
            JAnalyticsInterface.onEvent(requireContext(), "search_result_book_click");
            Intent intent = new Intent(getContext(), BookDetailActivity.class);
            intent.putExtra("bookId",
                    adapter.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * In guess-you-like mode the header is a fixed string with no "more" link. Otherwise it shows
     * the total, and "more" goes to tab 5. In both modes the articles replace the adapter's
     * contents as a refresh.
     */
    public final void showArticles(String keyword, List<Article> articles, int total, boolean isGuessLike) {
        if (isGuessLike) {
            tvArticleTitle.setText(R.string.guest_you_liked);
            tvArticleMore.setVisibility(View.GONE);
        } else {
            tvArticleTitle.setText(String.format(Locale.getDefault(), "%s (%s)",
                    getString(R.string.about_post_count), FormatUtils.formatAmount(total)));
            tvArticleMore.setVisibility(View.VISIBLE);
            tvArticleMore.setOnClickListener(v -> {
                if (getParentFragment() instanceof SearchResultFragment) {
                    ((SearchResultFragment) getParentFragment()).selectTab(5);
                }
            });
        }
        onArticlesLoaded(keyword, articles, true);
    }

    /**
     * Returns the same list when it is null or already within the cap. Otherwise it returns a new
     * list of the first size elements; for example, 5 books with a cap of 2 give elements 0 and 1.
     * A negative size makes the ArrayList capacity constructor throw IllegalArgumentException.
     */
    public static <T> List<T> limitList(List<T> list, int size) {
        return list == null || list.size() <= size ? list : new ArrayList<T>(size) {{
            for (int i = 0; i < size; i++) {
                add(list.get(i));
            }
        }};
    }

    @Override
    public void setData(List<Article> data, boolean isFirst) {
        onArticlesLoaded(requireArguments().getString("keywords"), data, isFirst);
    }

    /**
     * A refresh empties the adapter and ends the refresh indicator. A later page that comes back
     * empty marks load-more as finished with no more data. The keyword is set before items are
     * added, so new rows bind with it.
     */
    public void onArticlesLoaded(String keyword, List<Article> result, boolean isRefresh) {
        if (isRefresh) {
            if (!articleAdapter.isEmpty()) {
                articleAdapter.clear();
            }
            refreshLayout.finishRefresh();
        } else {
            if (result.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        articleAdapter.setKeyword(keyword);
        // Null or empty results add nothing. After a refresh, the list is left empty.
        if (!ArrayUtils.isEmpty(result)) {
            articleAdapter.addAll(result);
        }
    }

    @Override
    public void setDataError(Throwable error, boolean isRefresh) {
        if (isRefresh) {
            if (!articleAdapter.isEmpty()) {
                articleAdapter.clear();
            }
            pageStateLayout.showError();
        }
    }

    @Override
    public void setRecommendData(List<Article> result) {
        // For guess-you-like the header count is just the number of articles returned. They fill
        // the article section, which showResult hid for want of found articles.
        llArticleSection.setVisibility(View.VISIBLE);
        showArticles(requireArguments().getString("keywords"), result, result.size(), true);
    }
}
