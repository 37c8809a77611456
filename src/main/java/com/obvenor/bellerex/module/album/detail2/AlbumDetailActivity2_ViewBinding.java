/*
 * Connects the second album detail layout to AlbumDetailActivity2's fields by resource id,
 * checking each view's type. It also routes six clickable views to the activity's handlers: icon
 * preview, modify, add, remove, delete and sort order. Every lookup is required, so the layout
 * must contain every id listed here.
 */
package com.obvenor.bellerex.module.album.detail2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obvenor.bellerex.widget.albumfollow.AlbumFollowButton;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bellerex.obvenor.com.R;

public class AlbumDetailActivity2_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind(activity) reaches this constructor with the activity's window decor view as
   * source. A missing id or a wrong view class throws, and the quoted description names the field
   * or method concerned.
   */
  @UiThread
  public AlbumDetailActivity2_ViewBinding(AlbumDetailActivity2 target, View source) {
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The icon is looked up as a plain View first because it is both stored in a field and given a
    // listener. The description covers both uses.
    View _coiv_album_icon = Utils.findRequiredView(source, R.id.iv_album_icon, "field 'ivAlbumIcon' and method 'lookAvatar'");
    target.ivAlbumIcon = Utils.castView(_coiv_album_icon, R.id.iv_album_icon, "field 'ivAlbumIcon'", ImageView.class);
    // The debouncing listener ignores a second click that lands before the first has been handled
    // on the main thread, so a double tap shows one preview.
    _coiv_album_icon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookAvatar(p0);
      }
    });
    target.ivAlbumSole = Utils.findRequiredViewAsType(source, R.id.iv_album_sole, "field 'ivAlbumSole'", ImageView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    // In this layout the description is a plain TextView, so the activity's field type must remain
    // compatible with TextView.
    target.tvAlbumDesc = Utils.findRequiredViewAsType(source, R.id.tv_album_desc, "field 'tvAlbumDesc'", TextView.class);
    target.tvAlbumFavorites = Utils.findRequiredViewAsType(source, R.id.tv_album_favorites, "field 'tvAlbumFavorites'", TextView.class);
    target.tvAlbumArticles = Utils.findRequiredViewAsType(source, R.id.tv_album_articles, "field 'tvAlbumArticles'", TextView.class);
    target.tvAlbumReviews = Utils.findRequiredViewAsType(source, R.id.tv_album_reviews, "field 'tvAlbumReviews'", TextView.class);
    target.tvArticleCount = Utils.findRequiredViewAsType(source, R.id.tv_article_count, "field 'tvArticleCount'", TextView.class);
    target.flArticleHeader = Utils.findRequiredViewAsType(source, R.id.fl_article_header, "field 'flArticleHeader'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.flLabels = Utils.findRequiredViewAsType(source, R.id.fl_album_labels, "field 'flLabels'", FlexboxLayout.class);
    // The modify button is kept in a field because setEditMode toggles its visibility. Its click
    // calls modifyAlbum without passing the view.
    View _coiv_modify_album = Utils.findRequiredView(source, R.id.btn_modify_album, "field 'btnModify' and method 'modifyAlbum'");
    target.btnModify = Utils.castView(_coiv_modify_album, R.id.btn_modify_album, "field 'btnModify'", Button.class);
    _coiv_modify_album.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyAlbum();
      }
    });
    target.btnAlbumFollow = Utils.findRequiredViewAsType(source, R.id.btn_album_follow, "field 'btnAlbumFollow'", AlbumFollowButton.class);
    target.llBottomPanel = Utils.findRequiredViewAsType(source, R.id.ll_bottom_panel, "field 'llBottomPanel'", LinearLayout.class);
    // The add, remove and delete controls exist only as click sources and are not stored anywhere.
    // Their handlers take no arguments.
    View _coiv_add_articles = Utils.findRequiredView(source, R.id.tv_add_articles, "method 'addArticles'");
    _coiv_add_articles.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addArticles();
      }
    });
    View _coiv_remove_articles = Utils.findRequiredView(source, R.id.tv_remove_articles, "method 'removeArticles'");
    _coiv_remove_articles.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeArticles();
      }
    });
    View _coiv_delete_album = Utils.findRequiredView(source, R.id.tv_delete_album, "method 'deleteAlbum'");
    _coiv_delete_album.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAlbum();
      }
    });
    // The sort view is not kept in a field. It is passed to orderBy on each click, because that
    // method flips the view's selected state and text.
    View _coiv_order_by = Utils.findRequiredView(source, R.id.tv_order_by, "method 'orderBy'");
    _coiv_order_by.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderBy(p0);
      }
    });
  }

  /**
   * Does nothing, so calling it leaves the activity's view fields and every click listener set
   * here in place.
   */
  @Override
  public void unbind() {
  }
}
