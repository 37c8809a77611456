/*
 * Binds the dynamic bar, its name text and the tab strip of SquareArticleListFragment, and
 * connects the close icon to close(). The parent binding runs first for the inherited list views.
 */
package com.obvenor.bellerex.module.square.article;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.module.article.list.ArticleListFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SquareArticleListFragment_ViewBinding extends ArticleListFragment_ViewBinding {

    @UiThread
    public SquareArticleListFragment_ViewBinding(final SquareArticleListFragment target, View source) {
        super(target, source);

        // Each required lookup throws if the view is missing or is the wrong type, so the layout
        // must contain all three ids.
        target.llDynamicBar = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_bar, "field 'llDynamicBar'", LinearLayout.class);
        target.tvDynamicName = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_name, "field 'tvDynamicName'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);

        // The debouncing listener suppresses repeated clicks in quick succession, so close() is
        // not run twice from a double tap.
        Utils.findRequiredView(source, R.id.iv_dynamic_close, "method 'close'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }
}
