/*
 * Drives the startup data for the splash screen. checkData asks the server for a data version; if
 * it differs from the stored one, the view's updateData triggers loadData. loadData fetches
 * dialogs, circles and avatar frames together, rewrites their database tables and downloads the
 * frame images to local files. Every success and error path ends in finish, which after half a
 * second sends the view to the login or main screen depending on whether a user token is stored.
 * The view is held between takeView and dropView, and finish checks it for null because it may be
 * dropped during the delay.
 */
package com.obvenor.bellerex.module.splash;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.obvenor.bellerex.common.EmojiManager;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.Storage;
import com.obvenor.bellerex.data.model.AvatarFrame;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.DialogInfo;
import com.obvenor.bellerex.data.remote.ApiService;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

public class SplashPresenter implements SplashContract.Presenter {

    /**
     * Wait, in milliseconds, before finish navigates.
     */
    private static final long DELAY_MILLIS = 500;
    private SplashContract.View mView;
    private Handler mHandler;
    private Context mContext;
    private ApiService mApiService;
    private OkHttpClient mHttpClient;
    private DaoSession mDaoSession;
    private Preferences mPreference;

    @Inject
    SplashPresenter(Context context, ApiService apiService, OkHttpClient httpClient,
                    DaoSession daoSession, Preferences preferences) {
        // new Handler() binds to the looper of the thread that builds the presenter, and the
        // navigation posted in finish runs on that thread.
        mHandler = new Handler();
        mContext = context;
        mApiService = apiService;
        mHttpClient = httpClient;
        mDaoSession = daoSession;
        mPreference = preferences;
    }

    @Override
    public void takeView(SplashContract.View view) {
        mView = view;
    }

    @Override
    public boolean isFirstLaunch() {
        // Reading the flag also clears it, so only the first call after a fresh install returns
        // true. SplashActivity calls it once, from whichever navigation method runs.
        boolean isFirst = mPreference.showGuide();
        if (isFirst) {// 如果是首次启动
            mPreference.showGuide(false);// 就关闭引导页的显示
        }
        return isFirst;// 返回是否首次启动的标记
    }

