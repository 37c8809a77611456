package com.obvenor.bellerex.module.publisher.sheet.copyright;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class SelectCopyrightSheetFragment_ViewBinding implements Unbinder {
    private SelectCopyrightSheetFragment target;

    @UiThread
    public SelectCopyrightSheetFragment_ViewBinding(SelectCopyrightSheetFragment target,
                                                    View source) {
        this.target = target;
        // Throws if the layout lacks the id or the view is not an XRecyclerView; the quoted text
        // names the field in the error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                XRecyclerView.class);

        Utils.findRequiredView(source, R.id.iv_copyright_close, "method 'close'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.close();
                    }
                });
    }

    @Override
    public void unbind() {
        SelectCopyrightSheetFragment target = this.target;
        // A binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
