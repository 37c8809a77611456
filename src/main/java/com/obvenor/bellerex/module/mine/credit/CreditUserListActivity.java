package com.obvenor.bellerex.module.mine.credit;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * Picks a user to mention (@): the users the signed-in user follows. The picked user comes back as
 * an OK result with extras "userId" and "userName" (see CreditUserListFragment).
 */
public class CreditUserListActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("@好友");

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new CreditUserListFragment())
                    .commit();
        }
    }
}
