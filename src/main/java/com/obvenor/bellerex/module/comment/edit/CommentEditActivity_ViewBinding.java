/*
 * Connects the inflated layout to CommentEditActivity by finding each required view by id, casting
 * it into its public field and attaching listeners that call the activity's handlers.
 * ButterKnife's findRequiredView throws with the given description if an id is missing, so a
 * layout lacking any of these views fails at bind time.
 */
package com.obvenor.bellerex.module.comment.edit;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.module.comment.view.CommentEmoticonsKeyboard;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class CommentEditActivity_ViewBinding implements Unbinder {
  @UiThread
  public CommentEditActivity_ViewBinding(final CommentEditActivity target, View source) {
    target.emKeyboard = Utils.findRequiredViewAsType(source, R.id.em_keyboard, "field 'emKeyboard'", CommentEmoticonsKeyboard.class);
    View view;
    // One lookup serves both the etEdit field and the editor-action listener; search's return
    // value decides whether the IME action is consumed.
    view = Utils.findRequiredView(source, R.id.et_comment_edit, "field 'etEdit' and method 'search'");
    target.etEdit = Utils.castView(view, R.id.et_comment_edit, "field 'etEdit'", EditText.class);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.search(textView, actionId, event);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_comment_edit, "field 'ivEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_img, "field 'ivCommentImg' and method 'pickImage'");
    target.ivCommentImg = Utils.castView(view, R.id.iv_comment_img, "field 'ivCommentImg'", ImageView.class);
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap opens the picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickImage();
      }
    });
    target.rvEmoji = Utils.findRequiredViewAsType(source, R.id.rv_comment_emoji, "field 'rvEmoji'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_credit, "method 'creditUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.creditUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_delete, "method 'deleteImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteImage();
      }
    });
    // Send clicks go through the same sendText used by the IME send action and the keyboard's send
    // emoticon.
    view = Utils.findRequiredView(source, R.id.btn_comment_send, "method 'sendText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendText();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_biu, "method 'randomMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.randomMsg();
      }
    });
    // Tapping the masked background calls finish, which saves or clears the draft before closing.
    view = Utils.findRequiredView(source, R.id.masked, "method 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  /**
   * Does nothing, so fields stay set and listeners stay attached after unbinding.
   */
  @Override
  public void unbind() {
  }
}
