/*
 * Looks up the four views of the unlock dialog by id and assigns them to the fragment's public
 * fields. It wires debounced click listeners from btn_unlock to unlock() and from iv_unlock_close
 * to close().
 */
package com.obvenor.bellerex.module.article.unlock;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ArticleUnlockFragment_ViewBinding implements Unbinder {

    @UiThread
    public ArticleUnlockFragment_ViewBinding(final ArticleUnlockFragment target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_unlock_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_unlock_message, "field 'tvMessage'", TextView.class);
        // One lookup serves both the btnUnlock field and the unlock() click handler.
        View view = Utils.findRequiredView(source, R.id.btn_unlock, "field 'btnUnlock' and method 'unlock'");
        target.btnUnlock = Utils.castView(view, R.id.btn_unlock, "field 'btnUnlock'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.unlock();
            }
        });

        target.cbUnlockTips = Utils.findRequiredViewAsType(source, R.id.cb_unlock_tips, "field 'cbUnlockTips'", CheckBox.class);
        // The close icon has no field on the fragment; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_unlock_close, "method 'close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
