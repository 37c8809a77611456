package com.obvenor.bellerex.module.home.section;

import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * Contract between a home section's tab page and its presenter.
 */
public interface SectionTabContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        /**
         * The section's labels become the tabs after "all".
         */
        void onSectionLoaded(Section section);

        void onSectionLoadFailed(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void loadSection();
    }
}
