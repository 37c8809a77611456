/*
 * Resolves user profiles through three tiers in order: an in-memory map, then the
 * SharedPreferences-backed IMLocalStorage, then the profile provider registered on RxChatKit. A
 * hit in a slower tier is copied into the faster ones. One process-wide instance holds both
 * stores, and its synchronized methods serialize lookups and updates.
 */
package com.obvenor.bellerex.jiguang.im.cache;

import android.content.Context;
import android.util.Log;

import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.IMProfileProvider;
import com.obvenor.bellerex.jiguang.im.RxChatKit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class IMProfileCache {
    private final static String TAG = IMProfileCache.class.getSimpleName();

    private static IMProfileCache instance;

    private final Map<String, IMKitUser> mCachedMap = new HashMap<>();
    private final IMLocalStorage mLocalStorage;

    private IMProfileCache(Context context) {
        mLocalStorage = new IMLocalStorage(context);
    }

    /**
     * Only the application context is kept, so an Activity passed here is not retained; after the
     * first call the context argument is ignored.
     */
    public synchronized static IMProfileCache getInstance(Context context) {
        if (instance == null) {
            instance = new IMProfileCache(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The lookup runs only on subscription; a miss is emitted as an onError carrying
     * NullPointerException rather than as an empty stream.
     */
    public Observable<IMKitUser> obtainCachedUser(final String userId) {
        return Observable.fromCallable(new Callable<IMKitUser>() {
            @Override
            public IMKitUser call() throws Exception {
                IMKitUser user = getCachedUser(userId);
                if (user != null) {
                    return user;
                } else {
                    throw new NullPointerException("Get user data failed.");
                }
            }
        });
    }

    public synchronized IMKitUser getCachedUser(String userId) {
        IMKitUser user = mCachedMap.get(userId);
        if (user != null) {
            Log.d(TAG, "From memory cache");
            return user;
        }
        user = mLocalStorage.getChatKitUser(userId);
        if (user != null) {
            Log.d(TAG, "From local cache");
            mCachedMap.put(userId, user);
            return user;
        }
        // Any exception from getProfile, including one from a null provider, is only printed, so
        // the method falls through to return null. This fetch runs while the instance lock is
        // held, blocking other lookups until it finishes.
        IMProfileProvider provider = RxChatKit.getInstance().getProfileProvider();
        try {
            user = provider.getProfile(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (user != null) {
            Log.d(TAG, "From network");
            mCachedMap.put(userId, user);
            mLocalStorage.putChatKitUser(user);
            return user;
        }
        return null;
    }

    /**
     * Overwrites both the memory and disk entries; a null user throws at getUserId before anything
     * is stored.
     */
    public synchronized void updateCachedUser(IMKitUser user) {
        mCachedMap.put(user.getUserId(), user);
        mLocalStorage.putChatKitUser(user);
    }

}
