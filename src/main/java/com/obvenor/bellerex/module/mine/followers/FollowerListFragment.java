/*
 * Reuses the generic user list screen unchanged; FollowerListModule reads this fragment's
 * arguments for the presenter.
 */
package com.obvenor.bellerex.module.mine.followers;

import com.obvenor.bellerex.module.user.list.UserListContract;
import com.obvenor.bellerex.module.user.list.UserListFragment;

public class FollowerListFragment extends UserListFragment<UserListContract.Presenter> {

}
