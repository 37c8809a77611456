/*
 * Connects BookDetailActivity to its inflated layout. The constructor finds each view by id under
 * source, checks its class and writes it into the matching public field of the activity. It then
 * attaches click listeners that call the activity's moreBookSource, publish, comment and
 * toBookSource methods. Every lookup is required, so a layout that lacks one of these ids, or
 * holds a view of another class there, fails the whole binding at construction instead of leaving
 * a null field. The object keeps no state of its own, and unbind clears nothing.
 */
package com.obvenor.bellerex.module.book.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.bookfollow.BookFollowTextView;
import com.obvenor.bellerex.widget.bookpush.BookPushTextView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bellerex.obvenor.com.R;

/**
 * 详情
 */
public class BookDetailActivity_ViewBinding implements Unbinder {

  /**
   * Runs on the main thread once the activity's content view exists, because every id is searched
   * under source. The lookups run in field order, and the first missing or mistyped view throws,
   * so any fields after it stay unset.
   */
  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    // The quoted description only names the field in the exception message when the id is missing
    // or the view has the wrong class. It plays no part in the lookup itself.
    target.pageStateLayout = Utils
        .findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'",
            PageStateLayout.class);
    target.refreshLayout = Utils
        .findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
            SmartRefreshLayout.class);
    target.appbar = Utils
        .findRequiredViewAsType(source, R.id.appbar, "field 'appbar'",
            AppBarLayout.class);
    target.collapsingToolbar = Utils
        .findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'",
            CollapsingToolbarLayout.class);
    target.fitStatusBar = Utils
        .findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'",
            FitStatusBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.rlTitle = Utils
        .findRequiredViewAsType(source, R.id.rl_title_book, "field 'rlTitle'",
            RelativeLayout.class);
    target.ivTitleIcon = Utils
        .findRequiredViewAsType(source, R.id.iv_title_book_icon, "field 'ivTitleIcon'",
            ImageView.class);
    target.tvTitleName = Utils
        .findRequiredViewAsType(source, R.id.tv_title_book_name, "field 'tvTitleName'",
            TextView.class);
    target.rbTitleRating = Utils
        .findRequiredViewAsType(source, R.id.rb_title_book_rating, "field 'rbTitleRating'",
            RatingBar.class);
    target.tvTitleRating = Utils
        .findRequiredViewAsType(source, R.id.tv_title_book_rating, "field 'tvTitleRating'",
            TextView.class);
    target.ivBookBg = Utils
        .findRequiredViewAsType(source, R.id.iv_book_bg, "field 'ivBookBg'", ImageView.class);
    target.scrollView = Utils
        .findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'",
            NestedScrollView.class);
    target.flBookInfo = Utils
        .findRequiredViewAsType(source, R.id.fl_book_info, "field 'flBookInfo'",
            FrameLayout.class);
    target.ivBookIcon = Utils
        .findRequiredViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'",
            ImageView.class);
    target.tvBookName = Utils
        .findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookType = Utils
        .findRequiredViewAsType(source, R.id.tv_book_type, "field 'tvBookType'", TextView.class);
    target.ivBookSole = Utils
        .findRequiredViewAsType(source, R.id.iv_book_sole, "field 'ivBookSole'", ImageView.class);
    target.tvBookComments = Utils
        .findRequiredViewAsType(source, R.id.tv_book_comments, "field 'tvBookComments'",
            TextView.class);
    target.tvBookDesc = Utils
        .findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
    target.llBookSource = Utils
        .findRequiredViewAsType(source, R.id.ll_book_source, "field 'llBookSource'",
            LinearLayout.class);
    target.rvBookSources = Utils
        .findRequiredViewAsType(source, R.id.rv_book_sources, "field 'rvBookSources'",
            XRecyclerView.class);
    target.rbBookRating = Utils
        .findRequiredViewAsType(source, R.id.rb_book_rating, "field 'rbBookRating'",
            RatingBar.class);
    target.tvBookRating = Utils
        .findRequiredViewAsType(source, R.id.tv_book_rating, "field 'tvBookRating'",
            TextView.class);
    target.llBookGallery = Utils
        .findRequiredViewAsType(source, R.id.ll_book_gallery, "field 'llBookGallery'",
            LinearLayout.class);
    target.rvBookGallery = Utils
        .findRequiredViewAsType(source, R.id.rv_book_gallery, "field 'rvBookGallery'",
            XRecyclerView.class);
    target.rvBookLabels = Utils
        .findRequiredViewAsType(source, R.id.rv_book_labels, "field 'rvBookLabels'",
            TagLayout.class);
    target.llBookPush = Utils
        .findRequiredViewAsType(source, R.id.ll_book_push, "field 'llBookPush'",
            LinearLayout.class);
    target.tvBookPush = Utils
        .findRequiredViewAsType(source, R.id.tv_book_push, "field 'tvBookPush'", TextView.class);
    // This view is both a field and a click target. It is fetched once without a type, so that the
    // same instance can be cast into the field and given a listener. The description names both
    // uses, so a missing id reports both.
    View view = Utils
        .findRequiredView(source, R.id.tv_book_source_more, "field \'tvBookSourceMore\' and method \'moreBookSource\'");
    target.tvBookSourceMore = Utils
        .castView(view, R.id.tv_book_source_more, "field \'tvBookSourceMore\'",
            TextView.class);
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled on the main thread, so a quick double tap calls moreBookSource once. target
    // is read at click time, so the call goes to the activity in whatever state it has then.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.moreBookSource();
      }
    });
    target.rvBookPush = Utils
        .findRequiredViewAsType(source, R.id.rv_book_push, "field 'rvBookPush'",
            XRecyclerView.class);
    target.tvActionPush = Utils
        .findRequiredViewAsType(source, R.id.tv_action_push, "field 'tvActionPush'",
            BookPushTextView.class);
    target.tvActionFavorite = Utils
        .findRequiredViewAsType(source, R.id.tv_action_favorite, "field 'tvActionFavorite'",
            BookFollowTextView.class);
    // The local variable is reused here. The source-more button already holds its listener, so
    // reassigning the variable does not detach that listener.
    view = Utils
        .findRequiredView(source, R.id.btn_publish, "field \'btnPublish\' and method \'publish\'");
    target.btnPublish = Utils
        .castView(view, R.id.btn_publish, "field \'btnPublish\'",
            ExtendedFloatingActionButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.publish();
      }
    });

    // This view and the next are click targets only and have no field on the activity. No cast or
    // type check is done, so any View subclass at these ids is accepted.
    view = Utils.findRequiredView(source, R.id.tv_to_comment, "method 'comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.comment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_book_source, "method 'toBookSource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toBookSource();
      }
    });
  }

  /**
   * Empty: after this returns, every field stays assigned and every click listener stays attached.
   */
  @Override
  public void unbind() {
  }
}

