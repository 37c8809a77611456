/*
 * Defines both sides of the search-log screen: the presenter takes a filter string and answers
 * with either a list of strings or the failure. The view exposes its fragment lifecycle so that
 * requests can be bound to it.
 */
package com.obvenor.bellerex.module.search.log;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface SearchLogContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        void setResult(List<String> data);

        void setResultError(Throwable e);
    }


    interface Presenter extends BasePresenter<View> {
        void search(String filter);
    }
}
