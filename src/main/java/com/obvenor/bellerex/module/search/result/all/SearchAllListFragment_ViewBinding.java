/*
 * Fills each view field of SearchAllListFragment from the given root view. Each field is looked up
 * by id and required to exist with the expected type; the quoted field name goes into the error
 * raised otherwise. ButterKnife.bind(this, view) in the fragment reaches this class through the
 * library's naming convention for bindings. Every lookup happens in the constructor, and unbind
 * leaves the fields in place.
 */
package com.obvenor.bellerex.module.search.result.all;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SearchAllListFragment_ViewBinding implements Unbinder {

    @UiThread
    public SearchAllListFragment_ViewBinding(SearchAllListFragment t, View view) {
        // The lookups do not depend on one another. Their order only matters when several are
        // missing, because the first one that fails is reported.
        t.pageStateLayout = Utils.findRequiredViewAsType(view, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        t.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        t.llAlbumSection = Utils.findRequiredViewAsType(view, R.id.ll_album_section, "field 'llAlbumSection'", LinearLayout.class);
        t.tvAlbumTitle = Utils.findRequiredViewAsType(view, R.id.tv_album_header_title, "field 'tvAlbumTitle'", TextView.class);
        t.tvAlbumMore = Utils.findRequiredViewAsType(view, R.id.tv_album_header_more, "field 'tvAlbumMore'", TextView.class);
        t.rvAlbumList = Utils.findRequiredViewAsType(view, R.id.rv_album_list, "field 'rvAlbumList'", XRecyclerView.class);
        t.llBookSection = Utils.findRequiredViewAsType(view, R.id.ll_book_section, "field 'llBookSection'", LinearLayout.class);
        t.tvBookTitle = Utils.findRequiredViewAsType(view, R.id.tv_book_header_title, "field 'tvBookTitle'", TextView.class);
        t.tvBookMore = Utils.findRequiredViewAsType(view, R.id.tv_book_header_more, "field 'tvBookMore'", TextView.class);
        t.rvBookList = Utils.findRequiredViewAsType(view, R.id.rv_book_list, "field 'rvBookList'", XRecyclerView.class);
        t.llUserSection = Utils.findRequiredViewAsType(view, R.id.ll_user_section, "field 'llUserSection'", LinearLayout.class);
        t.tvUserTitle = Utils.findRequiredViewAsType(view, R.id.tv_user_header_title, "field 'tvUserTitle'", TextView.class);
        t.tvUserMore = Utils.findRequiredViewAsType(view, R.id.tv_user_header_more, "field 'tvUserMore'", TextView.class);
        t.rvUserList = Utils.findRequiredViewAsType(view, R.id.rv_user_list, "field 'rvUserList'", XRecyclerView.class);
        t.llLabelSection = Utils.findRequiredViewAsType(view, R.id.ll_label_section, "field 'llLabelSection'", LinearLayout.class);
        t.tvLabelTitle = Utils.findRequiredViewAsType(view, R.id.tv_label_header_title, "field 'tvLabelTitle'", TextView.class);
        t.tvLabelMore = Utils.findRequiredViewAsType(view, R.id.tv_label_header_more, "field 'tvLabelMore'", TextView.class);
        // The declared class must match the layout: this section is a ConsecutiveScrollerLayout,
        // not a LinearLayout.
        t.llArticleSection = Utils.findRequiredViewAsType(view, R.id.ll_article_section, "field 'llArticleSection'", ConsecutiveScrollerLayout.class);
        t.tvArticleTitle = Utils.findRequiredViewAsType(view, R.id.tv_article_header_title, "field 'tvArticleTitle'", TextView.class);
        t.tvArticleMore = Utils.findRequiredViewAsType(view, R.id.tv_article_header_more, "field 'tvArticleMore'", TextView.class);
        t.rvArticleList = Utils.findRequiredViewAsType(view, R.id.rv_article_list, "field 'rvArticleList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
