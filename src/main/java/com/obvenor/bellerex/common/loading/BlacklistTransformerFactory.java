/*
 * Builds RxJava transformers that drop list items whose user is blacklisted. Each builder method
 * calls the factory once, when the transformer is built. Every list the transformer later receives
 * is then mapped to a new list without the items whose user id equals any blacklist entry.
 */
package com.obvenor.bellerex.common.loading;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.message.adapter.IMConversation;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class BlacklistTransformerFactory {
    public interface BlacklistFactory {
        /**
         * The returned Iterable is scanned again for each item, so it must allow repeated
         * iteration.
         */
        Iterable<String> obtain();
    }

    private BlacklistFactory mBlacklistFactory;

    public BlacklistTransformerFactory(BlacklistFactory blacklistFactory) {
        mBlacklistFactory = blacklistFactory;
    }

    public ObservableTransformer<List<Article>, List<Article>> ofArticles() {
        // The blacklist is obtained here, not per emission, so every list passing through this
        // transformer is checked against the same Iterable.
        final Iterable<String> blacklist = mBlacklistFactory.obtain();
        return observable -> observable.map(list -> {
            // Each item is compared with the blacklist entries until one matches, so the
            // worst-case work is items times entries; the result is a new list and the input list
            // is left as is.
            return Stream.of(list)
                    .filterNot(article -> {
                        String userId = getUserId(article);
                        // TextUtils.equals treats two nulls as equal, so items without an author
                        // are dropped only if the blacklist holds null. Example: blacklist ["u1"]
                        // with items by u1, by u2 and by nobody keeps the u2 item and the
                        // authorless item.
                        return Stream.of(blacklist).anyMatch(blacklistIt -> TextUtils.equals(userId, blacklistIt));
                    })
                    .toList();
        });
    }

    public ObservableTransformer<List<MixArticle>, List<MixArticle>> ofMixArticles() {
        final Iterable<String> blacklist = mBlacklistFactory.obtain();
        return observable -> observable.map(list -> {
            return Stream.of(list)
                    .filterNot(article -> {
                        String userId = getUserId(article);
                        return Stream.of(blacklist).anyMatch(blacklistIt -> TextUtils.equals(userId, blacklistIt));
                    })
                    .toList();
        });
    }

    public ObservableTransformer<List<Comment>, List<Comment>> ofComments() {
        final Iterable<String> blacklist = mBlacklistFactory.obtain();
        return observable -> observable.map(list -> {
            return Stream.of(list)
                    .filterNot(comment -> {
                        String userId = comment.getUserId();
                        return Stream.of(blacklist).anyMatch(blacklistIt -> TextUtils.equals(userId, blacklistIt));
                    })
                    .toList();
        });
    }

    public ObservableTransformer<List<IMConversation>, List<IMConversation>> ofConversations() {
        final Iterable<String> blacklist = mBlacklistFactory.obtain();
        return observable -> observable.map(list -> {
            return Stream.of(list)
                    .filterNot(conversation -> {
                        // A conversation without user info gives a null id and follows the same
                        // null rule as articles.
                        String userId = getUserId(conversation);
                        return Stream.of(blacklist).anyMatch(blacklistIt -> TextUtils.equals(userId, blacklistIt));
                    })
                    .toList();
        });
    }

    /**
     * Only an article item has an author; gallery and ad items give null.
     */
    private static String getUserId(MixArticle article) {
        if (article.getArticle() != null && article.getArticle().getAuthor() != null) {
            return article.getArticle().getAuthor().getUserId();
        }
        return null;
    }

    private static String getUserId(Article article) {
        if (article.getAuthor() != null) {
            return article.getAuthor().getUserId();
        }
        return null;
    }

    /**
     * Reads the author id the same way as for articles, giving null when there is no author.
     */
    private static String getUserId(Album album) {
        if (album.getAuthor() != null) {
            return album.getAuthor().getUserId();
        }
        return null;
    }

    private static String getUserId(IMConversation conversation) {
        if (conversation.getUserInfo() != null) {
            return conversation.getUserInfo().getUserId();
        }
        return null;
    }
}
