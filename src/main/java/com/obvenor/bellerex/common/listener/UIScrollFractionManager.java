/*
 * Fans one scroll fraction out to every registered listener, in the order the listeners were
 * added.
 */
package com.obvenor.bellerex.common.listener;

import java.util.ArrayList;
import java.util.List;

public class UIScrollFractionManager implements UIScrollFractionListener {
    /**
     * Duplicates are kept and are called twice, and remove drops only the first match. Listeners
     * must not add or remove during onScroll, or the iteration fails.
     */
    final List<UIScrollFractionListener> mListeners = new ArrayList<>();

    public void add(UIScrollFractionListener listener) {
        mListeners.add(listener);
    }

    public void remove(UIScrollFractionListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onScroll(float fraction) {
        for (UIScrollFractionListener listener: mListeners) {
            listener.onScroll(fraction);
        }
    }
}
