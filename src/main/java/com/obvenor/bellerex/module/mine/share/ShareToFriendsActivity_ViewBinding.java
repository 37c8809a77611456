/*
 * Connects the share activity's card, toolbar and scroll views to its fields, and routes each of
 * the five platform buttons to its share method. Every lookup is required, so a layout missing any
 * of these ids throws in the constructor, with the field or method name in the message. The click
 * listeners are DebouncingOnClickListener instances, which drop a click that follows another too
 * closely, even across different buttons. As a result, a quick double tap starts only one
 * permission request and share.
 */
package com.obvenor.bellerex.module.mine.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;

import bellerex.obvenor.com.R;

public class ShareToFriendsActivity_ViewBinding implements Unbinder {

    @UiThread
    public ShareToFriendsActivity_ViewBinding(ShareToFriendsActivity target, View source) {
        target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_personal_card, "field 'llCard'", LinearLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_personal_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tvName'", TextView.class);
        target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.tv_personal_followers, "field 'tvFollowers'", TextView.class);
        target.tvFollowing = Utils.findRequiredViewAsType(source, R.id.tv_personal_following, "field 'tvFollowing'", TextView.class);
        target.tvArticles = Utils.findRequiredViewAsType(source, R.id.tv_personal_articles, "field 'tvArticles'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_personal_code, "field 'ivQrCode'", ImageView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_personal_info, "field 'tvInfo'", TextView.class);

        // The share buttons are looked up only to attach listeners; the activity keeps no field
        // for them.
        Utils.findRequiredView(source, R.id.tv_share_qq, "method 'shareToQQ'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // doClick is the debounced entry point, reached only when the tap is not dropped.
                target.shareToQQ();
            }
        });
        Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'shareToQZone'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareToQZone();
            }
        });
        Utils.findRequiredView(source, R.id.tv_share_wechat, "method 'shareToWeChat'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareToWeChat();
            }
        });
        Utils.findRequiredView(source, R.id.tv_share_moments, "method 'shareToMoments'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareToMoments();
            }
        });
        Utils.findRequiredView(source, R.id.tv_share_weibo, "method 'shareToWeiBo'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareToWeiBo();
            }
        });
    }

    /**
     * Nothing is released; the activity's view fields and the button listeners stay in place after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
