/*
 * Binds the gallery screen's views to fields of a GalleryActivity by resource id and sends clicks
 * on four of them to activity methods, using ButterKnife helpers. The constructor looks each view
 * up under a source root and casts it to the field's type. For clickable views it also installs a
 * debouncing listener and keeps the view in a private field, so unbind can detach that listener
 * later. unbind may run once: it nulls the activity's fields and the listeners, and a second call
 * throws.
 */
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

public class GalleryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private GalleryActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the activity's own field is
   * nulled separately.
   */
  private View llAlbumNameView;

  private View tvPreviewView;

  private View tvNextView;

  private View tvCommitView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in its window
   * when this runs.
   */
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is absent or the view has the wrong type; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once as a plain View, so the same instance fills the field, takes the listener and
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_album_name, "field 'albumNameLayout' and method 'toggleAlbumOverview'");
    target.albumNameLayout = Utils.castView(view, R.id.ll_album_name, "field 'albumNameLayout'", LinearLayout.class);
    llAlbumNameView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // toggle the overview twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleAlbumOverview();
      }
    });
    target.albumNameText = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'albumNameText'", TextView.class);
    target.albumListView = Utils.findRequiredViewAsType(source, R.id.rv_album_list, "field 'albumListView'", RecyclerView.class);
    // albumOverview and bottomBar are plain View fields, so no cast is needed.
    target.albumOverview = Utils.findRequiredView(source, R.id.fl_album_overview, "field 'albumOverview'");
    target.bottomBar = Utils.findRequiredView(source, R.id.rl_bottom_bar, "field 'bottomBar'");
    view = Utils.findRequiredView(source, R.id.tv_bottom_bar_pre, "field 'previewButton' and method 'previewSelected'");
    target.previewButton = Utils.castView(view, R.id.tv_bottom_bar_pre, "field 'previewButton'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewSelected();
      }
    });
    // The bottom bar's "next" view is wired to cropSelected.
    view = Utils.findRequiredView(source, R.id.tv_bottom_bar_next, "field 'nextButton' and method 'cropSelected'");
    target.nextButton = Utils.castView(view, R.id.tv_bottom_bar_next, "field 'nextButton'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cropSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_bar_commit, "field 'commitButton' and method 'commitSelection'");
    target.commitButton = Utils.castView(view, R.id.tv_bottom_bar_commit, "field 'commitButton'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitSelection();
      }
    });
    target.mediaListView = Utils.findRequiredViewAsType(source, R.id.rv_media_list, "field 'mediaListView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the method can still null the
    // activity's fields below.
    GalleryActivity target = this.target;
    // A second unbind fails here rather than on a null field further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.albumNameLayout = null;
    target.albumNameText = null;
    target.albumListView = null;
    target.albumOverview = null;
    target.bottomBar = null;
    target.previewButton = null;
    target.nextButton = null;
    target.commitButton = null;
    target.mediaListView = null;
    target.progressBar = null;

    // Listeners are removed through the kept views because the activity's fields were just nulled.
    // Removing them also drops each listener's captured reference to the activity.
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
