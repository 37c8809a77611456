/*
 * Connects CommentEmoticonsKeyboard's annotated fields and handler methods to views in its
 * inflated layout. The edit text gets both the editor-action and the touch forwarding, the emoji
 * button gets a click forwarder, and the three panel views are looked up and cast by type.
 */
package com.obvenor.bellerex.module.comment.view;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.module.message.chat.XEmoticonsToolBarView;
import com.obvenor.bellerex.widget.CommentEditText;

import bellerex.obvenor.com.R;

import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;

public class CommentEmoticonsKeyboard_ViewBinding implements Unbinder {
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public CommentEmoticonsKeyboard_ViewBinding(CommentEmoticonsKeyboard target, View source) {
    View view;
    // findRequiredView throws if the id is absent; the description names every member that depends
    // on the view, for that error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_comment_edit, "field 'etContent', method 'sendContent', and method 'touchEditor'");
    target.etContent = butterknife.internal.Utils.castView(view, R.id.et_comment_edit, "field 'etContent'", CommentEditText.class);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The target's return value is passed straight back, so sendContent's true consumes the
        // send action.
        return target.sendContent(p0, p1, p2);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // touchEditor's false return lets the edit text's own touch handling run after it.
        return target.touchEditor(p0, p1);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_comment_emoji, "field 'btnFace' and method 'btnFace'");
    target.btnFace = butterknife.internal.Utils.castView(view, R.id.iv_comment_emoji, "field 'btnFace'", ImageView.class);
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot toggle the emoji
    // panel twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFace();
      }
    });
    target.mFuncView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.func_view, "field 'mFuncView'", EmoticonsFuncView.class);
    target.mIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", EmoticonsIndicatorView.class);
    target.mTabBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", XEmoticonsToolBarView.class);
  }

  @Override
  public void unbind() {
  }
}
