/*
 * Opens the author's income details and passes the "type" extra on to an IncomeInfoFragment as its
 * argument.
 */
package com.obvenor.bellerex.module.author.detail.info;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.BundleUtils;

import bellerex.obvenor.com.R;

/**
 * Income details of the author: extra "type" 1 lists reward income, 0 unlock income
 * (IncomeInfoFragment reads the same "type" argument).
 */
public class IncomeInfoActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int type = getIntent().getIntExtra("type", 0);
        // Only type 1 gets the reward title; 0, which is the default when the extra is missing,
        // and any other value get the unlock title.
        setTitle(type == 1 ? "打赏收益" : "解锁收益");

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a first start keeps a single copy.
        if (savedInstanceState == null) {
            Fragment fragment = new IncomeInfoFragment();
            fragment.setArguments(BundleUtils.of("type", type));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
