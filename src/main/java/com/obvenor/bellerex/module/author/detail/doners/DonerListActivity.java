package com.obvenor.bellerex.module.author.detail.doners;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * The users who unlocked (extra "type" 0) or rewarded (1) the article of extra "articleId"; the
 * list itself is DonerListFragment, which reads the same two arguments.
 */
public class DonerListActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int type = getIntent().getIntExtra("type", 0);
        setTitle(type == 0 ? "解锁用户" : "打赏用户");

        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putInt("type", type);
            arguments.putString("articleId", getIntent().getStringExtra("articleId"));
            Fragment fragment = new DonerListFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
