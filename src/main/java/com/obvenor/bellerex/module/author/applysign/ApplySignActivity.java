/*
 * Runs a three-step sign-up flow. Step 0 shows a web page behind a ten-second countdown, step 1
 * collects contact details and two ID card images, and step 2 collects profile text before the
 * record goes to presenter.submit. The activity and its fragments share one activity-scoped
 * ApplysignBodyViewModel. Its record is seeded from draftProvider and edited in place. Moving
 * forward pushes a back-stack entry and increments currentStep, and back or close pops one and
 * decrements it.
 */
package com.obvenor.bellerex.module.author.applysign;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.CommonBaseActivity;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ApplySignActivity extends CommonBaseActivity<ApplysignContract.Presenter>
        implements ApplysignContract.View {

    /**
     * Parallel arrays with one view per step. updateStepUi indexes 0 to 2 in both, so each needs
     * three entries.
     */
    @BindViews({ R.id.tv_applysign_step1, R.id.tv_applysign_step2, R.id.tv_applysign_step3 })
    public TextView[] tvSteps;
    @BindViews({ R.id.tv_applysign_subtitle1, R.id.tv_applysign_subtitle2,
            R.id.tv_applysign_subtitle3 })
    public TextView[] tvSubtitles;
    @BindView(R.id.pb_applysign_step) public ProgressBar pbStep;
    @BindView(R.id.btn_next_step) public Button btnNextStep;

    // Models
    @Inject
    public Lazy<ApplysignBody> draftProvider;

    // ViewModels
    public ApplysignBodyViewModel viewModel;

    // Fragments
    public ApplysignStep1Fragment step1Fragment;
    public ApplysignStep2Fragment step2Fragment;
    public ApplysignStep3Fragment step3Fragment;

    /**
     * Ranges from 0 to 2. nextStep and the two back paths keep it equal to the fragment back-stack
     * entry count.
     */
    public int currentStep;

    /**
     * From steps 1 and 2 this steps back one fragment. Only at step 0, with an empty back stack,
     * does it close the activity.
     */
    @Override
    public void closeActivity() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            currentStep--;
            updateStepUi();
        } else {
            super.closeActivity();
        }
    }

    /**
     * Every step up to and including currentStep is enlarged to 1.2 and selected, and the rest are
     * reset. For example, at currentStep 1 steps 0 and 1 are highlighted, the bar reads 75, and
     * the button is enabled only if isStep2Complete passes.
     */
    public final void updateStepUi() {
        ApplysignBody record = viewModel.getRecord();
        for (int i = 0; i < 3; i++) {
            if (i <= currentStep) {
                tvSteps[i].setScaleX(1.2f);
                tvSteps[i].setScaleY(1.2f);
                tvSteps[i].setSelected(true);
                tvSubtitles[i].setSelected(true);
            } else {
                tvSteps[i].setScaleX(1f);
                tvSteps[i].setScaleY(1f);
                tvSteps[i].setSelected(false);
                tvSubtitles[i].setSelected(false);
            }
        }
        switch (currentStep) {
            case 0:
                pbStep.setProgress(25);
                btnNextStep.setText("已阅读，进入下一步");
                btnNextStep.setEnabled(true);
                break;
            case 1:
                pbStep.setProgress(75);
                btnNextStep.setText(R.string.next_step);
                btnNextStep.setEnabled(isStep2Complete(record));
                break;
            case 2:
                pbStep.setProgress(100);
                btnNextStep.setText(R.string.commit);
                btnNextStep.setEnabled(isStep3Complete(record));
                break;
            default:
                break;
        }
    }

    /**
     * Requires experience, introduction, specialty and workplace to be non-empty, where null and
     * "" both fail. The 50-character minimum on experience is checked only in nextStep.
     */
    public final boolean isStep3Complete(ApplysignBody record) {
        if (TextUtils.isEmpty(record.getExperience())) {
            return false;
        }
        if (TextUtils.isEmpty(record.getIntroduction())) {
            return false;
        }
        if (TextUtils.isEmpty(record.getSpecialty())) {
            return false;
        }
        if (TextUtils.isEmpty(record.getExperience())) {
            return false;
        }
        return !TextUtils.isEmpty(record.getWorkplace());
    }

    /**
     * Steps 0 and 1 swap in the next fragment and add it to the back stack so back can undo the
     * swap. Step 2 validates and submits instead of navigating.
     */
    @OnClick(R.id.btn_next_step)
    public void nextStep() {
        switch (currentStep) {
            case 0:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                                R.anim.slide_in_right, R.anim.slide_out_right)
                        .replace(R.id.fragment_container, step2Fragment)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
                currentStep++;
                updateStepUi();
                break;

            case 1:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                                R.anim.slide_in_right, R.anim.slide_out_right)
                        .replace(R.id.fragment_container, step3Fragment)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
                currentStep++;
                updateStepUi();
                break;

            case 2:
                ApplysignBody record = viewModel.getRecord();
                // The trimmed length must reach 50. Text of 49 letters, or 40 letters padded with
                // spaces, stops here: focus moves to the step-3 fragment, a toast is shown, and
                // nothing is submitted.
                if (record.getExperience() == null || TextUtils.getTrimmedLength(record.getExperience()) < 50) {
                    if (step3Fragment != null) {
                        step3Fragment.focusAlbumInfo(0L);
                    }
                    ToastUtils.show(this, "文章简纲不能少于50字");
                    return;
                }
                presenter.submit(record);
                break;

            default:
                break;
        }
    }

    /**
     * Uses the same step-back logic as closeActivity, for the system back action.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

            getSupportFragmentManager().popBackStack();
            currentStep--;
            updateStepUi();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_sign);
        ButterKnife.bind(this);

        viewModel = new ViewModelProvider(this).get(ApplysignBodyViewModel.class);
        // Re-checks the button on each record update at steps 1 and 2. Step 0 is left to the
        // countdown, so record updates cannot unlock it early.
        viewModel.getData().observe(this, record -> {
            switch (currentStep) {
                case 1:
                    btnNextStep.setEnabled(isStep2Complete(record));
                    break;

                case 2:
                    btnNextStep.setEnabled(isStep3Complete(record));
                    break;
            }
        });
        // Must run before any fragment reads the record, because ApplysignStep2Fragment.showRecord
        // dereferences getRecord() without a null check.
        viewModel.setData(draftProvider.get());

        presenter.loadAuthorInfo();

        step1Fragment = new ApplysignStep1Fragment();
        step2Fragment = new ApplysignStep2Fragment();
        step3Fragment = new ApplysignStep3Fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, step1Fragment)
                .commitAllowingStateLoss();
        // updateStepUi enables the button at step 0, so the next line must follow it to keep the
        // button locked until the countdown ends.
        updateStepUi();
        // 10s 阅读协议
        btnNextStep.setEnabled(false);
        // Emits 0 to 10 once a second, starting at once, and maps them to 10 down to 0. The label
        // counts from 10s to 1s, and the button unlocks on the last tick, ten seconds in.
        // bindToLifecycle stops the stream with the activity, and observeOn moves the ticks onto
        // the main thread for the view calls.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(11L)
                .map(aLong -> 10L - aLong)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(secondsLeft -> {
                    if (secondsLeft > 0L) {
                        btnNextStep.setText(String.format(Locale.getDefault(),
                                "已阅读，进入下一步（%ds）", secondsLeft));
                        btnNextStep.setEnabled(false);
                    } else {
                        btnNextStep.setText("已阅读，进入下一步");
                        btnNextStep.setEnabled(true);
                    }
                });
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    /**
     * Requires author name and phone, either QQ or WeChat, contact name and phone, and at least
     * two ID card paths with the first two non-empty. For example, QQ "" with WeChat "abc" passes,
     * but paths ["a", null] fail.
     */
    public final boolean isStep2Complete(ApplysignBody record) {
        if (TextUtils.isEmpty(record.getAuthorName())) {
            return false;
        }
        if (TextUtils.isEmpty(record.getAuthorPhone())) {
            return false;
        }
        if (TextUtils.isEmpty(record.getAuthorQq()) &&
                TextUtils.isEmpty(record.getAuthorWechat())) {
            return false;
        }
        if (TextUtils.isEmpty(record.getContactName())) {
            return false;
        }
        if (TextUtils.isEmpty(record.getContactPhone())) {
            return false;
        }
        return !ArrayUtils.isEmpty(record.getIdcardPaths()) && record.getIdcardPaths().length >= 2 &&
                !TextUtils.isEmpty(record.getIdcardPaths()[0]) && !TextUtils.isEmpty(record.getIdcardPaths()[1]);
    }

    /**
     * Copies the author, contact and ID card fields into the shared record. Each setter posts an
     * update, so the observer from onCreate re-checks the button. The step-3 fields keep their
     * draft values.
     */
    @Override
    public void populateViewModel(ApplysignBody record) {
        viewModel.setAuthorName(record.getAuthorName());
        viewModel.setAuthorPhone(record.getAuthorPhone());
        viewModel.setAuthorQq(record.getAuthorQq());
        viewModel.setAuthorWechat(record.getAuthorWechat());
        viewModel.setContactName(record.getContactName());
        viewModel.setContactPhone(record.getContactPhone());
        viewModel.setIdcardPaths(record.getIdcardPaths());
    }

    @Override
    public void onSubmitFailed(Throwable throwable) {
        ToastUtils.show(this, "提交失败");
    }

    @Override
    public void onSubmitSucceeded() {
        ToastUtils.show(this, "申请已提交，请耐心等待编辑评估！", Toast.LENGTH_LONG);
        // Reports the submission to the caller before the activity closes.
        setResult(RESULT_OK);
        finish();
    }
}
