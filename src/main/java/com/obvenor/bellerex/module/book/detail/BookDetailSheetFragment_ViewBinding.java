/*
 * Connects BookDetailSheetFragment to its inflated sheet layout. The constructor finds each view
 * by id under source, checks its class and assigns the fragment's public fields. It hooks the
 * ensure button, the book-info row and the close icon to ensure, gotoDetail and close. It also
 * reads the book_rating_eval string array into mRatingEval, which bindBook indexes for rating
 * captions. Every lookup is required, so a missing id or a view of the wrong class fails at
 * construction.
 */
package com.obvenor.bellerex.module.book.detail;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class BookDetailSheetFragment_ViewBinding implements Unbinder {

  /**
   * Reached through ButterKnife.bind in the fragment's onViewCreated, which comes before the mode
   * branch and the book load that use these fields.
   */
  @UiThread
  public BookDetailSheetFragment_ViewBinding(BookDetailSheetFragment target, View source) {
    target.ivBookIcon = Utils
        .findRequiredViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'",
            ImageView.class);
    target.tvBookName = Utils
        .findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookAuthor = Utils
        .findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'",
            TextView.class);
    target.tvBookType = Utils
        .findRequiredViewAsType(source, R.id.tv_book_type, "field 'tvBookType'", TextView.class);
    target.ivBookSole = Utils
        .findRequiredViewAsType(source, R.id.iv_book_sole, "field 'ivBookSole'", ImageView.class);
    target.llBookSource = Utils
        .findRequiredViewAsType(source, R.id.ll_book_source, "field 'llBookSource'",
            LinearLayout.class);
    target.rvBookSources = Utils.findRequiredViewAsType(source, R.id.rv_book_sources,
        "field 'rvBookSources'", XRecyclerView.class);
    target.rbBookRating = Utils
        .findRequiredViewAsType(source, R.id.rb_book_rating, "field 'rbBookRating'",
            RatingBar.class);
    target.tvBookRating = Utils
        .findRequiredViewAsType(source, R.id.tv_book_rating, "field 'tvBookRating'",
            TextView.class);
    target.tvBookRatingTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_book_rating_title, "field 'tvBookRatingTitle'",
            TextView.class);
    target.rbBookRatingHandler = Utils
        .findRequiredViewAsType(source, R.id.rb_book_rating_handler, "field 'rbBookRatingHandler'",
            RatingBar.class);
    target.tvBookRatingHandler = Utils
        .findRequiredViewAsType(source, R.id.tv_book_rating_handler, "field 'tvBookRatingHandler'",
            TextView.class);
    target.etBookMsg = Utils
        .findRequiredViewAsType(source, R.id.et_book_comment, "field 'etBookMsg'", EditText.class);
    target.cbBookAsync = Utils
        .findRequiredViewAsType(source, R.id.cb_book_async, "field 'cbBookAsync'", CheckBox.class);
    // The ensure button is both a field and a click target. It is fetched once, cast into
    // btnEnsure, and then given the listener that calls ensure.
    View view =
        Utils
            .findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'ensure'");
    target.btnEnsure = Utils
        .castView(view, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.ensure();
      }
    });
    // The book-info row has no field on the fragment, only the click that opens the detail
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_book_info, "method 'gotoDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.gotoDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.close();
      }
    });

    // The array is read from the view's context on every bind, so it follows that context's
    // resources, such as its locale.
    Context context = source.getContext();
    target.mRatingEval = context.getResources().getStringArray(R.array.book_rating_eval);
  }

  /**
   * Empty: after this returns, the fields and listeners on the sheet stay in place.
   */
  @Override
  public void unbind() {
  }
}
