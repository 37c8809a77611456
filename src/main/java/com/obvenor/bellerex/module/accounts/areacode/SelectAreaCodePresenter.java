/*
 * Loads the list of country area codes from a JSON file bundled in the app assets and passes it to
 * the attached view. takeView stores the view. loadData parses the asset on an IO thread, ties the
 * stream to the view's lifecycle and delivers the list on the main thread. dropView clears the
 * view so a late result is dropped. loadData must be called while a view is attached.
 */
package com.obvenor.bellerex.module.accounts.areacode;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obvenor.bellerex.data.model.AreaCode;
import com.obvenor.bellerex.utils.IOUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class SelectAreaCodePresenter implements SelectAreaCodeContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used only to open the bundled assets.
     */
    private Context mContext;

    /**
     * Null before takeView and after dropView.
     */
    private SelectAreaCodeContract.View mView;

    @Inject
    SelectAreaCodePresenter(Context context) {
        mContext = context;
    }

    @Override
    public void takeView(SelectAreaCodeContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData() {
       // Beyond the patch check, loadData calls mView.bindToLifecycle at once, so calling it with
       // no view attached throws a NullPointerException.
       if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2306, new Class[0],
               void.class).isSupported) {
            return;
       }

        // Reads the area code list from the bundled asset off the main thread
        Observable.fromCallable(() -> {
           // The lambda's this is the presenter, so the patch sees the presenter as the receiver.
           PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2308,
                   new Class[0], List.class);
           if (result.isSupported) {
                return (List<AreaCode>) result.result;
           }

            InputStreamReader reader = null;
            try {
                // If the asset can't be opened, the IOException flows to onError and the view gets
                // no list.
                InputStream is = mContext.getAssets().open("country_codes.json");
                reader = new InputStreamReader(is);
                Gson gson = new GsonBuilder().create();
                // The anonymous TypeToken subclass keeps the generic List<AreaCode> type that
                // erasure would drop, so Gson builds AreaCode elements.
                Type type = new TypeToken<List<AreaCode>>(){}.getType();
                return gson.fromJson(new InputStreamReader(is), type);
            } finally {
                // Runs in finally, so the reader is closed whether parsing returns or throws.
                IOUtils.close(reader);
            }
        })
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AreaCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AreaCode> value) {
                       if (PatchProxy.proxy(new Object[] { value }, this, changeQuickRedirect, false, 2309,
                               new Class[] { List.class }, void.class).isSupported) {
                            return;
                       }

                        // The result arrives later on the main thread, so the view may already
                        // have been dropped.
                        if (mView != null) {
                            mView.loadData(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                       if (PatchProxy.proxy(new Object[] { e }, this, changeQuickRedirect, false, 2310,
                               new Class[] { Throwable.class }, void.class).isSupported) {
                            return;
                       }

                        // Errors are only logged, so the view is not told the load failed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dropView() {
        // Clearing the view makes onNext skip any result that arrives afterwards.
        mView = null;
    }
}
