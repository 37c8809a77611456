/*
 * One voting option with its title, voteId and vote count; with no annotations, Gson maps each
 * field to the JSON key of the same name.
 */
package com.obvenor.bellerex.data.model;

public class VoteOption {
    public String title;
    public String voteId;
    public int voteNum;

    public String getTitle() {
        return title;
    }

    public String getVoteId() {
        return voteId;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }
}
