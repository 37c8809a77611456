/*
 * Shows a user's profile page: a collapsing header with avatar, names, level, counts, labels and
 * suggested users, above a tabbed pager of that user's content. The presenter loads the user and
 * calls setData, which posts the result into UserViewModel and updates the tab titles; the
 * LiveData observer then calls bindUser to fill the header. Click handlers, menu actions and the
 * follow-event handler read the current user back from that LiveData and do nothing while it holds
 * no user. App bar scrolling drives a fraction manager, built when the options menu is created,
 * that fades the toolbar and title row in as the header collapses. EventBus registration spans
 * onViewCreated to onDestroyView.
 */
package com.obvenor.bellerex.module.user.detail;

import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.StatusBarThemeFractionAdapter;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.mine.followers.FollowerListActivity;
import com.obvenor.bellerex.module.mine.level.MyLevelActivity;
import com.obvenor.bellerex.module.mine.punch.PunchFragment;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListActivity;
import com.obvenor.bellerex.module.share.UserActionSheetFragment;
import com.obvenor.bellerex.module.user.detail.adapter.DanmakuAdapter;
import com.obvenor.bellerex.module.user.detail.adapter.UserInfoGridAdapter;
import com.obvenor.bellerex.module.user.detail.adapter.UserPagerAdapter;
import com.obvenor.bellerex.module.user.detail.data.UserViewModel;
import com.obvenor.bellerex.module.user.detail.label.UserLabelEditActivity;
import com.obvenor.bellerex.module.user.edit.ProfileEditActivity;
import com.obvenor.bellerex.module.user.search.UserInfoSearchActivity;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.danmaku.DanmakuView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.userfollow.UserFollowEvent;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import bellerex.obvenor.com.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two roles in one fragment: the personal page (presenter.isPersonalPage()) allows punching,
 * editing the profile and the cover, while another user's page allows chatting and following
 * instead.
 */
