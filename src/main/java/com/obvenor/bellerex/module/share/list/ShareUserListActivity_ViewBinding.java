/*
 * Binds ShareUserListActivity's search box and cancel button. The box gets a TextWatcher that
 * sends the current text to onInputChanged on every change. The cancel button gets a debouncing
 * click listener that calls cancel(). The watcher is kept in a field so that unbind can reach it
 * later.
 */
package com.obvenor.bellerex.module.share.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ShareUserListActivity_ViewBinding implements Unbinder {

    /**
     * Held so unbind can reach the watcher that was registered on the search box.
     */
    public TextWatcher searchWatcher;

    @UiThread
    public ShareUserListActivity_ViewBinding(final ShareUserListActivity target, View source) {
        // The view is found once, cast to EditText for the field, and used as a TextView to
        // register the watcher.
        View view = Utils.findRequiredView(source, R.id.et_search_input, "field 'etInput' and method 'onInputChanged'");
        target.etInput = Utils.castView(view, R.id.et_search_input, "field 'etInput'", EditText.class);
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged is forwarded, with the full current text; before and after
                // callbacks are left empty.
                target.onInputChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvCancel' and method 'cancel'");
        target.tvCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvCancel'", TextView.class);
        // The debounce drops rapid repeat taps on the cancel button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        searchWatcher = null;
    }
}
