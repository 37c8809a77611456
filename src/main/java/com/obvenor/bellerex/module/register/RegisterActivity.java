/*
 * Runs a three-step phone sign-up or password-reset flow by swapping the injected phone,
 * verification-code and password fragments into R.id.container. Each step reports back through
 * obtainPhoneNumber, obtainVcode or obtainPassword, which store the input and move to the next
 * step; obtainPassword then sends all four values to the presenter. The presenter answers through
 * checkPhoneAccess, registerSuccess and registerError, and isResetMode decides the messages and
 * where the user ends up. The view is attached to the presenter in onCreate and detached in
 * onDestroy.
 */
package com.obvenor.bellerex.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.LoadingDialogTransformer;
import com.obvenor.bellerex.common.LoadingTransformer;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.utils.StatusBarUtils;

import javax.inject.Inject;

/**
 * 用户注册界面。
 *
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    RegisterContract.Presenter mPresenter;
    @Inject
    RegisterPhoneFragment mRegisterPhoneFragment;
    @Inject
    RegisterVCodeFragment mRegisterVCodeFragment;
    @Inject
    RegisterPasswordFragment mRegisterPasswordFragment;

    /**
     * Inputs gathered across the steps; each stays null until its step has run, and obtainPassword
     * sends whatever they hold at that moment.
     */
    private String mPhone;
    private String mPhoneCode;
    private String mVcode;
    private String mPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // 显示要注册的第一个界面，即验证手机号的页面。
        replaceFragment(mRegisterPhoneFragment, false);
        // 将视图绑定到 Presenter
        mPresenter.takeView(this);
    }

    // MARK：视图切换

    /**
     * 保存输入的手机号码，并进入验证码界面。
     *
     * @param phone     手机号
     * @param phoneCode 国际区号
     */
    public void obtainPhoneNumber(String phone, String phoneCode) {
        // Kept so that obtainPassword can send them later; the code fragment also receives them as
        // arguments under the keys phone and phone_code.
        this.mPhone = phone;
        this.mPhoneCode = phoneCode;
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("phone_code", phoneCode);
        mRegisterVCodeFragment.setArguments(bundle);
        // Goes onto the back stack, so Back returns to the phone step.
        replaceFragment(mRegisterVCodeFragment, true);
    }

    /**
     * 保存输入的验证码，并进入密码输入界面。
     *
     * @param vcode 验证码Key
     */
    public void obtainVcode(String vcode) {
        this.mVcode = vcode;
        replaceFragment(mRegisterPasswordFragment, true);
    }

    /**
     * 保存输入的密码，并发送注册请求。
     *
     * @param password 注册密码
     */
    public void obtainPassword(String password) {
        this.mPassword = password;

        // 使用密码完成注册。
        mPresenter.register(mPhone, mPassword, mPhoneCode, mVcode);
    }

    /**
     * 替换 Fragment，并将当前的 Fragment 设置回退栈。
     *
     * @param fragment     要呈现给用户的 Fragment
     * @param addToBackStack 是否设置为回退栈
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the later steps are added to the back stack. The first phone page in onCreate is
        // not, so Back from it leaves the activity instead of showing an empty container.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Called before replace so the animations apply to this replace: the first pair plays when
        // moving forward, and the second pair plays when Back pops the step.
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }


    // MARK: APIS

    /**
     * 检查验证的手机号码提交查验
     *
     * @param phone     手机号
     * @param phoneCode 手机的国际区号
     */
    public void checkPhone(String phone, String phoneCode) {
        // In reset mode the presenter's checkPhone is skipped and the phone fragment is told to
        // continue at once; otherwise it waits for the presenter's checkPhoneAccess callback.
        if (mPresenter.isResetMode()) {
            mRegisterPhoneFragment.checkPhoneAccess();
        } else {
            mPresenter.checkPhone(phone, phoneCode);
        }
    }

    @Override
    public void checkPhoneAccess(boolean isAllowed) {
        // Only an allowed number lets the phone fragment continue; a refused number shows a toast
        // and the user stays on the phone step.
        if (isAllowed) {
            mRegisterPhoneFragment.checkPhoneAccess();
        } else {
            Toast.makeText(getApplicationContext(), "该手机号码已注册", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void registerSuccess() {
        // Reset returns RESULT_OK to the caller and closes only this screen. Sign-up calls
        // finishAffinity, which closes this activity and those below it in the task, and then
        // opens MainActivity.
        if (mPresenter.isResetMode()) {
            Toast.makeText(getApplicationContext(), R.string.reset_password_success, Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(getApplicationContext(), R.string.register_success, Toast.LENGTH_SHORT).show();
            finishAffinity();
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void registerError(Throwable e) {
        String errMsg;
        // A server error carries its own message, and that message is shown in place of the
        // mode-specific generic text.
        if (e instanceof ApiServiceException) {
            errMsg = ((ApiServiceException) e).getErrMsg();
        } else if (mPresenter.isResetMode()) {
            errMsg = getString(R.string.reset_password_failed_unknown_error);
        } else {
            errMsg = getString(R.string.register_failed_unknown_error);
        }
        Toast.makeText(getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }


    // MARK: 生命周期回调

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts like Back, so it steps back through the fragment
                // back stack before it leaves the screen.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter before the base class tears down; it pairs with
        // takeView in onCreate.
        mPresenter.dropView();
        super.onDestroy();
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }
}
