/*
 * Binds a VideoStreamDetailFragment to its layout. After the base binding, it stores nine required
 * views in the fragment's fields and wires the media frame's click to showPlayerControl. A missing
 * id or a mismatched view class makes construction throw, so the fragment's annotated fields and
 * these lookups must name the same ids and types.
 */
package com.obvenor.bellerex.module.article.detail.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment_ViewBinding;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class VideoStreamDetailFragment_ViewBinding extends BaseArticleDetailFragment_ViewBinding {
  @UiThread
  public VideoStreamDetailFragment_ViewBinding(VideoStreamDetailFragment target, View source) {
    super(target, source);

    target.lockMediaLayout = Utils.findRequiredViewAsType(source, R.id.lock_media_layout, "field 'lockMediaLayout'", LockFrameLayout.class);
    // The content view is bound as a plain TextView, matching the field type declared on the
    // stream fragment.
    target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", TextView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.pv_media_player, "field 'mPlayerView'", PlayerView.class);
    target.mPlayerControl = Utils.findRequiredViewAsType(source, R.id.pc_media_control, "field 'mPlayerControl'", PlayerControlView.class);
    target.ivMediaCover = Utils.findRequiredViewAsType(source, R.id.iv_media_cover, "field 'ivMediaCover'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'mProgressBar2'", ProgressBar.class);
    target.rlMediaRoot = Utils.findRequiredViewAsType(source, R.id.rl_media_root, "field 'rlMediaRoot'", RelativeLayout.class);
    target.tvArticleDetail = Utils.findRequiredViewAsType(source, R.id.tv_article_detail, "field 'tvArticleDetail'", TextView.class);
    View view;
    // Only this one click is wired here; tvArticleDetail gets its click listener in code when an
    // article is bound.
    view = Utils.findRequiredView(source, R.id.fl_media_player, "method 'showPlayerControl'");
    // Debouncing drops a second tap that arrives before the first has been handled, so
    // showPlayerControl runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPlayerControl();
      }
    });
  }

}
