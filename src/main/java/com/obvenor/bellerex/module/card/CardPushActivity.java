/*
 * Runs a full-screen deck of book cards. The user clears cards one at a time by swiping or with
 * the close and ok buttons, and undoes with the back button. Cards arrive from the presenter
 * through showCards into cardAdapter, where position 0 is the top card. Each card taken off the
 * top is pushed onto cardStack and marked through presenter.markCard, and refreshState then
 * redraws the list and the buttons; pushBack pops the stack to put a card back on top. The danmaku
 * overlay requests users for the top card and counts repeated requests per card id. It fades out
 * when the deck empties and the completion fragment is added, and a guide sequence runs after
 * creation when the status session allows it.
 */
package com.obvenor.bellerex.module.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.BookCard;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.card.danmaku.DanmakuController;
import com.obvenor.bellerex.module.card.learning.SwapCardLearningView;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.widget.cardswipe.CardItemTouchHelperCallback;
import com.obvenor.bellerex.widget.cardswipe.CardLayoutManager;
import com.obvenor.bellerex.widget.cardswipe.SwipeListener;
import com.obvenor.bellerex.widget.danmaku.DanmakuView;
import com.obvenor.bellerex.widget.learning.LearningView;
import com.obvenor.bellerex.widget.learning.LearningViewHelper;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * The presenter calls showCards and showDanmaku(List) back on this activity through
 * CardPushContract.View.
 */
public class CardPushActivity extends BaseActivity<CardPushContract.Presenter> implements CardPushContract.View {

    @BindView(R.id.rv_push_cards)
    public RecyclerView rvPushCards;

    @BindView(R.id.ll_push_buttons)
    public AbsoluteLayout llPushButtons;

    @BindView(R.id.iv_push_back)
    public ImageView ivPushBack;

    @BindView(R.id.iv_push_close)
    public ImageView ivPushClose;

    @BindView(R.id.iv_push_ok)
    public ImageView ivPushOk;

    @BindView(R.id.danmaku_view)
    public DanmakuView danmakuView;

    @BindView(R.id.tv_push_home)
    public TextView tvPushHome;

    /**
     * onCreate configures it. Both swipe paths remove its top card, and pushBack inserts at index
     * 0, so position 0 is the top card throughout.
     */
    @Inject
    public BookCardAdapter cardAdapter;
    /**
     * Added into R.id.container whenever the deck empties, and removed by pushBack while it is
     * visible.
     */
    public CardPushCompleteFragment completeFragment;
    @Inject
    public StatusSession mStatusSession;
    public DanmakuController danmakuController;
    public PushButtonsController buttonsController;
    /**
     * Holds the cards taken off the deck, with the most recent on top. pushBack pops from it to
     * undo, and refreshState shows the back button only while it has cards.
     */
    public final Stack<BookCard> cardStack = new Stack<>();
    /**
     * True while a button-driven fly-out animation runs. swipeLeft and swipeRight ignore animated
     * calls until its end listener clears it.
     */
    public boolean animating;
    /**
     * Counts the danmaku requests in a row for lastCardId. It is reset to 1 on a new card id, and
     * also when a load returns no users.
     */
    public int repeatCount;
    public String lastCardId;

    /**
     * setContentView must come before ButterKnife.bind because the binding looks its views up in
     * the content view. Adapter change notices are sent by hand in showCards, refreshState and
     * pushOk. The danmaku listener returns false until loadCards has filled the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        // 布局
        setContentView(R.layout.activity_card_push);
        ButterKnife.bind(this);
        // 视图
        completeFragment = new CardPushCompleteFragment();
        buttonsController = new PushButtonsController(this, ivPushBack, ivPushClose, ivPushOk);
        // 卡片
        cardAdapter.setNotifyOnChange(false);
        cardAdapter.attachVideoPlayer(this, rvPushCards);
        // No item animator is used; cards move only through the swipe helper and the button
        // animations.
        rvPushCards.setItemAnimator(null);
        rvPushCards.setAdapter(cardAdapter);
        initCardSwipe();
        // 弹幕
        danmakuController = new DanmakuController(danmakuView);
        // DanmakuController calls this when it wants more users. It returns false on an empty
        // deck, so no load is made, and true after asking the presenter. Example: three requests
        // on card A send counts 1, 2 and 3, and the first request once B is on top sends 1.
        danmakuController.setRequestListener(() -> {
            if (!cardAdapter.isEmpty()) {
                BookCard card = cardAdapter.get(0);
                if (!TextUtils.equals(lastCardId, card.getId())) {
                    lastCardId = card.getId();
                    repeatCount = 1;
                } else {
                    repeatCount += 1;
                }
                presenter.loadDanmaku(card.getId(), repeatCount);
                return true;
            }
            return false;
        });
        danmakuController.start();
        // 数据
        presenter.loadCards();
    }

    @Override
    public void onDestroy() {
        // Releases the danmaku controller before super.onDestroy tears the activity down.
        danmakuController.release();
        super.onDestroy();
    }

    /**
     * The guide starts from onPostCreate, after onCreate has set up every view.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 引导提示
        showGuide();
    }

    /**
     * Undo. If the completion page is showing, it is removed and danmaku fades back in; then the
     * last removed card returns to the top. On an empty stack, pop throws EmptyStackException,
     * which here only hides the back button.
     */
    @OnClick(R.id.iv_push_back)
    public void pushBack() {
        JAnalyticsInterface.onEvent(this, "card_push_back");
        // 关闭完成页面
        if (completeFragment.isVisible()) {
            showDanmaku();
            getSupportFragmentManager().beginTransaction()
                    .remove(completeFragment)
                    .commitAllowingStateLoss();
        }
        // 添加卡片
        try {
            BookCard card = cardStack.pop();
            // The card goes back at position 0, and refreshState notifies the list and updates the
            // buttons.
            cardAdapter.add(0, card);
            refreshState();
        } catch (EmptyStackException e) {
            buttonsController.hideBackButton(true);
        }
    }

