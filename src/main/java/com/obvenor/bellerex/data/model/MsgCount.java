/*
 * Gson data holder for unread counts of five kinds (favorites, follows, comments, rewards,
 * messages), each read under its own key.
 */
package com.obvenor.bellerex.data.model;

/**
 * Unread message counts by kind.
 */
public class MsgCount {

    /**
     * Each count is independent, and an absent kind reads as 0. For example, summing all five with
     * 2 favorites, 3 comments and the rest absent gives 5.
     */
    public int favorites;
    public int follows;
    public int comments;
    public int rewards;
    public int messages;

    public int getComments() {
        return comments;
    }

    public int getFavorites() {
        return favorites;
    }

    public int getFollows() {
        return follows;
    }

    public int getMessages() {
        return messages;
    }

    public int getRewards() {
        return rewards;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public void setMessages(int messages) {
        this.messages = messages;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }
}
