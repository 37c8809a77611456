/*
 * Assigns TopicArticleDetailFragment's view fields from the inflated layout, after the base class
 * binding has set its own. Each findRequiredViewAsType looks up an id and checks the view's type,
 * failing with the quoted field name if the view is missing or of another type.
 */
package com.obvenor.bellerex.module.article.detail.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment_ViewBinding;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.richeditor.ArticleContentView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class TopicArticleDetailFragment_ViewBinding extends BaseArticleDetailFragment_ViewBinding {

    @UiThread
    public TopicArticleDetailFragment_ViewBinding(TopicArticleDetailFragment target, View source) {
        // Fields declared on BaseArticleDetailFragment are bound by the parent binding.
        super(target, source);

        target.ivArticleCover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'ivArticleCover'", ImageView.class);
        target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", ArticleContentView.class);
        target.llVoteMember = Utils.findRequiredViewAsType(source, R.id.ll_topic_detail_member, "field 'llVoteMember'", LinearLayout.class);
        target.tvVoteMember = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_member, "field 'tvVoteMember'", TextView.class);
        target.tvVoteTip = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_tip, "field 'tvVoteTip'", TextView.class);
        target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollerLayout'", NestedScrollView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_action_like, "field 'tvLike'", ArticleLikeTextView.class);
        // Keeps option1 then option2, the order bindCoverAndVotes relies on when it pairs
        // mVoteOptions[i] with vote option i.
        target.mVoteOptions = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.cl_topic_detail_option1, "field 'mVoteOptions'", ConstraintLayout.class),
                Utils.findRequiredViewAsType(source, R.id.cl_topic_detail_option2, "field 'mVoteOptions'", ConstraintLayout.class)
        );
    }
}
