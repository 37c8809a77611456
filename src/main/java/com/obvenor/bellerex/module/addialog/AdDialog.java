/*
 * Shows one promotional image in a dialog and opens a target address when the image is tapped.
 * Callers set the image and target URLs after construction but before show, because onCreate,
 * which runs when the dialog is first shown, loads the image with Picasso from mImageUrl at that
 * moment. Tapping the close view dismisses the dialog.
 */
package com.obvenor.bellerex.module.addialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Navigator;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.picasso.Picasso;

public class AdDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(2131296374)
    ImageView ivBackground;
    private String mImageUrl;
    private String mTargetUrl;

    public AdDialog(Context context) {
        super(context, R.style.AdDialogStyle);
        setContentView(R.layout.ad_dialog);
        ButterKnife.bind(this);
        // Touching outside the dialog does not dismiss it, so only the close view or other cancel
        // routes end it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2489, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Picasso.get().load(this.mImageUrl).into(this.ivBackground);
    }

    @OnClick({2131296374})
    void background() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2490, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hands the target URL to Navigator without dismissing the dialog itself.
        Navigator.go(getContext(), this.mTargetUrl);
    }

    @OnClick({2131296691})
    void close() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2491, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismiss();
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getTargetUrl() {
        return this.mTargetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.mTargetUrl = targetUrl;
    }
}
