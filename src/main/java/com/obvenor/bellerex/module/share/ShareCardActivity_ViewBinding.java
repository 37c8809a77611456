/*
 * Connects a ShareCardActivity to its layout: each annotated field is looked up in source by id
 * and checked against its type. Five buttons get click listeners that call share, save or finish
 * on the activity.
 */
package com.obvenor.bellerex.module.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obvenor.bellerex.widget.GlideImageView;

import bellerex.obvenor.com.R;

public class ShareCardActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShareCardActivity_ViewBinding(ShareCardActivity target, View source) {
        // findRequiredViewAsType throws when a view is missing or of another type, naming the
        // field in the message, so every id here must exist in the inflated layout.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FlexboxLayout.class);
        target.shareCard = Utils.findRequiredViewAsType(source, R.id.share_card, "field 'shareCard'", CardView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvInfo'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_card_cover, "field 'ivCover'", GlideImageView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_card_qrcode, "field 'ivQrcode'", ImageView.class);
        View view;
        // The three share buttons all call share(v), which tells them apart by the clicked view's
        // id.
        view = Utils.findRequiredView(source, R.id.tv_share_wechat, "method 'share'");
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first, so a quick double tap starts only one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_moments, "method 'share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'save'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_finish, "method 'finish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
    }

    /**
     * Clears nothing: the fields keep their views and the listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
