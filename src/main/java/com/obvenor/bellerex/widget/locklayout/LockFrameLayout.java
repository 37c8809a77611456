/*
 * Keeps an article's content hidden behind an inflated lock panel until a presenter reports that
 * it is unlocked. The presenter comes from Dagger when the context supports injection. It is
 * attached to this view while the view is in a window and dropped when the view leaves it.
 * Clicking the panel's button opens a confirmation dialog that calls presenter.unlock(). The
 * presenter answers through onArticleUnlocked, which reveals the content, or through handleError,
 * which picks a message or a recharge prompt from the error code. setArticleId and setUnlockCoins
 * forward their values to the presenter, so the presenter must already be set when they are
 * called.
 */
package com.obvenor.bellerex.widget.locklayout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;

import com.obvenor.bellerex.utils.ToastUtils;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class LockFrameLayout extends FrameLayout implements LockContract.View {

    /**
     * This field stays null unless injection ran or a caller assigned it. setArticleId,
     * setUnlockCoins and the dialog's positive button all dereference it without a check.
     */
    @Inject
    public LockContract.Presenter presenter;
    public String articleId;
    public int unlockCoins;
    public UnlockListener unlockListener;
    /**
     * Set in onFinishInflate. showLockView and showContent find it among the children by identity.
     */
    public View lockView;
    public Button unlockButton;

    public interface UnlockListener {
        void onUnlocked(Article article);
    }

    public LockFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LockFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection happens only for a context that implements HasAndroidInjector. With any other
        // context, the presenter stays null.
        if (context instanceof HasAndroidInjector) {
            ((HasAndroidInjector) context).androidInjector().inject(this);
        }
    }

    /**
     * Makes the lock panel the only visible child; every other child becomes GONE.
     */
    public void showLockView() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == lockView) {
                child.setVisibility(VISIBLE);
            } else {
                child.setVisibility(GONE);
            }
        }
    }

    /**
     * The exact inverse of showLockView: the lock panel becomes GONE and every other child becomes
     * VISIBLE.
     */
    public void showContent() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == lockView) {
                child.setVisibility(GONE);
            } else {
                child.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onArticleUnlocked(Article article) {
        // The content is revealed before the toast and before the listener runs. A listener that
        // inspects child visibility therefore already sees the unlocked state.
        showContent();
        ToastUtils.show(getContext(), R.string.unlock_success);
        if (unlockListener != null) {
            unlockListener.onUnlocked(article);
        }
    }

    @Override
    public void handleError(Throwable e) {
        // Only ApiServiceException codes are looked at. Code 403 gives a toast saying the post is
        // already unlocked and asking for a refresh. Code 402 offers to recharge. Any other code,
        // and any other exception type, gives the generic failure toast.
        if (e instanceof ApiServiceException) {
            int code = ((ApiServiceException) e).getCode();
            switch (code) {
                case 403:
                    ToastUtils.show(getContext(), "当前贴子已解锁，请刷新");
                    break;
                case 402:
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.unlock)
                            .setMessage(R.string.alert_msg_recharge_hint)
                            .setPositiveButton(R.string.recharge, (dialog, which) -> {
                                Intent intent = new Intent(getContext(), MyWalletActivity.class);
                                // The wallet screen receives this layout's articleId under the
                                // "articleId" extra.
                                intent.putExtra("articleId", articleId);
                                getContext().startActivity(intent);
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                    break;
                default:
                    ToastUtils.show(getContext(), R.string.unlock_failed);
                    break;
            }
        } else {
            ToastUtils.show(getContext(), R.string.unlock_failed);
        }
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
        presenter.setArticleId(articleId);
    }

    public void setUnlockCoins(int unlockCoins) {
        this.unlockCoins = unlockCoins;
        presenter.setUnlockCoins(unlockCoins);
        // unlockButton is assigned in onFinishInflate, so this must run after inflation has
        // finished. The button label is formatted from R.string.unlock_coins with the coin count.
        unlockButton.setText(getContext().getString(R.string.unlock_coins, unlockCoins));
    }

    public String getArticleId() {
        return articleId;
    }

    public int getUnlockCoins() {
        return unlockCoins;
    }

    public void setOnUnlockListener(UnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // takeView on attach and dropView on detach, paired so the presenter holds this view only
        // while it is attached.
        if (presenter != null) {
            presenter.takeView(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.dropView();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The panel is inflated without attaching to this view and then appended, so it becomes
        // the last child, after any XML children. It starts GONE so the content shows until
        // showLockView is called.
        lockView = LayoutInflater.from(getContext()).inflate(R.layout.lock_layout, this, false);
        lockView.setVisibility(GONE);
        addView(lockView);

        TextView tvTitle = findViewById(R.id.tv_locked);

        // findViewById searches this view's whole subtree, which by now includes the lock panel.
        unlockButton = findViewById(R.id.btn_locked);
        unlockButton.setOnClickListener(v -> showUnlockDialog());
    }

    public final void showUnlockDialog() {
        // The cast requires the context to be an Activity. No dialog is built while that activity
        // is finishing.
        if (((Activity) getContext()).isFinishing()) {
            return;
        }
        // The dialog is not cancelable, so the user must choose ensure or cancel. Choosing ensure
        // calls presenter.unlock, and the result comes back through onArticleUnlocked or
        // handleError.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.unlock)
                .setMessage(R.string.whether_unlock_the_article)
                .setCancelable(false)
                .setPositiveButton(R.string.ensure, (dialog, which) -> {
                    presenter.unlock();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

}