public class UserInfoFragment extends VPFragment<UserInfoContract.Presenter> implements UserInfoContract.View {

    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.fit_status_bar)
    public FitStatusBarLayout fitStatusBar;

    @BindView(R.id.ll_title_user)
    public LinearLayout llTitleUser;
    @BindView(R.id.btn_title_follow)
    public UserFollowButton btnTitleFollow;
    @BindView(R.id.tv_title_user_name)
    public TextView tvTitleUserName;
    @BindView(R.id.iv_title_user_avatar)
    public AvatarView ivTitleUserAvatar;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.iv_background)
    public ImageView ivBackground;

    @BindView(R.id.tv_level)
    public TextView tvUserLevel;
    @BindView(R.id.iv_user_avatar)
    public AvatarView ivUserAvatar;
    @BindView(R.id.ll_user_name)
    public UserNameLayout llUserName;
    @BindView(R.id.btn_punch)
    public Button btnPunch;
    @BindView(R.id.btn_follow)
    public UserFollowButton btnFollow;
    @BindView(R.id.btn_profile_edit)
    public Button btnProfileEdit;
    @BindView(R.id.btn_chat)
    public Button btnChat;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;

    @BindView(R.id.tv_intro)
    public TextView tvIntro;

    @BindView(R.id.tv_followers)
    public TextView tvFollowers;
    @BindView(R.id.tv_following)
    public TextView tvFollowing;
    @BindView(R.id.tv_likes)
    public TextView tvLikes;

    @BindView(R.id.danmaku_view)
    public DanmakuView danmakuView;

    @BindView(R.id.ll_user_list)
    public LinearLayout llUserList;
    @BindView(R.id.rv_user_list)
    public XRecyclerView rvUserList;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_pager_indicator)
    public ViewPagerIndicator tabPagerIndicator;

    /**
     * Last collapse fraction set by AppBarStateListener, from 0 when expanded to 1 once collapsed
     * past the status bar height.
     */
    public float offsetFraction;
    /**
     * Shared by every color and tint adapter built in setupToolbarAnimation.
     */
    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Stays null until onCreateOptionsMenu runs, so the app bar listener checks it before use.
     */
    public UIScrollFractionManager toolbarAnimator;
    public DanmakuAdapter danmakuAdapter;

    /**
     * Used only to post the delayed app bar collapse after a tab change.
     */
    public Handler handler = new Handler();

    public UserPagerAdapter pagerAdapter;

    public DaoSession mDaoSession;

    /**
     * Holds the latest UserData; the source of truth that click handlers read instead of keeping
     * their own copy of the user.
     */
    public UserViewModel viewModel;

    public UserInfoFragment() {
        super(R.layout.activity_user_info);
    }

    @Override
    public int getVisibilityMode() {
        return 0;
    }

    @Override
    public void onFragmentVisible() {
        // Paired with onFragmentInvisible so analytics page start and end events share the class's
        // simple name as key.
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onFragmentInvisible() {
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.user_info, menu);
        setupToolbarAnimation();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home finishes the host activity; search and more need a loaded user and otherwise just
        // consume the click.
        if (item.getItemId() == android.R.id.home) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return true;
        } else if (item.getItemId() == R.id.action_search) {
            JAnalyticsInterface.onEvent(requireContext(), "user_info_search");
            UserData userState = viewModel.getUserLiveData().getValue();
            if (userState != null && userState.getUser() != null) {
                Intent intent = new Intent(getContext(), UserInfoSearchActivity.class);
                intent.putExtra("userId", userState.getUser().getUserId());
                startActivity(intent);
            }
            return true;
        } else if (item.getItemId() == R.id.action_more) {
            JAnalyticsInterface.onEvent(requireContext(), "user_info_more");
            UserData userState = viewModel.getUserLiveData().getValue();
            if (userState != null && userState.getUser() != null) {
                UserActionSheetFragment fragment = new UserActionSheetFragment(userState.getUser());
                // Rebinding after a remark change makes UserNameLayout show the new name and
                // re-evaluates whether the separate nickname line is needed.
                fragment.setRemarkListener(() -> bindUser(userState.getUser()));
                fragment.show(getChildFragmentManager(), "action_more");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Outside an AppCompatActivity no options menu is requested, so setupToolbarAnimation
        // never runs and toolbarAnimator stays null.
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            setHasOptionsMenu(true);
        }

        appbar.addOnOffsetChangedListener(new AppBarStateListener());

        // The error button starts a plain load (false), while pull-to-refresh loads with the
        // refresh flag (true).
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadData(false));
        refreshLayout.setOnRefreshListener(layout -> presenter.loadData(true));
        refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()));
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            // Natural height of the background image, captured the first time the refresh header
            // moves; zero means not yet captured.
            public int baseHeight = 0;

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                ViewGroup.LayoutParams layoutParams = ivBackground.getLayoutParams();
                // remember the original height the first time the header moves
                if (baseHeight == 0) {
                    baseHeight = ivBackground.getHeight();
                }
                // The cover stretches with the pull, e.g. base 300px and offset 120 gives 420px,
                // and offset 0 restores 300px.
                layoutParams.height = baseHeight + offset;
                ivBackground.setLayoutParams(layoutParams);
            }
        });

        // The tabs get the shown user's id; without one (the Mine tab) they fall back to the account.
        String userId = getArguments() != null ? getArguments().getString("userId") : null;
        // The tab pages get this fragment's userId argument, which may be null.
        pagerAdapter = new UserPagerAdapter(requireContext(), getChildFragmentManager(), userId);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        // 初始化TabPager
        RoundNavigatorAdapter tabAdapter = new RoundNavigatorAdapter();
        tabPagerIndicator.setAdapter(tabAdapter);
        tabPagerIndicator.getNavigator().setAdjustMode(true);
        tabPagerIndicator.setup(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 延迟折叠Toolbar
                handler.postDelayed(() -> appbar.setExpanded(false, true), 500);
            }
        });

        Context context = requireContext();
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        // A transparent 15dp divider acts as horizontal spacing between suggested-user cards.
        builder.setDividerColor(Color.TRANSPARENT, Utils.dip2px(context, 15.0F));
        builder.setOrientation(LinearLayout.HORIZONTAL);
        rvUserList.addItemDecoration(builder.build());

        danmakuAdapter = new DanmakuAdapter(danmakuView);

        // throttleFirst lets through the first tap in each one-second window, so a double tap
        // opens one sheet; changeBackground itself ignores taps unless this is the personal page.
        RxView.clicks(ivBackground)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    changeBackground();
                });

        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Bound to the view lifecycle, so updates stop after onDestroyView; each posted UserData
        // rebinds the whole header.
        viewModel.getUserLiveData().observe(getViewLifecycleOwner(), userState -> bindUser(userState.getUser()));

        presenter.loadData(false);

        EventBus.getDefault().register(this);
    }

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view goes away mirrors the registration in onViewCreated, so no
        // follow event reaches views that no longer exist.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(UserFollowEvent event) {
        UserData userState = viewModel.getUserLiveData().getValue();
        if (userState != null && userState.getUser() != null) {
            if (TextUtils.equals(userState.getUser().getUserId(), event.getUserId())) {
                if (event.isFollowed()) {
                    refreshRecommendUsers();
                }
            }
        }
    }

    /**
     * Shows the suggested-user row on another user's page when the user has suggestions; hides it
     * on the personal page or when no user is loaded. With an empty suggestion list on another
     * user's page the row's visibility is left as it was.
     */
    public final void refreshRecommendUsers() {
        UserData userDetailState = viewModel.getUserLiveData().getValue();
        if (!presenter.isPersonalPage() && userDetailState != null && userDetailState.getUser() != null) {
            if (!ArrayUtils.isEmpty(userDetailState.getUser().getRecommendUsers())) {
                llUserList.setVisibility(View.VISIBLE);
                rvUserList.setAdapter(new UserInfoGridAdapter(userDetailState.getUser().getRecommendUsers()));
            }
        } else {
            llUserList.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_user_avatar)
    public void lookAvatar(View view) {
        JAnalyticsInterface.onEvent(requireContext(), "user_info_avatar_click");

        UserData userState = viewModel.getUserLiveData().getValue();

        if (userState != null && userState.getUser() != null) {
            if (userState.getUser().getStatus() != 0) {
                if (!TextUtils.isEmpty(userState.getUser().getAvatarUrl())) {
                    ImagePicker.preview(ivUserAvatar.getAvatarView(), userState.getUser().getAvatarUrl(), userState.getUser().getNickname());
                }
            }
        }
    }

    @OnClick(R.id.btn_punch)
    public void punch() {
        if (btnPunch.isSelected()) {
            return;
        }
        JAnalyticsInterface.onEvent(getContext(), "user_punch");
        if (Apps.isGuestModeWithModal(requireActivity())) {
            return;
        }
        btnPunch.setSelected(true);
        presenter.punch();
    }

    @OnClick(R.id.btn_chat)
    public void chat() {
        if (Apps.isGuestModeWithModal(requireActivity())) {
            return;
        }
        UserData userState = viewModel.getUserLiveData().getValue();
        if (userState != null && userState.getUser() != null) {
            if (userState.getUser().getBlocked() != 0) {
                ToastUtils.show(this, R.string.blacklist_chat_show_msg2);
                return;
            }
            if (presenter.isInBlacklist(userState.getUser().getUserId())) {
                ToastUtils.show(this, R.string.blacklist_chat_show_msg);
                return;
            }
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("chatId", userState.getUser().getUserId());
            startActivity(intent);
        }

    }

    @OnClick(R.id.btn_profile_edit)
    public void editProfile() {
        if (Apps.isGuestModeWithModal(requireActivity())) {
            return;
        }
        UserData userState = viewModel.getUserLiveData().getValue();
        if (userState != null && userState.getUser() != null) {
            Intent intent = new Intent(getContext(), ProfileEditActivity.class);
            intent.putExtra("data", userState.getUser());
            intent.putExtra("enableSkip", false);
            // With RESULT_OK this leads to the host activity also returning RESULT_OK and the page
            // reloading.
            startActivityForResult(intent, 2);
        }
    }

    @OnClick(R.id.tv_level)
    public void myLevel() {
        JAnalyticsInterface.onEvent(getContext(), "user_level");
        if (Apps.isGuestModeWithModal(requireActivity())) {
            return;
        }
        startActivity(new Intent(getContext(), MyLevelActivity.class));
    }

    @OnClick(R.id.tv_followers)
    public void clickUserFollowers() {
        UserData userState = viewModel.getUserLiveData().getValue();
        if (userState != null && userState.getUser() != null) {
            if (userState.getUser().getStatus() != 0) {
                Intent intent = new Intent(getContext(), FollowerListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("userId", userState.getUser().getUserId());
                startActivityForResult(intent, 1);
            }
        }
    }

    @OnClick(R.id.tv_following)
    public void clickUserFollowing() {
        UserData userState = viewModel.getUserLiveData().getValue();
        if (userState != null && userState.getUser() != null) {
            if (userState.getUser().getStatus() != 0) {
                Intent intent = new Intent(getContext(), FollowerListActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("userId", userState.getUser().getUserId());
                startActivityForResult(intent, 1);
            }
        }
    }

    @OnClick(R.id.btn_more_user_list)
    public void reviewMoreUsers() {
        startActivity(new Intent(getContext(), MoreAuthorListActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                presenter.loadData(true);
            } else if (requestCode == 2) {
                requireActivity().setResult(Activity.RESULT_OK);
                presenter.loadData(true);
            }
        }
    }

    /**
     * Offers a bottom sheet only on the personal page; its done action opens a picker cropped to
     * 5:3, whose result goes to ImagePickCallback.
     */
    public void changeBackground() {
        if (presenter.isPersonalPage()) {
            com.cocosw.bottomsheet.BottomSheet.Builder builder = new com.cocosw.bottomsheet.BottomSheet.Builder(requireActivity());
            builder.sheet(R.menu.bottom_sheet_change_bg);
            builder.listener(item -> {
                if (item.getItemId() == R.id.action_done) {
                    ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
                    options.setCrop(true);
                    options.setAspectRatio(5, 3);
                    ImagePicker.pick(this, options, new ImagePickCallback(this));
                }
                return true;
            });
            builder.show();
        }
    }

    @Override
    public void changeCoverSuccess(String bgUrl) {
        ivBackground.setImageURI(UriUtils.parse(bgUrl));
    }

    @Override
    public void setDataError(Throwable t) {
        // The page state layout already shows the load error.
    }

    @Override
    public void setData(UserData userState, boolean fromCache) {
        viewModel.postUser(userState);
        // 更新作品数量
        CommonNavigator navigator = tabPagerIndicator.getNavigator();
        if (navigator != null) {
            TextView tvCaptionTab = (TextView) navigator.getPagerTitleView(0);
            if (tvCaptionTab != null) {
                tvCaptionTab.setText(buildStatText(getString(R.string.works), FormatUtils.formatAmount(userState.getArticleCount())));
            }
            TextView tvShareTab = (TextView) navigator.getPagerTitleView(1);
            if (tvShareTab != null) {
                tvShareTab.setText(buildStatText(getString(R.string.recommend), FormatUtils.formatAmount(userState.getPushCount())));
            }
            TextView tvAlbumTab = (TextView) navigator.getPagerTitleView(2);
            if (tvAlbumTab != null) {
                tvAlbumTab.setText(buildStatText(getString(R.string.album), FormatUtils.formatAmount(userState.getAlbumCount())));
            }
        }
    }

    /**
     * Joins the tab name and count with a space and draws only the count at 13dip, e.g. "Album"
     * and "12" give "Album 12" with the span covering "12".
     */
    public static CharSequence buildStatText(String tabName, String num) {
        SpannableStringBuilder Builder = new SpannableStringBuilder(tabName);
        Builder.append(' ');
        SpannableString countSpan = new SpannableString(num);
        countSpan.setSpan(new AbsoluteSizeSpan(13, true), 0, num.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Builder.append(countSpan);
        return Builder;
    }

    /**
     * Status 0 suppresses the action buttons, name details, avatar preview and menu. On another
     * user's page, chat is hidden when the user is blocked or blacklisted, checked against the
     * LiveData copy of the user rather than the parameter.
     */
    public void bindUser(User user) {
        // 设置按钮的可见性
        if (presenter.isPersonalPage()) {
            btnChat.setVisibility(View.GONE);
            btnFollow.setVisibility(View.GONE);
            btnTitleFollow.setVisibility(View.GONE);
            if (user.getStatus() != 0) {
                btnPunch.setVisibility(View.VISIBLE);
                btnProfileEdit.setVisibility(View.VISIBLE);
            }
        } else {
            // When status is 0 here, chat and follow visibility is left as it was, while punch and
            // edit are hidden below in every case.
            if (user.getStatus() != 0) {
                UserData userDetailState = viewModel.getUserLiveData().getValue();
                if (userDetailState != null
                        && (userDetailState.getUser().getBlocked() != 0 || presenter.isInBlacklist(userDetailState.getUser().getUserId()))) {
                    btnChat.setVisibility(View.GONE);
                } else {
                    btnChat.setVisibility(View.VISIBLE);
                }
                btnFollow.setVisibility(View.VISIBLE);
                btnTitleFollow.setVisibility(View.VISIBLE);
            }
            btnPunch.setVisibility(View.GONE);
            btnProfileEdit.setVisibility(View.GONE);
        }

        // 初始化FollowButton
        btnFollow.setSecondaryState(3);
        // Both follow buttons get the same user so the header and title bar show the same follow
        // state.
        btnFollow.setUser(user);
        btnTitleFollow.setUser(user);

        // 初始化头像
        ivUserAvatar.setAvatarUrl(user.getAvatarUrl());
        ivUserAvatar.setAvatarFrame(user.getAvatarFrame());
        ivTitleUserAvatar.setAvatarUrl(user.getAvatarUrl());
        // The small title avatar is drawn without a frame.
        ivTitleUserAvatar.setAvatarFrame(0);

        // 初始化用户名和备注
        if (!presenter.isPersonalPage() && user.getStatus() != 0) {
            tvUserLevel.setVisibility(View.GONE);
            llUserName.setUser(user);
            if (!TextUtils.equals(llUserName.getText(), user.getNickname())) {
                tvNickName.setVisibility(View.VISIBLE);
                tvNickName.setText("昵称:" + user.getNickname());
            } else {
                tvNickName.setVisibility(View.GONE);
            }
        } else {
            int level = user.getLevel();
            String[] levelArray = getResources().getStringArray(R.array.levels);
            // Level is 1-based into the levels array, e.g. level 3 with ten entries shows "Lv.3"
            // plus entry 2; level 0 or above the array length hides the label.
            if (level > 0 && level <= levelArray.length) {
                tvUserLevel.setVisibility(View.VISIBLE);
                tvUserLevel.setText(String.format(Locale.getDefault(), "Lv.%d\t%s", level, levelArray[level - 1]));
            } else {
                tvUserLevel.setVisibility(View.GONE);
            }
            llUserName.setUser(user);
            llUserName.setUserLevel(0);
            tvNickName.setVisibility(View.GONE);
        }
        tvTitleUserName.setText(user.getNickname());

        // 初始化简介
        tvIntro.setText(user.getIntro());

        // 初始化数据
        tvFollowers.setText(FormatUtils.formatAmount(user.getFollowers()));
        tvFollowing.setText(FormatUtils.formatAmount(user.getFollowing()));
        tvLikes.setText(FormatUtils.formatAmount(user.getLikes()));

        // 初始化背景
        Uri uri = UriUtils.parse(user.getBackground());
        if (uri != null) {
            ivBackground.setImageURI(uri);
        } else {
            ivBackground.setImageResource(R.drawable.profile_edit_bg);
        }

        // 初始化Punch按钮
        if (user.isPunched()) {
            btnPunch.setSelected(true);
            btnPunch.setText(R.string.punched);
        } else {
            btnPunch.setSelected(false);
            btnPunch.setText(R.string.punch);
        }

        // 初始弹幕
        List<String> danmakus = new ArrayList<>();
        // On the personal page an empty entry leads the list, so it is never empty there and the
        // label-editor listener is installed; on another user's page without labels, the adapter
        // keeps its previous data.
        if (presenter.isPersonalPage()) {
            danmakus.add("");
        }
        if (!ArrayUtils.isEmpty(user.getLabels())) {
            danmakus.addAll(Arrays.asList(user.getLabels()));
        }
        if (!danmakus.isEmpty()) {
            danmakuAdapter.setAddClickListener(v -> {
                Intent intent = new Intent(getContext(), UserLabelEditActivity.class);
                intent.putExtra("labels", user.getLabels());
                intent.putExtra("type", 1);
                // Request code 1 reloads the page when the label editor returns RESULT_OK.
                startActivityForResult(intent, 1);
            });
            danmakuAdapter.setData(danmakus);
        }

        // Users with status 0 get no toolbar actions: menu group 0 is hidden.
        if (user.getStatus() == 0) {
            toolbar.getMenu().setGroupVisible(0, false);
        }
    }

    @Override
    public void showPunch(String text, String keyword) {
        btnPunch.setEnabled(false);
        btnPunch.setText(R.string.punched);
        PunchFragment.newInstance(text, keyword).show(getChildFragmentManager(), "punch");
    }

    @Override
    public void showPunchError(Throwable e) {
        btnPunch.setEnabled(true);
        btnPunch.setSelected(false);
        ToastUtils.show(this, "打卡失败");
    }

    /**
     * Each adapter maps the scroll fraction 0..1 onto one property; the status bar and toolbar
     * backgrounds go from transparent white to white, and the icons are tinted from transparent to
     * black with SRC_ATOP. The drawables are mutated so the tint and color changes do not reach
     * other users of the same drawable resource.
     */
    public void setupToolbarAnimation() {
        toolbarAnimator = new UIScrollFractionManager();

        Drawable statusBarBackground = fitStatusBar.getStatusBarBackground();
        if (statusBarBackground != null) {
            toolbarAnimator.add(new PropertyFractionAdapter<>(statusBarBackground.mutate(), "color",
                    argbEvaluator, 0x00FFFFFF, Color.WHITE));
        }

        Drawable toolbarBackground = toolbar.getBackground();
        if (toolbarBackground != null) {
            toolbarAnimator.add(new PropertyFractionAdapter<>(toolbarBackground.mutate(), "color",
                    argbEvaluator, 0x00FFFFFF, Color.WHITE));
        }

        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            Drawable mutatedDrawable = navigationIcon.mutate();
            mutatedDrawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
            toolbarAnimator.add(new PropertyFractionAdapter<>(mutatedDrawable, "tint",
                    argbEvaluator, Color.TRANSPARENT, Color.BLACK));
        }

        MenuItem more = toolbar.getMenu().findItem(R.id.action_more);
        if (more != null) {
            Drawable mutatedDrawable = more.getIcon().mutate();
            mutatedDrawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
            toolbarAnimator.add(new PropertyFractionAdapter<>(mutatedDrawable, "tint",
                    argbEvaluator, Color.TRANSPARENT, Color.BLACK));
        }

        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        if (search != null) {
            Drawable mutatedDrawable = search.getIcon().mutate();
            mutatedDrawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
            toolbarAnimator.add(new PropertyFractionAdapter<>(mutatedDrawable, "tint",
                    argbEvaluator, Color.TRANSPARENT, Color.BLACK));
        }

        // Switches the status bar theme as the fraction changes, so the status bar icons stay
        // visible against the header.
        toolbarAnimator.add(new StatusBarThemeFractionAdapter(requireActivity(), false));

        // The title row with avatar, name and follow button fades in from alpha 0 to 1 as the
        // header collapses.
        toolbarAnimator.add(new PropertyFractionAdapter<>(llTitleUser, "alpha", new FloatEvaluator(), 0, 1));
        // At alpha exactly 0 the title row is GONE, so the invisible follow button cannot take
        // taps; visibility is changed only when it differs to avoid needless layout passes.
        toolbarAnimator.add(alpha -> {
            if (alpha == 0) {
                if (llTitleUser.getVisibility() == View.VISIBLE) {
                    llTitleUser.setVisibility(View.GONE);
                }
            } else {
                if (llTitleUser.getVisibility() != View.VISIBLE) {
                    llTitleUser.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Turns the app bar offset into the fraction that drives toolbarAnimator and offsetFraction.
     */
    public class AppBarStateListener extends AppBarStateChangedListener {

        public void onIdle() {

        }

        @Override
        public void onOffsetChanged(int offset, int maxOffset) {
            // When the status bar height is known it replaces maxOffset, so the fade completes
            // within that many pixels: with 72px, offset 36 gives 0.5 and offset 100 gives 1.
            int height = AppUtils.getStatusBarHeight(requireContext());
            if (height != 0) {
                maxOffset = height;
            }

            float fraction;
            if (offset < maxOffset) {
                fraction = offset / (float) maxOffset;
            } else {
                fraction = 1;
            }

            if (toolbarAnimator != null) {
                toolbarAnimator.onScroll(fraction);
            }
            offsetFraction = fraction;
        }

        /**
         * The expanded state (offset 0) pins the animator to its start values (fraction 0) and the
         * collapsed state to its end values (fraction 1), as onOffsetChanged does at those ends.
         */
        @Override
        public void onExpanded() {
            if (toolbarAnimator != null) {
                toolbarAnimator.onScroll(0);
            }
            offsetFraction = 0;
        }

        @Override
        public void onCollapsed() {
            if (toolbarAnimator != null) {
                toolbarAnimator.onScroll(1);
            }
            offsetFraction = 1;
        }
    }

}
