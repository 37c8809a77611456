/*
 * Gson model of one library category: its id comes from "sortId", its name from "name", and its
 * subtype names from the "list" array of strings.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibraryType {
    @SerializedName("sortId")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("list")
    public List<String> subTypes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getSubTypes() {
        return subTypes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubTypes(List<String> subTypes) {
        this.subTypes = subTypes;
    }
}
