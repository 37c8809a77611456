package com.obvenor.bellerex.module.mine.followers;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * A user's fans (extra "type" 1) or what the user follows (type 0, the default): users, labels and
 * albums in tabs. Extra "userId" names the user; without it the lists are the signed-in user's.
 */
public class FollowerListActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int type = getIntent().getIntExtra("type", 0);
        String userId = getIntent().getStringExtra("userId");
        setTitle(type == 1 ? "粉丝" : "关注");

        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putInt("type", type);
            arguments.putString("userId", userId);
            Fragment fragment = type == 1 ? new FollowerListFragment() : new FollowerTabFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
