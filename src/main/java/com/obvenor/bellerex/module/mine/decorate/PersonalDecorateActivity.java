/*
 * Screen for browsing and wearing avatar frames: an event banner, one grid page per avatar list,
 * and a preview panel with one action button. onCreate reads the worn frame id and avatar url from
 * the intent and asks the presenter to load; the presenter answers through setData, which builds
 * the banner and pages. Every selection goes through showFrameInfo, which stores selectedFrame,
 * updates the preview and button, and clears the other pages. The button calls
 * presenter.setAvatarFrame, whose outcome returns through setAvatarFrameSuccess or
 * setAvatarFrameError, the latter reading selectedFrame to word its dialogs.
 */
package com.obvenor.bellerex.module.mine.decorate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.AvatarFrame;
import com.obvenor.bellerex.data.model.AvatarStyleInfo;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.mine.level.MyLevelActivity;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.widget.adlayout.AdBannerAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class PersonalDecorateActivity extends BaseActivity<PersonalDecorateContract.Presenter>
        implements PersonalDecorateContract.View {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.gallery_banner)
    public Banner mGalleryBanner;
    @BindView(R.id.view_pager_indicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.ll_avatar_frame)
    public LinearLayout llAvatarFrame;
    @BindView(R.id.iv_avatar_frame)
    public AvatarView ivAvatarFrame;
    @BindView(R.id.tv_avatar_name)
    public TextView tvAvatarName;
    @BindView(R.id.tv_avatar_desc)
    public TextView tvAvatarDesc;
    @BindView(R.id.btn_avatar_done)
    public Button btnDone;

    public FragmentPagerAdapter pagerAdapter;
    /**
     * Id of the frame currently worn. 0 means no frame, which is the case where showFrameInfo
     * shows the empty prompt and hides the button.
     */
    public int wornFrameId;
    public String imageUrl;
    /**
     * The last frame passed to showFrameInfo; the 404 and 405 error dialogs read its coin price
     * and level.
     */
    public AvatarFrame selectedFrame;
    @Inject
    public Preferences mPreferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_personal_decorate);
        ButterKnife.bind(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mGalleryBanner.setIndicator(new CircleIndicator(this));

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        viewPagerIndicator.setAdapter(new RoundNavigatorAdapter());
        viewPagerIndicator.getNavigator().setAdjustMode(true);
        viewPagerIndicator.setup(viewPager);

        Intent intent = getIntent();
        // The worn frame id arrives in the "type" extra; without that extra, the screen starts as
        // if no frame is worn.
        wornFrameId = intent.getIntExtra("type", 0);
        imageUrl = intent.getStringExtra("imageUrl");
        ivAvatarFrame.setAvatarUrl(imageUrl);
        ivAvatarFrame.setAvatarFrame(wornFrameId);
        // Loading starts only after wornFrameId is set, because createFragment compares each frame
        // against it when the data arrives.
        presenter.loadData();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void setData(AvatarStyleInfo avatarStyle) {
        // The banner is set up only when there are events. A click logs an analytics event and
        // opens the ad's target url.
        if (!ArrayUtils.isEmpty(avatarStyle.getEvents())) {
            mGalleryBanner.setAdapter(new AdBannerAdapter(avatarStyle.getEvents()));
            mGalleryBanner.setOnBannerListener((data, position) -> {
                JAnalyticsInterface.onEvent(this, "section_banner_2");
                Navigator.go(this, ((Ads) data).getTargetUrl());
            });
        }
        if (!ArrayUtils.isEmpty(avatarStyle.getAvatarLists())) {
            // Each list becomes one titled page. The lambda captures that page's fragment, so
            // showFrameInfo knows which page made the selection and leaves that page alone.
            for (AvatarStyleInfo.AvatarList list : avatarStyle.getAvatarLists()) {
                PersonalDecorateFragment fragment = createFragment(list);
                fragment.setOnAvatarSelectedListener(frame -> showFrameInfo(fragment, frame));
                pagerAdapter.addPage(list.getTitle(), fragment);
            }
        }
    }

    @Override
    public void setAvatarFrameSuccess(int type) {
        // Records the new worn id. For 0 the frame was taken off, so the panel is reset with an
        // empty AvatarFrame, and the null fragment clears the selection on every page. RESULT_OK
        // tells the caller that the frame changed.
        wornFrameId = type;
        if (type == 0) {
            showFrameInfo(null, new AvatarFrame());
        }
        ToastUtils.show(this, R.string.setting_success);
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void setAvatarFrameError(Throwable e) {
        if (e instanceof ApiServiceException) {
            ApiServiceException apiException = (ApiServiceException) e;
            // The server code picks the dialog: 402 asks for a recharge, 403 points to an event,
            // 404 offers to buy a frame from an ended event with coins, and 405 points to level
            // tasks. Other codes and non-API errors show a plain failure toast.
            switch (apiException.getCode()) {
                case 402:
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.setting_failed)
                            .setMessage(R.string.alert_msg_recharge_hint)
                            .setPositiveButton(R.string.recharge, (dialog, which) -> {
                                Intent intent = new Intent(this, MyWalletActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The wallet is started from the application context, which is not
                                // an activity and so needs FLAG_ACTIVITY_NEW_TASK.
                                getApplicationContext().startActivity(intent);
                            }).setNegativeButton(R.string.cancel, null)
                            .show();
                    break;
                case 403:
                    // For this code, the error message itself is used as the navigation target of
                    // the "去看看" button.
                    new AlertDialog.Builder(this)
                            .setTitle("此为活动头像框")
                            .setMessage("此为活动头像框，去参加活动获取吧")
                            .setPositiveButton("去看看", (dialog, which) ->
                                    Navigator.go(this, apiException.getErrMsg()))
                            .setNegativeButton("再等等", null)
                            .show();
                    break;
                case 404:
                    // Without a selected frame there is no price to show, so no dialog appears.
                    // Confirming retries the same frame with 1 as the second argument instead of
                    // 0.
                    if (selectedFrame != null) {
                        new AlertDialog.Builder(this)
                                .setTitle("兑换活动头像框")
                                .setMessage(String
                                        .format(Locale.getDefault(),
                                                "此为活动头像框，活动已结束，可用%s豆币兑换，请问是否兑换？",
                                                selectedFrame.getCoin()))
                                .setPositiveButton(selectedFrame.getCoin() + "豆币兑换", (dialog, which) -> {
                                    presenter.setAvatarFrame(selectedFrame.getId(), 1);
                                }).setNegativeButton("再等等", null)
                                .show();
                    }
                    break;
                case 405:
                    String title = "此为等级头像框";
                    if (selectedFrame != null) {
                        title = String
                                .format(Locale.getDefault(), "此为等级Lv%s头像框",
                                        selectedFrame.getLv());
                    }
                    new AlertDialog.Builder(this)
                            .setTitle(title)
                            .setMessage("此为等级头像框，去完成任务获取吧")
                            .setPositiveButton("去看看", (dialog, which) -> {
                                startActivity(new Intent(this, MyLevelActivity.class));
                            }).setNegativeButton("再等等", null)
                            .show();
                    break;
                default:
                    ToastUtils.show(this, R.string.setting_failed);
                    break;
            }
        } else {
            ToastUtils.show(this, R.string.setting_failed);
        }
    }

    public final PersonalDecorateFragment createFragment(AvatarStyleInfo.AvatarList list) {
        List<AvatarFrame> data = list.getList();
        PersonalDecorateFragment fragment = new PersonalDecorateFragment(data);
        // Marks the worn frame selected before the adapter first draws, and shows it in the
        // preview, so the panel opens on the worn frame. This page is not yet in pagerAdapter, so
        // the call also clears the pages added before it.
        for (AvatarFrame frame : data) {
            if (frame.getId() == wornFrameId) {
                frame.setSelected(true);
                showFrameInfo(fragment, frame);
            }
        }
        return fragment;
    }

    public final void showFrameInfo(Fragment fragment, AvatarFrame frame) {
        this.selectedFrame = frame;
        ivAvatarFrame.setAvatarFrame(frame.getId());
        // Label for the frame's tier: "免费" (free) by default and "活动限定" for event frames. A level
        // frame gets "等级限定", or, with a level such as "5", "等级Lv5限定".
        String type = "免费";
        if ("活动".equals(frame.getTips())) {
            type = "活动限定";
        } else if ("等级".equals(frame.getTips())) {
            type = TextUtils.isEmpty(frame.getLv()) ? "等级限定" : "等级Lv" + frame.getLv() + "限定";
        }
        // There are three panel states. Id 0 shows the empty prompt and hides the button. The worn
        // frame offers "取消佩戴", which sends id 0 to take the frame off. Any other frame is on trial
        // and offers "立即佩戴", which logs the choice and wears it. The click listener is replaced on
        // each call, so the button acts on the frame last shown.
        if (frame.getId() == 0) {
            ivAvatarFrame.setAvatarFrame(frame.getId());
            tvAvatarName.setText("暂未佩戴任何头像框");
            tvAvatarDesc.setText("挑选一个喜欢的头像框吧");
            btnDone.setVisibility(View.GONE);
        } else if (frame.getId() == wornFrameId) {
            tvAvatarName.setText("您正在佩戴：" + frame.getName());
            tvAvatarDesc.setText("您正在佩戴" + type + "头像");
            btnDone.setVisibility(View.VISIBLE);
            btnDone.setText("取消佩戴");
            btnDone.setOnClickListener(v -> presenter.setAvatarFrame(0, 0));
        } else {
            tvAvatarName.setText("正在试戴：" + frame.getName());
            tvAvatarDesc.setText("此头像框为" + type);
            btnDone.setVisibility(View.VISIBLE);
            btnDone.setText("立即佩戴");
            btnDone.setOnClickListener(v -> {
                JAnalyticsInterface.onEvent(this, "personal_decorate_wear", frame.getName());
                presenter.setAvatarFrame(frame.getId(), 0);
            });
        }
        // clear the selection on every other page
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // The cast holds because setData adds only PersonalDecorateFragment pages.
            // selectFrame(-1) notifies no listener, so this cannot loop back into showFrameInfo.
            PersonalDecorateFragment iFragment = (PersonalDecorateFragment) pagerAdapter.getItem(i);
            if (iFragment != fragment) {
                iFragment.selectFrame(-1);
            }
        }
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }
}
