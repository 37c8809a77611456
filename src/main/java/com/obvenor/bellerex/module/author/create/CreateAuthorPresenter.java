/*
 * Presenter for the author-creation form. It uses ApiService for network calls and DaoSession for
 * the locally stored accounts. loadData fetches the existing author info for the view.
 * getPhoneNumber reads the most recently logged-in account. commit submits the form, and when the
 * avatar is a file on the device it uploads that file first and sends the returned address in its
 * place. The view must be attached with takeView before loadData or commit, because both call into
 * mView when they start. Each method and callback first asks PatchProxy whether a patch covers it.
 */
package com.obvenor.bellerex.module.author.create;

import android.webkit.URLUtil;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.AccountDao;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.model.AuthorInfo;
import com.obvenor.bellerex.data.model.UploadResult;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateAuthorPresenter implements CreateAuthorContract.Presenter {
    /**
     * Static hook checked by PatchProxy. While it is null, every method and callback runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    /**
     * Used only by getPhoneNumber, to query stored accounts.
     */
    private DaoSession mDaoSession;

    private CreateAuthorContract.View mView;

    @Inject
    CreateAuthorPresenter(ApiService apiService, DaoSession daoSession){
        mApiService = apiService;
        mDaoSession = daoSession;
    }


    @Override
    public void takeView(CreateAuthorContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3155,new Class[0],void.class)){
        PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3155,new Class[0],void.class);
        return;
    }
        mApiService.getAuthorInfo()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authorInfo -> {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{authorInfo},this,changeQuickRedirect,false,3166,new Class[]{AuthorInfo.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{authorInfo},this,changeQuickRedirect,false,3166,new Class[]{AuthorInfo.class},void.class);
                    return;
                }
                    mView.onLoadSuccess(authorInfo);
                }, throwable -> {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{throwable},this,changeQuickRedirect,false,3165,new Class[]{Throwable.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{throwable},this,changeQuickRedirect,false,3165,new Class[]{Throwable.class},void.class);
                    return;
                }
                    // Unlike commit, this error path does not call ThrowableHandler, so only the
                    // view sees the error.
                    mView.onLoadError(throwable);
                });
    }

    @Override
    public String getPhoneNumber() { if (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3156,new Class[0],String.class)){
        // Sorts accounts by LastLoginTime, newest first, and keeps one. If more than one account
        // exists, the latest login wins.
        Account account = mDaoSession.getAccountDao().queryBuilder().orderDesc(AccountDao.Properties.LastLoginTime).limit(1).unique();
        // Returns null when no account is stored, so callers must allow for a missing number.
        return account != null ? account.getUsername() : null;  // 手机号
    } else {
        return (String)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3156,new Class[0],String.class);
    } }

    @Override
    public void commit(String name, String idCard, String phone, String email,
                       int gender, String introduction, int role, String nickname, String avatar, String editor) {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{name,idCard,phone,email,new Integer(gender),introduction,new Integer(role),nickname,avatar,editor},this,changeQuickRedirect,false,3157,new Class[]{String.class,String.class,String.class,String.class,int.class,String.class,int.class,String.class,String.class,String.class},void.class)){
        PatchProxy.accessDispatch(new Object[]{name,idCard,phone,email,new Integer(gender),introduction,new Integer(role),nickname,avatar,editor},this,changeQuickRedirect,false,3157,new Class[]{String.class,String.class,String.class,String.class,int.class,String.class,int.class,String.class,String.class,String.class},void.class);
        return;
    }
        // Only a non-network string that names an existing file takes the upload path. Any other
        // value, including null, is sent as the avatar unchanged.
        if (isLocalFile(avatar)) {
            File file = new File(avatar);
            // Sent with the wildcard image type whatever the file's real format is. The form field
            // is "fileData" and carries the file's own name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileData", file.getName(), requestBody);

            mApiService.upload("talk", part)
                    .flatMap(uploadResult -> { if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{name,idCard,phone,email,new Integer(gender),introduction,new Integer(role),nickname,uploadResult},this,changeQuickRedirect,false,3164,new Class[]{String.class,String.class,String.class,String.class,int.class,String.class,int.class,String.class,UploadResult.class},ObservableSource.class)){
                        return (ObservableSource<NoResult>)PatchProxy.accessDispatch(new Object[]{name,idCard,phone,email,new Integer(gender),introduction,new Integer(role),nickname,uploadResult},this,changeQuickRedirect,false,3164,new Class[]{String.class,String.class,String.class,String.class,int.class,String.class,int.class,String.class,UploadResult.class},ObservableSource.class);
                    }
                        // Only the avatar is replaced, by the src returned from the upload. The
                        // other nine values are passed through as given. If the upload fails,
                        // authAuthor is never called and the error reaches the error callback.
                        return mApiService.authAuthor(name, idCard, phone, email, gender, introduction, role, nickname, uploadResult.getSrc(), editor);
                    })
                    .compose(mView.bindToLifecycle())
                    .compose(mView.bindToLoadingDialog())
                    .subscribe(result -> { if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{result},this,changeQuickRedirect,false,3163,new Class[]{NoResult.class},void.class)){
                        PatchProxy.accessDispatch(new Object[]{result},this,changeQuickRedirect,false,3163,new Class[]{NoResult.class},void.class);
                        return;
                    }
                        mView.commitSuccess();
                    }, throwable -> { if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{throwable},this,changeQuickRedirect,false,3162,new Class[]{Throwable.class},void.class)){
                        PatchProxy.accessDispatch(new Object[]{throwable},this,changeQuickRedirect,false,3162,new Class[]{Throwable.class},void.class);
                        return;
                    }
                        ThrowableHandler.handle(throwable);
                        mView.commitFailed(throwable);
                    });

        } else {
            // A network address, a null value or a path to a missing file reaches the server as
            // given.
            mApiService.authAuthor(name, idCard, phone, email, gender, introduction, role, nickname, avatar, editor)
                    .compose(mView.bindToLifecycle())
                    .compose(mView.bindToLoadingDialog())
                    .subscribe(result -> { if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{result},this,changeQuickRedirect,false,3161,new Class[]{NoResult.class},void.class)){
                        PatchProxy.accessDispatch(new Object[]{result},this,changeQuickRedirect,false,3161,new Class[]{NoResult.class},void.class);
                        return;
                    }
                        mView.commitSuccess();
                    }, throwable -> { if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{throwable},this,changeQuickRedirect,false,3160,new Class[]{Throwable.class},void.class)){
                        PatchProxy.accessDispatch(new Object[]{throwable},this,changeQuickRedirect,false,3160,new Class[]{Throwable.class},void.class);
                        return;
                    }
                        ThrowableHandler.handle(throwable);
                        mView.commitFailed(throwable);
                    });
        }

    }

    private boolean isLocalFile(String uri) { if (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{uri},this,changeQuickRedirect,false,3158,new Class[]{String.class},boolean.class)){
        if (uri == null) {
            return false;
        } else if (URLUtil.isNetworkUrl(uri)) {
            return false;
        } else {
            File file = new File(uri);
            return file.exists();
        }
    } else {
        return (boolean)PatchProxy.accessDispatch(new Object[]{uri},this,changeQuickRedirect,false,3158,new Class[]{String.class},boolean.class);
    } }

    @Override
    public void dropView() {
        mView = null;
    }
}
