/*
 * Connects BookCommentEditActivity's annotated views and handlers to its layout. The text views
 * and rating bar are found by type, the comment box forwards editor actions to search, the confirm
 * and close buttons forward debounced clicks to sendText and finish, and the rating label array is
 * loaded from resources.
 */
package com.obvenor.bellerex.module.comment2.edit;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class BookCommentEditActivity_ViewBinding implements Unbinder {
  @UiThread
  public BookCommentEditActivity_ViewBinding(final BookCommentEditActivity target, View source) {
    View view;
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookInfo = Utils.findRequiredViewAsType(source, R.id.tv_book_info, "field 'tvBookInfo'", TextView.class);
    target.rbBookRating = Utils.findRequiredViewAsType(source, R.id.rb_book_rating, "field 'rbBookRating'", RatingBar.class);
    target.tvBookRating = Utils.findRequiredViewAsType(source, R.id.tv_book_rating, "field 'tvBookRating'", TextView.class);
    // findRequiredView throws if the id is missing; the description names the field and method
    // tied to it for that error message.
    view = Utils.findRequiredView(source, R.id.et_book_comment, "field 'etEdit' and method 'search'");
    target.etEdit = Utils.castView(view, R.id.et_book_comment, "field 'etEdit'", EditText.class);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.search(p0, p1, p2);
      }
    });
    // Debounced, so a fast double tap cannot send the same comment twice.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'sendText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendText();
      }
    });
    // Clicking close goes through the activity's finish, which saves or clears the draft.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    Context context = source.getContext();
    // onCreate indexes these labels by rating minus one, from index 0 up.
    target.mRatingEval = context.getResources().getStringArray(R.array.book_rating_eval);
  }

  @Override
  public void unbind() {
  }
}
