/*
 * Drives the wallet screen. loadData fetches recharge info from the API, stores the coin balance
 * in preferences and passes the info to the view. It also renders the bundled recharge-info HTML
 * asset into text. recharge creates a pay order on the server, then hands it to the WeiXinPay or
 * Alipay client. The client's callbacks are turned into a one-value Boolean stream, which ends in
 * rechargeComplete or rechargeError on the view. The view is attached with takeView and cleared
 * with dropView; loadData and recharge use mView, so they must be called between those two.
 */
package com.obvenor.bellerex.module.mine.wallet;

import android.app.Activity;
import android.content.Context;
import android.text.Html;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Goods;
import com.obvenor.bellerex.data.model.RechargeInfo;
import com.obvenor.bellerex.data.model.WxPayOrder;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.jiguang.pay.alipay.Alipay;
import com.obvenor.bellerex.jiguang.pay.wxpay.JPay;
import com.obvenor.bellerex.jiguang.pay.wxpay.WeiXinPay;
import com.obvenor.bellerex.utils.IOUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MyWalletPresenter implements MyWalletContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used only to read assets; payments use the context passed to recharge instead.
     */
    private Context mContext;
    private ApiService mApiService;
    private Preferences mPreferences;
    /**
     * Set by takeView and cleared by dropView; it is null outside that window.
     */
    private MyWalletContract.View mView;

    @Inject
    MyWalletPresenter(Context context, ApiService apiService, Preferences preferences) {
        mContext = context;
        mApiService = apiService;
        mPreferences = preferences;
    }

    @Override
    public void takeView(MyWalletContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        // When the proxy reports isSupported, the method returns without running its own body;
        // every guarded method below follows this rule.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4916, new Class[0], void.class).isSupported) {
            return;
        }
        // The result is observed on the main thread, and the stream is tied to the view's
        // lifecycle, so the subscription ends with the activity.
        mApiService.getRechargeInfo()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rechargeInfo -> {
                    if (PatchProxy.proxy(new Object[]{rechargeInfo}, this, changeQuickRedirect, false, 4925, new Class[]{RechargeInfo.class}, void.class).isSupported) {
                        return;
                    }
                    // The coin balance is saved before the view gets the info, so preferences hold
                    // the latest server value whenever setData runs.
                    mPreferences.setCoins(rechargeInfo.getCoins());
                    mView.setData(rechargeInfo);
                });
        // This runs right after subscribing, not after the API result arrives, so the info text
        // can reach the view before setData does.
        loadWithdrawalInfo();
    }

    /**
     * Reads the asset synchronously on the caller's thread and sets its body as styled text.
     */
    private void loadWithdrawalInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4917, new Class[0], void.class).isSupported) {
            return;
        }
        InputStream inputStream = null;
        try {
            inputStream = mContext.getAssets().open("html/recharge_info.html");
            // Parsed as UTF-8 with an empty base URI; only the body's inner HTML is kept, and
            // Html.fromHtml turns it into a Spanned for the view.
            Document document = Jsoup.parse(inputStream, "utf-8", "");
            String html = document.body().html();
            mView.setRechargeInfo(Html.fromHtml(html));
        } catch (IOException e) {
            // On a read or parse failure the trace is printed and setRechargeInfo is not called,
            // so the view keeps its previous text.
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, including when open threw and inputStream is still
            // null.
            IOUtils.close(inputStream);
        }
    }

    @Override
    public void recharge(Context context, Goods goods, int payWay) {
        if (PatchProxy.proxy(new Object[]{context, goods, new Integer(payWay)}, this, changeQuickRedirect, false, 4918, new Class[]{Context.class, Goods.class, int.class}, void.class).isSupported) {
            return;
        }
        // The server order comes first; the payment client starts only inside flatMap, once the
        // order data arrives.
        mApiService.createPayOrder(goods.getId(), payWay, null)
                .flatMap(data -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(payWay), context, data}, this, changeQuickRedirect, false, 4924, new Class[]{int.class, Context.class, WxPayOrder.Data.class}, ObservableSource.class);
                    if (result.isSupported) {
                        return (ObservableSource<Boolean>) result.result;
                    }
                    // Example: payWay 1 uses the WeiXinPay order fields, and payWay 2 uses the
                    // Alipay order string.
                    if (payWay == 1) {
                        return rxWxPay(context, data.getWxPayOrder());
                    } else if (payWay == 2) {
                        return rxAliPay(context, data.getAliPayOrder());
                    } else {
                        // Example: payWay 3 throws "Unsupported pay way:3" inside flatMap, and
                        // RxJava routes it to the error handler below, so the view gets
                        // rechargeError.
                        throw new IllegalArgumentException("Unsupported pay way:" + payWay);
                    }
                })
                .compose(mView.bindToLoadingDialog())
                .subscribe(success -> {
                            if (PatchProxy.proxy(new Object[]{goods, success}, this, changeQuickRedirect, false, 4923, new Class[]{Goods.class, Boolean.class}, void.class).isSupported) {
                                return;
                            }
                            // success is true for a completed payment and false for a cancel; both
                            // end here, not in the error path.
                            mView.rechargeComplete(success, goods);
                        },
                        t -> {
                            if (PatchProxy.proxy(new Object[]{goods, t}, this, changeQuickRedirect, false, 4922, new Class[]{Goods.class, Throwable.class}, void.class).isSupported) {
                                return;
                            }
                            // The throwable goes to the shared handler before the view hears of
                            // the failure with the goods item.
                            ThrowableHandler.handle(t);
                            mView.rechargeError(t, goods); });
    }

    /**
     * Adapts the WeiXinPay listener into an Observable that emits one Boolean and completes, or
     * fails with ApiServiceException. A PublishSubject delivers only to observers subscribed when
     * it emits, and flatMap subscribes to the returned subject, so callbacks fired after this
     * method returns reach recharge's subscriber.
     */
    private Observable<Boolean> rxWxPay(Context context, WxPayOrder wxPayOrder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, wxPayOrder}, this, changeQuickRedirect, false, 4919, new Class[]{Context.class, WxPayOrder.class}, Observable.class);
        if (result.isSupported) {
            return (Observable<Boolean>) result.result;
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        WeiXinPay.getInstance(context).startWXPay(
                wxPayOrder.getAppId(),
                wxPayOrder.getPartnerId(),
                wxPayOrder.getPrepayId(),
                wxPayOrder.getNonceStr(),
                wxPayOrder.getTimestamp(),
                wxPayOrder.getSign(), new JPay.WxPayListener() {
                    @Override
                    public void onPaySuccess() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4926, new Class[0], void.class).isSupported) {
                            return;
                        }
                        // Success emits true and completes, so flatMap forwards exactly one value.
                        subject.onNext(true);
                        subject.onComplete();
                    }

                    @Override
                    public void onPayError(int errorCode, String message) {
                        if (PatchProxy.proxy(new Object[]{new Integer(errorCode), message}, this, changeQuickRedirect, false, 4927, new Class[]{int.class, String.class}, void.class).isSupported) {
                            return;
                        }
                        // The payment client's error code and message are wrapped so they take the
                        // same error path as API failures.
                        subject.onError(new ApiServiceException(errorCode, message));
                    }

                    @Override
                    public void onPayCancel() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4928, new Class[0], void.class).isSupported) {
                            return;
                        }
                        // A cancel is a normal result, false, not an error.
                        subject.onNext(false);
                        subject.onComplete();
                    }
                });
        return subject;
    }

    private Observable<Boolean> rxAliPay(Context context, String aliPayOrder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, aliPayOrder}, this, changeQuickRedirect, false, 4920, new Class[]{Context.class, String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable<Boolean>) result.result;
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        // The context is cast to Activity, so this channel requires recharge to be called with an
        // Activity. The listener maps the three outcomes the same way as rxWxPay.
        Alipay.getInstance((Activity) context).startAliPay(aliPayOrder, new com.obvenor.bellerex.jiguang.pay.alipay.JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4929, new Class[0], void.class).isSupported) {
                    return;
                }
                subject.onNext(true);
                subject.onComplete();
            }

            @Override
            public void onPayError(int errorCode, String message) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), message}, this, changeQuickRedirect, false, 4930, new Class[]{int.class, String.class}, void.class).isSupported) {
                    return;
                }
                subject.onError(new ApiServiceException(errorCode, message));
            }

            @Override
            public void onPayCancel() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4931, new Class[0], void.class).isSupported) {
                    return;
                }
                subject.onNext(false);
                subject.onComplete();
            }
        });
        return subject;
    }

    @Override
    public void dropView() {
        // The presenter keeps no reference to the view afterwards; later calls to loadData or
        // recharge would dereference null.
        mView = null;
    }
}
