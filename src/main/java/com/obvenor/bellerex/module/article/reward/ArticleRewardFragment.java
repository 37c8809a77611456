/*
 * Runs a bottom sheet where the user picks a reward amount for an article and either sends it or
 * goes to top up their wallet. onViewCreated binds the views, reads articleId, preselects the
 * second preset tile and asks the presenter to refresh. The presenter answers through
 * showWalletInfo, rewardSuccess or rewardError. rewardValue and balance are shared by every
 * handler; each one that changes either value sets the button label again, and reward() uses the
 * same comparison to choose its action. Coming back from the wallet screen with RESULT_OK and
 * request code 1 triggers another refresh.
 */
package com.obvenor.bellerex.module.article.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.data.model.RechargeInfo;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class ArticleRewardFragment extends BottomSheetBaseFragment<ArticleRewardContract.Presenter> implements ArticleRewardContract.View {

    /**
     * Shown while a preset tile is selected; hidden in favour of etRewardValue when the custom
     * tile is chosen.
     */
    @BindView(R.id.tv_reward_value)
    public TextView tvRewardValue;
    @BindView(R.id.et_reward_value)
    public EditText etRewardValue;
    @BindView(R.id.tv_reward_balance)
    public TextView tvBalances;
    /**
     * Preset amount labels, index-aligned with the first five entries of flRewardValues;
     * onItemClick parses the selected label's text to get the amount.
     */
    @BindViews({R.id.tv_reward_100, R.id.tv_reward_200, R.id.tv_reward_500, R.id.tv_reward_1000, R.id.tv_reward_2000})
    public TextView[] tvRewardValues;
    @BindView(R.id.btn_reward)
    public Button btnReward;
    /**
     * Six selectable tiles; the last one (fl_reward_value) is the custom-amount entry, so it has
     * no matching label in tvRewardValues.
     */
    @BindViews({R.id.fl_reward_100, R.id.fl_reward_200, R.id.fl_reward_500, R.id.fl_reward_1000, R.id.fl_reward_2000, R.id.fl_reward_value})
    public FrameLayout[] flRewardValues;

    /**
     * Receives onResult(true) after a successful reward and onResult(false) after an error;
     * cancel() does not call it.
     */
    public RewardListener rewardListener;

    public String articleId;
    /**
     * Stays 0 until showWalletInfo runs, so before the wallet loads any positive amount counts as
     * over balance and the button shows the top-up literal.
     */
    public int balance;
    /**
     * Amount currently chosen, from a preset label or the custom field; 0 means nothing to send,
     * so reward() does nothing.
     */
    public int rewardValue;

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        // requireContext throws if the fragment is not attached, so this must only be called while
        // the sheet is showing.
        return LoadingDialogTransformer.create(requireContext());
    }

    @Override
    public void rewardSuccess(int coins) {
        // Formats the coins from the presenter into the balance label; the balance field itself is
        // not updated because the sheet is dismissed right after.
        tvBalances.setText(getString(R.string.balance_n_coins, coins));
        ToastUtils.show(this, R.string.reward_success);
        if (rewardListener != null) {
            rewardListener.onResult(true);
        }
        // dismissAllowingStateLoss lets the sheet close even if the result arrives after the
        // host's state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void rewardError(Throwable e) {
        // Shows the server's own message when the error is an ApiServiceException, otherwise a
        // generic failure string; the sheet stays open so the user can retry.
        ToastUtils.show(this, e instanceof ApiServiceException ? ((ApiServiceException) e).getErrMsg() : getString(R.string.reward_failed));
        if (rewardListener != null) {
            rewardListener.onResult(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one toMyWallet uses; a successful return reloads the balance,
        // which reaches showWalletInfo.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            presenter.refresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only affects the dialog if it runs before the dialog is created, hence
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme_Float);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_article_reward, container, false);
    }

    @OnClick({R.id.fl_reward_100, R.id.fl_reward_200, R.id.fl_reward_500, R.id.fl_reward_1000, R.id.fl_reward_2000, R.id.fl_reward_value})
    public void onItemClick(View view) {
        for (int i = 0; i < flRewardValues.length; i++) {
            FrameLayout flRewardValue = flRewardValues[i];
            if (flRewardValue == view) {
                flRewardValue.setSelected(true);
                // The last item lets the user enter a custom amount.
                if (i < flRewardValues.length - 1) {
                    EmoticonsKeyboardUtils.closeSoftKeyboard(view);
                    tvRewardValue.setVisibility(View.VISIBLE);
                    etRewardValue.setVisibility(View.GONE);
                    // Clearing the field fires valueChanged, which sets rewardValue to 0, so the
                    // preset value has to be parsed after this line or it would be overwritten.
                    etRewardValue.setText(null);
                    String text = tvRewardValues[i].getText().toString();
                    rewardValue = !TextUtils.isEmpty(text) ? Integer.parseInt(text) : 0;
                } else {
                    rewardValue = 0;
                    tvRewardValue.setVisibility(View.GONE);
                    etRewardValue.setVisibility(View.VISIBLE);
                    // The keyboard opens only if the field actually took focus.
                    if (etRewardValue.requestFocus()) {
                        EmoticonsKeyboardUtils.openSoftKeyboard(etRewardValue);
                    }
                }
            } else {
                flRewardValue.setSelected(false);
            }
        }
        // The hard-coded literal appears whenever the amount exceeds the balance, matching the
        // case in which reward() opens the wallet instead of sending.
        if (rewardValue > balance) {
            btnReward.setText("余额不足，去充值");
        } else {
            btnReward.setText(R.string.ensure);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because the tile arrays used by performClick are filled in here.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            articleId = getArguments().getString("articleId");
        }
        // Goes through the tile's click listener, so onItemClick selects the second tile exactly
        // as a tap would.
        flRewardValues[1].performClick();
        presenter.refresh();
    }

    @OnClick(R.id.btn_reward)
    public void reward() {
        // Three cases: over balance opens the wallet; a positive amount is logged and sent to the
        // presenter; 0 (custom tile with empty or non-positive input) does nothing.
        if (rewardValue > balance) {
            toMyWallet();
        } else if (rewardValue > 0) {
            JAnalyticsInterface.onEvent(getContext(), "article_reward_amount", String.valueOf(rewardValue));
            presenter.reward(rewardValue);
        }
    }

    @OnClick(R.id.tv_reward_balance)
    public void toMyWallet() {
        // Also reachable by tapping the balance label; articleId is passed through to the wallet
        // screen.
        Intent intent = new Intent(getContext(), MyWalletActivity.class);
        intent.putExtra("articleId", articleId);
        startActivityForResult(intent, 1);
    }

    @OnTextChanged(value = R.id.et_reward_value, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void valueChanged(CharSequence text) {
        // Empty text counts as 0; a negative number is clamped to 0 by Math.max, so reward()
        // ignores it.
        if (TextUtils.isEmpty(text)) {
            rewardValue = 0;
        } else {
            rewardValue = Math.max(Integer.parseInt(text.toString()), 0);
        }
        if (rewardValue > balance) {
            btnReward.setText("余额不足，去充值");
        } else {
            btnReward.setText(R.string.ensure);
        }
    }

    @Override
    public void showWalletInfo(RechargeInfo walletInfo) {
        balance = walletInfo.getCoins();
        // Shows the plain number, unlike rewardSuccess, which uses the formatted balance string.
        tvBalances.setText(String.valueOf(balance));
        if (rewardValue > balance) {
            btnReward.setText("余额不足，去充值");
        } else {
            btnReward.setText(R.string.ensure);
        }
    }

    @OnClick(R.id.iv_reward_close)
    public void cancel() {
        // Logs the close and dismisses without notifying rewardListener.
        JAnalyticsInterface.onEvent(getContext(), "article_reward_close");
        dismissAllowingStateLoss();
    }

    public interface RewardListener {

        void onResult(boolean success);

    }
}
