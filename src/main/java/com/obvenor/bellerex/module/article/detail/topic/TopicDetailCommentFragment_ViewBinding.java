/*
 * Assigns TopicDetailCommentFragment's three view fields; ButterKnife.bind in the fragment's
 * onViewCreated creates it. Each lookup fails with the quoted field name if the id is missing or
 * has another type.
 */
package com.obvenor.bellerex.module.article.detail.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.avatar.AvatarView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class TopicDetailCommentFragment_ViewBinding implements Unbinder {

    @UiThread
    public TopicDetailCommentFragment_ViewBinding(TopicDetailCommentFragment target, View source) {

        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", AvatarView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_article_comment, "field 'etComment'", TextView.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_comment_header, "field 'tvHeader'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
