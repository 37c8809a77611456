/*
 * Connects PublisherActivity's layout to its fields and click handlers. Each id is looked up in
 * source as a required view. tv_website_url is also stored in tvWebSite as a TextView. Each of the
 * five views gets a DebouncingOnClickListener that calls the matching activity method, and
 * btn_cancel goes to the activity's overridden finish. unbind does nothing.
 */
package com.obvenor.bellerex.module.publisher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PublisherActivity_ViewBinding implements Unbinder {
    @UiThread
    public PublisherActivity_ViewBinding(final PublisherActivity target, View source) {
        View view;
        // The description string goes into the error ButterKnife raises when the id is absent from
        // source.
        view = Utils.findRequiredView(source, R.id.tv_website_url, "field 'tvWebSite' and method 'copyWebsiteUrl'");
        // Re-fetches the same view with a type check so a non-TextView fails with its own message.
        target.tvWebSite = Utils.findRequiredViewAsType(view, R.id.tv_website_url, "field 'tvWebSite'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyWebsiteUrl();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_push, "method 'publishPush'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publishPush();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_works, "method 'publishWorks'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publishWorks();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_blog, "method 'publishBlog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publishBlog();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'finish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
