/*
 * Reuses the registration form for a password reset, reinterpreting the parent's callbacks. It
 * relabels the submit button, hides the invite-code field and pre-fills the phone number from the
 * "phone" argument. A successful submit reports RESULT_OK to the host activity and closes it. A
 * phone check starts the captcha countdown only when the number is already registered.
 */
package com.obvenor.bellerex.module.accounts.password;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.accounts.register.RegisterFragment;

import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

public class ResetPasswordFragment extends RegisterFragment {

    @Override
    public void onRegisterSuccess(String phone, User user) {
        ToastUtils.show(this, R.string.reset_password_success);
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onRegisterFailed(String phone, Throwable e) {
        // Server errors show their own message; any other throwable falls back to the generic
        // reset-failure string.
        ToastUtils.show(this, e instanceof ApiServiceException
                ? ((ApiServiceException) e).getErrMsg()
                : getString(R.string.reset_password_failed_unknown_error));
    }

    @Override
    public void onPhoneCheckResult(int availableValue) {
        // A value of 1 is the only case that sends a captcha here; any other value shows the
        // not-registered message.
        if (availableValue == 1) {
            startCaptchaCountdown();
        } else {
            ToastUtils.show(this, R.string.current_telephone_is_not_registered);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button ensure = view.findViewById(R.id.btn_register);
        ensure.setText(R.string.ensure);
        EditText phone = view.findViewById(R.id.et_phone);
        Bundle args = getArguments();
        // Without arguments the phone field keeps whatever the parent form put there.
        if (args != null) {
            phone.setText(args.getString("phone"));
        }
        view.findViewById(R.id.et_invite_code).setVisibility(View.GONE);
    }
}
