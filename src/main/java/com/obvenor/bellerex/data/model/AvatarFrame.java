/*
 * Holds one avatar frame: an int id plus name, src, coin, tips, lv and auth strings, with a
 * selected flag for the screen. The nested List class wraps a list of frames.
 */
package com.obvenor.bellerex.data.model;

/**
 * Avatar frame, stored in table AVATAR_FRAME (AvatarFrameDao). The id is the frame number AvatarView
 * draws. "selected" is screen state only: no column, not in JSON.
 */
public class AvatarFrame {

    public int id;
    public String name;
    public String src;
    public String coin;
    public String tips;
    /**
     * lv and coin are held as strings, so any numeric comparison needs parsing first.
     */
    public String lv;
    public String auth;
    public transient boolean selected;

    /**
     * Sets every field except selected, which starts false. The no-argument constructor below
     * leaves all fields at their defaults, for code that fills them afterwards.
     */
    public AvatarFrame(int id, String name, String src, String coin, String tips, String lv, String auth) {
        this.id = id;
        this.name = name;
        this.src = src;
        this.coin = coin;
        this.tips = tips;
        this.lv = lv;
        this.auth = auth;
    }

    public AvatarFrame() {
    }

    public String getAuth() {
        return auth;
    }

    public String getCoin() {
        return coin;
    }

    public int getId() {
        return id;
    }

    public String getLv() {
        return lv;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getSrc() {
        return src;
    }

    public String getTips() {
        return tips;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * The frame list of config/index, under "list".
     */
    public static class List {

        /**
         * Because the nested class is itself named List, java.util.List must be written out in
         * full here.
         */
        public java.util.List<AvatarFrame> list;

        public java.util.List<AvatarFrame> getList() {
            return list;
        }

        public void setList(java.util.List<AvatarFrame> list) {
            this.list = list;
        }
    }
}
