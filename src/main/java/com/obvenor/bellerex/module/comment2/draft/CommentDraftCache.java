package com.obvenor.bellerex.module.comment2.draft;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Unsent book comment text kept in memory for the life of the process, one draft per book and
 * replied-to comment (null for a top-level comment).
 */
public class CommentDraftCache {

    private static final CommentDraftCache INSTANCE = new CommentDraftCache();

    private final Map<String, CharSequence> drafts = new HashMap<>();

    public static CommentDraftCache getInstance() {
        return INSTANCE;
    }

    private static String key(String bookId, String commentId) {
        return bookId + "/" + (TextUtils.isEmpty(commentId) ? "" : commentId);
    }

    public synchronized CharSequence get(String bookId, String commentId) {
        return drafts.get(key(bookId, commentId));
    }

    public synchronized void put(String bookId, String commentId, CharSequence draft) {
        drafts.put(key(bookId, commentId), draft);
    }

    public synchronized void remove(String bookId, String commentId) {
        drafts.remove(key(bookId, commentId));
    }
}
