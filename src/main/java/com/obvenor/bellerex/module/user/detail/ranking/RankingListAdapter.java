/*
 * Binds each Ranking into an item_ranking_list row. The first three positions show a medal image
 * and later ones show their 1-based rank as text. Every row also gets the avatar, frame, name,
 * field and coin count. Tapping the avatar opens UserInfoActivity for that row's user, and the
 * adapter is built through its injectable constructor for RankingListFragment.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Ranking;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import javax.inject.Inject;

public class RankingListAdapter extends ObjectAdapter<Ranking> {
    @Inject
    public RankingListAdapter() {
        super(R.layout.item_ranking_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Ranking item, int pos) {
        Context context = holder.getContext();
        ImageView ivRanking = holder.getView(R.id.iv_ranking);
        TextView tvRanking = holder.getView(R.id.tv_ranking);
        // Rank comes from the adapter position, not from the Ranking item, so the list must
        // already be in rank order. Rows are recycled, so every branch sets the visibility of both
        // views rather than relying on a previous bind.
        switch (pos) {
            case 0:
                ivRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.GONE);
                ivRanking.setImageResource(R.drawable.bellerex_rank1);
                break;
            case 1:
                ivRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.GONE);
                ivRanking.setImageResource(R.drawable.bellerex_rank2);
                break;
            case 2:
                ivRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.GONE);
                ivRanking.setImageResource(R.drawable.bellerex_rank3);
                break;
            default:
                ivRanking.setVisibility(View.GONE);
                tvRanking.setVisibility(View.VISIBLE);
                // Positions are zero-based, so position 5 shows "6".
                tvRanking.setText(String.valueOf(pos + 1));
                break;
        }

        AvatarView ivAvatar = holder.getView(R.id.iv_user_avatar);
        ivAvatar.setAvatarUrl(item.getAvatarUrl());
        ivAvatar.setAvatarFrame(item.getAvatarFrame());
        // The listener captures this bind's item, so when a recycled row is bound again it gets a
        // fresh listener pointing to its new user.
        ivAvatar.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", item.getUserId());
            context.startActivity(intent);
        });

        UserNameLayout tvName = holder.getView(R.id.ll_user_name);
        tvName.setUserName(item.getNickname());
        tvName.setUserField(item.getField());

        TextView tvCoins = holder.getView(R.id.tv_coins);
        // The coin value is passed as the format argument of the bean_count string resource.
        tvCoins.setText(holder.getContext().getString(R.string.bean_count, item.getCoins()));
    }
}
