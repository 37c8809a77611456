/*
 * Header for a section screen with an ad gallery and a horizontal row of circle labels. The
 * constructor inflates the layout into this view and binds its fields, and bindLifecycle ties the
 * banner to a lifecycle owner. setData fills both parts from a Section and hides any part that has
 * nothing to show. The label row gets a fixed more header and a ranking footer. Taps on ads,
 * labels and the header log analytics events and open the matching screens, and the footer opens
 * the ranking screen without logging.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.home.section.ranking.SectionRankingActivity;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListActivity;
import com.obvenor.bellerex.widget.adlayout.AdBannerAdapter;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class SectionHeaderView1 extends FrameLayout {

    @BindView(R.id.section_gallery)
    public FrameLayout mSectionGallery;
    @BindView(R.id.section_gallery_banner)
    public Banner mSectionGalleryBanner;
    @BindView(R.id.section_label)
    public XRecyclerView mSectionLabel;

    public SectionHeaderView1(@NonNull Context context) {
        this(context, null);
    }

    public SectionHeaderView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with this view as root, so ButterKnife.bind can only find the
        // fields after this inflation.
        LayoutInflater.from(context).inflate(R.layout.section_header_view_1, this, true);
        ButterKnife.bind(this);
        setBackgroundColor(Color.WHITE);
        // Labels scroll horizontally, so the divider decoration uses horizontal orientation; its
        // second argument is 5dp converted to pixels.
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        builder.setOrientation(RecyclerView.HORIZONTAL);
        builder.setDividerColor(0, Utils.dip2px(context, 5));
        mSectionLabel.addItemDecoration(builder.build());
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Lets the banner react to the owner's lifecycle events. setData does not do this, so
        // callers invoke it separately.
        mSectionGalleryBanner.addBannerLifecycleObserver(lifecycleOwner);
    }

    public void setData(Section section) {
        // A new list is built, so filtering leaves the section's own ad list unchanged.
        List<Ads> ads = new ArrayList<>();
        List<Ads> originAds = section.getAds();
        if (!ArrayUtils.isEmpty(originAds)) {
            for (Ads ad : originAds) {
                // Only ads whose type equals 2 go into the gallery; a null or empty source list
                // leaves the gallery hidden.
                if (ad.getAdsType() == 2) {
                    ads.add(ad);
                }
            }
        }

        if (!ArrayUtils.isEmpty(ads)) {
            mSectionGallery.setVisibility(VISIBLE);
            mSectionGalleryBanner.setIndicator(new CircleIndicator(getContext()));
            mSectionGalleryBanner.setAdapter(new AdBannerAdapter(ads, AdBannerAdapter.ImageType.HORIZONTAL));
            mSectionGalleryBanner.setOnBannerListener((object, position) -> {
                JAnalyticsInterface.onEvent(getContext(), "section_banner_2");
                // The banner hands back the clicked data item, which comes from the Ads list given
                // to the adapter above, so the cast holds.
                Ads banner = (Ads) object;
                Navigator.go(getContext(), banner.getTargetUrl());
            });
        } else {
            // Hiding the outer container hides the banner and everything else inside it.
            mSectionGallery.setVisibility(GONE);
        }

        List<Circle> labels = section.getLabels2();
        if (!ArrayUtils.isEmpty(labels)) {
            mSectionLabel.setVisibility(VISIBLE);
            mSectionLabel.setAdapter(new ObjectAdapter<Circle>(R.layout.item_section_header_label, labels) {

                @Override
                public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle data, int position) {
                    Context context = holder.getContext();
                    TextView tvName = holder.getView(R.id.tv_label_name);
                    tvName.setText("#" + data.getCircleName());
                    TextView tvCount = holder.getView(R.id.tv_label_count);
                    // The article count passes through FormatUtils.formatAmount before it fills
                    // the album_item_info string.
                    tvCount.setText(context.getString(R.string.album_item_info, FormatUtils.formatAmount(data.getArticleCount())));
                    ImageView ivIcon = holder.getView(R.id.iv_label_icon);
                    ivIcon.setImageURI(UriUtils.parse(data.getCircleIcon()));
                }
            });
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View footer = inflater.inflate(R.layout.item_section_header_ranking, mSectionLabel, false);
            footer.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), SectionRankingActivity.class);
                getContext().startActivity(intent);
            });
            // Removing by tag before adding keeps repeated setData calls from stacking a second
            // ranking footer, and the same holds for the more header below.
            mSectionLabel.removeFooterView("ranking");
            mSectionLabel.addFooterView(footer, "ranking");
            View header = inflater.inflate(R.layout.item_section_header_more, mSectionLabel, false);
            header.setOnClickListener(v -> {
                JAnalyticsInterface.onEvent(getContext(), "section_labels_more");
                Intent intent = new Intent(getContext(), MoreLabelListActivity.class);
                getContext().startActivity(intent);
            });
            mSectionLabel.removeHeaderView("more");
            mSectionLabel.addHeaderView(header, "more");
            mSectionLabel.setOnItemClickListener((parent, view, position, id) -> {
                JAnalyticsInterface.onEvent(getContext(), "section_labels_2");
                Intent intent = new Intent(getContext(), CircleDetailActivity.class);
                // The circle name, not an id, goes to the detail screen under the label key.
                intent.putExtra("label", labels.get(position).getCircleName());
                getContext().startActivity(intent);
            });
        } else {
            mSectionLabel.setVisibility(GONE);
        }
    }

}
