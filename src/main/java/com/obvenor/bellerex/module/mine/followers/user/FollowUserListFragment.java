package com.obvenor.bellerex.module.mine.followers.user;

import com.obvenor.bellerex.module.user.list.UserListFragment;

import app.core.common.module.user.list.UserListPresenter;

/**
 * Adds nothing of its own. All behaviour comes from UserListFragment with UserListPresenter.
 */
public class FollowUserListFragment
        extends UserListFragment<UserListPresenter> {

}
