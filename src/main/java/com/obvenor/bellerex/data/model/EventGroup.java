/*
 * Gson data holder for a titled group of events, where each element under the list key is parsed
 * as an Event into data.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A titled group of events; the events arrive under "list".
 */
public class EventGroup {

    public String title;
    @SerializedName("list")
    public List<Event> data;

    public List<Event> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<Event> data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
