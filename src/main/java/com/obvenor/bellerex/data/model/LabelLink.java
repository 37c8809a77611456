package com.obvenor.bellerex.data.model;

/**
 * A label found by search, with the number of its articles.
 */
public class LabelLink {

    public String label;
    public int count;

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
