/*
 * Last step of account closing: collects a phone number and a captcha sent to it before the form
 * is submitted. The phone field is prefilled from fetchPhone, and both fields feed the shared form
 * through their text watchers. The form observer enables the captcha button only for a phone that
 * passes RegexUtils.isTelphoneNumber, and the confirm button only when a captcha has also been
 * entered. Requesting a captcha starts a 60-second countdown that hides the request button, and
 * confirming posts 3 so the activity submits the form.
 */
package com.obvenor.bellerex.module.accounts.close;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.RegexUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class CloseAccountStep3Fragment extends BaseFragment<DefaultPresenter> {

    /**
     * Must be injected before onViewCreated runs, since fetchPhone is called there.
     */
    @Inject
    public ApiService mApiService;

    public CloseAccountViewModel viewModel;

    @BindView(R.id.tv_captcha_elapse)
    public TextView tvCaptchaElapse;
    @BindView(R.id.btn_obtain_captcha)
    public Button btnCaptcha;
    @BindView(R.id.et_captcha)
    public EditText etCaptcha;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.btn_ensure)
    public Button btnEnsure;

    public CloseAccountStep3Fragment() {
        super(R.layout.fragment_close_account_step3);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        viewModel = new ViewModelProvider(requireActivity()).get(CloseAccountViewModel.class);
        viewModel.getFormLiveData().observe(getViewLifecycleOwner(), data -> {
            if (RegexUtils.isTelphoneNumber(data.getPhone())) {

                btnCaptcha.setEnabled(true);
                if (!TextUtils.isEmpty(data.getCaptcha())) {
                    btnEnsure.setEnabled(true);
                } else {
                    btnEnsure.setEnabled(false);
                }

            } else {
                btnCaptcha.setEnabled(false);
                btnEnsure.setEnabled(false);
            }
        });

        // Setting the text fires the phone watcher, which stores the number in the form and so
        // updates the enabled state of both buttons.
        mApiService.fetchPhone()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(phone -> etPhone.setText(phone));
    }

    @OnClick(R.id.btn_obtain_captcha)
    public void getCaptcha() {
        etCaptcha.requestFocus();
        String phone = etPhone.getText().toString();
        // The send result is not observed here; bindToLifecycle only disposes the request when the
        // fragment's lifecycle ends.
        mApiService.sendCaptcha(phone).compose(bindToLifecycle()).subscribe();
        btnCaptcha.setVisibility(View.GONE);
        tvCaptchaElapse.setVisibility(View.VISIBLE);
        // 60-second countdown before another captcha can be requested
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // interval emits at once and take(61) keeps ticks 0 to 60, mapped to 60 down
                    // to 0. The label shows 60s immediately and 1s after 59 seconds, and at 0 the
                    // button comes back.
                    if (aLong > 0) {
                        tvCaptchaElapse.setText(String.format(Locale.getDefault(), "%ds", aLong));
                    } else {
                        tvCaptchaElapse.setVisibility(View.GONE);
                        btnCaptcha.setVisibility(View.VISIBLE);
                    }
                });
    }

    @OnClick(R.id.btn_ensure)
    public void register() {
        viewModel.getStepEvent().postValue(3);
    }

    @OnClick(R.id.iv_clear_phone)
    public void clearPhone() {
        // Clearing fires the phone watcher with empty text, which fails the phone check and
        // disables both buttons.
        etPhone.setText(null);
    }

    @OnTextChanged(R.id.et_captcha)
    public void onCaptchaChanged(CharSequence s) {
        viewModel.setCaptcha(s.toString());
    }

    @OnTextChanged(R.id.et_phone)
    public void onPhoneChanged(CharSequence s) {
        viewModel.setPhone(s.toString());
    }
}
