package com.obvenor.bellerex.data.model;

import java.util.List;

/**
 * A popular label with its article count and some of its articles.
 */
public class Popular {

    public String name;
    public int count;
    public List<Article> list;

    public int getCount() {
        return count;
    }

    public List<Article> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<Article> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