    @Override
    public void checkData() {
        mApiService.getExtraInfo(12)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    String dataVersion = mPreference.getDataVersion();
                    // TextUtils.equals treats two nulls as equal. The new version is saved before
                    // the reload starts, so a reload that fails is not repeated on the next
                    // launch, because the versions then match.
                    if (!TextUtils.equals(result.getResult(), dataVersion)) { // 版本号不一致
                        mPreference.setDataVersion(result.getResult());// 保存版本号
                        mView.updateData();// 更新数据
                    } else {
                        finish();
                    }
                }, throwable -> {
                    ThrowableHandler.handle(throwable);
                    finish();
                });

        // 开始初始化表情数据
        EmojiManager.getInstance().initialize(mContext);
    }

    @Override
    public void loadData() {
        // The combiner runs only after every source has emitted, so if any request fails first,
        // all three tables stay untouched. The frame source emits only after its image downloads
        // finish.
        Observable.combineLatest(
                mApiService.getDialogInfo(),
                mApiService.getCircleList(),
                getAvatarFrameList(),
                (pagination, circles, headStyle) -> {
                    handleDialogs(pagination.getData());// 更新对话数据库
                    handleCircles(circles);// 更新圈子数据库
                    handleAvatarFrames(headStyle.getList());// 更新头像框数据库
                    return true;
                })
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(o -> {
                    finish();
                }, throwable -> {
                    ThrowableHandler.handle(throwable);
                    finish();
                });
    }

    /**
     * A null or empty token counts as logged out. The null view checks are needed because dropView
     * can run before the delayed post fires.
     */
    private void finish() {
        mHandler.postDelayed(() -> {
            if (TextUtils.isEmpty(mPreference.getUserToken())) {// 还无登录，前往注册登录页
                if (mView != null) {
                    mView.startLoginActivity();
                }
            } else {// 已登录直接到主页面
                if (mView != null) {
                    mView.startMainActivity();
                }
            }
        }, DELAY_MILLIS);// 延迟0.5s
    }

    private void handleDialogs(List<DialogInfo> dialogs) {
        // Full replace: every old row is removed and the server list is inserted as is.
        mDaoSession.getDialogInfoDao().deleteAll();// 清空原来的数据
        mDaoSession.getDialogInfoDao().insertOrReplaceInTx(dialogs);// 添加新数据
    }

    private void handleCircles(List<Circle> circles) {
        // Unlike dialogs and frames, circles whose id is already stored keep the local order index
        // and active state. For example, a stored circle 7 at index 3 and inactive stays at index
        // 3 and inactive after the reload, while new ids keep the server's values. Circles missing
        // from the server list are removed by deleteAll.
        for (Circle circle : circles) {// 遍历圈子列表
            Circle dbCircle = mDaoSession.getCircleDao().load(circle.getCircleId());
            if (dbCircle != null) {// 查看数据库有无相同数据
                circle.setOrderIndex(dbCircle.getOrderIndex());// 有则使用数据库保存的序号和状态
                circle.setActive(dbCircle.getActive());
            }
        }
        mDaoSession.getCircleDao().deleteAll();// 清空原有数据
        mDaoSession.getCircleDao().insertOrReplaceInTx(circles);// 填充新数据
    }

    private void handleAvatarFrames(List<AvatarFrame> frames) {
        mDaoSession.getAvatarFrameDao().deleteAll();// 清空旧数据
        mDaoSession.getAvatarFrameDao().insertOrReplaceInTx(frames);// 填充新数据
    }

    /**
     * Downloads run inside map, one after another with blocking execute calls, on whatever thread
     * the frame request emits on. An IOException fails the whole stream. A src that is not http or
     * https becomes null. A failed response or a missing body leaves the network URL in place.
     */
    private Observable<AvatarFrame.List> getAvatarFrameList() {
        return mApiService.getAvatarFrameList("headStyle")
                .map(avatarFrameList -> {
                    for (AvatarFrame avatarFrame : avatarFrameList.getList()) {
                        // 显式遍历所有头像框信息

                        String url = avatarFrame.getSrc();
                        if (URLUtil.isNetworkUrl(url)) {
                            Request request = new Request.Builder().url(avatarFrame.getSrc()).get().build();
                            Response response = mHttpClient.newCall(request).execute();// 得到下载响应后
                            try {
                                if (response.isSuccessful()) {// 如果请求成功
                                    ResponseBody responseBody = response.body();
                                    if (responseBody != null) {
                                        // The file name comes from the URL, so two frames whose
                                        // URLs end in the same name write to the same file.
                                        String fileName = URLUtil.guessFileName(url, null, null);
                                        File frameFile = new File(Storage.getAvFramesDir(mContext), fileName);
                                        BufferedSink bufferedSink = Okio.buffer(Okio.sink(frameFile));
                                        try {
                                            bufferedSink.writeAll(responseBody.source());// 将下载下来的响应资源写入文件
                                            bufferedSink.flush();
                                        } finally {
                                            bufferedSink.close();
                                        }
                                        // 将图片地址由网络地址换为本地绝对路径
                                        avatarFrame.setSrc(frameFile.getAbsolutePath());
                                    }
                                }
                            } finally {
                                // The body is closed whether or not it was written, which releases
                                // the connection even on a failed response.
                                ResponseBody body = response.body();
                                if (body != null) {
                                    body.close();
                                }
                            }
                        } else {
                            Logger.w("Invalid image url");
                            avatarFrame.setSrc(null);
                        }
                    }//end of 遍历列表
                    return avatarFrameList;
                });
    }

    /**
     * Clearing the view makes pending finish callbacks skip navigation.
     */
    @Override
    public void dropView() {
        mView = null;
    }
}
