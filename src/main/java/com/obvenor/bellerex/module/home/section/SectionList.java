/*
 * ArrayList of mixed articles that also carries their Section, so SectionListFragment.setData can
 * build a header from it on refresh.
 */
package com.obvenor.bellerex.module.home.section;

import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.Section;

import java.util.ArrayList;
import java.util.List;

public class SectionList extends ArrayList<MixArticle> {

    public Section section;

    public SectionList(List<MixArticle> collection, Section section) {
        super(collection);
        this.section = section;
    }
}
