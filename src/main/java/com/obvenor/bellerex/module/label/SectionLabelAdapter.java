/*
 * Extends the rich label list with one extra trailing row chosen by a section string. When the
 * section is set and is not "0", size grows by one and the last position gets view type 11, 12 or
 * 13 for sections "1", "2" or "3", each with its own layout. That extra row is never passed to the
 * parent's binding.
 */
package com.obvenor.bellerex.module.label;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;

import bellerex.obvenor.com.R;

public class SectionLabelAdapter extends RichLabelAdapter {

    public String section;

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public int size() {
        // For example, with section "2" and five labels, size() is 6: positions 0 to 4 are labels
        // and position 5 is the section row.
        return hasSection() ? super.size() + 1 : super.size();
    }

    public final boolean hasSection() {
        return section != null && !section.equals("0");
    }

    @Override
    public int getItemViewType(int position) {
        // 追加在末尾的分区标签
        if (hasSection() && position == super.size()) {
            switch (section) {
                case "1":
                    return 11;
                case "2":
                    return 12;
                case "3":
                    return 13;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, int position) {
        if (!hasSection() || position < super.size()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getLayoutResource(int viewType) {
        switch (viewType) {
            case 11:
                return R.layout.label_cl;
            case 12:
                return R.layout.label_ca;
            case 13:
                return R.layout.label_xy;
            default:
                return super.getLayoutResource(viewType);
        }
    }
}
