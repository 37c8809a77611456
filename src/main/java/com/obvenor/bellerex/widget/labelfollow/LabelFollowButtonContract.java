/*
 * Splits the label follow button into a view that shows the followed state and a presenter that
 * binds one label and requests changes.
 */
package com.obvenor.bellerex.widget.labelfollow;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface LabelFollowButtonContract {


  interface View extends BaseView<Presenter> {

    void setState(boolean followed, boolean animation);

  }

  interface Presenter extends BasePresenter<View> {

    void bindLabel(String label, boolean common, Circle circle);

    boolean getState();

    void setState(boolean isFollowed);

  }

}
