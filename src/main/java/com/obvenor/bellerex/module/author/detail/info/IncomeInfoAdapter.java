/*
 * Binds one IncomeInfo per row of item_income_info: the article title and publish time, the count
 * and coin income, and a strip of user avatars that opens DonerListActivity for that article. The
 * type field, set by the constructor, switches the wording between unlock (0) and reward (anything
 * else) and is forwarded to DonerListActivity. Every block writes a value or clears its views, so
 * a recycled row never keeps the previous item's text, avatars or click listener.
 */
package com.obvenor.bellerex.module.author.detail.info;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.IncomeInfo;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.author.detail.doners.DonerListActivity;

import com.obvenor.bellerex.common.adapter.FloatAvatarAdapter;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;

import java.util.List;

import bellerex.obvenor.com.R;

public class IncomeInfoAdapter extends ObjectAdapter<IncomeInfo> {
    public int type;

    public IncomeInfoAdapter(int type) {
        super(R.layout.item_income_info);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, IncomeInfo income, int position) {
        Context context = holder.getContext();
        // 文章信息
        TextView tvArticleTitle = holder.getView(R.id.tv_article_title);
        TextView tvArticleTime = holder.getView(R.id.tv_article_time);
        Article article = income.getArticle();
        if (article != null) {
            tvArticleTitle.setText(income.getArticle().getTitle());
            // The publish time is the article's creation time in milliseconds, shortened by
            // TimeUtils with false as its second argument and placed into publish_time.
            tvArticleTime.setText(context.getString(R.string.publish_time, TimeUtils.getShortTime(income.getArticle().getCreateTimeInMs(), false)));
        } else {
            tvArticleTitle.setText(null);
            tvArticleTime.setText(null);
        }

        // 收入信息
        TextView tvUnlockCount = holder.getView(R.id.tv_unlock_count);
        TextView tvIncomeNumber = holder.getView(R.id.tv_income_number);
        IncomeInfo.Income mIncome = income.getIncome();
        if (mIncome != null) {
            // With type 0 and a count of 7 this formats unlock_count with 7; any other type
            // formats reward_count with it.
            tvUnlockCount.setText(context.getString(type == 0 ?
                    R.string.unlock_count : R.string.reward_count, mIncome.getCount()));
            tvIncomeNumber.setText(context.getString(R.string.get_n_coins, mIncome.getCoin()));
        } else {
            tvUnlockCount.setText(null);
            tvIncomeNumber.setText(null);
        }

        // 解锁或打赏人头像
        List<User.Simplify> users = income.getUsers();
        LinearLayout llUserList = holder.getView(R.id.ll_users_list);
        LinearLayout llUserAvatars = holder.getView(R.id.ll_user_avatars);
        TextView tvAvatarCount = holder.getView(R.id.tv_avatar_count);
        TextView tvNoUser = holder.getView(R.id.tv_no_user);
        if (!ArrayUtils.isEmpty(users)) {
            tvNoUser.setVisibility(View.GONE);
            llUserList.setVisibility(View.VISIBLE);
            // The helper fills llUserAvatars through FloatAvatarAdapter; the 3 passed here matches
            // the threshold above which tvAvatarCount is shown further down.
            new AdapterViewHelper(llUserAvatars)
                    .setAdapter(new FloatAvatarAdapter(users, 3));

            // 点击可查看解锁或打赏人列表
            llUserList.setOnClickListener(v -> {
                if (article != null) {
                    Intent intent = new Intent(context, DonerListActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("articleId", article.getId());
                    context.startActivity(intent);
                }
            });

        } else {
            tvNoUser.setVisibility(View.VISIBLE);
            llUserList.setVisibility(View.GONE);
            tvNoUser.setText(type == 0 ? R.string.no_user_unlock_msg : R.string.no_user_reward_msg);
            // Avatars and the click listener from an earlier bind are removed so a recycled row
            // shows no stale users.
            llUserAvatars.removeAllViews();
            llUserList.setOnClickListener(null);
        }

        // 头像列表超过3个时，显示人数
        if (users != null && users.size() > 3) {
            tvAvatarCount.setVisibility(View.VISIBLE);
            tvAvatarCount.setText(FormatUtils.formatAmount(users.size()));
        } else {
            tvAvatarCount.setVisibility(View.GONE);
        }
    }
}
