/*
 * Connects ArticleRewardActivity's views and click handlers to its layout, and unbind releases
 * them again. The constructor looks up the radio group, balance text and reward button and assigns
 * them to the activity. It also attaches debounced listeners that call reward and cancel. The
 * listener views are kept here so unbind can detach them.
 */
package com.obvenor.bellerex.module.article.reward;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class ArticleRewardActivity_ViewBinding implements Unbinder {
  private ArticleRewardActivity target;

  private View rewardView;
  private View closeView;

  public ArticleRewardActivity_ViewBinding(ArticleRewardActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleRewardActivity_ViewBinding(final ArticleRewardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.rgOptions = Utils.findRequiredViewAsType(source, R.id.rg_reward_options, "field 'rgOptions'", RadioGroup.class);
    target.tvBalances = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balances, "field 'tvBalances'", TextView.class);
    View view;
    // One lookup serves both the btnReward field and the reward click handler.
    view = Utils.findRequiredView(source, R.id.btn_reward, "field 'btnReward' and method 'reward'");
    target.btnReward = Utils.castView(view, R.id.btn_reward, "field 'btnReward'", Button.class);
    rewardView = view;
    // The debouncing listener drops repeated taps until the next frame, so a double tap does not
    // send two rewards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reward();
      }
    });
    // The close view has no field on the target and is held only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleRewardActivity target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgOptions = null;
    target.tvBalances = null;
    target.btnReward = null;

    rewardView.setOnClickListener(null);
    rewardView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
