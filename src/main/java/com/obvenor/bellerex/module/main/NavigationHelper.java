package com.obvenor.bellerex.module.main;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bellerex.obvenor.com.R;

/**
 * Keeps the icons of the main bottom navigation: a custom icon per item (the square tab shows an
 * avatar), and the scrolling item, whose icon turns into a back-to-top arrow while its list is
 * scrolled down. Items without either show the icon they had first.
 */
public class NavigationHelper {

    public final BottomNavigationView navigationView;
    public final SparseArray<Drawable> defaultIcons = new SparseArray<>();
    public final SparseArray<Drawable> customIcons = new SparseArray<>();
    /**
     * The item last handled by onNavigationItemSelected; 0 until the first tab is shown.
     */
    @IdRes
    public int selectedItemId;
    @IdRes
    public int scrollingItemId;

    public NavigationHelper(@NonNull BottomNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @IdRes
    public int getSelectedItemId() {
        return selectedItemId;
    }

    public boolean hasCustomIcon(@IdRes int itemId) {
        return customIcons.get(itemId) != null;
    }

    /**
     * A null icon removes the custom one.
     */
    public void setCustomIcon(@IdRes int itemId, @Nullable Drawable icon) {
        if (icon != null) {
            customIcons.put(itemId, icon);
        } else {
            customIcons.remove(itemId);
        }
        updateIcon(itemId);
    }

    public void onNavigationItemSelected(@NonNull MenuItem item) {
        selectedItemId = item.getItemId();
    }

    /**
     * 0 clears the scrolling item.
     */
    public void setScrollingItem(@IdRes int itemId) {
        int previous = scrollingItemId;
        scrollingItemId = itemId;
        if (previous != 0 && previous != itemId) {
            updateIcon(previous);
        }
        if (itemId != 0) {
            updateIcon(itemId);
        }
    }

    private void updateIcon(@IdRes int itemId) {
        Menu menu = navigationView.getMenu();
        MenuItem item = menu.findItem(itemId);
        if (item == null) {
            return;
        }
        if (defaultIcons.get(itemId) == null) {
            defaultIcons.put(itemId, item.getIcon());
        }
        if (itemId == scrollingItemId) {
            item.setIcon(ContextCompat.getDrawable(navigationView.getContext(), R.drawable.ic_navigation_top));
        } else if (customIcons.get(itemId) != null) {
            item.setIcon(customIcons.get(itemId));
        } else {
            item.setIcon(defaultIcons.get(itemId));
        }
    }
}
