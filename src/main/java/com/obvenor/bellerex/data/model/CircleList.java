/*
 * Mutable holder pairing a title with a list of circles; the accessors simply read and write the
 * public fields.
 */
package com.obvenor.bellerex.data.model;

import java.util.List;

public class CircleList {
    public String title;
    public List<Circle> circles;

    public List<Circle> getCircles() {
        return circles;
    }

    public String getTitle() {
        return title;
    }

    public void setCircles(List<Circle> circles) {
        this.circles = circles;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
