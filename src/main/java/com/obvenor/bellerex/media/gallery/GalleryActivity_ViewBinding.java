package com.obvenor.bellerex.media.gallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.media.R;

/**
 * Binds GalleryActivity's views and click handlers. unbind() may run only once, because a second
 * call throws.
 */
public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  private View llAlbumNameView;

  private View tvPreviewView;

  private View tvNextView;

  private View tvCommitView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so every id bound here must exist in the
    // inflated layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_album_name, "field 'llAlbumName' and method 'toggleAlbum'");
    target.llAlbumName = Utils.castView(view, R.id.ll_album_name, "field 'llAlbumName'", LinearLayout.class);
    // Kept in a field only so unbind() can detach its click listener.
    llAlbumNameView = view;
    // Clicks that arrive in quick succession are dropped, so toggleAlbum is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleAlbum();
      }
    });
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.rvAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_album_list, "field 'rvAlbumList'", RecyclerView.class);
    target.mAlbumOverview = Utils.findRequiredView(source, R.id.fl_album_overview, "field 'mAlbumOverview'");
    target.mBottomBar = Utils.findRequiredView(source, R.id.rl_bottom_bar, "field 'mBottomBar'");
    target.mBottomBarOverview = Utils.findRequiredView(source, R.id.fl_bottom_bar_overview, "field 'mBottomBarOverview'");
    view = Utils.findRequiredView(source, R.id.tv_bottom_bar_pre, "field 'tvPreview' and method 'clickPreview'");
    target.tvPreview = Utils.castView(view, R.id.tv_bottom_bar_pre, "field 'tvPreview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreview();
      }
    });
    // The bottom bar's "next" view is wired to clickCrop.
    view = Utils.findRequiredView(source, R.id.tv_bottom_bar_next, "field 'tvNext' and method 'clickCrop'");
    target.tvNext = Utils.castView(view, R.id.tv_bottom_bar_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCrop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_bar_commit, "field 'tvCommit' and method 'clickCommit'");
    target.tvCommit = Utils.castView(view, R.id.tv_bottom_bar_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommit();
      }
    });
    target.rvMediaList = Utils.findRequiredViewAsType(source, R.id.rv_media_list, "field 'rvMediaList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind() fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.llAlbumName = null;
    target.tvAlbumName = null;
    target.rvAlbumList = null;
    target.mAlbumOverview = null;
    target.mBottomBar = null;
    target.mBottomBarOverview = null;
    target.tvPreview = null;
    target.tvNext = null;
    target.tvCommit = null;
    target.rvMediaList = null;
    target.progressBar = null;

    // The listeners are detached because each one holds the activity, and the views could
    // otherwise keep it reachable.
    llAlbumNameView.setOnClickListener(null);
    llAlbumNameView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
