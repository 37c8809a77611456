/*
 * Runs the settings screen. onCreate binds the views, shows the version name, hides logout for
 * guests, copies the stored night mode into the switch and asks the presenter to load data. The
 * presenter answers through setCacheSize, clearCacheResult and hasNewVersion. Rows that need an
 * account stop early when Apps.isGuestModeWithModal returns true. The notification row is
 * rechecked on every resume, so returning from the system settings updates it. Two actions,
 * clearing the cache and logging out, run only after the user confirms in a dialog.
 */
package com.obvenor.bellerex.module.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.lifecycle.LifecycleEvent;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.UpgradeInfo;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.module.accounts.close.CloseAccountActivity;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.settings.about.AboutUsActivity;
import com.obvenor.bellerex.module.settings.blacklist.BlacklistActivity;
import com.obvenor.bellerex.module.settings.help.HelpActivity;
import com.obvenor.bellerex.module.settings.migration.DataMigrationActivity;
import com.obvenor.bellerex.module.teenmode.TeenModeOpenActivity;
import com.obvenor.bellerex.module.upgrade.UpgradeActivity;
import com.obvenor.bellerex.module.user.edit.ProfileEditActivity;
import com.obvenor.bellerex.module.web.WebActivity;
import com.obvenor.bellerex.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 设置
 * Cache size and clearing, version check, night mode, and the entries to the account, help and
 * about screens. The night mode switch and logout go through LifecycleEvent, which the app's
 * ActivityLifecycleImpl carries out.
 */
