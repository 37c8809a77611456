/*
 * Fetches IM user profiles from the app backend over HTTP and maps the JSON reply into IMKitUser
 * objects. One instance is kept per process, and it reuses the OkHttpClient passed when it was
 * first created. getProfile is synchronous and reports every failure as an exception, so callers
 * must run it off the main thread and handle errors.
 */
package com.obvenor.bellerex.jiguang.im;

import com.google.gson.Gson;
import com.obvenor.bellerex.data.remote.JsonConverterFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class IMUserProvider implements IMProfileProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static IMUserProvider instance;

    private OkHttpClient mHttpClient;
    private Gson gson;

    /**
     * The client argument matters only on the first call. Later calls return the existing instance
     * and ignore the argument.
     */
    public static IMUserProvider getInstance(OkHttpClient httpClient) {
        if (PatchProxy.isSupport(new Object[]{httpClient}, null, changeQuickRedirect, true, 1767, new Class[]{OkHttpClient.class}, IMUserProvider.class)) {
            return (IMUserProvider) PatchProxy.accessDispatch(new Object[]{httpClient}, null, changeQuickRedirect, true, 1767, new Class[]{OkHttpClient.class}, IMUserProvider.class);
        }
        if (instance == null) {
            instance = new IMUserProvider(httpClient);
        }
        return instance;
    }

    private IMUserProvider(OkHttpClient httpClient) {
        mHttpClient = httpClient;
    }

    @Override
    public IMKitUser getProfile(String accountId) throws Exception {
        if (PatchProxy.isSupport(new Object[]{accountId}, this, changeQuickRedirect, false, 1768, new Class[]{String.class}, IMKitUser.class)) {
            return (IMKitUser) PatchProxy.accessDispatch(new Object[]{accountId}, this, changeQuickRedirect, false, 1768, new Class[]{String.class}, IMKitUser.class);
        }
        // addEncoded sends accountId as given, without percent-encoding, so the id must already be
        // form-safe.
        Request request = new Request.Builder()
                .url("http://app.backend.example/app/user/baseInfo")
                .post(new FormBody.Builder()
                        .addEncoded("targetUserId", accountId)
                        .build())
                .build();
        // execute blocks the calling thread until the response arrives or the call fails with an
        // IOException.
        Response response = mHttpClient.newCall(request).execute();
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                // body.string() reads the whole body and closes it, which also releases the
                // response on this path.
                JSONObject result = new JSONObject(body.string());
                // A successful HTTP status is not enough: the JSON code field must equal
                // RESPONSE_OK, otherwise the backend's code is put into the exception message.
                if (result.getInt("code") == JsonConverterFactory.RESPONSE_OK) {
                    JSONObject userJSON = result.getJSONObject("data");
                    IMKitUser user = new IMKitUser();
                    // Keys map as userId, nick→name, headImg→avatarUrl, headStyle→avatarFrame,
                    // specialty→field, level and userType→type. A missing key or wrong type makes
                    // getString or getInt throw JSONException, so a partly filled user is never
                    // returned.
                    user.setUserId(userJSON.getString("userId"));
                    user.setName(userJSON.getString("nick"));
                    user.setAvatarUrl(userJSON.getString("headImg"));
                    user.setAvatarFrame(userJSON.getInt("headStyle"));
                    user.setField(userJSON.getString("specialty"));
                    user.setLevel(userJSON.getInt("level"));
                    user.setType(userJSON.getInt("userType"));
                    return user;
                } else {
                    throw new IllegalStateException("Http Response: code=" + result.getInt("code"));
                }
            } else {
                throw new NullPointerException("Response body is null");
            }

        } else {
            // The response is closed before throwing because its body is never read on this
            // branch.
            response.close();
            throw new IllegalStateException("Http Response: code=" + response.code());
        }
    }
}
