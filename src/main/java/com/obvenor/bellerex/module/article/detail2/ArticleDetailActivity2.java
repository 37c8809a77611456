/*
 * Shows a stream of articles page by page in a PageSwitcher. On create it binds the views, starts
 * the presenter's first load and keeps the source_id extra. The presenter answers through setData,
 * which builds a data source whose loadMore asks the presenter for one more article; each such
 * article comes back through setNextData. loadNewArticle opens another copy of this screen for a
 * given id and carries the source id along, so that returning to the starting article closes the
 * chain. The more menu action shares the article on the current page.
 */
package com.obvenor.bellerex.module.article.detail2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.SplashLoadingTransformer;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.page.IPageController;
import com.obvenor.bellerex.module.article.page.PageControllerImpl;
import com.obvenor.bellerex.module.article.page.PageSwitcher;
import com.obvenor.bellerex.module.article.page.SimpleStreamDataSource;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.share.ShareActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.widget.pagestatelayout.SplashImageLoadingLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleDetailActivity2 extends BaseActivity<ArticleDetailContract2.Presenter> implements ArticleDetailContract2.View {

    @BindView(R.id.loading_layout)
    SplashImageLoadingLayout loadingLayout;
    @BindView(R.id.page_switcher)
    PageSwitcher mPageSwitcher;

    private IPageController mPageController;

    private SimpleStreamDataSource mDataSource;
    private String mSourceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        setContentView(R.layout.activity_article_detail2);
        // Binding must come after setContentView so that loadingLayout and mPageSwitcher exist;
        // both are used right after this.
        ButterKnife.bind(this);
        mPageSwitcher.onActivityCreate();

        // The first load runs under the splash layout bound just above, and its result returns
        // through setData.
        presenter.loadData();

        // getStringExtra gives null when this screen was opened without a source, as the first
        // screen of a chain is. loadNewArticle uses this to decide whether to finish.
        mSourceId = getIntent().getStringExtra("source_id");
    }

    @Override
    public void onDestroy() {
        mPageSwitcher.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setData(List<Article> data) {
        // When the first load yields an empty or null list, the controller stays null, so the
        // share action does nothing.
        if (!ArrayUtils.isEmpty(data)) {
            // When the switcher needs more pages, loadMore asks the presenter, and the result
            // arrives through setNextData.
            mDataSource = new SimpleStreamDataSource() {
                @Override
                public void loadMore() {
                    presenter.loadNextData();
                }
            };
            // Starts marked as having more, so loadMore can be triggered.
            mDataSource.setHasMore(true);
            mDataSource.addAll(data);
            mPageController = new PageControllerImpl(mDataSource);

            mPageSwitcher.initPage(getSupportFragmentManager(), mPageController, position -> {

            });
        }
    }

    @Override
    public void setDataError(Throwable e) {

    }

    @Override
    public void setNextData(Article article) {
        // Wraps the single article in a list, the form that onDataUpdate takes.
        List<Article> list = new ArrayList<>();
        list.add(article);
        mDataSource.onDataUpdate(list);
    }

    @Override
    public void loadNewArticle(String articleId) {
        // Opening the article this chain began from closes this screen instead of stacking another
        // copy.
        if (TextUtils.equals(articleId, mSourceId)) {
            finish();
            return;
        }

        // Example: first screen A has no source_id, so it starts B with source_id set to A's
        // current presenter id and stays open. B then opens C with that same source_id and
        // finishes itself. Only A and the newest screen stay on the stack. TextUtils.isEmpty
        // treats null and "" the same way.
        Intent intent = new Intent(this, ArticleDetailActivity2.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("source_id", TextUtils.isEmpty(mSourceId) ? presenter.getArticleId() : mSourceId);
        startActivity(intent);
        if (!TextUtils.isEmpty(mSourceId)) {
            finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.article_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            // The page controller exists only once some data has been loaded
            Article article = mPageController != null ? mPageController.getCurrent() : null;
            if (article != null) {
                Intent shareIntent = new Intent(this, ShareActivity.class);
                shareIntent.putExtra("title", article.getTitle());
                shareIntent.putExtra("content", article.getContent().getText());
                shareIntent.putExtra("imageUrl", article.getCoverUrl());
                // The share link is the article id appended to a fixed base.
                shareIntent.putExtra("url", "http://share.example/art/detail/" + article.getId());
                startActivity(shareIntent);
            }
            // Returns true even when nothing is shared, so the base class never handles this item.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    /**
     * The splash variant drives loadingLayout and is used by the presenter's first load. The
     * dialog variant above is tied to this activity.
     */
    @Override
    public <T> LoadingTransformer<T> bindToSplashLoadingLayout() {
        return SplashLoadingTransformer.apply(loadingLayout);
    }
}
