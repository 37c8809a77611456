package com.obvenor.bellerex.module.accounts.password;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * Hosts ResetPasswordFragment. The optional "phone" extra is handed on as its argument; the
 * fragment sets RESULT_OK and finishes after a successful reset.
 */
public class ResetPasswordActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.retrieve_password);

        if (savedInstanceState == null) {
            ResetPasswordFragment fragment = new ResetPasswordFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
