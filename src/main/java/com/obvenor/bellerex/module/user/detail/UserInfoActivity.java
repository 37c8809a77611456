package com.obvenor.bellerex.module.user.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.base.BaseActivity;

import app.common.core.helper.BundleUtils;
import app.common.core.ui.base.BasePresenter2;
import app.common.core.util.StatusBarUtils;

public class UserInfoActivity extends BaseActivity<BasePresenter2> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, false);

        String userId = getIntent().getStringExtra("userId");
        Fragment fragment = new UserInfoFragment();
        fragment.setArguments(BundleUtils.create("userId", userId));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }
}
