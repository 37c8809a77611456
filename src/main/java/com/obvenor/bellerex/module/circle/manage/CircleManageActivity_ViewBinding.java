/*
 * Finds the activity's two RecyclerViews in a view tree and stores them in its fields, then clears
 * them on unbind. The one-argument constructor uses the window's decor view as that tree, so it
 * needs setContentView to have run.
 */
package com.obvenor.bellerex.module.circle.manage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CircleManageActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    private CircleManageActivity target;

    public CircleManageActivity_ViewBinding(CircleManageActivity target) {
        this(target, target.getWindow()
            .getDecorView());
    }

    public CircleManageActivity_ViewBinding(CircleManageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the quoted field in the message.
        target.rvCircleAdded = Utils.findRequiredViewAsType(source, R.id.rv_circle_added, "field 'rvCircleAdded'", RecyclerView.class);
        target.rvCircleCommon = Utils.findRequiredViewAsType(source, R.id.rv_circle_common, "field 'rvCircleCommon'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CircleManageActivity target = this.target;
        // unbind works once; a second call finds target already null and throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvCircleAdded = null;
        target.rvCircleCommon = null;
    }
}
