/*
 * Shows a full-screen sheet where the user picks a coin amount to reward an article. Each choice
 * is compared with the presenter's balance to decide whether the button rewards or opens the
 * wallet to recharge. A successful recharge calls presenter.refresh, whose result comes back
 * through showWalletInfo to update the label. The presenter reports a reward through rewardSuccess
 * or rewardError.
 */
package com.obvenor.bellerex.module.article.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.RechargeInfo;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.utils.ToastUtils;

public class ArticleRewardActivity extends BaseActivity<ArticleRewardContract.Presenter>
        implements ArticleRewardContract.View {

    @BindView(R.id.rg_reward_options)
    RadioGroup rgOptions;
    @BindView(R.id.tv_wallet_balances)
    TextView tvBalances;
    @BindView(R.id.btn_reward)
    Button btnReward;

    /**
     * Selected reward amount, 200 until the user picks another option.
     */
    private int mCoins = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides the sheet in from the top, paired with the slide-out in finish().
        overridePendingTransition(R.anim.slide_in_top, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_article_reward);
        ButterKnife.bind(this);

        // Each known option sets the amount and then recomputes the button label, and an unlisted
        // id leaves mCoins unchanged.
        rgOptions.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_reward_100:
                    mCoins = 100;
                    updateButtonState();
                    break;
                case R.id.rb_reward_200:
                    mCoins = 200;
                    updateButtonState();
                    break;
                case R.id.rb_reward_500:
                    mCoins = 500;
                    updateButtonState();
                    break;
                case R.id.rb_reward_1000:
                    mCoins = 1000;
                    updateButtonState();
                    break;
            }
        });

        // Reads the balance from the presenter, which must therefore be injected before onCreate
        // reaches this line.
        tvBalances.setText(getString(R.string.balance_n_coins, presenter.getBalances()));
    }

    /**
     * For example, with a balance of 150 and mCoins at 200, the label becomes recharge, and with
     * mCoins at 100 it becomes reward.
     */
    private void updateButtonState() {
        if (presenter.getBalances() < mCoins) {
            btnReward.setText(R.string.recharge);
        } else {
            btnReward.setText(R.string.reward_for_ta);
        }
    }

    @OnClick(R.id.btn_reward)
    public void reward() {
        JAnalyticsInterface.onEvent(this, "article_reward_amount", String.valueOf(mCoins));
        // Repeats the label's comparison so the click does what the button says. Request code 1
        // must match the check in onActivityResult.
        if (presenter.getBalances() < mCoins) {
            startActivityForResult(new Intent(this, MyWalletActivity.class), 1);
        } else {
            presenter.reward(mCoins);
        }
    }

    @OnClick(R.id.iv_close)
    public void cancel() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful recharge reloads the balance; showWalletInfo then shows it.
        if (resultCode == RESULT_OK && requestCode == 1) {
            presenter.refresh();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation replaces the default transition on every
        // close path.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    @Override
    public void rewardSuccess(int coins) {
        // Displays the balance value the presenter passes in, then closes the sheet.
        tvBalances.setText(getString(R.string.balance_n_coins, coins));
        ToastUtils.show(this, R.string.reward_success);
        finish();
    }

    @Override
    public void showWalletInfo(RechargeInfo walletInfo) {
        tvBalances.setText(getString(R.string.balance_n_coins, walletInfo.getCoins()));
        updateButtonState();
    }

    @Override
    public void rewardError(Throwable e) {
        // Server-side failures show the server's message, and any other error shows a generic
        // failure text.
        ToastUtils.show(this, e instanceof ApiServiceException ? ((ApiServiceException) e).getErrMsg() :
                getString(R.string.reward_failed));
    }
}