public class SettingsActivity extends CommonBaseActivity<SettingsContract.Presenter>
        implements SettingsContract.View {

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;
    @BindView(R.id.tv_current_version)
    public TextView tvCurrentVersion;
    @BindView(R.id.ll_data_migration)
    public LinearLayout llDataMigration;
    @BindView(R.id.switch_night_mode)
    public Switch swtNightMode;
    @BindView(R.id.btn_logout)
    public Button btnLogout;
    @BindView(R.id.ll_open_notification)
    public LinearLayout llOpenNotification;

    /**
     * The injected preferences supply the switch's starting night mode state and the account id
     * used to fetch the profile.
     */
    @Inject
    public Preferences mPreferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The views can only be bound after setContentView has inflated the layout that holds
        // these ids.
        ButterKnife.bind(this);

        // The version name is prefixed with "v", so a versionName of 2.3.1 shows as v2.3.1. If the
        // package lookup throws, the text stays as the layout set it.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvCurrentVersion.setText("v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A guest has nothing to log out of.
        btnLogout.setVisibility(Apps.isGuestMode(this) ? View.GONE : View.VISIBLE);

        // The switch is checked before the listener is attached, so setting the saved state posts
        // no event.
        swtNightMode.setChecked(mPreferences.isNightMode());
        // Each toggle posts exactly one of the two mode events. This activity does not write the
        // preference itself.
        swtNightMode.setOnCheckedChangeListener((buttonView, isChecked) ->
                EventBus.getDefault().post(isChecked ? LifecycleEvent.NIGHT_MODE : LifecycleEvent.DAY_MODE));

        // The presenter is asked for data only after the views are bound and the switch is set up.
        presenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The row shows only while the system blocks this app's notifications.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        llOpenNotification.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ll_profile_edit)
    public void editProfile() {
        // When Apps.isGuestModeWithModal returns true, the method returns before any request is
        // made.
        if (Apps.isGuestModeWithModal(this)) {
            return;
        }
        // The editor edits the full profile, so it is fetched first.
        ((AppContext) getApplication()).getApiService().getUserInfo(mPreferences.getAccountId())
                .compose(bindToLifecycle())
                .compose(LoadingDialogTransformer.create(this))
                .subscribe(user -> {
                    // This callback runs only after the user fetch succeeds. The fetched user goes
                    // to the profile editor under the "data" extra. On error, ThrowableHandler
                    // receives the throwable and no screen opens.
                    Intent intent = new Intent(this, ProfileEditActivity.class);
                    intent.putExtra("data", user);
                    startActivity(intent);
                }, ThrowableHandler::handle);
    }

    @OnClick(R.id.ll_clear_cache)
    public void clearCache() {
        // The cache is cleared only from the positive button. The negative button has no listener,
        // so it just closes the dialog. The outcome comes back through clearCacheResult.
        new AlertDialog.Builder(this)
                .setTitle(R.string.tips)
                .setMessage("确定清除缓存吗？")
                .setPositiveButton(R.string.ensure, (dialog, which) -> presenter.clearCache())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @OnClick(R.id.ll_check_version)
    public void checkVersion() {
        // The answer arrives later through hasNewVersion, either with upgrade info or with null.
        presenter.checkVersion();
    }

    @OnClick(R.id.ll_data_migration)
    public void dataMigration() {
        startActivity(new Intent(this, DataMigrationActivity.class));
    }

    @OnClick(R.id.ll_open_notification)
    public void openNotification() {
        // startActivity throws ActivityNotFoundException when nothing handles the intent. The
        // catch keeps that from ending the screen. The package URI points the system's app details
        // page at this app.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @OnClick(R.id.ll_community_standard)
    public void communityStandard() {
        // WebActivity receives the page to show as the intent's data URI.
        Intent intent = new Intent(this, WebActivity.class);
        intent.setData(Uri.parse("http://app.community.example/act/info/5"));
        startActivity(intent);
    }

    @OnClick(R.id.ll_personal_recommend)
    public void personalRecommend() {
        // This also opens WebActivity, with a different URI as its data.
        Intent intent = new Intent(this, WebActivity.class);
        intent.setData(Uri.parse("http://app.community.example/act/info/11"));
        startActivity(intent);
    }

    @OnClick(R.id.ll_about_us)
    public void aboutUs() {
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    @OnClick(R.id.ll_help_and_feedback)
    public void helpAndFeedback() {
        startActivity(new Intent(this, HelpActivity.class));
    }

    @OnClick(R.id.ll_blacklist)
    public void blacklist() {
        // Guests are stopped here before the blacklist screen opens.
        if (Apps.isGuestModeWithModal(this)) {
            return;
        }
        startActivity(new Intent(this, BlacklistActivity.class));
    }

    @OnClick(R.id.ll_teen_mode)
    public void teenMode() {
        // Teen mode opens without any guest check, unlike the blacklist and close-account rows.
        startActivity(new Intent(this, TeenModeOpenActivity.class));
    }

    @OnClick(R.id.ll_close_account)
    public void closeAccount() {
        // The same guest check guards account closing.
        if (Apps.isGuestModeWithModal(this)) {
            return;
        }
        startActivity(new Intent(this, CloseAccountActivity.class));
    }

    @OnClick(R.id.btn_logout)
    public void logout() {
        // LOGOUT_REBOOT is posted only when the user confirms. Cancelling just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.tips)
                .setMessage("确定退出登录吗？")
                .setPositiveButton(R.string.ensure, (dialog, which) ->
                        EventBus.getDefault().post(LifecycleEvent.LOGOUT_REBOOT))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void setCacheSize(String cacheSize) {
        // The text is shown exactly as the presenter formats it.
        tvCacheSize.setText(cacheSize);
    }

    @Override
    public void clearCacheResult(boolean success) {
        // The boolean only chooses which of the two toast texts is shown.
        ToastUtils.show(this, success ? "清除成功" : "清除失败");
    }

    /**
     * A new version opens the upgrade screen; null means this one is the latest.
     */
    @Override
    public void hasNewVersion(UpgradeInfo upgradeInfo) {
        if (upgradeInfo == null) {
            ToastUtils.show(this, "当前已是最新版本");
            return;
        }
        // The upgrade info goes to UpgradeActivity under the "data" extra, the same key the
        // profile editor uses.
        Intent intent = new Intent(this, UpgradeActivity.class);
        intent.putExtra("data", upgradeInfo);
        startActivity(intent);
    }
}
