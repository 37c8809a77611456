/*
 * Second step of account closing: a confirmation page whose only action posts 2 on the shared step
 * event, which makes the activity show step three. It reads and writes no form fields.
 */
package com.obvenor.bellerex.module.accounts.close;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.BaseFragment;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class CloseAccountStep2Fragment extends BaseFragment<DefaultPresenter> {

    public CloseAccountViewModel viewModel;

    public CloseAccountStep2Fragment() {
        super(R.layout.fragment_close_account_step2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        viewModel = new ViewModelProvider(requireActivity()).get(CloseAccountViewModel.class);
    }

    @OnClick(R.id.btn_ensure)
    public void ensure() {
        // postValue delivers later on the main thread, so the activity reacts after this click
        // handler returns.
        viewModel.getStepEvent().postValue(2);
    }
}
