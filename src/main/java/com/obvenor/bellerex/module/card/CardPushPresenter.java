package com.obvenor.bellerex.module.card;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.BookCard;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads today's pushed book cards and the danmaku of the top card, and sends each card's mark.
 * Call the methods only between takeView and dropView.
 */
public class CardPushPresenter implements CardPushContract.Presenter {

    private ApiService mApiService;
    private CardPushContract.View mView;

    @Inject
    CardPushPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(CardPushContract.View view) {
        mView = view;
    }

    @Override
    public void loadCards() {
        mApiService.getBookCards()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cards -> mView.showCards(cards), ThrowableHandler::handle);
    }

    @Override
    public void loadDanmaku(String cardId, int times) {
        mApiService.getBookCardDanmaku(cardId, times)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> mView.showDanmaku(users), ThrowableHandler::handle);
    }

    /**
     * The card's flags change at once, so a card brought back shows its mark; the request runs
     * on its own.
     */
    @Override
    public void markCard(BookCard card, int type) {
        switch (type) {
            case 0:
                card.setRead(true);
                break;
            case 1:
                card.setCommend(true);
                break;
            case 2:
                card.setCommend(false);
                break;
        }
        mApiService.markBookCard(card.getId(), type)
                .compose(mView.bindToLifecycle())
                .subscribe(result -> {
                }, ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
