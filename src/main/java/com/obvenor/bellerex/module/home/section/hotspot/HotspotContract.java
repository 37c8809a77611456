/*
 * Pairs the hotspot page with a presenter that pages articles. The page gives an activity
 * lifecycle and a refresh layout for binding requests.
 */
package com.obvenor.bellerex.module.home.section.hotspot;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Contract between the hotspot page and its presenter. Both callbacks say whether they answer a
 * refresh.
 */
public interface HotspotContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, RefreshLayoutProvider {

        /**
         * refresh repeats the flag passed to loadArticles, so the view can tell a first page from
         * a later one.
         */
        void showArticles(List<Article> articles, boolean refresh);

        void showError(Throwable e, boolean refresh);
    }

    interface Presenter extends BasePresenter<View> {

        void loadArticles(boolean refresh);
    }
}
