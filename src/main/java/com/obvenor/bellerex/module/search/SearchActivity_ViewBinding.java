/*
 * Binds SearchActivity's views and events. The keyword field is stored and gets an editor-action
 * listener that forwards to search, plus one text watcher. The clear icon and the cancel text get
 * debounced click listeners that call clearKeywords and cancel. The watcher calls
 * onKeywordsChanged before keywordsChanged on every change, so the ignoreKeywordChange flag is
 * already reset by the time the clear icon's visibility is updated. Every view is looked up as
 * required, so a layout missing any of these ids fails when binding.
 */
package com.obvenor.bellerex.module.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SearchActivity_ViewBinding implements Unbinder {
    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.et_input_keywords, "field 'etKeywords', method 'search', method 'onKeywordsChanged', and method 'keywordsChanged'");
        target.etKeywords = Utils.castView(view, R.id.et_input_keywords, "field 'etKeywords'", EditText.class);
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The activity's return value is passed through: true consumes the editor action,
                // false leaves it to default handling.
                return target.search(p0, p1, p2);
            }
        });
        keywordsWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onKeywordsChanged(p0);
                target.keywordsChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(keywordsWatcher);
        view = Utils.findRequiredView(source, R.id.iv_clear_keywords, "field 'ivClearKeywords' and method 'clearKeywords'");
        target.ivClearKeywords = Utils.castView(view, R.id.iv_clear_keywords, "field 'ivClearKeywords'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearKeywords();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    /**
     * Empty: the listeners and the watcher stay on the views.
     */
    @Override
    public void unbind() {
    }

    public TextWatcher keywordsWatcher;
}
