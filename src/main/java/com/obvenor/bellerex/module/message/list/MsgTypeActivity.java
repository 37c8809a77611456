package com.obvenor.bellerex.module.message.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * One category of notifications, started with the "type" extra (0 follows, 1 rewards and unlocks,
 * 2 comments, 4 likes and favorites) by the Message tab and by a tapped push notification
 * (JPushMessageReceiver names it by its class string). The list is a MsgTypeFragment.
 */
public class MsgTypeActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        switch (getIntent().getIntExtra("type", 0)) {
            case 0:
                setTitle(R.string.ui_msg_follow);
                break;
            case 1:
                setTitle(R.string.ui_msg_reward);
                break;
            case 2:
                setTitle(R.string.ui_msg_comment);
                break;
            case 4:
                setTitle(R.string.ui_msg_favorite);
                break;
        }

        Fragment fragment = new MsgTypeFragment();
        // The launching extras ("type") become the fragment's arguments.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }
}
