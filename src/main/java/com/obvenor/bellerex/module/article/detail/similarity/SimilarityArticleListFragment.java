/*
 * Shows articles similar to the current one in a two-column staggered grid, under a header row.
 * The articles come from the ArticleViewModel that the host activity holds. onViewCreated binds
 * the views, builds the adapter and the spacing, registers the click handler and starts observing
 * the article. Each article it emits with a non-empty similarity list replaces the grid's
 * contents. Tapping an item opens its detail screen, passing that item's id.
 */
package com.obvenor.bellerex.module.article.detail.similarity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleViewModel;
import com.obvenor.bellerex.module.article.list.ArticleGridAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;

import javax.inject.Inject;

import java.util.List;

import bellerex.obvenor.com.R;

public class SimilarityArticleListFragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public Preferences mPreferences;

    public ArticleGridAdapter adapter;

    public ArticleViewModel viewModel;

    @Inject
    public SimilarityArticleListFragment() {
        super(R.layout.fragment_recycler_view);
    }

    /**
     * Registered as the grid's item click listener in onViewCreated; it reads the tapped item from
     * the adapter by position and sends its id as the articleId extra.
     */
    public void openArticleDetail(RecyclerView parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("articleId", adapter.getItem(position).getId());
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The adapter is built here, so mPreferences must already be injected by the time the view
        // is created.
        adapter = new ArticleGridAdapter(mPreferences);
        adapter.bind(this, recyclerView, false);

        // This is half of a 6dp gap. At density 2, 6dp is 12px, so each side gets 6px.
        // setClipToPadding(false) lets items scroll through this padding instead of being clipped
        // at its edge.
        int spacePixels = Utils.dip2px(requireContext(), 6) / 2;
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(spacePixels, spacePixels, spacePixels, spacePixels);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(createHeaderView(), true, "header");
        recyclerView.setOnItemClickListener(this::openArticleDetail);

        // Scoped to the activity, so this fragment shares one ArticleViewModel instance with
        // anything else that asks the activity's provider. The observer is tied to the view
        // lifecycle and stops when the view is destroyed.
        viewModel = new ViewModelProvider(requireActivity()).get(ArticleViewModel.class);
        viewModel.getArticle().observe(getViewLifecycleOwner(), article -> {
            List<Article> similarities = article.getSimilarities();
            // An empty similarity list leaves the grid as it was.
            if (!ArrayUtils.isEmpty(similarities)) {
                showSimilarities(similarities);
            }
        });
    }

    public final View createHeaderView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_article_similarity_header, recyclerView, false);
    }

    /**
     * The adapter is cleared before the new list is added, so a second emission of the same
     * article does not show its similarities twice.
     */
    public void showSimilarities(List<Article> similarities) {
        if (!adapter.isEmpty()) {
            adapter.clear();
        }
        adapter.addAll(similarities);
    }
}
