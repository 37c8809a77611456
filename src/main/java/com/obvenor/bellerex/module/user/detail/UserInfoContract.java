/*
 * Contract between the user detail view and its presenter. The view side receives user data or a
 * load error through setData and setDataError, a new cover through changeCoverSuccess, and punch
 * content or its error through showPunch and showPunchError. Because the view also provides
 * lifecycle events, a refresh layout and a page-state layout, the presenter can tie its work to
 * those. The presenter exposes blacklist queries and the conversation lookup as synchronous calls.
 */
package com.obvenor.bellerex.module.user.detail;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Conversation;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface UserInfoContract {

  /**
   * The view also exposes fragment lifecycle events, its refresh layout and its page-state layout,
   * so the presenter can drive them.
   */
  interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider, PageStateProvider {

    void setData(UserData userData, boolean refresh);

    void setDataError(Throwable t);

    void changeCoverSuccess(String cover);

    void showPunch(String title, String content);

    void showPunchError(Throwable e);
  }

  interface Presenter extends BasePresenter<View> {

    boolean isPersonalPage();

    void changeCover(User user, String resultPath);

    void loadData(boolean refresh);

    void addToBlacklist(String userId);

    void removeFromBlacklist(String userId);

    boolean isInBlacklist(String userId);

    Conversation getConversation(User mUserData);

    void punch();
  }
}
