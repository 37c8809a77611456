package com.obvenor.bellerex.module.launch.interest.author;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * Pairs the interest author step with its presenter.
 */
public interface InterestAuthorContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {
        void showAuthors(List<User> authors);

        /**
         * Called once every picked author is followed, with the number followed.
         */
        void proceed(int followUserCount);
    }

    interface Presenter extends BasePresenter<View> {
        void start();

        void followUsers(String[] userIds);
    }
}
