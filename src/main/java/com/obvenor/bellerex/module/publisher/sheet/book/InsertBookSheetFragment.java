/*
 * Lets the user search for a book, open its details, pick a rating and hand the result back
 * through OnCompleteListener. A ViewSwitcher holds two panes. Child 0 is the search list, fed by
 * presenter.searchBooks and showBooks. Child 1 is the detail pane, filled by presenter.loadBook,
 * onBookLoaded and showBook. The bookId and score fields, set before the view is created, choose
 * the starting pane and override the loaded score. ensure passes the loaded book, carrying any
 * rating the user set, to the listener and closes the sheet.
 */
package com.obvenor.bellerex.module.publisher.sheet.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.book.list.BookListAdapter;
import com.obvenor.bellerex.module.book.detail.BookSourceAdapter;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.book.common.BookSourceLauncher;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;

import sj.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class InsertBookSheetFragment extends BottomSheetBaseFragment<InsertBookPresenter> implements InsertBookView {

    @BindView(R.id.view_switcher)
    public ViewSwitcher viewSwitcher;

    @BindView(R.id.et_input_book)
    public EditText etInputBook;

    @BindView(R.id.tv_book_list_title)
    public TextView tvListTitle;

    @BindView(R.id.rv_book_list)
    public XRecyclerView rvBookList;

    @BindView(R.id.iv_book_icon)
    public ImageView ivBookIcon;

    @BindView(R.id.tv_book_name)
    public TextView tvBookName;

    @BindView(R.id.tv_book_author)
    public TextView tvBookAuthor;

    @BindView(R.id.ll_book_source)
    public LinearLayout llBookSource;

    @BindView(R.id.rv_book_sources)
    public XRecyclerView rvBookSources;

    @BindView(R.id.rb_book_rating)
    public RatingBar rbBookRating;

    @BindView(R.id.tv_book_rating)
    public TextView tvBookRating;

    /**
     * Labels shown beside the rating; showBook indexes it by whole stars minus one, so it needs at
     * least as many entries as the rating bar has stars.
     */
    @BindArray(R.array.book_rating_eval)
    public String[] mRatingEval;

    public BookListAdapter bookListAdapter = new BookListAdapter();
    /**
     * Remembered so showBooks can give the adapter the term that produced the current results.
     */
    public String keyword;

    /**
     * The book in the detail pane; it stays null until one is loaded, and while it is null ensure
     * and gotoDetail do nothing.
     */
    public Book book;

    public OnCompleteListener onCompleteListener;
    /**
     * Preset score; onBookLoaded applies it only when it is above 0 and no more than the rating
     * bar's max.
     */
    public float score;
    /**
     * When this is non-empty at view creation, the sheet opens straight on this book's details
     * instead of the search list.
     */
    public String bookId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_select_book_list, container, false);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_ensure)
    public void ensure() {
        // Tapping confirm before a book has loaded leaves the sheet open and calls no listener.
        if (book != null) {
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(book);
            }
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.ll_book_info)
    public void gotoDetail() {
        if (book != null) {
            Intent intent = new Intent(requireContext(), BookDetailActivity.class);
            intent.putExtra("bookId", book.getId());
            startActivity(intent);
        }
    }

    @OnTextChanged(R.id.et_input_book)
    public void onSearch(CharSequence s) {
        // Runs on every text change; input that is empty or only whitespace counts as no keyword,
        // so it requests the default list with null and shows the list title again.
        String keywords = s.toString().trim();
        if (keywords.length() > 0) {
            this.keyword = keywords;
            presenter.searchBooks(keywords);
            tvListTitle.setVisibility(View.GONE);
        } else {
            this.keyword = null;
            presenter.searchBooks(null);
            tvListTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        rvBookList.setAdapter(bookListAdapter);
        rvBookList.setOnItemClickListener((parent, view1, position, id) -> {
            // The keyboard is closed and the detail pane slides in right away; its views are
            // filled only later, when loadBook delivers the book to onBookLoaded.
            EmoticonsKeyboardUtils.closeSoftKeyboard(etInputBook);
            Book book = bookListAdapter.get(position);
            presenter.loadBook(book.getId());

            viewSwitcher.setInAnimation(requireContext(), R.anim.slide_in_left);
            viewSwitcher.setOutAnimation(requireContext(), R.anim.slide_out_left);
            viewSwitcher.setDisplayedChild(1);
        });

        // Reset so the opening default search is not highlighted with a keyword left over from an
        // earlier view.
        keyword = null;

        if (!TextUtils.isEmpty(bookId)) {
            viewSwitcher.setDisplayedChild(1);
            presenter.loadBook(bookId);
        } else {
            viewSwitcher.setDisplayedChild(0);
            presenter.searchBooks(null);
        }
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    public void showBooks(List<Book> books) {
        bookListAdapter.setKeyword(keyword);
        bookListAdapter.clear();
        bookListAdapter.addAll(books);
    }

    @Override
    public void onBookLoaded(Book book) {
        // Example: a preset score of 4 with a max of 5 replaces the loaded score with 4, while a
        // preset score of 0 keeps the loaded value.
        if (score > 0 && score <= rbBookRating.getMax()) {
            book.setScore(score);
        }

        showBook(book);
    }

    public final void showBook(Book book) {
        this.book = book;

        // A book without a cover gets a null URI, which clears the image instead of leaving the
        // previous cover.
        ivBookIcon.setImageURI(book.getCoverURL() != null ? book.getCoverURL().toUri() : null);

        tvBookName.setText(book.getTitle());

        // When the author is empty, the view keeps whatever text it already shows.
        if (!TextUtils.isEmpty(book.getAuthor())) {
            String text = String.format(Locale.getDefault(), "%s：%s", getString(R.string.author), book.getAuthor());
            tvBookAuthor.setText(text);
        }

        List<Book.Source> sources = this.book.getSources();
        if (!ArrayUtils.isEmpty(sources)) {
            // A new adapter is built on each call, so the source list always matches the current
            // book.
            BookSourceAdapter sourceAdapter = new BookSourceAdapter();
            sourceAdapter.addAll(sources);

            Context context = requireContext();
            rvBookSources.setAdapter(sourceAdapter);
            // The event is logged on every tap, even when the guest gate stops the
            // launch.
            rvBookSources.setOnItemClickListener((parent, view1, position, id) -> {
                Book.Source source = sourceAdapter.get(position);
                JAnalyticsInterface.onEvent(context, "book_review", source.getName());
                if (!Apps.isGuestModeWithModal(requireActivity())) {
                    BookSourceLauncher.launch(context, source);
                }
            });
            // 解决重复添加Item分割线
            if (rvBookSources.getItemDecorationCount() == 0) {
                // Builds horizontal dividers as transparent 10dp gaps between the source items.
                XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
                builder.setOrientation(RecyclerView.HORIZONTAL);
                builder.setDividerColor(Color.TRANSPARENT, Utils.dip2px(context, 10.0F));
                rvBookSources.addItemDecoration(builder.build());
            }
            ((PageStateLayout) rvBookSources.getParent()).showContent();
        } else {
            // The list's parent must be a PageStateLayout; with no sources it shows an empty-state
            // message in place of the list.
            PageStateLayout parent = (PageStateLayout) rvBookSources.getParent();
            parent.setEmptyText("当前暂无阅读渠道");
            parent.showEmpty();
        }

        // Clamping keeps the label index in range. A score of 0 shows one star with label index 0,
        // and a score of 3.5 shows 3.5 stars with label index 2.
        float rating = MathUtils.clamp(book.getScore(), 1.0F, rbBookRating.getNumStars());
        tvBookRating.setText(mRatingEval[((int) rating) - 1]);
        rbBookRating.setRating(rating);

        // Registered again on each showBook. It writes the user's rating into the current book, so
        // ensure hands that rating on.
        rbBookRating.setOnRatingBarChangeListener((ratingBar, rating1, fromUser) -> {
            // Dragging below one star snaps back to 1, which calls this listener again with 1;
            // that call updates the label and the score.
            if (rating1 < 1) {
                ratingBar.setRating(1);
            } else {
                tvBookRating.setText(mRatingEval[((int) rating1) - 1]);
                if (this.book != null) {
                    this.book.setScore(rating1);
                }
            }
        });
    }

    /**
     * Receives the chosen book, with its score, when the user confirms.
     */
    public interface OnCompleteListener {
        void onComplete(Book book);
    }
}
