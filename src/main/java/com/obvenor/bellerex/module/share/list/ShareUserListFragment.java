/*
 * Adds keyword search to the user list. search casts the presenter to ShareUserListPresenter, sets
 * the keyword and calls loadData(true). Before the presenter exists, the call is ignored.
 * onViewCreated only delegates to the superclass.
 */
package com.obvenor.bellerex.module.share.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.user.list.UserListContract;
import com.obvenor.bellerex.module.user.list.UserListFragment;

public class ShareUserListFragment extends UserListFragment<UserListContract.Presenter> {

    public void search(String keyword) {
        if (presenter != null) {
            ((ShareUserListPresenter) presenter).setKeyword(keyword);
            presenter.loadData(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
