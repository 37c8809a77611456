package com.obvenor.bellerex.module.message;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.common.Constants;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.MsgCount;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.module.message.adapter.ConversationAdapter;
import com.obvenor.bellerex.module.message.adapter.IMConversation;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Message tab: four notification categories with unread badges on top, the IM conversations
 * below. A category opens its message list (MsgTypeActivity with the "type" its fragment reads:
 * 0 follows, 1 rewards, 2 comments, 4 likes and favorites); a conversation opens the chat.
 */
public class MessageFragment extends VPFragment<MessagePresenter> implements MessagePresenter.View {

    /**
     * Named by its class string, as JPushMessageReceiver does.
     */
    private static final String MSG_TYPE_ACTIVITY = "com.obvenor.bellerex.module.message.list.MsgTypeActivity";

    @Inject
    public ConversationAdapter mAdapter;

    public SmartRefreshLayout refreshLayout;
    public XRecyclerView recyclerView;
    public TextView tvFollowBadge;
    public TextView tvRewardBadge;
    public TextView tvCommentBadge;
    public TextView tvFavoriteBadge;

    public MessageFragment() {
        super(R.layout.fragment_message);
    }

    @Override
    public int getVisibilityMode() {
        // MainActivity switches its tabs by show/hide.
        return 1;
    }

    @Override
    public void onFragmentVisible() {
        presenter.loadMessageCount();
        presenter.loadConversations();
    }

    @Override
    public void onFragmentInvisible() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvFollowBadge = view.findViewById(R.id.tv_follow_badge);
        tvRewardBadge = view.findViewById(R.id.tv_reward_badge);
        tvCommentBadge = view.findViewById(R.id.tv_comment_badge);
        tvFavoriteBadge = view.findViewById(R.id.tv_favorite_badge);

        view.findViewById(R.id.ll_msg_follow).setOnClickListener(v -> openMsgType(0));
        view.findViewById(R.id.ll_msg_reward).setOnClickListener(v -> openMsgType(1));
        view.findViewById(R.id.ll_msg_comment).setOnClickListener(v -> openMsgType(2));
        view.findViewById(R.id.ll_msg_favorite).setOnClickListener(v -> openMsgType(4));

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            presenter.loadMessageCount();
            presenter.loadConversations();
        });

        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnItemClickListener((parent, child, position, id) -> {
            IMConversation conversation = (IMConversation) ((ObjectAdapter) mAdapter).get(position);
            Intent intent = new Intent(requireContext(), ChatActivity.class);
            intent.putExtra(Constants.KEY_CHAT_ID, conversation.getConversation().getTargetId());
            startActivity(intent);
        });
    }

    public void openMsgType(int type) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(requireContext(), MSG_TYPE_ACTIVITY));
        intent.putExtra(Constants.KEY_TYPE, type);
        startActivity(intent);
    }

    @Override
    public void setMessageCount(MsgCount msgCount) {
        setBadge(tvFollowBadge, msgCount.getFollows());
        setBadge(tvRewardBadge, msgCount.getRewards());
        setBadge(tvCommentBadge, msgCount.getComments());
        setBadge(tvFavoriteBadge, msgCount.getFavorites());
    }

    private void setBadge(TextView badge, int count) {
        if (count > 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(FormatUtils.shortAmount(count));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * The rows are IMConversation items (conversation + cached profile of its target user).
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setConversations(List<IMConversation> conversations) {
        mAdapter.clear();
        ((ObjectAdapter) mAdapter).addAll(conversations);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }
}
