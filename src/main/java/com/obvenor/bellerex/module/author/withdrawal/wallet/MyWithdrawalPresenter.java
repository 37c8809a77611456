/*
 * Fills the withdrawal screen in two steps. loadData starts an API request whose result goes to
 * setData on the main thread, then reads a bundled HTML asset and passes its body to setInfo. The
 * view is held from takeView until dropView, and both steps use it, so loadData belongs between
 * those calls.
 */
package com.obvenor.bellerex.module.author.withdrawal.wallet;

import android.content.Context;
import android.text.Html;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.utils.IOUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 我的提现-presenter
 *
 */

public class MyWithdrawalPresenter implements MyWithdrawalContract.Presenter {

    private MyWithdrawalContract.View mView;
    private Context mContext;
    private ApiService mApiService;

    @Inject
    MyWithdrawalPresenter(Context context, ApiService apiService) {
        mContext = context;
        mApiService = apiService;
    }

    @Override
    public void takeView(MyWithdrawalContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        // The request is tied to the view's lifecycle and refresh layout, and the result is moved
        // to the main thread before setData runs.
        mApiService.getMyWithdrawal()
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myWithdrawal -> mView.setData(myWithdrawal));
        loadWithdrawalInfo();
    }

    /**
     * Runs on the calling thread, so the asset is read and parsed before loadData returns, while
     * the API result comes later.
     */
    private void loadWithdrawalInfo() {
        InputStream inputStream = null;
        try {
            inputStream = mContext.getAssets().open("html/withdrawal_info.html");
            // The stream is parsed as UTF-8, and only the inner HTML of the body is kept, so
            // anything in head is dropped.
            Document doc = Jsoup.parse(inputStream, "utf-8", "");
            String html = doc.body().html();
            mView.setInfo(Html.fromHtml(html));
        } catch (IOException e) {
            // A missing or unreadable asset only logs the trace, and setInfo is then not called.
            e.printStackTrace();
        } finally {
            IOUtils.close(inputStream);
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
