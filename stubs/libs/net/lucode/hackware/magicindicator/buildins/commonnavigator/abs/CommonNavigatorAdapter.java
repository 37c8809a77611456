/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (no registry serves it), written from the
 * app's callers, which use both the readable names and the short ones (as o.c.a.a.e.c.a.a_2):
 * getCount() = a(), getTitleView(ctx, i) = a(ctx, i), getIndicator(ctx) = a(ctx),
 * getTitleWeight(ctx, i) = b(ctx, i), notifyDataSetChanged() = b(), notifyDataSetInvalidated() = c(),
 * registerDataSetObserver(o) = a(o).
 * Each pair's two names answer for each other, so a subclass overrides either name of a pair (at
 * least one of getCount/a(), getTitleView/a(ctx, i), getIndicator/a(ctx)).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public int getCount() {
        return a();
    }

    public int a() {
        return getCount();
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return a(context, index);
    }

    public IPagerTitleView a(Context context, int index) {
        return getTitleView(context, index);
    }

    /** Null: no indicator. */
    public IPagerIndicator getIndicator(Context context) {
        return a(context);
    }

    public IPagerIndicator a(Context context) {
        return getIndicator(context);
    }

    /** Share of the row's width in adjust mode (1 each by default). */
    public float getTitleWeight(Context context, int index) {
        return b(context, index);
    }

    public float b(Context context, int index) {
        return 1;
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void b() {
        notifyDataSetChanged();
    }

    public final void notifyDataSetInvalidated() {
        observable.notifyInvalidated();
    }

    public final void c() {
        notifyDataSetInvalidated();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void a(DataSetObserver observer) {
        registerDataSetObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
