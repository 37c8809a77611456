/*
 * Backs the label editor. start fills the hot-label picker, and saveLabels writes the chosen
 * labels and then tells the view to finish. Both streams are bound to the view's lifecycle, so
 * takeView must come first. dropView clears the view. Failures go to ThrowableHandler. A failed
 * save also shows a toast.
 */
package com.obvenor.bellerex.module.user.detail.label;

import android.content.Context;
import android.text.TextUtils;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the hot labels and saves the chosen labels with the rest of the profile unchanged.
 */
public class UserLabelEditPresenter implements UserLabelEditContract.Presenter {

    /**
     * Used only for the failure toast.
     */
    private Context mContext;
    private ApiService mApiService;
    private Preferences mPreferences;

    private UserLabelEditContract.View mView;

    @Inject
    UserLabelEditPresenter(Context context, ApiService apiService, Preferences preferences) {
        mContext = context;
        mApiService = apiService;
        mPreferences = preferences;
    }

    @Override
    public void takeView(UserLabelEditContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        // type 1 asks for the hot labels only
        mApiService.getUserLabels(1)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> mView.showHotLabels(pagination.getData()), ThrowableHandler::handle);
    }

    /**
     * The profile read and the update run in sequence inside one stream, so the loading dialog
     * covers both. Example: labels music and travel are sent as the single string "music,travel".
     */
    @Override
    public void saveLabels(String[] labels) {
        // The profile is sent whole, so the current one is read first and only its labels change.
        mApiService.getUserInfo(mPreferences.getAccountId())
                .flatMap(user -> mApiService.updatePersonalData(user.getNickname(), user.getGender(), user.getBirthday(),
                        user.getIntro(), user.getAvatarUrl(), TextUtils.join(",", labels), user.getBackground()))
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(data -> mView.finishEdit(1, labels), e -> {
                    ThrowableHandler.handle(e);
                    // The view is not finished on failure, so the editor stays open for another
                    // try.
                    ToastUtils.show(mContext, "保存失败");
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
