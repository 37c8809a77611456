/*
 * Shows a list of label strings, each row with a delete icon; tapping the icon takes that label
 * out of the adapter and then tells an optional OnRemoveListener which position and text were
 * removed. getLabels reads back what remains, in display order, so a caller can collect the edited
 * list. Every public method first asks PatchProxy whether a patch handles the call, and returns
 * that patch's result instead when one does.
 */
package com.obvenor.bellerex.module.label;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Delete label adapter
 *
 */
public class LabelDeleteAdapter extends ArrayAdapter<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private OnRemoveListener onRemoveListener;

    public LabelDeleteAdapter(Context context) {
        // ArrayAdapter inflates label_large_edit for each row and writes the item's text into the
        // view with id android.R.id.text1, so the layout must hold that id as well as iv_delete.
        super(context, R.layout.label_large_edit, android.R.id.text1);
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4181, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view = super.getView(position, convertView, parent);
        ImageView deleteIv = view.findViewById(R.id.iv_delete);
        // The click listener is set again on every bind because rows are recycled; without this, a
        // reused row would still delete the item at the position it was first bound to.
        deleteIv.setOnClickListener(v -> {
            if (!PatchProxy.proxy(new Object[]{new Integer(position), v}, this, changeQuickRedirect, false, 4183, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                String label = getItem(position);
                // remove drops the first element equal to the label and refreshes the list, so
                // with duplicates the earliest copy goes; for items a, b, c, tapping row 1 leaves
                // a, c and reports (1, "b").
                remove(label);
                if (onRemoveListener != null) {
                    // The listener is optional and runs only after the item is already gone from
                    // the adapter.
                    onRemoveListener.onRemove(position, label);
                }
            }
        });
        return view;
    }

    public String[] getLabels() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4182, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        // An empty adapter gives a zero-length array, never null.
        int count = getCount();
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = getItem(i);
        }
        return labels;
    }

    public interface OnRemoveListener {
        void onRemove(int position, String label);
    }
}
