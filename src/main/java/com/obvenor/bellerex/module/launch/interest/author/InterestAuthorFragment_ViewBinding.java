/*
 * Wires InterestAuthorFragment by hand in ButterKnife's style. It finds the author list by id into
 * rvAuthorList and routes clicks on the follow button to follow. A missing or wrongly typed view
 * makes Utils throw while binding. unbind clears nothing, so the fragment keeps its references.
 */
package com.obvenor.bellerex.module.launch.interest.author;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class InterestAuthorFragment_ViewBinding implements Unbinder {
    @UiThread
    public InterestAuthorFragment_ViewBinding(final InterestAuthorFragment target, View source) {
        target.rvAuthorList = Utils.findRequiredViewAsType(source, R.id.rv_author_list, "field 'rvAuthorList'", RecyclerView.class);
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a double tap does not run follow twice.
        Utils.findRequiredView(source, R.id.btn_follow, "method 'follow'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.follow();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
