/*
 * Shows a quote-style article: the text is the article HTML with its book-quote elements removed,
 * the cover is loaded, and the first linked book appears as a card that opens a book detail sheet.
 * App bar scrolling feeds a progress from 0 to 1 into a shared UIScrollFractionManager, which
 * tints the toolbar icons from white to black, fades in the toolbar background and switches the
 * status bar theme. That manager is only built in onCreateOptionsMenu, so app bar events before it
 * exists are skipped by null checks. Pulling the refresh layout down stretches the content frame
 * by the drag offset.
 */
package com.obvenor.bellerex.module.article.detail.quote;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailSheetFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.StatusBarThemeFractionAdapter;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.List;

import bellerex.obvenor.com.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class QuoteArticleDetailFragment extends BaseArticleDetailFragment<DefaultPresenter> {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.tv_article_content)
    public TextView tvArticleContent;
    @BindView(R.id.iv_article_cover)
    public ImageView ivArticleCover;
    @BindView(R.id.ll_book_quote)
    public LinearLayout llBookQuote;
    @BindView(R.id.iv_book_icon)
    public ImageView ivBookIcon;
    @BindView(R.id.tv_book_name)
    public TextView tvBookName;
    @BindView(R.id.tv_book_source)
    public TextView tvBookSource;
    @BindView(R.id.fl_article_content)
    public FrameLayout flArticleContent;
    /**
     * Assigned in onCreateOptionsMenu; setupColorAnimations reads its icon, so it must be set
     * before that call.
     */
    public MenuItem moreMenuItem;
    /**
     * Null until setupColorAnimations runs; shared with AppBarOffsetListener, which checks for
     * null before every use.
     */
    public UIScrollFractionManager colorAnimator;

    public QuoteArticleDetailFragment() {
        super(R.layout.fragment_article_detail_quote);
    }

    @Override
    public void onArticleBound(Article article) {
        Content content = article.getContent();
        if (content != null) {
            // 去掉解读部分
            tvArticleContent.setText(stripBookQuote(content));
        } else {
            // Clearing the text keeps an earlier article's content from staying on screen when
            // this one has none.
            tvArticleContent.setText(null);
        }
        // 设置封面
        URL coverURL = article.getCoverURL();
        ivArticleCover.setImageURI(coverURL != null ? coverURL.toUri() : null);
        // 设置解读书籍
        List<Book> books = article.getBooks();
        // Without books the card is hidden with GONE, so it takes no layout space.
        if (!ArrayUtils.isEmpty(books)) {
            // 只显示第一本
            final Book book = books.get(0);
            llBookQuote.setVisibility(View.VISIBLE);
            // Each bind replaces the previous listener, so the card always opens the book captured
            // here.
            llBookQuote.setOnClickListener(v -> BookDetailSheetFragment
                    .newInstance(2, book.getId(), 0)
                    .show(getParentFragmentManager(), "book_detail"));
            URL bookCoverURL = book.getCoverURL();
            ivBookIcon.setImageURI(bookCoverURL != null ? bookCoverURL.toUri() : null);
            tvBookName.setText(book.getTitle());
            tvBookSource.setText(book.getSource());
        } else {
            llBookQuote.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with a translucent status bar and the dark theme off, matching the white icons
        // shown while the app bar is expanded.
        if (getActivity() != null) {
            StatusBarUtils.setTranslucentStatus(getActivity());
            StatusBarUtils.setStatusBarDarkTheme(getActivity(), false);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        moreMenuItem = menu.findItem(R.id.action_more);
        // Animations are built here because the more item and its icon only exist once the menu is
        // created.
        setupColorAnimations();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appbar.addOnOffsetChangedListener(new AppBarOffsetListener());

        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            // Captured on the first header move and kept for the listener's life, so later offsets
            // always add to the original height rather than the stretched one.
            public int initialHeight = 0;

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent,
                    int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight,
                        maxDragHeight);

                ViewGroup.LayoutParams params = flArticleContent.getLayoutParams();

                // 记录初始高度，随下拉偏移拉伸内容区域
                if (initialHeight == 0) {
                    initialHeight = flArticleContent.getHeight();
                }
                // Example: a 600px frame dragged by a 120px offset becomes 720px; at offset 0 it
                // returns to 600px.
                params.height = initialHeight + offset;
                flArticleContent.setLayoutParams(params);
            }
        });
    }

    public final void setupColorAnimations() {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        colorAnimator = new UIScrollFractionManager();

        // Each drawable is mutated so the tint and colour changes stay on this instance instead of
        // the drawable's shared state.
        Drawable navIcon = toolbar.getNavigationIcon();
        if (navIcon != null) {
            colorAnimator.add(new PropertyFractionAdapter<>(navIcon.mutate(), "tint", argbEvaluator, Color.WHITE, Color.BLACK));
        }

        // Requires moreMenuItem, which onCreateOptionsMenu assigns just before calling this.
        Drawable actionMoreIcon = moreMenuItem.getIcon();
        if (actionMoreIcon != null) {
            colorAnimator.add(new PropertyFractionAdapter<>(actionMoreIcon.mutate(), "tint", argbEvaluator, Color.WHITE, Color.BLACK));
        }

        Drawable background = toolbar.getBackground();
        if (background != null) {
            // The background goes from white with zero alpha to opaque white, so ArgbEvaluator
            // fades it in without shifting hue.
            colorAnimator.add(new PropertyFractionAdapter<>(background.mutate(), "color", argbEvaluator, 0x00FFFFFF, Color.WHITE));
        }

        colorAnimator.add(new StatusBarThemeFractionAdapter(requireActivity(), false));

    }

    /**
     * Maps app bar states to animation progress: expanded sets 0, collapsed sets 1, and offset
     * changes set the ratio in between.
     */
    public class AppBarOffsetListener extends AppBarStateChangedListener {

        @Override
        public void onExpanded() {
            // Each handler checks for null because app bar events can arrive before the options
            // menu builds the manager.
            if (colorAnimator != null) {
                colorAnimator.onScroll(0);
            }
        }

        @Override
        public void onCollapsed() {
            if (colorAnimator != null) {
                colorAnimator.onScroll(1);
            }
        }

        /**
         * Idle states leave the last progress unchanged.
         */
        public void onIdle() {
        }

        @Override
        public void onOffsetChanged(int offset, final int appBarLayoutHeight) {
            // The collapse span is the status bar height, falling back to the whole app bar height
            // when that reports 0.
            int statusBarHeight = AppUtils.getStatusBarHeight(getContext());
            int fullCollapseHeight = statusBarHeight != 0 ? statusBarHeight : appBarLayoutHeight;

            float progress;
            // Example: with a 72px span, offset 36 gives progress 0.5, and any offset of 72 or
            // more is clamped to 1.
            if (offset < fullCollapseHeight) {
                progress = (float) offset / fullCollapseHeight;
            } else {
                progress = 1;
            }
            if (colorAnimator != null) {
                colorAnimator.onScroll(progress);
            }
        }
    }

    /**
     * Parses the HTML, removes every element with class book-quote and returns only the remaining
     * visible text, so tags and formatting are dropped.
     */
    public static String stripBookQuote(Content content) {
        Element element = Jsoup.parse(content.getHtml());
        element.getElementsByClass("book-quote").remove();
        return element.text();
    }

}
