/*
 * Lets the user set a password with an SMS captcha, either to register a new account or to reset a
 * forgotten one. The injected presenter does the network work and reports back through the View
 * callbacks; which mode applies is asked of the presenter, not decided here. Arguments written by
 * newInstance are read by RegisterPasswordModule and arrive injected, for example as mPhone. Once
 * the view exists a first captcha is requested automatically, and the register button stays
 * disabled until both inputs are acceptable.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.RegexUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 注册设置密码
 */
public class RegisterPasswordFragment extends
        BaseFragment<RegisterPasswordContract.Presenter> implements RegisterPasswordContract.View {

    /**
     * Countdown label shown in place of tvObtainCaptcha while a captcha request is cooling down;
     * the two are always swapped together.
     */
    @BindView(R.id.tv_captcha_elapse)
    TextView tvCaptchaElapse;
    /**
     * Filled by the injector from the "phone" argument; the title and every presenter request in
     * this fragment use it.
     */
    @Inject
    @Named("phone")
    String mPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_obtain_captcha)
    TextView tvObtainCaptcha;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_register)
    FloatingActionButton btnRegister;

    /**
     * The Bundle keys must match the ones RegisterPasswordModule reads, since the values reach the
     * presenter and this fragment only through that module.
     */
    public static RegisterPasswordFragment newInstance(int type, String phone, int platform, UserInfo userInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("phone", phone);
        bundle.putInt("platform", platform);
        bundle.putParcelable("user", userInfo);
        RegisterPasswordFragment fragment = new RegisterPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public RegisterPasswordFragment() {
        // Passes the layout to BaseFragment, which inflates it.
        super(R.layout.fragment_register_password);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any view field is touched below.
        ButterKnife.bind(this, view);
        // The title is built only when arguments exist; the mask keeps the first 3 and last 4
        // digits, so "13812345678" becomes "138****5678", while input that is not all digits or is
        // shorter than 8 digits is left unchanged.
        if (getArguments() != null) {
            // 隐藏手机号中间的数字
            String phoneMasked = mPhone.replaceFirst("^(\\d{3})\\d+(\\d{4})$", "$1****$2");
            // Reset mode also swaps the password hint; register mode keeps the hint from the
            // layout.
            if (presenter.isRetrievePassword()) {
                tvTitle.setText(String.format("%s %s", getString(R.string.retrieve_password), phoneMasked));
                etPwd.setHint(R.string.please_input_new_password);
            } else {
                tvTitle.setText(String.format("%s %s", getString(R.string.register), phoneMasked));
            }
        }

        // combineLatest emits only after both fields have reported text, then on every later
        // change; for example code "1234" with a password that fails RegexUtils.isPassword gives
        // false and disables the button.
        Observable.combineLatest(RxTextView.textChanges(etCode), RxTextView.textChanges(etPwd),
                (code, pwd) -> !TextUtils.isEmpty(code) && RegexUtils.isPassword(pwd.toString()))
                .subscribe(canRegister -> btnRegister.setEnabled(canRegister));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sends the first captcha request as soon as the screen is created, without waiting for a
        // click.
        obtainCaptcha();
    }

    /**
     * The icon's selected state records whether the password is shown; each click flips it and
     * swaps the transformation method, then moves the cursor to the end of the text.
     */
    @OnClick(R.id.iv_eyes)
    public void eyes(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
        } else {
            view.setSelected(true);
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
        }
    }

    @OnClick(R.id.tv_obtain_captcha)
    public void obtainCaptcha() {
        // Shared by the automatic first request and the link click, so every request restarts the
        // countdown.
        presenter.obtainCaptcha(mPhone);
        tvObtainCaptcha.setVisibility(View.GONE);
        tvCaptchaElapse.setVisibility(View.VISIBLE);

        // 10 秒倒计时后允许重新获取验证码
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(11)
                .map(aLong -> 10 - aLong)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // interval ticks 0 to 10 (take 11), mapped to 10 down to 0: values 10..1 are
                    // shown, and 0, about ten seconds later, hides the countdown and restores the
                    // link; bindToLifecycle ends the stream with the fragment, and observeOn is
                    // needed because interval ticks off the main thread.
                    if (aLong > 0) {
                        tvCaptchaElapse.setText(String.valueOf(aLong));
                    } else {
                        tvCaptchaElapse.setVisibility(View.GONE);
                        tvObtainCaptcha.setVisibility(View.VISIBLE);
                    }

                });
    }

    @OnClick(R.id.btn_register)
    public void register() {
        // The keyboard is hidden before sending, so the result toast is not covered.
        AppUtils.hideSoftInput(getActivity());

        String code = etCode.getText().toString();
        String pwd = etPwd.getText().toString();
        // The two checks are independent; if the presenter reports neither mode, nothing is sent.
        if (presenter.isRegister()) {
            presenter.register(mPhone, pwd, code);
        }
        if (presenter.isRetrievePassword()) {
            presenter.retrievePassword(mPhone, pwd, code);
        }
    }

    @OnClick(R.id.iv_back)
    public void finishByUser() {
        // Pops one entry, returning to the previous screen.
        requireFragmentManager().popBackStack();
    }

    @Override
    public void obtainCaptchaResult(boolean success) {
        // Only shows a toast; a failed send does not stop or reset the countdown.
        if (success) {
            ToastUtils.show(this, "验证码已发送，请查收短信");
        } else {
            ToastUtils.show(this, "验证码发送失败");
        }
    }

    @Override
    public void registerSuccess(String phone) {
        // Records a "register" analytics event with the phone number as its value.
        JAnalyticsInterface.onEvent(getContext(), "register", phone);
        ToastUtils.show(this, R.string.register_success);

        FragmentActivity activity = getActivity();
        // Navigation to the main screen happens only when hosted by LoginActivity; any other host
        // just gets the toast.
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).startMainActivity();
        }
    }

    @Override
    public void registerError(String phone, Throwable throwable) {
        // Server errors show the message from ApiServiceException; any other Throwable shows a
        // generic string.
        ToastUtils.show(this, throwable instanceof ApiServiceException ?
                ((ApiServiceException) throwable).getErrMsg() :
                getString(R.string.register_failed_unknown_error));
    }

    @Override
    public void retrievePasswordSuccess() {
        ToastUtils.show(this, R.string.reset_password_success);
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears the whole back stack, so
        // the user leaves the reset flow completely.
        requireFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void retrievePasswordError(Throwable throwable) {
        ToastUtils.show(this, throwable instanceof ApiServiceException ?
                ((ApiServiceException) throwable).getErrMsg() :
                getString(R.string.reset_password_failed_unknown_error));
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        // Each call builds a new loading-dialog transformer for the current context.
        return LoadingDialogTransformer.create(getContext());
    }
}
