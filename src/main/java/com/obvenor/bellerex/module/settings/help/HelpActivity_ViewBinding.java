/*
 * ButterKnife binding for HelpActivity: the constructor looks up five clickable views in the
 * source view and attaches listeners that forward each click to the matching handler on the
 * target.
 */
package com.obvenor.bellerex.module.settings.help;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class HelpActivity_ViewBinding implements Unbinder {

    /**
     * @param source View on which to do view lookups.
     */
    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {

        View view;
        // findRequiredView throws an IllegalStateException naming this description if the id is
        // absent from the layout, so removing a row from activity_help while keeping its handler
        // crashes at bind time.
        view = Utils.findRequiredView(source, R.id.ll_register_questions, "method 'registerQuestions'");
        // DebouncingOnClickListener ignores a further click that arrives before the main thread
        // has handled the previous one, so a quick double tap opens one page, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registerQuestions();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_author_questions, "method 'authorQuestions'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.authorQuestions();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_questions, "method 'publishQuestions'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.publishQuestions();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_album_questions, "method 'albumQuestions'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.albumQuestions();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'feedback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedback();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
