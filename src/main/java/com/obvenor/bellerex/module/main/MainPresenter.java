/*
 * Drives the main screen. initialize() works out which stored dialogs to show, logs the saved
 * account into the IM service, and tells the view it is ready. The dialog query and the profile
 * lookup run on background threads, and results reach the view on the Android main thread. The
 * injected first-entry flag and previous launch time decide which dialogs are active. The message
 * badge is refreshed only after an IM login succeeds. The view is held from takeView until
 * dropView.
 */
package com.obvenor.bellerex.module.main;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.rx.RxQuery;
import com.obvenor.bellerex.data.model.DialogInfo;
import com.obvenor.bellerex.data.model.MsgCount;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.RxChatKit;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.query.Query;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MainPresenter implements MainContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by field injection after the constructor has run, so the constructor must not read it;
     * it holds false until injection.
     */
    @Inject
    @Named("is_first_enter")
    boolean isFirstEnterApp;

    /**
     * Time of the launch before this one, because MainModule returns the stored value before
     * overwriting it with now.
     */
    @Inject
    @Named("last_launch_time")
    long lastLaunchTime;

    private Context mContext;
    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreferences;

    /**
     * Held between takeView and dropView; the asynchronous callbacks below read it when their
     * results arrive.
     */
    private MainContract.View mView;

    @Inject
    MainPresenter(Context context, ApiService apiService, DaoSession daoSession, Preferences preferences) {
        mContext = context;
        mApiService = apiService;
        mDaoSession = daoSession;
        mPreferences = preferences;
    }

    @Override
    public void takeView(MainContract.View view) {
        mView = view;
    }

    @Override
    public void initialize() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4372, new Class[0],
                void.class).isSupported) {
            return;
        }
        loadAdDialog();
        loginIM();
        // loadAdDialog and loginIM only start their work, so initialized() runs before the dialog
        // list or the login result is back.
        mView.initialized();
    }

    @Override
    public void loadMessageBadge() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4373, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Server counts arrive first; the map step then overwrites the messages field with the IM
        // client's local unread total before the sum is taken.
        mApiService.getMessageCount()
                .map(msgCount -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{msgCount}, null, changeQuickRedirect,
                            true, 4381, new Class[]{MsgCount.class}, MsgCount.class);
                    if (result.isSupported) {
                        return (MsgCount) result.result;
                    }
                    msgCount.setMessages(JMessageClient.getAllUnReadMsgCount());
                    return msgCount;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgCount -> {
                    if (PatchProxy.proxy(new Object[]{msgCount}, this, changeQuickRedirect, false, 4380,
                            new Class[]{MsgCount.class}, void.class).isSupported) {
                        return;
                    }
                    // Example: favorites 2, follows 0, comments 1, rewards 0 and 3 unread IM
                    // messages give 6. That shows the badge on the message item and sets the push
                    // badge number to 6; all zeros hide the badge and set 0.
                    int count = msgCount.getFavorites() +
                            msgCount.getFollows() +
                            msgCount.getComments() +
                            msgCount.getRewards() + msgCount.getMessages();
                    if (count > 0) {
                        mView.showItemBadge(R.id.message);
                    } else {
                        mView.hideItemBadge(R.id.message);
                    }

                    //极光推送
                    JPushInterface.setBadgeNumber(mContext, count);
                });
    }

    @Override
    public void loadAdDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4374, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Computed once here and captured by the map step, so every dialog in this load gets the
        // same answer.
        boolean isToday = isToday(lastLaunchTime);
        Query<DialogInfo> query = mDaoSession.getDialogInfoDao().queryBuilder().build();
        // The greenDAO query runs on the io scheduler and the active flags are set there too; only
        // the finished list is handed to the view on the main thread.
        new RxQuery<>(query, Schedulers.io())
                .list()
                .map(dialogInfos -> {
                    PatchProxyResult result = PatchProxy.proxy(
                            new Object[]{new Byte(isToday ? (byte) 1 : (byte) 0), dialogInfos}, this,
                            changeQuickRedirect, false, 4379, new Class[]{boolean.class, List.class}, List.class);
                    if (result.isSupported) {
                        return (List<DialogInfo>) result.result;
                    }
                    for (DialogInfo dialogInfo : dialogInfos) {
                        // Frequency 0 makes a dialog active only on the first entry into the app.
                        // Frequency 1 makes it active only when the previous launch was on another
                        // day, and any other value makes it active every time. Example: with the
                        // previous launch yesterday, a frequency-1 dialog is active; with one
                        // earlier today, it is not.
                        switch (dialogInfo.getFrequency()) {
                            case 0:
                                dialogInfo.setActive(isFirstEnterApp);
                                break;
                            case 1:
                                dialogInfo.setActive(!isToday);
                                break;
                            default:
                                dialogInfo.setActive(true);
                                break;
                        }
                    }
                    return dialogInfos;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessions -> {
                    if (PatchProxy.proxy(new Object[]{sessions}, this, changeQuickRedirect, false, 4378,
                            new Class[]{List.class}, void.class).isSupported) {
                        return;
                    }
                    // The whole list is passed, inactive entries included, each carrying the flag
                    // set above.
                    mView.showAdDialog(sessions);
                });
    }

    /**
     * Returns true when time falls on the same calendar day as now, using the default time zone
     * and calendar. Year, month and date are compared separately. For example, 23:59 yesterday
     * against 00:01 today differs in DATE and gives false. The same month and day in another year
     * differs in YEAR and also gives false.
     */
    private boolean isToday(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 4375,
                new Class[]{long.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Calendar lastTime = Calendar.getInstance();
        lastTime.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        return !(lastTime.get(Calendar.YEAR) != today.get(Calendar.YEAR) ||
                lastTime.get(Calendar.MONTH) != today.get(Calendar.MONTH) ||
                lastTime.get(Calendar.DATE) != today.get(Calendar.DATE));
    }

    private void loginIM() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4376, new Class[0],
                void.class).isSupported) {
            return;
        }
        final String userId = mPreferences.getAccountId();
        // An empty or null account id skips the login, so no alias, profile update or badge load
        // happens.
        if (!TextUtils.isEmpty(userId)) {
            RxChatKit.getInstance().login(userId, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String desc) {
                    if (PatchProxy.proxy(new Object[]{responseCode, desc}, this, changeQuickRedirect, false, 4382,
                            new Class[]{int.class, String.class}, void.class).isSupported) {
                        return;
                    }
                    // Only response code 0 counts as success; on any other code nothing further
                    // runs.
                    if (responseCode == 0) {
                        //设置JPush所需别名
                        JPushInterface.setAlias(mContext, 0, userId);

                        //设置用户名到IM
                        IMProfileCache.getInstance(mContext).obtainCachedUser(userId)
                                .subscribeOn(Schedulers.io())
                                .subscribe(user -> {
                                    if (PatchProxy.proxy(new Object[]{user}, null, changeQuickRedirect, true, 4383,
                                            new Class[]{IMKitUser.class}, void.class).isSupported) {
                                        return;
                                    }
                                    // Copies the cached profile's id and name into the IM
                                    // account's own info; the lookup runs on the io scheduler.
                                    RxChatKit.getInstance().updateMyInfo(user.getUserId(), user.getName());
                                });

                        // Runs only after a successful login, so the IM unread count added in
                        // loadMessageBadge is read with a logged-in client.
                        loadMessageBadge();
                    }
                }
            });
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
