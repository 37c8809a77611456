/*
 * Saves an edited user profile through the API and reports the outcome to the view. saveData first
 * checks whether the avatar value names a file that exists on the device. If it does, the file is
 * uploaded and the update request uses the src the upload returns; otherwise the update is sent
 * with the avatar value unchanged. Both paths bind to the view's lifecycle and deliver results on
 * the main thread. takeView must come before saveData, since mView is dereferenced while the chain
 * is built.
 */
package com.obvenor.bellerex.module.user.edit;

import android.text.TextUtils;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.UploadResult;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditPresenter implements ProfileEditContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by takeView and cleared by dropView. saveData needs it non-null, both to build the chain
     * and when a result arrives.
     */
    private ProfileEditContract.View mView;

    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreferences;

    @Inject
    ProfileEditPresenter(ApiService apiService, DaoSession daoSession, Preferences preferences) {
        mApiService = apiService;
        mDaoSession = daoSession;
        mPreferences = preferences;
    }

    @Override
    public void takeView(ProfileEditContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void saveData(final User user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 6587, new Class[]{User.class}, Void.TYPE).isSupported) {
            return;
        }

        // An avatar counts as new only if its value is the path of an existing local file. A value
        // such as a remote address matches no file and takes the direct path.
        boolean isNewAvatar = false;

        String avatarUrl = user.getAvatarUrl();

        // A null avatar skips the file check and is passed on as null by the direct update.
        if (avatarUrl != null) {
            File file = new File(avatarUrl);

            if (file.exists()) {
                isNewAvatar = true;
            }
        }

        if (isNewAvatar) {

            // 先将图片上传
            File file = new File(avatarUrl);
            // The wildcard image type is sent as the part's content type; the file's bytes are
            // read only when the request body is written.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("fileData", file.getName(), requestFile);

            // The profile update starts only after the upload emits its result. If the upload
            // fails, the flatMap step is skipped and the error handler runs.
            mApiService.upload("talk", body)
                    .flatMap((Function<UploadResult, ObservableSource<User.Data>>) result -> {
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{user, result}, this, changeQuickRedirect, false, 6593, new Class[]{User.class, UploadResult.class}, ObservableSource.class);
                        if (proxy.isSupported) {
                            return (ObservableSource<User.Data>) proxy.result;
                        }
                        // 头像上传成功
                        return mApiService.updatePersonalData(user.getNickname(), user.getGender(), user.getBirthday(),
                                user.getIntro(), result.getSrc(), ArrayUtils.isEmpty(user.getLabels()) ? "" :
                                        TextUtils.join(",", user.getLabels()), user.getBackground());
                    })
                    .compose(mView.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6592, new Class[]{User.Data.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null response counts as a failed save, not as an error.
                        if (data != null) {
                            mView.saveResult(true);
                        } else {
                            mView.saveResult(false);
                        }
                    }, e -> {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 6591, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On this path the view only gets saveResult(false), whereas the direct
                        // path passes the throwable to saveResultError.
                        ThrowableHandler.handle(e);
                        mView.saveResult(false);
                    });

        } else {
            // Labels are joined with commas, so [a, b] becomes "a,b", and a list that ArrayUtils
            // reports empty is sent as an empty string; the upload path joins them the same way.
            mApiService.updatePersonalData(user.getNickname(), user.getGender(), user.getBirthday(), user.getIntro(),
                    user.getAvatarUrl(), ArrayUtils.isEmpty(user.getLabels()) ? "" :
                            TextUtils.join(",", user.getLabels()), user.getBackground())
                    .compose(mView.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6590, new Class[]{User.Data.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (data != null) {
                            mView.saveResult(true);
                        } else {
                            mView.saveResult(false);
                        }
                    }, e -> {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 6589, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ThrowableHandler.handle(e);
                        mView.saveResultError(e);
                    });
        }
    }

    @Override
    public void dropView() {
        // After this, saveData must not be called until takeView supplies a view again.
        mView = null;
    }

}
