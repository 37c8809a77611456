/*
 * Holds one ranking: its id, taken from the JSON key rankId, a title, an integer layout value and
 * the ranked books in list, each exposed through a getter and setter.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookRanking {
    @SerializedName("rankId")
    public String id;
    public int layout;
    public String title;

    public List<Book> list;

    public String getId() {
        return id;
    }

    public int getLayout() {
        return layout;
    }

    public List<Book> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setList(List<Book> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
