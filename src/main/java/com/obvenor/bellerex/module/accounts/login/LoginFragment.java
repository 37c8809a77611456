/*
 * Phone-and-password login screen: it enables the login button only while both fields pass the
 * RegexUtils checks, fills the fields from saved accounts supplied by the presenter, and hands the
 * typed credentials to the presenter, which answers through loginSuccess or loginError. Editing
 * the phone number clears the password, so every place that sets both fields writes the phone
 * first. A successful login goes to the hosting LoginActivity for navigation, and that host's
 * privacy checkbox gates each attempt. Coming back from a successful password reset also clears
 * the password.
 */
package com.obvenor.bellerex.module.accounts.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.accounts.password.ResetPasswordActivity;
import com.obvenor.bellerex.module.base.BaseFragment;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.RegexUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Login form. The presenter does the actual login and saved-account loading, and reports back
 * through the LoginContract.View callbacks below.
 */
public class LoginFragment extends BaseFragment<LoginContract.Presenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    public AutoCompleteTextView etPhone;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.iv_clear_phone)
    public ImageView ivClearPhone;

    public LoginFragment() {
        super(R.layout.fragment_login);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // combineLatest emits only once both fields have emitted, and textChanges emits the
        // current text on subscribe, so the button state is set at once and then recomputed on
        // every keystroke in either field. For example, a valid phone with an empty password gives
        // false, so the button stays disabled.
        Observable.combineLatest(
                RxTextView.textChanges(etPhone),
                RxTextView.textChanges(etPwd),
                (phone, pwd) -> RegexUtils.isTelphoneNumber(phone.toString()) && RegexUtils.isPassword(pwd.toString()))
                .subscribe(enabled -> btnLogin.setEnabled(enabled));

        // Runs after binding because setAccountInfo writes straight into the bound fields.
        presenter.loadAccounts();
    }

    @OnTextChanged(R.id.et_phone)
    public void onPhoneChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            ivClearPhone.setVisibility(View.GONE);
        } else {
            ivClearPhone.setVisibility(View.VISIBLE);
        }

        // The before argument counts characters that were replaced or deleted. Typing into an
        // empty field gives before 0 and keeps the password. Deleting a digit, or calling setText
        // over existing text, gives before > 0 and wipes the password.
        if (before > 0) {
            // 修改了手机号,移除密码
            etPwd.setText(null);
        }
    }

    @OnClick(R.id.iv_clear_phone)
    public void clearPhone() {
        etPhone.setText(null);
    }

    @OnClick(R.id.iv_eyes)
    public void eyes(View view) {
        // The eye icon's selected state records whether the password is shown; selected means
        // plain text.
        if (view.isSelected()) {
            view.setSelected(false);
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Both branches put the cursor back at the end of the text after the transformation
            // method changes.
            etPwd.setSelection(etPwd.getText().length());
        } else {
            view.setSelected(true);
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
        }
    }

    @OnClick(R.id.tv_forgot_pwd)
    public void forgotPwd() {
        JAnalyticsInterface.onEvent(getContext(), "forgot_pwd_button");
        Intent intent = new Intent(getContext(), ResetPasswordActivity.class);
        String phone = etPhone.getText().toString();
        // The phone is passed to the reset screen only when it is a valid number; otherwise no
        // phone extra is sent.
        if (RegexUtils.isTelphoneNumber(phone)) {
            intent.putExtra("phone", phone);
        }
        // Request code 2 is matched in onActivityResult, which clears the password after a
        // successful reset.
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // The privacy check applies only when the host is LoginActivity; any other host goes
        // straight to login.
        if (getActivity() instanceof LoginActivity) {
            LoginActivity activity = (LoginActivity) getActivity();
            if (!activity.isPrivacyChecked()) {
                AppUtils.hideSoftInput(activity);
                activity.showPrivacyWarning();
                return;
            }
        }

        // The analytics event is sent only after the privacy check passes, so blocked taps are not
        // counted.
        JAnalyticsInterface.onEvent(getContext(), "login_button");

        AppUtils.hideSoftInput(requireActivity());

        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        presenter.login(phone, pwd);
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(getContext());
    }

    @Override
    public void setAccountInfo(List<Account> accounts, Account lastAccount) {
        // lastAccount and its username must be non-null here. The phone is written before the
        // password because changing existing phone text clears the password in onPhoneChanged.
        etPhone.setText(lastAccount.getUsername());
        etPwd.setText(lastAccount.getPassword());
        etPhone.setSelection(lastAccount.getUsername().length());

        final ArrayAdapter<Account> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_dropdown_item_1line);
        adapter.addAll(accounts);
        etPhone.setAdapter(adapter);
        // Picking an entry replaces the phone text (before > 0), which clears the password, and
        // the password is then written again, so the pair stays matched. Null items are ignored.
        etPhone.setOnItemClickListener((parent, view, position, id) -> {
            Account account = adapter.getItem(position);
            if (account != null) {
                etPhone.setText(account.getUsername());
                etPwd.setText(account.getPassword());
                etPhone.setSelection(account.getUsername().length());
            }
        });
    }

    @Override
    public void loginSuccess(String platform, User user) {
        JAnalyticsInterface.onEvent(getContext(), "login", platform);

        ToastUtils.show(this, R.string.welcome_to_back, Toast.LENGTH_LONG);

        // 完成登录
        FragmentActivity activity = getActivity();
        // Navigation happens only inside LoginActivity; under any other host the welcome toast
        // shows but the screen stays.
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).navigateAfterLogin(user);
        }
    }

    @Override
    public void loginError(String platform, Throwable e) {
        // Server errors show the message carried by ApiServiceException; any other failure shows
        // the generic login-failed text.
        if (e instanceof ApiServiceException) {
            ToastUtils.show(this, ((ApiServiceException) e).getErrMsg());
        } else {
            ToastUtils.show(this, getString(R.string.login_failed_unknown_error));
        }
    }

    /**
     * QQ and WeChat sign-in run in OAuthLoginActivity, which shows its own bind form; this form
     * never starts a third-party login, so nothing reaches here.
     */
    @Override
    public void bindUserInfo(UserInfo userInfo, int platformType) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the result code and the request code must match, so a cancelled reset keeps the
        // typed password.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            etPwd.setText(null);
        }
    }

}
