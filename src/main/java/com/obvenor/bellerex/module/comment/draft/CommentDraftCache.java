package com.obvenor.bellerex.module.comment.draft;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Unsent comment text kept in memory for the life of the process, one draft per article and
 * replied-to comment (null for a top-level comment).
 */
public class CommentDraftCache {

    private static final CommentDraftCache INSTANCE = new CommentDraftCache();

    private final Map<String, CharSequence> drafts = new HashMap<>();

    public static CommentDraftCache getInstance() {
        return INSTANCE;
    }

    private static String key(String targetId, String commentId) {
        return targetId + "/" + (TextUtils.isEmpty(commentId) ? "" : commentId);
    }

    public synchronized CharSequence get(String targetId, String commentId) {
        return drafts.get(key(targetId, commentId));
    }

    public synchronized void put(String targetId, String commentId, CharSequence draft) {
        drafts.put(key(targetId, commentId), draft);
    }

    public synchronized void remove(String targetId, String commentId) {
        drafts.remove(key(targetId, commentId));
    }
}
