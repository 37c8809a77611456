/*
 * Shows one book's detail page: cover, score, reading sources, gallery, labels, a comment list
 * fragment and a paged list of articles about the book. The presenter loads the data and calls
 * bindBook, which stores the book in a BookViewModel, fills every section and then passes the
 * first article page to bindArticles. Most actions (publish, share, comment, open sources) read
 * the book back from the view model and do nothing while it is still null. Scrolling the app bar
 * turns its offset into a fraction from 0 to 1 that drives an animator. The animator fades the
 * toolbar in, swaps the cover block for a compact title row and switches the status bar theme.
 */
package com.obvenor.bellerex.module.book.detail;

import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.StatusBarThemeFractionAdapter;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.book.common.BookSourceLauncher;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListFragment2;
import com.obvenor.bellerex.module.book.source.BookSourceSheetFragment;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.comment2.edit.BookCommentEditActivity;
import com.obvenor.bellerex.module.comment2.list.BookCommentTabListFragment;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.module.publisher.data.BookInfo;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.share.BookActionSheetFragment;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.bookfollow.BookFollowTextView;
import com.obvenor.bellerex.widget.bookpush.BookPushTextView;
import com.obvenor.bellerex.widget.learning.LearningView;
import com.obvenor.bellerex.widget.learning.LearningViewHelper;
import com.obvenor.bellerex.widget.likeanim.LikeAnimationHelper;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import dagger.Lazy;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

public class BookDetailActivity extends BaseActivity<BookDetailContract.Presenter> implements BookDetailContract.View {

