package com.obvenor.bellerex.widget.userfollow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.internal.ButterKnifeUtils;
import binding.internal.ClickListener;

import bellerex.obvenor.com.R;

/**
 * Wires the sheet's views to its fields and click methods. All four ids are looked up as required
 * in the inflated layout.
 */
public class UserFollowSheetFragment_ViewBinding implements Unbinder {

    @UiThread
    public UserFollowSheetFragment_ViewBinding(final UserFollowSheetFragment target, View source) {
        View view;
        // The same view is stored in the field and also given the click handler.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_special_follow, "field 'llSpecialFollow' and method 'llSpecialFollow'");
        target.llSpecialFollow = ButterKnifeUtils.castView(view, R.id.ll_special_follow, "field 'llSpecialFollow'", LinearLayout.class);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.llSpecialFollow();
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_special_followed, "field 'llSpecialFollowed' and method 'llSpecialFollowed'");
        target.llSpecialFollowed = ButterKnifeUtils.castView(view, R.id.ll_special_followed, "field 'llSpecialFollowed'", LinearLayout.class);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.llSpecialFollowed();
            }
        });
        // The cancel row and the close icon get click handlers only, and no field keeps them.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_cancel_follow, "method 'llCancelFollow'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.llCancelFollow();
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.iv_user_follow_close, "method 'close'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }
}
