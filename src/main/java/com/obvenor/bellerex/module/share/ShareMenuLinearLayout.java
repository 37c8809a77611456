/*
 * Provides a row of share actions backed by a menu. inflateShareMenu or refresh loads the share
 * menu, hides platforms the ShareInfoProvider excludes and registers this view as the menu's
 * callback. A selected link item copies the provider's share URL to the clipboard. Any other
 * platform item loads ShareParams from the provider on an IO thread, then on the main thread
 * either opens ShareUserListActivity for the in-app friends platform or hands the params to
 * JShareInterface. The provider must be set before inflating; results go to the
 * PlatActionListener, which is a ShareCallback unless replaced.
 */
package com.obvenor.bellerex.module.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.obvenor.bellerex.module.base.DummyFragment;
import com.obvenor.bellerex.module.share.list.ShareUserListActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

import bellerex.obvenor.com.R;

/**
 * 分享菜单
 */
@SuppressLint("RestrictedApi")
public class ShareMenuLinearLayout extends ActionMenuLinearLayout implements MenuBuilder.Callback {
    /**
     * Notified of every selected item once the share handling has been started, whatever the item.
     */
    public MenuItem.OnMenuItemClickListener menuItemClickListener;
    /**
     * Defaults to a ShareCallback built in the constructor; setPlatActionListener swaps it for any
     * listener.
     */
    public PlatActionListener platActionListener;
    /**
     * May be null, in which case link and platform items do nothing beyond notifying
     * menuItemClickListener.
     */
    public ShareInfoProvider shareParameterProvider;

    public ShareMenuLinearLayout(Context context) {
        this(context, null);
    }

