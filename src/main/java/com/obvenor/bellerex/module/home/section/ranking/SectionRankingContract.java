/*
 * Joins the rankings page with a presenter that loads all rankings in one call. The page gives an
 * activity lifecycle and a page state layout for binding requests.
 */
package com.obvenor.bellerex.module.home.section.ranking;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.data.model.BookRanking;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Contract between the book rankings page and its presenter.
 */
public interface SectionRankingContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, PageStateProvider {

        void showRankings(List<BookRanking> rankings);

        /**
         * The only failure path. There is no refresh flag, since the rankings come in one request.
         */
        void showError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void loadRankings();
    }
}
