/*
 * Connects a MagicIndicator tab bar to a ViewPager. setAdapter wraps an IndicatorAdapter in
 * PagerNavigatorAdapter, which takes tab count, weights and titles from the pager's adapter when
 * one exists and the views from the wrapped adapter. setup attaches the pager, a listener for
 * adapter swaps and, through bindAdapter, a data observer; both end in notifyDataSetChanged, which
 * notifies the IndicatorAdapter, whose change the wrapper relays to the navigator. Without
 * setAdapter those notifications have no target.
 */
package com.obvenor.bellerex.widget.tabindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ViewPagerIndicator extends MagicIndicator {

    @Nullable
    public ViewPager viewPager;
    public IndicatorAdapter navigatorAdapter;
    @Nullable
    public PagerAdapter pagerAdapter;
    public DataSetObserver adapterObserver;
    public AdapterChangeListener adapterChangeListener;

    public ViewPagerIndicator(Context context) {
        super(context);
        setNavigator(new CommonNavigator(context));
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNavigator(new CommonNavigator(context));
    }

    /**
     * Moves the data observer from the previous pager adapter to the new one; the observer object
     * is created once and reused. With autoBind false or a null adapter nothing is registered, but
     * the tabs are still refreshed.
     */
    public void bindAdapter(@Nullable PagerAdapter newAdapter, boolean autoBind) {
        if (pagerAdapter != null && adapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        pagerAdapter = newAdapter;
        if (autoBind && pagerAdapter != null) {
            if (adapterObserver == null) {
                adapterObserver = new PagerDataObserver();
            }
            pagerAdapter.registerDataSetObserver(adapterObserver);
        }
        notifyDataSetChanged();
    }

    @Override
    public CommonNavigator getNavigator() {
        // Both constructors install a CommonNavigator, so the cast holds unless setNavigator is
        // later given another type.
        return (CommonNavigator) super.getNavigator();
    }

    public void setAdapter(IndicatorAdapter adapter) {
        this.navigatorAdapter = adapter;
        CommonNavigator navigator = getNavigator();
        if (navigator != null) {
            // A new wrapper is made on each call and registers its own observer on the given
            // adapter.
            navigator.setAdapter(new PagerNavigatorAdapter(adapter));
        }
    }

    public void notifyDataSetChanged() {
        // Notifies only the IndicatorAdapter; the observer PagerNavigatorAdapter placed on it
        // relays the change onward.
        CommonNavigatorAdapter adapter = navigatorAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setup(ViewPager viewPager) {
        // Detaches from the previous pager first so its adapter swaps no longer rebind this view.
        if (this.viewPager != null && adapterChangeListener != null) {
            this.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        if (viewPager != null) {
            this.viewPager = viewPager;
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                // A pager with no adapter yet is bound later by adapterChangeListener when one is
                // set.
                bindAdapter(adapter, true);
            }
            if (adapterChangeListener == null) {
                adapterChangeListener = new AdapterChangeListener();
            }
            adapterChangeListener.setAutoBind(true);
            viewPager.addOnAdapterChangeListener(adapterChangeListener);
            // Syncs the selected tab to the pager's current page before the page-change binding
            // below.
            onPageSelected(viewPager.getCurrentItem());
        } else {
            this.viewPager = null;
            // Clearing the pager drops the observer binding and refreshes the tabs, which then
            // fall back to the delegate's count.
            bindAdapter(null, false);
        }
        ViewPagerHelper.bind(this, viewPager);
    }

    /**
     * Rebinds the data observer whenever the attached pager swaps adapters; events from any other
     * pager are ignored.
     */
    public class AdapterChangeListener implements ViewPager.OnAdapterChangeListener {

        public boolean autoBind;

        public void setAutoBind(boolean autoBind) {
            this.autoBind = autoBind;
        }

        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
                                     @Nullable PagerAdapter newAdapter) {
            if (ViewPagerIndicator.this.viewPager == viewPager) {
                bindAdapter(newAdapter, autoBind);
            }
        }
    }

    /**
     * Change and invalidation of the pager adapter both refresh the tabs the same way.
     */
    public class PagerDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetChanged();
        }
    }

    /**
     * Base for styling adapters; the count defaults to 0 because PagerNavigatorAdapter uses the
     * pager adapter's count whenever one is reachable.
     */
    public static abstract class IndicatorAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            return 0;
        }
    }

    public final class PagerNavigatorAdapter extends CommonNavigatorAdapter {

        /**
         * Builds the title and indicator views; its count and weights are used only when no pager
         * adapter is reachable.
         */
        public final IndicatorAdapter delegate;

        public PagerNavigatorAdapter(IndicatorAdapter delegate) {
            this.delegate = delegate;
            this.delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    PagerNavigatorAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    PagerNavigatorAdapter.this.notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            PagerAdapter adapter;
            // Example: a pager adapter with 4 pages gives 4 tabs whatever the delegate says; with
            // no pager or adapter, an IndicatorAdapter that keeps the default count gives 0 tabs.
            if (viewPager != null && (adapter = viewPager.getAdapter()) != null) {
                return adapter.getCount();
            }
            return delegate.getCount();
        }

        @Override
        public float getTitleWeight(Context context, int index) {
            PagerAdapter adapter;
            if (viewPager != null && (adapter = viewPager.getAdapter()) != null) {
                // PagerAdapter.getPageWidth defaults to 1, so tabs share width equally unless the
                // pager adapter overrides it.
                return adapter.getPageWidth(index);
            }
            return delegate.getTitleWeight(context, index);
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            IPagerTitleView titleView = delegate.getTitleView(context, index);
            // Only TextView-based titles get the page title and click handling; other title views
            // are returned as the delegate built them.
            if (titleView instanceof TextView) {
                TextView textView = (TextView) titleView;
                PagerAdapter adapter;
                if (viewPager != null && (adapter = viewPager.getAdapter()) != null) {
                    CharSequence title = adapter.getPageTitle(index);
                    // An empty or null page title keeps whatever text the delegate set.
                    if (!TextUtils.isEmpty(title)) {
                        textView.setText(title);
                    }
                }
                // index is captured per title, so each tab jumps to its own page; the pager is
                // read at click time, so a cleared pager turns clicks into no-ops.
                textView.setOnClickListener(v -> {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                });
            }
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return delegate.getIndicator(context);
        }
    }

}
