package com.obvenor.bellerex.module.publisher.data;

import com.obvenor.bellerex.data.model.Article;

/**
 * EventBus event posted after an article was published: the article as the feeds show it.
 */
public class PublishEvent {

    private final Article article;

    public PublishEvent(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
