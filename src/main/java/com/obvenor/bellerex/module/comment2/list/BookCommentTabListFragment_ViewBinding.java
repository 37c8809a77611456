/*
 * ButterKnife binding for BookCommentTabListFragment. The constructor stores the tab layout, pager
 * and composer text view into the fragment, and wires the send and close buttons to sendText and
 * dismissSelf. Each required lookup fails if the view is missing or of another type. unbind nulls
 * only the three view fields and forgets the fragment; the click listeners stay on the buttons.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class BookCommentTabListFragment_ViewBinding implements Unbinder {

    private BookCommentTabListFragment target;

    @UiThread
    public BookCommentTabListFragment_ViewBinding(BookCommentTabListFragment fragment, View source) {
        this.target = fragment;
        fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        fragment.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_article_comment, "field 'tvComment'", TextView.class);

        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the next main-thread pass, so a fast double tap calls sendText once.
        Utils.findRequiredView(source, R.id.btn_article_comment, "method 'sendText'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        fragment.sendText();
                    }
                });

        Utils.findRequiredView(source, R.id.iv_close, "method 'dismissSelf'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        fragment.dismissSelf();
                    }
                });
    }

    @Override
    public void unbind() {
        // Releases the bound views
        BookCommentTabListFragment fragment = target;
        target = null;
        if (fragment != null) {
            fragment.tabLayout = null;
            fragment.viewPager = null;
            fragment.tvComment = null;
        }
    }
}
