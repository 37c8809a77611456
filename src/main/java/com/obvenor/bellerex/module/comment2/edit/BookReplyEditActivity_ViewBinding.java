/*
 * Connects BookReplyEditActivity's annotated views and handlers to the shared comment layout. The
 * emoji and credit controls are bound so onCreate can hide them; the edit box forwards editor
 * actions to search; the send button and the masked area forward debounced clicks to sendText and
 * finish.
 */
package com.obvenor.bellerex.module.comment2.edit;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class BookReplyEditActivity_ViewBinding implements Unbinder {
  @UiThread
  public BookReplyEditActivity_ViewBinding(final BookReplyEditActivity target, View source) {
    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view has
    // the wrong type.
    target.llEmoji = Utils.findRequiredViewAsType(source, R.id.ll_comment_emoji, "field 'llEmoji'", LinearLayout.class);
    target.ivEmoji = Utils.findRequiredViewAsType(source, R.id.iv_comment_emoji, "field 'ivEmoji'", ImageView.class);
    target.ivCredit = Utils.findRequiredViewAsType(source, R.id.iv_comment_credit, "field 'ivCredit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_comment_edit, "field 'etEdit' and method 'search'");
    target.etEdit = Utils.castView(view, R.id.et_comment_edit, "field 'etEdit'", EditText.class);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.search(p0, p1, p2);
      }
    });
    // Debounced, so a double tap cannot publish the same reply twice.
    view = Utils.findRequiredView(source, R.id.btn_comment_send, "method 'sendText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendText();
      }
    });
    // A tap on the masked area closes the editor through finish, which keeps the draft logic in
    // one place.
    view = Utils.findRequiredView(source, R.id.masked, "method 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
