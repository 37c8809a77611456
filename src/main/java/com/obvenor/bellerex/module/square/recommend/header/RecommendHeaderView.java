/*
 * Header view holding a banner of Event pages. setData installs a dot indicator, 16dp indicator
 * margins and a HeaderBannerAdapter, starts the banner, and routes taps to analytics and
 * navigation. Each time the view is attached to a window, snapToCurrent realigns the banner's
 * inner RecyclerView on the page nearest its snap point.
 */
package com.obvenor.bellerex.module.square.recommend.header;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.Utils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class RecommendHeaderView extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set from the inflated layout in the constructor; every other method uses it without a null
     * check.
     */
    Banner lpBanner;

    public RecommendHeaderView(Context context) {
        super(context);
        inflate(context, R.layout.recommend_header_view, this);
        lpBanner = findViewById(R.id.lp_banner);
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        snapToCurrent();
    }

    private void snapToCurrent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6262, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The ViewPager2's first child is taken as its RecyclerView, and that RecyclerView's fling
        // listener as the PagerSnapHelper. A missing listener or layout manager skips the
        // realignment.
        RecyclerView mRecyclerView = (RecyclerView) lpBanner.getViewPager2().getChildAt(0);
        PagerSnapHelper pagerSnapHelper = (PagerSnapHelper) mRecyclerView.getOnFlingListener();
        if (pagerSnapHelper != null && mRecyclerView.getLayoutManager() != null) {
            View snapView = pagerSnapHelper.findSnapView(mRecyclerView.getLayoutManager());
            if (null != snapView) {
                // Scrolling to the snap view's layout position brings a page that was left
                // part-way scrolled back to its full position.
                mRecyclerView.scrollToPosition(((RecyclerView.LayoutParams) snapView.getLayoutParams()).getViewLayoutPosition());

            }
        }
    }

    public void setData(List<Event> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6263, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each call builds a new indicator and a new adapter over the given list before starting
        // the banner.
        lpBanner
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorMargins(new IndicatorConfig.Margins(Utils.dip2px(getContext(), 16.0F)))
                .setAdapter(new HeaderBannerAdapter(data))
                .start();

        lpBanner.setOnBannerListener((data1, position) -> {
            if (PatchProxy.proxy(new Object[]{data1, new Integer(position)}, this, changeQuickRedirect, false, 6264, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Banner items arrive as Object, so this cast relies on the adapter holding Events.
            // The event title is logged under square_banner before its target URL is opened.
            Event event = (Event) data1;
            JAnalyticsInterface.onEvent(getContext(), "square_banner", event.getTitle());
            Navigator.go(getContext(), event.getTargetUrl());
        });
    }
}
