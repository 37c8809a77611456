/*
 * Hosts a three-step account-closing flow in R.id.container and ends it by handing the collected
 * form to the presenter. The step fragments share one CloseAccountViewModel scoped to this
 * activity. They write form fields into it and post a step number on its step event, and this
 * activity observes that event to move forward: 1 shows step two, 2 shows step three, 3 submits.
 * Forward moves go on the back stack, so back presses and closeActivity return to the previous
 * step before leaving.
 */
package com.obvenor.bellerex.module.accounts.close;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.obvenor.bellerex.common.lifecycle.LifecycleEvent;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.NULL;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.base.CommonBaseActivity;

import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;

/**
 * @usage 注销账号
 */
public class CloseAccountActivity extends CommonBaseActivity<CloseAccountContract.Presenter> implements CloseAccountContract.View {

    /**
     * Activity-scoped, so it survives configuration changes and is the same instance the step
     * fragments get through requireActivity().
     */
    public CloseAccountViewModel viewModel;

    public CloseAccountStep1Fragment step1Fragment;
    public CloseAccountStep2Fragment step2Fragment;
    public CloseAccountStep3Fragment step3Fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // New fragment instances are made on every onCreate, but step one is put in the container
        // only on first creation, when there is no saved state; after recreation the fragment
        // manager restores its own fragments.
        step1Fragment = new CloseAccountStep1Fragment();
        step2Fragment = new CloseAccountStep2Fragment();
        step3Fragment = new CloseAccountStep3Fragment();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, step1Fragment)
                    .commitAllowingStateLoss();
        }
        // The form is created once per ViewModel lifetime, so after rotation the user's entries
        // are kept. It must exist before any fragment setter runs, because the setters ignore a
        // null form.
        viewModel = new ViewModelProvider(this).get(CloseAccountViewModel.class);
        if (viewModel.getForm() == null) {
            viewModel.setForm(new CloseAccountForm());
        }
        viewModel.getStepEvent().observe(this, step -> {
            // Each step is taken once: cleared here, so a recreated activity does not take it again.
            if (step == null) {
                return;
            }
            viewModel.getStepEvent().setValue(null);
            // Example: pressing next on step one posts 1, which replaces step one with step two
            // and records the transaction, so a back press returns to step one with the pop
            // animations.
            switch (step) {
                case 1:
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(
                                    // enter
                                    R.anim.slide_in_left,
                                    // exit
                                    R.anim.slide_out_left,
                                    // popEnter
                                    R.anim.slide_in_right,
                                    // popExit
                                    R.anim.slide_out_right)
                            .replace(R.id.container, step2Fragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    break;
                case 2:
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(
                                    R.anim.slide_in_left,
                                    R.anim.slide_out_left,
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_right)
                            .replace(R.id.container, step3Fragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    break;
                // Step three's confirm button posts 3. The whole form (option, reason, phone,
                // captcha) goes to the presenter, and the visible fragment does not change.
                case 3:
                    CloseAccountForm form = viewModel.getForm();
                    presenter.closeAccount(form);
                    break;
            }
        });
    }

    @Override
    public void closeActivity() {
        // While step two or three is showing the back stack is non-empty, so this goes back one
        // step instead of closing.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.closeActivity();
        }
    }

    @Override
    public void showMessage(NULL data) {
        ToastUtils.show(this, data.getMsg());
    }

    @Override
    public void showError(Throwable e) {
        // Only ApiServiceException is acted on; any other Throwable passed here produces no
        // visible feedback.
        if (e instanceof ApiServiceException) {
            ApiServiceException exception = (ApiServiceException) e;
            // Code 407 gets a blocking dialog; every other API error code shows its error message
            // as a toast.
            if (exception.getCode() == 407) {
                // Outside taps cannot dismiss this dialog, and the key listener consumes BACK. The
                // button, which posts LOGOUT_REBOOT on the default EventBus, is the only way out.
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK)
                        .setTitle("注销提交失败")
                        .setMessage("因您平台签约创作者，无法完成自助注销，请联系对应编辑或星河官方处理")
                        .setPositiveButton("知道了", (dialog, which) -> EventBus.getDefault().post(LifecycleEvent.LOGOUT_REBOOT))
                        .show();
            } else {
                ToastUtils.show(this, exception.getErrMsg());
            }
        }
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

}
