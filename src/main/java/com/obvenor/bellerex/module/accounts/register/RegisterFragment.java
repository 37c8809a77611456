/*
 * Drives the phone registration screen. Text from the phone, password and captcha fields is
 * combined on every edit to enable the captcha and register buttons, and the button clicks hand
 * the field values to the presenter. Getting a captcha takes two steps: the click asks the
 * presenter whether the number is registered, and onPhoneCheckResult then starts the send and a
 * one-minute countdown only when it receives code 0. Registration results come back through
 * onRegisterSuccess and onRegisterFailed. When the host is LoginActivity, it adds a privacy check
 * before sending and navigation after success.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.base.BaseFragment;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.RegexUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import bellerex.obvenor.com.R;

/**
 * 注册
 */
public class RegisterFragment extends BaseFragment<RegisterContract.Presenter> implements RegisterContract.View {

    /**
     * These bound views stay null until ButterKnife.bind runs in onViewCreated, so no method here
     * may use them before that.
     */
    @BindView(R.id.et_captcha) public EditText etCaptcha;
    @BindView(R.id.btn_obtain_captcha) public Button btnCaptcha;
    @BindView(R.id.tv_captcha_elapse) public TextView tvCaptchaElapse;
    @BindView(R.id.et_phone) public EditText etPhone;
    @BindView(R.id.et_pwd) public EditText etPwd;
    @BindView(R.id.et_invite_code) public EditText etInviteCode;
    @BindView(R.id.iv_clear_phone) public ImageView ivClearPhone;
    @BindView(R.id.btn_register) public Button btnRegister;

    public RegisterFragment() {
        super(R.layout.fragment_register);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the stream below, which reads the three fields. combineLatest
        // emits only after each source has produced a value, and RxTextView.textChanges emits the
        // current text on subscription, so both buttons get their state at once.
        ButterKnife.bind(this, view);
        // 流式数据验证
        Observable.combineLatest(
                RxTextView.textChanges(etPhone),
                RxTextView.textChanges(etPwd),
                RxTextView.textChanges(etCaptcha),
                (phone, pwd, captcha)
                        -> new boolean[]{
                        RegexUtils.isTelphoneNumber(phone.toString()),
                        RegexUtils.isPassword(pwd.toString()),
                        !TextUtils.isEmpty(captcha.toString())
                }).subscribe(ret -> {
            // ret holds valid phone, valid password and non-empty captcha, in that order. A valid
            // phone alone enables the captcha button, while register needs all three; for example
            // {true, true, false} enables captcha but keeps register disabled.
            if (ret[0]) {
                btnCaptcha.setEnabled(true);
                if (ret[1] && ret[2]) {
                    btnRegister.setEnabled(true);
                } else {
                    btnRegister.setEnabled(false);
                }
            } else {
                btnCaptcha.setEnabled(false);
                btnRegister.setEnabled(false);
            }
        });
    }

    @Override public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(getContext());
    }

    /**
     * The send and countdown start only for code 0, which means the number is free. Every other
     * code just shows the already-registered toast.
     */
    @Override public void onPhoneCheckResult(int code) {
        if (code == 0) {
            startCaptchaCountdown();
        } else {
            ToastUtils.show(this, R.string.current_telephone_is_registered);
        }
    }

    /**
     * A null throwable means the send succeeded. An ApiServiceException shows the server's
     * message, and any other error shows a generic failure toast.
     */
    @Override public void onCaptchaResult(Throwable throwable) {
        if (throwable == null) {
            ToastUtils.show(this, "验证码已发送，请查收短信", Toast.LENGTH_LONG);
        } else if (throwable instanceof ApiServiceException) {
            ToastUtils.show(this, ((ApiServiceException) throwable).getErrMsg());
        } else {
            ToastUtils.show(this, "验证码发送失败", Toast.LENGTH_LONG);
        }
    }

    /**
     * Logs a register analytics event with the account before the toast. Navigation happens only
     * when the host is LoginActivity.
     */
    @Override public void onRegisterSuccess(String account, User user) {
        JAnalyticsInterface.onEvent(getContext(), "register", account);
        ToastUtils.show(this, R.string.login_success, Toast.LENGTH_LONG);
        FragmentActivity activity = getActivity();
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).navigateAfterLogin(user);
        }
    }

    @Override public void onRegisterFailed(String account, Throwable throwable) {
        String msg;
        if (throwable instanceof ApiServiceException) {
            msg = ((ApiServiceException) throwable).getErrMsg();
        } else {
            msg = getString(R.string.register_failed_unknown_error);
        }
        ToastUtils.show(this, msg);
    }

    /**
     * The clear icon shows only while the phone field has text, so clearPhone hides it again
     * through this same callback.
     */
    @OnTextChanged(R.id.et_phone) public void onPhoneChanged(CharSequence text, int start, int before, int count) {
        if (TextUtils.isEmpty(text)) {
            ivClearPhone.setVisibility(View.GONE);
        } else {
            ivClearPhone.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_clear_phone}) public void clearPhone() {
        etPhone.setText(null);
    }

    /**
     * The icon's selected state records whether the password is shown in plain text. Both branches
     * then move the cursor to the end of the text.
     */
    @OnClick({R.id.iv_eyes}) public void eyes(View v) {
        if (v.isSelected()) {
            v.setSelected(false);
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());    // change cursor location
        } else {
            v.setSelected(true);
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());    // change cursor location
        }
    }

    @OnClick({R.id.btn_obtain_captcha}) public void getCaptcha() {
        etCaptcha.requestFocus();
        String phone = etPhone.getText().toString();
        // 检查该手机是否已经注册，若未注册返回值为0
        presenter.checkPhoneRegistered(phone);
    }

    /**
     * 倒计时1分钟
     */
    public void startCaptchaCountdown() {
        // Runs from onPhoneCheckResult and reads the phone field again, so the number sent is the
        // text present when the check answered.
        String phone = etPhone.getText().toString();
        // 获取手机验证码
        presenter.sendCaptcha(phone);

        btnCaptcha.setVisibility(View.GONE);
        tvCaptchaElapse.setVisibility(View.VISIBLE);

        // interval emits 0, 1, 2 … one second apart, starting at once. take(61) keeps 0 to 60, and
        // the map turns these into 60 down to 0. So the label reads 60s first and 1s after 59
        // seconds, and at 0 the button returns. The ticks are bound to the lifecycle and delivered
        // on the main thread, where the views are changed.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .map(aLong -> 60L - aLong)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(countdown -> {
            if (countdown > 0L) {
                tvCaptchaElapse.setText(
                        String.format(Locale.getDefault(), "%ds", countdown));
            } else {
                tvCaptchaElapse.setVisibility(View.GONE);
                btnCaptcha.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.btn_register}) public void register() {
        // Only a LoginActivity host can block the request: with its privacy box unchecked, the
        // keyboard is hidden, the warning is shown and nothing is sent.
        FragmentActivity activity = getActivity();
        if (activity instanceof LoginActivity) {
            LoginActivity loginActivity = (LoginActivity) activity;
            if (!loginActivity.isPrivacyChecked()) {
                AppUtils.hideSoftInput(activity);
                loginActivity.showPrivacyWarning();
                return;
            }
        }
        AppUtils.hideSoftInput(requireActivity());
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        String captcha = etCaptcha.getText().toString();
        // The invite code is passed exactly as typed, even when empty, because none of the button
        // checks look at it.
        String inviteCode = etInviteCode.getText().toString();

        /* 注册 */
        presenter.register(phone, pwd, captcha, inviteCode);
    }
}
