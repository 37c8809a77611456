/*
 * Generated ButterKnife binding for RichEditorToolBar, which ButterKnife.bind finds by its class
 * name. The constructor looks up five image buttons in the source view and stores them in the
 * toolbar's public fields. For the link, credit and keyboard buttons it also attaches click
 * listeners that call the toolbar's handler methods. unbind later nulls those fields and can run
 * only once.
 */
package com.obvenor.bellerex.widget.richeditor;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class RichEditorToolBar_ViewBinding implements Unbinder {
    private RichEditorToolBar target;


    @UiThread
    public RichEditorToolBar_ViewBinding(final RichEditorToolBar target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text only names the field in that error.
        target.btnEditorImg = Utils.findRequiredViewAsType(source, R.id.btn_editor_img, "field 'btnEditorImg'", ImageButton.class);
        target.btnEditorVid = Utils.findRequiredViewAsType(source, R.id.btn_editor_video, "field 'btnEditorVid'", ImageButton.class);
        // One View variable is reused for the three clickable buttons, because each listener is
        // set on the found view and the cast copy goes to the field.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_editor_link, "field 'btnEditorLink' and method 'btnEditorLink'");
        target.btnEditorLink = Utils.castView(view, R.id.btn_editor_link, "field 'btnEditorLink'", ImageButton.class);
        // The debouncing listener runs the handler once for a burst of quick taps instead of once
        // per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnEditorLink(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_editor_credit, "field 'btnEditorCredit' and method 'btnEditorCredit'");
        target.btnEditorCredit = Utils.castView(view, R.id.btn_editor_credit, "field 'btnEditorCredit'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnEditorCredit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_editor_keyboard, "field 'btnEditorKeyboard' and method 'btnEditorKeyboard'");
        target.btnEditorKeyboard = Utils.castView(view, R.id.btn_editor_keyboard, "field 'btnEditorKeyboard'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnEditorKeyboard(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RichEditorToolBar target = this.target;
        // target is cleared first, so a second unbind throws rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are cleared; the listeners set above stay on the views.
        target.btnEditorImg = null;
        target.btnEditorVid = null;
        target.btnEditorLink = null;
        target.btnEditorCredit = null;
        target.btnEditorKeyboard = null;
    }
}
