package com.obvenor.bellerex.module.author.withdrawal.cardedit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.BundleUtils;

import bellerex.obvenor.com.R;

/**
 * Hosts BankCardEditFragment. Extra "type" 1 only shows the saved card; otherwise the form saves
 * it and the screen finishes with RESULT_OK.
 */
public class BankCardEditActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("银行卡信息");

        if (savedInstanceState == null) {
            Fragment fragment = new BankCardEditFragment();
            fragment.setArguments(BundleUtils.of("type", getIntent().getIntExtra("type", 0)));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
