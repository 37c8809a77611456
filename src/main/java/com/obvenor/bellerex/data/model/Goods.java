/*
 * Gson data holder for one recharge item with an id, name and desc. Gson skips the transient
 * selected flag, so every parsed item starts unselected.
 */
package com.obvenor.bellerex.data.model;

/**
 * A recharge item. "selected" is screen state only.
 */
public class Goods {

    public String id;
    public String name;
    public String desc;
    /**
     * Because it is transient, the flag is also not written when the object is serialized to JSON.
     */
    public transient boolean selected;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
