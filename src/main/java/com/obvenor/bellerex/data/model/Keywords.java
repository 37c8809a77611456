/*
 * A keyword text with an activeTime value and the ownId it belongs to; the no-argument constructor
 * leaves text and ownId null and activeTime 0.
 */
package com.obvenor.bellerex.data.model;

public class Keywords {

    public String text;

    public long activeTime;

    public String ownId;

    public Keywords(String text, long activeTime, String ownId) {
        this.text = text;
        this.activeTime = activeTime;
        this.ownId = ownId;
    }

    public Keywords() {
    }


    public long getActiveTime() {
        return activeTime;
    }

    public String getOwnId() {
        return ownId;
    }

    public String getText() {
        return text;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
