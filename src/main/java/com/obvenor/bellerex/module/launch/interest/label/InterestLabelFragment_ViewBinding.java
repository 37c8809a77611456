/*
 * Binds InterestLabelFragment's save button and both label lists by id, and routes save clicks to
 * save through a debouncing listener. A missing or wrongly typed view makes Utils throw while
 * binding. unbind clears nothing.
 */
package com.obvenor.bellerex.module.launch.interest.label;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class InterestLabelFragment_ViewBinding implements Unbinder {
    @UiThread
    public InterestLabelFragment_ViewBinding(final InterestLabelFragment target, View source) {
        // The save view is looked up once and used both as the btnSave field and as the click
        // target. The description string names both for the error message.
        View saveView = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
        target.btnSave = Utils.castView(saveView, R.id.btn_save, "field 'btnSave'", Button.class);
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
        // rv_labels_1 becomes rvLabelList, the fixed icon list, and rv_labels_2 becomes
        // rvLabelList2, the loaded list.
        target.rvLabelList = Utils.findRequiredViewAsType(source, R.id.rv_labels_1, "field 'rvLabelList'", RecyclerView.class);
        target.rvLabelList2 = Utils.findRequiredViewAsType(source, R.id.rv_labels_2, "field 'rvLabelList2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
