/*
 * A non-cancelable dialog that confirms a withdrawal with an SMS captcha. The captcha button asks
 * the presenter to send a code and shows a 60-second countdown in its place. The confirm button,
 * enabled only while the captcha field has text, passes the code to presenter.withdraw. The
 * presenter answers through onCaptchaSent, onWithdrawSuccess and onWithdrawError, which show
 * toasts; both withdrawal outcomes close the dialog.
 */
package com.obvenor.bellerex.module.author.withdrawal.apply;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.base.BaseDialogFragment;

import com.obvenor.bellerex.utils.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import bellerex.obvenor.com.R;

public class ApplyDialogFragment extends BaseDialogFragment<ApplyDialogPresenter>
        implements ApplyDialogView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_captcha_elapse)
    public TextView tvCaptchaElapse;
    @BindView(R.id.btn_obtain_captcha)
    public Button btnCaptcha;
    @BindView(R.id.et_captcha)
    public EditText etCaptcha;
    @BindView(R.id.btn_ensure)
    public Button btnEnsure;

    @OnClick(R.id.btn_ensure)
    public void applyCashSettle(View v) {
        // Sent as typed; an empty value cannot reach here because onViewCreated disables the
        // button while the field is empty.
        String value = etCaptcha.getText().toString();
        presenter.withdraw(value);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.btn_obtain_captcha)
    public void getCaptcha() {
        presenter.requestCaptcha();

        btnCaptcha.setVisibility(View.GONE);
        tvCaptchaElapse.setVisibility(View.VISIBLE);

        // Emits 0 to 60, one per second starting now, mapped to 60 down to 0. The first tick shows
        // 60 and the tick at 59 s shows 1. The tick at 60 s carries 0 and swaps the button back.
        // Ticks arrive off the main thread, hence observeOn before touching views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong > 0) {
                        tvCaptchaElapse.setText(String.valueOf(aLong));
                    } else {
                        tvCaptchaElapse.setVisibility(View.GONE);
                        btnCaptcha.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.MaterialDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Touch outside does nothing, and Back is consumed by the key listener, so only the close
        // icon or a withdrawal result dismisses the dialog.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        return inflater.inflate(R.layout.fragment_apply_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // textChanges emits the current text on subscribe, so the confirm button starts disabled
        // when the field is empty and then follows each edit.
        RxTextView.textChanges(etCaptcha)
                .map(text -> !TextUtils.isEmpty(text.toString()))
                .subscribe(value -> btnEnsure.setEnabled(value));
    }

    @Override
    public void onCaptchaSent(boolean result) {
        if (result) {
            // The countdown started in getCaptcha keeps running whether or not the send succeeded.
            ToastUtils.show(this, "验证码已发送，请查收短信", Toast.LENGTH_LONG);
        } else {
            ToastUtils.show(this, "验证码发送失败", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onWithdrawSuccess() {
        ToastUtils.show(this, "提交成功，请耐心等待结算", Toast.LENGTH_LONG);
        // Allows dismissal even when the result arrives after the fragment state was saved, where
        // dismiss() would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onWithdrawError(Throwable throwable) {
        // 402 means the amount is insufficient and 403 a wrong password. Any other code or non-API
        // error gets a generic failure toast, and the dialog closes in every case.
        if (throwable instanceof ApiServiceException) {
            int code = ((ApiServiceException) throwable).getCode();
            switch (code) {
                case HttpURLConnection.HTTP_PAYMENT_REQUIRED:
                    ToastUtils.show(this, "提现失败，提现金额不足");
                    break;
                case HttpURLConnection.HTTP_FORBIDDEN:
                    ToastUtils.show(this, "提现失败，密码错误");
                    break;
                default:
                    ToastUtils.show(this, "提现失败");
                    break;
            }
        } else {
            ToastUtils.show(this, "提现失败");
        }
        dismissAllowingStateLoss();
    }
}
