package com.obvenor.bellerex.widget.richeditor;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

public class RichEditorToolBar_ViewBinding implements Unbinder {

    @UiThread
    public RichEditorToolBar_ViewBinding(final RichEditorToolBar target, View source) {
        target.btnEditorImg = d_2.c(source, R.id.btn_editor_img, "field 'btnEditorImg'", ImageButton.class);
        target.btnEditorVid = d_2.c(source, R.id.btn_editor_video, "field 'btnEditorVid'", ImageButton.class);
        View view;
        view = d_2.a(source, R.id.btn_editor_link, "field 'btnEditorLink' and method 'btnEditorLink'");
        target.btnEditorLink = d_2.a(view, R.id.btn_editor_link, "field 'btnEditorLink'", ImageButton.class);
        view.setOnClickListener(new b() {
            public void a(View p0) {
                target.btnEditorLink(p0);
            }
        });
        view = d_2.a(source, R.id.btn_editor_credit, "field 'btnEditorCredit' and method 'btnEditorCredit'");
        target.btnEditorCredit = d_2.a(view, R.id.btn_editor_credit, "field 'btnEditorCredit'", ImageButton.class);
        view.setOnClickListener(new b() {
            public void a(View p0) {
                target.btnEditorCredit(p0);
            }
        });
        view = d_2.a(source, R.id.btn_editor_keyboard, "field 'btnEditorKeyboard' and method 'btnEditorKeyboard'");
        target.btnEditorKeyboard = d_2.a(view, R.id.btn_editor_keyboard, "field 'btnEditorKeyboard'", ImageButton.class);
        view.setOnClickListener(new b() {
            public void a(View p0) {
                target.btnEditorKeyboard(p0);
            }
        });
    }
}
