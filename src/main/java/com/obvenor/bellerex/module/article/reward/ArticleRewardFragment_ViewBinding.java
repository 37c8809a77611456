/*
 * Connects ArticleRewardFragment to its inflated layout. The constructor looks up each view by id,
 * casts it and stores it in the fragment's public fields. It then attaches listeners that forward
 * to the fragment's handlers: a text watcher to valueChanged, and debounced click listeners to
 * toMyWallet, reward, onItemClick for each of the six tiles, and cancel. It builds the tile and
 * label arrays in the same order as the fragment's annotations. The fragment's index logic relies
 * on that order: the last tile is the custom entry, and the five labels line up with the first
 * five tiles.
 */
package com.obvenor.bellerex.module.article.reward;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ArticleRewardFragment_ViewBinding implements Unbinder {

    @UiThread
    public ArticleRewardFragment_ViewBinding(final ArticleRewardFragment target, View source) {
        target.tvRewardValue = Utils.findRequiredViewAsType(source, R.id.tv_reward_value, "field 'tvRewardValue'", TextView.class);
        // findRequiredView fails with the given description if the layout lacks this id, so every
        // bound id must exist in the inflated layout.
        View view = Utils.findRequiredView(source, R.id.et_reward_value, "field 'etRewardValue' and method 'valueChanged'");
        target.etRewardValue = Utils.castView(view, R.id.et_reward_value, "field 'etRewardValue'", EditText.class);
        // Only onTextChanged forwards, matching the fragment's TEXT_CHANGED callback. It also
        // fires on programmatic setText, which is how clearing the field in onItemClick resets
        // rewardValue.
        valueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.valueChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(valueWatcher);
        view = Utils.findRequiredView(source, R.id.tv_reward_balance, "field 'tvBalances' and method 'toMyWallet'");
        target.tvBalances = Utils.castView(view, R.id.tv_reward_balance, "field 'tvBalances'", TextView.class);
        // Debouncing drops clicks that arrive before the previous click's posted re-enable has
        // run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMyWallet();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reward, "field 'btnReward' and method 'reward'");
        target.btnReward = Utils.castView(view, R.id.btn_reward, "field 'btnReward'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reward();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_reward_100, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, because onItemClick identifies the tile by
                // comparing references with flRewardValues.
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_reward_200, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_reward_500, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_reward_1000, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_reward_2000, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_reward_value, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reward_close, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });

        // All lookups are required, so no null is filtered and the array always has six entries in
        // this order.
        target.flRewardValues = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.fl_reward_100, "field 'flRewardValues'", FrameLayout.class),
                Utils.findRequiredViewAsType(source, R.id.fl_reward_200, "field 'flRewardValues'", FrameLayout.class),
                Utils.findRequiredViewAsType(source, R.id.fl_reward_500, "field 'flRewardValues'", FrameLayout.class),
                Utils.findRequiredViewAsType(source, R.id.fl_reward_1000, "field 'flRewardValues'", FrameLayout.class),
                Utils.findRequiredViewAsType(source, R.id.fl_reward_2000, "field 'flRewardValues'", FrameLayout.class),
                Utils.findRequiredViewAsType(source, R.id.fl_reward_value, "field 'flRewardValues'", FrameLayout.class)
        );

        // Five labels in the same order as the first five tiles, so index i gives the amount for
        // tile i.
        target.tvRewardValues = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_reward_100, "field 'tvRewardValues'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_reward_200, "field 'tvRewardValues'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_reward_500, "field 'tvRewardValues'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_reward_1000, "field 'tvRewardValues'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_reward_2000, "field 'tvRewardValues'", TextView.class)
        );
    }

    @Override
    public void unbind() {
    }

    /**
     * Holds the watcher attached to etRewardValue.
     */
    public TextWatcher valueWatcher;
}
