/*
 * Holds avatar frame groups read from the JSON key config and Ads entries read from the key ads,
 * each list exposed through a getter and setter. The nested AvatarList is one titled group holding
 * a list of AvatarFrame items, so config decodes as a list of such groups.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvatarStyleInfo {

    @SerializedName("config")
    public List<AvatarList> avatarLists;
    @SerializedName("ads")
    public List<Ads> events;

    public List<AvatarList> getAvatarLists() {
        return avatarLists;
    }

    public List<Ads> getEvents() {
        return events;
    }

    public void setAvatarLists(List<AvatarList> avatarLists) {
        this.avatarLists = avatarLists;
    }

    public void setEvents(List<Ads> events) {
        this.events = events;
    }

    public static class AvatarList {

        public String title;
        public List<AvatarFrame> list;

        public List<AvatarFrame> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<AvatarFrame> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
