/*
 * Reports errors by printing the stack trace and, once with has installed a context-bound handler,
 * by showing a toast chosen by the error type. Network failures, parse failures and TLS handshake
 * failures each map to one message. Other types only get the stack trace. Toasts are posted on the
 * Android main thread through RxJava.
 */
package com.obvenor.bellerex.common;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 异常处理
 */

public class ThrowableHandler {

    /**
     * Only with sets this field, and each call replaces the earlier handler.
     */
    private static HttpThrowableHandler httpThrowableHandler;

    public static void handle(Throwable e) {
        e.printStackTrace();

        // Before with is called, errors are printed but no toast is shown.
        if (httpThrowableHandler != null) {
            httpThrowableHandler.handle(e);
        }
    }

    public static void with(Context context) {
        httpThrowableHandler = new HttpThrowableHandler(context);
    }

    public static class HttpThrowableHandler {

        private Context context;

        public HttpThrowableHandler(Context context) {
            this.context = context;
        }

        public void handle(Throwable e) {
            if (e instanceof HttpException
                    || e instanceof UnknownHostException
                    || e instanceof ConnectException) {
                // Retrofit's HttpException for a non-2xx reply is grouped here with lookup and
                // connection failures.
                showToast("网络异常");
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                showToast("数据解析异常");
            } else if (e instanceof SSLHandshakeException) {
                showToast("证书验证失败");
            }
        }

        private void showToast(String msg) {
            // observeOn moves the toast to the main thread, so handle may be called from any
            // thread.
            Observable.just(msg)
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(m -> ToastUtils.show(context, m));
        }
    }
}
