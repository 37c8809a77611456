package com.obvenor.bellerex.module.share;

import android.content.Context;

import com.obvenor.bellerex.jiguang.share.DefaultPlatActionListener;

/**
 * 分享回调
 * Reports the share result with the default toasts; ShareMenuLinearLayout hands it the provider of
 * what was shared.
 */
public class ShareCallback extends DefaultPlatActionListener {

    public ShareInfoProvider shareParameterProvider;

    public ShareCallback(Context context) {
        super(context);
    }

    public void setShareParameterProvider(ShareInfoProvider shareParameterProvider) {
        this.shareParameterProvider = shareParameterProvider;
    }
}
