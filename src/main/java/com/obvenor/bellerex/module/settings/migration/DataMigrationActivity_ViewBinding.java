/*
 * ButterKnife binding for DataMigrationActivity: it assigns the three public view fields by id and
 * type, then wires the receive and migrate rows to their click handlers on the target.
 */
package com.obvenor.bellerex.module.settings.migration;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class DataMigrationActivity_ViewBinding implements Unbinder {

    /**
     * @param source View on which to do view lookups.
     */
    @UiThread
    public DataMigrationActivity_ViewBinding(final DataMigrationActivity target, View source) {

        // findRequiredViewAsType throws if the id is missing or the view has another class, so the
        // layout must supply a TextView, a Switch and an XRecyclerView under these ids.
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.swtReceiveData = Utils.findRequiredViewAsType(source, R.id.swt_receive_data, "field 'swtReceiveData'", Switch.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_receive_data, "method 'receiveData'");
        // Debouncing ignores a repeat click that arrives before the previous one is handled, so a
        // fast double tap runs receiveData only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.receiveData();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_migrate_data, "method 'migrateData'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.migrateData();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
