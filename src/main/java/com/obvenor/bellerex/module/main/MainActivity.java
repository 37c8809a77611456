/*
 * Hosts four tabs (home, square, message and mine) behind a bottom navigation view. Each tab's
 * fragment is created on first use and kept; switching hides the previous fragment and shows the
 * target in one transaction. selectedItemId ties the flow together: onCreate sets it from the
 * "tab" extra or saved state, initialized() selects it, each successful switch updates it, and
 * onSaveInstanceState stores it. The selection listener relies on navigationHelper and
 * scrollingViewModel, which are created in onCreate.
 */
package com.obvenor.bellerex.module.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.badge.BadgeDrawable;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.lifecycle.LifecycleEvent;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.DialogInfo;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.addialog.AdDialogManager;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.message.MessageFragment;
import com.obvenor.bellerex.module.mine.MineFragment;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.square.SquareFragment;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.bottomnavigation.ExpandableNavigationView;

import java.util.List;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {

    @BindView(R.id.navigation_view)
    public ExpandableNavigationView mBottomNavigation;
    @BindView(R.id.iv_publish)
    public ImageView ivPublish;

    /**
     * Wraps the bottom navigation and tracks its selected item, custom icons and scrolling item.
     */
    public NavigationHelper navigationHelper;

    /**
     * The fragment that showFragment showed last; the next switch hides it.
     */
    public Fragment currentFragment;
    /**
     * The four tab fragments are created in createFragment and, after recreation, restored in
     * onCreate under the keys "home", "square", "message" and "mine".
     */
    public HomeFragment homeFragment;
    public SquareFragment squareFragment;
    public MessageFragment messageFragment;
    public MineFragment mineFragment;

    public ScrollingViewModel scrollingViewModel;
    /**
     * True only while onNewIntent reselects a tab. It makes showFragment detach and reattach the
     * target so that its view is rebuilt, and showFragment clears it.
     */
    public boolean pendingReattach;
    /**
     * Menu id of the tab being shown; 0 means none.
     */
    @IdRes
    public int selectedItemId;

    @Override
    public void initialized() {
        mBottomNavigation.setItemIconTintList(null);
        mBottomNavigation.setOnNavigationItemSelectedListener((item) -> {
            int tabId = item.getItemId();
            // Tapping the tab already shown only sets tab index 0 and returns without switching
            // fragments; a pending reattach still rebuilds the current fragment's view.
            if (selectedItemId == tabId && navigationHelper.getSelectedItemId() == tabId) {
                scrollingViewModel.getTabIndex().setValue(0);
                if (pendingReattach && currentFragment != null) {
                    showFragment(currentFragment, getFragmentTag(tabId));
                }
                return true;
            }

            // 拦截除首页tab外的拦截登陆
            if (tabId != R.id.homepage) {
                // A guest gets no tab except home. The listener returns before changing any state,
                // so the current fragment and selectedItemId stay as they were.
                if (Apps.isGuestModeWithModal(this)) {
                    return false;
                }
            }

            // 减少导航红点
            if (navigationHelper.hasCustomIcon(tabId)) { // 部分导航不需要设置
                // Opening the tab removes its custom icon, such as the avatar from
                // setSquareAvatar, together with its badge.
                navigationHelper.setCustomIcon(tabId, null);
                hideItemBadge(tabId);
            }

            // 返回顶部
            scrollingViewModel.getTabIndex().setValue(0);

            // 底部导航状态改变
            navigationHelper.onNavigationItemSelected(item);

            // 显示目标Fragment
            String fragmentTag = getFragmentTag(tabId);
            Fragment target = createFragment(tabId);
            // createFragment returns null for an id outside the four tabs. Then nothing is shown
            // and selectedItemId keeps its old value, but the event is still recorded, with an
            // empty tag.
            if (target != null) {
                showFragment(target, fragmentTag);
                selectedItemId = tabId;
            }
            // 记录点击事件
            JAnalyticsInterface.onEvent(this, "main_navigation", fragmentTag);
            return true;
        });

        // Select default item if need
        if (selectedItemId != 0) {
            mBottomNavigation.setSelectedItemId(selectedItemId);
        }
    }

    /**
     * Creates each tab's fragment on first request and caches it, so going back to a tab reuses
     * the same instance and its state.
     */
    public final Fragment createFragment(@IdRes int tabId) {
        VPFragment fragment = null;
        switch (tabId) {
            case R.id.homepage:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                fragment = homeFragment;
                break;
            case R.id.square:
                if (squareFragment == null) {
                    squareFragment = new SquareFragment();
                }
                fragment = squareFragment;
                break;
            case R.id.message:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                }
                fragment = messageFragment;
                break;
            case R.id.mine:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                fragment = mineFragment;
                break;
        }
        return fragment;
    }

    @Override
    public void hideItemBadge(@IdRes int tabId) {
        mBottomNavigation.removeBadge(tabId);
    }

    @Override
    public void showAdDialog(List<DialogInfo> sessions) {
        // Hands the dialog list to the AdDialogManager singleton.
        AdDialogManager.getInstance().show(this, sessions);
    }

    /**
     * The home tab shows the first-run guides itself, so there is nothing to show here.
     */
    @Override
    public void showGuideView() {
    }

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press can
     * never exit.
     */
    public long lastBackPressTime = 0L;

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // A press within 2000 ms of the toast posts EXIT instead of running the default back
        // handling. Example: a press at 10000 ms shows the toast; one at 11500 (gap 1500) exits;
        // one at 12500 instead (gap 2500) shows the toast again and resets the time.
        if (now - lastBackPressTime < 2000L) {
            // app exit
            EventBus.getDefault().post(LifecycleEvent.EXIT);
        } else {
            // show a toast
            ToastUtils.show(this, R.string.press_again_exit);
            lastBackPressTime = now;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // 跳转到指定标签页
        selectedItemId = getTabIndexToId(getIntent().getIntExtra("tab", 0));

        scrollingViewModel = new ViewModelProvider(this).get(ScrollingViewModel.class);
        // A value of 1 marks the selected tab as scrolling in the navigation. Any other value
        // clears the mark with 0. selectedItemId is read when the value arrives.
        scrollingViewModel.getTabIndex().observe(this, tabIndex -> {
            if (tabIndex == 1) {
                navigationHelper.setScrollingItem(selectedItemId);
            } else {
                navigationHelper.setScrollingItem(0);
            }
        });

        // After recreation the fragment manager restores the fragments itself. Taking them back by
        // key lets createFragment reuse them rather than add duplicates, and the saved "current"
        // tab overrides the intent's.
        if (savedInstanceState != null) {
            FragmentManager fm = this.getSupportFragmentManager();
            homeFragment = (HomeFragment) fm.getFragment(savedInstanceState, "home");
            squareFragment = (SquareFragment) fm.getFragment(savedInstanceState, "square");
            messageFragment = (MessageFragment) fm.getFragment(savedInstanceState, "message");
            mineFragment = (MineFragment) fm.getFragment(savedInstanceState, "mine");

            selectedItemId = savedInstanceState.getInt("current", selectedItemId);
        }

        // Created after ButterKnife.bind, because it needs the bound navigation view.
        navigationHelper = new NavigationHelper(mBottomNavigation);

        presenter.initialize();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        presenter.initialize();
        // The default -1 tells "no tab extra" apart from tab 0; without the extra the current tab
        // is kept.
        int tab = intent.getIntExtra("tab", -1);
        if (tab != -1) {
            this.selectedItemId = getTabIndexToId(tab);
        }
        // pendingReattach is set only around this call, so whichever path the listener takes ends
        // in a rebuilt view. It is cleared afterwards in case showFragment never ran, for example
        // when guest mode blocks the tab.
        if (selectedItemId != 0) {
            pendingReattach = true;
            mBottomNavigation.setSelectedItemId(selectedItemId);
            pendingReattach = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        FragmentManager fm = this.getSupportFragmentManager();
        // FragmentManager.putFragment throws for a fragment it does not hold, so only added
        // fragments are saved.
        if (homeFragment != null && homeFragment.isAdded()){
            fm.putFragment(outState, "home", homeFragment);
        }
        if (squareFragment != null && squareFragment.isAdded()){
            fm.putFragment(outState, "square", squareFragment);
        }
        if (messageFragment != null && messageFragment.isAdded()){
            fm.putFragment(outState, "message", messageFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()){
            fm.putFragment(outState, "mine", mineFragment);
        }
        outState.putInt("current", selectedItemId);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.iv_publish)
    public void publish() {
        JAnalyticsInterface.onEvent(this, "main_publish");
        if (!Apps.isGuestModeWithModal(this)) {
            Intent intent = new Intent(this, PublisherActivity.class);
            // Home's current section is passed as "subtype" only while home is the visible tab.
            if (currentFragment == homeFragment) {
                intent.putExtra("subtype", homeFragment.getCurrentSectionId());
            }
            startActivity(intent);
        }
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    @Override
    public void showItemBadge(@IdRes int tabId) {
        // The badge has no number and is offset by 5dp horizontally and 3dp vertically.
        BadgeDrawable badge = mBottomNavigation.getOrCreateBadge(tabId);
        badge.setHorizontalOffset(Utils.dip2px(this, 5.0F));
        badge.setVerticalOffset(Utils.dip2px(this, 3.0F));
    }

    /**
     * Hides the previous fragment and shows f. f is added under its tag only if it is not yet
     * added and no fragment holds that tag, which covers instances the manager restored itself.
     */
    public void showFragment(Fragment f, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (this.currentFragment != null) {
            ft.hide(this.currentFragment);
        }
        if (!f.isAdded() && fm.findFragmentByTag(tag) == null) {
            ft.add(R.id.container, f, tag);
        }
        ft.show(f);
        // Detaching and attaching in one transaction rebuilds the fragment's view. On O and newer,
        // reordering is turned off so that this pair is carried out and not merged away.
        if (pendingReattach) {
            pendingReattach = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ft.setReorderingAllowed(false);
            }
            ft.detach(f);
            ft.attach(f);
        }
        // commitAllowingStateLoss lets a switch that comes after state saving go through without
        // throwing, and executePendingTransactions applies it at once. Nothing is committed while
        // the activity is finishing, yet currentFragment is still updated.
        if (!isFinishing()) {
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        currentFragment = f;
    }

    public void setSquareAvatar(Bitmap bitmap) {
        // The bitmap is bounded to a 26dp square and set as the square tab's icon with a badge;
        // selecting that tab clears both.
        int size = Utils.dip2px(this, 26.0F);
        BitmapDrawable avatar = new BitmapDrawable(getResources(), bitmap);
        avatar.setBounds(0, 0, size, size);
        navigationHelper.setCustomIcon(R.id.square, avatar);
        showItemBadge(R.id.square);
    }

    /**
     * The tags also serve as the keys for saved state. Any other id gives an empty tag.
     */
    public final String getFragmentTag(@IdRes int tabId) {
        String fragmentTag = "";
        switch (tabId) {
            case R.id.homepage:
                fragmentTag = "home";
                break;
            case R.id.square:
                fragmentTag = "square";
                break;
            case R.id.message:
                fragmentTag = "message";
                break;
            case R.id.mine:
                fragmentTag = "mine";
                break;
        }
        return fragmentTag;
    }

    @IdRes
    public final int getTabIndexToId(int tabIndex) {
        switch (tabIndex) {
            case 1:
                return R.id.square;
            case 2:
                return R.id.message;
            case 3:
                return R.id.mine;
            case 0:
            default:
                return R.id.homepage;
        }
    }
}
