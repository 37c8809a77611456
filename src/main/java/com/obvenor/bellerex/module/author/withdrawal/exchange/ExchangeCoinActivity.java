/*
 * Screen for exchanging the creator account balance for goods. On create it binds the views, sets
 * up the goods list, and asks the presenter for exchange info, which showExchangeInfo draws.
 * Pressing exchange confirms the first selected goods item in a dialog before sending it to the
 * presenter. A successful exchange sets RESULT_OK and reloads the info.
 */
package com.obvenor.bellerex.module.author.withdrawal.exchange;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.ExchangeInfo;
import com.obvenor.bellerex.data.model.Goods;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.mine.wallet.GoodsAdapter;
import com.obvenor.bellerex.widget.itemdecoration.SpacingItemDecoration;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ExchangeCoinActivity extends CommonBaseActivity<ExchangeCoinContract.Presenter> implements ExchangeCoinContract.View {

  @BindView(R.id.tv_wallet_balances)
  public TextView tvBalances;

  @BindView(R.id.tv_wallet_balances2)
  public TextView tvBalances2;

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @Inject
  public GoodsAdapter goodsAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exchange_coin);

    // Binding has to follow setContentView, because the views are looked up in the content just
    // set.
    ButterKnife.bind(this);

    // Converts 10 dp to pixels for this device before applying it as item spacing.
    int spacing = Utils.dip2px(this, 10.0F);
    recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    recyclerView.setAdapter(goodsAdapter);

    presenter.loadExchangeInfo();
  }

  @Override
  public void showExchangeInfo(ExchangeInfo exchangeInfo) {
    tvBalances.setText(String.valueOf(exchangeInfo.getCoins()));
    tvBalances2.setText(String.valueOf(exchangeInfo.getPrice()));
    // Clears existing items so that a reload after an exchange replaces the list instead of
    // appending to it.
    if (!goodsAdapter.isEmpty()) {
      goodsAdapter.clear();
    }
    goodsAdapter.addAll(exchangeInfo.getGoods());
  }

  @Override
  public void onError(Throwable e) {

  }

  /**
   * The wallet screen reloads when this one returns RESULT_OK.
   */
  @Override
  public void onExchanged(Goods goods) {
    ToastUtils.show(this, "兑换成功");
    setResult(RESULT_OK);
    // Reloads so the shown balances reflect the exchange.
    presenter.loadExchangeInfo();
  }

  @Override
  public <T> LoadingTransformer<T> bindToLoadingDialog() {
    return LoadingDialogTransformer.create(this);
  }

  @OnClick(R.id.btn_exchange)
  public void exchange() {
    // Takes the first selected item in adapter order. If nothing is selected, the press does
    // nothing and no dialog appears.
    int count = goodsAdapter.size();
    Goods selected = null;
    for (int i = 0; i < count; i++) {
      Goods goods = goodsAdapter.get(i);
      if (goods.isSelected()) {
        selected = goods;
        break;
      }
    }
    if (selected != null) {
      // A final copy is needed because selected is reassigned in the loop, so the lambda cannot
      // capture it.
      final Goods target = selected;
      // The dialog cannot be dismissed by back or by an outside tap; the exchange is sent only
      // from the positive button.
      new AlertDialog.Builder(this)
          .setCancelable(false)
          .setTitle("兑换提示")
          .setMessage("确认用创作者账户余额兑换豆币？")
          .setPositiveButton(R.string.ensure, (dialogInterface, i) -> {
            presenter.exchange(target);
          })
          .setNegativeButton(R.string.cancel, null)
          .show();
    }

  }
}
