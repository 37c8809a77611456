/*
 * Wires LoginActivity's views and click handlers from a given root view. Each annotated field is
 * filled by looking up its id and casting the view to the declared type. The QQ, WeChat and
 * privacy-frame views get listeners that call the matching activity methods. The fields stay null
 * until this constructor runs through ButterKnife.bind.
 */
package com.obvenor.bellerex.module.accounts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import bellerex.obvenor.com.R;

public class LoginActivity_ViewBinding implements Unbinder {

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // A required lookup throws an exception naming the field when the id is missing or the
        // view has another type, so the layout must contain every id listed here.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvAppPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_app_privacy, "field 'tvAppPrivacy'", TextView.class);
        target.cbAppPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_app_privacy, "field 'cbAppPrivacy'", CheckBox.class);
        target.llAppPrivacy = Utils.findRequiredViewAsType(source, R.id.ll_app_privacy, "field 'llAppPrivacy'", LinearLayout.class);
        target.llAppPrivacyTips = Utils.findRequiredViewAsType(source, R.id.ll_app_privacy_tips, "field 'llAppPrivacyTips'", LinearLayout.class);
        // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap
        // starts only one OAuth activity.
        Utils.findRequiredView(source, R.id.iv_qq, "method 'clickQQ'")
            .setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickQQ();
                }
            });
        Utils.findRequiredView(source, R.id.iv_wx, "method 'clickWX'")
            .setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickWX();
                }
            });
        Utils.findRequiredView(source, R.id.fl_app_privacy, "method 'checkAppPrivacy'")
            .setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.checkAppPrivacy();
                }
            });
    }

    /**
     * Nothing is released: the target's fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
