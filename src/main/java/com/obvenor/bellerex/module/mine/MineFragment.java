/*
 * Builds the signed-in user's own profile tab on top of UserInfoFragment. An extra action layout
 * goes into the user-info area before the base setup runs, and a paged banner of shortcuts is
 * filled from a menu resource. An invite-code box appears only when the user's invite status is 1.
 * Toolbar items and shortcuts log an analytics event and open a screen; scan, search, more and the
 * name tap do this only once the view model holds a user. scrollRatio carries the toolbar
 * animator's progress so onHiddenChanged can restore the matching status-bar theme.
 */
package com.obvenor.bellerex.module.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.mine.decorate.PersonalDecorateActivity;
import com.obvenor.bellerex.module.mine.events.EventBaseActivity;
import com.obvenor.bellerex.module.mine.favorite.MyFavoriteListActivity;
import com.obvenor.bellerex.module.mine.history.MyHistoryListActivity;
import com.obvenor.bellerex.module.mine.reward.MyRewardListActivity;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxActivity;
import com.obvenor.bellerex.module.settings.SettingsActivity;
import com.obvenor.bellerex.module.settings.feedback.FeedbackActivity;
import com.obvenor.bellerex.module.share.UserActionSheetFragment;
import com.obvenor.bellerex.module.user.detail.UserData;
import com.obvenor.bellerex.module.user.detail.UserInfoFragment;
import com.obvenor.bellerex.module.user.edit.ProfileEditActivity;
import com.obvenor.bellerex.module.user.search.UserInfoSearchActivity;
import com.obvenor.bellerex.module.zxing.ZXingActivity;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.BannerContainer;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MineFragment extends UserInfoFragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.banner_action)
    public BannerContainer banner;

    @BindView(R.id.fl_invite_layout)
    public FrameLayout flInviteLayout;

    @BindView(R.id.et_invite_input)
    public EditText etInviteInput;

    @Inject
    public ApiService mApiService;

    @Inject
    public Preferences mPreferences;

    @Inject
    public StatusSession dataStore;

    /**
     * Used only in gotoEventBase, to mark the user's newest event as read.
     */
    @Inject
    public StatusSession eventManager;

    /**
     * Holds the last progress reported by the toolbar animator. It stays 0 until the scan item
     * exists and a scroll is reported. onHiddenChanged compares it with 0.5 to pick the status-bar
     * theme.
     */
    public float scrollRatio;

    /**
     * Set in onViewCreated; onInviteInputFocus reads it to move the collapsing header.
     */
    public AppBarLayout appBarLayout;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.mine, menu);
        // The animation is set up after inflating so the scan item exists when it is looked up.
        // Replaying the current offsetFraction makes the icon tint match the present scroll
        // position at once, without waiting for the next scroll.
        setupToolbarAnimation();
        toolbarAnimator.onScroll(offsetFraction);
    }

    @Override
    public void setupToolbarAnimation() {
        super.setupToolbarAnimation();
        MenuItem item = toolbar.getMenu().findItem(R.id.action_scan);
        if (item != null) {
            // mutate gives this item its own drawable state, so tinting it does not change other
            // users of the same icon.
            Drawable icon = item.getIcon().mutate();
            icon.setTintMode(PorterDuff.Mode.SRC_ATOP);
            // As the scroll fraction changes, argbEvaluator interpolates between transparent and
            // black and writes the result through the drawable's tint property.
            toolbarAnimator.add(new PropertyFractionAdapter<>(icon, "tint", argbEvaluator, Color.TRANSPARENT, Color.BLACK));
            // Progress is recorded only when the scan item exists; otherwise scrollRatio keeps its
            // last value.
            toolbarAnimator.add(progress -> scrollRatio = progress);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home button is the settings icon that onViewCreated installs as the toolbar
        // navigation icon.
        if (item.getItemId() == android.R.id.home) {
            JAnalyticsInterface.onEvent(requireContext(), "user_info_settings");
            startActivity(new Intent(getContext(), SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_scan) {
            JAnalyticsInterface.onEvent(requireContext(), "user_info_scan");
            // Without a loaded user the tap is still consumed by returning true, but nothing
            // opens; search and more follow the same rule.
            UserData data = viewModel.getUserLiveData().getValue();
            if (data != null && data.getUser() != null) {
                Intent intent = new Intent(getContext(), ZXingActivity.class);
                intent.putExtra("userId", data.getUser().getUserId());
                startActivity(intent);
            }
            return true;
        }
        if (item.getItemId() == R.id.action_search) {
            JAnalyticsInterface.onEvent(requireContext(), "user_info_search");
            UserData data = viewModel.getUserLiveData().getValue();
            if (data != null && data.getUser() != null) {
                Intent intent = new Intent(getContext(), UserInfoSearchActivity.class);
                intent.putExtra("userId", data.getUser().getUserId());
                startActivity(intent);
            }
            return true;
        }
        if (item.getItemId() == R.id.action_more) {
            JAnalyticsInterface.onEvent(requireContext(), "user_info_more");
            UserData data = viewModel.getUserLiveData().getValue();
            if (data != null && data.getUser() != null) {
                new UserActionSheetFragment(data.getUser()).show(getChildFragmentManager(), "action_share");
            }
            return true;
        }

        // Items not handled here fall back to the base class.
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The status bar starts in the non-dark theme, the same one onHiddenChanged picks for a
        // scroll ratio of 0.
        StatusBarUtils.setStatusBarDarkTheme(getActivity(), false);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_settings);

        // The action layout is attached before super.onViewCreated runs, so its views are already
        // in the hierarchy during the base setup.
        LinearLayout infoLayout = view.findViewById(R.id.ll_user_info);
        LayoutInflater.from(getContext()).inflate(R.layout.activity_user_info_action, infoLayout, true);

        super.onViewCreated(view, savedInstanceState);

        appBarLayout = view.findViewById(R.id.appbar);

        Context context = requireContext();

        // Narrow each banner page so several actions are visible at once
        int screenSize = AppUtils.getScreenWidth(context);
        int margin = getResources().getDimensionPixelOffset(R.dimen.box_padding_horizontal);
        // Example: a 1080 px screen with a 48 px margin gives an itemSize of 984. The right
        // padding is then (int) 787.2 = 787 px, and with clipping off the following pages draw
        // into that padding.
        float itemSize = (screenSize - (margin * 2));
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Padding that view,
        // not the banner, is what narrows each page.
        RecyclerView recyclerView = (RecyclerView) banner.getViewPager2().getChildAt(0);
        recyclerView.setPadding(0, 0, (int) (itemSize * 4f / 5f), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);

        MineActionAdapter adapter = new MineActionAdapter(context);
        adapter.setOnItemClickListener(this::onMineActionClick);

        // The indicator never shows more than two dots: the first page lights the first dot and
        // every later page lights the second. Example: with 6 pages, on page 4 the size is min(6,
        // 2) = 2 and the position is min(4, 1) = 1.
        CircleIndicator circleIndicator = new CircleIndicator(context) {
            @Override
            public void onPageChanged(int count, int currentPosition) {
                config.setIndicatorSize(Math.min(count, 2));
                config.setCurrentPosition(Math.min(currentPosition, 1));
                requestLayout();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The dot offset follows only swipes that start on page 0 or 1; on later pages it
                // keeps its last value.
                if (position < 2) {
                    this.offset = positionOffset;
                }
            }

            @Override
            public void onPageSelected(int position) {
                config.setCurrentPosition(Math.min(position, 1));
                postInvalidate();
            }
        };

        banner.setIndicator(circleIndicator);
        banner.setAdapter(adapter);
    }

    public int getSpanCount() {
        return 1;
    }

    @Override
    public void bindUser(User model) {
        super.bindUser(model);

        // Only an invite status of exactly 1 shows the box; a null model or any other status hides
        // it.
        if (model != null && model.getInviteStatus() == 1) {
            flInviteLayout.setVisibility(View.VISIBLE);
        } else {
            flInviteLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_author_center)
    public void gotoAuthorCenter() {
        JAnalyticsInterface.onEvent(getContext(), "mine_author_center");
        startActivity(new Intent(getContext(), AuthorGuideActivity.class));
    }

    @OnClick(R.id.iv_invite_button)
    public void inviteButton(View view) {
        String code = etInviteInput.getText().toString();
        // Only emptiness is checked here. Other codes go to the server, whose message is shown on
        // failure. Errors that are not ApiServiceException show a general failure message.
        if (!TextUtils.isEmpty(code)) {
            // The request is tied to the fragment's lifecycle, and both outcomes are handled on
            // the main thread because they touch views.
            mApiService.inviteUser(code)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                // On success the invite box is hidden and the server's message is
                                // shown.
                                flInviteLayout.setVisibility(View.GONE);
                                ToastUtils.show(MineFragment.this, response.getMsg());
                            },
                            error -> {
                                if (error instanceof ApiServiceException) {
                                    ToastUtils.show(MineFragment.this, ((ApiServiceException) error).getErrMsg());
                                } else {
                                    ToastUtils.show(MineFragment.this, "邀请失败，请稍后重试");
                                }
                            });
        } else {
            // An empty code never reaches the server.
            ToastUtils.show(MineFragment.this, "请输入正确的邀请码");
        }
    }

    @OnFocusChange(R.id.et_invite_input)
    public void onInviteInputFocus(View view, boolean inputFocus) {
        if (inputFocus) {
            Context context = requireContext();
            // Example: a 600 px scroll range at density 3 subtracts 300 px for 100dp, giving 300.
            // The offset of -300 collapses the app bar except for its last 100dp. Losing focus
            // does nothing, and the offset is applied only when the behavior is an
            // AppBarLayout.Behavior.
            int totalScrollRange = appBarLayout.getTotalScrollRange() - Utils.dip2px(context, 100f);
            CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-totalScrollRange);
            }
        }
    }

    @OnClick(R.id.ll_my_wallet)
    public void gotoMyWallet() {
        JAnalyticsInterface.onEvent(getContext(), "mine_wallet");
        startActivity(new Intent(getContext(), MyWalletActivity.class));
    }

    @OnClick(R.id.ll_event_base)
    public void gotoEventBase() {
        // The newest event id is marked as read only when a user is loaded; the event screen opens
        // either way.
        UserData data = viewModel.getUserLiveData().getValue();
        if (data != null) {
            User user = data.getUser();
            if (user != null) {
                String newEvtId = user.getNewEvtId();
                eventManager.setEventRead(newEvtId);
            }
        }
        JAnalyticsInterface.onEvent(getContext(), "mine_event_base");
        startActivity(new Intent(getContext(), EventBaseActivity.class));
    }

    public void onMineActionClick(int position, MenuItem menuItem) {
        Context context = requireContext();
        // The ids come from the mine_actions menu that MineActionAdapter loads; an id without a
        // case is ignored.
        switch (menuItem.getItemId()) {
            case R.id.action_draft_box: // 草稿箱
                JAnalyticsInterface.onEvent(context, "mine_draft_box");
                startActivity(new Intent(context, DraftBoxActivity.class));
                break;
            case R.id.action_my_favorite: // 我的收藏
                JAnalyticsInterface.onEvent(context, "mine_my_favorite");
                startActivity(new Intent(context, MyFavoriteListActivity.class));
                break;
            case R.id.action_my_history: // 最近阅读
                JAnalyticsInterface.onEvent(context, "mine_my_history");
                startActivity(new Intent(context, MyHistoryListActivity.class));
                break;
            case R.id.action_personal_decorate: // 个人装饰
                JAnalyticsInterface.onEvent(context, "mine_personal_decorate");
                // The avatar url and frame extras are added only when a user is loaded. The screen
                // is started for a result with request code 1, while lookAvatar uses 2.
                Intent intent = new Intent(context, PersonalDecorateActivity.class);
                UserData value = viewModel.getUserLiveData().getValue();
                if (value != null && value.getUser() != null) {
                    intent.putExtra("imageUrl", value.getUser().getAvatarUrl());
                    intent.putExtra("type", value.getUser().getAvatarFrame());
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.action_reward_unlock: // 我的付费
                JAnalyticsInterface.onEvent(context, "mine_my_reward");
                startActivity(new Intent(context, MyRewardListActivity.class));
                break;
            case R.id.action_feedback: // 意见反馈
                JAnalyticsInterface.onEvent(context, "mine_feedback");
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.action_invite_code: // 邀请码
                JAnalyticsInterface.onEvent(context, "mine_invite_code");
                // This action opens a web page through Navigator rather than an activity.
                Navigator.go(context, "http://app.example/wap/webAct/inviteUser");
                break;
            default:
                break;
        }
    }

    /**
     * onMineActionClick has matching parameters, so onViewCreated passes it to the adapter as a
     * method reference.
     */
    public interface OnActionClickListener {
        void onActionClick(int position, MenuItem menuItem);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding always switches to the dark theme. When the fragment is shown again the theme
        // follows scrollRatio: 0.3 gives the non-dark theme, and 0.5 or more gives the dark one.
        if (hidden) {
            StatusBarUtils.setStatusBarDarkTheme(getActivity(), true);
        } else {
            if (scrollRatio < .5) {
                StatusBarUtils.setStatusBarDarkTheme(getActivity(), false);
            } else {
                StatusBarUtils.setStatusBarDarkTheme(getActivity(), true);
            }
        }
    }

    /**
     * Bound to the user name view. For a loaded user it opens the profile editor with skipping
     * disabled, under request code 2.
     */
    @OnClick(R.id.tv_user_name)
    @Override
    public void lookAvatar(View view) {
        JAnalyticsInterface.onEvent(requireContext(), "user_info_avatar_click");
        UserData data = viewModel.getUserLiveData().getValue();
        if (data != null && data.getUser() != null) {
            Intent intent = new Intent(getContext(), ProfileEditActivity.class);
            intent.putExtra("data", data.getUser());
            intent.putExtra("enableSkip", false);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Feeds the shortcut banner: each page shows one item from the mine_actions menu as a title
     * and icon, and taps are forwarded to the listener.
     */
    public static class MineActionAdapter extends BannerAdapter<MenuItem, RecyclerView.ViewHolder> {

        public OnActionClickListener listener;

        public MineActionAdapter(@NonNull Context context) {
            super(loadMenuItems(context));
        }

        @SuppressLint("RestrictedApi")
        public static List<MenuItem> loadMenuItems(Context context) {
            List<MenuItem> menuItems = new ArrayList<>();
            Menu menu = new MenuBuilder(context);
            new MenuInflater(context).inflate(R.menu.mine_actions, menu);
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                menuItems.add(menu.getItem(i));
            }
            return menuItems;
        }

        public void setOnItemClickListener(OnActionClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mine_action, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and its
            // views are looked up again on each bind.
            return new RecyclerView.ViewHolder(root) {
            };
        }

        @Override
        public void onBindView(RecyclerView.ViewHolder holder, final MenuItem menuItem, final int position, int pageSize) {
            TextView title = holder.itemView.findViewById(android.R.id.title);
            ImageView icon = holder.itemView.findViewById(android.R.id.icon);
            title.setText(menuItem.getTitle());
            icon.setImageDrawable(menuItem.getIcon());

            // The listener is read at click time, so one set after binding still receives taps;
            // with none set, taps do nothing.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onActionClick(position, menuItem);
                }
            });

            ImageView tag = holder.itemView.findViewById(R.id.item_tag);
            // The tag shows only on the first page. Holders are reused, so every other position
            // must set it back to GONE.
            if (position == 0) {
                tag.setVisibility(View.VISIBLE);
            } else {
                tag.setVisibility(View.GONE);
            }
        }
    }
}
