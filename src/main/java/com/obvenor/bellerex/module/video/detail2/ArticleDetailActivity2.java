/*
 * Shows a pageable stream of articles. onCreate binds the views, attaches this activity to the
 * injected presenter and asks it to load. The presenter answers with setData, which builds the
 * pager, and later with setNextData, which appends one article at a time. The data source's
 * loadMore calls back into the presenter, and that call fetches each next article. The options
 * menu shares the article on the current page.
 */
package com.obvenor.bellerex.module.video.detail2;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.LoadingDialogTransformer;
import com.obvenor.bellerex.common.LoadingTransformer;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.page.IPageController;
import com.obvenor.bellerex.module.article.page.PageControllerImpl;
import com.obvenor.bellerex.module.article.page.PageSwitcher;
import com.obvenor.bellerex.module.article.page.SimpleStreamDataSource;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.share.ShareActivity;
import com.obvenor.bellerex.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleDetailActivity2 extends BaseActivity implements ArticleDetailContract2.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.page_switcher)
    PageSwitcher mPageSwitcher;

    @Inject
    ArticleDetailContract2.Presenter mPresenter;

    private SimpleStreamDataSource mDataSource;
    private IPageController mPageController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTranslucentStatus(this);
        setContentView(R.layout.activity_article_detail2);

        // Binding has to come before the toolbar and page switcher fields are used below, because
        // they are null until then.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // An empty title keeps the activity label out of the toolbar.
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mPageSwitcher.onActivityCreate();

        // The view is attached before loadData so the presenter can build its lifecycle binding
        // and deliver results to it.
        mPresenter.takeView(this);
        mPresenter.loadData();
    }

    @Override
    protected void onDestroy() {
        // The page switcher is released before the superclass teardown, and the presenter is
        // detached last.
        mPageSwitcher.onDestroy();
        super.onDestroy();
        mPresenter.dropView();
    }

    @Override
    public void setData(List<Article> articles) {
        // Each call builds a new data source and controller, replacing any earlier ones. The
        // source starts with more data flagged as available, so paging can call loadMore, which
        // forwards to the presenter.
        mDataSource = new SimpleStreamDataSource() {
            @Override
            public void loadMore() {
                mPresenter.loadNextData();
            }
        };
        mDataSource.setHasMore(true);
        mDataSource.addAll(articles);
        mPageController = new PageControllerImpl(mDataSource);

        // The page-change listener given here is empty, so a page change triggers nothing in this
        // activity.
        mPageSwitcher.initPage(getSupportFragmentManager(), mPageController, position -> {

        });
    }

    @Override
    public void setNextData(Article article) {
        // The single article is wrapped in a one-item list because the data source takes updates
        // as lists. mDataSource exists only after setData has run.
        List<Article> list = new ArrayList<>();
        list.add(article);
        mDataSource.onDataUpdate(list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.article_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_more:
                // When the controller reports no current article, the item is still reported as
                // handled but nothing opens.
                Article article = mPageController.getCurrent();
                if (article != null) {
                    // The share screen receives the title, the content text, the cover URL and a
                    // detail link built from the article id.
                    Intent intent = new Intent(this, ShareActivity.class);
                    intent.putExtra("title", article.getTitle());
                    intent.putExtra("content", article.getContent().getText());
                    intent.putExtra("imageUrl", article.getCoverUrl());
                    intent.putExtra("url", "http://app.share.example/art/detail/" + article.getId());
                    startActivity(intent);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        // Loading work that the presenter binds to this provider shows a dialog tied to this
        // activity.
        return LoadingDialogTransformer.create(this);
    }
}
