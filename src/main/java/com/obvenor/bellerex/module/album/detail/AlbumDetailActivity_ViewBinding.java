/*
 * Connects the album detail screen's views to the target activity's fields by resource id,
 * checking each view's type as it is assigned. It also wires two click handlers: the album icon
 * calls lookAvatar and the sort label calls orderBy. Every lookup is required, so the layout must
 * contain every id listed here.
 */
package com.obvenor.bellerex.module.album.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.widget.ExpandableTextView;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bellerex.obvenor.com.R;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Looks up each view under source and stores it straight into the target's public fields. If an
   * id is missing or has the wrong class, ButterKnife's Utils throws, and the quoted description
   * names the field or method that failed. The target's fields are only usable after this
   * constructor returns.
   */
  @UiThread
  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target, View source) {
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleAlbum = Utils.findRequiredViewAsType(source, R.id.ll_title_album, "field 'llTitleAlbum'", LinearLayout.class);
    target.ivTitleAlbumIcon = Utils.findRequiredViewAsType(source, R.id.iv_title_album_icon, "field 'ivTitleAlbumIcon'", ImageView.class);
    target.tvTitleAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_title_album_name, "field 'tvTitleAlbumName'", TextView.class);
    // The album icon is found first as a plain View because it serves both as a field and as a
    // click source. The description mentions both uses so that an error message covers either.
    View _coiv_album_icon = Utils.findRequiredView(source, R.id.iv_album_icon, "field 'ivAlbumIcon' and method 'lookAvatar'");
    target.ivAlbumIcon = Utils.castView(_coiv_album_icon, R.id.iv_album_icon, "field 'ivAlbumIcon'", ImageView.class);
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first has
    // been handled on the main thread, so lookAvatar does not run twice for a double tap.
    _coiv_album_icon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookAvatar(p0);
      }
    });
    target.ivAlbumSole = Utils.findRequiredViewAsType(source, R.id.iv_album_sole, "field 'ivAlbumSole'", ImageView.class);
    target.ivContractStatus = Utils.findRequiredViewAsType(source, R.id.iv_contract_status, "field 'ivContractStatus'", ImageView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    // The description view is cast to the custom ExpandableTextView, so the field's declared type
    // must match this class or the cast fails at bind time.
    target.tvAlbumDesc = Utils.findRequiredViewAsType(source, R.id.tv_album_desc, "field 'tvAlbumDesc'", ExpandableTextView.class);
    target.tvAlbumInfo = Utils.findRequiredViewAsType(source, R.id.tv_album_info, "field 'tvAlbumInfo'", TextView.class);
    target.llAlbumAuthor = Utils.findRequiredViewAsType(source, R.id.ll_album_author, "field 'llAlbumAuthor'", LinearLayout.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    // The labels view is bound to the rv_album_labels id as a TagLayout. Changing the widget type
    // in the layout means changing this class argument as well.
    target.rvLabels = Utils.findRequiredViewAsType(source, R.id.rv_album_labels, "field 'rvLabels'", TagLayout.class);
    // Uses the same find, cast and listener pattern as the icon. The clicked view is passed to
    // orderBy, so the handler can change that view itself.
    View _coiv_article_sort = Utils.findRequiredView(source, R.id.tv_article_sort, "field 'tvArticleSort' and method 'orderBy'");
    target.tvArticleSort = Utils.castView(_coiv_article_sort, R.id.tv_article_sort, "field 'tvArticleSort'", TextView.class);
    _coiv_article_sort.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderBy(p0);
      }
    });
  }

  /**
   * Does nothing, so calling it leaves the target's view fields and both click listeners in place.
   */
  @Override
  public void unbind() {
  }
}
