/*
 * First step of account closing: the user picks one of five radio options and may type a reason,
 * and both go into the form held by the activity-scoped CloseAccountViewModel. The next button
 * stays disabled until the form holds a non-empty option. Pressing it posts 1 on the step event
 * for the activity to act on.
 */
package com.obvenor.bellerex.module.accounts.close;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.module.base.BaseFragment;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class CloseAccountStep1Fragment extends BaseFragment<DefaultPresenter> {

    public CloseAccountViewModel viewModel;

    @BindView(R.id.btn_next_step)
    public Button btnNextStep;

    public CloseAccountStep1Fragment() {
        super(R.layout.fragment_close_account_step1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        viewModel = new ViewModelProvider(requireActivity()).get(CloseAccountViewModel.class);
        // Runs on every form post, including posts from the other steps, and once on attach with
        // the current form.
        viewModel.getFormLiveData().observe(getViewLifecycleOwner(), data -> {
            if (!TextUtils.isEmpty(data.getOption())) {
                btnNextStep.setEnabled(true);
            } else {
                btnNextStep.setEnabled(false);
            }
        });
    }

    @OnClick(R.id.btn_next_step)
    public void nextStep() {
        viewModel.getStepEvent().postValue(1);
    }

    @OnTextChanged(R.id.et_close_reason)
    public void onReasonChanged(CharSequence s) {
        viewModel.setReason(s.toString());
    }

    @OnCheckedChanged({R.id.rb_close_option_1, R.id.rb_close_option_2, R.id.rb_close_option_3,
            R.id.rb_close_option_4, R.id.rb_close_option_5})
    public void onOptionChecked(CompoundButton b, boolean checked) {
        // The event from the option losing its check is ignored, so the stored option is the label
        // of the button that is now checked.
        if (checked) {
            viewModel.setOption(b.getText().toString());
        }
    }
}
