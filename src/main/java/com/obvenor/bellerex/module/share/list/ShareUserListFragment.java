package com.obvenor.bellerex.module.share.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.user.list.UserListFragment;

import g.o.a.g.c0.b.UserListPresenter;
import g.o.a.g.y.k1.ShareUserListPresenter;

public class ShareUserListFragment extends UserListFragment<UserListPresenter> {

    /**
     * Calls made before the presenter exists are ignored and the keyword is lost. The presenter
     * must be a ShareUserListPresenter, or the cast throws ClassCastException.
     */
    public void search(String keyword) {
        if (presenter != null) {
            ((ShareUserListPresenter) presenter).setKeyword(keyword);
            presenter.load(FetchMode.loading);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
