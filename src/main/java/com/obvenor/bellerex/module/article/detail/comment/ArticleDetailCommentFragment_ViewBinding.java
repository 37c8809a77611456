/*
 * Finds the comment bar views of ArticleDetailCommentFragment in the inflated layout and stores
 * them in the fragment's fields, so the fragment can use them once this constructor returns. Each
 * lookup finds a view by its resource id and casts it to the field's type. A missing view, or one
 * of another type, makes the constructor throw, and the message names the field.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.articlepush.ArticlePushTextView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ArticleDetailCommentFragment_ViewBinding implements Unbinder {
    @UiThread
    public ArticleDetailCommentFragment_ViewBinding(ArticleDetailCommentFragment fragment, View source) {
        fragment.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_article_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
        fragment.llBottomAction = Utils.findRequiredViewAsType(source, R.id.ll_article_bottom_action, "field 'llBottomAction'", LinearLayout.class);
        fragment.etComment = Utils.findRequiredViewAsType(source, R.id.et_article_comment, "field 'etComment'", TextView.class);
        // The like and push buttons are cast to the custom ArticleLikeTextView and
        // ArticlePushTextView types, so the layout must declare those classes at these ids.
        fragment.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_action_like, "field 'tvLike'", ArticleLikeTextView.class);
        fragment.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_action_push, "field 'tvPush'", ArticlePushTextView.class);
        fragment.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_action_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
