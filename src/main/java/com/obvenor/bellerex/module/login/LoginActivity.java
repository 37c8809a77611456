/*
 * Login screen that checks the phone and password fields as they change and enables the login
 * button only while both pass the RegexUtils checks, then hands the phone, password and country
 * code to the presenter. The presenter drives the rest through the View callbacks. setAccountInfo
 * fills the fields and a dropdown of saved accounts, and loginSuccess, loginFailed and loginError
 * each re-enable the button that login() disabled. Other taps open registration, password reset,
 * the country code picker or a third-party login, and onActivityResult handles what the picker and
 * the password reset return. The presenter is attached at the end of onCreate and detached in
 * onDestroy.
 */
package com.obvenor.bellerex.module.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.LoadingDialogTransformer;
import com.obvenor.bellerex.common.LoadingTransformer;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.countrycodes.CountryCodeListActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.register.RegisterActivity;
import com.obvenor.bellerex.module.web.WebActivity;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.RegexUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    /**
     * Set by LoginActivity_MembersInjector; takeView in onCreate and dropView in onDestroy bracket
     * the time the presenter may call back into this view.
     */
    @Inject
    LoginContract.Presenter mPresenter;

    /**
     * These views are assigned by LoginActivity_ViewBinding when ButterKnife.bind runs, and they
     * are set back to null when that binding is unbound.
     */
    @BindView(R.id.et_phone)
    AutoCompleteTextView etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.tv_user_agr)
    TextView tvUserAgr;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // 状态栏
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);

        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view, and must come before any use of the bound fields below.
        ButterKnife.bind(this);

        // 用户协议和隐私政策
        CharSequence text = tvUserAgr.getText();
        SpannableString ssb = new SpannableString(text);
        // The offsets count characters of the layout's agreement text: start 7 and end 11 cover
        // offsets 7 to 10, four characters, and the second span covers 12 to 15. If that string is
        // edited, these numbers must move with it.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.setData(Uri.parse("http://app.example/act/info/5"));
                startActivity(intent);
            }
        }, 7, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.setData(Uri.parse("http://app.example/act/info/11"));
                startActivity(intent);
            }
        }, 12, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvUserAgr.setText(ssb);
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpans.
        tvUserAgr.setMovementMethod(LinkMovementMethod.getInstance());

        // 登录按钮
        Observable
                .combineLatest(
                        RxTextView.textChanges(etPhone),
                        RxTextView.textChanges(etPwd),
                        RxTextView.textChanges(tvPhoneCode),
                        (phone, pwd, phoneCode) -> RegexUtils.isTelphoneNumber(phone.toString()) && RegexUtils.isPassword(pwd.toString())
                )
                .subscribe(enable -> btnLogin.setEnabled(enable));

        // Attached only after the views are bound, so the presenter can call setAccountInfo
        // straight away.
        mPresenter.takeView(this);
    }

    @Override
    public void setAccountInfo(List<Account> accounts, Account account) {
        // The phone is set before the password because replacing non-empty phone text makes
        // onPhoneChanged clear the password. In the reverse order the password just filled in
        // would be wiped.
        etPhone.setText(account.getUsername());
        etPwd.setText(account.getPassword());
        tvPhoneCode.setText(account.getPhoneCode());
        // Puts the cursor after the last character of the username.
        etPhone.setSelection(account.getUsername().length());

        // 初始化历史账号
        ArrayAdapter<Account> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line);
        adapter.addAll(accounts);
        etPhone.setAdapter(adapter);
        etPhone.setOnItemClickListener((p, v, pos, id) -> {
            // getItem can return null, so a null item leaves the fields unchanged.
            Account acc = adapter.getItem(pos);
            if (acc != null) {
                // Same order as above: the password clear that the phone change triggers runs
                // first, and then the saved password is restored.
                etPhone.setText(acc.getUsername());
                etPwd.setText(acc.getPassword());
                tvPhoneCode.setText(acc.getPhoneCode());
                etPhone.setSelection(acc.getUsername().length());
            }
        });
    }

    @Override
    public void loginSuccess() {
        // Re-enables the button that login() disabled before calling the presenter.
        btnLogin.setEnabled(true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void loginFailed(int code) {
        // Code 401 shows the authentication message; any other code, such as 500, shows the
        // generic failure text.
        btnLogin.setEnabled(true);
        Toast.makeText(getApplicationContext(),
                code == 401 ?
                        getString(R.string.login_failed_auth_error) :
                        getString(R.string.login_failed_unknown_error),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginError(Throwable e) {
        // Only ApiServiceException carries a server message. Any other throwable, such as a
        // network error, gets the generic string.
        String errorMsg = e instanceof ApiServiceException ?
                ((ApiServiceException) e).getErrMsg() :
                getString(R.string.login_failed_unknown_error);
        btnLogin.setEnabled(true);
        Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindPlatform(PlatformDb platDb) {
        Intent intent = new Intent(this, RegisterActivity.class);
        // Type 2 marks a third-party binding; register() sends 0 and forgotPwd() sends 1, so the
        // value separates the three ways this screen opens RegisterActivity.
        intent.putExtra("type", 2);
        intent.putExtra("platformName", platDb.getPlatformNname());
        intent.putExtra("userId", platDb.getUserId());
        intent.putExtra("userName", platDb.getUserName());
        intent.putExtra("userAvatar", platDb.getUserIcon());
        intent.putExtra("userGender", parseGenderInt(platDb.getUserGender()));
        startActivity(intent);
    }

    /**
     * Maps "m" to 1, "f" to 2 and anything else, null included, to 0. TextUtils.equals accepts
     * null without throwing.
     */
    private int parseGenderInt(String gender) {
        if (TextUtils.equals(gender, "m"))
            return 1;
        if (TextUtils.equals(gender, "f"))
            return 2;
        return 0;
    }

    @OnClick(R.id.tv_phone_code)
    public void clickPhoneCode(View v) {
        // onActivityResult matches request code 1 and reads the chosen code from the "phoneCode"
        // extra.
        startActivityForResult(new Intent(this, CountryCodeListActivity.class), 1);
    }

    @OnClick(R.id.btn_login)
    public void login() {
        AppUtils.hideSoftInput(this);

        // The button stays disabled until one of the three result callbacks runs, so a second tap
        // cannot start another request in the meantime.
        btnLogin.setEnabled(false);
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        String phoneCode = tvPhoneCode.getText().toString();
        mPresenter.login(phone, pwd, phoneCode);
    }

    @OnClick(R.id.tv_register)
    public void register() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @OnClick(R.id.tv_forgot_pwd)
    public void forgotPwd() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("type", 1);
        // onActivityResult matches request code 2 so that a successful reset clears the stale
        // password.
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.iv_eyes)
    public void eyes(View v) {
        // The icon's selected state records whether the password is currently shown as plain text.
        if (v.isSelected()) {
            v.setSelected(false);
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Keeps the cursor at the end after the transformation changes.
            etPwd.setSelection(etPwd.getText().length());
        } else {
            v.setSelected(true);
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
        }
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onPhoneChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is shown only while the phone field has text.
        if (TextUtils.isEmpty(s)) {
            ivClearPhone.setVisibility(View.GONE);
        } else {
            ivClearPhone.setVisibility(View.VISIBLE);
        }
        // 清除密码
        if (before > 0) {
            // before > 0 means characters were removed or replaced, for example by backspace or by
            // setText over existing text. Pure insertion keeps the password.
            etPwd.setText(null);
        }
    }

    @OnClick(R.id.iv_clear_phone)
    public void clearPhone() {
        // Triggers onPhoneChanged, which hides the clear icon and, because text was removed,
        // clears the password as well.
        etPhone.setText(null);
    }

    @OnClick(R.id.iv_qq)
    public void clickQQ() {
        // The activity is passed so that the presenter can run the platform's authorization from
        // it.
        mPresenter.loginByThirdPlatform(this, QQ.NAME);
    }

    @OnClick(R.id.iv_wx)
    public void clickWX() {
        mPresenter.loginByThirdPlatform(this, Wechat.NAME);
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        // Loading dialogs of presenter requests are shown on this activity.
        return LoadingDialogTransformer.create(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves every field unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Missing data keeps the current code.
                if (data != null) {
                    String phoneCode = data.getStringExtra("phoneCode");
                    // Changing this text re-runs the button-enable check through its textChanges
                    // stream.
                    tvPhoneCode.setText(phoneCode);
                }
            } else if (requestCode == 2) { // 忘记密码返回
                etPwd.setText(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the base class tears the activity down.
        mPresenter.dropView();
        super.onDestroy();
    }
}
