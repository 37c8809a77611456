/*
 * Binds UserFollowSheetFragment's two row fields and sets click listeners on four views that call
 * its row and close methods. Each clicked view is kept in a private field so that unbind can
 * remove its listener and drop the reference. unbind also clears the fragment's fields and can run
 * only once.
 */
package com.obvenor.bellerex.widget.userfollow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class UserFollowSheetFragment_ViewBinding implements Unbinder {
    private UserFollowSheetFragment target;

    /**
     * These references serve only unbind; the cancel row and the close icon have no field on the
     * fragment.
     */
    private View viewLlSpecialFollow;

    private View viewLlSpecialFollowed;

    private View viewLlCancelFollow;

    private View viewIvUserFollowClose;

    @UiThread
    public UserFollowSheetFragment_ViewBinding(final UserFollowSheetFragment target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method, so a missing id reports both bindings
        // that depended on it.
        view = Utils.findRequiredView(source, R.id.ll_special_follow, "field 'llSpecialFollow' and method 'llSpecialFollow'");
        // castView checks that the view is a LinearLayout and throws otherwise.
        target.llSpecialFollow = Utils.castView(view, R.id.ll_special_follow, "field 'llSpecialFollow'", LinearLayout.class);
        viewLlSpecialFollow = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread runs a
        // re-enable step queued after the last accepted click, so a fast double tap sends one
        // presenter request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llSpecialFollow();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_special_followed, "field 'llSpecialFollowed' and method 'llSpecialFollowed'");
        target.llSpecialFollowed = Utils.castView(view, R.id.ll_special_followed, "field 'llSpecialFollowed'", LinearLayout.class);
        viewLlSpecialFollowed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llSpecialFollowed();
            }
        });
        // The cancel row is bound only to its click method, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.ll_cancel_follow, "method 'llCancelFollow'");
        viewLlCancelFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llCancelFollow();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user_follow_close, "method 'close'");
        viewIvUserFollowClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        UserFollowSheetFragment target = this.target;
        // Rejects a second unbind, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSpecialFollow = null;
        target.llSpecialFollowed = null;

        // Removing the listeners stops these views from holding callbacks into the fragment after
        // unbind.
        viewLlSpecialFollow.setOnClickListener(null);
        viewLlSpecialFollow = null;
        viewLlSpecialFollowed.setOnClickListener(null);
        viewLlSpecialFollowed = null;
        viewLlCancelFollow.setOnClickListener(null);
        viewLlCancelFollow = null;
        viewIvUserFollowClose.setOnClickListener(null);
        viewIvUserFollowClose = null;
    }
}
