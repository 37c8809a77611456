/*
 * Shows one of two panels for an ad slot, chosen when the view is created. For slot 1 and a
 * current user whose user type is 0, a ViewSwitcher shows an author panel whose click opens
 * AuthorGuideActivity. In every other case it shows a banner, asks ApiService for the slot's ads
 * and fills the banner when they arrive. A host can register an AdsListener to hear whether the
 * request succeeded or failed. Views are bound in onViewCreated before loadAds runs, because
 * loadAds uses the bound views.
 */
package com.obvenor.bellerex.module.ads.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.widget.adlayout.AdBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class AdFragment extends BaseFragment<DefaultPresenter> {
    @BindView(R.id.view_switcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.ll_author_settle)
    public LinearLayout llAuthorSettle;
    @BindView(R.id.event_banner)
    public Banner eventBanner;
    @BindView(R.id.tv_author_name)
    public TextView tvAuthorName;

    /**
     * Ad slot sent to getAds, and also used to choose the panel and the analytics event; 1 unless
     * the int constructor is used.
     */
    public int adType;

    @Inject
    public Preferences mPreferences;
    @Inject
    public ApiService mApiService;
    /**
     * Read when the ad request finishes rather than when it starts, so a listener set after the
     * view is created still hears about a request that is still in flight.
     */
    public AdsListener listener;

    public interface AdsListener {
        void onAdsLoaded(List<Ads> adsList);

        void onError(Throwable throwable);
    }

    public AdFragment() {
        this(1);
    }

    public AdFragment(int adType) {
        super(R.layout.fragment_ad);
        this.adType = adType;
    }

    public void setListener(AdsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        loadAds();
    }

    public final void loadAds() {
        User.Simplify user = BaseArticleDetailFragment.getCurrentUser(requireContext(), mPreferences);
        // Example: adType 1 with a user of type 0 shows child 0 and sends no request; adType 1
        // with no user, or adType 2 with any user, takes the banner branch.
        if (adType == 1 && user != null && user.getUserType() == 0) {
            viewSwitcher.setDisplayedChild(0);
            tvAuthorName.setText(user.getNickname());
            llAuthorSettle.setOnClickListener(v -> {
                startActivity(new Intent(this.getContext(), AuthorGuideActivity.class));
            });
        } else {
            viewSwitcher.setDisplayedChild(1);
            eventBanner.setIndicator(new CircleIndicator(getContext()));
            // The adapter and click listener are set only once ads arrive. Success and failure
            // both go to the listener, and both are dropped when no listener is set.
            // adType is the ad position; the page type is left at 0, as AdLayout's default.
            mApiService.getAds(adType, 0)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ads -> {
                        eventBanner.setAdapter(new AdBannerAdapter(ads));
                        eventBanner.setOnBannerListener((object, position) -> {
                            // Slot 2 logs the guide event, and every other slot logs the result
                            // event, so slot 1 and any unknown slot share one event name.
                            if (adType == 2) {
                                JAnalyticsInterface.onEvent(requireContext(), "publish_guide_ads_click");
                            } else {
                                JAnalyticsInterface.onEvent(requireContext(), "publish_result_ads_click");
                            }
                            // The clicked item comes from the list given to AdBannerAdapter, so it
                            // is an Ads.
                            Ads data = (Ads) object;
                            Navigator.go(getContext(), data.getTargetUrl());
                        });
                        if (listener != null) {
                            listener.onAdsLoaded(ads);
                        }
                    }, e -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
        }
    }
}
