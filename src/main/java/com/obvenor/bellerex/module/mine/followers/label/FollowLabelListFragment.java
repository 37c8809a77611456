package com.obvenor.bellerex.module.mine.followers.label;

import com.obvenor.bellerex.module.label.list.LabelListFragment;

import app.core.common.module.label.list.LabelListPresenter;

/**
 * Adds nothing of its own. All behaviour comes from LabelListFragment with LabelListPresenter.
 */
public class FollowLabelListFragment extends LabelListFragment<LabelListPresenter> {

}
