/*
 * Pairs the draft box screen's view and presenter: the presenter loads or deletes drafts and hands
 * Article lists to the view through setData, while the view also supplies activity lifecycle
 * events for binding streams.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface DraftBoxContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        void setData(List<Article> data);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

        void deleteDraft(String id);
    }
}
