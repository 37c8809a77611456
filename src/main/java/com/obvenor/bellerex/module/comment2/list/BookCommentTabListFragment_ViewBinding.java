package com.obvenor.bellerex.module.comment2.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

/**
 * Binds three views and two click handlers by id. unbind() clears only the view fields.
 */
public class BookCommentTabListFragment_ViewBinding implements Unbinder {

    private BookCommentTabListFragment target;

    @UiThread
    public BookCommentTabListFragment_ViewBinding(BookCommentTabListFragment fragment, View source) {
        this.target = fragment;
        fragment.tabLayout = d_2.c(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        fragment.viewPager = d_2.c(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        fragment.tvComment = d_2.c(source, R.id.tv_article_comment, "field 'tvComment'", TextView.class);

        // The send button calls sendText and the close icon calls dismissSelf.
        d_2.a(source, R.id.btn_article_comment, "method 'sendText'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View v) {
                        fragment.sendText();
                    }
                });

        d_2.a(source, R.id.iv_close, "method 'dismissSelf'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View v) {
                        fragment.dismissSelf();
                    }
                });
    }

    @Override
    public void unbind() {
        // Releases the bound views
        BookCommentTabListFragment fragment = target;
        // target is cleared first, so a second unbind() does nothing.
        target = null;
        if (fragment != null) {
            fragment.tabLayout = null;
            fragment.viewPager = null;
            fragment.tvComment = null;
        }
    }
}
