/*
 * Connects a VideoArticleDetailFragment to its inflated layout. After the base binding runs, it
 * finds each required view by id and stores it in a field on the fragment. It then attaches
 * debounced click listeners that forward taps to fragment methods, and reads two dimension
 * resources into pixel fields. A missing id or a wrong view class makes construction fail, so the
 * layout and these lookups must change together.
 */
package com.obvenor.bellerex.module.article.detail.video;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment_ViewBinding;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;
import com.obvenor.bellerex.widget.richeditor.ArticleContentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class VideoArticleDetailFragment_ViewBinding extends BaseArticleDetailFragment_ViewBinding {
  @UiThread
  public VideoArticleDetailFragment_ViewBinding(VideoArticleDetailFragment target, View source) {
    // The base binding runs first, so fields declared on the base fragment are filled before the
    // video-specific ones below.
    super(target, source);

    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view has
    // another class, and its message includes the quoted field description, which points straight
    // at the broken field.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.lockMediaLayout = Utils.findRequiredViewAsType(source, R.id.lock_media_layout, "field 'lockMediaLayout'", LockFrameLayout.class);
    target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", ArticleContentView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.pv_media_player, "field 'mPlayerView'", PlayerView.class);
    target.mPlayerControl = Utils.findRequiredViewAsType(source, R.id.pc_media_control, "field 'mPlayerControl'", PlayerControlView.class);
    target.ivMediaCover = Utils.findRequiredViewAsType(source, R.id.iv_media_cover, "field 'ivMediaCover'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llVideoReplay = Utils.findRequiredViewAsType(source, R.id.ll_video_replay, "field 'llVideoReplay'", LinearLayout.class);
    target.pbVideoProgress = Utils.findRequiredViewAsType(source, R.id.pb_video_progress, "field 'pbVideoProgress'", ProgressBar.class);
    // Reused for each clickable view below; only the listener set on each view holds on to it, so
    // reassigning the variable loses nothing.
    View view;
    view = Utils.findRequiredView(source, R.id.fl_media_player, "method 'togglePlayerControl'");
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled, so a quick double tap calls togglePlayerControl once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePlayerControl();
      }
    });
    view = Utils.findRequiredView(source, R.id.exo_fullscreen, "method 'fullscreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullscreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_replay, "method 'replayVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replayVideo();
      }
    });
    // The four share icons all call shareVideo with the tapped view, and that view is the only
    // thing that tells the handler which of the four icons was pressed.
    view = Utils.findRequiredView(source, R.id.iv_video_wechat, "method 'shareVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_moments, "method 'shareVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_qq, "method 'shareVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_qzone, "method 'shareVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareVideo(p0);
      }
    });

    // getDimensionPixelSize converts each dimension to whole pixels for the current screen
    // density, rounding the result, so both fields hold pixels rather than density-independent
    // units.
    Resources res = source.getContext().getResources();
    target.mMinVideoHeight = res.getDimensionPixelSize(R.dimen.article_detail_video_min_height);
    target.mMaxVideoHeight = res.getDimensionPixelSize(R.dimen.article_detail_video_max_height);
  }

}
