/*
 * Copies each listed field of an existing Comment into a new object that adds reply paging state.
 */
package com.obvenor.bellerex.data.model;

public class CommentExt extends Comment {
    /**
     * Paging starts at page 1, and each page holds a fixed size of 5.
     */
    public int pageIndex = 1;
    public final int pageSize = 5;
    public int currentSize;

    public CommentExt(Comment comment) {
        setId(comment.getId());
        setUserId(comment.getUserId());
        setAvatarUrl(comment.getAvatarUrl());
        setAvatarFrame(comment.getAvatarFrame());
        setNickname(comment.getNickname());
        setLevel(comment.getLevel());
        setUserType(comment.getUserType());
        setField(comment.getField());
        setContent(comment.getContent());
        setCreateTime(comment.getCreateTime());
        setUpdateTime(comment.getUpdateTime());
        setLikes(comment.getLikes());
        setReplies(comment.getReplies());
        setReplyList(comment.getReplyList());
        setReplyId(comment.getReplyId());
        setReplyUserId(comment.getReplyUserId());
        setReplyUserName(comment.getReplyUserName());

        // Counts the replies already on hand: 3 loaded replies give 3, and a null reply list gives
        // 0.
        currentSize = comment.getReplyList() != null
                ? comment.getReplyList().size()
                : 0;
    }
}
