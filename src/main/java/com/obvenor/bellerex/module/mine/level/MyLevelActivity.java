/*
 * Shows the signed-in user's level page. onCreate binds the views, starts the presenter and sizes
 * the banner's gallery margins. showLevelInfo, from LevelContract.View, fills the header, the
 * level-card banner, the level icons and the daily and newbie task lists from one LevelInfo.
 * bindToPageStateLayout ties loading to pageStateLayout, and the options menu adds a gray info
 * item that opens a description page in WebActivity.
 */
package com.obvenor.bellerex.module.mine.level;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.LevelInfo;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.web.WebActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.youth.banner.Banner;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.AppUtils;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MyLevelActivity extends CommonBaseActivity<LevelContract.Presenter> implements LevelContract.View {

    @BindView(R.id.page_state_layout) public PageStateLayout pageStateLayout;
    @BindView(R.id.iv_user_avatar) public AvatarView ivUserAvatar;
    @BindView(R.id.ll_user_name) public UserNameLayout tvUserName;
    @BindView(R.id.banner_card) public Banner mBannerCard;

    @BindView(R.id.rv_daily_task) public RecyclerView rvDailyTask;
    @BindView(R.id.rv_newbie_task) public RecyclerView rvNewbieTask;

    /**
     * Five icons in a fixed order; showLevelInfo selects them by index against the user's level.
     */
    @BindViews({R.id.tv_level_zstx, R.id.tv_level_shyx, R.id.tv_level_plzd,
            R.id.tv_level_plft, R.id.tv_level_zjtt})
    public TextView[] tvLevelIcons;

    /**
     * Handed to every TaskListAdapter, which reads the total browsing time from it.
     */
    @Inject public StatusSession mStatusSession;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_level);
        ButterKnife.bind(this);

        // Called after ButterKnife.bind, so the bound views exist before any result can reach
        // them.
        presenter.start();

        // 卡片宽度为 280dp，剩余空间的一半作为两侧的画廊边距
        int p = (int) (AppUtils.getScreenWidth(this) / getResources().getDisplayMetrics().density);
        int padding = (p - 280) / 2;
        if (padding > 0) {
            mBannerCard.setBannerGalleryEffect(padding / 2, padding / 2, 1f);
        }

    }

    @Override public void showLevelInfo(LevelInfo data) {
        // 加载用户信息
        User user = data.getUser();
        // Without a user, the header, banner and level icons stay as the layout defines them.
        if (user != null) {
            ivUserAvatar.setAvatarUrl(user.getAvatarUrl());
            tvUserName.setUserName(user.getNickname());
            tvUserName.setUserField(user.getField());
            tvUserName.setUserType(user.getUserType());

            LevelCardAdapter cardAdapter = new LevelCardAdapter(this, user.getLevel(), user.getExp());
            mBannerCard.setAdapter(cardAdapter);

            // Icon i is selected when level - 1 > i, so level 3 selects icons 0 and 1 and level 1
            // selects none; in effect, level - 1 icons light up.
            int level = user.getLevel() - 1;

            for (int i = 0; i < tvLevelIcons.length; i++) {
                if (level > i) {
                    tvLevelIcons[i].setSelected(true);
                } else {
                    tvLevelIcons[i].setSelected(false);
                }
            }
        }

        // 加载任务列表
        LevelInfo.TaskList taskList = data.getTaskList();
        if (taskList != null) {
            // 加载每日任务
            if (!ArrayUtils.isEmpty(taskList.getDailyTask())) {
                TaskListAdapter dailyTaskAdapter = new TaskListAdapter(
                        mStatusSession, taskList.getDailyTask());
                rvDailyTask.setAdapter(dailyTaskAdapter);
            } else {
                ((ViewGroup) rvDailyTask.getParent()).setVisibility(View.GONE);
            }

            // 加载新手任务
            if (!ArrayUtils.isEmpty(taskList.getNewbieTask())) {
                TaskListAdapter newbieTaskAdapter = new TaskListAdapter(
                        mStatusSession, taskList.getNewbieTask());
                rvNewbieTask.setAdapter(newbieTaskAdapter);
            } else {
                ((ViewGroup) rvNewbieTask.getParent()).setVisibility(View.GONE);
            }
        }

    }

    @Override public void showError(Throwable t) {

    }

    /**
     * Builds a new page-state binding on each call.
     */
    @Override public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_level, menu);

        // A foreground span covering the whole title recolours the info item to gray60.
        MenuItem action_info = menu.findItem(R.id.action_info);
        CharSequence title = action_info.getTitle();
        SpannableString spannableString = new SpannableString(title);
        spannableString
                .setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray60)),
                        0, spannableString.length(), 0);
        action_info.setTitle(spannableString);

        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Consumes only the info item; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_info) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.setData(Uri.parse("http://app.service.example/wap/gradeDesc"));
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
