/*
 * Shows the bound bank card on the withdrawal screen through BankCardContract. Once the view
 * exists, the views are bound and presenter.loadData runs, and setData fills the bank name and
 * card number. A tap on the card row opens BankCardEditActivity with type 1. commitSuccess and
 * commitError only show toasts, and bindToLoadingDialog gives the presenter a dialog transformer
 * built on this fragment's context.
 */
package com.obvenor.bellerex.module.author.withdrawal.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.BankCard;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

/**
 * The bound bank card on the withdrawal screen: bank and card number; a tap shows all the saved
 * details (BankCardEditActivity with type 1).
 */
public class BankCardFragment extends BaseFragment<BankCardContract.Presenter> implements BankCardContract.View {

    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_card_number)
    public TextView tvCardNumber;

    public BankCardFragment() {
        super(R.layout.fragment_bank_card);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before loadData so the TextViews are assigned before setData can write
        // to them.
        ButterKnife.bind(this, view);
        presenter.loadData();
    }

    @OnClick(R.id.ll_bank_card)
    public void editBankCard() {
        Intent intent = new Intent(getActivity(), BankCardEditActivity.class);
        // BankCardEditActivity forwards this type unchanged as the argument of its
        // BankCardEditFragment.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void setData(BankCard bankCard) {
        tvBankName.setText(bankCard.getAccountBank());
        tvCardNumber.setText(bankCard.getCardNumber());
    }

    @Override
    public void commitSuccess() {
        ToastUtils.show(this, "提交成功");
    }

    @Override
    public void commitError(Throwable e) {
        // The throwable is not shown; every failure gives the same toast.
        ToastUtils.show(this, "提交失败");
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(getContext());
    }
}
