package com.obvenor.bellerex.module.circle.detail.members;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * 圈子成员列表. Started with the "circleId" extra; the extras become the arguments of the
 * MemberListFragment it shows (MemberListModule reads "circleId" from them).
 */
public class MemberListActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored fragment is already in the container.
        if (savedInstanceState == null) {
            Fragment fragment = new MemberListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
