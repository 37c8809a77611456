package com.obvenor.bellerex.data.model;

/**
 * A notification id seen by a user (NotificationDao, id is the key).
 */
public class Notification {

    public String id;
    public String ownId;

    public Notification(String id, String ownId) {
        this.id = id;
        this.ownId = ownId;
    }

    public Notification() {
    }

    public String getId() {
        return id;
    }

    public String getOwnId() {
        return ownId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }
}
