/*
 * Asks the user to approve or refuse a login that began with scanning a web-auth code. onCreate
 * reads the serialId from the "id" extra. Both buttons send it to confirmLogin, login with 0 and
 * cancel with 1, and handle the answer on the main thread.
 */
package com.obvenor.bellerex.module.zxing;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.NULL;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ZXingLoginActivity extends CommonBaseActivity<DefaultPresenter> {
    @BindView(R.id.btn_login)
    public Button btnLogin;

    @Inject
    public ApiService mApiService;

    public String serialId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_login);
        ButterKnife.bind(this);

        // Null when the extra is absent; it is passed unchanged to both confirmLogin calls.
        serialId = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.btn_login)
    public void login() {
        mApiService.confirmLogin(serialId, 0)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<NULL>) n -> {
                    ToastUtils.show(this, "登录成功");
                    // Only a successful confirmation finishes with RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }, (Consumer<Throwable>) e -> {
                    // A 403 shows the same expired-code message the scanner uses, and any other
                    // failure shows a login-failed message. Either way the screen stays open, so
                    // the user can try again or cancel.
                    if (e instanceof ApiServiceException) {
                        int code = ((ApiServiceException) e).getCode();
                        if (code == 403) {
                            ToastUtils.show(this, "二维码已失效", Toast.LENGTH_LONG);
                        } else {
                            ToastUtils.show(this, "授权登录失败", Toast.LENGTH_LONG);
                        }
                    } else {
                        ThrowableHandler.handle(e);
                        ToastUtils.show(this, "授权登录失败", Toast.LENGTH_LONG);
                    }
                });
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        mApiService.confirmLogin(serialId, 1)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<NULL>) n -> {
                    finish();
                }, (Consumer<Throwable>) e -> {
                    // The screen closes whether or not the refusal reached the server.
                    ThrowableHandler.handle(e);
                    finish();
                });
    }
}
