package com.obvenor.bellerex.module.author.detail.doners;

import com.obvenor.bellerex.module.user.list.UserListContract;
import com.obvenor.bellerex.module.user.list.UserListFragment;

/**
 * @description: 打赏人列表
 */
public class DonerListFragment extends UserListFragment<UserListContract.Presenter> {

}
