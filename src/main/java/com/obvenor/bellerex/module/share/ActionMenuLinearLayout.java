/*
 * A horizontally scrolling row that renders a MenuBuilder as ActionMenuItemView entries. Items
 * come from a menu resource given in XML, from inflateMenu or from addMenuItem. Only inflateMenu
 * rebuilds the row itself, so after addMenuItem the caller must call updateItemViews. Each rebuild
 * returns the old entry views to a small pool and lays out one view per visible item. A tap on an
 * entry is passed back to the menu, whose callback decides what happens.
 */
package com.obvenor.bellerex.module.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.util.Pools;

import com.obvenor.bellerex.R;

import com.obvenor.bellerex.utils.Utils;

@SuppressLint("RestrictedApi")
public class ActionMenuLinearLayout extends HorizontalScrollView {

    /**
     * Holds up to five released entry views; any view released beyond that is dropped.
     */
    public final Pools.Pool<ActionMenuItemView> itemPool = new Pools.SynchronizedPool<>(5);
    public final MenuBuilder menu;
    public LinearLayout itemContainer;
    public ActionMenuItemView[] itemViews;

    public ActionMenuLinearLayout(Context context) {
        this(context, null);
    }

    public ActionMenuLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ActionMenuLinearLayout);
        // Index 0 is the first attribute of the ActionMenuLinearLayout styleable, and 0 means no
        // menu was given.
        int menuRes = ta.getResourceId(0, 0);
        ta.recycle();

        menu = new MenuBuilder(context);

        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        int padding = Utils.dip2px(context, 10.0F);
        itemContainer.setPadding(0, padding, 0, padding);
        addView(itemContainer);

        // The container must exist before the menu items are laid out
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }

        setHorizontalScrollBarEnabled(false);
    }

    private ActionMenuItemView getNewItem() {
        ActionMenuItemView itemView = itemPool.acquire();
        if (itemView == null) {
            itemView = new ActionMenuItemView(getContext());
        }
        return itemView;
    }

    public final MenuBuilder getMenu() {
        return menu;
    }

    public MenuItem addMenuItem(int id, CharSequence title) {
        return getMenu().add(0, id, 0, title);
    }

    public MenuItem addMenuItem(int id, @StringRes int titleRes) {
        return getMenu().add(0, id, 0, titleRes);
    }

    public MenuItem addMenuItem(int id, @StringRes int titleRes, int order) {
        return getMenu().add(0, id, order, titleRes);
    }

    public void inflateMenu(@MenuRes int menuRes) {
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(menuRes, menu);
        updateItemViews();
    }

    public void updateItemViews() {
        // Views are detached before they are pooled, because a view still attached to the
        // container could not be added to a parent again.
        itemContainer.removeAllViews();

        if (itemViews != null) {
            for (ActionMenuItemView itemView : itemViews) {
                if (itemView != null) {
                    itemPool.release(itemView);
                }
            }
        }

        // Sized to the full menu rather than to the visible items, so itemViews[i] matches menu
        // index i and hidden items leave a null slot; for example, items A, hidden B and C give
        // [A, null, C].
        itemViews = new ActionMenuItemView[menu.size()];
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            ActionMenuItemView itemView = getNewItem();
            // A pooled view may still hold the badges of the item it showed before; only its first
            // child, the title and icon, is kept.
            itemView.removeViews(1, itemView.getChildCount() - 1);
            itemViews[i] = itemView;
            itemView.setTitle(item.getTitle());
            itemView.setIcon(item.getIcon());
            // performItemAction hands the tap to the menu's callback, as set in
            // AlbumActionSheetFragment; item is captured per iteration, so each entry reports its
            // own item.
            itemView.setOnClickListener(v -> menu.performItemAction(item, null, 0));
            itemContainer.addView(itemView);
        }
    }

    public void setItemBadge(int id, Drawable badge) {
        int index = menu.findItemIndex(id);
        // findItemIndex returns -1 for an unknown id, and a hidden item has no view; both cases
        // are ignored.
        if (index != -1 && itemViews[index] != null) {
            itemViews[index].setBadge(badge);
        }
    }
}
