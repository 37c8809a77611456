package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a list: the items under "list" and the size of the whole list under "totalSize".
 */
public class Pagination<T> {

    @SerializedName("list")
    public List<T> data;
    public int totalSize;

    public List<T> getData() {
        return data;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * True when this page holds no items.
     */
    public boolean isEmpty() {
        return data == null || data.isEmpty();
    }
}
