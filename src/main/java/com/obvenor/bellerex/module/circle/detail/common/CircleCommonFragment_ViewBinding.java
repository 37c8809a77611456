/*
 * Connects a CircleCommonFragment to its inflated layout: the constructor looks up each view by id
 * under the source view and stores it in the matching fragment field, and unbind sets those fields
 * back to null. A lookup fails with an exception naming the field when the view is absent or of
 * another type. unbind works only once, because the stored target doubles as the bound flag.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.adlayout.AdLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleCommonFragment_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null while bound; unbind sets it to null, and that is what makes a second unbind throw.
     */
    private CircleCommonFragment target;

    /**
     * Ids and types must match the layout the fragment inflates, or construction stops at the
     * first missing or mismatched view; the quoted string only labels the field in that error.
     */
    public CircleCommonFragment_ViewBinding(CircleCommonFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", AdLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
        target.tvCircleInfo = Utils.findRequiredViewAsType(source, R.id.tv_circle_info, "field 'tvCircleInfo'", TextView.class);
        target.ivCircleIcon = Utils.findRequiredViewAsType(source, R.id.iv_circle_icon, "field 'ivCircleIcon'", ImageView.class);
        target.llMembers = Utils.findRequiredViewAsType(source, R.id.ll_circle_members, "field 'llMembers'", RelativeLayout.class);
        target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
        target.llMemberAvatars = Utils.findRequiredViewAsType(source, R.id.ll_member_avatars, "field 'llMemberAvatars'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copied to a local so the fields below can still be reset after this.target is cleared.
        CircleCommonFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on the fragment's view fields are null; fragment code that can run later, such
        // as setAppbarExpanded, checks for that before touching a view.
        target.refreshLayout = null;
        target.coordinator = null;
        target.appbar = null;
        target.collapsingToolbar = null;
        target.fitStatusBar = null;
        target.toolbar = null;
        target.adLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvCircleName = null;
        target.tvCircleInfo = null;
        target.ivCircleIcon = null;
        target.llMembers = null;
        target.tvMemberCount = null;
        target.llMemberAvatars = null;
    }
}
