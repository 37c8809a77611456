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

import shared.app.core.module.author.withdrawal.exchange.ExchangeCoinPresenter;
import shared.app.core.module.author.withdrawal.exchange.ExchangeCoinView;
import shared.app.core.util.DensityUtils;

import bellerex.obvenor.com.R;

public class ExchangeCoinActivity extends CommonBaseActivity<ExchangeCoinPresenter> implements ExchangeCoinView {

  @BindView
  public TextView tvBalances;

  @BindView
  public TextView tvBalances2;

  @BindView
  public RecyclerView recyclerView;

  public GoodsAdapter goodsAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exchange_coin);

    ButterKnife.bind(this);

    // 10 dp converted to pixels for this screen's density, e.g. 30 px at density 3.0.
    int spacing = DensityUtils.dp2px(this, 10.0F);
    recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    recyclerView.setAdapter(goodsAdapter);

    presenter.loadExchangeInfo();
  }

  @Override
  public void showExchangeInfo(ExchangeInfo exchangeInfo) {
    // Coins and price are shown in their plain string form, with no unit or grouping added.
    tvBalances.setText(String.valueOf(exchangeInfo.getCoins()));
    tvBalances2.setText(String.valueOf(exchangeInfo.getPrice()));
    if (!goodsAdapter.c()) {
      goodsAdapter.b();
    }
    goodsAdapter.a(exchangeInfo.getGoods());
  }

  @Override
  public void onError(Throwable e) {

  }

  @OnClick
  public void exchange() {
    int count = goodsAdapter.e();
    Goods selected = null;
    // Takes the first selected goods item and stops there. If nothing is selected, the tap shows
    // no dialog.
    for (int i = 0; i < count; i++) {
      Goods goods = goodsAdapter.d(i);
      if (goods.isSelected()) {
        selected = goods;
        break;
      }
    }
    if (selected != null) {
      // Not cancelable by back or an outside touch, so the user has to pick confirm or cancel.
      new AlertDialog.Builder(this)
          .setCancelable(false)
          .setTitle("兑换提示")
          .setMessage("确认用创作者账户余额兑换豆币？")
          .setPositiveButton(R.string.ensure, (dialogInterface, i) -> {

          })
          .setNegativeButton(R.string.cancel, null)
          .show();
    }

  }
}
