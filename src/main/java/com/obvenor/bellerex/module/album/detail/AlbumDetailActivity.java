/*
 * Shows one album's header (name, counts, description, cover, author, labels, follow or contract
 * controls) above a paged article list ordered by sortOrder. The presenter loads the data and
 * pushes it back through setAlbum and setArticles, while pull-to-refresh, load more, the error
 * retry button and the sort toggle all call back into it with the current sortOrder. The three
 * bindTo methods hand the presenter the refresh layout, page state layout or a loading dialog to
 * drive while a request runs. App bar scrolling feeds a fraction into mTitleAnimator, which fades
 * in the compact title row as the header collapses.
 */
package com.obvenor.bellerex.module.album.detail;

import android.animation.FloatEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.list.ArticleDoubleLineAdapter;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.module.share.AlbumActionSheetFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.widget.ExpandableTextView;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.albumfollow.AlbumFollowButton;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class AlbumDetailActivity extends BaseActivity<AlbumDetailContract.Presenter>
        implements AlbumDetailContract.View {

    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_album_author)
    public LinearLayout llAlbumAuthor;
    @BindView(R.id.iv_author_avatar)
    public ImageView ivAuthorAvatar;
    @BindView(R.id.tv_author_name)
    public TextView tvAuthorName;
    @BindView(R.id.tv_album_name)
    public TextView tvAlbumName;
    @BindView(R.id.ll_title_album)
    public LinearLayout llTitleAlbum;
    @BindView(R.id.tv_title_album_name)
    public TextView tvTitleAlbumName;
    @BindView(R.id.iv_title_album_icon)
    public ImageView ivTitleAlbumIcon;
    @BindView(R.id.tv_album_info)
    public TextView tvAlbumInfo;
    @BindView(R.id.rv_album_labels)
    public TagLayout rvLabels;
    @BindView(R.id.tv_album_desc)
    public ExpandableTextView tvAlbumDesc;
    @BindView(R.id.iv_album_icon)
    public ImageView ivAlbumIcon;
    @BindView(R.id.iv_album_sole)
    public ImageView ivAlbumSole;
    @BindView(R.id.iv_contract_status)
    public ImageView ivContractStatus;
    @BindView(R.id.tv_article_sort)
    public TextView tvArticleSort;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;

    /**
     * Null until the first setAlbum. The menu action and the cover preview check it
     * before use.
     */
    public Album mAlbum;
    /**
     * Built in initTitleAnimator and driven only by AppBarOffsetHandler, which maps app bar state
     * to a fraction from 0 to 1.
     */
    public UIScrollFractionManager mTitleAnimator;
    /**
     * The list adapter is injected rather than created here; it is shared by the list, the item
     * click handler and onActivityResult.
     */
    @Inject
    public ArticleDoubleLineAdapter adapter;
    public int sortOrder = 0; // 0: 降序, 1: 升序

    /**
     * Registers one property adapter that moves the title row's alpha from 0 to 1 as the scroll
     * fraction goes from 0 to 1.
     */
    public final void initTitleAnimator() {
        mTitleAnimator = new UIScrollFractionManager();

        mTitleAnimator.add(new PropertyFractionAdapter<>(llTitleAlbum, "alpha", new FloatEvaluator(), 0, 1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar goes white with dark icons before the layout is set.
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_album_detail);
        ButterKnife.bind(this);
        // The toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu is the
        // one setAlbum later reads through toolbar.getMenu(); the default title is hidden because
        // the title row shows the album name.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Must run before the offset listener is added, because the handler calls
        // mTitleAnimator.onScroll on every offset change.
        initTitleAnimator();

        appbar.addOnOffsetChangedListener(new AppBarOffsetHandler());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Differs from the first load only in the last argument, which is true for the
                // first load and the error retry and false here.
                presenter.loadData(sortOrder, true, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false as the second argument, unlike the true passed by orderBy, requests the
                // next page rather than a fresh list.
                presenter.loadArticles(sortOrder, false);
            }
        });

        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadData(sortOrder, true, true));

        recyclerView.setAdapter(adapter);
        // Opens the article with request code 1, which onActivityResult uses to re-sync the list
        // on return.
        recyclerView.setOnItemClickListener((view, vh, position, itemId) -> {
            Article article = adapter.getItem(position);
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("articleId", article.getId());
            startActivityForResult(intent, 1);
        });

        // First load uses the default descending order.
        presenter.loadData(sortOrder, true, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.album_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_more:
                // The analytics event is logged on every tap, even before the album has loaded;
                // the action sheet itself needs mAlbum.
                JAnalyticsInterface.onEvent(this, "album_detail_more");
                if (mAlbum != null) {
                    AlbumActionSheetFragment asf = new AlbumActionSheetFragment(mAlbum);
                    asf.setResultCallback(resultCode -> {
                        // Result 1 reloads the album and list and marks this screen RESULT_OK for
                        // its caller; -1 marks RESULT_OK and closes; any other code is ignored.
                        switch (resultCode) {
                            case 1:
                                presenter.loadData(sortOrder, true, false);
                                setResult(RESULT_OK);
                                break;
                            case -1:
                                setResult(RESULT_OK);
                                finish();
                                break;
                            default:
                                break;
                        }
                    });
                    asf.show(getSupportFragmentManager(), "album_action");
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_article_sort)
    public void orderBy(View v) {
        // Toggles between descending (0) and ascending (1). Both branches hide the sort button and
        // reload from the first page in the new order. setArticles shows the button again
        // once more than one article is listed.
        if (sortOrder == 0) {
            sortOrder = 1;
            tvArticleSort.setText(R.string.order_asc);
            tvArticleSort.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sort_asc, 0, 0, 0);
            tvArticleSort.setVisibility(View.INVISIBLE);
            // true asks for a fresh first page in the new order.
            presenter.loadArticles(sortOrder, true);
            refreshLayout.finishRefresh();
        } else {
            sortOrder = 0;
            tvArticleSort.setText(R.string.order_desc);
            tvArticleSort.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sort_desc, 0, 0, 0);
            tvArticleSort.setVisibility(View.INVISIBLE);
            presenter.loadArticles(sortOrder, true);
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for request code 1 whatever the result code: the current items are copied into a
        // new list for presenter.updateArticles, then the list is redrawn.
        if (requestCode == 1) {
            List<Article> articles = new ArrayList<>(adapter.size());

            for (int i = 0, size = adapter.size(); i < size; i++) {
                articles.add(adapter.getItem(i));
            }
            presenter.updateArticles(articles);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The presenter picks which of these three loading bindings to attach to each request.
     */
    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override
    public void setAlbum(Album album, boolean refresh) {

        // Stored for the more-menu action and the cover preview, both of which skip their work
        // while it is null.
        mAlbum = album;

        tvAlbumName.setText(album.getName());
        tvTitleAlbumName.setText(album.getName());
        // Locale.getDefault() affects only the template. The four counts are already strings from
        // FormatUtils.
        tvAlbumInfo.setText(String.format(Locale.getDefault(), "%s篇 · %s关注 · %s喜欢 · %s字数",
                FormatUtils.formatAmount(album.getArticleCount()),
                FormatUtils.formatAmount(album.getFavorites()),
                FormatUtils.formatAmount(album.getLikes()),
                FormatUtils.formatAmount(album.getArticleCharsCount())));

        // A null or empty description hides the view; otherwise the text is shown trimmed.
        if (!TextUtils.isEmpty(album.getDesc())) {
            tvAlbumDesc.setVisibility(View.VISIBLE);
            tvAlbumDesc.setContent(album.getDesc().trim());
        } else {
            tvAlbumDesc.setVisibility(View.GONE);
        }

        // The cover goes to both the header and the title row; with no icon both are cleared, so a
        // reload without a cover does not leave an old image.
        if (!TextUtils.isEmpty(album.getIcon())) {
            ivAlbumIcon.setImageURI(UriUtils.parse(album.getIcon()));
            ivTitleAlbumIcon.setImageURI(UriUtils.parse(album.getIcon()));
        } else {
            ivAlbumIcon.setImageDrawable(null);
            ivTitleAlbumIcon.setImageDrawable(null);
        }

        ivAlbumSole.setVisibility(album.isSole() ? View.VISIBLE : View.GONE);

        User.Simplify author = album.getAuthor();
        // Without an author the author row is hidden and keeps no click target.
        if (author != null) {
            llAlbumAuthor.setVisibility(View.VISIBLE);
            tvAuthorName.setText(author.getNickname());
            ivAuthorAvatar.setImageURI(UriUtils.parse(author.getAvatarUrl()));
            llAlbumAuthor.setOnClickListener(v -> {
                Intent intent = new Intent(AlbumDetailActivity.this, UserInfoActivity.class);
                intent.putExtra("userId", author.getUserId());
                startActivity(intent);
            });
        } else {
            llAlbumAuthor.setVisibility(View.GONE);
        }

        // Either item may be null if the menu is not yet inflated, and every use below checks for
        // that.
        MenuItem follow = toolbar.getMenu().findItem(R.id.action_follow);
        MenuItem sign = toolbar.getMenu().findItem(R.id.action_sign);
        // TextUtils.equals treats two nulls as equal; on a match the album is the viewer's own, so
        // follow is hidden and sign shown, otherwise the follow button is bound to this album's
        // id.
        if (TextUtils.equals(presenter.getOwnId(), album.getUserId())) {
            if (follow != null) follow.setVisible(false);
            if (sign != null) sign.setVisible(true);
        } else {
            if (follow != null) {
                follow.setVisible(true);
                ((AlbumFollowButton) follow.getActionView().findViewById(R.id.btn_follow))
                        .setAlbumId(album.getId());
            }
            if (sign != null) sign.setVisible(false);
        }

        // Only state 0 enables the action button; 1 and 3 keep it visible but disabled with their
        // status image, while 2 and any other value hide it, and unknown values also hide the
        // status image.
        if (sign != null && sign.isVisible()) {
            Button btnAction = sign.getActionView().findViewById(R.id.btn_action);
            switch (album.getContract()) {
                case 0:
                    // 未签约
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setEnabled(true);
                    ivContractStatus.setVisibility(View.GONE);
                    break;

                case 1:
                    // 签约中
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setEnabled(false);
                    ivContractStatus.setVisibility(View.VISIBLE);
                    ivContractStatus.setImageResource(R.drawable.contracting);
                    break;

                case 2:
                    // 签约成功
                    btnAction.setVisibility(View.GONE);
                    btnAction.setEnabled(false);
                    ivContractStatus.setVisibility(View.VISIBLE);
                    ivContractStatus.setImageResource(R.drawable.contract_success);
                    break;

                case 3:
                    // 签约失败
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setEnabled(false);
                    ivContractStatus.setVisibility(View.VISIBLE);
                    ivContractStatus.setImageResource(R.drawable.contract_fail);
                    break;

                default:
                    btnAction.setVisibility(View.GONE);
                    btnAction.setEnabled(false);
                    ivContractStatus.setVisibility(View.GONE);
                    break;
            }
        }

        // album labels
        if (!ArrayUtils.isEmpty(album.getLabels())) {
            RichLabelAdapter adapter = new RichLabelAdapter(this, album.getLabels());
            rvLabels.setAdapter(adapter);
            rvLabels.setOnLabelClickListener((v, label, position) -> {
                Intent intent = new Intent(this, CircleDetailActivity.class);
                intent.putExtra("label", (String) label);
                startActivity(intent);
            });
        }
    }

    @Override
    public void setArticles(List<Article> articles, boolean refresh) {
        // A refresh clears the old items before adding; on load more, an empty page marks the end
        // of the data.
        if (refresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            refreshLayout.finishRefresh();
        } else {
            if (articles.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Items are selectable only in ascending order.
        adapter.setSelectable(sortOrder == 1);
        adapter.addAll(articles);
        // The sort toggle needs at least two items, for example one article leaves it invisible
        // and two show it.
        if (adapter.size() > 1) {
            tvArticleSort.setVisibility(View.VISIBLE);
        } else {
            tvArticleSort.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setArticlesError(Throwable error, boolean refresh) {

    }

    @Override
    public void setAlbumError(Throwable error, boolean refresh) {

    }

    @Override
    public void addArticlesResult(boolean success) {

    }

    @Override
    public void removeArticlesResult(boolean success) {

    }

    @Override
    public void deleteAlbumResult(boolean success) {

    }

    @OnClick(R.id.iv_album_icon)
    public void lookAvatar(View v) {
        // The preview needs a loaded album with a non-empty icon; the author's nickname is passed
        // when known, otherwise null.
        if (mAlbum != null && !TextUtils.isEmpty(mAlbum.getIcon())) {
            User.Simplify author = mAlbum.getAuthor();
            ImagePicker.preview(v, mAlbum.getIcon(), author != null ? author.getNickname() : null);
        }
    }

    /**
     * Maps app bar state to the title fraction: collapsed gives 1, fully showing the title row,
     * and expanded gives 0.
     */
    public class AppBarOffsetHandler extends AppBarStateChangedListener {

        @Override
        public void onCollapsed() {
            mTitleAnimator.onScroll(1.0f);
        }

        @Override
        public void onExpanded() {
            mTitleAnimator.onScroll(0.0f);
        }

        @Override
        public void onOffsetChanged(int verticalOffset, int totalScrollRange) {

            // A non-zero status bar height replaces the scroll range, so the fade completes within
            // that distance rather than over the whole header.
            int statusBarHeight = AppUtils.getStatusBarHeight(getApplicationContext());

            if (statusBarHeight != 0) {
                totalScrollRange = statusBarHeight;
            }
            // With a range of 60, an offset of 30 gives t = 0.5 and any offset of 60 or more gives
            // 1.
            float t = verticalOffset < totalScrollRange ? (float) verticalOffset / totalScrollRange : 1;
            mTitleAnimator.onScroll(t);
        }

        public void onIdle() {


        }
    }
}
