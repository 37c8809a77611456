/*
 * Binds a ChatEmoticonsKeyboard to the views under source. For each of twelve ids, the view is
 * looked up, cast to its field's type where the target keeps one, and wired to the matching target
 * method. Butterknife's findRequiredView and findRequiredViewAsType throw if an id is absent or
 * has the wrong class, so the layout must contain all of them. Every listener only forwards to
 * target, so the behaviour lives in ChatEmoticonsKeyboard.
 */
package com.obvenor.bellerex.module.message.chat;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.recordbutton.LCIMRecordButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;

public class ChatEmoticonsKeyboard_ViewBinding implements Unbinder {
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ChatEmoticonsKeyboard_ViewBinding(final ChatEmoticonsKeyboard target, View source) {
    // view is reassigned for each id that needs a listener as well as, or instead of, a field, so
    // each listener is attached to the view just found.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btnVoice'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so a quick double tap calls btnVoice once; the same holds for every button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVoice();
      }
    });
    target.swtContent = Utils.findRequiredViewAsType(source, R.id.switch_content, "field 'swtContent'", ViewSwitcher.class);
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", LCIMRecordButton.class);
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent', method 'sendContent', and method 'touchEditor'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EmoticonsEditText.class);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.sendContent(p0, p1, p2);
      }
    });
    // If touchEditor returns true, the touch is consumed and the EditText's own onTouchEvent never
    // runs, so cursor placement and focus then depend on touchEditor.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEditor(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'btnFace' and method 'btnFace'");
    target.btnFace = Utils.castView(view, R.id.btn_face, "field 'btnFace'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFace();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'btnAction'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAction();
      }
    });
    target.mFuncView = Utils.findRequiredViewAsType(source, R.id.func_view, "field 'mFuncView'", EmoticonsFuncView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", EmoticonsIndicatorView.class);
    // The cast is to XEmoticonsToolBarView, not to the library base class, so the tab_bar view in
    // the layout must be that subclass for clearViews to be reachable through mTabBar.
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", XEmoticonsToolBarView.class);
    // The image, camera and video buttons keep no field on target; they are looked up only to
    // attach their click handlers.
    view = Utils.findRequiredView(source, R.id.btn_action_image, "method 'sendImageAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendImageAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_camera, "method 'sendCameraAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCameraAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_video, "method 'sendVideoAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVideoAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
