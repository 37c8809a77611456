/*
 * Shows a confirmation dialog with the coin cost from the constructor in its message. On confirm
 * it calls the listener if one is set, stores the checkbox state through tipsStore, then
 * dismisses. Closing only dismisses.
 */
package com.obvenor.bellerex.module.article.unlock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseDialogFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import javax.inject.Inject;

import java.util.Locale;

import bellerex.obvenor.com.R;

/**
 * Confirmation dialog for spending coins on an unlock. The caller supplies coins and the listener;
 * tipsStore is injected.
 */
public class ArticleUnlockFragment extends BaseDialogFragment<DefaultPresenter> {

    @BindView(R.id.tv_unlock_title)
    public TextView tvTitle;
    @BindView(R.id.tv_unlock_message)
    public TextView tvMessage;
    @BindView(R.id.btn_unlock)
    public Button btnUnlock;
    @BindView(R.id.cb_unlock_tips)
    public CheckBox cbUnlockTips;

    public int coins;
    public UnlockListener unlockListener;
    @Inject
    public StatusSession tipsStore;

    public ArticleUnlockFragment() {
    }

    /**
     * Stores the coin cost that onViewCreated formats into the message.
     */
    public ArticleUnlockFragment(int coins) {
        this.coins = coins;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate so the theme applies when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MaterialDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature has to be requested before the dialog's content is set, which happens
        // later, so it is done right after creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_unlock, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Uses the default locale for the %d coin count.
        tvMessage.setText(String.format(Locale.getDefault(), "是否消耗%d豆币解锁帖子", coins));
        // The checkbox starts checked each time the view is created, so confirming stores true
        // unless the user unticks it.
        cbUnlockTips.setChecked(true);
    }

    public void setOnUnlockListener(UnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    @OnClick(R.id.btn_unlock)
    public void unlock() {
        // The listener runs first; the checkbox state is stored even when no listener is set.
        if (unlockListener != null) {
            unlockListener.unlock();
        }
        tipsStore.setUnlockTipsEnabled(cbUnlockTips.isChecked());
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.iv_unlock_close)
    public void close() {
        dismissAllowingStateLoss();
    }

    public interface UnlockListener {

        void unlock();

    }
}
