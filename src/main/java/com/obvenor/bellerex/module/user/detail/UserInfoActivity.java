/*
 * Hosts a UserInfoFragment directly in the window's content view, handing on the "userId" string
 * extra as the fragment's "userId" argument. It sets a translucent status bar with light icons and
 * inflates no layout of its own.
 */
package com.obvenor.bellerex.module.user.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.base.BaseActivity;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.BundleUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;

public class UserInfoActivity extends BaseActivity<DefaultPresenter> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);

        String userId = getIntent().getStringExtra("userId");
        Fragment fragment = new UserInfoFragment();
        fragment.setArguments(BundleUtils.of("userId", userId));
        // This runs on every creation, including after a configuration change, so it replaces
        // whatever fragment the system restored with a new one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }
}
