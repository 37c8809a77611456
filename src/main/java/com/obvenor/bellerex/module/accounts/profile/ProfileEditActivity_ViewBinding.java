/*
 * Connects ProfileEditActivity to an inflated layout. Each required view is looked up by id and
 * assigned to the matching public field. Clicks on the avatar, the background button, the three
 * profile rows and the ensure button are forwarded to the activity's handler methods. Each lookup
 * passes a description naming the field or method it serves. Every lookup searches the given
 * source view, so the binding must be built after the activity's content view is set.
 */
package com.obvenor.bellerex.module.accounts.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.internal.ButterKnifeUtils;
import binding.internal.ClickListener;

import bellerex.obvenor.com.R;

public class ProfileEditActivity_ViewBinding implements Unbinder {
    @UiThread
    public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {

        target.toolbar = ButterKnifeUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.et_profile_name, "field 'etName'", TextView.class);
        target.etInfo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.et_profile_info, "field 'etInfo'", TextView.class);
        target.etLabels = ButterKnifeUtils.findRequiredViewAsType(source, R.id.et_profile_labels, "field 'etLabels'", TextView.class);
        // Reused for each view that needs a click listener, so it holds only the most recent one.
        View view;
        // The avatar view is fetched once and serves both as the ivAvatar field and as the click
        // target for exchangeAvatar.
        view = ButterKnifeUtils.findRequiredView(source, R.id.iv_profile_avatar, "field 'ivAvatar' and method 'exchangeAvatar'");
        target.ivAvatar = ButterKnifeUtils.castView(view, R.id.iv_profile_avatar, "field 'ivAvatar'", ImageView.class);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.exchangeAvatar();
            }
        });
        // The background image gets no click listener; only the separate btn_exchange_bg view
        // triggers exchangeBg.
        target.ivBackground = ButterKnifeUtils.findRequiredViewAsType(source, R.id.iv_profile_background, "field 'ivBackground'", ImageView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.btn_exchange_bg, "method 'exchangeBg'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.exchangeBg();
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.rl_profile_name, "method 'editName'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.editName();
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.rl_profile_info, "method 'editInfo'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.editInfo();
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.rl_profile_labels, "method 'editLabels'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.editLabels();
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.btn_ensure, "method 'save'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                // save() runs its own null and nickname checks, so this listener forwards every
                // click unconditionally.
                target.save();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
