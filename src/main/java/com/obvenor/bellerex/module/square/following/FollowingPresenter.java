/*
 * Drives the following feed: it loads followed articles page by page, filters them through the
 * session blacklist and hands them to the view. On pull-to-refresh it also fetches label cards,
 * marks each as followed in the session and pairs them with the first article page. The view
 * attached in takeView is used by every load, and dropView clears it, so loads must run between
 * those two calls. The page index and the label refresh time in Preferences are state shared
 * across calls. Articles that arrive through publish events on EventBus are put at the top of the
 * view's list.
 */
package com.obvenor.bellerex.module.square.following;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.publisher.data.PublishEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowingPresenter implements FollowingContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Number of articles asked for in each page request, on refresh and on load-more alike.
     */
    private final int mPageSize = 20;
    /**
     * Next page to request, counting from 1. Refresh resets it to 1, and it is incremented only
     * after a page arrives, so a failed load asks for the same page again.
     */
    private int mPageIndex = 1;

    private ApiService mApiService;
    private StatusSession mStatusSession;
    private Preferences mPreferences;

    private FollowingContract.View mView;

    private BlacklistTransformerFactory mBlacklistTransformerFactory;

    @Inject
    FollowingPresenter(ApiService apiService, StatusSession statusSession,
                       Preferences preferences) {
        mApiService = apiService;
        mStatusSession = statusSession;
        mPreferences = preferences;
        // Passes a method reference, so the blacklist is read from the session whenever the
        // transformer factory calls it, not fixed at construction.
        mBlacklistTransformerFactory = new BlacklistTransformerFactory(
                statusSession::getBlacklist);
    }

    @Override
    public void takeView(FollowingContract.View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6110, new Class[]{FollowingContract.View.class}, Void.TYPE).isSupported) {
            return;
        }
        mView = view;
        // Registration lets onPublishEvent receive events. EventBus throws if the presenter is
        // already registered, so takeView needs a dropView between two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData(boolean pullToRefresh, boolean firstLoad) {
        if (PatchProxy.proxy(new Object[]{new Byte(pullToRefresh ? (byte) 1 : (byte) 0), new Byte(firstLoad ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6111, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The previous refresh time is read before it is overwritten and turned from milliseconds
        // to whole seconds for the request; 5,500 ms becomes 5.
        long refreshTime = mPreferences.getLabelRefreshTime() / 1000;

        if (pullToRefresh) {
            // Reset before the article request is built, so a refresh always asks for page 1.
            mPageIndex = 1;

            // Saved before the request is sent, so the next label request carries this moment as
            // its refresh time.
            mPreferences.setLabelRefreshTime(System.currentTimeMillis());

            Observable<List<LabelCard>> labelObservable = mApiService.getLabelCardList(1, 6, refreshTime)
                    .map(pagination -> {
                        List<LabelCard> cardList;
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 6124, new Class[]{Pagination.class}, List.class);
                        if (result.isSupported) {
                            return (List) result.result;
                        }
                        cardList = pagination.getData();
                        // Marks every returned card as followed in the session, keyed by circle
                        // name, before the list reaches the view.
                        for (LabelCard labelCard : cardList) {
                            mStatusSession.setLabelFollowed(labelCard.getCircleName(), true);
                        }
                        return cardList;
                    });

            Observable<List<Article>> articlesObservable = mApiService
                    .getFollowingArticleList(mPageIndex, mPageSize)
                    .map(Pagination::getData)
                    .compose(mBlacklistTransformerFactory.ofArticles());

            // combineLatest emits only after both the label and the article streams have emitted,
            // pairing their latest values. An error in either stream goes to the error handler and
            // no pair is delivered.
            Observable.combineLatest(labelObservable, articlesObservable, Pair<List<LabelCard>, List<Article>>::new)
                    .compose(mView.bindToLifecycle())
                    .compose(firstLoad ? mView.bindToPageStateLayout() : mView.bindToRefreshLayout())
                    .subscribe(
                            pair -> {
                                if (PatchProxy.proxy(new Object[]{new Byte(pullToRefresh ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect, false, 6123, new Class[]{Boolean.TYPE, Pair.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Moves past page 1 only after both results arrive, so the next
                                // loadData(false) asks for page 2.
                                mPageIndex++;
                                mView.setLabelData(pair.first);
                                mView.setData(pair.second, pullToRefresh);
                            },
                            throwable -> {
                                if (PatchProxy.proxy(new Object[]{new Byte(pullToRefresh ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 6122, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                ThrowableHandler.handle(throwable);
                                mView.setDataError(throwable, pullToRefresh);
                            });
        } else {
            // Load-more path: no label request, the current page index is used, and the
            // refresh-layout binding applies whatever firstLoad is.
            mApiService
                    .getFollowingArticleList(mPageIndex, mPageSize)
                    .map(Pagination::getData)
                    .compose(mBlacklistTransformerFactory.ofArticles())
                    .compose(mView.bindToLifecycle())
                    .compose(mView.bindToRefreshLayout())
                    .subscribe(
                            articles -> {
                                if (PatchProxy.proxy(new Object[]{new Byte(pullToRefresh ? (byte) 1 : (byte) 0), articles}, this, changeQuickRedirect, false, 6121, new Class[]{Boolean.TYPE, List.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Incremented only on success, so after pages 1 to 3 have loaded
                                // the next call asks for page 4.
                                mPageIndex++;
                                mView.setData(articles, pullToRefresh);
                            },
                            throwable -> {
                                if (PatchProxy.proxy(new Object[]{new Byte(pullToRefresh ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 6120, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // The shared handler processes the error, and the view gets it
                                // together with the flag so it can show it for either path.
                                ThrowableHandler.handle(throwable);
                                mView.setDataError(throwable, pullToRefresh);
                            });
        }
    }

    @Override
    public void loadLabelData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6112, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same label request as the refresh path: the previous refresh time in seconds is sent and
        // the current time in milliseconds is stored.
        long refreshTime = mPreferences.getLabelRefreshTime() / 1000;

        mPreferences.setLabelRefreshTime(System.currentTimeMillis());

        mApiService.getLabelCardList(1, 6, refreshTime)
                .map(pagination -> {
                    List<LabelCard> cardList;
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 6119, new Class[]{Pagination.class}, List.class);
                    if (result.isSupported) {
                        return (List) result.result;
                    }
                    cardList = pagination.getData();
                    for (LabelCard labelCard : cardList) {
                        mStatusSession.setLabelFollowed(labelCard.getCircleName(), true);
                    }
                    return cardList;
                })
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(labels -> {
                    if (PatchProxy.proxy(new Object[]{labels}, this, changeQuickRedirect, false, 6118, new Class[]{List.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mView.setLabelData(labels);
                });
    }

    @Override
    public boolean showFollowerHeader() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6113, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        long followerHiddenTime = mPreferences.getFollowerHiddenTime();
        // True when more than one day (86,400,000 ms) has passed since the stored hide time.
        // Hidden at t, a check at t + 86,400,000 gives false and one millisecond later gives true.
        return System.currentTimeMillis() - followerHiddenTime > 24 * 60 * 60 * 1000;
    }

    @Override
    public void setFollowerHiddenTime(long followerHiddenTime) {
        if (PatchProxy.proxy(new Object[]{new Long(followerHiddenTime)}, this, changeQuickRedirect, false, 6114, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored as given; showFollowerHeader compares it against System.currentTimeMillis(), so
        // callers must pass milliseconds on that clock.
        mPreferences.setFollowerHiddenTime(followerHiddenTime);
    }

    @Override
    public void dropView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6115, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters before the view is cleared, so no new event is delivered while mView is
        // being dropped.
        EventBus.getDefault().unregister(this);
        mView = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishEvent(PublishEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6116, new Class[]{PublishEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events run on the main thread; the check skips an event that arrives with no view
        // attached.
        if (mView != null) {
            mView.addArticleFirst(event.getArticle());
        }
    }

}
