package com.obvenor.bellerex.module.mine.followers.label;

import com.obvenor.bellerex.module.label.list.LabelListContract;
import com.obvenor.bellerex.module.label.list.LabelListFragment;

/**
 * Adds nothing of its own. All behaviour comes from LabelListFragment with FollowLabelListPresenter.
 */
public class FollowLabelListFragment extends LabelListFragment<LabelListContract.Presenter> {

}
