/*
 * Loads the country code list bundled in the app's assets and hands it to the attached view.
 * takeView stores the view and starts parsing on an I/O thread, then delivers the result on the
 * main thread. dropView clears the view so that a late result is dropped. The load is also bound
 * to the view's activity lifecycle.
 */
package com.obvenor.bellerex.module.countrycodes;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obvenor.bellerex.data.model.CountryCode;
import com.obvenor.bellerex.utils.IOUtils;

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

public class CountryCodeListPresenter implements CountryCodeListContract.Presenter {

    private Context mContext;
    private CountryCodeListContract.View mView;

    @Inject
    CountryCodeListPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void takeView(CountryCodeListContract.View view) {
        this.mView = view;

        // Parses the bundled country code list off the main thread
        Observable<List<CountryCode>> source = Observable.fromCallable(() -> {
            InputStreamReader irs = null;
            try {
                InputStream is = mContext.getAssets().open("country_codes.json");
                irs = new InputStreamReader(is);
                Gson gson = new GsonBuilder().create();
                // The anonymous TypeToken subclass keeps the List<CountryCode> element type, which
                // erasure would otherwise lose.
                Type listType = new TypeToken<List<CountryCode>>(){}.getType();
                return gson.fromJson(new InputStreamReader(is), listType);
            } finally {
                IOUtils.close(irs);
            }
        });

        // Lifecycle binding ends the subscription when the view's activity lifecycle says so.
        // subscribeOn moves the asset read to the I/O pool, and observeOn moves delivery to the
        // main thread, where loadData can touch views.
        source
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CountryCode>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(List<CountryCode> result) {
                        // mView is null if dropView ran while parsing was still in progress.
                        if (mView != null) {
                            mView.loadData(result);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A missing or malformed asset only prints the stack trace, and the view
                        // gets no loadData call.
                        error.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