    /**
     * Clears the top card to the left with animation. Does nothing on an empty deck.
     */
    @OnClick(R.id.iv_push_close)
    public void pushClose() {
        JAnalyticsInterface.onEvent(this, "card_push_close");
        if (!cardAdapter.isEmpty()) {
            swipeLeft(true);
        }
    }

    @OnClick(R.id.tv_push_home)
    public void pushHome() {
        JAnalyticsInterface.onEvent(this, "card_go_home");
        // Opens MainActivity and finishes this activity, so going back does not return to the
        // deck.
        startActivity(new Intent(CardPushActivity.this, MainActivity.class));
        finish();
    }

    @OnClick(R.id.iv_push_ok)
    public void pushOk() {
        JAnalyticsInterface.onEvent(this, "card_push_ok");
        // A selected ok button means the top card is commended, as set by refreshState. A tap then
        // unmarks the card in place with code 2 and rebinds row 0 so its commend icon disappears.
        // Otherwise the tap clears the card to the right.
        if (ivPushOk.isSelected()) {
            // 取消标记
            ivPushOk.setSelected(false);
            BookCard card = cardAdapter.get(0);
            card.setCommend(false);
            presenter.markCard(card, 2);
            cardAdapter.notifyItemChanged(0);
        } else {
            if (!cardAdapter.isEmpty()) {
                swipeRight(true);
            }
        }
    }

