package com.obvenor.bellerex.data.remote;

import com.obvenor.bellerex.data.local.Preferences;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the login token to each request as header "token", unless the request carries the marker
 * header "NoToken", which is stripped before sending. When the system property bellerex.backend is
 * set, requests to hosts ending in ".example" go to that origin instead (same path and query).
 */
public class EncryptionInterceptor implements Interceptor {

    private static final String HEADER_TOKEN = "token";
    private static final String HEADER_NO_TOKEN = "NoToken";

    private final Preferences mPreferences;

    public EncryptionInterceptor(Preferences preferences) {
        mPreferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header(HEADER_NO_TOKEN) != null) {
            builder.removeHeader(HEADER_NO_TOKEN);
        } else {
            builder.header(HEADER_TOKEN, mPreferences.getAccountToken());
        }
        String backend = System.getProperty("bellerex.backend");
        if (backend != null && request.url().host().endsWith(".example")) {
            HttpUrl origin = HttpUrl.get(backend);
            builder.url(request.url().newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build());
        }
        return chain.proceed(builder.build());
    }
}
