/*
 * Binds SelectBookListActivity's fields and wires the search box and cancel button to their
 * handlers. The search EditText gets a focus listener for richEditorFocusChanged and a TextWatcher
 * that passes only onTextChanged on to onSearch. The cancel text gets a debounced click listener
 * for inputCancel. Every lookup is required, so a missing id fails binding immediately.
 */
package com.obvenor.bellerex.module.publisher.editor.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SelectBookListActivity_ViewBinding implements Unbinder {
  /**
   * Kept in a field so unbind can release it.
   */
  public TextWatcher textWatcher;

  @UiThread
  public SelectBookListActivity_ViewBinding(final SelectBookListActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.et_input_book, "field 'etInputBook', method 'richEditorFocusChanged', and method 'onSearch'");
    target.etInputBook = Utils.castView(view, R.id.et_input_book, "field 'etInputBook'", EditText.class);
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.richEditorFocusChanged(p0, p1);
      }
    });
    // The watcher runs for every edit, including the setText in inputCancel, so every change, not
    // just typing, starts a new search.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearch(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_list_title, "field 'tvListTitle'", TextView.class);
    target.rvBookList = Utils.findRequiredViewAsType(source, R.id.rv_book_list, "field 'rvBookList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_input_cancel, "field 'tvInputCancel' and method 'inputCancel'");
    target.tvInputCancel = Utils.castView(view, R.id.tv_input_cancel, "field 'tvInputCancel'", TextView.class);
    // Debounced, so a quick double tap on cancel runs inputCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputCancel();
      }
    });
    target.flInputEmpty = Utils.findRequiredViewAsType(source, R.id.fl_input_empty, "field 'flInputEmpty'", FrameLayout.class);
  }

  public void unbind() {
    // Only this binding's reference is released; nothing here detaches the watcher or the other
    // listeners from their views.
    textWatcher = null;
  }
}
