package com.obvenor.bellerex.module.morelist.topic;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * Hosts the "more topics" list under the common toolbar.
 */
public class MoreTopicListActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment is kept; only a first start adds one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, new MoreTopicListFragment())
                    .commitAllowingStateLoss();
        }
    }
}
