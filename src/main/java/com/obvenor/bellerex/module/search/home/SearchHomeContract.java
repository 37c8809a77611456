/*
 * Contract between the search home screen and its presenter. The presenter loads history, hot and
 * popular labels, pushes each list to the view, and can clear the history.
 */
package com.obvenor.bellerex.module.search.home;

import com.obvenor.bellerex.data.model.Popular;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface SearchHomeContract {

    /**
     * Extending LifecycleProvider gives the presenter bindToLifecycle, which ties its streams to
     * fragment events.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        void setLocalLabels(List<String> data);

        void setHotLabels(List<String> data);

        void setPopularLabels(List<Popular> data);

        void clearHistory();

    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

        void loadLocalLabels();

        void loadHotLabels();

        void loadPopularLabels();

        void clearLocalLabels();
    }
}
