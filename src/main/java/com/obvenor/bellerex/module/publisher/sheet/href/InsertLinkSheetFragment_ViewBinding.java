/*
 * Wires the link sheet's two input fields and two buttons. It assigns both edit texts to the
 * fragment, sends confirm-button clicks to ensure() and close-icon clicks to close(). unbind()
 * clears the edit-text fields and the fragment reference.
 */
package com.obvenor.bellerex.module.publisher.sheet.href;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class InsertLinkSheetFragment_ViewBinding implements Unbinder {
    private InsertLinkSheetFragment target;


    @UiThread
    public InsertLinkSheetFragment_ViewBinding(InsertLinkSheetFragment target, View source) {
        this.target = target;
        // Throws if the layout lacks the id or the view is not an EditText, naming the field in
        // the message.
        target.etInputHref = Utils.findRequiredViewAsType(source, R.id.et_input_href, "field 'etInputHref'",
                EditText.class);
        target.etInputText = Utils.findRequiredViewAsType(source, R.id.et_input_text, "field 'etInputText'",
                EditText.class);

        // Debounced so a quick double tap does not call ensure() twice and notify the listener
        // twice.
        Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.ensure();
                    }
                });

        Utils.findRequiredView(source, R.id.iv_close, "method 'close'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.close();
                    }
                });
    }

    @Override
    public void unbind() {
        InsertLinkSheetFragment target = this.target;
        // Guards against a second unbind; the reference is nulled first, so this binding no longer
        // reaches the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Click listeners set in the constructor stay on the views; only the fragment's field
        // references are cleared here.
        target.etInputHref = null;
        target.etInputText = null;
    }
}
