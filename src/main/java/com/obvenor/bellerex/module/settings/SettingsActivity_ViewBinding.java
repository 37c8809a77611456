/*
 * Connects the settings screen's layout to SettingsActivity: it looks up views in source, stores
 * six of them in the activity's fields and attaches click listeners to thirteen views, each
 * calling the matching activity method. All work happens once in the constructor, which must run
 * on the UI thread after the layout is in place.
 */
package com.obvenor.bellerex.module.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        // Reused for each view that both fills a field and gets a listener, so the listener is set
        // on the same view the field holds.
        View view;
        // Each lookup throws if the id is missing from source or the view is of another type; the
        // quoted text only serves that error message.
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_data_migration, "field 'llDataMigration' and method 'dataMigration'");
        target.llDataMigration = Utils.castView(view, R.id.ll_data_migration, "field 'llDataMigration'", LinearLayout.class);
        // The debouncing listener ignores a further click until the main thread has handled the
        // pending one, so a double tap calls dataMigration once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dataMigration();
            }
        });
        // Stored without a listener; reacting to its changes is left to the activity.
        target.swtNightMode = Utils.findRequiredViewAsType(source, R.id.switch_night_mode, "field 'swtNightMode'", Switch.class);
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'logout'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logout();
            }
        });
        // Same pattern as the two rows above: field, cast and listener on one view.
        view = Utils.findRequiredView(source, R.id.ll_open_notification, "field 'llOpenNotification' and method 'openNotification'");
        target.llOpenNotification = Utils.castView(view, R.id.ll_open_notification, "field 'llOpenNotification'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openNotification();
            }
        });
        // From here on the rows are not kept in fields; the found view is used only to attach its
        // listener.
        Utils.findRequiredView(source, R.id.ll_profile_edit, "method 'editProfile'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.editProfile();
            }
        });
        Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'clearCache'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.clearCache();
            }
        });
        Utils.findRequiredView(source, R.id.ll_community_standard, "method 'communityStandard'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.communityStandard();
            }
        });
        Utils.findRequiredView(source, R.id.ll_about_us, "method 'aboutUs'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.aboutUs();
            }
        });
        Utils.findRequiredView(source, R.id.ll_help_and_feedback, "method 'helpAndFeedback'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.helpAndFeedback();
            }
        });
        Utils.findRequiredView(source, R.id.ll_blacklist, "method 'blacklist'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.blacklist();
            }
        });
        Utils.findRequiredView(source, R.id.ll_teen_mode, "method 'teenMode'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.teenMode();
            }
        });
        Utils.findRequiredView(source, R.id.ll_personal_recommend, "method 'personalRecommend'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.personalRecommend();
            }
        });
        Utils.findRequiredView(source, R.id.ll_check_version, "method 'checkVersion'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.checkVersion();
            }
        });
        // Last binding; a missing id anywhere above stops the constructor with an exception,
        // leaving later fields unset and listeners unattached.
        Utils.findRequiredView(source, R.id.ll_close_account, "method 'closeAccount'").setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View v) {
                target.closeAccount();
            }
        });
    }

    /**
     * Empty: fields keep their views and the listeners stay attached after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
