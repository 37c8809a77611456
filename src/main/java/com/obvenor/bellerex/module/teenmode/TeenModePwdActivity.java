/*
 * Teen-mode password screen with modes chosen by the "type" extra. Mode 0 sets a new password in
 * two steps, entry and then confirmation. Mode 1 sends the entered password through verifyPw. Mode
 * 2 sends it to turn teen mode off. InputPasswordLayout calls onPasswordEntered when an entry is
 * complete. firstPassword carries the first entry into the confirmation step, and onBackPressed
 * steps back from confirmation. A successful call updates preferences.setTeenMode and then either
 * opens TeenModeArticleListActivity or posts LifecycleEvent.REBOOT.
 */
package com.obvenor.bellerex.module.teenmode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.obvenor.bellerex.common.lifecycle.LifecycleEvent;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;
import com.obvenor.bellerex.widget.InputPasswordLayout;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bellerex.obvenor.com.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 青少年模式密码管理
 */
public class TeenModePwdActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.tv_input_title) public TextView tvTitle;
    @BindView(R.id.tv_input_desc) public TextView tvDesc;
    @BindView(R.id.input_pwd) public InputPasswordLayout inputPwd;
    @BindView(R.id.tv_forgot_pwd) public TextView tvForgotPwd;

    @Inject
    public ApiService apiService;
    /**
     * Null or empty until the first setup entry; a non-empty value means the screen is in the
     * confirmation step.
     */
    public String firstPassword;
    /**
     * 0 shows the setup UI; any other value shows the enter-password UI. The default is 0 when the
     * extra is absent.
     */
    public int pwdType;

    @OnTouch(R.id.input_pwd)
    public void inputPwd(View v, MotionEvent event) {
        // Only ACTION_DOWN opens the keyboard, so a single touch sequence asks for it once.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            AppUtils.showSoftInput(this);
    }

    @OnClick(R.id.tv_forgot_pwd)
    public void forgotPwd() {
        startActivity(new Intent(this, TeenModeForgotPwdActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teen_mode_pwd);
        ButterKnife.bind(this);

        pwdType = getIntent().getIntExtra("type", 0);
        if (pwdType == 0) { // 设置青少年模式密码
            tvTitle.setText("设置密码");
            tvDesc.setVisibility(View.VISIBLE);
            tvForgotPwd.setVisibility(View.GONE);
        } else {
            tvTitle.setText("输入密码");
            tvDesc.setVisibility(View.INVISIBLE);
            tvForgotPwd.setVisibility(View.VISIBLE);
        }

        inputPwd.setOnPasswordFinishListener(this::onPasswordEntered);
    }

    public final void onPasswordEntered(String password) {
        // Types 1 and 2 are tested first, so firstPassword and the two-step flow only come into
        // play for the other types.
        if (pwdType == 1) { // 校验青少年模式密码
            verifyPw(password);
        } else if (pwdType == 2) { // 关闭青少年模式密码
            apiService.setTeenMode(0, password)
                    .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ToastUtils.show(TeenModePwdActivity.this, "\"青少年模式\"已关闭");
                        preferences.setTeenMode(false);
                        // Posted after the preference is written, so any receiver of REBOOT sees
                        // teen mode as off.
                        EventBus.getDefault().post(LifecycleEvent.REBOOT);
                    }, throwable -> {
                        // Only a 403 shows the wrong-password toast and clears the input; other
                        // errors leave the input as it is and show no message.
                        if (throwable instanceof ApiServiceException && ((ApiServiceException) throwable).getCode() == 403) {
                            ToastUtils.show(TeenModePwdActivity.this, "密码错误");
                            inputPwd.clear();
                        }
                    });
        } else if (TextUtils.isEmpty(firstPassword)) { // 第一步, 记录密码
            // For example, entering 1234 stores "1234" and switches to the confirm title. Entering
            // 1234 again enables teen mode. Entering 1243 shows the mismatch toast and clears the
            // field, but keeps firstPassword, so the user can retry the confirmation.
            firstPassword = password;
            inputPwd.clear();
            tvTitle.setText("确认密码");
            tvDesc.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals(password, firstPassword)) { // 开启青少年模式密码
            apiService.setTeenMode(1, password)
                    .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        ToastUtils.show(this, "\"青少年模式\"已开启");
                        preferences.setTeenMode(true);
                        Intent intent = new Intent(this, TeenModeArticleListActivity.class);
                        // CLEAR_TOP removes any activities above an existing
                        // TeenModeArticleListActivity in the task, and finish() also closes this
                        // screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }, throwable -> {
                        // Every failure, including a 403, shows the same toast and clears the
                        // field so the user must enter the confirmation again.
                        ToastUtils.show(this, "未知错误");
                        inputPwd.clear();
                    });
        } else {
            ToastUtils.show(this, "密码不一致");
            inputPwd.clear();
        }
    }

    /**
     * Sends setTeenMode(1, password). On success it does what the setup path does, minus the
     * toast. A 403 clears the input for another try; other errors only show a toast and keep the
     * entry.
     */
    private void verifyPw(String password) {
        apiService.setTeenMode(1, password)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    preferences.setTeenMode(true);
                    Intent intent = new Intent(this, TeenModeArticleListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }, throwable -> {
                    if (throwable instanceof ApiServiceException && ((ApiServiceException) throwable).getCode() == 403) {
                        ToastUtils.show(this, "密码错误");
                        inputPwd.clear();
                    } else {
                        ToastUtils.show(this, "未知错误");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // In the confirmation step, back returns to the first setup step and resets the title and
        // hint instead of leaving the screen.
        if (!TextUtils.isEmpty(firstPassword))
        {
            firstPassword = null;
            inputPwd.clear();
            tvTitle.setText("设置密码");
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
