/*
 * Butter Knife binding that finds the toolbar, tab layout and view pager in the activity's view
 * tree and assigns them to its fields. unbind later clears the same three fields and releases the
 * activity.
 */
package com.obvenor.bellerex.module.mine.favorite;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;

public class FavoriteListActivity_ViewBinding implements Unbinder {
  private FavoriteListActivity target;

  public FavoriteListActivity_ViewBinding(FavoriteListActivity target) {
    // This constructor searches from the window's decor view, so it only works after the layout
    // holding these ids has been set.
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteListActivity_ViewBinding(FavoriteListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FavoriteListActivity target = this.target;
    // A second unbind fails instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
