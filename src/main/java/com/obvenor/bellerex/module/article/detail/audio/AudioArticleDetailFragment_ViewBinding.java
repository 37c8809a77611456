/*
 * Looks up each required view by id in the fragment's layout, casts it to the field's type and
 * assigns it to the fragment, after the base binding has handled the shared views. The lock layout
 * also gets a click handler that forwards to showPlayerLayout, so a tap on the locked or unlocked
 * media area can reveal the player control.
 */
package com.obvenor.bellerex.module.article.detail.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment_ViewBinding;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;
import com.obvenor.bellerex.widget.ringimageview.RingImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class AudioArticleDetailFragment_ViewBinding extends BaseArticleDetailFragment_ViewBinding {
    @UiThread
    public AudioArticleDetailFragment_ViewBinding(AudioArticleDetailFragment target, View source) {
        super(target, source);

        // The lock layout is fetched once as a plain View so that the same instance receives both
        // the field assignment and the click listener.
        View view = Utils.findRequiredView(source, R.id.lock_media_layout, "field 'lockMediaLayout' and method 'showPlayerLayout'");
        target.lockMediaLayout = Utils.castView(view, R.id.lock_media_layout, "field 'lockMediaLayout'", LockFrameLayout.class);
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
        // one is still being handled, so a double tap calls showPlayerLayout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.showPlayerLayout();
            }
        });
        target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", TextView.class);
        target.playerControl = Utils.findRequiredViewAsType(source, R.id.pc_media_control, "field 'playerControl'", PlayerControlView.class);
        target.ivMediaCover = Utils.findRequiredViewAsType(source, R.id.iv_media_cover, "field 'ivMediaCover'", ImageView.class);
        target.ivMediaRotatedCover = Utils.findRequiredViewAsType(source, R.id.iv_media_rotated_cover, "field 'ivMediaRotatedCover'", RingImageView.class);
        target.ivFullscreen = Utils.findRequiredViewAsType(source, R.id.exo_fullscreen, "field 'ivFullscreen'", ImageView.class);
    }
}
