/*
 * Binds the four views that FollowingFragment marks with @BindView. The constructor looks up each
 * view by id in the given root view and stores it on the fragment, and unbind sets them back to
 * null exactly once. ButterKnife.bind in onViewCreated is what creates this object.
 */
package com.obvenor.bellerex.module.square.following;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowingFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private FollowingFragment target;

    @UiThread
    public FollowingFragment_ViewBinding(FollowingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type.
        // The quoted field name goes into that error message.
        target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                XRecyclerView.class);
        target.ivNegativeHolder = Utils.findRequiredViewAsType(source, R.id.iv_negative_holder, "field 'ivNegativeHolder'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FollowingFragment target = this.target;
        // A second unbind finds target null and throws, so unbind can succeed only once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pageStateLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ivNegativeHolder = null;
    }
}
