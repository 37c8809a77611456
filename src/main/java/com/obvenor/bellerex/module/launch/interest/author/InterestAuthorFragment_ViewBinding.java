package com.obvenor.bellerex.module.launch.interest.author;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

/**
 * Binds the author list and sends clicks on the follow button to follow(). Both ids must exist in
 * fragment_interest_author.
 */
public class InterestAuthorFragment_ViewBinding implements Unbinder {
    @UiThread
    public InterestAuthorFragment_ViewBinding(final InterestAuthorFragment target, View source) {
        target.rvAuthorList = d_2.c(source, R.id.rv_author_list, "field 'rvAuthorList'", RecyclerView.class);
        d_2.a(source, R.id.btn_follow, "method 'follow'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.follow();
            }
        });
    }
}
