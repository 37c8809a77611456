/*
 * Orders circles by the position of their names in the label order that StatusSession supplies
 * once at construction.
 */
package com.obvenor.bellerex.data.model;

import com.obvenor.bellerex.data.local.StatusSession;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class CircleListComparator implements Comparator<Circle> {

    public List<String> mOrderLabels;

    public CircleListComparator(StatusSession statusSession) {
        mOrderLabels = Arrays.asList(statusSession.getOrderLabels());
    }

    @Override public int compare(Circle o1, Circle o2) {
        // Names missing from the labels get index -1 and so sort ahead of every listed name.
        return mOrderLabels.indexOf(o1.getCircleName()) - mOrderLabels.indexOf(o2.getCircleName());
    }
}