    @BindView(R.id.fit_status_bar)
    public FitStatusBarLayout fitStatusBar;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_publish)
    public ExtendedFloatingActionButton btnPublish;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView scrollView;

    // 书封
    @BindView(R.id.iv_book_bg)
    public ImageView ivBookBg;
    @BindView(R.id.fl_book_info)
    public FrameLayout flBookInfo;
    @BindView(R.id.iv_book_icon)
    public ImageView ivBookIcon;
    @BindView(R.id.tv_book_name)
    public TextView tvBookName;
    @BindView(R.id.tv_book_type)
    public TextView tvBookType;
    @BindView(R.id.tv_book_desc)
    public TextView tvBookDesc;
    @BindView(R.id.iv_book_sole)
    public ImageView ivBookSole;
    @BindView(R.id.tv_book_star)
    public TextView tvBookRating;
    @BindView(R.id.rb_book_star)
    public RatingBar rbBookRating;
    @BindView(R.id.tv_book_comments)
    public TextView tvBookComments;

    // 公共部分
    @BindView(R.id.tv_action_favorite)
    public BookFollowTextView tvActionFavorite;
    @BindView(R.id.tv_action_push)
    public BookPushTextView tvActionPush;

    // 吸顶
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_title_icon)
    public ImageView ivTitleIcon;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_title_star)
    public TextView tvTitleRating;
    @BindView(R.id.rb_title_star)
    public RatingBar rbTitleRating;


    // 阅读渠道
    @BindView(R.id.rv_book_sources)
    public XRecyclerView rvBookSources;
    @BindView(R.id.tv_book_source_more)
    public TextView tvBookSourceMore;
    @BindView(R.id.ll_book_source)
    public LinearLayout llBookSource;

    // 图集
    @BindView(R.id.ll_book_gallery)
    public LinearLayout llBookGallery;
    @BindView(R.id.rv_book_gallery)
    public XRecyclerView rvBookGallery;

    // 标签
    @BindView(R.id.rv_book_labels)
    public TagLayout rvBookLabels;

    // 推送内容
    @BindView(R.id.ll_book_push)
    public LinearLayout llBookPush;
    @BindView(R.id.rv_book_push)
    public XRecyclerView rvBookPush;
    @BindView(R.id.tv_book_push)
    public TextView tvBookPush;

    /**
     * Injected as an ObjectAdapter, but onCreate casts it to ArticleListAdapter to attach
     * playback, so the injected instance must be that subclass.
     */
    @Inject
    public ObjectAdapter<Article> articleAdapter;

    /**
     * Dagger's Lazy creates the comment fragment on first get and returns that same instance
     * afterwards, so every bindBook re-sets its arguments and replaces it into the container.
     */
    @Inject
    public Lazy<BookCommentListFragment2> commentListRef;

    @Inject
    public StatusSession statusSession;

    /**
     * Id supplied by injection; showCommentList uses it instead of the loaded book's id.
     */
    @Inject
    @Named("bookId")
    public String bookId;
    /**
     * Holds the last bound book; handlers read it back and treat null as not loaded yet.
     */
    public BookViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        setContentView(R.layout.activity_book_detail);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // appBar
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener());

        // rv book_gallery
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(this);
        // Gallery items get a divider of color 0 and 8dp size between horizontal items, added once
        // because onCreate runs once per activity.
        builder.setDividerColor(0, Utils.dip2px(this, 8));
        builder.setOrientation(RecyclerView.HORIZONTAL);
        rvBookGallery.addItemDecoration(builder.build());

        // rv book_push
        ((ArticleListAdapter) articleAdapter).attachPlayback(this, rvBookPush, false);
        builder = new XDividerItemDecoration.Builder(this);
        builder.setDividerRes(R.drawable.divider);
        RecyclerView.ItemDecoration itemDecoration = builder.build();
        rvBookPush.addItemDecoration(itemDecoration);
        rvBookPush.setAdapter(articleAdapter);
        // Opens the tapped article by the id at that adapter position.
        rvBookPush.setOnItemClickListener((view, itemView, position, id) -> {
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("articleId", articleAdapter.get(position).getId());
            startActivity(intent);
        });

        // Teen mode hides publishing.
        if (!preferences.isTeenMode()) {
            btnPublish.show();
        }

        // Pull-to-refresh calls load(true, false), load-more calls load(false, true), and the
        // first load and the error button both call load(false, false).
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            presenter.load(true, false);
        });

        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            presenter.load(false, true);
        });

        refreshLayout.setRefreshHeader(new MaterialHeader(this));

        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            // Cover height before any drag, captured on the first header move while it is still 0
            // and then kept, so every stretch is measured from the undragged height.
            public int baseHeight = 0;

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int moveYPixels, int maxDragHeightPixels, int noMoreHeightPixels) {
                super.onHeaderMoving(header, isDragging, percent, moveYPixels, maxDragHeightPixels, noMoreHeightPixels);
                ViewGroup.LayoutParams lp = ivBookBg.getLayoutParams();
                if (baseHeight == 0) {
                    baseHeight = ivBookBg.getHeight();
                }
                // Stretches the cover by the pull distance: with a base of 600px and moveYPixels
                // of 120 the height becomes 720, and a return to 0 restores 600.
                lp.height = baseHeight + moveYPixels;
                ivBookBg.setLayoutParams(lp);
            }
        });

        pageStateLayout.setErrorButtonClickListener(v -> presenter.load(false, false));

        // Created before the first load so that bindBook can store the book in it.
        viewModel = new ViewModelProvider(this).get(BookViewModel.class);
        presenter.load(false, false);
    }

    /**
     * Null until onCreateOptionsMenu runs, which is why the app bar listener checks it.
     */
    public UIScrollFractionManager toolbarAnimator;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.book_detail, menu);
        // Built after inflating the menu so the share item's icon exists and can be tinted along
        // with the toolbar.
        setupToolbarAnimator();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every adapter maps the same fraction, 0 expanded and 1 collapsed, onto one property. The
     * status bar and toolbar backgrounds move between two colors, the back and share icons gain
     * tint, the title row fades in while the cover block fades out, and the status bar theme
     * follows.
     */
    public void setupToolbarAnimator() {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        toolbarAnimator = new UIScrollFractionManager();

        Drawable statusBarBg = fitStatusBar.getStatusBarBackground();
        if (statusBarBg != null) {
            // mutate gives the drawable its own state, so animating its color does not change
            // other drawables that share the same resource.
            toolbarAnimator.add(new PropertyFractionAdapter<>(statusBarBg.mutate(),
                    "color", evaluator, 0xFFFFFF, 0xFFFFFFFF));
        }

        Drawable actionBarBg = toolbar.getBackground();
        if (actionBarBg != null) {
            toolbarAnimator.add(new PropertyFractionAdapter<>(actionBarBg.mutate(),
                    "color", evaluator, 0xFFFFFF, 0xFFFFFFFF));
        }

        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            Drawable icon = navigationIcon.mutate();
            // With SRC_ATOP the animated tint colors only the icon's own opaque pixels.
            icon.setTintMode(PorterDuff.Mode.SRC_ATOP);
            toolbarAnimator.add(new PropertyFractionAdapter<>(icon, "tint", evaluator,
                    0x00, 0xFF000000));
        }

        MenuItem item = toolbar.getMenu().findItem(R.id.action_share);
        if (item != null) {
            Drawable icon = item.getIcon().mutate();
            icon.setTintMode(PorterDuff.Mode.SRC_ATOP);
            toolbarAnimator.add(new PropertyFractionAdapter<>(icon, "tint", evaluator,
                    0x00, 0xFF000000));
        }

        toolbarAnimator.add(new StatusBarThemeFractionAdapter(this, false));
        toolbarAnimator.add(new PropertyFractionAdapter<>(rlTitle, "alpha", new FloatEvaluator(), 0, 1));
        toolbarAnimator.add(new PropertyFractionAdapter<>(flBookInfo, "alpha", new FloatEvaluator(), 1, 0));

        // At fraction 0 the title row is set GONE so it takes no space when expanded; any larger
        // fraction shows it. The visibility checks skip redundant calls.
        toolbarAnimator.add(fraction -> {
            if (fraction == 0) {
                if (rlTitle.getVisibility() == View.VISIBLE) {
                    rlTitle.setVisibility(View.GONE);
                }
            } else {
                if (rlTitle.getVisibility() != View.VISIBLE) {
                    rlTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Expanded maps to fraction 0 and collapsed to 1; positions in between are computed in
     * onOffsetChanged.
     */
    public class AppBarOffsetListener extends AppBarStateChangedListener {

        @Override
        public void onExpanded() {
            if (toolbarAnimator != null) {
                toolbarAnimator.onScroll(0.0F);
            }
        }

        @Override
        public void onCollapsed() {
            if (toolbarAnimator != null) {
                toolbarAnimator.onScroll(1.0F);
            }
        }

        public void onIdle() {
            // do nothing
        }

        @Override
        public void onOffsetChanged(int dy, int range) {
            // When the status bar height is known it replaces the scroll range, so the toolbar
            // finishes its transition after scrolling only that far.
            int statusBarHeight = AppUtils.getStatusBarHeight(getApplicationContext());
            range = statusBarHeight != 0 ? statusBarHeight : range;
            // With a 72px status bar, dy 36 gives 0.5, and any dy of 72 or more keeps 1.
            float fraction = 1.0f;
            if (dy < range) {
                fraction = dy / ((float) range);
            }
            if (toolbarAnimator != null) {
                toolbarAnimator.onScroll(fraction);
            }
        }
    }


    @OnClick(R.id.btn_publish)
    public void publish() {
        // Logged before the guest check, so the event is recorded even when that check returns
        // early.
        JAnalyticsInterface.onEvent(this, "book_publish");
        if (Apps.isGuestModeWithModal(this)) return;

        // 主题作者发文章
        Book book = viewModel.getBook().getValue();
        if (book != null) {
            // Opens the article editor with a fixed category id and the book's info, and only once
            // a book has been bound.
            Intent intent = new Intent(this, ArticleEditActivity.class);
            intent.putExtra("categoryId", "2");
            BookInfo bookInfo = BookInfo.from(book);
            intent.putExtra("bookInfo", bookInfo);
            startActivity(intent);
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The parent's result is ignored; only home and share are handled here, and any other item
        // returns false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_share) {
            JAnalyticsInterface.onEvent(this, "book_detail_more");
            Book book = viewModel.getBook().getValue();
            if (book != null) {
                new BookActionSheetFragment(book).show(getSupportFragmentManager(), "book_share");
            }
            // Share counts as handled even when no book is loaded yet.
            return true;
        }
        return false;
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
    public void bindBook(Book book, Pagination<Article> push, boolean fromRefresh) {
        // Stored first so that handlers can see the book while the rest of the page is filled.
        viewModel.setBook(book);

        // 书的简要信息
        URL coverURL = book.getCoverURL();
        // A missing cover URL passes null instead of a URI to both cover images.
        ivBookBg.setImageURI(coverURL != null ? coverURL.toUri() : null);
        ivBookIcon.setImageURI(coverURL != null ? coverURL.toUri() : null);
        tvBookName.setText(book.getTitle());

        tvBookType.setText(book.getType());
        tvBookDesc.setText(book.getInfo());

        ivBookSole.setVisibility(book.isSole() ? View.VISIBLE : View.GONE);

        // The comment count label is shown only for a positive count.
        if (book.getCommentCount() > 0) {
            tvBookComments.setVisibility(View.VISIBLE);
            String comment = FormatUtils.formatAmount(book.getCommentCount());
            tvBookComments.setText(String.format("%s人已评 · ", comment));
        } else {
            tvBookComments.setVisibility(View.GONE);
        }

        // The score is clamped between 1 and the bar's star count and shown on a ten-point scale.
        // With 5 stars, 4.3 shows 8.6, and 0 is raised to 1, which shows 2.0.
        float score = Math.max(1, Math.min(rbBookRating.getNumStars(), book.getScore()));
        tvBookRating.setText(new DecimalFormat("#.0").format(score * 2));
        rbBookRating.setRating(score);

        // title book info
        ivTitleIcon.setImageURI(coverURL != null ? coverURL.toUri() : null);
        // The compact title row repeats the cover, title and score for the collapsed toolbar.
        tvTitleName.setText(book.getTitle());
        tvTitleRating.setText(new DecimalFormat("#.0").format(score * 2));
        rbTitleRating.setRating(score);


        List<Book.Source> sources = book.getSources();
        if (!ArrayUtils.isEmpty(sources)) {
            // A new adapter is built on every bind, so a refresh replaces the sources instead of
            // appending to them.
            BookSourceAdapter sourceAdapter = new BookSourceAdapter();
            sourceAdapter.addAll(sources);
            rvBookSources.setAdapter(sourceAdapter);
            rvBookSources.setOnItemClickListener((view, itemView, position, id) -> {
                final Book.Source source = sourceAdapter.get(position);
                // Logged before the guest check, as in publish.
                JAnalyticsInterface.onEvent(this, "book_review", source.getName());
                if (Apps.isGuestModeWithModal(BookDetailActivity.this)) return;
                BookSourceLauncher.launch(BookDetailActivity.this, source);
            });

            // bindBook runs again on every load, and this check keeps the horizontal spacing from
            // being added once per bind.
            if (rvBookSources.getItemDecorationCount() == 0) {
                XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(this);
                builder.setOrientation(RecyclerView.HORIZONTAL);
                builder.setDividerColor(0, Utils.dip2px(this, 10));
                rvBookSources.addItemDecoration(builder.build());
            }
            rvBookSources.setNestedScrollingEnabled(false);
            // The more link appears only when there are at least two sources.
            if (sources.size() > 1) {
                tvBookSourceMore.setVisibility(View.VISIBLE);
            } else {
                tvBookSourceMore.setVisibility(View.GONE);
            }
            ((PageStateLayout) rvBookSources.getParent()).showContent();
        } else {
            // The cast requires the source list to sit in its own PageStateLayout, which shows
            // content when there are sources and this empty message when there are none.
            PageStateLayout pageStateLayout = (PageStateLayout) rvBookSources.getParent();
            pageStateLayout.setEmptyText("当前暂无阅读渠道");
            pageStateLayout.showEmpty();
        }


        // 图集不为空
        if (!ArrayUtils.isEmpty(book.getImagesURL())) {
            llBookGallery.setVisibility(View.VISIBLE);
            BookGalleryAdapter galleryAdapter = new BookGalleryAdapter(book.getImagesURL());
            rvBookGallery.setAdapter(galleryAdapter);
            rvBookGallery.setOnItemClickListener((view, itemView, position, id) -> {
                // URLs are rebuilt from the book at tap time. The tapped position picks the image
                // to open first, with the whole list as the gallery.
                List<URL.Image> imagesURL = book.getImagesURL();
                List<String> images = Stream.of(imagesURL)
                        .map(URL::getUrl)
                        .toList();
                ImageView coverView = itemView.findViewById(R.id.image);
                ImagePicker.preview(coverView, images.get(position), book.getAuthor(), images);
            });
            rvBookGallery.setNestedScrollingEnabled(false);
        } else {
            llBookGallery.setVisibility(View.GONE);
        }

        // 标签
        String[] labels = book.getLabels();
        if (!ArrayUtils.isEmpty(labels)) {
            rvBookLabels.setVisibility(View.VISIBLE);
            rvBookLabels.setAdapter(new RichLabelAdapter(this, labels));
            // Tapping a label opens the circle page for that label's text.
            rvBookLabels.setOnLabelClickListener((parent, text, position) -> {
                Intent intent = new Intent(this, CircleDetailActivity.class);
                intent.putExtra("label", (String) text);
                startActivity(intent);
            });
        } else {
            rvBookLabels.setVisibility(View.GONE);
        }

        tvActionFavorite.setBookId(book.getId());

        tvActionPush.setBookId(book.getId());
        // The click only plays the like animation, and only while the view is not selected. The
        // start rect is the left drawable's bounds moved to screen coordinates and centered
        // vertically. For a view at y 500 and 60 high, a 40-high drawable with bounds starting at
        // 0 gets top 510.
        tvActionPush.setOnClickListener(v -> {
            JAnalyticsInterface.onEvent(this, "book_detail_push");
            // 推荐
            if (!v.isSelected()) {
                TextView tv = (TextView) v;
                Drawable drawable = tv.getCompoundDrawables()[0];
                if (drawable != null) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    Rect rect = new Rect(drawable.getBounds());
                    rect.offset(location[0], location[1] + (v.getHeight() - rect.height()) / 2);
                    LikeAnimationHelper.start(this, rect,
                            ContextCompat.getDrawable(this, R.drawable.ic_recommend_l_selected), 0xFFFF5559);
                }
            }
        });

        // 埋下BookCommentListFragment2 args
        BookCommentListFragment2 f = commentListRef.get();
        if (f != null) {
            Bundle args = new Bundle();
            args.putString("bookId", book.getId());
            args.putString("title", book.getTitle());
            f.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.comment_container, f)
                    .commit();
        }

        // The first page of articles arrives with the book and is bound with the same refresh
        // flag.
        bindArticles(push, fromRefresh);

        // The source tip is shown only when the session's showBookSourceTips(true) returns true.
        if (statusSession.showBookSourceTips(true)) {
            showBookSourceTips();
        }
    }

    public final void showBookSourceTips() {
        // Delayed by one second and skipped if the activity is finishing by then.
        new Handler().postDelayed(() -> {
            if (isFinishing()) return;
            // Scrolls to half of the source block's top, then measures where the block lands on
            // screen to place the tip.
            int scrollY = llBookSource.getTop() / 2;
            scrollView.scrollTo(0, scrollY);
            Rect rect = new Rect();
            llBookSource.getGlobalVisibleRect(rect);

            Drawable tipsDrawable = ContextCompat.getDrawable(this, R.drawable.book_sources_tips);
            // 计算x  屏幕的一半 - 图片宽度的一半
            int px = (AppUtils.getScreenWidth(this) - tipsDrawable.getIntrinsicWidth()) / 2;
            // 计算y  rect.top - 图片高度 - 10dp
            int py = rect.top - tipsDrawable.getIntrinsicHeight() - Utils.dip2px(this, 10);
            // With a 1080px screen and a 600px-wide tip, px is 240. With rect.top at 800, a
            // 200px-high tip and 10dp equal to 30px, py is 570.
            final LearningViewHelper overlay = new LearningViewHelper();
            LearningView.Builder builder = new LearningView.Builder(this);
            builder.setTarget(llBookSource);
            builder.setDrawable(tipsDrawable);
            builder.setOffset(px, py);
            builder.setInset(Utils.dip2px(this, 8), -Utils.dip2px(this, 10));
            builder.setCornerRadius(Utils.dip2px(this, 15));
            final View learningView = builder.build();
            // Tapping the overlay removes it through the same helper that added it.
            learningView.setOnClickListener(v -> overlay.removeView(this, learningView));
            overlay.addView(this, learningView);
        }, 1000);
    }



    @Override
    public void bindArticles(Pagination<Article> pagination, boolean fromRefresh) {
        int totalSize = pagination.getTotalSize();
        List<Article> push = pagination.getData();
        // A refresh clears the old rows before adding the new page and ends the refresh indicator.
        // A later page that arrives empty marks the list as having no more data.
        if (fromRefresh) { // refresh
            if (!articleAdapter.isEmpty()) {
                articleAdapter.clear();
            }
            refreshLayout.finishRefresh();
        } else if (push.isEmpty()) { // no more
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Rows are appended in every case, so a page that is not a refresh extends the list.
        articleAdapter.addAll(push);
        // The total comes from the pagination, not from the number of rows loaded so far.
        tvBookPush.setText(String.format("(共%s条)", FormatUtils.formatAmount(totalSize)));
        // The push section is hidden whenever the adapter has no rows.
        if (articleAdapter.isEmpty()) {
            llBookPush.setVisibility(View.GONE);
        } else {
            llBookPush.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadFailed(Throwable throwable, boolean fromRefresh) {
    }

    public void onCommentRemoved(Comment comment) {
        Book book = viewModel.getBook().getValue();
        if (book != null) {
            // Floored at 0 so a removal can't make the count negative; only the held book object
            // changes.
            book.setCommentCount(Math.max(book.getCommentCount() - 1, 0));
        }
    }

    @OnClick(R.id.tv_book_source_more)
    public void moreBookSource() {
        Book book = viewModel.getBook().getValue();
        // Opens the sheet listing every source; nothing happens for an unloaded book or an empty
        // source list.
        if (book != null && !ArrayUtils.isEmpty(book.getSources())) {
            new BookSourceSheetFragment(book.getSources()).show(getSupportFragmentManager(), "book_source");
        }
    }

    @OnClick(R.id.tv_title_book_source)
    public void toBookSource() {
        Book book = viewModel.getBook().getValue();
        if (book != null && !ArrayUtils.isEmpty(book.getSources())) {
            // Two or more sources open the sheet. A single source is logged and then, unless the
            // guest check returns early, launched directly.
            if (book.getSources().size() > 1) {
                new BookSourceSheetFragment(book.getSources()).show(getSupportFragmentManager(), "book_source");
            } else {
                final Book.Source source = book.getSources().get(0);
                JAnalyticsInterface.onEvent(this, "book_review", source.getName());
                if (Apps.isGuestModeWithModal(BookDetailActivity.this)) return;
                BookSourceLauncher.launch(this, source);
            }
        }
    }

    @OnClick(R.id.tv_to_comment)
    public void comment() {
        // Here the guest check runs before anything else, and no event is logged.
        if (Apps.isGuestModeWithModal(this)) return;


        Book book = viewModel.getBook().getValue();
        if (book != null) {
            Intent intent = new Intent(this, BookCommentEditActivity.class);
            intent.putExtra("bookId", book.getId());
            intent.putExtra("title", book.getTitle());
            startActivity(intent);
        }
    }

    public void showCommentList() {
        Book book = viewModel.getBook().getValue();
        // Opens the tabbed comment list for the injected bookId. This also works before the book
        // loads, in which case the title is null.
        BookCommentTabListFragment fragment = new BookCommentTabListFragment();

        Bundle args = new Bundle();
        args.putString("bookId", bookId);
        args.putString("title", book != null ? book.getTitle() : null);
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "comment_tab_list");
    }
}
