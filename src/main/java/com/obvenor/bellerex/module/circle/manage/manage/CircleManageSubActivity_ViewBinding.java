/*
 * Binds and unbinds the three views of CircleManageSubActivity. The one-argument constructor looks
 * them up in the window's decor view, the two-argument one in any given source view, and each
 * lookup throws if the id is missing or the view has the wrong type. unbind clears the three
 * fields and the kept target, so a second unbind throws IllegalStateException.
 */
package com.obvenor.bellerex.module.circle.manage.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 圈子管理 - 二级页面 ViewBinding 实现类
 */

public class CircleManageSubActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private CircleManageSubActivity target;

    public CircleManageSubActivity_ViewBinding(CircleManageSubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CircleManageSubActivity_ViewBinding(CircleManageSubActivity target, View source) {
        this.target = target;

        // Lookups run once, when the binding is built, so the layout must already be set on the
        // activity; the quoted text names the field in the error if a view is missing.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ivNegative = Utils.findRequiredViewAsType(source, R.id.iv_negative_holder, "field 'ivNegative'", ImageView.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_manage_header, "field 'tvHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CircleManageSubActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so the field check above stops any later unbind call.
        this.target = null;

        target.recyclerView = null;
        target.ivNegative = null;
        target.tvHeader = null;
    }
}
