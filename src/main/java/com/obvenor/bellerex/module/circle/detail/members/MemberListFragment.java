package com.obvenor.bellerex.module.circle.detail.members;

import com.obvenor.bellerex.module.user.list.UserListFragment;

import shared.core.base.presenter.user.list.UserListPresenter;

/**
 * Adds nothing to UserListFragment. It only fixes the presenter type to UserListPresenter.
 */
public class MemberListFragment extends UserListFragment<UserListPresenter> {

}
