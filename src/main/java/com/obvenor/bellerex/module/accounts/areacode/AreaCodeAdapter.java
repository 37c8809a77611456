/*
 * Shows a list of area codes with a letter header at the start of each group and filters it by
 * name. The adapter keeps two lists: areaCodes, the full copy set by setAreaCodes, and the
 * displayed items held by the base adapter. The filter always reads the full copy and replaces the
 * displayed items, so a narrower search can be widened again. setAreaCodes must be called before
 * filtering, and the headers assume the items are grouped by py.
 */
package com.obvenor.bellerex.module.accounts.areacode;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.AreaCode;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

/**
 * 区号适配器
 */
public class AreaCodeAdapter extends ObjectAdapter<AreaCode> implements Filterable {

    public ArrayList<AreaCode> areaCodes;
    public AreaCodeFilter areaFilter;

    public AreaCodeAdapter() {
        super(R.layout.adapter_country_code);
    }

    @Override
    public Filter getFilter() {
        if (areaFilter == null) {
            areaFilter = new AreaCodeFilter();
        }
        return areaFilter;
    }

    /**
     * Position 0 always starts a section. Otherwise the first characters of py for this item and
     * the one above are compared: for example, "bahamas" after "aruba" gives 'b' against 'a', so a
     * header is shown. If either py is empty, no header is shown.
     */
    public final boolean isSectionStart(int position) {
        if (position <= 0) {
            return true;
        }

        AreaCode current = get(position);
        AreaCode pre = get(position - 1);

        char currentSection = TextUtils.isEmpty(current.py) ? 0 : current.py.charAt(0);
        char preSection = TextUtils.isEmpty(pre.py) ? 0 : pre.py.charAt(0);
        if (currentSection == 0 || preSection == 0) {
            return false;
        }

        return currentSection != preSection;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, AreaCode areaCode, int position) {
        TextView tvLetter = holder.getView(R.id.tv_letter, TextView.class);
        TextView tvName = holder.getView(R.id.tv_country_name, TextView.class);
        TextView tvCode = holder.getView(R.id.tv_country_code, TextView.class);

        // The letter is filled for every row but shown only where a new group begins; other rows
        // use GONE, so they take no height.
        tvLetter.setText(TextUtils.isEmpty(areaCode.py) ? "" : String.valueOf(areaCode.py.charAt(0)));
        tvName.setText(areaCode.cn);
        tvCode.setText(areaCode.phone_code);

        if (isSectionStart(position)) {
            tvLetter.setVisibility(View.VISIBLE);
        } else {
            tvLetter.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the list, so later filtering never changes the caller's list or loses entries.
     */
    public void setAreaCodes(List<AreaCode> areaCodes) {
        this.areaCodes = new ArrayList<>(areaCodes);
    }

    public class AreaCodeFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            if (constraint != null && constraint.length() != 0) {
                String keyword = constraint.toString().toLowerCase();
                ArrayList<AreaCode> filterList = areaCodes;
                ArrayList<AreaCode> data = new ArrayList<>(filterList.size());
                for (int i = 0, size = filterList.size(); i < size; i++) {
                    AreaCode areaCode = filterList.get(i);
                    // Null entries are skipped, and the break keeps an entry from being added
                    // twice when several of its words match.
                    if (areaCode != null) {
                        for (String part : areaCode.cn.split(" ")) {
                            if (part.toLowerCase().startsWith(keyword)) {
                                data.add(areaCode);
                                break;
                            }
                        }
                    }
                }

                filterResults.values = data;
                filterResults.count = data.size();
            } else {
                List<AreaCode> data = areaCodes;
                filterResults.values = data;
                filterResults.count = data.size();
            }

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Change notifications are paused so that clear and addAll do not each refresh the
            // list. A single notifyDataSetChanged follows, and then notifications are turned back
            // on.
            setNotifyOnChange(false);
            clear();
            //noinspection unchecked
            addAll((List<AreaCode>) results.values);
            notifyDataSetChanged();
            setNotifyOnChange(true);
        }
    }
}
