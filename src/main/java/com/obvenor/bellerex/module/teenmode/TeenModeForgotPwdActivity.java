/*
 * Shows the static teen-mode forgot-password screen from its layout, with the title hidden because
 * isDisplayShowTitle returns false. TeenModePwdActivity opens it from its forgot-password link.
 */
package com.obvenor.bellerex.module.teenmode;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.base.CommonBaseActivity;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class TeenModeForgotPwdActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teen_mode_forgot_pwd);
    }

    @Override
    public boolean isDisplayShowTitle() {
        return false;
    }
}
