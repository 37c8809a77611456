package com.obvenor.bellerex.module.card;

import com.obvenor.bellerex.data.model.BookCard;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Contract between the card push screen and its presenter.
 */
public interface CardPushContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        /**
         * An empty list means there is nothing left to push today.
         */
        void showCards(List<BookCard> cards);

        void showDanmaku(List<User.Simplify> users);
    }

    interface Presenter extends BasePresenter<View> {

        void loadCards();

        /**
         * times counts the requests made in a row for the same top card, from 1.
         */
        void loadDanmaku(String cardId, int times);

        /**
         * type 0 marks the card read (swiped left), 1 commends it (swiped right), 2 takes the
         * commend back.
         */
        void markCard(BookCard card, int type);
    }
}
