package com.obvenor.bellerex.module.mine.followers.user;

import com.obvenor.bellerex.module.user.list.UserListContract;
import com.obvenor.bellerex.module.user.list.UserListFragment;

/**
 * Adds nothing of its own. All behaviour comes from UserListFragment with FollowerListPresenter (FollowUserListModule).
 */
public class FollowUserListFragment
        extends UserListFragment<UserListContract.Presenter> {

}
