package com.obvenor.bellerex.module.morelist.author;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * Hosts the "more authors" list under the common toolbar.
 */
public class MoreAuthorListActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment is kept; only a first start adds one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, new MoreAuthorListFragment())
                    .commitAllowingStateLoss();
        }
    }
}
