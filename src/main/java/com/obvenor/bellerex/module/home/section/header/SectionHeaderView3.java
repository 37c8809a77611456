/*
 * Builds the white home-section header with a paged hotspot banner and a topic list. The
 * constructor inflates the layout, binds the views and sets up the banner's indicator, fade
 * transition and page peek, plus spacing for the topic list. setData shows or hides the topic
 * block based on the second list of the section's extra pair. It then always requests hotspot
 * articles, which arrive asynchronously and are grouped into banner pages of three.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.module.home.section.hotspot.HotspotActivity;
import com.obvenor.bellerex.module.morelist.topic.MoreTopicListActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bellerex.obvenor.com.R;

public class SectionHeaderView3 extends FrameLayout {

    @BindView(R.id.banner_hotspot)
    public Banner           mBannerHotspot;
    @BindView(R.id.rv_topic_list)
    public XRecyclerView    rvTopicList;

    public SectionHeaderView3(@NonNull Context context) {
        this(context, null);
    }

    public SectionHeaderView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.section_header_view_3, this, true);
        ButterKnife.bind(this);
        setBackgroundColor(Color.WHITE);

        mBannerHotspot.setIndicator(new HotspotIndicator(getContext()));
        mBannerHotspot.setPageTransformer(new AlphaPageTransformer());
        // About 40 dp of the next page shows at the right edge and pages sit 10 dp apart;
        // setupPageSpacing explains how.
        setupPageSpacing(40, 10);

        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        // Color 0 is fully transparent in ARGB; the second call also passes 10 dp converted to
        // pixels.
        builder.setDividerColor(0);
        builder.setDividerColor(0, Utils.dip2px(context, 10));
        rvTopicList.addItemDecoration(builder.build());
    }

    public void setupPageSpacing(int spacing, int margin) {
        if (margin > 0) {
            // MarginPageTransformer puts margin dp of gap between adjacent pages; a margin of 0 or
            // less adds no transformer.
            mBannerHotspot.addPageTransformer(
                    new MarginPageTransformer(BannerUtils.dp2px(margin)));
        }

        // Relies on ViewPager2's first child being its inner RecyclerView. Right padding of
        // spacing + margin (50 dp for the constructor's 40 and 10), with clipToPadding off, lets
        // the next page show inside that padding.
        RecyclerView recyclerView = (RecyclerView) mBannerHotspot.getViewPager2().getChildAt(0);
        recyclerView.setPadding(0, 0, BannerUtils.dp2px(spacing + margin), 0);
        recyclerView.setClipToPadding(false);
    }

    @OnClick(R.id.tv_topic_more)
    public void moreTopic() {
        JAnalyticsInterface.onEvent(getContext(), "section_topic_more");
        Intent intent = new Intent(getContext(), MoreTopicListActivity.class);
        getContext().startActivity(intent);
    }

    public void setData(Section data) {
        // Unchecked cast: extra must be a Pair whose second list holds the topic ads, and only
        // second is read here.
        Pair<List<Ads>, List<Ads>> pair = (Pair<List<Ads>, List<Ads>>) data.getExtra();
        if (!ArrayUtils.isEmpty(pair.second)) {
            ((ViewGroup) rvTopicList.getParent()).setVisibility(VISIBLE);
            rvTopicList.setAdapter(new TopicPageAdapter(pair.second));
        } else {
            ((ViewGroup) rvTopicList.getParent()).setVisibility(GONE);
        }
        // Runs whether or not topics were shown, so every setData starts a new hotspot request.
        loadHotspots();
    }

    /**
     * The hottest articles, three to a page of the hotspot banner (HotspotItemAdapter ranks them
     * so); a tap on a page opens the whole hotspot list.
     */
    public void loadHotspots() {
        ((AppContext) getContext().getApplicationContext()).getApiService()
                .getHotspotArticleList(1, 9)
                .observeOn(AndroidSchedulers.mainThread())
                .map(Pagination::getData)
                .subscribe(list -> {
                    // Chunks in threes: 9 articles give pages [0,3), [3,6) and [6,9), 7 give sizes
                    // 3, 3 and 1, and an empty list gives no pages. Each page is a subList view of
                    // the response list.
                    List<List<Article>> pages = new ArrayList<>();
                    for (int i = 0; i < list.size(); i += 3) {
                        pages.add(list.subList(i, Math.min(i + 3, list.size())));
                    }
                    HotspotPageAdapter adapter = new HotspotPageAdapter();
                    adapter.setDatas(pages);
                    mBannerHotspot.setAdapter(adapter);
                    // The clicked page is ignored, and any tap opens HotspotActivity.
                    mBannerHotspot.setOnBannerListener((page, position) ->
                            getContext().startActivity(new Intent(getContext(), HotspotActivity.class)));
                }, ThrowableHandler::handle);
    }

    public void observeLifecycle(LifecycleOwner owner) {
        mBannerHotspot.addBannerLifecycleObserver(owner);
    }
}
