/*
 * Pairs a follow button view, which shows a followed or unfollowed state with optional animation,
 * with a presenter that binds one user id and reads or changes that user's follow state.
 */
package com.obvenor.bellerex.widget.userfollow;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface UserFollowButtonContract {


  interface View extends BaseView<Presenter> {

    void setState(boolean followed, boolean animation);

  }

  interface Presenter extends BasePresenter<View> {

    void bindUserId(String userId);

    boolean getState();

    void setState(boolean isFollowed);

  }

}
