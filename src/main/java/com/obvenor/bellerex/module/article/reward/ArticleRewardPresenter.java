/*
 * Presenter for giving coins to one article and for showing the reader's wallet. It holds an
 * ApiService, a Preferences object, the article id and a coin balance. takeView must come before
 * reward() or refresh(), because both read mView to bind the request to the view's lifecycle. When
 * either request succeeds, the coin count reported by the server is written to the field, to
 * Preferences and to the view. A failed reward() goes to ThrowableHandler and then to the view. A
 * failed refresh() goes only to ThrowableHandler. dropView clears the view reference.
 */
package com.obvenor.bellerex.module.article.reward;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.UnlockResult;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The balance given at construction is a snapshot. reward() stores the new coin count in
 * Preferences and in the balance field returned by getBalances().
 */
public class ArticleRewardPresenter implements ArticleRewardContract.Presenter{
    /**
     * Static hook checked by PatchProxy. While it is null, reward() and its callbacks run their
     * own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ApiService mApiService;
    private Preferences mPreferences;
    private String mArticleId;
    /**
     * Begins as the injected snapshot. It is overwritten only by a successful reward() or
     * refresh(), and no lock guards it.
     */
    private int mBalances;

    private ArticleRewardContract.View mView;
    @Inject
     ArticleRewardPresenter(ApiService apiService, Preferences preferences,
                                  @Named("articleId") String articleId, int balances){
        mApiService = apiService;
        mPreferences = preferences;
        mArticleId = articleId;
        mBalances = balances;
    }

    @Override
    public int getBalances() {
        return mBalances;
    }

    @Override
    public void takeView(ArticleRewardContract.View view) {
        mView = view;
    }

    @Override
    public void reward(int coins) {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(coins)},this,changeQuickRedirect,false,3125,new Class[]{int.class},void.class)){
        PatchProxy.accessDispatch(new Object[]{new Integer(coins)},this,changeQuickRedirect,false,3125,new Class[]{int.class},void.class);
        return;
    }
        mApiService.reward(mArticleId, coins)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(unlockResult -> {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{unlockResult},this,changeQuickRedirect,false,3128,new Class[]{UnlockResult.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{unlockResult},this,changeQuickRedirect,false,3128,new Class[]{UnlockResult.class},void.class);
                    return;
                }
                    // 打赏成功
                    mBalances = unlockResult.getCoins();
                    mPreferences.setCoins(unlockResult.getCoins());
                    mView.rewardSuccess(unlockResult.getCoins());

                }, throwable -> {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{throwable},this,changeQuickRedirect,false,3127,new Class[]{Throwable.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{throwable},this,changeQuickRedirect,false,3127,new Class[]{Throwable.class},void.class);
                    return;
                }
                    // Handled centrally first and then shown by the view. The cached balance and
                    // Preferences stay as they were.
                    ThrowableHandler.handle(throwable);
                    mView.rewardError(throwable);
                });

    }

    @Override
    public void refresh() {
        // No loading dialog is bound here. observeOn moves the callbacks to the Android main
        // thread before they touch mView.
        mApiService.getRechargeInfo()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    mBalances = info.getCoins();
                    mPreferences.setCoins(info.getCoins());
                    mView.showWalletInfo(info);
                }, ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        // After this call, reward() or refresh() would fail when they dereference mView.
        mView = null;
    }
}
