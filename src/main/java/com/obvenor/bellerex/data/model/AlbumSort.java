/*
 * Holds a name and a sort id as public fields, each also reachable through a getter and setter.
 */
package com.obvenor.bellerex.data.model;

public class AlbumSort {

    public String name;
    public String sortId;

    public String getName() {
        return name;
    }

    public String getSortId() {
        return sortId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }
}