    public ShareMenuLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        platActionListener = new ShareCallback(context);
    }

    public PlatActionListener getPlatActionListener() {
        return platActionListener;
    }

    public ShareInfoProvider getShareParameterProvider() {
        return shareParameterProvider;
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_link) {
            if (shareParameterProvider != null) {
                // The provider is asked for a URL with a null argument; an empty result copies
                // nothing and shows no toast.
                String shareUrl = shareParameterProvider.getShareUrl(null);
                if (!TextUtils.isEmpty(shareUrl)) {
                    Uri uri = Uri.parse(shareUrl);
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newUri(null, null, uri);
                    if (cm != null) {
                        cm.setPrimaryClip(clip);
                    }
                    ToastUtils.show(getContext(), R.string.link_copied_into_clipboard);
                }
            }
        } else {
            String platformName = getPlatformName(item);
            if (platformName != null) {
                if (shareParameterProvider != null) {
                    // getShareParams runs on the IO scheduler and the share starts on the main
                    // thread. An exception from the provider is only printed, so the user sees
                    // nothing.
                    Observable.fromCallable(() -> shareParameterProvider.getShareParams(platformName))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(shareParams -> {
                                // Only a ShareCallback is given the provider; a custom listener
                                // set through setPlatActionListener is left as is.
                                if (platActionListener instanceof ShareCallback) {
                                    ((ShareCallback) platActionListener).setShareParameterProvider(shareParameterProvider);
                                }
                                if (FriendsPlatform.NAME.equals(platformName)) {
                                    final Context context = getContext();
                                    // The params arrive later than the click, so the activity may
                                    // already be gone. The view's context must be an Activity,
                                    // since it is cast without a check.
                                    if (((Activity) context).isDestroyed()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, ShareUserListActivity.class);
                                    intent.putExtra("data", new ShareData(shareParams));
                                    // Uses request code 1. RESULT_OK reports completion and
                                    // RESULT_CANCELED reports a cancel to the listener, both with
                                    // action 0; any other result code reports nothing.
                                    DummyFragment.startForResult(context, intent, 1, (requestCode, resultCode, data) -> {
                                        if (resultCode == Activity.RESULT_OK) {
                                            platActionListener.onComplete(new FriendsPlatform(context),
                                                    0, new HashMap<>());
                                        } else {
                                            if (resultCode == Activity.RESULT_CANCELED) {
                                                platActionListener.onCancel(new FriendsPlatform(context), 0);
                                            }
                                        }
                                    });
                                } else {
                                    JShareInterface.share(platformName, shareParams, platActionListener);
                                }
                            }, Throwable::printStackTrace);
                }
            }
        }
        // Runs right after dispatch, before any asynchronous share finishes; returning true marks
        // every selection as handled.
        if (menuItemClickListener != null) {
            menuItemClickListener.onMenuItemClick(item);
        }
        return true;
    }

    @Override
    public void onMenuModeChange(@NonNull MenuBuilder menu) {

    }

    public void setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setPlatActionListener(PlatActionListener platActionListener) {
        this.platActionListener = platActionListener;
    }

    public void setShareParameterProvider(ShareInfoProvider shareParameterProvider) {
        this.shareParameterProvider = shareParameterProvider;
    }

    public ShareMenuLinearLayout inflateShareMenu() {
        // Inflates on each call, adding the share items again to whatever the menu already holds,
        // unlike refresh, which fills only an empty menu.
        Menu menu = getMenu();
        new MenuInflater(getContext()).inflate(R.menu.share, menu);
        if (shareParameterProvider != null) {
            List<String> platforms = shareParameterProvider.getExcludedPlatforms();
            if (!ArrayUtils.isEmpty(platforms)) {
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem menuItem = menu.getItem(i);
                    // The link item maps to no platform name, so it is hidden only if the
                    // exclusion list reports containing null.
                    if (platforms.contains(getPlatformName(menuItem))) {
                        menuItem.setVisible(false);
                    }
                }
            }
        }
        updateItemViews();
        // Registering the callback routes item selections to onMenuItemSelected.
        getMenu().setCallback(this);
        return this;
    }

    /**
     * For a share row laid out in XML: fills an empty menu with the share menu, hides the
     * provider's excluded platforms (item views are rebuilt only then) and takes the clicks, as
     * inflateShareMenu does. Call it after setShareParameterProvider.
     */
    public ShareMenuLinearLayout refresh() {
        Menu menu = getMenu();
        if (menu.size() == 0) {
            new MenuInflater(getContext()).inflate(R.menu.share, menu);
            updateItemViews();
        }
        if (shareParameterProvider != null) {
            List<String> platforms = shareParameterProvider.getExcludedPlatforms();
            boolean changed = false;
            if (!ArrayUtils.isEmpty(platforms)) {
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem menuItem = menu.getItem(i);
                    // Skipping items already hidden keeps changed false when nothing new is
                    // hidden, so the views are not rebuilt for nothing. refresh never shows an
                    // item again, even if the provider stops excluding it.
                    if (menuItem.isVisible() && platforms.contains(getPlatformName(menuItem))) {
                        menuItem.setVisible(false);
                        changed = true;
                    }
                }
            }
            if (changed) {
                updateItemViews();
            }
        }
        getMenu().setCallback(this);
        return this;
    }

    /**
     * Maps a share item's id to its JShare platform name, or to FriendsPlatform.NAME for the
     * in-app friends item. Any other id, such as the link item, yields null, which callers treat
     * as not a platform.
     */
    public String getPlatformName(MenuItem item) {
        String platformName = null;
        switch (item.getItemId()) {
            case R.id.share_wechat:
                platformName = Wechat.Name;
                break;
            case R.id.share_moments:
                platformName = WechatMoments.Name;
                break;
            case R.id.share_qq:
                platformName = QQ.Name;
                break;
            case R.id.share_qzone:
                platformName = QZone.Name;
                break;
            case R.id.share_weibo:
                platformName = SinaWeibo.Name;
                break;
            case R.id.share_friends:
                platformName = FriendsPlatform.NAME;
                break;
        }
        return platformName;
    }
}
