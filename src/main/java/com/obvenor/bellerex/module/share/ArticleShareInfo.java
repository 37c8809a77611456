package com.obvenor.bellerex.module.share;

import android.content.Context;

import com.obvenor.bellerex.common.Constants;
import com.obvenor.bellerex.data.model.Article;

/**
 * 文章分享信息
 * An article's page on the site; the text is the start of its plain text.
 */
public class ArticleShareInfo extends BaseShareInfo {

    public ArticleShareInfo(Context context, Article article) {
        super(context);
        id = article.getId();
        title = article.getTitle();
        text = article.getContent() != null ? article.getContent().getCleanText(200) : null;
        imageUrl = article.getCoverUrl();
        url = Constants.WEBSITE + "/indexs/detail/" + article.getId();
        if (article.getAuthor() != null) {
            userName = article.getAuthor().getNickname();
            avatarUrl = article.getAuthor().getAvatarUrl();
        }
    }
}
