package com.obvenor.bellerex.module.home.section.card;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads today's book cards for the gallery. The list handed on is mutable, since the gallery
 * adapter appends its end page to it.
 */
public class CardGalleryPresenter implements CardGalleryContract.Presenter {

    private ApiService mApiService;
    private CardGalleryContract.View mView;

    @Inject
    CardGalleryPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(CardGalleryContract.View view) {
        mView = view;
    }

    @Override
    public void loadCards() {
        mApiService.getBookCards()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cards -> mView.showCards(new ArrayList<>(cards)), ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
