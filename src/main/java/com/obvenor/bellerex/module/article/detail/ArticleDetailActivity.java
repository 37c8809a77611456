/*
 * Shows one article: it picks a detail fragment by article type and places a comment section below
 * it. onCreate sets up the toolbar and page-state layout, creates the ArticleViewModel, starts the
 * presenter's load and reads the intent extras. The presenter answers through setData, which posts
 * the article into the view model and swaps in the content and comment fragments. Sending or
 * deleting a comment reloads the whole article. openArticle passes the first article's id forward
 * as source_id, so related articles replace one another above it, and back presses go to the
 * current fragment first.
 */
package com.obvenor.bellerex.module.article.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.comment.ArticleDetailCommentFragment;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.topic.TopicArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.topic.TopicDetailCommentFragment;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.video.VideoStreamDetailFragment;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.comment.list.CommentTabListFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.utils.StatusBarUtils;

import dagger.Lazy;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ArticleDetailActivity extends BaseActivity<ArticleDetailContract.Presenter> implements ArticleDetailContract.View {

    /**
     * Lazy delays building each fragment until setData first calls get, so only the chosen type is
     * built. Later get calls on the same Lazy return the same instance.
     */
    @Inject
    public Lazy<TextArticleDetailFragment> textFragmentProvider;
    @Inject
    public Lazy<AudioArticleDetailFragment> audioFragmentProvider;
    @Inject
    public Lazy<VideoArticleDetailFragment> videoFragmentProvider;
    @Inject
    public Lazy<VideoStreamDetailFragment> videoStreamFragmentProvider;
    @Inject
    public Lazy<TopicArticleDetailFragment> topicFragmentProvider;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;

    /**
     * sourceId is the article a chain of related screens began from, taken from source_id.
     * initialSourceId is this screen's own article id and serves as that source when none was
     * given. videoStream picks between the two video fragments, and currentFragment receives back
     * presses.
     */
    public ArticleViewModel viewModel;
    public String sourceId, initialSourceId;
    public boolean videoStream;
    public BaseArticleDetailFragment currentFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        pageStateLayout.setStateChangedListener((previousState, currentState) -> {
            // Only state 0 hides the toolbar; the other states leave its visibility as it was.
            if (currentState == 0) {
                toolbar.setVisibility(View.GONE);
            }
        });
        // Retrying from the error page repeats the same load that onCreate starts.
        pageStateLayout.setErrorButtonClickListener(view -> presenter.loadData());

        // Must exist before loading starts, because setData stores the result in it.
        viewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        presenter.loadData();

        sourceId = getIntent().getStringExtra("source_id");
        initialSourceId = getIntent().getStringExtra("articleId");
        // Defaults to true when the extra is absent, so a caller that sends only articleId, such
        // as the chapter list, gets the stream fragment for type 4.
        videoStream = getIntent().getBooleanExtra("video_stream", true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow takes the same path as the back key, so the current fragment
            // can intercept it first.
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        // Ties the presenter's main load to the page-state layout, which then reflects that
        // request's progress and result.
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        // Gives the presenter a transformer that shows a loading dialog on this activity while a
        // request runs.
        return LoadingDialogTransformer.create(this);
    }

    @Override
    public void setData(Article article) {
        // postValue delivers later on the main thread, so reading getValue right after this line
        // may still return the previous article.
        viewModel.setArticle(article);
        // The detail fragment depends on the article type
        switch (article.getType()) {
            // Type 3 gets the audio fragment and type 7 the topic fragment. Type 4 gets the stream
            // fragment when the default videoStream is true, and the plain video one otherwise.
            // Any other value falls to the text fragment.
            case 3:
                currentFragment = audioFragmentProvider.get();
                break;
            case 4:
                currentFragment = videoStream ? videoStreamFragmentProvider.get() : videoFragmentProvider.get();
                break;
            case 7:
                currentFragment = topicFragmentProvider.get();
                break;
            default:
                currentFragment = textFragmentProvider.get();
                break;
        }
        // replace drops whatever fragment was in the container. commitAllowingStateLoss lets the
        // swap run even after state has been saved, at the cost of that change not being restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, currentFragment)
                .commitAllowingStateLoss();

        BaseFragment commentFragment;
        // Type 7 pairs the topic comment fragment with the topic content above; every other type
        // gets the article comment fragment, built with false.
        if (article.getType() == 7) {
            commentFragment = new TopicDetailCommentFragment();
        } else {
            commentFragment = new ArticleDetailCommentFragment(false);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container3, commentFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void openArticle(String articleId) {
        // Going back to the article this screen was opened from just closes it
        if (TextUtils.equals(articleId, sourceId)) {
            finish();
        } else {
            // Example: screen A was opened with no source, so initialSourceId is A. Opening B
            // starts B with source_id A and keeps A. From B, opening C starts C with source_id A
            // and closes B. From C, opening A just finishes and returns to A.
            Intent intent = new Intent(ArticleDetailActivity.this, ArticleDetailActivity.class);
            intent.putExtra("articleId", articleId);
            intent.putExtra("source_id", TextUtils.isEmpty(sourceId) ? initialSourceId : sourceId);
            startActivity(intent);
            // Only a screen that was itself opened as a related article closes, so the first
            // article stays underneath.
            if (!TextUtils.isEmpty(sourceId)) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance, and returning true consumes the press; otherwise the
        // activity handles back normally.
        if (currentFragment != null && currentFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void setDataError(Throwable e) {

    }

    @Override
    public void sendTextError(Throwable throwable) {

    }

    public void showCommentList() {
        // Reads the last delivered article; before setData's post arrives the value is null and
        // nothing is shown.
        Article article = viewModel.getArticle().getValue();
        if (article != null) {
            CommentTabListFragment commentListFragment = new CommentTabListFragment();
            Bundle args = new Bundle();
            args.putString("articleId", article.getId());
            // userId is added only when the article has an author, so the sheet may receive just
            // articleId.
            if (article.getAuthor() != null) {
                args.putString("userId", article.getAuthor().getUserId());
            }
            commentListFragment.setArguments(args);
            commentListFragment.show(getSupportFragmentManager(), "comment_tab_list");
        }
    }

    @Override
    public void sendTextSuccess(Comment comment) {
        // A sent comment reloads the whole article, which runs setData again and replaces both
        // fragments.
        presenter.loadData();
    }

    @Override
    public void onCommentDeleted(Comment comment) {
        presenter.loadData();
    }
}
