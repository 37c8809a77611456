/*
 * Shows book cards in a zooming banner whose neighbouring pages stay visible. Once the view is
 * created, the views are bound, the banner is tied to the fragment lifecycle and the presenter is
 * asked to load cards. The presenter's call to showCards then installs the transformer, indicator
 * and adapter. Visibility changes open and close an analytics page span named after the class.
 */
package com.obvenor.bellerex.module.home.section.card;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.BookCard;
import com.obvenor.bellerex.module.base.VPFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import java.util.List;

import bellerex.obvenor.com.R;

public class CardGalleryFragment extends VPFragment<CardGalleryContract.Presenter> implements CardGalleryContract.View {

    @BindView(R.id.card_gallery)
    public Banner mCardGallery;

    public CardGalleryFragment() {
        super(R.layout.fragment_card_gallery);
    }

    @Override
    public void onFragmentVisible() {
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onFragmentInvisible() {
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void showCards(List<BookCard> cards) {
        mCardGallery.setPageTransformer(new ZoomOutPageTransformer());
        mCardGallery.setIndicator(new CircleIndicator(getContext()));
        mCardGallery.setAdapter(new CardGalleryAdapter(cards));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since every later step reads mCardGallery.
        ButterKnife.bind(this, view);
        mCardGallery.addBannerLifecycleObserver(this);
        // Clipping is turned off on both the pager and its inner list, so pages drawn into the
        // padding, such as the neighbouring cards, stay visible.
        mCardGallery.getViewPager2().setClipToPadding(false);
        ((RecyclerView) mCardGallery.getViewPager2().getChildAt(0)).setClipToPadding(false);
        presenter.loadCards();
    }

    @Override
    public int getVisibilityMode() {
        return 1;
    }
}
