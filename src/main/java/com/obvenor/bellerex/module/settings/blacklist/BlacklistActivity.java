/*
 * Hosts BlacklistFragment in the list container, passes the launching intent's extras on as its
 * arguments, and reports RESULT_OK whenever it finishes.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * 黑名单
 */
public class BlacklistActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);

        Fragment fragment = new BlacklistFragment();
        // getExtras returns null when the intent has no extras, and the fragment then simply has
        // no arguments.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, fragment)
                .commit();
    }

    @Override public void finish() {
        // Set before super.finish so the result is delivered. Because finish itself is overridden,
        // leaving by back navigation also returns RESULT_OK.
        setResult(RESULT_OK);
        super.finish();
    }
}
