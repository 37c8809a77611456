/*
 * Shows a bare share grid driven by the ShareInfoProvider and PlatActionListener set beforehand.
 * Any grid click just closes the sheet.
 */
package com.obvenor.bellerex.module.share;

import android.widget.LinearLayout;

import cn.jiguang.share.android.api.PlatActionListener;

public class ShareActionSheetFragment extends ActionSheetFragment {

    /**
     * Both setters must run before populateActions, which reads the fields once. platListener is
     * optional and is skipped when null.
     */
    public ShareInfoProvider shareParams;
    public PlatActionListener platListener;


    public void setShareParams(ShareInfoProvider shareParams) {
        this.shareParams = shareParams;
    }

    public void setPlatListener(PlatActionListener platListener) {
        this.platListener = platListener;
    }

    @Override
    public void populateActions(LinearLayout actionContainer) {
        ShareMenuLinearLayout shareMenu = new ShareMenuLinearLayout(getContext());
        shareMenu.setShareParameterProvider(shareParams);
        // The handler does no logging of its own. It dismisses the sheet and always returns true.
        shareMenu.setOnMenuItemClickListener(item -> {
            dismissAllowingStateLoss();
            return true;
        });
        if (platListener != null) {
            shareMenu.setPlatActionListener(platListener);
        }
        shareMenu.inflateShareMenu();
        actionContainer.addView(shareMenu);
    }
}
