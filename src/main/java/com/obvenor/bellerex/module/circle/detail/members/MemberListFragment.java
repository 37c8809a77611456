package com.obvenor.bellerex.module.circle.detail.members;

import com.obvenor.bellerex.module.user.list.UserListContract;
import com.obvenor.bellerex.module.user.list.UserListFragment;

/**
 * Adds nothing to UserListFragment. It only fixes the presenter type to UserListContract.Presenter.
 */
public class MemberListFragment extends UserListFragment<UserListContract.Presenter> {

}
