/*
 * Signs a user in through the third-party platform named by the platform extra. onCreate asks
 * JShareInterface for that platform's user info, the AuthListener callbacks move to the UI thread,
 * and a fetched profile goes to the presenter. The presenter answers with onOAuthUserLoaded, which
 * either shows OAuthBindFragment when no app account exists or navigates on, or with
 * onOAuthUserError, which shows a toast and closes. The platform field is set before getUserInfo
 * starts because later callbacks read it. navigateAfterLogin clears the task and starts exactly
 * one of three screens.
 */
package com.obvenor.bellerex.module.accounts.oauth;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.launch.interest.InterestActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;

import com.obvenor.bellerex.jiguang.share.ErrorCode;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

public class OAuthLoginActivity extends CommonBaseActivity<OAuthContract.Presenter> implements OAuthContract.View, AuthListener {

    /**
     * Platform name from the launching intent; it is later passed to the presenter and to the bind
     * fragment.
     */
    public String platform;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide toolbar title
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        platform = getIntent().getStringExtra("platform");
        JShareInterface.getUserInfo(platform, this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's home arrow closes the screen; other menu items are not handled here.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps a platform name to the bind form's type: WeChat gives 0, QQ gives 1, and null or any
     * other name falls back to 0.
     */
    public final int getPlatformType(String platform) {
        if (platform != null) {
            if (platform.equals(Wechat.Name)) {
                return 0;
            }
            if (platform.equals(QQ.Name)) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.d("oauth", "onCancel{platform=" + (platform != null ? platform.getName() : "") + ", action=" + action + "}");
        // As in the other two callbacks, setting the result and finishing are posted to the UI
        // thread; a cancel reports RESULT_CANCELED.
        runOnUiThread(() -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public void onComplete(Platform platform, int action, BaseResponseInfo baseResponseInfo) {
        Log.d("oauth", "onComplete{platform=" + (platform != null ? platform.getName() : "") + ", action=" + action + "}");
        runOnUiThread(() -> {
            // action 8: user info fetched
            if (action == 8) {
                UserInfo userInfo = (UserInfo) baseResponseInfo;

                // Uses the platform field from the intent rather than the callback's Platform
                // argument.
                presenter.loginWithPlatform(userInfo, this.platform);
            } else {
                // Any other completed action ends the screen with RESULT_OK without logging in.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, int errCode, Throwable throwable) {
        Log.d("oauth", "onError{platform=" + (platform != null ? platform.getName() : "") + ", action=" + action + ", errCode=" + errCode + "}");
        runOnUiThread(() -> {
            // The toast text comes from looking up errCode in ErrorCode.MAP. No result is set, so
            // the caller receives the default cancelled result.
            ToastUtils.show(this, "登录失败：" + ErrorCode.MAP.get(errCode));
            finish();
        });
    }

    @Override
    public void onOAuthUserLoaded(UserInfo userInfo, String platformName, User user) {
        // A null user means no app account is linked to this profile. The bind form then takes
        // over the container, with the type, the platform name and the profile wrapped in the
        // app's own UserInfo as arguments.
        if (user == null) {
            OAuthBindFragment fragment = new OAuthBindFragment();
            Bundle args = new Bundle();
            args.putInt("type", getPlatformType(platformName));
            args.putString("platform", this.platform);
            args.putParcelable("user", new com.obvenor.bellerex.module.accounts.platform.UserInfo(userInfo));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        } else {
            navigateAfterLogin(user);
        }
    }

    @Override
    public void onOAuthUserError(UserInfo userInfo, String platformName, Throwable e) {
        if (e instanceof ApiServiceException) {
            ToastUtils.show(this, ((ApiServiceException) e).getErrMsg());
        } else {
            ToastUtils.show(this, getString(R.string.login_failed_unknown_error));
        }
        // Any error closes the screen once the toast is shown.
        finish();
    }

    public void navigateAfterLogin(User user) {
        // 检测用户是否登录过, true表示未曾登录
        if (presenter.showRecommendLabels(true)) {
            Intent intent = new Intent(this, InterestActivity.class);
            // 判断是否选择过品类
            intent.putExtra("page_index", ArrayUtils.isEmpty(user.getLabels()) ? 0 : 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
            return;
        }

        // Otherwise, teen mode from the inherited preferences leads to the teen article list. All
        // three branches clear the task and return RESULT_OK.
        if (preferences.isTeenMode()) {
            Intent intent = new Intent(this, TeenModeArticleListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            setResult(RESULT_OK);
            finish();
            return;
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        setResult(RESULT_OK);
        finish();
    }

}
