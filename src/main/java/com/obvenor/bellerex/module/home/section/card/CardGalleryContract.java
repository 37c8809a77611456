/*
 * Defines the card gallery's two sides: the view receives cards and gives a fragment lifecycle for
 * binding requests, and the presenter fetches cards when asked.
 */
package com.obvenor.bellerex.module.home.section.card;

import com.obvenor.bellerex.data.model.BookCard;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * Contract between the book card gallery and its presenter.
 */
public interface CardGalleryContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        void showCards(List<BookCard> cards);
    }

    interface Presenter extends BasePresenter<View> {

        void loadCards();
    }
}
