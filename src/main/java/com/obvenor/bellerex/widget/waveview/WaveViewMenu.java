/*
 * Menu builder limited to eight flat items: sub-menus are refused outright, and each added item is
 * made exclusively checkable, so at most one item in its group can be checked.
 */
package com.obvenor.bellerex.widget.waveview;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class WaveViewMenu extends MenuBuilder {

    public static final int MAX_ITEM_COUNT = 8;

    public WaveViewMenu(Context context) {
        super(context);
    }

    /**
     * WaveView does not support sub menus.
     */
    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException("WaveView does not support submenus");
    }

    @Override
    protected MenuItem addInternal(int group, int id, int categoryOrder, CharSequence title) {
        // The check runs before adding, so with eight items present the ninth call throws and the
        // menu stays unchanged.
        if (size() + 1 > MAX_ITEM_COUNT) {
            throw new IllegalArgumentException("Maximum number of items supported by WaveView is " + MAX_ITEM_COUNT
                    + ". Limit can be checked with WaveView#getMaxItemCount()");
        }
        // Pausing dispatch around the add and the checkable flag means listeners are told once,
        // after the item is fully configured.
        stopDispatchingItemsChanged();
        final MenuItem item = super.addInternal(group, id, categoryOrder, title);
        if (item instanceof MenuItemImpl) {
            ((MenuItemImpl) item).setExclusiveCheckable(true);
        }

        startDispatchingItemsChanged();
        return item;
    }
}
