/*
 * Shows a dialog holding one image. The caller sets the image bitmap and a link before showing it.
 * Tapping the image opens the link through UrlRouter and dismisses the dialog, while the close
 * icon only dismisses it.
 */
package com.obvenor.bellerex.module.ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import g.o.a.a.ActivityUtils;
import g.o.a.a.UrlRouter;

import bellerex.obvenor.com.R;

/**
 * 广告页
 */
public class AdDialog extends Dialog {

    @BindView(R.id.background) public ImageView ivBackground;

    public Bitmap backgroundBitmap;
    public String url;

    /**
     * When an Activity is passed, it is recorded as the owner, which the image click checks before
     * opening the link.
     */
    public AdDialog(@NonNull Context context) {
        super(context, R.style.AdDialogStyle);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
    }

    /**
     * The bitmap is read only here, when the dialog is first created, so setBackgroundBitmap has
     * to be called before show. The url, by contrast, is read at click time. Touching outside the
     * dialog does not close it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_dialog);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);
        ivBackground.setImageBitmap(backgroundBitmap);
    }

    @OnClick(R.id.background) public void background() {
        if (!ActivityUtils.isFinishing(getOwnerActivity())) {
            UrlRouter.open(getContext(), url);
            dismiss();
        }
    }

    @OnClick(R.id.iv_close) public void close() {
        dismiss();
    }
}