    @Override
    public void showCards(List<BookCard> cards) {
        // An empty list hides the buttons and the danmaku and shows the completion page. Otherwise
        // the whole deck is replaced and notified in one pass.
        if (ArrayUtils.isEmpty(cards)) {
            llPushButtons.setVisibility(View.INVISIBLE);
            hideDanmaku();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, completeFragment, "card_push_complete")
                    .commitAllowingStateLoss();
        } else {
            llPushButtons.setVisibility(View.VISIBLE);
            cardAdapter.clear();
            cardAdapter.addAll(cards);
            cardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDanmaku(List<User.Simplify> users) {
        if (ArrayUtils.isEmpty(users)) {
            // An empty result resets the count to 1, so the next request for the same card sends
            // 2.
            repeatCount = 1;
        }
        danmakuController.setUsers(users);
    }

    /**
     * Fades the overlay in over 1500 ms, and hideDanmaku does the reverse. Only alpha changes, so
     * the view keeps its place in the layout.
     */
    public void showDanmaku() {
        final ObjectAnimator showAnim = ObjectAnimator.ofFloat(danmakuView, "alpha", 0f, 1f);
        showAnim.setDuration(1500);
        showAnim.start();
    }

    public void hideDanmaku() {
        final ObjectAnimator hideAnim = ObjectAnimator.ofFloat(danmakuView, "alpha", 1f, 0f);
        hideAnim.setDuration(1500);
        hideAnim.start();
    }

    /**
     * Runs after every deck change. It sends a full notifyDataSetChanged and hides the action
     * buttons when the deck is empty. Otherwise it shows them if hidden and sets ok's selection to
     * the top card's commend flag. The back button follows whether cardStack has cards.
     */
    public final void refreshState() {
        cardAdapter.notifyDataSetChanged();
        if (cardAdapter.isEmpty()) {
            buttonsController.hideActionButtons(true);
        } else {
            // 显示操作按钮
            if (ivPushOk.getVisibility() != View.VISIBLE) {
                // Called only while ok is not visible, so showActionButtons runs on the change
                // from hidden rather than on every refresh.
                buttonsController.showActionButtons(true);
            }
            // 收藏按钮
            if (cardAdapter.get(0).isCommend()) {
                ivPushOk.setSelected(true);
            } else {
                ivPushOk.setSelected(false);
            }
        }
        // 返回卡片
        if (cardStack.isEmpty()) {
            buttonsController.hideBackButton(true);
        } else {
            if (ivPushBack.getVisibility() != View.VISIBLE) {
                buttonsController.showBackButton(true);
            }
        }
    }

    /**
     * Builds the swipe callback on the adapter and gives the ItemTouchHelper to CardLayoutManager.
     * It then attaches the helper to the recycler view.
     */
    public final void initCardSwipe() {
        CardItemTouchHelperCallback callback = new CardItemTouchHelperCallback<>(cardAdapter);
        callback.setOnSwipedListener(new SwipeListener<BookCard>() {
            // The icon that the current drag revealed and is fading. It stays null when the icon
            // was already showing before the drag.
            public ImageView ivSwipeState;

            // Alpha is |ratio × 255|: a ratio of -0.5 gives 127, and 1 gives 255. A read card
            // dragged left keeps its read icon at full alpha, because only an icon this drag
            // revealed is tracked. Any other direction hides the revealed icon and restores its
            // alpha.
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                if (direction == ItemTouchHelper.LEFT) {
                    ImageView iv = ((BaseAdapter.BaseViewHolder) viewHolder).getView(R.id.iv_state_read);
                    if (iv.getVisibility() != View.VISIBLE) {
                        iv.setVisibility(View.VISIBLE);
                        ivSwipeState = iv;
                    }
                    if (ivSwipeState != null) {
                        ivSwipeState.setImageAlpha((int) Math.abs(ratio * 255));
                    }
                } else if (direction == ItemTouchHelper.RIGHT) {
                    ImageView iv = ((BaseAdapter.BaseViewHolder) viewHolder).getView(R.id.iv_state_commend);
                    if (iv.getVisibility() != View.VISIBLE) {
                        iv.setVisibility(View.VISIBLE);
                        ivSwipeState = iv;
                    }
                    if (ivSwipeState != null) {
                        ivSwipeState.setImageAlpha((int) Math.abs(ratio * 255));
                    }
                } else {
                    if (ivSwipeState != null) {
                        ivSwipeState.setVisibility(View.GONE);
                        ivSwipeState.setImageAlpha(255);
                        ivSwipeState = null;
                    }
                }
            }

            // Direction 1 posts mark code 0 and direction 4 posts code 1, the same codes that
            // swipeLeft and swipeRight post. Any other direction posts no mark, but the card is
            // still pushed so back can restore it. As on the button paths, an empty deck adds the
            // completion page.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, BookCard item, int direction) {
                if (direction == 1) {
                    presenter.markCard(item, 0);
                } else if (direction == 4) {
                    presenter.markCard(item, 1);
                }
                cardStack.push(item);
                refreshState();
                // 显示完成按钮
                if (cardAdapter.isEmpty()) {
                    hideDanmaku();
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.container, completeFragment, "card_push_complete")
                            .commitAllowingStateLoss();
                }
                ivSwipeState = null;
            }

            @Override
            public void clearView() {
                // Forgets the tracked icon when the callback clears the view.
                ivSwipeState = null;
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        final CardLayoutManager ccl = new CardLayoutManager(rvPushCards, itemTouchHelper);
        rvPushCards.setLayoutManager(ccl);
        itemTouchHelper.attachToRecyclerView(rvPushCards);
    }

    /**
     * Shows the three-step guide only when mStatusSession.showSwapCardLearning(true) returns true.
     * The work is posted to tvPushHome so it runs after layout, when getGlobalVisibleRect returns
     * real screen bounds.
     */
    public void showGuide() {
        if (mStatusSession.showSwapCardLearning(true)) {
            tvPushHome.post(() -> {
                Rect rect = new Rect();
                tvPushHome.getGlobalVisibleRect(rect);
                Drawable tipDrawable = ContextCompat.getDrawable(this, R.drawable.card_push_tips);
                LearningView.Builder builder = new LearningView.Builder(this);
                builder.setTarget(tvPushHome);
                builder.setDrawable(tipDrawable);
                // Example: with the label centred at x 540 and a 400 px wide drawable, x is 540 −
                // 400 + 86 = 226. y is the label's bottom edge.
                builder.setOffset(rect.centerX() - tipDrawable.getIntrinsicWidth() + 86,
                        rect.bottom);
                builder.setCornerRadius(Utils.dip2px(this, 15f));
                LearningView tipsLearningView = builder.build();
                // 引导步骤
                SwapCardLearningView swipeLearningGuide1 = new SwapCardLearningView(this, false);
                SwapCardLearningView swipeLearningGuide2 = new SwapCardLearningView(this, true);
                // The two swipe guides come first (false, then true), followed by the home tip. No
                // callback runs after the last step.
                showGuideSteps(0, new View[]{swipeLearningGuide1, swipeLearningGuide2, tipsLearningView}, null);
            });
        }
    }

    /**
     * Shows views[step]. When it is tapped, it is removed and this recurses to step + 1, and after
     * the last view the callback runs if non-null. step must be a valid index into views, and each
     * step uses its own LearningViewHelper for both add and remove.
     */
    public final void showGuideSteps(int step, View[] views, Runnable callback) {
        LearningViewHelper learningViewHelper = new LearningViewHelper();
        View targetView = views[step];
        targetView.setOnClickListener((v) -> {
            learningViewHelper.removeView(this, targetView);
            if (step < views.length - 1) {
                showGuideSteps(step + 1, views, callback);
            } else if (callback != null) {
                callback.run();
            }
        });
        learningViewHelper.addView(this, targetView);
    }

    /**
     * The animated call flies the top row off to the left and then calls this again non-animated
     * to change the data; nothing happens if row 0 has no view or an animation is running. The
     * non-animated call moves the top card onto cardStack, refreshes and marks it with code 0. It
     * adds the completion page if the deck is now empty.
     */
    public final void swipeLeft(boolean animated) {
        if (animated) {
            RecyclerView.LayoutManager layoutManager = rvPushCards.getLayoutManager();
            // Half the list width. Since the value runs from 0 to -2, the row travels one full
            // list width; a 1080 px list gives 540, so the translation ends at -1080 px.
            int width = rvPushCards.getWidth() / 2;
            View itemView = layoutManager.findViewByPosition(0);
            if (itemView != null && !animating) {
                animating = true;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, -2);
                valueAnimator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    itemView.setTranslationX(width * value);
                    // Rotation follows only while the value is ≥ -1. It reaches about -15 degrees
                    // at half the distance and holds there for the rest of the flight.
                    if (value >= -1) {
                        itemView.setRotation(value * 15);
                    }
                });
                valueAnimator.setInterpolator(new AccelerateInterpolator());
                valueAnimator.setDuration(350);
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animating = false;
                        // The row view is put back straight and in place before the data change,
                        // since the recycler view reuses it for the next card.
                        itemView.setTranslationX(0);
                        itemView.setRotation(0);
                        // 回调
                        continueSwipeLeft(CardPushActivity.this, false);
                    }
                });
                valueAnimator.start();
            }
        } else {
            // Reads position 0 without a check. This is reached only after pushClose has found
            // cardAdapter.isEmpty() false.
            BookCard card = cardAdapter.get(0);
            cardAdapter.remove(0);
            cardStack.push(card);
            refreshState();
            // 保存状态
            presenter.markCard(card, 0);
            // 显示完成按钮
            if (cardAdapter.isEmpty()) {
                hideDanmaku();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, completeFragment, "card_push_complete")
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Mirror of swipeLeft toward the right, with mark code 1: the value runs from 0 to 2 and
     * rotation goes up to about +15 degrees.
     */
    public final void swipeRight(boolean animated) {
        // Unlike swipeLeft, this method checks cardAdapter.isEmpty() itself, and the check also covers
        // the call back in from the animation end.
        if (cardAdapter.isEmpty()) {
            return;
        }
        if (animated) {
            RecyclerView.LayoutManager layoutManager = rvPushCards.getLayoutManager();
            int width = rvPushCards.getWidth() / 2;
            View itemView = layoutManager.findViewByPosition(0);
            if (itemView != null && !animating) {
                animating = true;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 2);
                valueAnimator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    itemView.setTranslationX(width * value);
                    if (value <= 1) {
                        itemView.setRotation(value * 15);
                    }
                });
                valueAnimator.setInterpolator(new AccelerateInterpolator());
                valueAnimator.setDuration(350);
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animating = false;
                        itemView.setTranslationX(0);
                        itemView.setRotation(0);
                        // 回调
                        continueSwipeRight(CardPushActivity.this, false);
                    }
                });
                valueAnimator.start();
            }
        } else {
            BookCard card = cardAdapter.get(0);
            cardStack.push(card);
            cardAdapter.remove(0);
            refreshState();
            // 保存状态
            presenter.markCard(card, 1);
            // 显示完成按钮
            if (cardAdapter.isEmpty()) {
                hideDanmaku();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, completeFragment, "card_push_complete")
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Static entry used by the animation end listeners to call back into the activity.
     */
    public static void continueSwipeLeft(CardPushActivity activity, boolean animated) {
        activity.swipeLeft(animated);
    }

    public static void continueSwipeRight(CardPushActivity activity, boolean animated) {
        activity.swipeRight(animated);
    }
}
