/*
 * Shows one book in a bottom sheet. In onViewCreated the presenter is asked to load the book by
 * bookId, and its callback bindBook fills in the cover, title, type, author, reading sources, the
 * book's score and an adjustable rating bar with a caption. The loaded Book is kept in the book
 * field. ensure reads it to open the article editor and gotoDetail reads it to open the full
 * detail activity, and both do nothing until a book has arrived. mode picks the button and rating
 * title shown, initialRating seeds the rating bar and its caption, and later rating changes are
 * written back into the book's score.
 */
package com.obvenor.bellerex.module.book.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.book.common.BookSourceLauncher;
import com.obvenor.bellerex.module.publisher.data.BookInfo;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;


import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class BookDetailSheetFragment
    extends BottomSheetBaseFragment<BookDetailSheetContract.Presenter>
    implements BookDetailSheetContract.View {

  /**
   * Only entry point that sets mode, bookId and initialRating. initialRating is clamped to 1..5.
   */
  public static BookDetailSheetFragment newInstance(int mode, String bookId, float initialRating) {
    return new BookDetailSheetFragment(mode, bookId, initialRating);
  }

  @BindView(R.id.iv_book_icon)
  public ImageView ivBookIcon;
  @BindView(R.id.tv_book_name)
  public TextView  tvBookName;
  @BindView(R.id.tv_book_author)
  public TextView  tvBookAuthor;
  @BindView(R.id.tv_book_type)
  public TextView  tvBookType;
  @BindView(R.id.iv_book_sole)
  public ImageView ivBookSole;

  @BindView(R.id.ll_book_source)
  public LinearLayout    llBookSource;
  @BindView(R.id.rv_book_sources)
  public XRecyclerView   rvBookSources;
  @BindView(R.id.rb_book_rating)
  public RatingBar       rbBookRating;
  @BindView(R.id.tv_book_rating)
  public TextView        tvBookRating;
  @BindView(R.id.tv_book_rating_title)
  public TextView        tvBookRatingTitle;
  @BindView(R.id.rb_book_rating_handler)
  public RatingBar       rbBookRatingHandler;
  @BindView(R.id.tv_book_rating_handler)
  public TextView        tvBookRatingHandler;
  @BindArray(R.array.book_rating_eval)
  public String[]        mRatingEval;
  @BindView(R.id.et_book_comment)
  public EditText        etBookMsg;
  @BindView(R.id.cb_book_async)
  public CheckBox        cbBookAsync;
  @BindView(R.id.btn_ensure)
  public Button          btnEnsure;

  /**
   * When this is 1, the ensure button is shown with its insert text and the title reads as someone
   * else's rating ("TA的"). Any other value keeps the button as the layout declares it and shows
   * the user's own title ("我的").
   */
  public int      mode;
  public String   bookId;
  /**
   * Null until bindBook runs. ensure and gotoDetail check it, so taps made while the book is still
   * loading do nothing.
   */
  public Book     book;
  public float initialRating;

  /**
   * A fragment built here keeps mode 0, bookId null and initialRating 0. The arguments live in
   * plain fields, not in a Bundle.
   */
  public BookDetailSheetFragment() {
  }

  public BookDetailSheetFragment(int mode, String bookId, float initialRating) {
    this.mode = mode;
    this.bookId = bookId;
    // The clamp maps, for example, 0 to 1 and 7.5 to 5. This keeps (int) initialRating - 1 in
    // bindBook between 0 and 4; for example, 3.7 gives index 2.
    this.initialRating = MathUtils.clamp(initialRating, 1, 5);

  }

  @OnClick(R.id.iv_close)
  public void close() {
    // Unlike dismiss, this still works after the host has saved its state, where dismiss would
    // throw.
    dismissAllowingStateLoss();
  }

  @OnClick(R.id.btn_ensure)
  public void ensure() {
    if (book != null) {
      Intent intent = new Intent(getContext(), ArticleEditActivity.class);
      // BookInfo.of is called at tap time, after any rating-bar change has already been written
      // into book.
      intent.putExtra("categoryId", "2");
      intent.putExtra("bookInfo", BookInfo.of(book));
      startActivity(intent);
    }
  }

  @OnClick(R.id.ll_book_info)
  public void gotoDetail() {
    if (book != null) {
      // requireContext throws if the sheet is no longer attached, whereas ensure passes
      // getContext, which can be null at that point.
      Intent intent = new Intent(requireContext(), BookDetailActivity.class);
      intent.putExtra("bookId", book.getId());
      startActivity(intent);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle has to take effect before the dialog is built, so it is called in onCreate rather
    // than in a later callback.
    setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_book_detail_sheet, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding has to come before the mode branch and before loadBook, because both lead to writes
    // into the bound views.
    ButterKnife.bind(this, view);

    if (mode == 1) {
      rbBookRatingHandler.setIsIndicator(true);
      btnEnsure.setVisibility(View.VISIBLE);
      btnEnsure.setText(R.string.insert_book_ensure_btn);
      tvBookRatingTitle.setText("TA的推荐指数");
    } else {
      rbBookRatingHandler.setIsIndicator(true);
      tvBookRatingTitle.setText("我的推荐指数");
    }
    // This runs on every view creation, so a recreated view loads the book again. bookId is passed
    // on as it is, even when null.
    presenter.loadBook(bookId);

  }

  @Override
  public <T> LoadingTransformer<T> bindToLoadingDialog() {
    return LoadingDialogTransformer.create(getContext());
  }

  /**
   * Empty: a failed load leaves the sheet as it was, with book still null.
   */
  @Override
  public void onLoadFailed(Throwable th) {

  }

  @Override
  public void bindBook(Book book) {
    this.book = book;
    URL cover = book.getCoverURL();
    // A book without a cover clears the image rather than leaving an earlier one in place.
    ivBookIcon.setImageURI(cover != null ? cover.toUri() : null);
    tvBookName.setText(book.getTitle());
    tvBookType.setText(book.getType());
    ivBookSole.setVisibility(book.isSole() ? View.VISIBLE : View.GONE);
    // An empty or null author leaves tvBookAuthor with whatever text it already had.
    if (!TextUtils.isEmpty(book.getAuthor())) {
      tvBookAuthor.setText(String
          .format(Locale.getDefault(), "%s：%s", getString(R.string.author), book.getAuthor()));
    }

    List<Book.Source> sources = this.book.getSources();
    if (!ArrayUtils.isEmpty(sources)) {
      BookSourceAdapter adapter = new BookSourceAdapter();
      adapter.addAll(sources);
      // The context is captured once, while the sheet is attached, and the click lambda below uses
      // it for analytics and launching. requireActivity is still called on each click for the
      // guest check.
      Context context = requireContext();
      rvBookSources.setAdapter(adapter);
      rvBookSources.setOnItemClickListener((parent, view, position, id) -> {
        Book.Source source = adapter.get(position);
        JAnalyticsInterface.onEvent(context, "book_review", source.getName());
        // The analytics event is sent before this check, so taps made in guest mode are still
        // recorded. When the check returns true, the source is not launched.
        if (!Apps.isGuestModeWithModal(requireActivity())) {
          BookSourceLauncher.launch(context, source);
        }
      });
      // bindBook may run again on the same list. Checking the decoration count keeps dividers from
      // stacking; without it, a second bind would double the spacing.
      if (rvBookSources.getItemDecorationCount() == 0) {
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        builder.setOrientation(XDividerItemDecoration.HORIZONTAL);
        // Colour 0 is fully transparent, so this divider only adds 10dp (converted to pixels) of
        // horizontal space between source items.
        builder.setDividerColor(0, Utils.dip2px(context, 10));

        rvBookSources.addItemDecoration(builder.build());
      }
      // The list's direct parent must be a PageStateLayout, otherwise this cast throws.
      PageStateLayout pageStateLayout = (PageStateLayout) rvBookSources.getParent();
      pageStateLayout.showContent();
    } else {
      PageStateLayout pageStateLayout = (PageStateLayout) rvBookSources.getParent();
      pageStateLayout.setEmptyText("当前暂无阅读渠道");
      pageStateLayout.showEmpty();
    }

    // The score is clamped to 1..numStars and shown doubled. With 5 stars, a score of 4.3 shows
    // "8.6" and 4.3 stars, and a score of 0 becomes 1, which shows "2.0".
    float score = MathUtils.clamp(book.getScore(), 1, rbBookRating.getNumStars());
    tvBookRating.setText(new DecimalFormat("#.0").format(score * 2));
    rbBookRating.setRating(score);

    // The caption comes from the clamped initialRating, so the index is between 0 and 4.
    tvBookRatingHandler.setText(mRatingEval[(int) initialRating - 1]);

    // The rating is set before the listener is attached, so this first value changes neither the
    // caption nor the book's score.
    rbBookRatingHandler.setRating(initialRating);
    rbBookRatingHandler.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
      // A rating below 1 is pushed back to 1. That setRating fires the listener again with 1,
      // which takes the else branch and updates the caption and the score.
      if (rating < 1) {
        ratingBar.setRating(1);
      } else {
        tvBookRatingHandler.setText(mRatingEval[(int) rating - 1]);
        // Each accepted rating replaces the book's score, and ensure later builds BookInfo from
        // this rated book.
        book.setScore(rating);
      }
    });
  }
}
