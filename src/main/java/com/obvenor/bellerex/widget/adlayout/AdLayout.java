/*
 * A frame layout that fetches ads for its configured slot and page type as soon as it finishes
 * inflating. It then fills itself with either a swipeable image banner or a scrolling text notice,
 * depending on the first ad's type. The request's Disposable is kept so that detaching from the
 * window disposes a live subscription and marks the load pending; the next attach restarts it.
 * Taps on either form open the ad's target URL through Navigator and log an "ad_layout" analytics
 * event with the ad id.
 */
package com.obvenor.bellerex.widget.adlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.widget.ScrollingText;
import com.youth.banner.Banner;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ArrayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * 广告位
 */
public class AdLayout extends FrameLayout {
    /**
     * Ad slot id, sent together with pageType to the ads request. Both stay 0 when the view is
     * built with the one-argument constructor.
     */
    public int adPosition;
    public int pageType;
    private Disposable adsDisposable;
    private boolean adsPending;

    public AdLayout(@NonNull Context context) {
        super(context);
    }

    public AdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, com.obvenor.bellerex.R.styleable.AdLayout);
        // Attributes are read by index from the AdLayout styleable array, and any attribute that
        // is missing defaults to 0.
        adPosition = array.getInt(0, 0);
        pageType = array.getInt(1, 0);
        array.recycle();
    }

    public void setData(List<Ads> result) {
        // A null or empty result leaves the layout untouched.
        if (ArrayUtils.isEmpty(result)) {
            return;
        }
        // Only the first ad's type decides the form for the whole list: types 1 and 2 inflate a
        // banner, while 3 and any other value inflate a notice. Each call inflates another child
        // into this layout.
        switch (result.get(0).getAdsType()) {
            case 1:
            case 2://广告Banner
                inflate(getContext(), R.layout.ad_layout_banner, this);
                setupBanner(result);
                break;
            case 3://广告公告
            default:
                inflate(getContext(), R.layout.ad_layout_notice, this);
                setupNotice(result);
                break;
        }
    }

    public final void loadAds() {
        AppContext appContext = (AppContext) getContext().getApplicationContext();
        // Results are delivered on the main thread because setData inflates views. Errors are only
        // printed.
        adsDisposable = appContext.getApiService().getAds(adPosition, pageType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<Ads>>) this::setData, (Consumer<Throwable>) Throwable::printStackTrace);
    }

    public final void setupBanner(List<Ads> result) {
        Banner banner = findViewById(R.id.banner);
        AdBannerAdapter bannerAdapter = new AdBannerAdapter(result);
        // Once an image's size is known, the banner height is set from its measured width and the
        // image's aspect ratio. This happens only while the layout height is still 0 or negative.
        // Example: width 1080 and a 750×300 image give 1080*300/750 = 432, after which lp.height
        // is positive and later images no longer resize it.
        bannerAdapter.setSizeListener((w, h) -> {
            int width = banner.getMeasuredWidth();
            if (width > 0) {
                ViewGroup.LayoutParams lp = banner.getLayoutParams();
                if (lp.height <= 0) {
                    lp.width = width;
                    lp.height = width * h / w;
                    banner.requestLayout();
                }
            }
        });
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener((data, position) -> {
            // Banner callbacks pass the item as an Object, so it is cast back to Ads.
            Ads ads = (Ads) data;
            Navigator.go(getContext(), ads.getTargetUrl());
            JAnalyticsInterface.onEvent(getContext(), "ad_layout", ads.getAdsId());
        });
    }

    public final void setupNotice(List<Ads> result) {
        if (!ArrayUtils.isEmpty(result)) {
            ScrollingText scrollingText = findViewById(R.id.title);
            // Entries are the ad titles in list order, so the scrolling text's current index maps
            // back to the same ad in result.
            scrollingText.setEntries(Stream.of(result)
                    .map(Ads::getAdsTitle)
                    .toArray(String[]::new));
            ((ViewGroup) scrollingText.getParent()).setOnClickListener(v -> {
                int position = scrollingText.getCurrentIndex();
                Ads ads = result.get(position);
                Navigator.go(getContext(), ads.getTargetUrl());
                JAnalyticsInterface.onEvent(getContext(), "ad_layout", ads.getAdsId());
            });
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The load starts once the view is inflated from XML, before it is attached. A view built
        // in code never receives this callback.
        loadAds();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only a load that an earlier detach cut short.
        if (adsPending) {
            adsPending = false;
            loadAds();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing sets the pending flag so that onAttachedToWindow can restart the load. A
        // subscription that is already disposed leaves the flag unchanged.
        if (adsDisposable != null && !adsDisposable.isDisposed()) {
            adsDisposable.dispose();
            adsPending = true;
        }
        super.onDetachedFromWindow();
    }
}
