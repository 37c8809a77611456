/*
 * Shows an image article as a vertical list of pictures and, when the viewer is not the author and
 * the article is still locked, clips that list to a fixed 240dp preview with an unlock button on
 * its edge. Tapping a picture opens ImagesPreviewActivity with the tapped URL, the article's full
 * image set and the author's nickname. The unlock button asks for confirmation and passes the
 * article id to the presenter. The presenter then calls unlockComplete, which removes the lock and
 * rebinds the returned article, or unlockError, which turns the API error code into a recharge
 * prompt or a toast. Each method and listener body except the constructor starts with a PatchProxy
 * guard that returns early when an installed ChangeQuickRedirect reports isSupported.
 */
package com.obvenor.bellerex.module.article.detail.image;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.media.preview.ImagesPreviewActivity;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.PercentContentLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class ImageArticleDetailFragment extends BaseArticleDetailFragment<ImageArticleDetailContract.Presenter>
        implements ImageArticleDetailContract.View {
    /**
     * Static hook read by every PatchProxy guard in this class; while no redirect is installed,
     * the guards fall through to the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These four fields are set by ImageArticleDetailFragment_ViewBinding and set back to null by
     * its unbind, so they can only be used between bind and unbind.
     */
    @BindView(R.id.rv_article_content)
    XRecyclerView rvArticleContent;
    @BindView(R.id.rv_lock_article_content)
    PercentContentLayout rvLockContentLayout;
    @BindView(R.id.rl_lock_article_edge)
    RelativeLayout rvLockEdge;
    @BindView(R.id.btn_unlock_article)
    Button btnUnlock;

    /**
     * The layout passed up must contain all four bound ids, because the binding class looks up
     * each one as required and throws if one is absent.
     */
    public ImageArticleDetailFragment() {
        super(R.layout.fragment_article_detail_image);
    }

    @Override
    public void onArticleBound(Article article) {
        if (PatchProxy.proxy(new Object[]{article}, this, changeQuickRedirect, false, 2935, new Class[]{Article.class},
                void.class).isSupported) {
            return;
        }
        super.onArticleBound(article);

        List<URL.Image> imagesURL = article.getImagesURL();
        // If ArrayUtils reports the list empty, no adapter or click listener is installed, but the
        // lock state below is still applied.
        if (!ArrayUtils.isEmpty(imagesURL)) {
            rvArticleContent.setAdapter(new ImageListAdapter(imagesURL));
            // The listener captures imagesURL and article from this bind, and position indexes the
            // same list the adapter shows, so the tapped row's URL is the one sent.
            rvArticleContent.setOnItemClickListener((parent, view, position, id) -> {
                if (PatchProxy.proxy(new Object[]{imagesURL, article, parent, view, new Integer(position), new Long(id)},
                        this, changeQuickRedirect, false, 2942,
                        new Class[]{List.class, Article.class, RecyclerView.class, View.class, int.class, long.class},
                        void.class).isSupported) {
                    return;
                }
                Intent intent = new Intent(getContext(), ImagesPreviewActivity.class);
                intent.putExtra("url", imagesURL.get(position).getUrl());
                // The whole set from getImages goes along with the single tapped URL; the author
                // extra is left out when getAuthor is null.
                intent.putExtra("urls", article.getImages());
                if (article.getAuthor() != null) {
                    intent.putExtra("author", article.getAuthor().getNickname());
                }
                startActivity(intent);
            });
        }

        // The lock appears only for a non-author whose article has getUnlock equal to 0. For
        // example, non-author with unlock 0 gives true; the author, or any non-zero unlock value,
        // gives the full list.
        showLockEdge(!isAuthor(article) && (article.getUnlock() == 0));

    }

    /**
     * Locked state makes the edge visible, fixes the content box at 240dp converted to pixels and
     * makes PercentContentLayout intercept scrolling; the unlocked state reverses all three. The
     * height is changed in place on the existing LayoutParams, so requestLayout is needed before
     * the new height is measured.
     */
    private void showLockEdge(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2936,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (show) {
            rvLockEdge.setVisibility(View.VISIBLE);
            rvLockContentLayout.getLayoutParams().height = Utils.dip2px(getContext(), 240);
            rvLockContentLayout.requestLayout();
            rvLockContentLayout.setInterceptScroll(true);
            // The button label is refreshed from mArticle's unlock price in both branches and is
            // skipped while mArticle is null.
            if (mArticle != null) {
                btnUnlock.setText(getString(R.string.unlock_coins, mArticle.getUnlockCoins()));
            }
        } else {
            rvLockEdge.setVisibility(View.GONE);
            rvLockContentLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            rvLockContentLayout.requestLayout();
            rvLockContentLayout.setInterceptScroll(false);
            if (mArticle != null) {
                btnUnlock.setText(getString(R.string.unlock_coins, mArticle.getUnlockCoins()));
            }
        }
    }

    @OnClick(R.id.btn_unlock_article)
    public void unlockContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2937, new Class[0], void.class).isSupported) {
            return;
        }

        // Guest users stop here. The context is cast to Activity, so the fragment must be hosted
        // by an Activity or the cast throws.
        if (Apps.isGuestModeWithModal((Activity) getContext())) {
            return;
        }

        // Because the dialog is not cancelable, back or outside taps do not close it; it closes
        // only through Ensure or Cancel, and Cancel has no listener beyond dismissing.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.unlock)
                .setMessage(R.string.whether_unlock_the_article)
                .setCancelable(false)
                .setPositiveButton(R.string.ensure, (dialog, which) -> {
                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 2941,
                            new Class[]{DialogInterface.class, int.class}, void.class).isSupported) {
                        return;
                    }
                    // mArticle is read when Ensure is tapped, not when the dialog opened, and no
                    // request is sent if it is null at that moment.
                    if (mArticle != null) {
                        presenter.unlock(mArticle.getId());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void unlockComplete(Article result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2938, new Class[]{Article.class},
                void.class).isSupported) {
            return;
        }
        // The lock is removed and the success toast is shown even for a null result; only a
        // non-null result is merged into mArticle through setArticle and rebound through setData.
        showLockEdge(false);
        ToastUtils.show(this, R.string.unlock_success);
        if (result != null) {
            mArticle.setArticle(result);
            setData(mArticle);
        }
    }

    @Override
    public void unlockError(Throwable error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 2939, new Class[]{Throwable.class},
                void.class).isSupported) {
            return;
        }
        // Only an ApiServiceException carries a code; any other throwable falls through to the
        // generic unlock_failed toast.
        if (error instanceof ApiServiceException) {
            int code = ((ApiServiceException) error).getCode();
            switch (code) {
                case 402:

                    // For code 402, the recharge dialog's positive button opens MyWalletActivity.
                    // Unlike the confirm dialog, this one can be cancelled.
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.unlock)
                            .setMessage(R.string.alert_msg_recharge_hint)
                            .setPositiveButton(R.string.recharge, (dialog, which) -> {
                                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect,
                                        false, 2940, new Class[]{DialogInterface.class, int.class},
                                        void.class).isSupported) {
                                    return;
                                }
                                Intent intent = new Intent(getContext(), MyWalletActivity.class);
                                getContext().startActivity(intent);
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();

                    break;

                case 403:
                    // Code 403 shows a fixed message saying the post is already unlocked and
                    // should be refreshed; the lock edge is left as it is.
                    ToastUtils.show(this, "当前贴子已解锁，请刷新");
                    break;

                default:
                    // Any other code gets the same generic failure toast as a throwable that is
                    // not an API error.
                    ToastUtils.show(this, R.string.unlock_failed);
                    break;
            }
        } else {
            ToastUtils.show(this, R.string.unlock_failed);
        }
    }
}
