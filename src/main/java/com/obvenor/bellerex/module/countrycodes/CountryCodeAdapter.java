/*
 * Displays country codes in a list, showing a section letter above the first entry of each
 * initial, and filters the list by a typed prefix. The caller must pass the full list to
 * setUnfilteredData before filtering, because SimpleFilter always searches that copy and never the
 * rows currently shown. publishResults then replaces the shown rows with the matches. Binding and
 * the letter check both read the adapter's current rows through get(position).
 */
package com.obvenor.bellerex.module.countrycodes;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.CountryCode;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends ObjectAdapter<CountryCode> implements Filterable {

    /**
     * A private copy of the full list. Filtering reads from it, so an earlier filter never narrows
     * a later one. It stays null until setUnfilteredData is called.
     */
    private ArrayList<CountryCode> mUnfilteredData;
    private SimpleFilter mFilter;

    public CountryCodeAdapter() {
        super(R.layout.adapter_country_code);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder viewHolder, CountryCode countryCode, int position) {
        TextView tvLetter = viewHolder.getView(R.id.tv_letter, TextView.class);
        TextView tvCountryName = viewHolder.getView(R.id.tv_country_name, TextView.class);
        TextView tvCountryCode = viewHolder.getView(R.id.tv_country_code, TextView.class);

        // The header text is the first character of py, or empty when py is null or empty, so a
        // row without py still binds.
        String letter = TextUtils.isEmpty(countryCode.py) ? "" : String.valueOf(countryCode.py.charAt(0));
        tvLetter.setText(letter);
        tvCountryName.setText(countryCode.cn);
        tvCountryCode.setText(countryCode.phone_code);

        if (showLetter(position)) {
            tvLetter.setVisibility(View.VISIBLE);
        } else {
            tvLetter.setVisibility(View.GONE);
        }
    }

    /**
     * A letter header shows at position 0 and wherever a row's first py character differs from the
     * previous row's. For example, rows with py "aa", "ab" and "ba" show headers at positions 0
     * and 2. If either row's py is empty, the header is hidden.
     */
    private boolean showLetter(int position) {
        if (position <= 0) {
            return true;
        }

        CountryCode countryCode = get(position);
        CountryCode previous = get(position - 1);
        char letter = TextUtils.isEmpty(countryCode.py) ? '\0' : countryCode.py.charAt(0);
        char previousLetter = TextUtils.isEmpty(previous.py) ? '\0' : previous.py.charAt(0);

        return letter != '\0' && previousLetter != '\0' && letter != previousLetter;
    }

    public void setUnfilteredData(List<CountryCode> data) {
        // Copied so that later changes to the caller's list do not change what filtering searches.
        mUnfilteredData = new ArrayList<>(data);
    }

    @Override
    public Filter getFilter() {
        // Created on the first request and reused after that.
        if (mFilter == null) {
            mFilter = new SimpleFilter();
        }
        return mFilter;
    }

    private class SimpleFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            final FilterResults results = new FilterResults();

            // A null or empty prefix restores the stored full list itself rather than a copy of
            // it.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<CountryCode> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<CountryCode> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();

                ArrayList<CountryCode> newValues = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    CountryCode item = unfilteredValues.get(i);
                    if (item != null) {
                        // Matching is done per word of cn. "New Zealand" matches the prefix "zea"
                        // because the word "zealand" starts with it, while "ala" matches neither
                        // word. Lower-casing both sides makes the match case-insensitive.
                        String[] words = item.cn.split(" ");

                        for (String word : words) {
                            String valueText = word.toLowerCase();

                            if (valueText.startsWith(prefixString)) {
                                newValues.add(item);
                                // Stopping at the first matching word adds each item only once.
                                break;
                            }
                        }
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Change notices are paused so that clear() and addAll() do not each trigger a
            // refresh. A single notifyDataSetChanged follows, and then notices are turned back on.
            setNotifyOnChange(false);

            clear();
            addAll((List<CountryCode>) results.values);
            notifyDataSetChanged();

            setNotifyOnChange(true);
        }

    }
}
