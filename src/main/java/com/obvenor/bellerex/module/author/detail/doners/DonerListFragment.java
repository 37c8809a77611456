package com.obvenor.bellerex.module.author.detail.doners;

import com.obvenor.bellerex.module.user.list.UserListFragment;

import app.shared.core.module.user.list.UserListPresenter;

/**
 * @description: 打赏人列表
 */
public class DonerListFragment extends UserListFragment<UserListPresenter> {

}
