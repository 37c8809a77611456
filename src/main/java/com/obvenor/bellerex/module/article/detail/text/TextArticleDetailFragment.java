/*
 * Shows the body of an image or HTML article, along with an album title row, share hints and the
 * paid unlock flow. onActivityCreated builds a layout behavior from the toolbar, an activity view
 * and the content view, and forwards the scroll view's scroll changes to it. It also creates the
 * window manager that holds tip overlays; showShareTips uses both. onArticleBound chooses image or
 * HTML rendering by article type. For a locked article, the content view shows a preview with an
 * unlock prompt that leads to unlockArticle, and unlockComplete copies the unlocked fields into
 * the cached article and renders it again. When the menu is created, either a one-time tips
 * overlay or an animated share icon is shown.
 */
package com.obvenor.bellerex.module.article.detail.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.media.imagepreview.GPreviewBuilder;
import com.obvenor.bellerex.media.imagepreview.ThumbViewInfo;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.article.unlock.ArticleUnlockFragment;
import com.obvenor.bellerex.module.share.ActionMenuItemView;
import com.obvenor.bellerex.widget.learning.LearningView;
import com.obvenor.bellerex.widget.richeditor.ArticleContentView;

import com.obvenor.bellerex.common.floatwindow.ActivityWindowManager;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.article.detail.theme.ArticleThemeColors;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FilenameUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class TextArticleDetailFragment extends BaseArticleDetailFragment<TextArticleDetailContract.Presenter>
        implements TextArticleDetailContract.View {

    @BindView(R.id.tv_article_content)
    public ArticleContentView tvArticleContent;

    @BindView(R.id.scroll_layout)
    public NestedScrollView scrollerLayout;

    @BindView(R.id.fl_author_container)
    public FrameLayout flAuthorContainer;

    @BindView(R.id.ll_title_album)
    public LinearLayout llTitleAlbum;

    @BindView(R.id.iv_title_album_icon)
    public ImageView ivTitleAlbumIcon;

    /**
     * The texts are filled by position in bindAlbum: index 1 gets the album name, index 2 the
     * position text, and index 0 keeps its layout text.
     */
    @BindViews({
            R.id.tv_title_album_name_start,
            R.id.tv_title_album_name,
            R.id.tv_title_album_name_end,
    })
    public TextView[] tvTitleAlbumNames;

    /**
     * Holds tip overlays above the activity's views. It is created in onActivityCreated and is
     * also used in onDestroyView to remove overlays that are still shown.
     */
    public ActivityWindowManager viewManager;
    /**
     * Receives every scroll change of scrollerLayout and reports scroll state changes to the tips
     * overlay's dismiss listener; created in onActivityCreated.
     */
    public TextArticleLayoutBehavior layoutBehavior;

    /**
     * Persists the share hint state, whether the share tips overlay should show, and whether
     * unlocking asks for confirmation first.
     */
    @Inject
    public StatusSession tipPreference;
    public View shareTipView;
    /**
     * The tips overlay built by showShareTips. It is removed after the fade in
     * dismissTipWithAnimation, or in onDestroyView if it is still set.
     */
    public View learningView;

    public TextArticleDetailFragment() {
        super(R.layout.fragment_article_detail_text);
    }

    /**
     * Spreads the share actions across the full width. The inner row is set to match_parent, and
     * each ActionMenuItemView child gets width 0 and weight 1, so the visible items share the
     * width equally. If the first child is such a view, it is hidden; for example, five items
     * leave four visible, each a quarter wide. Children of other types keep their own layout.
     */
    public final void layoutShareActions() {
        if (llArticleShare != null) {
            llArticleShare.setFillViewport(true);
            LinearLayout parent = (LinearLayout) llArticleShare.getChildAt(0);
            parent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            for (int index = 0; index < parent.getChildCount(); index++) {
                if (parent.getChildAt(index) instanceof ActionMenuItemView) {
                    ActionMenuItemView menuLayout = (ActionMenuItemView) parent.getChildAt(index);
                    ((LinearLayout.LayoutParams) menuLayout.getLayoutParams()).width = 0;
                    ((LinearLayout.LayoutParams) menuLayout.getLayoutParams()).weight = 1;
                    if (index == 0) {
                        menuLayout.setVisibility(View.GONE);
                    }
                    menuLayout.requestLayout();
                }
            }
            parent.requestLayout();
        }
    }

    /**
     * The stored state is either a day's show time or a negative count of skipped chances.
     * Example: -1 gives a 1/3 chance; a miss stores -2 (2/3), and a second miss stores -3, whose
     * weight of 1 always wins. Showing stores the current time, so no more tries happen that day.
     * The next day the state resets to -1.
     */
    public final void showShareAnimation() {
        long target = -1;
        long time = System.currentTimeMillis();
        long timestamp = tipPreference.getShareHintState();
        // A non-negative value is the time the animation was last shown; reset it on a new day
        if (timestamp >= 0) {
            if (!DateUtils.isToday(timestamp)) {
                timestamp = target;
                tipPreference.setShareHintState(timestamp);
            }
        }
        // A negative value counts the skipped chances; each one raises the probability of showing
        if (timestamp < 0) {
            float weight = (float) Math.abs(timestamp) / 3;
            if (Math.random() < weight) {
                // The time is stored before the toolbar check, so a call with no toolbar still
                // counts as shown for today.
                tipPreference.setShareHintState(time);
                if (toolbar == null) {
                    return;
                }

                Context context = requireContext();
                MenuItem actionMore = toolbar.getMenu().findItem(R.id.action_more);
                // One of two animated share drawables is chosen with equal odds.
                AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) getResources()
                        .getDrawable(Math.random() > 0.5D
                                ? R.drawable.article_share_wx_animated
                                : R.drawable.article_share_qq_animated);

                ImageView actionView = new ImageView(context);
                actionView.setImageDrawable(drawable);
                int padding = getResources().getDimensionPixelOffset(R.dimen.item_padding_horizontal);
                actionView.setPaddingRelative(padding, 0, padding, 0);
                // Tapping the temporary icon behaves like selecting the More menu item.
                actionView.setOnClickListener(v -> onOptionsItemSelected(actionMore));
                // After 5 seconds the animation stops, and clearing the action view gives the menu
                // item its normal look again.
                actionView.postDelayed(() -> {
                    drawable.stop();
                    actionMore.setActionView(null);
                }, 5_000);
                drawable.start();
                actionMore.setActionView(actionView);
            } else {
                tipPreference.setShareHintState(timestamp - 1);
            }
        }
    }

    /**
     * Returns true only when the tips overlay was actually added. onCreateOptionsMenu uses that
     * result to skip the share animation. The overlay image is placed with its right edge at the
     * screen's right edge, just below the More button. Example: a 1080px screen, a 600px drawable,
     * and a button at y 60 with height 144 give an offset of (480, 204). The inset widens the
     * target area by 15dp on each axis.
     */
    public final boolean showShareTips() {
        if (tipPreference.showShareTips(true)) {
            if (toolbar == null) {
                return false;
            }

            Activity activity = requireActivity();
            View actionMore = toolbar.findViewById(R.id.action_more);

            int screenWidth = AppUtils.getScreenWidth(activity);
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.article_share_tips);
            int[] location = new int[2];
            actionMore.getLocationOnScreen(location);
            LearningView.Builder builder = new LearningView.Builder(activity);
            builder.setTarget(actionMore);
            builder.setDrawable(drawable);
            builder.setOffset(
                    screenWidth - drawable.getIntrinsicWidth(),
                    location[1] + actionMore.getMeasuredHeight());
            builder.setInset(-Utils.dip2px(activity, 15), -Utils.dip2px(activity, 15));
            learningView = builder.build();

            viewManager.addView(learningView);

            // Dismiss TipView on scrolling
            layoutBehavior.setOnScrollStateChangedListener(newState -> {
                // The listener removes itself on the first drag, so scrolling starts the fade only
                // once.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    layoutBehavior.setOnScrollStateChangedListener(null);
                    dismissTipWithAnimation(viewManager, learningView);
                }
            });

            // Dismiss TipView on touching
            actionMore.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismissTipWithAnimation(viewManager, learningView);
                }
                // Returning false lets the touch go on to the More button, so the tap that
                // dismisses the tips still opens the menu.
                return false;
            });
            return true;
        }
        return false;
    }

    @Override
    public void bindAlbum(Article article) {
        super.bindAlbum(article);
        Album album = article.getAlbum();
        if (album != null) {
            llTitleAlbum.setVisibility(View.VISIBLE);
            ivTitleAlbumIcon.setImageURI(UriUtils.parse(album.getIcon()));
            tvTitleAlbumNames[1].setText(album.getName());
            tvTitleAlbumNames[2].setText(String.format(Locale.getDefault(),
                    "》%d/%d篇", album.getArticleIndex(), album.getArticleCount()));
            llTitleAlbum.setOnClickListener(v -> openAlbum(article));
        } else {
            llTitleAlbum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onArticleBound(Article article) {
        switch (article.getType()) {
            case 1:
            case 5:
                showImageContent(article);
                layoutBehavior.setScrollEnabled(true);
                break;
            case 2:
                showHtmlContent(article);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int drawerHeight = AppUtils.getActionBarSize(requireContext());
        View container3 = requireActivity().findViewById(R.id.container3);
        // The last argument is four action bar heights; for example, a 168px bar gives 672px.
        layoutBehavior = new TextArticleLayoutBehavior(toolbar, container3, tvArticleContent, 4 * drawerHeight);
        scrollerLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                layoutBehavior.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
        viewManager = new ActivityWindowManager(requireActivity());
        layoutShareActions();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Posted so it runs after onCreateOptionsMenu returns. The action_more view is then looked
        // up from the toolbar. A fragment no longer added by then (the screen has turned) shows
        // nothing.
        new Handler().post(() -> {
            if (!isAdded()) {
                return;
            }
            // At most one share hint is shown per menu creation; the animation is tried only when
            // the tips overlay was not added.
            if (!showShareTips()) {
                showShareAnimation();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The overlays sit in the activity's window, not in this fragment's views, so they are
        // removed here to keep them from outliving the view.
        if (viewManager != null) {
            if (shareTipView != null) {
                viewManager.removeView(shareTipView);
            }
            if (learningView != null) {
                viewManager.removeView(learningView);
            }
        }
        // Loads an empty page into the content view before the view hierarchy is released.
        tvArticleContent.loadUrl("about:blank");
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixed article container height
        tvArticleContent.getLayoutParams()
                .height = AppUtils.getScreenHeight(requireContext());
    }

    /**
     * Only readers who are not the author, on an article whose unlock value is 0, get the locked
     * preview. A preview percent of 30 becomes a ratio of 0.3. An empty image list hides the
     * content view, but the unlock listener is still set when needed.
     */
    public final void showImageContent(Article article) {
        boolean needUnlock = false;

        if (!isAuthor(article)) {
            needUnlock = article.getUnlock() == 0;
        }

        List<URL.Image> list = article.getImagesURL();
        if (ArrayUtils.isEmpty(list)) {
            tvArticleContent.setVisibility(View.GONE);
        } else {
            if (needUnlock) {
                float previewRatio = article.getPreviewPercent() / 100F;
                String unlockCoins = getString(R.string.unlock_coins, article.getUnlockCoins());
                String unlockMessage = getString(R.string.unlock_message);
                tvArticleContent.loadImages(list, previewRatio, unlockCoins, unlockMessage);
            } else {
                tvArticleContent.setImages(list);
            }
            tvArticleContent.setVisibility(View.VISIBLE);
        }

        if (needUnlock) {
            // This listener keeps the article passed in here, unlike the HTML path, which reads
            // the view model when the prompt is tapped.
            tvArticleContent.setUnlockListener(() -> unlockArticle(article));
        }
    }

    public final void showHtmlContent(Article article) {
        boolean needUnlock = false;
        if (!isAuthor(article)) {
            needUnlock = article.getUnlock() == 0;
        }

        Content content = article.getContent();
        if (content == null || TextUtils.isEmpty(content.getHtml())) {
            tvArticleContent.setVisibility(View.GONE);
        } else {
            int themeIndex = article.getTheme();
            // The article's theme value must be a valid index into the font colour array.
            int color = ArticleThemeColors.getFontColors(requireContext())[themeIndex];
            // The mask drops the alpha byte, and %06x prints the remaining six hex digits; for
            // example, 0xFF333333 gives "color:#333333".
            String fontCss = String.format("color:#%06x", color & 0x00FFFFFF);
            if (needUnlock) {
                float hint = article.getPreviewPercent() / 100f;
                String unlockCoins = getString(R.string.unlock_coins, article.getUnlockCoins());
                String unlockMessage = getString(R.string.unlock_message);
                tvArticleContent.loadContentWithReadMore(content, fontCss, hint, unlockCoins, unlockMessage);
            } else {
                tvArticleContent.loadContent(content, fontCss);
            }
            // White at alpha 1 out of 255, so the view is nearly transparent and whatever lies
            // behind it shows through.
            tvArticleContent.setBackgroundColor(Color.argb(1, 255, 255, 255));
            tvArticleContent.setVisibility(View.VISIBLE);
        }

        if (needUnlock) {
            tvArticleContent.setUnlockListener(() -> {
                // The article is read from the view model when the prompt is tapped, so the unlock
                // uses the latest cached article.
                Article detail = viewModel.getArticle().getValue();
                if (detail != null) {
                    unlockArticle(detail);
                }
            });
        } else {
            // Tapping an image opens the preview only for unlocked or free content; locked content
            // gets the unlock prompt instead.
            tvArticleContent.setOnImageClickListener((index, url, rect) -> {
                Article article1 = viewModel.getArticle().getValue();
                if (article1 != null) {
                    previewImage(tvArticleContent, article1, url, rect);
                }
            });
        }

        tvArticleContent.setOnLongClickListener(v -> {
            Article detail = viewModel.getArticle().getValue();
            // Returning true consumes the long press, which stops the view's own long-press
            // handling when the article costs coins or forbids copying text. Otherwise the press
            // goes on to the view as usual.
            return detail != null && (detail.getUnlockCoins() > 0
                    || detail.isDisallowCopyText()
            );
        });

        // Every ACTION_MOVE is consumed before the content view sees it; down and up events still
        // reach it.
        tvArticleContent.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
    }

    public final void unlockArticle(Article article) {
        // Nothing happens while the host activity is finishing; this cast assumes the fragment's
        // context is an Activity.
        if (((Activity) getContext()).isFinishing()) {
            return;
        }

        // Without the confirmation setting, the unlock request goes straight to the presenter.
        // With it, the request is sent only after the user confirms in the dialog, which shows the
        // coin price.
        if (!tipPreference.isUnlockTipsEnabled()) {
            presenter.unlock(article.getId());
            return;
        }

        ArticleUnlockFragment dialogFragment = new ArticleUnlockFragment(article.getUnlockCoins());
        dialogFragment.setOnUnlockListener(() -> presenter.unlock(article.getId()));
        dialogFragment.show(getChildFragmentManager(), "unlock");
    }

    @Override
    public void unlockComplete(Article article) {
        // The unlocked fields are copied into the cached article object instead of replacing it,
        // so code that holds that object sees the unlocked state. If nothing is cached, the
        // returned article is drawn directly.
        Article cached = viewModel.getArticle().getValue();
        if (cached != null) {
            cached.setUnlock(article.getUnlock());
            cached.setUnlockCoins(article.getUnlockCoins());
            // A locked article came with its preview only; the unlocked one carries the whole body.
            cached.setContent(article.getContent());
            cached.setImagesURL(article.getImagesURL());
        }
        onArticleBound(cached != null ? cached : article);
        ToastUtils.show(this, R.string.unlock_success);
    }

    /**
     * The tapped rect is in the content's own coordinates. It is multiplied by the view's scale
     * and then shifted by the view's position on screen. Example: rect (10, 20, 110, 220) at scale
     * 2, with the view at (0, 300), gives bounds (20, 340, 220, 740). Each thumbnail gets these
     * same bounds.
     */
    public static void previewImage(ArticleContentView view, Article article, String url, RectF rect) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);

        float scale = view.getScale();
        Rect bounds = new Rect();
        bounds.top = (int) (rect.top * scale);
        bounds.left = (int) (rect.left * scale);
        bounds.right = (int) (rect.right * scale);
        bounds.bottom = (int) (rect.bottom * scale);
        bounds.offset(loc[0], loc[1]);

        int index = -1;
        List<String> list = view.getImageUrls();
        List<ThumbViewInfo> infoList = new ArrayList<>();
        if (article.getImages() != null) {
            for (int i = 0; i < list.size(); i++) {
                String target = list.get(i);
                // An image matches by file name only, and a later match overwrites an earlier one,
                // so the last matching index is used.
                if (TextUtils.equals(FilenameUtils.getName(target), FilenameUtils.getName(url))) {
                    index = i;
                }
                String creator = article.getAuthor() == null ? null : article.getAuthor().getNickname();
                infoList.add(new ThumbViewInfo(target, creator, bounds));
            }
        }

        // The preview opens only when the tapped image was found and the context is an Activity.
        // Saving is allowed only for free articles that do not forbid saving images.
        if (index != -1 && context instanceof Activity) {
            GPreviewBuilder builder = GPreviewBuilder.from((Activity) context);
            builder.setCurrentIndex(index);
            builder.setData(infoList);
            builder.setSaveEnabled(article.getUnlockCoins() == 0 && !article.isDisallowSaveImg());
            builder.start();
        }
    }

    /**
     * Fades the overlay to alpha 0 over 200 ms, and only then removes it from the window manager.
     */
    public final void dismissTipWithAnimation(ActivityWindowManager overlay, View tipView) {
        tipView.animate().alpha(0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        overlay.removeView(tipView);
                    }
                });
    }
}
